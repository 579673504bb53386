package objectserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lotus.domino.NotesException;
import lotus.domino.corba.ArrayOfULongHolder;
import lotus.domino.corba.DCCache;
import lotus.domino.corba.DCData;
import lotus.domino.corba.IDatabase;
import lotus.domino.corba.IDatabaseHolder;
import lotus.domino.corba.IDocumentCollection;
import lotus.domino.corba.ItemData;
import lotus.domino.corba.ItemValue;
import lotus.domino.corba.ItemValueHolder;
import lotus.domino.corba._IDocumentCollectionStub;

import org.omg.CORBA.IntHolder;

/**
 * Stands in for the object server's IDocumentCollection: note ids of one database in order
 * (by score, after a word search), handed to the client a window of ids at a time.
 */
public class CollectionServant extends Servant {
    final DatabaseServant db;
    final List<Integer> ids;
    /** Scores by note id of a collection sorted by relevance, else null. */
    Map<Integer, Integer> scores;
    String query;

    CollectionServant(DatabaseServant db, List<Integer> ids, Map<Integer, Integer> scores, String query) {
        super(db.server, _IDocumentCollectionStub.class);
        this.db = db;
        this.ids = ids;
        this.scores = scores;
        this.query = query;
    }

    /** The notes among ids (not removed since) that hold every word of the query, most hits first, at most max (0: all). */
    static CollectionServant ftSearch(DatabaseServant db, List<Integer> ids, String query, int max) {
        final Map<Integer, Integer> scores = new HashMap<Integer, Integer>();
        List<Integer> found = new ArrayList<Integer>();
        // The query is only split into words that must all occur, most hits first. Unlike Domino's
        // full-text search, operators such as AND, OR and NOT, wildcards and phrases are not
        // understood here.
        String[] words = query.toLowerCase().split("\\s+");
        for (Integer id : ids) {
            if (!db.notes.containsKey(id))
                continue;
            List<String> text = new ArrayList<String>();
            for (ItemData d : db.notes.get(id).items)
                for (Object v : Note.list(d.values))
                    if (!(v instanceof lotus.domino.corba.DateTime))
                        for (String w : v.toString().toLowerCase().split("\\W+"))
                            text.add(w);
            int score = 0;
            for (String w : words) {
                int hits = Collections.frequency(text, w);
                score = hits == 0 || score < 0 ? -1 : score + hits;
            }
            if (score > 0) {
                found.add(id);
                scores.put(id, score);
            }
        }
        Collections.sort(found, new Comparator<Integer>() {
            public int compare(Integer a, Integer b) {
                return scores.get(b) - scores.get(a);
            }
        });
        if (max > 0 && found.size() > max)
            found = new ArrayList<Integer>(found.subList(0, max));
        return new CollectionServant(db, found, scores, query);
    }

    /** Puts the notes (those not removed since) into the folder (made if there is none), or takes them out of it. */
    static void file(DatabaseServant db, List<Integer> ids, String folder, boolean in) throws NotesException {
        Note f = ViewServant.folder(db, folder, in);
        if (f == null)
            throw new NotesException(4000, "Folder " + folder + " does not exist");
        for (Integer id : ids)
            if (db.notes.containsKey(id))
                ViewServant.file(f, db.notes.get(id).unid, in);
        db.changed();
    }

    /** Sets the item on each of the notes not removed since, as stored in the database. */
    static void stamp(DatabaseServant db, List<Integer> ids, String name, ItemValue v) {
        for (Integer id : ids) {
            Note n = db.notes.get(id);
            if (n == null)
                continue;
            Note.set(n.items, name, v);
            n.modified = ObjectServer.now();
        }
        db.changed();
    }

    /** Removes the notes from the database, and their ids from the list. */
    static void remove(DatabaseServant db, List<Integer> ids) {
        for (Integer id : ids)
            db.notes.remove(id);
        ids.clear();
        db.changed();
    }

    DCData data(int size) {
        return new DCData((IDocumentCollection) ref(), window(0, size), ids.size(), query, scores != null, false, new int[0]);
    }

    /** Up to size ids from index start on, once the notes removed since are left out. */
    DCCache window(int start, int size) {
        ids.retainAll(db.notes.keySet());
        start = Math.max(0, start);
        int n = Math.max(0, Math.min(size, ids.size() - start));
        int[] idArray = new int[n], scoreArray = new int[n];
        for (int i = 0; i < n; i++) {
            idArray[i] = ids.get(start + i);
            scoreArray[i] = scores == null ? 0 : scores.get(idArray[i]);
        }
        return new DCCache(start, start + n - 1, idArray, scoreArray);
    }

    private int indexOf(Object doc) {
        return ids.indexOf(((DocumentServant) server.servant((org.omg.CORBA.Object) doc)).note.id);
    }

    private void add(int[] more) {
        for (int id : more)
            if (!ids.contains(id) && db.notes.containsKey(id))
                ids.add(id);
    }

