package lotus.domino.cso;

import java.util.Enumeration;
import java.util.Vector;

import lotus.domino.NotesException;
import lotus.domino.corba.RichTextParagraphStyleData;
import lotus.domino.corba.RichTextTabData;

public class RichTextParagraphStyle extends Base implements
		lotus.domino.RichTextParagraphStyle {
	/**
	 * Holds the style values sent out by getData. Each setter validates its input first and writes
	 * its field only if the check passes.
	 */
	private RichTextParagraphStyleData data;

	private Session lParent;

	protected RichTextParagraphStyle(RichTextParagraphStyleData d, Session p) {
		data = d;
		lParent = p;
	}

	public int getAlignment() throws NotesException {
		synchronized (this) {
			return (data.alignment);
		}
	}

	/**
	 * Sets the alignment for lines of text within the paragraph.
	 * 
	 * @param alignment The alignment for lines of text.
	 *            <dl>
	 *            <dt><code>ALIGN_LEFT</code></dt>
	 *            <dd>Paragraph is left aligned.</dd>
	 * 
	 *            <dt><code>ALIGN_FULL</code></dt>
	 *            <dd>Paragraph is full aligned.</dd>
	 * 
	 *            <dt><code>ALIGN_RIGHT</code></dt>
	 *            <dd>Paragraph is right aligned.</dd>
	 * 
	 *            <dt><code>ALIGN_NOWRAP</code></dt>
	 *            <dd>Paragraph is no wrap aligned.</dd>
	 * 
	 *            <dt><code>ALIGN_CENTER</code></dt>
	 *            <dd>Paragraph is center aligned.</dd>
	 * 
	 *            </dl>
	 */
	public void setAlignment(int alignment) throws NotesException {
		synchronized (this) {

			// A value outside 0 to 4 throws and leaves data.alignment unchanged.
			if (alignment != ALIGN_LEFT && alignment != ALIGN_FULL && alignment != ALIGN_RIGHT
					&& alignment != ALIGN_NOWRAP && alignment != ALIGN_CENTER) {
				throw new NotesException(4400,
						"Value must be an ALIGN constant");
			}

			data.alignment = alignment;
		}
	}

	public int getInterLineSpacing() throws NotesException {
		synchronized (this) {
			return (data.interlinespacing);
		}
	}

	public void setInterLineSpacing(int i) throws NotesException {
		synchronized (this) {
			// SPACING values are 0 to 2. The same check is repeated in setSpacingAbove and
			// setSpacingBelow with error 4401.
			if (i != SPACING_SINGLE && i != SPACING_1PT5 && i != SPACING_DOUBLE) {
				throw new NotesException(4401,
						"Value must be a SPACING constant");
			}
			data.interlinespacing = i;
		}
	}

	public int getSpacingAbove() throws NotesException {
		synchronized (this) {
			return (data.spacingabove);
		}
	}

	public void setSpacingAbove(int i) throws NotesException {
		synchronized (this) {

			if (i != SPACING_SINGLE && i != SPACING_1PT5 && i != SPACING_DOUBLE) {
				throw new NotesException(4401,
						"Value must be a SPACING constant");
			}
			data.spacingabove = i;
		}
	}

	public int getSpacingBelow() throws NotesException {
		synchronized (this) {
			return (data.spacingbelow);
		}
	}

	public void setSpacingBelow(int i) throws NotesException {
		synchronized (this) {

			if (i != SPACING_SINGLE && i != SPACING_1PT5 && i != SPACING_DOUBLE) {
				throw new NotesException(4401,
						"Value must be a SPACING constant");
			}
			data.spacingbelow = i;
		}
	}

	public int getLeftMargin() throws NotesException {
		synchronized (this) {
			return (data.leftmargin);
		}
	}

	public void setLeftMargin(int i) throws NotesException {
		synchronized (this) {

			// Margins share the 0 to 65534 range used for tab positions, and all three margin
			// setters throw error 4399.
			if (i < 0 || i >= 65535) {
				throw new NotesException(4399, "Value is out of range");
			}
			data.leftmargin = i;
		}
	}

	public int getRightMargin() throws NotesException {
		synchronized (this) {
			return (data.rightmargin);
		}
	}

	public void setRightMargin(int i) throws NotesException {
		synchronized (this) {

			if (i < 0 || i >= 65535) {
				throw new NotesException(4399, "Value is out of range");
			}
			data.rightmargin = i;
		}
	}

	public int getFirstLineLeftMargin() throws NotesException {
		synchronized (this) {
			return (data.firstlineleftmargin);
		}
	}

	public void setFirstLineLeftMargin(int i) throws NotesException {
		synchronized (this) {

			if (i < 0 || i >= 65535) {
				throw new NotesException(4399, "Value is out of range");
			}
			data.firstlineleftmargin = i;
		}
	}

	public int getPagination() throws NotesException {
		synchronized (this) {
			return (data.pagination);
		}
	}

	/**
	 * Sets pagination (page wrapping) options for this paragraph style in this
	 * attribute run.
	 * 
	 * @param i
	 *            Valid values include:
	 *            <dl>
	 *            <dt><code>PAGINATE_DEFAULT</code></dt>
	 *            <dd>Use the default page wrapping options for this paragraph
	 *            style.</dd>
	 * 
	 *            <dt><code>PAGINATE_KEEP_WITH_NEXT</code></dt>
	 *            <dd>Keep this paragraph on the same printed page as the next
	 *            paragraph.</dd>
	 * 
	 *            <dt><code>PAGINATE_FORCE_PAGE_BREAK</code></dt>
	 *            <dd>Force a page break to occur before printing the first line
	 *            of the next paragraph.</dd>
	 *            </dl>
	 */
	public void setPagination(int i) throws NotesException {
		synchronized (this) {

			// Only 0, 2 and 4 are accepted. The values in between are rejected.
			if (i != PAGINATE_DEFAULT && i != PAGINATE_KEEP_WITH_NEXT
					&& i != PAGINATE_FORCE_PAGE_BREAK) {

				throw new NotesException(4402,
						"Value must be a PAGINATE constant");
			}

			data.pagination = i;
		}
	}

	/**
	 * Holds the RichTextTab objects added by setTab and setTabs, in the order they were added.
	 * numtabs is kept in step with its size by every add and clear.
	 */
	private Vector tabs = new Vector(MAXTABS); // Always >= numtabs

	private int numtabs;

	private static final int MAXTABS = 20; // Max tabs allowed on a paragraph

	/**
	 * Returns a Vector containing the tabs in this paragraph
	 */
	public Vector getTabs() throws NotesException {
		// Returns the internal Vector itself. Changes made through it bypass the numtabs count and
		// the MAXTABS limit.
		return (tabs);
	}

	/**
	 * Sets left alignment tabs repeating at regular intervals.
	 *
	 * Example: set eight left alignment tabs, the first 1 inch from the left
	 * and each following one 0.5 inch further:
	 * 
	 * <pre>
	 * style.setTabs(8, 1440, 1440 / 2);
	 * </pre>
	 * 
	 * @param count
	 *            Number of tabs
	 * @param beginPosition
	 *            Position of first tab, each successive tab will be spaced by
	 *            increment twips.
	 * @param increment
	 *            Twips separating tabs (1440 twips = 1 inch, 20 twips = 1
	 *            point)
	 */
	public void setTabs(int count, int beginPosition, int increment)
			throws NotesException {
		synchronized (this) {

			// The limit covers tabs already present, so the total stays at or below MAXTABS. For
			// example, with 15 tabs set, a count of 6 is rejected. A count of 0 passes and adds
			// nothing.
			if (count < 0 || numtabs + count > MAXTABS) {
				throw new NotesException(4398,
						"Too many tabs. Maximum is twenty.");
			}
			if (beginPosition < 0 || beginPosition >= 65535) {
				throw new NotesException(4399, "Value is out of range");
			}

			// This is the position one increment past the last tab, so the check is slightly
			// stricter than the last tab needs. For example, 8 tabs from 1440 with increment 720
			// gives 1440 + 5760 = 7200. An int overflow from a large increment shows up as a
			// negative value and is rejected.
			int tabPos = beginPosition + (increment * count);
			if (tabPos < 0 || tabPos > 65535) {
				throw new NotesException(4399, "Value is out of range");
			}

			// The range check above reused tabPos, so it is reset to the first tab's position
			// before the loop.
			tabPos = beginPosition;

			// All checks run before the first add. A rejected call therefore leaves the tab list
			// unchanged.
			for (int i = 0; i < count; i++) {
				RichTextTabData rttabdata = new RichTextTabData();
				rttabdata.type = TAB_LEFT;
				rttabdata.position = tabPos;

				tabs.addElement(new RichTextTab(rttabdata, this));

				numtabs++;
				tabPos += increment;
			}
		}

	}

	/**
	 * Sets tabs of the same type at regular intervals.
	 * 
	 * @param count
	 *            Number of tabs
	 * @param beginPosition
	 *            Position of first tab, each successive tab will be spaced by
	 *            increment twips.
	 * @param increment
	 *            Twips separating tabs (1440 twips = 1 inch, 20 twips = 1
	 *            point)
	 * @param type
	 *            Tab type, one of the TAB constants
	 */
	public void setTabs(int count, int beginPosition, int increment, int type)
			throws NotesException {
		synchronized (this) {

			// Same limits as the three-argument form. This overload also takes the tab type, so
			// the type check below applies as well.
			if (count < 0 || numtabs + count > MAXTABS) {
				throw new NotesException(4398,
						"Too many tabs. Maximum is twenty.");
			}
			if (beginPosition < 0 || beginPosition >= 65535) {
				throw new NotesException(4399, "Value is out of range");
			}

			int tabPos = beginPosition + (increment * count);
			if (tabPos < 0 || tabPos > 65535) {
				throw new NotesException(4399, "Value is out of range");
			}

			// TAB_LEFT, TAB_RIGHT, TAB_CENTER and TAB_DECIMAL, the same set that setTab accepts.
			if (type != TAB_LEFT && type != TAB_RIGHT && type != TAB_CENTER
					&& type != TAB_DECIMAL) {
				throw new NotesException(4419, "Value must be a TAB constant");
			}

			int tabPos2 = beginPosition;

			for (int i = 0; i < count; i++) {
				RichTextTabData rttabdata = new RichTextTabData();
				rttabdata.type = type;
				rttabdata.position = tabPos2;

				tabs.addElement(new RichTextTab(rttabdata, this));

				numtabs++;
				tabPos2 += increment;
			}
		}
	}

	/**
	 * Sets a tab stop at the specified position in twips.<BR>
	 * For example, 1440 twips = 1 inch, 20 twips = 1 point.
	 * 
	 * @param twips
	 *            Offset from the left margin where tab is to be set
	 * @param type
	 *            Valid tab types include:
	 *            <dl>
	 *            <dt><code>TAB_CENTER</code></dt>
	 *            <dd>Center tab</dd>
	 * 
	 *            <dt><code>TAB_DECIMAL</code></dt>
	 *            <dd>Decimal tab</dd>
	 * 
	 *            <dt><code>TAB_LEFT</code></dt>
	 *            <dd>Left alignment tab</dd>
	 * 
	 *            <dt><code>TAB_RIGHT</code></dt>
	 *            <dd>Right alignment tab</dd>
	 * 
	 *            </dl>
	 */
	public void setTab(int twips, int type) throws NotesException {
		synchronized (this) {

			// Positions are twips from the left margin. The accepted range is 0 to 65534.
			if (twips < 0 || twips >= 65535) {
				throw new NotesException(4399, "Value is out of range");
			}
			// Checked before any object is built, so a full list throws without changing anything.
			if (numtabs >= MAXTABS) {
				throw new NotesException(4398, "Too many tabs");
			}
			if (type != TAB_LEFT && type != TAB_RIGHT && type != TAB_CENTER
					&& type != TAB_DECIMAL) {
				throw new NotesException(4419, "Value must be a TAB constant");
			}

			RichTextTabData rttabdata = new RichTextTabData();
			rttabdata.position = twips;
			rttabdata.type = type;
			tabs.addElement(new RichTextTab(rttabdata, this));
			numtabs++;
		}
	}

	public void clearAllTabs() throws NotesException {
		synchronized (this) {

			// When no tabs are set, this does nothing.
			if (numtabs > 0) {
				tabs.removeAllElements();
				numtabs = 0;
			}
		}
	}

	protected void clearTab(RichTextTab rtrichtexttab) throws NotesException {
		synchronized (this) {

			// Guards the count against going below zero. The Vector removal runs before the count
			// is decremented.
			if (numtabs > 0 && tabs.removeElement(rtrichtexttab)) {
				numtabs--;
			}
		}
	}

	/**
	 * Remove from memory
	 */
	public void recycle() throws NotesException {
		synchronized (this) {

			// The parent reference is dropped before Base releases this object.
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
	 * Rebuilds the outgoing tab array from the tabs Vector on every call, so adds and clears made
	 * since the last call are included. The array always has MAXTABS entries. Slots past numtabs
	 * stay as fresh RichTextTabData objects, so no slot is null.
	 */
	protected RichTextParagraphStyleData getData() throws NotesException {
		Enumeration e = tabs.elements();
		// Reset before counting, because data may still hold the count from an earlier call.
		data.numtabs = 0;

		data.rttabs = new RichTextTabData[MAXTABS];
		for (int i = 0; i < MAXTABS; i++) {
			data.rttabs[i] = new RichTextTabData();
		}

		// The setters cap the Vector at MAXTABS entries, so data.numtabs never runs past the
		// array. Tabs are copied in insertion order, not sorted by position.
		while (e.hasMoreElements()) {
			RichTextTab tab = (RichTextTab) e.nextElement();
			data.rttabs[data.numtabs].position = tab.getPosition();
			data.rttabs[data.numtabs].type = tab.getType();
			data.numtabs++;
		}
		return (data);
	}
}
