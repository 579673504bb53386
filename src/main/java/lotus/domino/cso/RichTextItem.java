package lotus.domino.cso;

import java.util.Vector;

import lotus.domino.NotesException;
import lotus.domino.corba.EmbeddedData;
import lotus.domino.corba.IRichTextItem;
import lotus.domino.corba.ItemData;
import lotus.domino.corba.NameAndObject;
import lotus.domino.corba.RichTextParagraphStyleData;
import lotus.domino.corba.RichTextTabData;

/**
 *  RichTextItem
 */
public class RichTextItem extends Item implements lotus.domino.RichTextItem {

	/**
	 * The remote rich text object from the item data. It is cleared by recycle.
	 */
	private IRichTextItem rItem;

	protected RichTextItem(Document document, ItemData iItem) {
		super(document, iItem);

		rItem = iItem.RTObject;
	}

	/**
	 *  Appends a single carriage return to a rich text item.
	 */
	public void addNewLine() throws NotesException {
		// Default is one newline with the flag true, the same as addNewLine(i) with i = 1.
		addNewLine(1, true);
	}

	/**
	 *  Appends the specified number of carriage returns to a rich text item.
	 *
	 * @param  i                   The specified number of carriage returns.
	 */
	public void addNewLine(int i) throws NotesException {
		addNewLine(i, true);
	}

	/**
	 *  Appends the specified number of carriage returns to a rich text item.
	 *
	 * @param  i                   The specified number of carriage returns.
	 * @param  flag                Flag passed on to the server item.
	 */
	public void addNewLine(int i, boolean flag) throws NotesException {
		// Every public operation calls validate first, so a deleted item fails with 4376 before
		// reaching the server.
		validate();
		rItem.addNewLine(i, flag);
	}

	/**
	 *  Appends a single tab character to a rich text item.
	 */
	public void addTab() throws NotesException {
		addTab(1);
	}

	/**
	 *  Appends the specified number of tab characters to a rich text item.
	 *
	 * @param  i                   specified number of tab characters to a rich text
	 *      item.
	 */
	public void addTab(int i) throws NotesException {
		validate();
		rItem.addTab(i);
	}

	/**
	 *  Appends a page break to a rich text item.
	 */
	public void addPageBreak() throws NotesException {
		validate();
		RichTextParagraphStyleData data = new RichTextParagraphStyleData();
		// An empty tab array rather than null, since CORBA cannot marshal a null sequence.
		data.rttabs = new RichTextTabData[0];
		// true with a default style here; the overload with a caller style passes false and that
		// style's data.
		rItem.addPageBreak(true, data);
	}

	/**
	 *  Appends a page break to a rich text item using the specified paragraph style.
	 *
	 * @param  rptsTarget          The specified paragraph style.
	 */
	public void addPageBreak(lotus.domino.RichTextParagraphStyle rptsTarget) throws NotesException {
		validate();
		// A null style falls back to the plain page break rather than failing.
		if (rptsTarget != null) {
			rItem.addPageBreak(false, ((lotus.domino.cso.RichTextParagraphStyle) rptsTarget).getData());
		}
		else {
			addPageBreak();
		}
	}

	/**
	 *  Appends a DocLink to a rich text item.
	 *
	 * @param  target              DocLink target.
	 * @param  comment             Comment.
	 * @param  hotspotText         Hotspot text.
	 */
	private void appendDocLink(Base target, String comment, String hotspotText) throws NotesException {
		validate();
		// Repeats the public overloads' check, so every entry point reports the same 4239 error.
		if (target == null) {
			throw new NotesException(4239, "AppendDocLink requires a NotesDocument, NotesView or NotesDatabase argument");
		}
		// getRBase supplies the remote object for a Document, View or Database alike.
		// The remote call takes no null string, so a missing comment or hotspot text is sent as "".
		rItem.appendDocLink(target.getRBase(), comment == null ? "" : comment, hotspotText == null ? "" : hotspotText);
	}

	/**
	 *  Appends a DocLink to a rich text item.
	 *
	 * @param  doc                 DocLink target.
	 */
	public void appendDocLink(lotus.domino.Document doc) throws NotesException {
		if (doc == null) {
			throw new NotesException(4239, "AppendDocLink requires a NotesDocument, NotesView or NotesDatabase argument");
		}
		// Resolves to the public three-argument Document overload. An interface type does not
		// widen to the Base class, so the private method is not chosen.
		appendDocLink(doc, null, null);
	}

