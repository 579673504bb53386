/*
 * Wraps a RichTextStyleData record together with the Session it belongs to, and exposes each text
 * attribute through a getter and a setter that lock this object while they read or write one
 * field. Each setter checks its argument against the allowed constants or range and throws a
 * NotesException with a fixed code before assigning, so a rejected value leaves the record as it
 * was. getData hands the same record back to package code, and recycle drops the Session link.
 */
package lotus.domino.cso;

import lotus.domino.NotesException;
import lotus.domino.corba.RichTextStyleData;

public class RichTextStyle extends Base implements lotus.domino.RichTextStyle {
	private RichTextStyleData data;

	/**
	 * Set only by the constructor and cleared by recycle.
	 */
	private Session lParent;

	protected RichTextStyle(RichTextStyleData d, Session p) {
		data = d;
		lParent = p;
	}

	public int getBold() throws NotesException {
		synchronized (this) {
			return (data.bold);
		}
	}

	/**
	 * Bold, italic, underline and strike-through share this three-way rule: YES, NO or
	 * STYLE_NO_CHANGE is stored, and any other value throws 4363.
	 */
	public void setBold(int i) throws NotesException {
		synchronized (this) {

			if (i != YES && i != NO && i != STYLE_NO_CHANGE) {
				throw new NotesException(4363,
						"Style value must be True, False, or STYLE_NO_CHANGE (YES,NO,or MAYBE for Java)");
			}
			data.bold = i;
		}
	}

	public int getItalic() throws NotesException {
		synchronized (this) {
			return (data.italic);
		}
	}

	public void setItalic(int i) throws NotesException {
		synchronized (this) {

			if (i != YES && i != NO && i != STYLE_NO_CHANGE) {
				throw new NotesException(4363,
						"Style value must be True, False, or STYLE_NO_CHANGE (YES,NO,or MAYBE for Java)");
			}
			data.italic = i;
		}
	}

	/**
	 * Not synchronized; after recycle this returns null because recycle clears lParent.
	 */
	public lotus.domino.Session getParent() throws NotesException {
		return lParent;
	}

	public int getUnderline() throws NotesException {
		synchronized (this) {
			return (data.underline);
		}
	}

	public void setUnderline(int i) throws NotesException {
		synchronized (this) {

			if (i != YES && i != NO && i != STYLE_NO_CHANGE) {
				throw new NotesException(4363,
						"Style value must be True, False, or STYLE_NO_CHANGE (YES,NO,or MAYBE for Java)");
			}
			data.underline = i;
		}
	}

	public int getStrikeThrough() throws NotesException {
		synchronized (this) {
			return (data.strikeThrough);
		}
	}

	public void setStrikeThrough(int i) throws NotesException {
		synchronized (this) {

			if (i != YES && i != NO && i != STYLE_NO_CHANGE) {
				throw new NotesException(4363,
						"Style value must be True, False, or STYLE_NO_CHANGE (YES,NO,or MAYBE for Java)");
			}
			data.strikeThrough = i;
		}
	}

	public int getEffects() throws NotesException {
		synchronized (this) {
			return (data.effects);
		}
	}

	public void setEffects(int i) throws NotesException {
		synchronized (this) {

			// Only an upper bound is tested: any value not above EFFECTS_EXTRUDE passes, and
			// STYLE_NO_CHANGE is the one larger value let through.
			if (i > EFFECTS_EXTRUDE && i != STYLE_NO_CHANGE) {
				throw new NotesException(4366,
						"Effect value must be EFFECTS_SUPERSCRIPT,EFFECTS_SUBSCRIPT,EFFECTS_SHADOW,EFFECTS_EMBOSS,EFFECTS_EXTRUDE,EFFECTS_NONE,or STYLE_NO_CHANGE");
			}
			data.effects = i;
		}
	}

	public int getFont() throws NotesException {
		synchronized (this) {
			return (data.font);
		}
	}

	public void setFont(int i) throws NotesException {
		synchronized (this) {

			if (i != FONT_ROMAN && i != FONT_HELV && i != FONT_COURIER && i != STYLE_NO_CHANGE) {
				throw new NotesException(4358,
						"Font value must be FONT_ROMAN, FONT_HELV, or FONT_COURIER");
			}
			data.font = i;
		}
	}

	public int getFontSize() throws NotesException {
		synchronized (this) {
			return (data.fontSize);
		}
	}

	public void setFontSize(int i) throws NotesException {
		synchronized (this) {
			// && binds tighter than ||, so this accepts 2 through 250 or STYLE_NO_CHANGE; for
			// example, 250 is stored and 251 throws 4364.
			if (i > 1 && i <= 250 || i == STYLE_NO_CHANGE) {
				data.fontSize = i;
			} else {
				throw new NotesException(4364,
						"Font size must be between 1 and 250, or STYLE_NO_CHANGE");
			}
		}
	}

	public int getColor() throws NotesException {
		synchronized (this) {
			return (data.colorIndex);
		}
	}

	public void setColor(int i) throws NotesException {
		synchronized (this) {

			// By precedence this reads i < 0 || (i > 240 && i != 255). That accepts 0 to 240, plus
			// 255.
			if (i < 0 || i > 240 && i != STYLE_NO_CHANGE) {
				throw new NotesException(4365,
						"Color value must be between 0 and 240, or STYLE_NO_CHANGE");
			}
			data.colorIndex = i;
		}
	}

	/**
	 * Remove from memory
	 */
	public void recycle() throws NotesException {
		synchronized (this) {

			// The Session link is cleared before the base cleanup runs, and both happen while this
			// object's lock is held.
			lParent = null;
			super.recycle();
		}
	}

	/**
	 * Called when the Java garbage collector is invoked
	 */
	protected void finalize() {
		super.finalize();
	}

	/**
	 * Returns the field itself rather than a copy, so values set later through the setters also
	 * appear in a record already handed out.
	 */
	protected RichTextStyleData getData() throws NotesException {
		return (data);
	}
}
