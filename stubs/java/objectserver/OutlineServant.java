package objectserver;

import java.util.ArrayList;
import java.util.List;

import lotus.domino.NotesException;
import lotus.domino.corba.OutlineEntryData;
import lotus.domino.corba._IOutlineStub;

/**
 * Stands in for the object server's IOutline: an outline of a database, its entries in order
 * with each one's level (a child follows its parent one level deeper). The database keeps the
 * stored outline by name; each client works on a copy, which save stores. A new outline holds
 * the database's default entries, other views and other folders.
 */
public class OutlineServant extends Servant {
    final DatabaseServant db;
    final String name;
    final List<OutlineEntryServant> entries = new ArrayList<OutlineEntryServant>();

    OutlineServant(DatabaseServant db, String name) {
        super(db.server, _IOutlineStub.class);
        this.db = db;
        this.name = name;
    }

    /** The stored outline of a new name, with the default entries. */
    static OutlineServant create(DatabaseServant db, String name) {
        OutlineServant stored = new OutlineServant(db, name);
        stored.entries.add(new OutlineEntryServant(stored, entry("Other Views", 1588)));
        stored.entries.add(new OutlineEntryServant(stored, entry("Other Folders", 1589)));
        db.outlines.put(name.toLowerCase(), stored);
        return stored;
    }

    private static OutlineEntryData entry(String title, int type) {
        return new OutlineEntryData(title, "", type, 0, title, "", "", "", false, false, true, false, false);
    }

    /** A copy of this outline in the database, for a client (or to be stored). */
    OutlineServant copy(DatabaseServant db) {
        OutlineServant c = new OutlineServant(db, name);
        for (OutlineEntryServant e : entries)
            c.entries.add(new OutlineEntryServant(c, e));
        return c;
    }

    private int at(Object entry) throws NotesException {
        int i = entries.indexOf(server.servant((org.omg.CORBA.Object) entry));
        if (i < 0)
            throw new NotesException(4449, "Entry is not in this outline");
        return i;
    }

    /** The index after the entry at i and its children. */
    int end(int i) {
        int j = i + 1;
        while (j < entries.size() && entries.get(j).level > entries.get(i).level)
            j++;
        return j;
    }

    private OutlineEntryServant get(int i) {
        return i >= 0 && i < entries.size() ? entries.get(i) : null;
    }

    /** The entry to which a step of dir leads from the entry at i at the same level, not past its parent. */
    private OutlineEntryServant sibling(int i, int dir) {
        int level = entries.get(i).level;
        for (int j = i + dir; j >= 0 && j < entries.size() && entries.get(j).level >= level; j += dir)
            if (entries.get(j).level == level)
                return entries.get(j);
        return null;
    }

    public Object getParent(long[] l, Object[] o) throws NotesException {
        int i = at(o[1]);
        for (int j = i - 1; j >= 0; j--)
            if (entries.get(j).level < entries.get(i).level)
                return entries.get(j);
        return null;
    }

    public Object getNext(long[] l, Object[] o) throws NotesException {
        return get(at(o[1]) + 1);
    }

    public Object getPrev(long[] l, Object[] o) throws NotesException {
        return get(at(o[1]) - 1);
    }

    public Object getNextSibling(long[] l, Object[] o) throws NotesException {
        return sibling(at(o[1]), 1);
    }

    public Object getPrevSibling(long[] l, Object[] o) throws NotesException {
        return sibling(at(o[1]), -1);
    }

    public Object getFirst(long[] l, Object[] o) {
        return get(0);
    }

    public Object getLast(long[] l, Object[] o) {
        return get(entries.size() - 1);
    }

    public int getLevel(long[] l, Object[] o) throws NotesException {
        return entries.get(at(o[0])).level;
    }

    /** addEntry(entry, target, asChild): a copy of the entry (of any outline) after the target and its children, or as its last child. */
    public void addEntry(long[] l, Object[] o) throws NotesException {
        int t = at(o[1]);
        OutlineEntryServant e = new OutlineEntryServant(this, (OutlineEntryServant) server.servant((org.omg.CORBA.Object) o[0]));
        e.level = entries.get(t).level + (l[0] != 0 ? 1 : 0);
        entries.add(end(t), e);
    }

    /** removeEntry(entry, withChildren): without them, its children move up a level. */
    public void removeEntry(long[] l, Object[] o) throws NotesException {
        int i = at(o[0]), end = end(i);
        for (int j = end - 1; j > i; j--)
            if (l[0] != 0)
                entries.remove(j);
            else
                entries.get(j).level--;
        entries.remove(i);
    }

    /** moveEntry(entry, target, asChild, moveAlias): the entry with its children. */
    public void moveEntry(long[] l, Object[] o) throws NotesException {
        int i = at(o[0]);
        move(i, end(i), o[1], l[0] != 0);
    }

    /** moveEntries(first, last, target, asChild, moveAlias): the entries from first to last and the children of last. */
    public void moveEntries(long[] l, Object[] o) throws NotesException {
        int i = at(o[0]), j = at(o[1]);
        if (j < i)
            throw new NotesException(4449, "The last entry comes before the first");
        move(i, end(j), o[2], l[0] != 0);
    }

    private void move(int from, int to, Object target, boolean asChild) throws NotesException {
        int t = at(target);
        if (t >= from && t < to)
            throw new NotesException(4449, "An entry cannot move under itself");
        OutlineEntryServant tgt = entries.get(t);
        List<OutlineEntryServant> moved = new ArrayList<OutlineEntryServant>(entries.subList(from, to));
        entries.subList(from, to).clear();
        int shift = tgt.level + (asChild ? 1 : 0) - moved.get(0).level;
        for (OutlineEntryServant e : moved)
            e.level += shift;
        entries.addAll(end(entries.indexOf(tgt)), moved);
    }

    public int save(long[] l, Object[] o) {
        db.outlines.put(name.toLowerCase(), copy(db));
        db.changed();
        return 0;
    }

    public String getName(long[] l, Object[] o) {
        return name;
    }
}
