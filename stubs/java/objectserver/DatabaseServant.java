package objectserver;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import lotus.domino.NotesException;

import lotus.domino.corba.DCData;
import lotus.domino.corba.DateTime;
import lotus.domino.corba.DateTimeHolder;
import lotus.domino.corba.DbCache;
import lotus.domino.corba.DbDesign;
import lotus.domino.corba.DbInfo;
import lotus.domino.corba.DocData;
import lotus.domino.corba.IDatabase;
import lotus.domino.corba.ItemData;
import lotus.domino.corba.IView;
import lotus.domino.corba.NameAndObject;
import lotus.domino.corba.ViewData;
import lotus.domino.corba._IDatabaseStub;

/**
 * Stands in for the object server's IDatabase: one database of the server, by file path, with
 * its title, dates and notes (by note id), searched by selection formula or by words.
 */
public class DatabaseServant extends Servant {
    final String path;
    /** Replicas share it; createReplica gives the new one this one's. */
    String replicaID;
    String title = "";
    String categories = "";
    /** The user of the session that opened it last (a call names no session): whose access getCurrentAccessLevel tells, who saves, signs and sends its documents. */
    String user;
    /** The size quota in KB (0: none), and the file's size in bytes: what it holds and the space that compact gives back. */
    int sizeQuota;
    private double fileSize;
    boolean delayUpdates, folderReferences, ftIndexed;
    DateTime lastFTIndexed = new DateTime(-1, -1, -1, -1, -1, -1, 0, 0, 0);
    final DateTime created = ObjectServer.now();
    DateTime modified = created;
    boolean open;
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
        return new DbCache((IDatabase) ref(), open, getDbInfo(null, null), created, sizeQuota, delayUpdates, false, false,
                           path.equalsIgnoreCase("names.nsf"), new int[0]);
    }

    Note newNote() {
        Note n = new Note(nextId, UUID.randomUUID().toString().replace("-", "").toUpperCase(), ObjectServer.now());
        nextId += 4;
        return n;
    }

    void changed() {
        modified = ObjectServer.now();
        getSize(null, null);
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
        return new DbDesign(title, categories, "", "");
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

    /** Bytes in use: a fixed header and the notes. */
    double used() {
        int size = 4096;
        for (Note n : notes.values())
            size += 64 + Note.size(n.items);
        return size;
    }

    /** Bytes of the file: it grows with what it holds and shrinks only when compacted. */
    public double getSize(long[] l, Object[] o) {
        return fileSize = Math.max(fileSize, used());
    }

    /** The part of the file in use, in percent. */
    public double getPercentUsed(long[] l, Object[] o) {
        return 100 * used() / getSize(l, o);
    }

    /** compact(): the bytes given back, the file's space that no note uses. */
    public int compact(long[] l, Object[] o) {
        double before = getSize(l, o);
        fileSize = used();
        return (int) (before - fileSize);
    }

    /** setSizeQuota(KB) */
    public void setSizeQuota(long[] l, Object[] o) {
        sizeQuota = (int) l[0];
    }

    public void setCategories(long[] l, Object[] o) {
        categories = (String) o[0];
        changed();
    }

    public void setDelayUpdates(long[] l, Object[] o) {
        delayUpdates = l[0] != 0;
    }

    public boolean getFolderReferencesEnabled(long[] l, Object[] o) {
        return folderReferences;
    }

    public void setFolderReferencesEnabled(long[] l, Object[] o) {
        folderReferences = l[0] != 0;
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
        return DocumentServant.open(this, byUnid((String) o[1]));
    }

    /** The note of that universal id, or null. */
    Note byUnid(String unid) {
        for (Note n : notes.values())
            if (n.unid.equalsIgnoreCase(unid))
                return n;
        return null;
    }

    /** search(formula, since, maxDocs): since is a date object, or null. */
    public DCData search(long[] l, Object[] o) {
        DateTimeServant since = (DateTimeServant) server.servant((org.omg.CORBA.Object) o[2]);
        return search((String) o[1], since == null ? null : since.value, l[0]);
    }

    /** searchStruct(formula, since, maxDocs): since as a date struct. */
    public DCData searchStruct(long[] l, Object[] o) {
        return search((String) o[1], ((DateTimeHolder) o[2]).value, l[0]);
    }

    /** The documents that the formula selects, modified after since if it is given, at most max (0: all). */
    private DCData search(String formula, DateTime since, long max) {
        List<Integer> ids = new ArrayList<Integer>();
        for (Note n : notes.values())
            if ((max == 0 || ids.size() < max) && !n.isDesign() && Formula.select(formula, n.items)
                && (since == null || DateTimeServant.millis(n.modified) > DateTimeServant.millis(since)))
                ids.add(n.id);
        return new CollectionServant(this, ids, null, formula).data(10);
    }

    public DCData getAllDocuments(long[] l, Object[] o) {
        return new CollectionServant(this, documentIds(), null, "").data(10);
    }

    /** FTSearch(query, maxDocs, sortOptions, otherOptions): every word of the query in a text or number item, by score. */
    public DCData FTSearch(long[] l, Object[] o) {
        // sortOptions and otherOptions are ignored, so the result is always by score. Domino can
        // instead sort full-text results by date when those options ask for it.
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
    Note design(String kind, String name) {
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
        return stored == null ? null : stored.copy(this);
    }

    public Object createOutline(long[] l, Object[] o) throws lotus.domino.NotesException {
        if (outlines.containsKey(((String) o[1]).toLowerCase()))
            throw new lotus.domino.NotesException(4450, "Outline " + o[1] + " already exists");
        changed();
        return OutlineServant.create(this, (String) o[1]).copy(this);
    }

    public Object getReplicationInfo(long[] l, Object[] o) {
        return new ReplicationServant(this);
    }

    // ---------------- full-text index, profiles, folders, access, copies and pages from the Web ----------------

    public boolean isFTIndexed(long[] l, Object[] o) {
        return ftIndexed;
    }

    /** updateFTIndex(create): an index that there is, or one made if asked, is brought up to date now. */
    public void updateFTIndex(long[] l, Object[] o) throws NotesException {
        if (!ftIndexed && l[0] == 0)
            throw new NotesException(4000, "Database " + path + " is not full text indexed");
        ftIndexed = true;
        lastFTIndexed = ObjectServer.now();
    }

    /** The date of the last update of the index; neither date nor time if there is none. */
    public DateTime getLastFTIndexed(long[] l, Object[] o) {
        return lastFTIndexed;
    }

    /**
     * FTDomainSearch(query, maxDocs, sortOptions, otherOptions, areas, start, count): the word
     * search over every database of the server, by score, at most maxDocs (0: all), from the
     * start'th (from 1) count of them (0: all): a new document with the Query, the number of
     * Hits, and one value a result in Database (its path), UNID and Score.
     */
    public Object FTDomainSearch(long[] l, Object[] o) {
        final List<Object[]> hits = new ArrayList<Object[]>();
        for (DatabaseServant db : server.databases.values()) {
            CollectionServant found = CollectionServant.ftSearch(db, db.documentIds(), (String) o[1], 0);
            for (Integer id : found.ids)
                hits.add(new Object[] { db.path, db.notes.get(id).unid, (double) found.scores.get(id) });
        }
        // The sortOptions, otherOptions and areas arguments are ignored, so hits always come by
        // score, highest first.
        Collections.sort(hits, new Comparator<Object[]>() {
            public int compare(Object[] a, Object[] b) {
                return Double.compare((Double) b[2], (Double) a[2]);
            }
        });
        int total = l[0] == 0 ? hits.size() : (int) Math.min(l[0], hits.size());
        int from = (int) Math.min(Math.max(l[3], 1) - 1, total), to = l[4] == 0 ? total : (int) Math.min(from + l[4], total);
        Note n = newNote();
        for (int k = 0; k < 3; k++) {
            List<Object> column = new ArrayList<Object>();
            for (Object[] hit : hits.subList(from, to))
                column.add(hit[k]);
            Note.set(n.items, new String[] { "Database", "UNID", "Score" }[k], Formula.value(column));
        }
        Note.set(n.items, "Query", DocumentServant.strings(o[1]));
        Note.set(n.items, "Hits", Formula.value(Arrays.<Object>asList((double) total)));
        return new DocumentServant(this, n);
    }

    /** The profile notes of that name: their $TITLE is the name, which makes them no documents, and $ProfileKey the key. */
    private List<Integer> profiles(String name) {
        List<Integer> ids = new ArrayList<Integer>();
        for (Note n : notes.values())
            if (Note.value(n.items, "$ProfileKey") != null && n.titles()[0].equalsIgnoreCase(name))
                ids.add(n.id);
        return ids;
    }

    /** getProfileDocument(name, key): the profile of that name and key, made if there is none. */
    public DocData getProfileDocument(long[] l, Object[] o) {
        String key = (String) o[2];
        for (Integer id : profiles((String) o[1]))
            if (Note.text(notes.get(id).items, "$ProfileKey").equalsIgnoreCase(key))
                return DocumentServant.open(this, notes.get(id));
        Note n = newNote();
        Note.set(n.items, "$TITLE", DocumentServant.strings(o[1]));
        Note.set(n.items, "$ProfileKey", DocumentServant.strings(key));
        notes.put(n.id, n);
        changed();
        return DocumentServant.open(this, n);
    }

    public Object getProfileDocCollection(long[] l, Object[] o) {
        return new CollectionServant(this, profiles((String) o[1]), null, "");
    }

    /** The profiles that getNextProfileDoc has still to give. */
    private List<Integer> nextProfiles = new ArrayList<Integer>();

    public Object getFirstProfileDoc(long[] l, Object[] o) {
        nextProfiles = profiles((String) o[1]);
        return getNextProfileDoc(l, o);
    }

    public Object getNextProfileDoc(long[] l, Object[] o) {
        return nextProfiles.isEmpty() ? null : new DocumentServant(this, notes.get(nextProfiles.remove(0)));
    }

    /** enableFolder(name): the folder, made if there is none. */
    public void enableFolder(long[] l, Object[] o) {
        ViewServant.folder(this, (String) o[0], true);
    }

    /** grantAccess(name, level): its entry, made if there is none, gets the level. */
    public void grantAccess(long[] l, Object[] o) {
        ACLEntryServant e = acl().entry((String) o[0]);
        if (e == null)
            acl.entries.add(e = new ACLEntryServant(acl, (String) o[0], 0));
        e.level = (int) l[0];
    }

    /** revokeAccess(name): its entry goes; the name then has the access of -Default-. */
    public void revokeAccess(long[] l, Object[] o) {
        acl().entries.remove(acl.entry((String) o[0]));
    }

    /** The names of the entries with manager access. */
    public String[] getManagers(long[] l, Object[] o) {
        List<String> out = new ArrayList<String>();
        for (ACLEntryServant e : acl().entries)
            if (e.level == 6)
                out.add(e.name);
        return out.toArray(new String[0]);
    }

    public int getCurrentAccessLevel(long[] l, Object[] o) {
        return acl().level(user);
    }

    /** The only server is this one: "" or its name. */
    private static void thisServer(String name) throws NotesException {
        if (name != null && name.length() > 0 && !name.equalsIgnoreCase(ObjectServer.NAME))
            throw new NotesException(4000, "Server " + name + " is not reachable: " + ObjectServer.NAME + " is the only server");
    }

    /** A new database of this server at path with this one's title, ACL, outlines and design notes, and documents too if asked; its user is this one's. */
    private DatabaseServant copy(String serverName, String path, boolean documents) throws NotesException {
        thisServer(serverName);
        if (server.databases.containsKey(path.toLowerCase()))
            throw new NotesException(4000, "Database " + path + " already exists");
        DatabaseServant db = create(server, path);
        db.title = title;
        db.categories = categories;
        db.acl().entries.clear();
        for (ACLEntryServant e : acl().entries)
            db.acl.entries.add(new ACLEntryServant(db.acl, e));
        db.acl.roles.addAll(acl.roles);
        for (Map.Entry<String, OutlineServant> ol : outlines.entrySet())
            db.outlines.put(ol.getKey(), ol.getValue().copy(db));
        for (Note n : notes.values())
            if (documents || n.isDesign())
                db.notes.put(n.id, n.copy(n.id));
        db.nextId = nextId;
        db.user = user;
        return db;
    }

    /** createCopy(server, path, maxSize): the design and ACL, without documents, under a new replica id; maxSize as its quota. */
    public Object createCopy(long[] l, Object[] o) throws NotesException {
        DatabaseServant db = copy((String) o[1], (String) o[2], false);
        db.sizeQuota = (int) l[0];
        return db;
    }

    /** createFromTemplate(server, path, inherit, maxSize): the template's design and documents, under a new replica id. */
    public Object createFromTemplate(long[] l, Object[] o) throws NotesException {
        // The inherit argument is ignored. In Domino, inherit true makes the new database take
        // later design changes from the template; here the copy never follows the template again.
        DatabaseServant db = copy((String) o[1], (String) o[2], true);
        db.sizeQuota = (int) l[1];
        return db;
    }

    /** createReplica(server, path): all of it, under the same replica id. */
    public Object createReplica(long[] l, Object[] o) throws NotesException {
        DatabaseServant db = copy((String) o[1], (String) o[2], true);
        db.replicaID = replicaID;
        return db;
    }

    /**
     * replicate(server): with the other databases of its replica id on this server, both ways: a
     * note that one lacks is copied, and of two with the same universal id the later modified wins.
     */
    public boolean replicate(long[] l, Object[] o) throws NotesException {
        // Only this server can be named. Domino replicates with a replica on whatever server is
        // named, over the network, rather than with other files of the same replica id on one
        // server.
        thisServer((String) o[0]);
        for (DatabaseServant other : server.databases.values())
            if (other != this && other.replicaID.equalsIgnoreCase(replicaID)) {
                pull(other);
                other.pull(this);
            }
        return true;
    }

    /** Takes the notes of the other database that this one lacks, or holds as modified earlier. */
    private void pull(DatabaseServant from) {
        for (Note n : from.notes.values()) {
            Note mine = byUnid(n.unid);
            if (mine == null || DateTimeServant.millis(mine.modified) < DateTimeServant.millis(n.modified)) {
                int id = mine != null ? mine.id : newNote().id;
                notes.put(id, n.copy(id));
            }
        }
        changed();
    }

    public void remove(long[] l, Object[] o) {
        server.databases.remove(path.toLowerCase());
    }

    /** The response to a GET of the URL, as the user if one is named. */
    private static HttpURLConnection get(String url, String user, String password) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        if (user.length() > 0)
            c.setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString((user + ":" + password).getBytes("UTF-8")));
        c.getResponseCode();
        return c;
    }

    /**
     * getDocumentByURL(url, reload, sameHost, headerInfo, user, password, proxyUser,
     * proxyPassword, clientCert, useProxy): the page as a document of this database, its URL in
     * URL and its text in Body, and with headerInfo each header of the response in an item of its
     * name. The page is fetched again only on reload, else the document of that URL is kept.
     */
    public DocData getDocumentByURL(long[] l, Object[] o) throws NotesException {
        String url = (String) o[1];
        Note n = null;
        for (Note m : notes.values())
            if (Note.text(m.items, "URL").equals(url))
                n = m;
        if (n != null && l[0] == 0)
            return DocumentServant.open(this, n);
        try {
            // sameHost, proxyUser, proxyPassword, clientCert and useProxy are ignored. The page is
            // always fetched directly, with at most basic authentication, where Domino can go
            // through a proxy when asked.
            HttpURLConnection c = get(url, (String) o[2], (String) o[3]);
            String body = new String(c.getInputStream().readAllBytes(), "UTF-8");
            if (n == null)
                n = newNote();
            n.items = new ArrayList<ItemData>();
            Note.set(n.items, "URL", DocumentServant.strings(url));
            Note.set(n.items, "Body", DocumentServant.strings(body));
            if (l[2] != 0)
                for (Map.Entry<String, List<String>> h : c.getHeaderFields().entrySet())
                    if (h.getKey() != null)
                        Note.set(n.items, h.getKey(), Formula.value(new ArrayList<Object>(h.getValue())));
        } catch (IOException e) {
            throw new NotesException(4000, "Could not open URL " + url + ": " + e.getMessage());
        }
        n.modified = ObjectServer.now();
        notes.put(n.id, n);
        changed();
        return DocumentServant.open(this, n);
    }

    /** getURLHeaderInfo(url, header, user, password, proxyUser, proxyPassword): the header's value in the response, or "". */
    public String getURLHeaderInfo(long[] l, Object[] o) throws NotesException {
        try {
            // The proxy arguments are ignored and the request always goes directly, with basic
            // authentication only when a user is named.
            HttpURLConnection c = get((String) o[1], (String) o[3], (String) o[4]);
            String value = c.getHeaderField((String) o[2]);
            c.disconnect();
            return value == null ? "" : value;
        } catch (IOException e) {
            throw new NotesException(4000, "Could not open URL " + o[1] + ": " + e.getMessage());
        }
    }
}
