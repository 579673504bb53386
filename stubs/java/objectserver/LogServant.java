package objectserver;

import lotus.domino.NotesException;
import lotus.domino.corba.ItemValue;
import lotus.domino.corba._ILogStub;

/**
 * Stands in for the object server's ILog: a program's log, which once opened on a database
 * stores each action and error there as a document with the items Program, User, Type
 * ("Action" or "Error"), Code, Text and Time, until it is closed.
 */
public class LogServant extends Servant {
    private final SessionServant session;
    private String program;
    private DatabaseServant db;

    LogServant(SessionServant session, String program) {
        super(session.server, _ILogStub.class);
        this.session = session;
        this.program = program;
    }

    public void setProgramName(long[] l, Object[] o) {
        program = (String) o[0];
    }

    /** openNotesLog(server, path): the database must exist. */
    public void openNotesLog(long[] l, Object[] o) throws NotesException {
        db = server.databases.get(((String) o[1]).toLowerCase());
        if (db == null)
            throw new NotesException(4005, "Log database " + o[1] + " does not exist");
    }

    public void logAction(long[] l, Object[] o) throws NotesException {
        log("Action", 0, (String) o[0]);
    }

    public void logError(long[] l, Object[] o) throws NotesException {
        log("Error", (int) l[0], (String) o[0]);
    }

    private void log(String type, int code, String text) throws NotesException {
        if (db == null)
            throw new NotesException(4430, "No logs open");
        Note n = db.newNote();
        String[][] items = { { "Program", program }, { "User", session.user }, { "Type", type }, { "Text", text } };
        for (String[] it : items) {
            ItemValue v = new ItemValue();
            v.StringValue(it[1]);
            Note.set(n.items, it[0], v);
        }
        ItemValue v = new ItemValue();
        v.DoubleValue(code);
        Note.set(n.items, "Code", v);
        v = new ItemValue();
        v.TimeObject(n.created);
        Note.set(n.items, "Time", v);
        db.notes.put(n.id, n);
        db.changed();
    }

    public void close(long[] l, Object[] o) {
        db = null;
    }

    public Object getParent(long[] l, Object[] o) {
        return session;
    }
}
