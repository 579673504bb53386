/*
 * Declares the operations of a database document: identity and timestamps, item reads and writes,
 * saving, removal and copying, folder membership, response threading, and mail sending, signing
 * and encryption.
 */
package lotus.domino;

import java.util.Vector;

/**
 * A document of a database: its items, its place among responses, its mail flags and its
 * attachments.
 */
public interface Document extends lotus.domino.Base
{
	/**
	 * Unlike the getParent methods of DateTime or International, both parent getters here declare
	 * NotesException.
	 */
	public Database getParentDatabase() throws NotesException;
	public View getParentView() throws NotesException;
	/**
	 * Both IDs are returned as String, but only the universal ID has a setter.
	 */
	public String getUniversalID() throws NotesException;
	public void setUniversalID(String unid) throws NotesException;
	public String getNoteID() throws NotesException;
	public boolean isNewNote() throws NotesException;
	public boolean isValid() throws NotesException;
	public DateTime getCreated() throws NotesException;
	public DateTime getLastAccessed() throws NotesException;
	public DateTime getLastModified() throws NotesException;
	public int getSize() throws NotesException;
	public Vector getAuthors() throws NotesException;
	public String getSigner() throws NotesException;
	public String getVerifier() throws NotesException;
	public Vector getColumnValues() throws NotesException;

	/**
	 * An item's value is always a Vector, even for a single value; a missing item gives an empty
	 * Vector, and the typed forms give "" or 0.
	 */
	public Vector getItemValue(String name) throws NotesException;
	/**
	 * The typed readers return a String, int or double directly, so no element has to be taken out
	 * of a Vector.
	 */
	public String getItemValueString(String name) throws NotesException;
	public int getItemValueInteger(String name) throws NotesException;
	public double getItemValueDouble(String name) throws NotesException;
	public Item getFirstItem(String name) throws NotesException;
	public Vector getItems() throws NotesException;
	public boolean hasItem(String name) throws NotesException;
	/**
	 * Both writers take the value as an Object and return the resulting Item, on which the caller
	 * can then set item flags.
	 */
	public Item appendItemValue(String name, Object value) throws NotesException;
	public Item replaceItemValue(String name, Object value) throws NotesException;
	public void removeItem(String name) throws NotesException;
	public void copyAllItems(Document doc, boolean replace) throws NotesException;
	public boolean computeWithForm(boolean raiseError) throws NotesException;
	public RichTextItem createRichTextItem(String name) throws NotesException;
	public boolean renderToRTItem(RichTextItem rti) throws NotesException;
	public EmbeddedObject getAttachment(String fileName) throws NotesException;
	public Vector getEmbeddedObjects() throws NotesException;
	public boolean hasEmbedded() throws NotesException;

	/**
	 * The three save overloads and remove return a boolean and also declare NotesException, so a
	 * false result and a thrown exception are separate outcomes to handle.
	 */
	public boolean save() throws NotesException;
	public boolean save(boolean force) throws NotesException;
	public boolean save(boolean force, boolean makeResponse) throws NotesException;
	public boolean remove(boolean force) throws NotesException;
	public Document copyToDatabase(Database db) throws NotesException;
	public void putInFolder(String folderName) throws NotesException;
	public void putInFolder(String folderName, boolean create) throws NotesException;
	public void removeFromFolder(String folderName) throws NotesException;

	/**
	 * makeResponse takes the parent as a Document, while getParentDocumentUNID hands back only the
	 * parent's universal ID as a String.
	 */
	public void makeResponse(Document doc) throws NotesException;
	public boolean isResponse() throws NotesException;
	public String getParentDocumentUNID() throws NotesException;
	public DocumentCollection getResponses() throws NotesException;
	public int getFTSearchScore() throws NotesException;

	/**
	 * send has overloads with and without an explicit Vector of recipients; the encrypt, save and
	 * sign on send settings are each a boolean getter and setter pair.
	 */
	public Document createReplyMessage(boolean toAll) throws NotesException;
	public void send(boolean attachForm) throws NotesException;
	public void send(boolean attachForm, Vector recipients) throws NotesException;
	public boolean isEncryptOnSend() throws NotesException;
	public void setEncryptOnSend(boolean flag) throws NotesException;
	public boolean isSaveMessageOnSend() throws NotesException;
	public void setSaveMessageOnSend(boolean flag) throws NotesException;
	public boolean isSignOnSend() throws NotesException;
	public void setSignOnSend(boolean flag) throws NotesException;
	public void encrypt() throws NotesException;
	public void sign() throws NotesException;
	/**
	 * Encryption keys are read and written as a whole Vector rather than one key at a time.
	 */
	public Vector getEncryptionKeys() throws NotesException;
	public void setEncryptionKeys(Vector keys) throws NotesException;
}
