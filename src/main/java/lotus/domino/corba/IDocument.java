/*
 * Declares remote operations on one document: adding items, computing with a form, copying,
 * replying, folder moves, saving, sending, signing and encrypting, then, under the marker comment,
 * reading its data and related objects. Item changes return ItemData values, while copies and
 * replies return new IDocument references, and several calls pass extra results back through
 * holder arguments.
 */
package lotus.domino.corba;

import lotus.domino.NotesException;

import org.omg.CORBA.BooleanHolder;

public interface IDocument extends IBase {
	ItemData appendItemValue(String sItemName,ItemValue value)throws NotesException;
	/**
	 * Besides the returned DocData, whether the document was deleted comes back through the
	 * BooleanHolder.
	 */
	DocData computeWithForm(boolean saveDoc,BooleanHolder docDeleted)throws NotesException;
	void copyAllItems(IDocument fromDoc,boolean replace)throws NotesException;
	IDocument copyToDatabase(IDatabase db)throws NotesException;
	ItemData createItem(ItemData itemData,boolean returnData)throws NotesException;
	IDocument createReplyMessage(boolean toAll)throws NotesException;
	ItemData createRichTextItem(String sItemName)throws NotesException;
	/**
	 * Applies a whole Transaction array in one call and is the only method here that declares no
	 * NotesException.
	 */
	void doUpdates(Transaction[] update);
    void encrypt()throws NotesException;
	ItemValue[] getColumnValues()throws NotesException;
	String[] getEncryptionKeys()throws NotesException;
	short getFTSearchScore()throws NotesException;
	String getSigner()throws NotesException;
	int getSize()throws NotesException;
	String getVerifier()throws NotesException;
	void makeResponse(IDocument doc)throws NotesException;
	void putInFolder(String folderName,boolean create)throws NotesException;
	void removeFromFolder(String folderName,boolean throwException)throws NotesException;
	/**
	 * Returns a boolean and also hands updated document data back through the DocDataHolder.
	 */
	boolean save(boolean force,boolean makeResponse,boolean markread,DocDataHolder docData)throws NotesException;
	void send(boolean save,String[] recipients)throws NotesException;
	void sign()throws NotesException;
	void setEncryptionKeys(String[] keys)throws NotesException;
	boolean renderToRTItem(IRichTextItem item)throws NotesException;
    void setUniversalID(String s)throws NotesException;
    boolean remove(boolean closeObject)throws NotesException;
	//****************reading methods
	DocData getData() throws NotesException;
	String[] getAuthors() throws NotesException;
	NameAndObject[] getEmbeddedObjects() throws NotesException;
	DateTime getLastAccessed() throws NotesException;
	DateTime getLastModified() throws NotesException;
	IDatabase getParent() throws NotesException;
	IView getParentView() throws NotesException;
	DCData getResponses() throws NotesException;
	/**
	 * An attachment is fetched by name as an EmbeddedData value rather than as an IEmbeddedObject
	 * reference.
	 */
	EmbeddedData getAttachment(String name) throws NotesException;
	boolean hasItem(String name) throws NotesException;
	boolean hasEmbedded() throws NotesException;
}
