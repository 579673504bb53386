package lotus.domino;

import java.util.Vector;

/**
 * A document of a database: its items, its place among responses, and its attachments.
 */
public interface Document extends lotus.domino.Base
{
	public Database getParentDatabase() throws NotesException;
	public String getUniversalID() throws NotesException;
	public String getNoteID() throws NotesException;
	public boolean isNewNote() throws NotesException;
	public boolean isValid() throws NotesException;
	public DateTime getCreated() throws NotesException;
	public DateTime getLastModified() throws NotesException;

	/**
	 * An item's value is always a Vector, even for a single value; a missing item gives an empty
	 * Vector, and the typed forms give "" or 0.
	 */
	public Vector getItemValue(String name) throws NotesException;
	public String getItemValueString(String name) throws NotesException;
	public int getItemValueInteger(String name) throws NotesException;
	public double getItemValueDouble(String name) throws NotesException;
	public Item getFirstItem(String name) throws NotesException;
	public Vector getItems() throws NotesException;
	public boolean hasItem(String name) throws NotesException;
	public Item appendItemValue(String name, Object value) throws NotesException;
	public Item replaceItemValue(String name, Object value) throws NotesException;
	public void removeItem(String name) throws NotesException;
	public RichTextItem createRichTextItem(String name) throws NotesException;
	public EmbeddedObject getAttachment(String fileName) throws NotesException;
	public Vector getEmbeddedObjects() throws NotesException;

	public boolean save() throws NotesException;
	public boolean save(boolean force) throws NotesException;
	public boolean save(boolean force, boolean makeResponse) throws NotesException;
	public boolean remove(boolean force) throws NotesException;

	public void makeResponse(Document doc) throws NotesException;
	public boolean isResponse() throws NotesException;
	public String getParentDocumentUNID() throws NotesException;
	public DocumentCollection getResponses() throws NotesException;
	public int getFTSearchScore() throws NotesException;
}
