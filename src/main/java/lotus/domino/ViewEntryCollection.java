/*
 * Declares an ordered set of view entries that can be walked first to last or by index, grown or
 * shrunk by entry, narrowed with a full-text query, and acted on in bulk through folder, stamp,
 * remove and update operations.
 */
package lotus.domino;

/**
 * A set of view entries, in view order.
 */
public interface ViewEntryCollection extends lotus.domino.Base
{
	public int getCount() throws NotesException;
	public String getQuery();
	public View getParent();
	public ViewEntry getFirstEntry() throws NotesException;
	public ViewEntry getLastEntry() throws NotesException;
	public ViewEntry getNextEntry(ViewEntry start) throws NotesException;
	public ViewEntry getPrevEntry(ViewEntry start) throws NotesException;
	public ViewEntry getNthEntry(int index) throws NotesException;
	/**
	 * These overloads take no starting entry, unlike the ones above that step from a given entry,
	 * so any position they step from is kept by the implementation.
	 */
	public ViewEntry getNextEntry() throws NotesException;
	public ViewEntry getPrevEntry() throws NotesException;
	public ViewEntry getEntry(Object entry) throws NotesException;
	public void addEntry(Object entry) throws NotesException;
	public void addEntry(Object entry, boolean atOnce) throws NotesException;
	public void deleteEntry(ViewEntry entry) throws NotesException;
	public void FTSearch(String query) throws NotesException;
	public void FTSearch(String query, int maxDocs) throws NotesException;
	public void putAllInFolder(String folderName) throws NotesException;
	public void removeAllFromFolder(String folderName) throws NotesException;
	public void stampAll(String itemName, Object itemValue) throws NotesException;
	public void removeAll(boolean forceUntaken) throws NotesException;
	public void updateAll() throws NotesException;
}
