package objectserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import lotus.domino.corba.DCData;
import lotus.domino.corba.DateTime;
import lotus.domino.corba.DbCache;
import lotus.domino.corba.DbDesign;
import lotus.domino.corba.DbInfo;
import lotus.domino.corba.DocData;
import lotus.domino.corba.IDatabase;
import lotus.domino.corba.IView;
import lotus.domino.corba.NameAndObject;
import lotus.domino.corba.ViewData;
import lotus.domino.corba._IDatabaseStub;

import org.omg.CORBA.NO_IMPLEMENT;

/**
 * Stands in for the object server's IDatabase: one database of the server, by file path, with
 * its title, dates and notes (by note id), searched by selection formula or by words.
 */
public class DatabaseServant extends Servant {
    final String path;
    final String replicaID;
    String title = "";
    final DateTime created = ObjectServer.now();
    DateTime modified = created;
    boolean open;
    /** The user of the session that last opened it: who saves, signs and sends its documents. */
    String user;
    final Map<Integer, Note> notes = new TreeMap<Integer, Note>();
    private int nextId = 0x8F6;

    private DatabaseServant(ObjectServer server, String path) {
        super(server, _IDatabaseStub.class);
        this.path = path;
        replicaID = UUID.randomUUID().toString().replace("-", "").substring(0, 16).toUpperCase();
    }

    static DatabaseServant create(ObjectServer server, String path) {
        DatabaseServant db = new DatabaseServant(server, path);
        server.databases.put(path.toLowerCase(), db);
        return db;
    }

    /** The cache of a database that does not exist: no db in it. */
    static DbCache missing(String path) {
        return new DbCache(null, false, new DbInfo("", path, ""), ObjectServer.now(), 0, false, false, false, false, new int[0]);
    }

    DbCache cache(boolean opening) {
        open |= opening;
        return new DbCache((IDatabase) ref(), open, getDbInfo(null, null), created, 0, false, false, false, false, new int[0]);
    }

    Note newNote() {
        Note n = new Note(nextId, UUID.randomUUID().toString().replace("-", "").toUpperCase(), ObjectServer.now());
        nextId += 4;
        return n;
    }

    void changed() {
        modified = ObjectServer.now();
    }

    String url() {
        return super.url() + replicaID + "?OpenDatabase";
    }

    public boolean open(long[] l, Object[] o) {
        return open = true;
    }

    public boolean isOpen(long[] l, Object[] o) {
        return open;
    }

    public DbCache getDbCache(long[] l, Object[] o) {
        return cache(false);
    }

    public DbDesign getDbDesign(long[] l, Object[] o) {
        return new DbDesign(title, "", "", "");
    }

    public DbInfo getDbInfo(long[] l, Object[] o) {
        return new DbInfo(path.substring(Math.max(path.lastIndexOf('/'), path.lastIndexOf('\\')) + 1), path, replicaID);
    }

    public void setTitle(long[] l, Object[] o) {
        title = (String) o[0];
        changed();
    }

    public DateTime getLastModified(long[] l, Object[] o) {
        return modified;
    }

    /** Bytes: a fixed header and the notes. */
    public double getSize(long[] l, Object[] o) {
        int size = 4096;
        for (Note n : notes.values())
            size += 64 + Note.size(n.items);
        return size;
    }

    public DocData createDocument(long[] l, Object[] o) {
        return new DocumentServant(this, newNote()).getData(null, null);
    }

    public DocData getDocumentByID(long[] l, Object[] o) {
        return DocumentServant.open(this, notes.get((int) Long.parseLong((String) o[1], 16)));
    }

    /** getDCDocumentByID(noteID, index, collection): the collection only hints where it is. */
    public DocData getDCDocumentByID(long[] l, Object[] o) {
        return getDocumentByID(l, o);
    }

    public DocData getDocumentByUNID(long[] l, Object[] o) {
        for (Note n : notes.values())
            if (n.unid.equalsIgnoreCase((String) o[1]))
                return DocumentServant.open(this, n);
        return DocumentServant.open(this, null);
    }

    /** search(formula, since, maxDocs); a start date comes only as a date object. */
    public DCData search(long[] l, Object[] o) {
        if (o[2] != null)
            throw new NO_IMPLEMENT("search since a date");
        List<Integer> ids = new ArrayList<Integer>();
        for (Note n : notes.values())
            if ((l[0] == 0 || ids.size() < l[0]) && !n.isDesign() && Formula.select((String) o[1], n.items))
                ids.add(n.id);
        return new CollectionServant(this, ids, null, (String) o[1]).data(10);
    }

    /** FTSearch(query, maxDocs, sortOptions, otherOptions): every word of the query in a text or number item, by score. */
    public DCData FTSearch(long[] l, Object[] o) {
        return CollectionServant.ftSearch(this, documentIds(), (String) o[1], (int) l[0]).data(10);
    }

