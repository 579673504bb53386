package objectserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lotus.domino.NotesException;
import lotus.domino.corba.ArrayOfWStringHolder;
import lotus.domino.corba.ItemValue;
import lotus.domino.corba._ILogStub;

/**
 * Stands in for the object server's ILog: a program's log, which once opened on a database
 * stores each action, error and event there as a document with the items Program, User, Type
 * ("Action", "Error" or an event's type), Severity, Code, Text and Time, until it is closed; or,
 * opened as a mail log, gathers them as lines that it mails to its recipients when it is closed.
 */
public class LogServant extends Servant {
    private final SessionServant session;
    private String program;
    private DatabaseServant db;
    /** A mail log's recipients (users), subject and lines so far; null recipients for a log of a database. */
    private List<String> mailTo;
    private String subject;
    private final List<String> lines = new ArrayList<String>();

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
        // The server name in o[0] is not used: the path is looked up, lower-cased, among this
        // object server's own databases, unlike Domino, which opens the log on the named server.
        db = server.databases.get(((String) o[1]).toLowerCase());
        if (db == null)
            throw new NotesException(4005, "Log database " + o[1] + " does not exist");
        mailTo = null;
    }

    /** openMailLog(recipients, subject): every recipient must be a user. */
    public void openMailLog(long[] l, Object[] o) throws NotesException {
        mailTo = DocumentServant.recipients(server, Arrays.asList(((ArrayOfWStringHolder) o[0]).value));
        subject = (String) o[1];
        lines.clear();
        db = null;
    }

    public void logAction(long[] l, Object[] o) throws NotesException {
        log("Action", 0, 0, (String) o[0]);
    }

    public void logError(long[] l, Object[] o) throws NotesException {
        log("Error", 0, (int) l[0], (String) o[0]);
    }

    /** logEvent(message, type, severity, code) */
    public void logEvent(long[] l, Object[] o) throws NotesException {
        log((String) o[1], (int) l[0], (int) l[1], (String) o[0]);
    }

    private void log(String type, int severity, int code, String text) throws NotesException {
        if (mailTo != null) {
            lines.add(type + (code != 0 ? " " + code : "") + ": " + text);
            return;
        }
        if (db == null)
            throw new NotesException(4430, "No logs open");
        Note n = db.newNote();
        String[][] items = { { "Program", program }, { "User", session.user }, { "Type", type }, { "Text", text } };
        for (String[] it : items)
            Note.set(n.items, it[0], DocumentServant.strings(it[1]));
        ItemValue v = new ItemValue();
        v.DoubleValue(code);
        Note.set(n.items, "Code", v);
        v = new ItemValue();
        v.DoubleValue(severity);
        Note.set(n.items, "Severity", v);
        v = new ItemValue();
        v.TimeObject(n.created);
        Note.set(n.items, "Time", v);
        db.notes.put(n.id, n);
        db.changed();
    }

    /** A mail log's lines go as the Body of a memo from the session's user, if there are any. */
    public void close(long[] l, Object[] o) {
        if (mailTo != null && !lines.isEmpty()) {
            DatabaseServant first = server.mailDatabase(mailTo.get(0));
            DocumentServant memo = new DocumentServant(first, first.newNote());
            memo.replace("Form", DocumentServant.strings("Memo"));
            memo.replace("Subject", DocumentServant.strings(subject));
            memo.replace("SendTo", DocumentServant.strings(mailTo.toArray()));
            memo.replace("Body", DocumentServant.strings(lines.toArray()));
            memo.mail(session.user, mailTo);
        }
        db = null;
        mailTo = null;
    }

    public Object getParent(long[] l, Object[] o) {
        return session;
    }
}
