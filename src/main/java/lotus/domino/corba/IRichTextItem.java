/*
 * Declares remote operations on a rich text item, on top of those inherited from IItem. It covers
 * appending text, lines, tabs, page breaks, styles, document links and other rich text items,
 * embedding objects and reading them back, and producing formatted text. Styles are passed as the
 * RichTextStyleData and RichTextParagraphStyleData data types, whereas appendRTItem and
 * appendDocLink take remote references.
 */
package lotus.domino.corba;

/**
 * Remote RichTextItem interface; its operations are those that _IRichTextItemStub marshals.
 */
public interface IRichTextItem extends IItem
{
	void addNewLine(int n, boolean above) throws lotus.domino.NotesException;
	void addTab(int n) throws lotus.domino.NotesException;
	void addPageBreak(boolean b, lotus.domino.corba.RichTextParagraphStyleData data) throws lotus.domino.NotesException;
	/**
	 * Accepts any IBase, so the link target's type is not narrowed at this level.
	 */
	void appendDocLink(lotus.domino.corba.IBase base, java.lang.String caption, java.lang.String comment) throws lotus.domino.NotesException;
	void appendRTItem(IRichTextItem item) throws lotus.domino.NotesException;
	void appendStyle(RichTextStyleData data) throws lotus.domino.NotesException;
	void appendParagraphStyle(RichTextParagraphStyleData data) throws lotus.domino.NotesException;
	void appendText(java.lang.String appendString) throws lotus.domino.NotesException;
	/**
	 * embedObject and getEmbeddedObject both return EmbeddedData, while getEmbeddedObjects returns
	 * an array of NameAndObject instead.
	 */
	EmbeddedData embedObject(int type, java.lang.String className, java.lang.String source, java.lang.String name) throws lotus.domino.NotesException;
	EmbeddedData getEmbeddedObject(java.lang.String name) throws lotus.domino.NotesException;
	NameAndObject[] getEmbeddedObjects() throws lotus.domino.NotesException;
	java.lang.String getFormattedText(boolean removeTabs, int lineLength, int rulerLength) throws lotus.domino.NotesException;
}
