/*
 * Wraps one SummaryData row that a View, ViewNavigator or ViewEntryCollection supplies. The
 * constructor resolves the owning View and classifies the row as document, category or total from
 * the top bits of its note ID. Most accessors call validate first, so a row whose summary was
 * marked empty throws instead of returning data; getParent, getNoteID and isValid skip that check.
 * getDocument looks the document up through the parent database on its first call and reuses that
 * object on later calls.
 */
package lotus.domino.cso;

import java.util.Vector;

import lotus.domino.NotesException;
import lotus.domino.corba.CollectionPos;
import lotus.domino.corba.SummaryData;

public class ViewEntry extends Base implements lotus.domino.ViewEntry {
    /**
     * Any type other than ViewNavigator or ViewEntryCollection is cast to View in the constructor,
     * so other objects raise ClassCastException there; a null parent leaves parentView null.
     */
    protected transient Object parent;
    protected transient View parentView;
    /**
     * Filled by the first successful getDocument call; recycle clears it.
     */
    protected transient Document doc;
    /**
     * Holds one of the three TYPE_ constants and is set only in the constructor.
     */
    protected transient byte veType;
    protected transient boolean isEmptyEntry;
    protected transient SummaryData summary;

    protected static final byte TYPE_DOCUMENT = 1;
    protected static final byte TYPE_CATEGORY = 2;
    protected static final byte TYPE_TOTAL = 3;

    /* "parent" can be a View, a ViewNavigator or a ViewEntryCollection.
     * For a ViewNavigator or ViewEntryCollection, parentView is taken from it;
     * otherwise it is the View itself.
     */

    protected ViewEntry(Object parent, SummaryData summary) {	
	this.parent = parent;
	if (this.parent instanceof ViewNavigator)
	    this.parentView = ((ViewNavigator)parent).parentView;
	else if (this.parent instanceof ViewEntryCollection)
	    this.parentView = ((ViewEntryCollection)parent).parent;
	else
	    this.parentView = (View)parent;

	this.summary = summary;

	int oid = summary.noteID;
	// Copied once here; validate and isValid read only this copy, not the live summary.
	isEmptyEntry = summary.isEmpty;

	/* the high bits of the note id mark totals and categories */
	if ((oid & 0xC0000000) == 0xC0000000) {
	    this.veType = ViewEntry.TYPE_TOTAL;
	} else if ((oid & 0x80000000) == 0x80000000) {
	    this.veType = ViewEntry.TYPE_CATEGORY;
	} else {
	    this.veType = ViewEntry.TYPE_DOCUMENT;
	}
	
    }

   /**
    * getDocument and getColumnValues call methods on this result, so they need a non-null
    * parentView.
    */
   protected Database getParentDatabase() {
       if (parentView != null)
	   return parentView.parent;
       else
	   return null;
    }

   protected View getParentView() {
       return parentView;
   }

    protected void finalize() {
        super.finalize();
    }

    /**
     * Every accessor that calls this fails with the same exception once the entry is empty, which
     * lets callers use isValid to test first.
     */
    protected void validate() throws NotesException {
	if (isEmptyEntry)
	    throw new NotesException(4433, "Entry is no longer in view");
    }

    public synchronized void recycle() throws NotesException {
	parent = null;
	doc = null;
	super.recycle();
    }

    public boolean isDocument() throws NotesException {
	validate();
	if (veType != ViewEntry.TYPE_DOCUMENT) return false;
	return true;
    }

    public boolean isCategory() throws NotesException {
	validate();
	if (veType != ViewEntry.TYPE_CATEGORY) return false;
	return true;
    }

    public boolean isTotal() throws NotesException {
	validate();
	if (veType != ViewEntry.TYPE_TOTAL) return false;
	return true;
    }

    public Object getParent() { return parent; }

    /**
     * Category and total entries give null without a lookup. The ID is sent as upper-case hex;
     * e.g. noteID 2306 becomes "902".
     */
    public lotus.domino.Document getDocument() throws NotesException {
	validate();
	if (veType != ViewEntry.TYPE_DOCUMENT) return null;
       	if (doc == null)
	    doc = (Document)getParentDatabase().getDocumentByID(Integer.toHexString(summary.noteID).toUpperCase());
	return doc;
    }

    public int getSiblingCount() throws NotesException {
	validate(); 
	return summary.numSiblings;
    }

    public int getChildCount() throws NotesException {
	validate();	
	return summary.numChildren;
    }

    public int getDescendantCount() throws NotesException {
	validate();
	return summary.numDescendants;
    }

    public int getIndentLevel() throws NotesException {
	validate();
	return summary.cPos.level;
    }

    public int getColumnIndentLevel() throws NotesException {
	validate();
	return summary.indentLevel;
    }

    /**
     * Joins tumbler values 0 through level inclusive; e.g. level 1, tumbler {3, 2} and separator
     * '.' give "3.2".
     */
    public String getPosition(char separator) throws NotesException {
	CollectionPos cPos;
	String position = "";

	validate();

        cPos = summary.cPos;
	for (int i=0; i<=cPos.level; i++) {
	    position = position + Integer.toString(cPos.tumbler[i]);
	    if (i < cPos.level) position = position + separator;
	}
	return position;
    }

    /**
     * No validate call, so this works on empty entries; a category ID with the top bit set prints
     * as eight hex digits, e.g. "80000001".
     */
    public String getNoteID() {
	return Integer.toHexString(summary.noteID).toUpperCase();
    }

    public String getUniversalID() throws NotesException { 
	validate();
	return summary.UNID;
    }

    public boolean isConflict() throws NotesException {
	validate();
	return summary.bIsConflict;
    }

    /**
     * Values keep the order of itemBuffer, and each is unpacked with the Session reached through
     * the parent database.
     */
    public Vector getColumnValues() throws NotesException {
        Vector retrievedColumnValues;
	int numItems;

	validate();
	retrievedColumnValues = new Vector(summary.numItems);
	numItems = summary.numItems;
	for (int i=0; i < numItems; i++) {
	    retrievedColumnValues.addElement(
                Utils.unpackItemValue((Session)getParentDatabase().getParent(),
                summary.itemBuffer[i]));
	}
	return retrievedColumnValues;
    }

    public int getFTSearchScore() throws NotesException {
	validate();
	return summary.ftSearchScore;
    }

    /**
     * Non-throwing counterpart of validate.
     */
    public boolean isValid() {
	if (isEmptyEntry == true) return false;
	return true;
    }

}
