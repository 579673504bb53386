/*
 * Declares the remote operations on an outline: walking its entries, adding, removing and moving
 * them, saving, and reading the name. Every navigation and edit call except getFirst and getLast
 * takes at least one IOutlineEntry to work on. Every method can throw NotesException.
 */
package lotus.domino.corba;

import lotus.domino.NotesException;

/**
 * Remote Outline interface; its operations are those that _IOutlineStub marshals.
 */
public interface IOutline extends IBase
{
	/**
	 * Each of these five walks takes the entry to start from, while getFirst and getLast below
	 * need none.
	 */
	IOutlineEntry getParent(IOutlineEntry entry) throws NotesException;
	IOutlineEntry getNext(IOutlineEntry entry) throws NotesException;
	IOutlineEntry getPrev(IOutlineEntry entry) throws NotesException;
	IOutlineEntry getNextSibling(IOutlineEntry entry) throws NotesException;
	IOutlineEntry getPrevSibling(IOutlineEntry entry) throws NotesException;
	IOutlineEntry getFirst() throws NotesException;
	IOutlineEntry getLast() throws NotesException;
	int getLevel(IOutlineEntry entry) throws NotesException;
	void addEntry(IOutlineEntry entry, IOutlineEntry referenceEntry, boolean option) throws NotesException;
	void removeEntry(IOutlineEntry entry, boolean option) throws NotesException;
	void moveEntry(IOutlineEntry entry, IOutlineEntry targetEntry, boolean firstOption, boolean secondOption) throws NotesException;
	/**
	 * Same as moveEntry, but takes a first and a last entry in place of one.
	 */
	void moveEntries(IOutlineEntry firstEntry, IOutlineEntry lastEntry, IOutlineEntry targetEntry, boolean firstOption, boolean secondOption) throws NotesException;
	/**
	 * Returns an int, while every other mutator here returns void.
	 */
	int save() throws NotesException;
	String getName() throws NotesException;
}
