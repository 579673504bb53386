/*
 * Declares a walker over a view's entries, with paired goto and get methods for each move, the
 * goto form returning a boolean and the get form a ViewEntry. Moves reach the first and last entry
 * or document, the next or previous entry, category or document, and children, siblings and
 * parents. getCurrent, getNth and the position methods read entries directly, and cache size and
 * maximum level are settable properties.
 */
package lotus.domino;

/**
 * Walks the entries of a view by position, level and category.
 */
public interface ViewNavigator extends lotus.domino.Base
{
	public boolean gotoFirst() throws NotesException;
	public ViewEntry getFirst() throws NotesException;
	public boolean gotoFirstDocument() throws NotesException;
	public ViewEntry getFirstDocument() throws NotesException;
	public boolean gotoNext() throws NotesException;
	public ViewEntry getNext() throws NotesException;
	public boolean gotoNextCategory() throws NotesException;
	public boolean gotoNextDocument() throws NotesException;
	public ViewEntry getNextCategory() throws NotesException;
	public ViewEntry getNextDocument() throws NotesException;
	public boolean gotoPrev() throws NotesException;
	public ViewEntry getPrev() throws NotesException;
	public boolean gotoPrevCategory() throws NotesException;
	public boolean gotoPrevDocument() throws NotesException;
	public ViewEntry getPrevCategory() throws NotesException;
	public ViewEntry getPrevDocument() throws NotesException;
	public ViewEntry getCurrent() throws NotesException;
	public boolean gotoLast() throws NotesException;
	public ViewEntry getLast() throws NotesException;
	public boolean gotoLastDocument() throws NotesException;
	public ViewEntry getLastDocument() throws NotesException;
	/**
	 * Takes a position string and its separator char, the same two things
	 * ViewEntry.getPosition(char) deals in.
	 */
	public boolean gotoPos(String p, char sep) throws NotesException;
	public ViewEntry getPos(String p, char sep) throws NotesException;
	public ViewEntry getNth(int n) throws NotesException;
	public boolean gotoChild() throws NotesException;
	public ViewEntry getChild() throws NotesException;
	public boolean gotoNextSibling() throws NotesException;
	public ViewEntry getNextSibling() throws NotesException;
	public boolean gotoPrevSibling() throws NotesException;
	public ViewEntry getPrevSibling() throws NotesException;
	public boolean gotoParent() throws NotesException;
	public ViewEntry getParent() throws NotesException;
	public boolean gotoEntry(Object s) throws NotesException;
	/**
	 * From here to getParent(ViewEntry), each next, previous, child, sibling and parent move is
	 * repeated with a ViewEntry argument s, which the versions above lack.
	 */
	public boolean gotoNext(ViewEntry s) throws NotesException;
	public ViewEntry getNext(ViewEntry s) throws NotesException;
	public boolean gotoPrev(ViewEntry s) throws NotesException;
	public ViewEntry getPrev(ViewEntry s) throws NotesException;
	public boolean gotoChild(ViewEntry s) throws NotesException;
	public ViewEntry getChild(ViewEntry s) throws NotesException;
	public boolean gotoNextSibling(ViewEntry s) throws NotesException;
	public ViewEntry getNextSibling(ViewEntry s) throws NotesException;
	public boolean gotoPrevSibling(ViewEntry s) throws NotesException;
	public ViewEntry getPrevSibling(ViewEntry s) throws NotesException;
	public boolean gotoParent(ViewEntry s) throws NotesException;
	public ViewEntry getParent(ViewEntry s) throws NotesException;
	/**
	 * The cache size and maximum level getters declare no exception while their setters throw
	 * NotesException, so only changing these settings needs a NotesException handler.
	 */
	public int getCacheSize();
	public void setCacheSize(int cacheSize) throws NotesException;
	public int getMaxLevel();
	public void setMaxLevel(int maxLevel) throws NotesException;
	public View getParentView();
}
