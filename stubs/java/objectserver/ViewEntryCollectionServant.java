package objectserver;

import java.util.List;
import java.util.Map;

import lotus.domino.NotesException;
import lotus.domino.corba.ArrayOfULongHolder;
import lotus.domino.corba.IViewEntryCollection;
import lotus.domino.corba.ItemValueHolder;
import lotus.domino.corba.SummaryData;
import lotus.domino.corba.VCData;
import lotus.domino.corba.ViewCache;
import lotus.domino.corba._IViewEntryCollectionStub;

/**
 * Stands in for the object server's IViewEntryCollection: document entries of a view, in view
 * order (by score, after a word search), handed to the client a window of entries at a time.
 */
public class ViewEntryCollectionServant extends Servant {
    private final ViewServant view;
    private List<Integer> ids;
    private String query;
    private Map<Integer, Integer> scores;

    ViewEntryCollectionServant(ViewServant view, List<Integer> ids, String query) {
        super(view.server, _IViewEntryCollectionStub.class);
        this.view = view;
        this.ids = ids;
        this.query = query;
    }

    /** Up to size entries from index start on. */
    private ViewCache window(int start, int size) {
        start = Math.max(0, start);
        int n = Math.max(0, Math.min(size, ids.size() - start));
        SummaryData[] cache = new SummaryData[n];
        for (int i = 0; i < n; i++) {
            int id = ids.get(start + i);
            ViewServant.Entry e = view.byId.get(id);
            cache[i] = e == null ? ViewServant.empty() : view.summary(e, new ViewEntryServant(view, id).ref());
            if (scores != null)
                cache[i].ftSearchScore = (short) (int) scores.get(id);
        }
        return new ViewCache(n, (short) 0, cache);
    }

    /** The note id of a view entry or document. */
    private int noteId(Object entry) {
        Servant s = server.servant((org.omg.CORBA.Object) entry);
        return s instanceof ViewEntryServant ? ((ViewEntryServant) s).noteId : ((DocumentServant) s).note.id;
    }

    private int indexOf(Object entry) {
        return ids.indexOf(noteId(entry));
    }

    /** Adds a document of the view that is not in the collection yet. */
    private void add(int id) {
        if (!ids.contains(id) && view.byId.containsKey(id))
            ids.add(id);
    }

    private VCData data(int size) {
        return new VCData(window(0, size), query, ids.size(), (IViewEntryCollection) ref(), new int[0]);
    }

    public int getCount(long[] l, Object[] o) {
        return ids.size();
    }

    public VCData getInfo(long[] l, Object[] o) {
        return data((int) l[0]);
    }

    /** getEntries(navigate, entry, size): 0 the first window, 1 the one after entry, 9 the one before it, 32769 the last. */
    public ViewCache getEntries(long[] l, Object[] o) {
        int nav = (int) l[0], size = (int) l[1];
        if (nav == 1)
            return window(indexOf(o[1]) + 1, size);
        if (nav == 9) {
            int end = indexOf(o[1]);
            return window(end - size, Math.min(size, end));
        }
        return window(nav == 32769 ? ids.size() - size : 0, size);
    }

    public ViewCache getEntriesAndUpdate(long[] l, Object[] o) {
        updateCollection(l, new Object[] { o[2] });
        return getEntries(l, o);
    }

    /** getNthEntry(n, size), from 1. */
    public ViewCache getNthEntry(long[] l, Object[] o) {
        return window((int) l[0] - 1, (int) l[1]);
    }

    public ViewCache getEntry(long[] l, Object[] o) {
        int at = indexOf(o[1]);
        return window(at < 0 ? ids.size() : at, (int) l[0]);
    }

    public ViewCache getDocument(long[] l, Object[] o) {
        return getEntry(l, o);
    }

    public void updateCollection(long[] l, Object[] o) {
        for (int id : ((ArrayOfULongHolder) o[0]).value)
            add(id);
    }

    /** addOneEntry(entry, flags) */
    public void addOneEntry(long[] l, Object[] o) {
        add(noteId(o[0]));
    }

    /** addOneDocument(document, flags) */
    public void addOneDocument(long[] l, Object[] o) {
        add(noteId(o[0]));
    }

    public void deleteOne(long[] l, Object[] o) {
        int at = indexOf(o[0]);
        if (at >= 0)
            ids.remove(at);
    }

    public void deleteOneAndUpdate(long[] l, Object[] o) {
        updateCollection(l, new Object[] { o[1] });
        deleteOne(l, o);
    }

    /** ftSearch(query, maxDocs, size): the entries that hold every word, most hits first. */
    public VCData ftSearch(long[] l, Object[] o) {
        CollectionServant found = CollectionServant.ftSearch(view.db, ids, (String) o[1], (int) l[0]);
        ids = found.ids;
        query = (String) o[1];
        scores = found.scores;
        return data((int) l[1]);
    }

    public VCData ftSearchAndUpdate(long[] l, Object[] o) {
        updateCollection(l, new Object[] { o[2] });
        return ftSearch(l, o);
    }

    /** removeAll(force, size): the collection's documents are removed from the database. */
    public VCData removeAll(long[] l, Object[] o) {
        CollectionServant.remove(view.db, ids);
        return data((int) l[1]);
    }

    public VCData removeAllAndUpdate(long[] l, Object[] o) {
        updateCollection(l, new Object[] { o[1] });
        return removeAll(l, o);
    }

    /** putAllInFolder(name) */
    public void putAllInFolder(long[] l, Object[] o) throws NotesException {
        CollectionServant.file(view.db, ids, (String) o[0], true);
    }

    public void removeAllFromFolder(long[] l, Object[] o) throws NotesException {
        CollectionServant.file(view.db, ids, (String) o[0], false);
    }

    /** stampAll(name, value) */
    public void stampAll(long[] l, Object[] o) {
        CollectionServant.stamp(view.db, ids, (String) o[0], ((ItemValueHolder) o[1]).value);
    }
}
