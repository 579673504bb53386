package objectserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lotus.domino.corba.ArrayOfAnyHolder;
import lotus.domino.corba.ArrayOfWStringHolder;
import lotus.domino.corba.CollectionPos;
import lotus.domino.corba.CollectionPosHolder;
import lotus.domino.corba.DateTime;
import lotus.domino.corba.IView;
import lotus.domino.corba.ItemData;
import lotus.domino.corba.ItemValue;
import lotus.domino.corba.SummaryData;
import lotus.domino.corba.ViewCache;
import lotus.domino.corba.ViewColumnData;
import lotus.domino.corba.ViewData;
import lotus.domino.corba._IViewStub;

/**
 * Stands in for the object server's IView: a view of a database, defined by a design note that
 * the client saves like any document, with the items $TITLE (the name, then aliases, split by
 * '|'), $Formula (the selection formula) and $Columns (one text a column: an item name, then
 * ":sorted", ":descending" or ":categorized"). Its entries are computed from the selected
 * documents when the view is opened and again on refresh (or on every call when auto-updating):
 * sorted by the sorted columns in order, under a category entry for each value of the leading
 * categorized columns. Its readers are kept in the design note's $Readers, and whether they
 * are protected in $ProtectReaders ("1" or "0"). Responses (see $Ref) are navigated by document.
 */
public class ViewServant extends Servant {
    final DatabaseServant db;
    private final Note design;
    final String name;
    private final String[] aliases;
    private final List<ViewColumnData> columns = new ArrayList<ViewColumnData>();
    private int categories;
    /**
     * This starts false, so entries stay as last computed until refresh() is called. Domino's
     * View.AutoUpdate starts true.
     */
    private boolean autoUpdate;
    /** The entries in view order; documents by note id; an FTSearch's scores, else null. */
    final List<Entry> entries = new ArrayList<Entry>();
    final Map<Integer, Entry> byId = new HashMap<Integer, Entry>();
    Map<Integer, Integer> scores;

    /** One row of the view: a document, or a category (its note id 0x80000000 and a number). */
    static class Entry {
        int noteId;
        Entry parent;
        final List<Entry> children = new ArrayList<Entry>();
        int[] tumbler;
        ItemValue[] values;
        String unid = "";
        int descendants;
    }

