/*
 * Declares a view whose getParent returns a Database. Navigators can be built from the whole view,
 * a depth limit, a key or reference, its children or descendants, or a category. The view also
 * offers full-text search, metadata such as columns, aliases, readers and timestamps, stepping
 * between documents, and lookup of one or all documents or entries by key. Lookups come in
 * Document and ViewEntry forms and in Vector or Object key forms, each with an optional exact
 * flag.
 */
package lotus.domino;

import java.util.Vector;

public interface View extends lotus.domino.Base
{
	/**
	 * The five spacing values run 0 to 4 with no gaps, and getSpacing returns an int.
	 */
	public static final int SPACING_SINGLE = 0;
	public static final int SPACING_ONE_POINT_25 = 1;
	public static final int SPACING_ONE_POINT_50 = 2;
	public static final int SPACING_ONE_POINT_75 = 3;
	public static final int SPACING_DOUBLE = 4;

	public void clear() throws NotesException;

	/**
	 * Every navigator factory has a second overload that adds bufferMax.
	 */
	public ViewNavigator createViewNav() throws NotesException;

	public ViewNavigator createViewNav(int bufferMax) throws NotesException;

	public ViewNavigator createViewNavMaxLevel(int level) throws NotesException;

	public ViewNavigator createViewNavMaxLevel(int level, int bufferMax) throws NotesException;

	/**
	 * keyOrRef is typed Object, so the compiler accepts any argument; the same holds for the
	 * children and descendants forms.
	 */
	public ViewNavigator createViewNavFrom(Object keyOrRef) throws NotesException;

	public ViewNavigator createViewNavFrom(Object keyOrRef, int bufferMax) throws NotesException;

	public ViewNavigator createViewNavFromChildren(Object keyOrRef) throws NotesException;

	public ViewNavigator createViewNavFromChildren(Object keyOrRef, int bufferMax) throws NotesException;

	public ViewNavigator createViewNavFromDescendants(Object keyOrRef) throws NotesException;
	
	public ViewNavigator createViewNavFromDescendants(Object keyOrRef, int bufferMax) throws NotesException;

	public ViewNavigator createViewNavFromCategory(String category) throws NotesException;

	public ViewNavigator createViewNavFromCategory(String category, int bufferMax) throws NotesException;

	/**
	 * The second overload adds a maxDocs limit, and both return an int.
	 */
	public int FTSearch(String query) throws NotesException;

	public int FTSearch(String query, int maxDocs) throws NotesException;

	public Vector getAliases() throws NotesException;
	public int getBackgroundColor() throws NotesException;
  public ViewColumn getColumn(int itemNumber) throws NotesException;
  public Vector getColumns() throws NotesException;
	public int getColumnCount() throws NotesException;
	public Vector getColumnNames() throws NotesException;
	public DateTime getCreated() throws NotesException;
	public int getHeaderLines() throws NotesException;
	public DateTime getLastModified() throws NotesException;
	public String getName() throws NotesException;
	public Database getParent() throws NotesException;
	public String getUniversalID() throws NotesException;
	public Vector getReaders() throws NotesException;
	/**
	 * Readers are read and written as a raw Vector, so element types are not checked at compile
	 * time.
	 */
	public void setReaders(Vector newValue) throws NotesException;
	public int getRowLines() throws NotesException;
	public int getSpacing() throws NotesException;
	public int getTopLevelEntryCount() throws NotesException;

	public Document getFirstDocument() throws NotesException;
	public Document getLastDocument() throws NotesException;
	/**
	 * These calls each take a Document as the starting point, while getNthDocument takes an int
	 * index instead.
	 */
	public Document getNextDocument(Document foundDoc) throws NotesException;
	public Document getPrevDocument(Document foundDoc) throws NotesException;
	public Document getNextSibling(Document foundDoc) throws NotesException;
	public Document getPrevSibling(Document foundDoc) throws NotesException;
	public Document getParentDocument(Document foundDoc) throws NotesException;
	public Document getChild(Document foundDoc) throws NotesException;
	public Document getNthDocument(int index) throws NotesException;

	/**
	 * Each key lookup has four overloads: a Vector or a single Object key, each with or without
	 * the exact flag.
	 */
	public Document getDocumentByKey(Vector key) throws NotesException;
	public Document getDocumentByKey(Vector key, boolean exact) throws NotesException;
	public Document getDocumentByKey(Object key) throws NotesException;
	public Document getDocumentByKey(Object key, boolean exact) throws NotesException;
	public ViewEntry getEntryByKey(Vector key) throws NotesException;
	public ViewEntry getEntryByKey(Vector key, boolean exact) throws NotesException;
	public ViewEntry getEntryByKey(Object key) throws NotesException;
	public ViewEntry getEntryByKey(Object key, boolean exact) throws NotesException;

	/**
	 * The bulk lookups mirror the single lookups but return a DocumentCollection or a
	 * ViewEntryCollection; getAllEntries needs no key.
	 */
	public DocumentCollection getAllDocumentsByKey(Vector key) throws NotesException;
	public DocumentCollection getAllDocumentsByKey(Vector key, boolean exact) throws NotesException;
	public DocumentCollection getAllDocumentsByKey(Object key) throws NotesException;
	public DocumentCollection getAllDocumentsByKey(Object key, boolean exact) throws NotesException;
	public ViewEntryCollection getAllEntriesByKey(Vector key) throws NotesException;
	public ViewEntryCollection getAllEntriesByKey(Vector key, boolean exact) throws NotesException;
	public ViewEntryCollection getAllEntriesByKey(Object key) throws NotesException;
	public ViewEntryCollection getAllEntriesByKey(Object key, boolean exact) throws NotesException;
    public ViewEntryCollection getAllEntries() throws NotesException;
    

	/**
	 * Auto-update and reader protection are the only is-flags here that have setters, so the other
	 * is-methods are read-only.
	 */
	public boolean isAutoUpdate() throws NotesException;
	public void setAutoUpdate(boolean newValue) throws NotesException;

	public boolean isCalendar() throws NotesException;
	public boolean isCategorized() throws NotesException;
	public boolean isConflict() throws NotesException;
	public boolean isDefaultView() throws NotesException;
	public boolean isFolder() throws NotesException;
	public boolean isHierarchical() throws NotesException;
	public boolean isModified() throws NotesException;
	public boolean isPrivate() throws NotesException;

	public boolean isProtectReaders() throws NotesException;
	public void setProtectReaders(boolean newValue) throws NotesException;

	public void refresh() throws NotesException;

	public void remove() throws NotesException;
}