	/**
	 *  Appends a DocLink to a rich text item.
	 *
	 * @param  doc                 DocLink target.
	 * @param  comment             Comment.
	 */
	public void appendDocLink(lotus.domino.Document doc, String comment) throws NotesException {
		if (doc == null) {
			throw new NotesException(4239, "AppendDocLink requires a NotesDocument, NotesView or NotesDatabase argument");
		}
		// The Base cast selects the private overload. The target must be this package's Document,
		// or the cast throws.
		appendDocLink((Base) doc, comment, null);
	}

	/**
	 *  Appends a DocLink to a rich text item.
	 *
	 * @param  doc                 DocLink target.
	 * @param  comment             Comment.
	 * @param  hotspotText         Hotspot text.
	 */
	public void appendDocLink(lotus.domino.Document doc, String comment, String hotspotText) throws NotesException {
		if (doc == null) {
			throw new NotesException(4239, "AppendDocLink requires a NotesDocument, NotesView or NotesDatabase argument");
		}
		// Without the Base cast this call would resolve to itself and recurse until the stack
		// overflows.
		appendDocLink((Base) doc, comment, hotspotText);
	}

	/**
	 *  Appends a DocLink to a rich text item.
	 *
	 * @param  db                  DocLink target.
	 */
	public void appendDocLink(lotus.domino.Database db) throws NotesException {
		if (db == null) {
			throw new NotesException(4239, "AppendDocLink requires a NotesDocument, NotesView or NotesDatabase argument");
		}
		appendDocLink(db, null, null);
	}

	/**
	 *  Appends a DocLink to a rich text item.
	 *
	 * @param  db                  DocLink target.
	 * @param  comment             Comment.
	 */
	public void appendDocLink(lotus.domino.Database db, String comment) throws NotesException {
		if (db == null) {
			throw new NotesException(4239, "AppendDocLink requires a NotesDocument, NotesView or NotesDatabase argument");
		}
		appendDocLink((Base) db, comment, null);
	}

	/**
	 *  Appends a DocLink to a rich text item.
	 *
	 * @param  db                  DocLink target.
	 * @param  comment             Comment.
	 * @param  hotspotText         Hotspot text.
	 */
	public void appendDocLink(lotus.domino.Database db, String comment, String hotspotText) throws NotesException {

		if (db == null) {
			throw new NotesException(4239, "AppendDocLink requires a NotesDocument, NotesView or NotesDatabase argument");
		}
		// The Base cast selects the private overload instead of calling this method again.
		appendDocLink((Base) db, comment, hotspotText);
	}

	/**
	 *  Appends a DocLink to a rich text item.
	 *
	 * @param  view                DocLink target.
	 */
	public void appendDocLink(lotus.domino.View view) throws NotesException {
		if (view == null) {
			throw new NotesException(4239, "AppendDocLink requires a NotesDocument, NotesView or NotesDatabase argument");
		}
		appendDocLink(view, null, null);
	}

	/**
	 *  Appends a DocLink to a rich text item.
	 *
	 * @param  view                DocLink target.
	 * @param  comment             Comment.
	 */
	public void appendDocLink(lotus.domino.View view, String comment) throws NotesException {
		if (view == null) {
			throw new NotesException(4239, "AppendDocLink requires a NotesDocument, NotesView or NotesDatabase argument");
		}
		appendDocLink((Base) view, comment, null);
	}

	/**
	 *  Appends a DocLink to a rich text item.
	 *
	 * @param  view                DocLink target.
	 * @param  comment             Comment.
	 * @param  hotspotText         Hotspot text.
	 */
	public void appendDocLink(lotus.domino.View view, String comment, String hotspotText) throws NotesException {
		if (view == null) {
			throw new NotesException(4239, "AppendDocLink requires a NotesDocument, NotesView or NotesDatabase argument");
		}
		// The Base cast selects the private overload instead of calling this method again.
		appendDocLink((Base) view, comment, hotspotText);
	}