    private ViewServant(DatabaseServant db, Note design) {
        super(db.server, _IViewStub.class);
        this.db = db;
        this.design = design;
        String[] names = text(design.items, "$TITLE").get(0).split("\\|");
        name = names[0];
        aliases = Arrays.copyOfRange(names, 1, names.length);
        for (String spec : text(design.items, "$Columns")) {
            String[] p = spec.split(":");
            int flags = p.length < 2 ? 0 : p[1].equalsIgnoreCase("categorized") ? 3 : p[1].equalsIgnoreCase("descending") ? 5 : 1;
            if ((flags & 2) != 0 && categories == columns.size())
                categories++;
            // Every column gets the same fixed font and width, where Domino takes them from the
            // view's design.
            columns.add(new ViewColumnData(p[0], p[0], "", "Default Sans Serif", columns.size() + 1, 10, flags, 0,
                                           false, false, 1, (byte) 0, (byte) 0, (byte) 9, (byte) 0, (byte) 0,
                                           (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0));
        }
        refresh(null, null);
    }

    /** The view of that name or alias in the database, or null. */
    static ViewServant open(DatabaseServant db, String name) {
        for (Note n : db.notes.values())
            if (Note.value(n.items, "$Formula") != null || Note.value(n.items, "$Folder") != null)
                for (String title : text(n.items, "$TITLE").get(0).split("\\|"))
                    if (title.equalsIgnoreCase(name))
                        return new ViewServant(db, n);
        return null;
    }

    static List<ViewServant> all(DatabaseServant db) {
        List<ViewServant> views = new ArrayList<ViewServant>();
        for (Note n : db.notes.values())
            if (Note.value(n.items, "$Formula") != null || Note.value(n.items, "$Folder") != null)
                views.add(new ViewServant(db, n));
        return views;
    }

    private static List<String> text(List<ItemData> items, String name) {
        List<String> out = new ArrayList<String>();
        for (Object v : Note.list(Note.value(items, name)))
            out.add(v.toString());
        if (out.isEmpty())
            out.add("");
        return out;
    }

    /** The first value of a column of a note: Double, String or DateTime; "" when there is none. */
    private static Object key(Note n, ViewColumnData c) {
        List<Object> v = Note.list(Note.value(n.items, c.fieldName));
        return v.isEmpty() ? "" : v.get(0);
    }

    /** Numbers before dates before text; text without regard to case. */
    static int compare(Object a, Object b) {
        if (a instanceof Double && b instanceof Double)
            return ((Double) a).compareTo((Double) b);
        if (a instanceof DateTime && b instanceof DateTime)
            return Long.compare(DateTimeServant.millis((DateTime) a), DateTimeServant.millis((DateTime) b));
        int ka = a instanceof Double ? 0 : a instanceof DateTime ? 1 : 2, kb = b instanceof Double ? 0 : b instanceof DateTime ? 1 : 2;
        return ka != kb ? ka - kb : a.toString().compareToIgnoreCase(b.toString());
    }

    /** Computes the entries again from the documents. */
    public void refresh(long[] l, Object[] o) {
        List<Note> docs = new ArrayList<Note>();
        String formula = text(design.items, "$Formula").get(0);
        ItemValue folder = Note.value(design.items, "$Folder");
        for (Note n : db.notes.values())
            if (!n.isDesign() && (folder == null ? Formula.select(formula, n.items) : Note.list(folder).contains(n.unid))
                && (scores == null || scores.containsKey(n.id)))
                docs.add(n);
        Collections.sort(docs, new Comparator<Note>() {
            public int compare(Note a, Note b) {
                for (ViewColumnData c : columns)
                    if ((c.flags1 & 1) != 0) {
                        int r = ViewServant.compare(key(a, c), key(b, c));
                        if (r != 0)
                            return (c.flags1 & 4) != 0 ? -r : r;
                    }
                return 0;
            }
        });
        entries.clear();
        byId.clear();
        Entry root = new Entry();
        root.tumbler = new int[0];
        Entry[] path = new Entry[categories];
        Object[] current = new Object[categories];
        for (Note n : docs) {
            Entry parent = root;
            for (int k = 0; k < categories; k++) {
                // Only the first value of a multi-valued categorized item is used, so the document
                // appears under one category. Domino shows it under each value.
                Object v = key(n, columns.get(k));
                if (path[k] == null || compare(v, current[k]) != 0) {
                    path[k] = add(parent, 0x80000000 | entries.size() + 1, n, k + 1);
                    current[k] = v;
                    Arrays.fill(path, k + 1, categories, null);
                }
                parent = path[k];
            }
            add(parent, n.id, n, columns.size()).unid = n.unid;
        }
        for (int i = entries.size() - 1; i >= 0; i--) {
            Entry e = entries.get(i);
            if (e.parent != root)
                e.parent.descendants += 1 + e.descendants;
        }
    }

    /** A new last child of parent, showing the note's values in the first shown columns. */
    private Entry add(Entry parent, int noteId, Note n, int shown) {
        Entry e = new Entry();
        e.noteId = noteId;
        e.parent = parent;
        parent.children.add(e);
        e.tumbler = Arrays.copyOf(parent.tumbler, parent.tumbler.length + 1);
        e.tumbler[parent.tumbler.length] = parent.children.size();
        e.values = new ItemValue[columns.size()];
        for (int c = 0; c < columns.size(); c++) {
            ItemValue v = c < shown ? Note.value(n.items, columns.get(c).fieldName) : null;
            e.values[c] = v != null ? v : DocumentServant.strings("");
        }
        entries.add(e);
        byId.put(noteId, e);
        return e;
    }

    /** The entries again, if the view updates itself. */
    private void update() {
        if (autoUpdate)
            refresh(null, null);
    }

    SummaryData summary(Entry e, org.omg.CORBA.Object ve) {
        int[] lens = new int[e.values.length];
        int level = e.tumbler.length - 1;
        return new SummaryData(false, (lotus.domino.corba.IViewEntry) ve, new int[0], entries.indexOf(e), e.noteId,
                               e.parent.children.size(), e.children.size(), e.descendants, (short) 0,
                               (short) (scores == null || !scores.containsKey(e.noteId) ? 0 : scores.get(e.noteId)),
                               (short) 0, e.unid, false, new CollectionPos((short) level, (short) 0, (short) 30, e.tumbler),
                               e.values.length, lens, e.values);
    }

    static SummaryData empty() {
        return new SummaryData(true, null, new int[0], 0, 0, 0, 0, 0, (short) 0, (short) 0, (short) 0, "", false,
                               new CollectionPos((short) 0, (short) 0, (short) 30, new int[] { 1 }), 0, new int[0], new ItemValue[0]);
    }

    /** The document entries, in view order. */
    List<Integer> documents() {
        List<Integer> ids = new ArrayList<Integer>();
        for (Entry e : entries)
            if (e.noteId > 0)
                ids.add(e.noteId);
        return ids;
    }

    /** The documents whose sorted columns, in order, match the keys: in full, or at their start. */
    private List<Integer> byKey(ItemValue[] keys, boolean exact) {
        update();
        List<Integer> ids = new ArrayList<Integer>();
        for (Integer id : documents()) {
            Entry e = byId.get(id);
            int k = 0;
            for (int c = 0; c < columns.size() && k < keys.length; c++) {
                if ((columns.get(c).flags1 & 1) == 0)
                    continue;
                List<Object> v = Note.list(e.values[c]);
                Object want = Note.list(keys[k]).get(0), have = v.isEmpty() ? "" : v.get(0);
                boolean match = !exact && want instanceof String && have instanceof String
                    ? ((String) have).toLowerCase().startsWith(((String) want).toLowerCase()) : compare(want, have) == 0;
                if (!match)
                    break;
                k++;
            }
            if (k == keys.length)
                ids.add(id);
        }
        return ids;
    }

    ViewData data() {
        int flags = (categories > 0 ? 0x10 : 0) | (Note.text(design.items, "$ProtectReaders").equals("1") ? 4 : 0)
                    | (Note.value(design.items, "$Folder") != null ? 2 : 0);
        return new ViewData(design.created, name, design.unid, columns.size(), 1, 1, 0, 0, flags, (IView) ref(), new int[0]);
    }

    String url() {
        return "notes://" + ObjectServer.NAME + "/" + db.replicaID + "/" + design.unid + "?OpenView";
    }

    // ---------------- folders ----------------

    /** A folder's design note, of that name or alias, made if asked and there is none; else null. */
    static Note folder(DatabaseServant db, String name, boolean create) {
        Note n = db.design("$Folder", name);
        if (n != null || !create)
            return n;
        n = db.newNote();
        Note.set(n.items, "$TITLE", DocumentServant.strings(name));
        Note.set(n.items, "$Folder", DocumentServant.strings());
        db.notes.put(n.id, n);
        db.changed();
        return n;
    }

    /** Puts a document into a folder, or takes it out. */
    static void file(Note folder, String unid, boolean in) {
        List<String> docs = new ArrayList<String>();
        for (Object u : Note.list(Note.value(folder.items, "$Folder")))
            if (!u.toString().equalsIgnoreCase(unid))
                docs.add(u.toString());
        if (in)
            docs.add(unid);
        // Membership is kept as a text list of universal ids in the folder note's $Folder item.
        // Domino keeps it in the folder's index, not in an item.
        Note.set(folder.items, "$Folder", DocumentServant.strings(docs.toArray()));
        folder.modified = ObjectServer.now();
    }

    // ---------------- IView ----------------

    public ViewData getViewData(long[] l, Object[] o) {
        return data();
    }

    public ViewColumnData[] getColumns(long[] l, Object[] o) {
        return columns.toArray(new ViewColumnData[0]);
    }

    public String[] getAliases(long[] l, Object[] o) {
        return aliases;
    }

    public String[] getReaders(long[] l, Object[] o) {
        List<Object> v = Note.list(Note.value(design.items, "$Readers"));
        return v.toArray(new String[v.size()]);
    }

    /** An item of the design note changes at once. */
    private void set(String item, ItemValue v) {
        Note.set(design.items, item, v);
        design.modified = ObjectServer.now();
        db.changed();
    }

    public void setReaders(long[] l, Object[] o) {
        set("$Readers", DocumentServant.strings((Object[]) ((ArrayOfWStringHolder) o[0]).value));
    }

    public void setProtectReaders(long[] l, Object[] o) {
        set("$ProtectReaders", DocumentServant.strings(l[0] != 0 ? "1" : "0"));
    }

    /** The view's design note is deleted from the database. */
    public void remove(long[] l, Object[] o) {
        db.notes.remove(design.id);
        db.changed();
    }

    /** What the view shows: each entry's note id and column values, as text. */
    private List<String> shown() {
        List<String> out = new ArrayList<String>();
        for (Entry e : entries) {
            StringBuilder s = new StringBuilder(Integer.toString(e.noteId));
            for (ItemValue v : e.values)
                for (Object x : Note.list(v))
                    s.append('|').append(x instanceof DateTime ? DateTimeServant.millis((DateTime) x) : x);
            out.add(s.toString());
        }
        return out;
    }

    /** Whether the view, computed again now, would show other entries than those last read. */
    public boolean getIsModified(long[] l, Object[] o) {
        ViewServant now = new ViewServant(db, design);
        now.scores = scores;
        now.refresh(null, null);
        return !now.shown().equals(shown());
    }

    public DateTime getLastModified(long[] l, Object[] o) {
        return design.modified;
    }

    public Object getParent(long[] l, Object[] o) {
        return db;
    }

    public void setAutoUpdate(long[] l, Object[] o) {
        autoUpdate = l[0] != 0;
    }

    public int getStats(long[] l, Object[] o) {
        update();
        int top = 0;
        for (Entry e : entries)
            top += e.tumbler.length == 1 ? 1 : 0;
        return top;
    }

    /** A document opened on the note, reached through this view. */
    private DocumentServant viewed(Note n) {
        DocumentServant d = new DocumentServant(db, n);
        d.view = this;
        return d;
    }

    private Object document(int at) {
        List<Integer> ids = documents();
        return at < 0 || at >= ids.size() ? null : viewed(db.notes.get(ids.get(at)));
    }

    private Note note(Object doc) {
        return ((DocumentServant) server.servant((org.omg.CORBA.Object) doc)).note;
    }

    private int indexOf(Object doc) {
        return documents().indexOf(note(doc).id);
    }

    /** Above a document in the view: its parent's universal id for a response, else its entry's parent. */
    private Object up(int id) {
        String ref = Note.parentUnid(db.notes.get(id).items);
        return ref.length() > 0 ? ref : byId.get(id).parent;
    }

    /** The next document in dir from doc that has the same one above it, or null. */
    private Object siblingDocument(Object doc, int dir) {
        List<Integer> ids = documents();
        int at = indexOf(doc);
        for (int i = at + dir; at >= 0 && i >= 0 && i < ids.size(); i += dir)
            if (up(ids.get(i)).equals(up(ids.get(at))))
                return document(i);
        return null;
    }

    public Object getNextSibling(long[] l, Object[] o) {
        return siblingDocument(o[1], 1);
    }

    public Object getPrevSibling(long[] l, Object[] o) {
        return siblingDocument(o[1], -1);
    }

    /** getChild(doc): the first response to the document in view order, or null. */
    public Object getChild(long[] l, Object[] o) {
        String unid = note(o[1]).unid;
        List<Integer> ids = documents();
        for (int i = 0; i < ids.size(); i++)
            if (up(ids.get(i)).equals(unid))
                return document(i);
        return null;
    }

    /** getParentDocument(doc): the document in the view that a response's $Ref names, or null. */
    public Object getParentDocument(long[] l, Object[] o) {
        String ref = Note.parentUnid(note(o[1]).items);
        for (Entry e : entries)
            if (e.noteId > 0 && e.unid.equals(ref))
                return viewed(db.notes.get(e.noteId));
        return null;
    }

    public Object getFirstDocument(long[] l, Object[] o) {
        update();
        return document(0);
    }

    public Object getLastDocument(long[] l, Object[] o) {
        update();
        return document(documents().size() - 1);
    }

    public Object getNextDocument(long[] l, Object[] o) {
        int at = indexOf(o[1]);
        return at < 0 ? null : document(at + 1);
    }

    public Object getPrevDocument(long[] l, Object[] o) {
        return document(indexOf(o[1]) - 1);
    }

    /** getNthDocument(n), from 1. */
    public Object getNthDocument(long[] l, Object[] o) {
        update();
        return document((int) l[0] - 1);
    }

    /** getDocumentByKey(keys, exact) */
    public Object getDocumentByKey(long[] l, Object[] o) {
        List<Integer> ids = byKey(((ArrayOfAnyHolder) o[1]).value, l[0] != 0);
        return ids.isEmpty() ? null : viewed(db.notes.get(ids.get(0)));
    }

    public Object getAllDocumentsByKey(long[] l, Object[] o) {
        return new CollectionServant(db, byKey(((ArrayOfAnyHolder) o[1]).value, l[0] != 0), null, "");
    }

    /** getEntryByKey(keys, exact): an empty entry when none matches. */
    public SummaryData getEntryByKey(long[] l, Object[] o) {
        List<Integer> ids = byKey(((ArrayOfAnyHolder) o[1]).value, l[0] != 0);
        return ids.isEmpty() ? empty() : summary(byId.get(ids.get(0)), new ViewEntryServant(this, ids.get(0)).ref());
    }

    public Object getAllEntriesByKey(long[] l, Object[] o) {
        return new ViewEntryCollectionServant(this, byKey(((ArrayOfAnyHolder) o[1]).value, l[0] != 0), "");
    }

    public Object getAllEntries(long[] l, Object[] o) {
        update();
        return new ViewEntryCollectionServant(this, documents(), "");
    }

    /** ftSearch(query, maxDocs): the view shows only the documents found, in its order, until clear. */
    public int ftSearch(long[] l, Object[] o) {
        scores = null;
        refresh(null, null);
        scores = CollectionServant.ftSearch(db, documents(), (String) o[0], (int) l[1]).scores;
        refresh(null, null);
        return scores.size();
    }

    public void clear(long[] l, Object[] o) {
        scores = null;
        refresh(null, null);
    }

    public Object mkViewEntry(long[] l, Object[] o) {
        return new ViewEntryServant(this, (int) l[0]);
    }

    /**
     * getViewEntries(pos, noteID, navigate, dir, fill, count, flags): the entry that navigate
     * (the low bits) finds from the entry at pos (or of the note id, if not 0), then more in the
     * direction fill says (1 on, 9 back, the window ending at the entry found), up to count.
     * Bits 0x100 and 0x200 of navigate keep the walk within pos's minLevel and maxLevel: it
     * stops above minLevel and passes over entries below maxLevel.
     */
    public ViewCache getViewEntries(long[] l, Object[] o) {
        update();
        CollectionPos pos = ((CollectionPosHolder) o[1]).value;
        int nav = (int) l[1], min = (nav & 0x100) != 0 ? pos.minLevel : 0, max = (nav & 0x200) != 0 ? pos.maxLevel : 30;
        Entry at = l[0] != 0 ? byId.get((int) l[0]) : find(pos);
        List<Entry> out = new ArrayList<Entry>();
        if (at != null)
            switch (nav & 0x807f) {
            case 0: out.add(at); break;
            case 1: out.add(step(at, 1, min, max, 0)); break;
            case 9: out.add(step(at, -1, min, max, 0)); break;
            case 3: out.add(at.parent.tumbler.length == 0 ? null : at.parent); break;
            case 4: out.add(at.children.isEmpty() || at.tumbler.length > max ? null : at.children.get(0)); break;
            case 5: out.add(sibling(at, 1)); break;
            case 6: out.add(sibling(at, -1)); break;
            case 41: out.add(step(at, 1, min, max, -1)); break;
            case 42: out.add(step(at, -1, min, max, -1)); break;
            case 43: out.add(step(at, 1, min, max, 1)); break;
            case 44: out.add(step(at, -1, min, max, 1)); break;
            case 0x8001:
                for (Entry e = at; e != null; e = step(e, 1, min, max, 0))
                    at = e;
                out.add(at);
                break;
            }
        out.remove(null);
        int dir = l[3] == 9 ? -1 : 1;
        while (!out.isEmpty() && out.size() < l[4]) {
            Entry next = step(out.get(dir > 0 ? out.size() - 1 : 0), dir, min, max, 0);
            if (next == null)
                break;
            out.add(dir > 0 ? out.size() : 0, next);
        }
        SummaryData[] cache = new SummaryData[out.size()];
        for (int i = 0; i < cache.length; i++)
            cache[i] = summary(out.get(i), out.get(i).noteId > 0 ? new ViewEntryServant(this, out.get(i).noteId).ref() : null);
        return new ViewCache(cache.length, (short) 0, cache);
    }

    private Entry find(CollectionPos pos) {
        for (Entry e : entries)
            if (e.tumbler.length == pos.level + 1 && Arrays.equals(e.tumbler, Arrays.copyOf(pos.tumbler, pos.level + 1)))
                return e;
        return null;
    }

    /** The next entry in dir within the levels, of a kind: 0 any, 1 a document, -1 a category. */
    private Entry step(Entry from, int dir, int min, int max, int kind) {
        for (int i = entries.indexOf(from) + dir; i >= 0 && i < entries.size(); i += dir) {
            Entry e = entries.get(i);
            if (e.tumbler.length - 1 < min)
                return null;
            if (e.tumbler.length - 1 <= max && (kind == 0 || (kind > 0) == (e.noteId > 0)))
                return e;
        }
        return null;
    }

    private static Entry sibling(Entry e, int dir) {
        int at = e.parent.children.indexOf(e) + dir;
        return at < 0 || at >= e.parent.children.size() ? null : e.parent.children.get(at);
    }
}