    public int getCount(long[] l, Object[] o) {
        return ids.size();
    }

    public DCData getInfo(long[] l, Object[] o) {
        return data((int) l[0]);
    }

    /** getEntries(navigate, id, bound, size): 0 the first window, 1 the one after id, 9 the one before it, 32769 the last. */
    public DCCache getEntries(long[] l, Object[] o) {
        int nav = (int) l[0], size = (int) l[3], at = ids.indexOf((int) l[1]);
        if (nav == 1)
            return window(at < 0 ? (int) l[2] + 1 : at + 1, size);
        if (nav == 9) {
            int end = at < 0 ? (int) l[2] : at;
            return window(end - size, Math.min(size, end));
        }
        return window(nav == 32769 ? ids.size() - size : 0, size);
    }

    public DCCache getEntriesAndUpdate(long[] l, Object[] o) {
        add(((ArrayOfULongHolder) o[1]).value);
        return getEntries(l, o);
    }

    public DCCache getNextDocument(long[] l, Object[] o) {
        int at = indexOf(o[1]);
        return window(at < 0 ? ids.size() : at + 1, (int) l[0]);
    }

    public DCCache getPrevDocument(long[] l, Object[] o) {
        int at = indexOf(o[1]);
        return window(at - (int) l[0], Math.min((int) l[0], Math.max(at, 0)));
    }

    public DCCache getNthDocument(long[] l, Object[] o) {
        return window((int) l[0], (int) l[1]);
    }

    public DCCache getDocument(long[] l, Object[] o) {
        int at = indexOf(o[1]);
        return window(at < 0 ? ids.size() : at, (int) l[0]);
    }

    public void updateCollection(long[] l, Object[] o) {
        add(((ArrayOfULongHolder) o[0]).value);
    }

    public void addOne(long[] l, Object[] o) {
        add(new int[] { ((DocumentServant) server.servant((org.omg.CORBA.Object) o[0])).note.id });
    }

    public void addOneAndUpdate(long[] l, Object[] o) {
        updateCollection(l, new Object[] { o[1] });
        addOne(l, o);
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

    /** removeAll(force, size): the collection's notes are removed from the database. */
    public DCData removeAll(long[] l, Object[] o) {
        // The force argument is ignored and every note goes. Domino, given force false, keeps a
        // document that another user modified after it was opened.
        remove(db, ids);
        return data((int) l[1]);
    }

    public DCData removeAllAndUpdate(long[] l, Object[] o) {
        add(((ArrayOfULongHolder) o[1]).value);
        return removeAll(l, o);
    }

    /** ftSearch(query, maxDocs, size): the collection keeps the documents that hold every word, most hits first. */
    public DCData ftSearch(long[] l, Object[] o) {
        CollectionServant found = ftSearch(db, ids, (String) o[1], (int) l[0]);
        ids.clear();
        ids.addAll(found.ids);
        scores = found.scores;
        query = found.query;
        return data((int) l[1]);
    }

    public DCData ftSearchAndUpdate(long[] l, Object[] o) {
        add(((ArrayOfULongHolder) o[2]).value);
        return ftSearch(l, o);
    }

    /** The document at index at, its database and score into the holders from slot, else null. */
    private Object mdb(int at, Object[] o, int slot) {
        if (at < 0 || at >= ids.size())
            return null;
        ((IDatabaseHolder) o[slot]).value = (IDatabase) db.ref();
        ((IntHolder) o[slot + 1]).value = scores == null ? 0 : scores.get(ids.get(at));
        return new DocumentServant(db, db.notes.get(ids.get(at)));
    }

    /** getFirstDocMDB(out db, out score) */
    public Object getFirstDocMDB(long[] l, Object[] o) {
        return mdb(0, o, 1);
    }

    public Object getLastDocMDB(long[] l, Object[] o) {
        return mdb(ids.size() - 1, o, 1);
    }

    /** getNextDocMDB(doc, out db, out score) */
    public Object getNextDocMDB(long[] l, Object[] o) {
        int at = indexOf(o[1]);
        return mdb(at < 0 ? at : at + 1, o, 2);
    }

    public Object getPrevDocMDB(long[] l, Object[] o) {
        return mdb(indexOf(o[1]) - 1, o, 2);
    }

    /** getNthDocMDB(n, out db, out score), n from 0. */
    public Object getNthDocMDB(long[] l, Object[] o) {
        return mdb((int) l[0], o, 1);
    }

    /** putAllInFolder(name) */
    public void putAllInFolder(long[] l, Object[] o) throws NotesException {
        file(db, ids, (String) o[0], true);
    }

    public void removeAllFromFolder(long[] l, Object[] o) throws NotesException {
        file(db, ids, (String) o[0], false);
    }

    /** stampAll(name, value) */
    public void stampAll(long[] l, Object[] o) {
        stamp(db, ids, (String) o[0], ((ItemValueHolder) o[1]).value);
    }
}
