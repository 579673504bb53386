/*
 * Declares the operations on an outline: saving it, reading its name, and walking its entries.
 * Walking goes to the first or last entry, or to the parent, next, previous or sibling entry of a
 * given entry. Entries can also be added, removed and moved, and an entry's level within the
 * outline can be read.
 */
package lotus.domino;

//Interface to the Outline
public interface Outline extends lotus.domino.Base
{

    public abstract int save()
            throws NotesException;

    /**
     * Each navigation method takes the reference entry as its argument and returns the related
     * entry.
     */
    public abstract OutlineEntry getParent(OutlineEntry olent)
            throws NotesException;

    public abstract OutlineEntry getNext(OutlineEntry olent)
            throws NotesException;

    public abstract OutlineEntry getPrev(OutlineEntry olent)
            throws NotesException;

    public abstract OutlineEntry getNextSibling(OutlineEntry olent)
            throws NotesException;

    public abstract OutlineEntry getPrevSibling(OutlineEntry olent)
            throws NotesException;

    public abstract OutlineEntry getFirst()
            throws NotesException;

    public abstract OutlineEntry getLast()
            throws NotesException;

    /**
     * Returns a long, while OutlineEntry.getLevel returns an int.
     */
    public abstract long getLevel(OutlineEntry olent)
            throws NotesException;

    public abstract void addEntry(OutlineEntry olent, OutlineEntry olent1, boolean flag)
            throws NotesException;

    public abstract void removeEntry(OutlineEntry olent, boolean flag)
            throws NotesException;

    public abstract void moveEntry(OutlineEntry olent, OutlineEntry olent1, boolean flag, boolean flag1)
            throws NotesException;

    public abstract void moveEntries(OutlineEntry olent, OutlineEntry olent1, OutlineEntry olent2, boolean flag, boolean flag1)
            throws NotesException;

    public abstract String getName()
            throws NotesException;
}
