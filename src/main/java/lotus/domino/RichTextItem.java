/*
 * Extends Item with operations to append new lines, tabs, page breaks, text, styles, other rich
 * text and links to a document, database or view, plus operations to embed objects and read the
 * content as formatted text.
 */
package lotus.domino;

import java.util.Vector;

/**
 * An item that holds rich text: text, styles, links and embedded objects.
 */
public interface RichTextItem extends lotus.domino.Item
{
	public void addNewLine() throws NotesException;
	/**
	 * addNewLine and addTab each take an optional int argument, and addNewLine also takes a
	 * boolean in its third overload.
	 */
	public void addNewLine(int i) throws NotesException;
	public void addNewLine(int i, boolean flag) throws NotesException;
	public void addTab() throws NotesException;
	public void addTab(int i) throws NotesException;
	public void addPageBreak() throws NotesException;
	public void addPageBreak(RichTextParagraphStyle rptsTarget) throws NotesException;
	/**
	 * appendDocLink has three overloads each for Document, Database and View; the second adds a
	 * comment, and the third adds hotspot text as well.
	 */
	public void appendDocLink(Document doc) throws NotesException;
	public void appendDocLink(Document doc, String comment) throws NotesException;
	public void appendDocLink(Document doc, String comment, String hotspotText) throws NotesException;
	public void appendDocLink(Database db) throws NotesException;
	public void appendDocLink(Database db, String comment) throws NotesException;
	public void appendDocLink(Database db, String comment, String hotspotText) throws NotesException;
	public void appendDocLink(View view) throws NotesException;
	public void appendDocLink(View view, String comment) throws NotesException;
	public void appendDocLink(View view, String comment, String hotspotText) throws NotesException;
	public void appendRTItem(RichTextItem rti) throws NotesException;
	public void appendStyle(RichTextStyle style) throws NotesException;
	public void appendParagraphStyle(RichTextParagraphStyle style) throws NotesException;
	public void appendText(String text) throws NotesException;
	/**
	 * The type is a bare int, for example EmbeddedObject.EMBED_ATTACHMENT, passed together with a
	 * name, a class name and a file path.
	 */
	public EmbeddedObject embedObject(int type, String name, String className, String filePathName) throws NotesException;
	public EmbeddedObject getEmbeddedObject(String name) throws NotesException;
	public Vector getEmbeddedObjects() throws NotesException;
	/**
	 * Takes a boolean and two int lengths and returns the content as a plain String.
	 */
	public String getFormattedText(boolean bRemoveTabs, int lLineLength, int lRulerLength) throws NotesException;
}
