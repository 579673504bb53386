/*
 * Declares remote operations on a document item: fetching its data as an ItemData struct, reading
 * the value as a double, string or DateTime struct, getting text or an abstract, testing
 * containment of an ItemValue, copying to another IDocument, replacing the value or flags, and
 * removal.
 */
package lotus.domino.corba;

import lotus.domino.NotesException;

/**
 * Remote Item interface; its operations are those that _IItemStub marshals.
 */
public interface IItem extends IBase
{
	boolean contains(lotus.domino.corba.ItemValue itemvalue1) throws NotesException;
	ItemData copyItemToDocument(lotus.domino.corba.IDocument idocument1, java.lang.String name2) throws NotesException;
	String getAbstract(int number1, boolean boolean2, boolean boolean3) throws NotesException;
	ItemData getData() throws NotesException;
	DateTime getLastModified() throws NotesException;
	IDocument getParent() throws NotesException;
	String getText(int number1) throws NotesException;
	double getValueAsDouble() throws NotesException;
	DateTime getValueAsDateTime() throws NotesException;
	java.lang.String getValueAsString() throws NotesException;
	int getValueLength() throws NotesException;
	void setValue(lotus.domino.corba.ItemValue itemvalue1) throws NotesException;
	void setFlags(lotus.domino.corba.ItemFlags itemflags1) throws NotesException;
	void remove() throws NotesException;
}
