/*
 * Declares remote operations on a set of documents: adding and deleting members, moving through
 * them, paging entries, stamping an item on all of them, folder moves, bulk removal and searching
 * within the set. Navigation and paging calls take a short infoType and return DCCache values.
 * Several calls also exist in an AndUpdate form that adds an int[] of managed handles.
 */
package lotus.domino.corba;

import lotus.domino.NotesException;

import org.omg.CORBA.IntHolder;

public interface IDocumentCollection extends IBase 
{
	/**
	 * addOne, ftSearch, removeAll, deleteOne and getEntries each have an AndUpdate counterpart
	 * with the same arguments plus int[] managedhandles.
	 */
	void addOne(IDocument doc) throws NotesException;
	void addOneAndUpdate(IDocument doc,int[] managedhandles) throws NotesException;
	void updateCollection(int[] managedhandles)throws NotesException;
	DCCache getNextDocument(IDocument doc, short infoType) throws NotesException;
	DCCache getPrevDocument(IDocument doc, short infoType) throws NotesException;
	DCCache getNthDocument(int n,short infoType) throws NotesException;
	int getCount()throws NotesException;
	void stampAll(String itemName,ItemValue val)throws NotesException;
	void putAllInFolder(String folderName)throws NotesException;
	void removeAllFromFolder(String folderName)throws NotesException;
	/**
	 * maxDocs and sortOpts are shorts here, whereas IDatabase.FTSearch takes ints.
	 */
	DCData ftSearch(String query,short maxDocs,short sortOpts)throws NotesException;
	DCData ftSearchAndUpdate(String query,short maxdocs,short sortOpts,int[] managedhandles)throws NotesException;
    DCData removeAll(boolean force,short infoType) throws NotesException;
	DCData removeAllAndUpdate(boolean force,short infoType,int[] managedhandles) throws NotesException;
	DCCache getDocument(IDocument doc,short infoType) throws NotesException;
	void deleteOne(IDocument doc) throws NotesException;
	void deleteOneAndUpdate(IDocument doc,int[] managedhandles) throws NotesException;

	DCData getInfo(short infoType) throws NotesException;
	DCCache getEntries(int startPos,int count,int step,short infoType) throws NotesException;
	DCCache getEntriesAndUpdate(int startPos,int count,int step,short infoType,int[] managedhandles) throws NotesException;
	IDatabase getParent()throws NotesException;
	
	/**
	 * The MDB calls return a document reference and also fill two out arguments, an IDatabase
	 * through IDatabaseHolder and an int through IntHolder.
	 */
	IDocument getFirstDocMDB(IDatabaseHolder db,IntHolder handle_hld) throws NotesException;
	IDocument getLastDocMDB(IDatabaseHolder db,IntHolder handle_hld) throws NotesException;
	/**
	 * The next and previous forms take the current document as their starting point, while
	 * getNthDocMDB takes a position n.
	 */
	IDocument getNextDocMDB(IDocument doc,IDatabaseHolder db,IntHolder handle_hld) throws NotesException;
	IDocument getPrevDocMDB(IDocument doc,IDatabaseHolder db,IntHolder handle_hld) throws NotesException;
	IDocument getNthDocMDB(int n,IDatabaseHolder db,IntHolder handle_hld) throws NotesException;

}
