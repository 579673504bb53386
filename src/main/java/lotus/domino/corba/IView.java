/*
 * Declares the remote operations on a view. These cover reading its metadata, columns, aliases and
 * readers, changing reader and update settings, stepping through its documents, and looking up
 * documents and entries by key. They also cover full-text search and fetching ViewCache batches of
 * entries. Navigation calls take an IDocument as their starting point and return another
 * IDocument. Key lookups take an ItemValue array plus an exact-match flag and come in
 * single-result and collection forms. Every method can throw NotesException.
 */
package lotus.domino.corba;

/**
 * Remote View interface; its operations are those that _IViewStub marshals.
 */
public interface IView extends IBase
{
	lotus.domino.corba.DateTime getLastModified() throws lotus.domino.NotesException;
	boolean getIsModified() throws lotus.domino.NotesException;
	lotus.domino.corba.ViewColumnData[] getColumns() throws lotus.domino.NotesException;
	String[] getAliases() throws lotus.domino.NotesException;
	String[] getReaders() throws lotus.domino.NotesException;
	void setReaders(String[] newReaders0) throws lotus.domino.NotesException;
	void setAutoUpdate(boolean newAutoUpdate0) throws lotus.domino.NotesException;
	void setProtectReaders(boolean newSetProtectReaders0) throws lotus.domino.NotesException;
	/**
	 * These two take no document, unlike the navigation calls after them, which each need one to
	 * start from.
	 */
	lotus.domino.corba.IDocument getFirstDocument() throws lotus.domino.NotesException;
	lotus.domino.corba.IDocument getLastDocument() throws lotus.domino.NotesException;
	lotus.domino.corba.IDocument getNextDocument(lotus.domino.corba.IDocument document0) throws lotus.domino.NotesException;
	lotus.domino.corba.IDocument getPrevDocument(lotus.domino.corba.IDocument document0) throws lotus.domino.NotesException;
	lotus.domino.corba.IDocument getNextSibling(lotus.domino.corba.IDocument document0) throws lotus.domino.NotesException;
	lotus.domino.corba.IDocument getPrevSibling(lotus.domino.corba.IDocument document0) throws lotus.domino.NotesException;
	lotus.domino.corba.IDocument getParentDocument(lotus.domino.corba.IDocument document0) throws lotus.domino.NotesException;
	lotus.domino.corba.IDocument getChild(lotus.domino.corba.IDocument document0) throws lotus.domino.NotesException;
	/**
	 * The only document lookup here that takes an int index rather than a document or a key.
	 */
	lotus.domino.corba.IDocument getNthDocument(int index0) throws lotus.domino.NotesException;
	/**
	 * All four ByKey lookups share the key and exactMatch parameters. getDocumentByKey and
	 * getEntryByKey give one result, and the two getAll forms give collections. getEntryByKey
	 * returns SummaryData rather than a remote entry.
	 */
	lotus.domino.corba.IDocument getDocumentByKey(ItemValue[] key0, boolean exactMatch1) throws lotus.domino.NotesException;
	lotus.domino.corba.IDocumentCollection getAllDocumentsByKey(ItemValue[] key0, boolean exactMatch1) throws lotus.domino.NotesException;
	lotus.domino.corba.SummaryData getEntryByKey(ItemValue[] key0, boolean exactMatch1) throws lotus.domino.NotesException;
	lotus.domino.corba.IViewEntryCollection getAllEntriesByKey(ItemValue[] key0, boolean exactMatch1) throws lotus.domino.NotesException;
	lotus.domino.corba.IViewEntryCollection getAllEntries() throws lotus.domino.NotesException;
	int ftSearch(String query0, int maxDocs1) throws lotus.domino.NotesException;
	void refresh() throws lotus.domino.NotesException;
	void remove() throws lotus.domino.NotesException;
	void clear() throws lotus.domino.NotesException;
	lotus.domino.corba.ViewData getViewData() throws lotus.domino.NotesException;
	/**
	 * Takes a CollectionPos plus six int and short arguments and returns a ViewCache. That is the
	 * same result type returned by IViewEntryCollection's getEntries, getEntry, getDocument and
	 * getNthEntry.
	 */
	lotus.domino.corba.ViewCache getViewEntries(lotus.domino.corba.CollectionPos collectionpos0, int startIndex1, short startFlags2, int entryCount3, short entryFlags4, int options5, int maxEntries6) throws lotus.domino.NotesException;
	int getStats() throws lotus.domino.NotesException;
	lotus.domino.corba.IDatabase getParent() throws lotus.domino.NotesException;
	/**
	 * Returns an IViewEntry for an int handle. getAllEntries and getAllEntriesByKey are the other
	 * routes here to entries, through a collection.
	 */
	lotus.domino.corba.IViewEntry mkViewEntry(int handle0) throws lotus.domino.NotesException;
}
