/*
 * Declares the remote operations on a collection of view entries: counting, stamping items, folder
 * changes, searching and removing, adding single entries or documents, and reading entries out as
 * ViewCache batches. Several calls come in pairs whose AndUpdate form adds an int array of ids to
 * the base form's parameters. updateCollection takes that array alone. Every method can throw
 * NotesException.
 */
package lotus.domino.corba;

/**
 * Remote ViewEntryCollection interface; its operations are those that _IViewEntryCollectionStub marshals.
 */
public interface IViewEntryCollection extends IBase
{
	int getCount() throws lotus.domino.NotesException;
	void stampAll(String itemName, ItemValue itemValue) throws lotus.domino.NotesException;
	void putAllInFolder(String folderName) throws lotus.domino.NotesException;
	void removeAllFromFolder(String folderName) throws lotus.domino.NotesException;
	/**
	 * Search, removal and getInfo report back through VCData, while the fetch methods below return
	 * ViewCache.
	 */
	VCData ftSearch(String query, short maxDocs, short flags) throws lotus.domino.NotesException;
	VCData ftSearchAndUpdate(String query, short maxDocs, short flags, int ids[]) throws lotus.domino.NotesException;
	VCData removeAll(boolean force, short flags) throws lotus.domino.NotesException;
	VCData removeAllAndUpdate(boolean force, short flags, int ids[]) throws lotus.domino.NotesException;
	/**
	 * deleteOne and the two add methods return void, unlike removeAll, which returns VCData.
	 */
	void deleteOne(IViewEntry entry, short flags) throws lotus.domino.NotesException;
	void deleteOneAndUpdate(IViewEntry entry, short flags, int ids[]) throws lotus.domino.NotesException;
	void addOneEntry(IViewEntry entry, short flags) throws lotus.domino.NotesException;
	void addOneDocument(IDocument document, short flags) throws lotus.domino.NotesException;
	VCData getInfo(short flags) throws lotus.domino.NotesException;
	ViewCache getEntries(int count, IViewEntry entry, short flags) throws lotus.domino.NotesException;
	ViewCache getEntriesAndUpdate(int count, IViewEntry entry, short flags, int ids[]) throws lotus.domino.NotesException;
	ViewCache getEntry(IViewEntry entry, short flags) throws lotus.domino.NotesException;
	ViewCache getDocument(IDocument document, short flags) throws lotus.domino.NotesException;
	ViewCache getNthEntry(int n, short flags) throws lotus.domino.NotesException;
	void updateCollection(int ids[]) throws lotus.domino.NotesException;
	/**
	 * Returns an IView, the same type that IViewEntry.getParent returns.
	 */
	IView getParent() throws lotus.domino.NotesException;
}
