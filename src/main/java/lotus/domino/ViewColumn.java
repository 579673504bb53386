/*
 * Declares read-only accessors for one view column: its source as a field or formula, title,
 * position, width, font, number and date or time formats, and its sorting, categorizing and
 * display flags; no member declares NotesException.
 */
package lotus.domino;

/**
 * One column of a view, with its formula and display attributes.
 */
public interface ViewColumn extends lotus.domino.Base
{
	public View getParent();
	public boolean isField();
	public boolean isFormula();
	public String getTitle();
	public String getItemName();
	public int getPosition();
	public String getFormula();
	public int getWidth();
	/**
	 * List separator, alignment, font style and color, and the number and date or time formats
	 * come back as bare int codes, and no constants for them are declared here.
	 */
	public int getListSep();
	public int getAlignment();
	public int getHeaderAlignment();
	public String getFontFace();
	public int getFontStyle();
	public int getFontColor();
	public int getFontPointSize();
	public int getNumberDigits();
	public int getNumberFormat();
	public int getNumberAttrib();
	public int getDateFmt();
	public int getTimeFmt();
	public int getTimeZoneFmt();
	public int getTimeDateFmt();
	public boolean isSorted();
	public boolean isCategory();
	public boolean isHidden();
	public boolean isResponse();
	/**
	 * Sorting is described by separate booleans for sorted, descending, resort ascending or
	 * descending, resort to view, secondary resort and its direction, plus case and accent
	 * sensitivity.
	 */
	public boolean isSortDescending();
	public boolean isHideDetail();
	public boolean isIcon();
	public boolean isResize();
	public boolean isResortAscending();
	public boolean isResortDescending();
	public boolean isShowTwistie();
	public boolean isResortToView();
	public boolean isSecondaryResort();
	public boolean isSecondaryResortDescending();
	public boolean isCaseSensitiveSort();
	public boolean isAccentSensitiveSort();
}
