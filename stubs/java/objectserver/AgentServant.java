package objectserver;

import lotus.domino.corba.AgentData;
import lotus.domino.corba.DateTime;
import lotus.domino.corba.IAgent;
import lotus.domino.corba.ItemValue;
import lotus.domino.corba._IAgentStub;

/**
 * Stands in for the object server's IAgent: an agent is a design note of its database, named
 * by $TITLE, whose $Agent item holds its formula; $Comment, $Query, $Owner, $Server,
 * $Enabled, $Public and $LastRun its other properties. Run applies the formula to every
 * document of the database (Formula.evaluate: SELECT and FIELD assignments) and stores the
 * changed documents and the time of the run.
 */
public class AgentServant extends Servant {
    private final DatabaseServant db;
    private final Note note;
    private String serverName;
    private boolean enabled;

    AgentServant(DatabaseServant db, Note note) {
        super(db.server, _IAgentStub.class);
        this.db = db;
        this.note = note;
        serverName = Note.text(note.items, "$Server");
        enabled = !Note.text(note.items, "$Enabled").equals("0");
    }

    String url() {
        return super.url() + db.replicaID + "/" + note.unid + "?OpenAgent";
    }

    public AgentData getAgentData(long[] l, Object[] o) {
        ItemValue last = Note.value(note.items, "$LastRun");
        String owner = Note.text(note.items, "$Owner");
        return new AgentData(note.titles()[0], owner, ObjectServer.name(owner).common, serverName,
                             Note.text(note.items, "$Query"), Note.text(note.items, "$Comment"),
                             last == null ? new DateTime() : last.TimeObject(), Note.text(note.items, "$Public").equals("1"),
                             enabled, 0, 0, true, false, (IAgent) ref(), new int[0]);
    }

    /** setServerName(name): the name the agent will run on. */
    public String setServerName(long[] l, Object[] o) {
        return serverName = (String) o[1];
    }

    public void setEnabled(long[] l, Object[] o) {
        enabled = l[0] != 0;
    }

    public void run(long[] l, Object[] o) {
        String formula = Note.text(note.items, "$Agent");
        for (Note n : db.notes.values())
            if (Note.value(n.items, "$TITLE") == null) {
                Formula.evaluate(formula, n.items);
                n.modified = ObjectServer.now();
            }
        ItemValue now = new ItemValue();
        now.TimeObject(ObjectServer.now());
        Note.set(note.items, "$LastRun", now);
        db.changed();
    }

    public void remove(long[] l, Object[] o) {
        db.notes.remove(note.id);
        db.changed();
    }

    /** The server name and whether the agent is enabled go into its note. */
    public void save(long[] l, Object[] o) {
        Note.set(note.items, "$Server", DocumentServant.strings(serverName));
        Note.set(note.items, "$Enabled", DocumentServant.strings(enabled ? "1" : "0"));
        note.modified = ObjectServer.now();
        db.changed();
    }

    public Object getParent(long[] l, Object[] o) {
        return db;
    }
}
