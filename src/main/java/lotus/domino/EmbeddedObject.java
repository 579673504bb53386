package lotus.domino;

import java.util.Vector;

/**
 * An object, link or file attachment embedded in a document or rich text item.
 */
public interface EmbeddedObject extends lotus.domino.Base
{
	/**
	 * The type that RichTextItem.embedObject takes for a file attachment, as the object server numbers it.
	 */
	public static final int EMBED_ATTACHMENT = 1454;
	/**
	 * Returns the handle that getObject also gives.
	 */
	public int activate(boolean showVerb) throws NotesException;
	public void doVerb(String verb) throws NotesException;
	/**
	 * Writes the attachment's bytes to path; getFileSize gives their count.
	 */
	public void extractFile(String path) throws NotesException;
	public String getClassName() throws NotesException;
	public int getFileSize() throws NotesException;
	public String getName() throws NotesException;
	public int getObject() throws NotesException;
	public RichTextItem getParent() throws NotesException;
	public String getSource() throws NotesException;
	/**
	 * One of the EMBED_ codes, EMBED_ATTACHMENT for a file.
	 */
	public int getType() throws NotesException;
	public Vector getVerbs() throws NotesException;
	public void remove() throws NotesException;
}
