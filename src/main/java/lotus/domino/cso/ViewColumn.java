/*
 * Answers every column query from the ViewColumnData snapshot passed in by the owning View;
 * nothing is fetched after construction. Flag queries each test one bit of flags1, and the two
 * alignment queries extract bit groups from flags2. recycle clears only the parent link, so the
 * getters that read vc keep working afterwards.
 */
package lotus.domino.cso;

import lotus.domino.NotesException;
import lotus.domino.corba.ViewColumnData;

public class ViewColumn extends Base implements lotus.domino.ViewColumn {
    /**
     * Returned by getParent; recycle sets it to null, so getParent answers null from then on.
     */
    protected transient View parent;
    /**
     * Every getter except getParent dereferences this, so it must be non-null before any getter is
     * called.
     */
    protected transient ViewColumnData vc;

    protected ViewColumn(View parent, ViewColumnData vc) { 
	this.parent = parent;
	this.vc = vc; 
    }

    protected void finalize() {
        super.finalize();
    }

    public synchronized void recycle() throws NotesException {
	parent = null;
	super.recycle();
    }
 
    public lotus.domino.View getParent() { return parent; }

    /**
     * isField and isFormula are exact complements: a null or empty formula counts as a field
     * column, any other text as a formula column.
     */
    public boolean isField() { 
	if (vc.formula == null)
	    return true;
	else if (vc.formula.length() == 0)
	    return true;
	return false;
    }

    public boolean isFormula() {
	if (vc.formula == null)
	    return false;
	else if (vc.formula.length() == 0)
	    return false;
	return true;
    }

    public String getTitle() { 
	return vc.title; 
    }

    public String toString() { 
	return getTitle(); 
    }

    public String getItemName() { 
	return vc.fieldName; 
    }

    public int getPosition() { 
	return vc.position; 
    }

    /**
     * Null is mapped to the empty string, so callers never get null here, and an empty result
     * matches isField returning true.
     */
    public String getFormula() {
	if (vc.formula != null)
	    return vc.formula; 
	else
	    return "";
    }

    public int getWidth() { 
	return vc.width;
    }

    public int getListSep() {
	return vc.listSep;
    }

    /**
     * Only the low two bits of flags2 are used; e.g. flags2 = 0x46 gives 0x46 & 3 = 2.
     */
    public int getAlignment() {
	return (vc.flags2 & 3);
    }

    /**
     * Bits 6 and 7 of flags2 become a value in 0..3; e.g. flags2 = 0x86 gives 0x86 & 0xc0 = 0x80,
     * shifted right by 6 = 2.
     */
    public int getHeaderAlignment() {
	return ((vc.flags2 & 0xc0) >>> 6); /* >>>: logical shift */
    }

    public String getFontFace() {
	return vc.fontFace;
    }

    public int getFontStyle() {
	return vc.fontAttrib;
    }

    public int getFontColor() {
	return vc.fontColor;
    }

    public int getFontPointSize() {
	return vc.fontPointSize;
    }

    public int getNumberDigits() {
	return vc.numDigits;
    }

    public int getNumberFormat() {
	return vc.numFormat;
    }

    public int getNumberAttrib() {
	return vc.numAttrib;
    }

    public int getDateFmt() {
	return vc.tDate;
    }

    public int getTimeFmt() {
	return vc.tTime;
    }

    public int getTimeZoneFmt() {
	return vc.tZone;
    }

    public int getTimeDateFmt() {
	return vc.tStruct;
    }

    /**
     * This test and the ones below through isSecondaryResortDescending each read one distinct bit
     * of flags1, so they are independent; e.g. flags1 = 0x5 reports both sorted and
     * sort-descending.
     */
    public boolean isSorted() {
	if ((vc.flags1 & 1) == 0)
	    return false;
	return true;
    }

    public boolean isCategory() {
	if ((vc.flags1 & 2) == 0)
	    return false;
	return true;
    }

    public boolean isHidden() {
	if ((vc.flags1 & 8) == 0)
	    return false;
	return true;
    }

    public boolean isResponse() {
	if ((vc.flags1 & 0x10) == 0)
	    return false;
	return true;
    }

    public boolean isSortDescending() {
	if ((vc.flags1 & 4) == 0)
	    return false;
	return true;
    }

    public boolean isHideDetail() {
	if ((vc.flags1 & 0x20) == 0)
	    return false;
	return true;
    }

    public boolean isIcon() {
	if ((vc.flags1 & 0x40) == 0)
	    return false;
	return true;
    }

    /**
     * The sense is inverted relative to its neighbours: flags1 = 0x80 yields false and flags1 = 0
     * yields true.
     */
    public boolean isResize() {
	/* flag set means fixed size */
	if ((vc.flags1 & 0x80) != 0)
	    return false;
	return true;
    }

    public boolean isResortAscending() {
	if ((vc.flags1 & 0x100) == 0)
	    return false;
	return true;
    }

    public boolean isResortDescending() {
	if ((vc.flags1 & 0x200) == 0)
	    return false;
	return true;
    }

    public boolean isShowTwistie() {
	if ((vc.flags1 & 0x400) == 0)
	    return false;
	return true;
    }

    public boolean isResortToView() {
	if ((vc.flags1 & 0x800) == 0)
	    return false;
	return true;
    }

    public boolean isSecondaryResort() {
	if ((vc.flags1 & 0x1000) == 0)
	    return false;
	return true;
    }

    public boolean isSecondaryResortDescending() {
	if ((vc.flags1 & 0x2000) == 0)
	    return false;
	return true;
    }

    /**
     * The two sensitivity answers come from separate boolean fields of vc, not from flags1.
     */
    public boolean isCaseSensitiveSort() {
	return vc.isCaseSen;
    }

    public boolean isAccentSensitiveSort() {
	return vc.isAccentSen;
    }

}