    /** The ids of the notes that are documents, not design. */
    List<Integer> documentIds() {
        List<Integer> ids = new ArrayList<Integer>();
        for (Note n : notes.values())
            if (!n.isDesign())
                ids.add(n.id);
        return ids;
    }

    /** getView(name): data without a view object if there is none of that name. */
    public ViewData getView(long[] l, Object[] o) {
        ViewServant v = ViewServant.open(this, (String) o[1]);
        return v != null ? v.data() : new ViewData(created, "", "", 0, 0, 0, 0, 0, 0, null, new int[0]);
    }

    public NameAndObject[] getViews(long[] l, Object[] o) {
        List<NameAndObject> views = new ArrayList<NameAndObject>();
        for (ViewServant v : ViewServant.all(this))
            views.add(new NameAndObject(v.name, null, null, (IView) v.ref(), null, null, null, new int[0]));
        return views.toArray(new NameAndObject[0]);
    }

    // ---------------- ACL, agents, forms, outlines and replication settings ----------------

    /** The stored access control list, made when first asked for. */
    ACLServant acl;
    final Map<String, OutlineServant> outlines = new TreeMap<String, OutlineServant>();
    lotus.domino.corba.DBReplicationData replication = ReplicationServant.defaults();

    ACLServant acl() {
        if (acl == null)
            acl = new ACLServant(this);
        return acl;
    }

    /** The design notes (those with a $TITLE) that have the item marking their kind. */
    List<Note> design(String kind) {
        List<Note> out = new ArrayList<Note>();
        for (Note n : notes.values())
            if (Note.value(n.items, "$TITLE") != null && Note.value(n.items, kind) != null)
                out.add(n);
        return out;
    }

    /** The design note of that kind named or aliased so, or null. */
    private Note design(String kind, String name) {
        for (Note n : design(kind))
            for (String t : n.titles())
                if (t.equalsIgnoreCase(name))
                    return n;
        return null;
    }

    public lotus.domino.corba.ACLData getACL(long[] l, Object[] o) {
        return new ACLServant(acl()).data();
    }

    /** queryAccess(name): the level of its entry, else that of -Default-. */
    public int queryAccess(long[] l, Object[] o) {
        return acl().level((String) o[0]);
    }

    public lotus.domino.corba.AgentData getAgent(long[] l, Object[] o) {
        Note n = design("$Agent", (String) o[1]);
        if (n == null)
            return new lotus.domino.corba.AgentData("", "", "", "", "", "", new DateTime(), false, false, 0, 0, false, false, null, new int[0]);
        return new AgentServant(this, n).getAgentData(null, null);
    }

    public lotus.domino.corba.NameAndObject[] getAgents(long[] l, Object[] o) {
        List<lotus.domino.corba.NameAndObject> out = new ArrayList<lotus.domino.corba.NameAndObject>();
        for (Note n : design("$Agent"))
            out.add(new lotus.domino.corba.NameAndObject(n.titles()[0], null, null, null, null, (lotus.domino.corba.IAgent) new AgentServant(this, n).ref(), null, new int[0]));
        return out.toArray(new lotus.domino.corba.NameAndObject[0]);
    }

    public lotus.domino.corba.FormData getForm(long[] l, Object[] o) {
        Note n = design("$Fields", (String) o[1]);
        if (n == null)
            return new lotus.domino.corba.FormData(null, "", new String[0], new String[0], new String[0], new String[0], false, false, false, new int[0]);
        return new FormServant(this, n).getData(null, null);
    }

    public lotus.domino.corba.NameAndObject[] getForms(long[] l, Object[] o) {
        List<lotus.domino.corba.NameAndObject> out = new ArrayList<lotus.domino.corba.NameAndObject>();
        for (Note n : design("$Fields"))
            out.add(new lotus.domino.corba.NameAndObject(n.titles()[0], null, null, null, (lotus.domino.corba.IForm) new FormServant(this, n).ref(), null, null, new int[0]));
        return out.toArray(new lotus.domino.corba.NameAndObject[0]);
    }

    /** getOutline(name): a copy of the stored outline, or none. */
    public Object getOutline(long[] l, Object[] o) {
        OutlineServant stored = outlines.get(((String) o[1]).toLowerCase());
        return stored == null ? null : stored.copy();
    }

    public Object createOutline(long[] l, Object[] o) throws lotus.domino.NotesException {
        if (outlines.containsKey(((String) o[1]).toLowerCase()))
            throw new lotus.domino.NotesException(4450, "Outline " + o[1] + " already exists");
        changed();
        return OutlineServant.create(this, (String) o[1]).copy();
    }

    public Object getReplicationInfo(long[] l, Object[] o) {
        return new ReplicationServant(this);
    }
}
