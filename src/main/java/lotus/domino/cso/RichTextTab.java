package lotus.domino.cso;

import lotus.domino.NotesException;
import lotus.domino.corba.RichTextTabData;

/**
 * A single tab stop owned by a RichTextParagraphStyle. Its position and type are fixed when it is
 * created.
 */
public class RichTextTab extends Base implements lotus.domino.RichTextTab {
	private RichTextTabData data;

	private RichTextParagraphStyle lParent;

	protected RichTextTab(RichTextTabData d, RichTextParagraphStyle p) {
		data = d;
		lParent = p;
	}

	/**
	 * Clears this tab setting
	 */
	public void clear() throws NotesException {
		// Delegates to the parent so that the parent's Vector and tab count change together. After
		// recycle, lParent is null and this call throws NullPointerException.
		lParent.clearTab(this);
	}

	public int getPosition() throws NotesException {
		synchronized (this) {
			return (data.position);
		}
	}

	/**
	 * Returns the type of tab The following values are defined for tabs:
	 * <ul>
	 * <li>RichTextParagraphStyle.TAB_LEFT
	 * <li>RichTextParagraphStyle.TAB_CENTER
	 * <li>RichTextParagraphStyle.TAB_DECIMAL
	 * <li>RichTextParagraphStyle.TAB_RIGHT
	 * </ul>
	 */
	public int getType() throws NotesException {
		synchronized (this) {
			return (data.type);
		}
	}

	/**
	 * Remove from memory
	 */
	public void recycle() throws NotesException {
		synchronized (this) {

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
	 * Returns the live data object, not a copy.
	 */
	protected RichTextTabData getData() throws NotesException {
		return (data);
	}
}
