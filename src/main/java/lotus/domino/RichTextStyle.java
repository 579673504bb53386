/*
 * Declares a rich-text style made of eight int properties: bold, color, effects, font, font size,
 * italic, strike-through and underline. Each has a getter and a setter, and getParent returns a
 * Session. The constants name values for those properties.
 */
package lotus.domino;

public interface RichTextStyle extends lotus.domino.Base
{
	/**
	 * Effects values run 0 to 5 with no gaps, and EFFECTS_NONE is 0.
	 */
	public static final int EFFECTS_NONE = 0;
	public static final int EFFECTS_SUPERSCRIPT = 1;
	public static final int EFFECTS_SUBSCRIPT = 2;
	public static final int EFFECTS_SHADOW = 3;
	public static final int EFFECTS_EMBOSS = 4;
	public static final int EFFECTS_EXTRUDE = 5;
	/**
	 * Font codes are 0, 1 and 4; the values 2 and 3 have no name here.
	 */
	public static final int FONT_ROMAN = 0;
	public static final int FONT_HELV = 1;
	public static final int FONT_COURIER = 4;
	/**
	 * STYLE_NO_CHANGE and MAYBE share the value 255, so once either is stored in an int the two
	 * cannot be told apart.
	 */
	public static final int STYLE_NO_CHANGE = 255;
	/**
	 * Bold, italic, strike-through and underline are int rather than boolean, which lets them hold
	 * YES, NO or MAYBE.
	 */
	public static final int YES = 1;
	public static final int NO = 0;
	public static final int MAYBE = 255;
	/**
	 * The sixteen colors run 0 to 15 with no gaps.
	 */
	public static final int COLOR_BLACK = 0;
	public static final int COLOR_WHITE = 1;
	public static final int COLOR_RED = 2;
	public static final int COLOR_GREEN = 3;
	public static final int COLOR_BLUE = 4;
	public static final int COLOR_MAGENTA = 5;
	public static final int COLOR_YELLOW = 6;
	public static final int COLOR_CYAN = 7;
	public static final int COLOR_DARK_RED = 8;
	public static final int COLOR_DARK_GREEN = 9;
	public static final int COLOR_DARK_BLUE = 10;
	public static final int COLOR_DARK_MAGENTA = 11;
	public static final int COLOR_DARK_YELLOW = 12;
	public static final int COLOR_DARK_CYAN = 13;
	public static final int COLOR_GRAY = 14;
	public static final int COLOR_LIGHT_GRAY = 15;

	public int getBold() throws NotesException;
	public void setBold(int newValue) throws NotesException;

	public int getColor() throws NotesException;
	public void setColor(int newValue) throws NotesException;

	public int getEffects() throws NotesException;
	public void setEffects(int newValue) throws NotesException;

	public int getFont() throws NotesException;
	public void setFont(int newValue) throws NotesException;

	public int getFontSize() throws NotesException;
	public void setFontSize(int newValue) throws NotesException;

	public int getItalic() throws NotesException;
	public void setItalic(int newValue) throws NotesException;

	public int getStrikeThrough() throws NotesException;
	public void setStrikeThrough(int newValue) throws NotesException;

	public int getUnderline() throws NotesException;
	public void setUnderline(int newValue) throws NotesException;

	public Session getParent() throws NotesException;
}
