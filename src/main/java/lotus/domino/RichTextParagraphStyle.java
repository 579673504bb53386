/*
 * Declares a rich text paragraph style whose alignment, line spacing, spacing above and below,
 * margins, pagination and tab stops are all read and set as ints, with int constants that name the
 * alignment, spacing, pagination and tab type codes.
 */
package lotus.domino;

import java.util.Vector;

/**
 * Paragraph attributes of rich text: alignment, spacing, margins, pagination and tabs.
 */
public interface RichTextParagraphStyle extends lotus.domino.Base
{
	/**
	 * Alignment codes run from 0 to 4 and do not follow visual order, so ALIGN_CENTER is 4 rather
	 * than a value between left and right.
	 */
	public static final int ALIGN_LEFT = 0;
	public static final int ALIGN_FULL = 1;
	public static final int ALIGN_RIGHT = 2;
	public static final int ALIGN_NOWRAP = 3;
	public static final int ALIGN_CENTER = 4;
	/**
	 * The constant groups share small values: ALIGN_RIGHT, SPACING_DOUBLE, PAGINATE_KEEP_WITH_NEXT
	 * and TAB_RIGHT are all 2, so passing a constant from the wrong group still compiles.
	 */
	public static final int SPACING_SINGLE = 0;
	public static final int SPACING_1PT5 = 1;
	public static final int SPACING_DOUBLE = 2;
	/**
	 * Pagination skips 1 and 3; setPagination refuses them.
	 */
	public static final int PAGINATE_DEFAULT = 0;
	public static final int PAGINATE_KEEP_WITH_NEXT = 2;
	public static final int PAGINATE_FORCE_PAGE_BREAK = 4;
	/**
	 * Tab type codes run densely from 0 to 3 and are the values that the type argument of setTabs
	 * and setTab takes.
	 */
	public static final int TAB_LEFT = 0;
	public static final int TAB_DECIMAL = 1;
	public static final int TAB_RIGHT = 2;
	public static final int TAB_CENTER = 3;

	public int getAlignment() throws NotesException;
	public void setAlignment(int alignment) throws NotesException;
	public int getInterLineSpacing() throws NotesException;
	public void setInterLineSpacing(int i) throws NotesException;
	public int getSpacingAbove() throws NotesException;
	public void setSpacingAbove(int i) throws NotesException;
	public int getSpacingBelow() throws NotesException;
	public void setSpacingBelow(int i) throws NotesException;
	public int getLeftMargin() throws NotesException;
	public void setLeftMargin(int i) throws NotesException;
	public int getRightMargin() throws NotesException;
	public void setRightMargin(int i) throws NotesException;
	public int getFirstLineLeftMargin() throws NotesException;
	public void setFirstLineLeftMargin(int i) throws NotesException;
	public int getPagination() throws NotesException;
	public void setPagination(int i) throws NotesException;
	public Vector getTabs() throws NotesException;
	/**
	 * The longer setTabs overload adds an int type that takes a TAB_ code; setTab places a single
	 * stop at a position named in twips.
	 */
	public void setTabs(int count, int beginPosition, int increment) throws NotesException;
	public void setTabs(int count, int beginPosition, int increment, int type) throws NotesException;
	public void setTab(int twips, int type) throws NotesException;
	/**
	 * getTabs returns a raw Vector, so callers must cast its elements.
	 */
	public void clearAllTabs() throws NotesException;
}