	/**
	 *  Appends an existing rich text item to a rich text item.
	 *
	 * @param  rti          The existing rich text item.
	 */
	public void appendRTItem(lotus.domino.RichTextItem rti) throws NotesException {
		validate();
		// validate runs first, so a deleted item reports 4376 even when rti is null.
		if (rti == null) {
			throw new NotesException(4441, "Missing rich text object");
		}
		// rti must be this package's RichTextItem, or the cast throws.
		rItem.appendRTItem(((RichTextItem) rti).getRRichTextItem());
	}

	/**
	 *  Appends an existing rich text style to a rich text item.
	 *
	 * @param  style               The existing rich text style.
	 */
	public void appendStyle(lotus.domino.RichTextStyle style) throws NotesException {
		validate();
		// A null style is silently ignored, unlike appendRTItem, which throws.
		if (style == null) {
			return;
		}
		// The style's monitor is held while its data is read and sent.
		synchronized (style) {
			rItem.appendStyle(((RichTextStyle) style).getData());
		}
	}

	/**
	 *  Appends an existing rich text paragraph style to a rich text item.
	 *
	 * @param  style               The existing rich text paragraph style.
	 */
	public void appendParagraphStyle(lotus.domino.RichTextParagraphStyle style)
			throws NotesException {
		validate();
		if (style == null) {
			return;
		}
		synchronized (style) {
			rItem.appendParagraphStyle(((RichTextParagraphStyle) style).getData());
		}
	}

	/**
	 *  Appends a string to a rich text item.
	 *
	 * @param  text    The string to append.
	 */
	public void appendText(String text) throws NotesException {
		validate();
		rItem.appendText(text);
	}

	/**
	 *  Embeds an object.
	 * @param  type         The type of the embedding.
	 * @param  name         The name of the object.
	 * @param  className    The class name of the embedded data.
	 * @param  filePathName The path name of the file.
	 */
	public lotus.domino.EmbeddedObject embedObject(int type, String name,
			String className, String filePathName)	throws NotesException {

		validate();
		EmbeddedData eData = rItem.embedObject(type, name == null ? "" : name, className == null ? "" : className,
				filePathName == null ? "" : filePathName);
		// The new EmbeddedObject is owned by this item.
		return new EmbeddedObject(this, eData);
	}

	/**
	 *  Gets an embedded object in a rich text item.
	 *
	 * @param  name                Name of the embedded object.
	 * @return                     The embedded object.
	 */
	public lotus.domino.EmbeddedObject getEmbeddedObject(String name) throws NotesException {
		validate();
		EmbeddedObject retEmbedObj = null;
		EmbeddedData e = rItem.getEmbeddedObject(name);
		// Either a null reply or a null object inside it means not found, and null is returned.
		if (e == null || e.embedObject == null) {
			return null;
		}
		retEmbedObj = new EmbeddedObject(this, e);
		return retEmbedObj;
	}

	/**
	 *  Gets embedded objects in a rich text item.
	 *
	 * @return             The embedded objects.
	 */
	public Vector getEmbeddedObjects() throws NotesException {
		validate();
		NameAndObject ents[] = rItem.getEmbeddedObjects();
		// The capacity matches the server's count; an empty array gives an empty Vector.
		Vector v = new Vector(ents.length);
		for (int i = 0; i < ents.length; i++) {
			v.addElement(new EmbeddedObject(this, ents[i].name, ents[i].embedObject));
		}
		return v;
	}

	/**
	 *  Gets the text in a rich text item.
	 *
	 * @return	           The text in a rich text item.
	 * @param  bRemoveTabs  Remove tabs from text.
	 * @param  lLineLength  line length
	 * @param  lRulerLength ruler length
	 */
	public String getFormattedText(boolean bRemoveTabs, int lLineLength, int lRulerLength)
			throws NotesException {
		validate();
		return rItem.getFormattedText(bRemoveTabs, lLineLength, lRulerLength);
	}

	/**
	 *  Reclaims system resources used by this object. 
	 */
	public void recycle() throws NotesException {
		synchronized (this) {
			// The remote handle is cleared under the lock before the base class releases the rest.
			rItem = null;
			super.recycle();
		}
	}

	protected IRichTextItem getRRichTextItem() {
		return rItem;
	}

	private void validate() throws NotesException {
		// deleted is the inherited flag; it is the only state checked here.
		if (deleted) {
			throw new NotesException(4376,
					"Object has been deleted");
		}
	}

	protected void finalize() {
		super.finalize();
	}
}
