package lotus.domino.cso;

import java.util.Vector;

import lotus.domino.NotesException;
import lotus.domino.corba.DCData;
import lotus.domino.corba.DocData;
import lotus.domino.corba.DocDataHolder;
import lotus.domino.corba.DocFlags;
import lotus.domino.corba.EmbeddedData;
import lotus.domino.corba.IDocument;
import lotus.domino.corba.IView;
import lotus.domino.corba.ItemData;
import lotus.domino.corba.ItemValue;
import lotus.domino.corba.NameAndObject;
import lotus.domino.corba.Transaction;
import lotus.domino.corba.UpdateDoc;

import org.omg.CORBA.BooleanHolder;

/**
 * Client-side view of one remote document. Its ids, flags and items are kept in a DocData cache
 * and answered from there. Item and flag changes are queued as Transactions and sent in one
 * doUpdates call by sendUpdates, which every remote call that reads or changes the document on
 * the server runs first.
 */
public class Document extends Base implements lotus.domino.Document {

	/** @exclude */
	private transient IDocument rDoc;
	private transient Database lDb;
	/**
	 * Null until first needed for a document made from a remote reference or from a collection's
	 * note id. loadData() then fetches it.
	 */
	private transient DocData data;
	private transient Vector items;
	/**
	 * Kept oldest first, and sendUpdates sends them in that order.
	 */
	private transient Vector trans = new Vector();

	// Set only for a document taken from a DocumentCollection, which loads it by note id.
	private transient DocumentCollection lDC;
	private transient int lNoteID;
	private transient int dcIndex;
	/**
	 * -1 means no score is known here, and getFTSearchScore asks the server.
	 */
	private transient int score = -1;

	/**
	 * Set by remove() and by computeWithForm when the server deleted the document. Once true,
	 * validate() makes every guarded call throw 4376.
	 */
	private transient boolean deleted = false;

	/** @exclude */
	protected Document(Database pDb, IDocument pRDoc) {
		// data stays null here; loadData fills it on first use.
		super(pRDoc, pDb);
		rDoc = pRDoc;
		lDb = pDb;
	}

	/** @exclude */
	protected Document(Database pDb, DocData pData) {
		super(pData.docObject, pDb);
		rDoc = pData.docObject;
		lDb = pDb;
		initData(pData);
	}

	/**
	 * A document of a collection knows only its note id until first used. Its data is then fetched
	 * through the database with the collection and the position as a hint.
	 */
	protected Document(int noteID, Database pDb, int pScore, int index, DocumentCollection dc) {
		// No remote object yet. loadData gets it by note id and hands it to the base through
		// setRBase.
		super(null, pDb);
		lDb = pDb;
		lNoteID = noteID;
		score = pScore;
		dcIndex = index;
		lDC = dc;
	}

	/**
	 * Adds a new item with the value, next to any item of the same name. The server makes it, so
	 * queued changes are sent first.
	 */
	public lotus.domino.Item appendItemValue(String name, Object value) throws NotesException {
		validate();
		ItemValue ival = new ItemValue();
		Utils.buildItemValue(value, ival);
		synchronized (this) {
			// Sent first so the server applies queued changes before it appends.
			sendUpdates();
			return addItemData(getRDocument().appendItemValue(name, ival));
		}
	}

	/**
	 * A cached item of that name takes the value at once and the change is queued. Its other items
	 * of the same name are dropped, as the server drops them on the same transaction. Without such
	 * an item the server appends one.
	 */
	public lotus.domino.Item replaceItemValue(String name, Object value) throws NotesException {
		validate();
		ItemValue ival = new ItemValue();
		Utils.buildItemValue(value, ival);
		synchronized (this) {
			// getFirstItem has run loadData, so items is not null below.
			Item first = (Item) getFirstItem(name);
			if (first == null) {
				sendUpdates();
				return addItemData(getRDocument().appendItemValue(name, ival));
			}
			// Walks backwards so removeElementAt does not shift entries not yet visited.
			for (int i = items.size() - 1; i >= 0; i--) {
				Item it = (Item) items.elementAt(i);
				if ((it != first) && name.equalsIgnoreCase(it.getName())) {
					it.markDeleted();
					items.removeElementAt(i);
				}
			}
			// The lock order is document, then item.
			synchronized (first) {
				first.reInit(ival);
				UpdateDoc upd = new UpdateDoc();
				upd.repVal(ival);
				// Queued only; nothing is sent in this branch.
				addTrans(new Transaction(name, first.getRItem(), 2, upd));
				first.checkForcedUpdates();
			}
			return first;
		}
	}

	/**
	 * Removes every item of that name through its remote item, after sending queued changes.
	 */
	public void removeItem(String name) throws NotesException {
		validate();
		synchronized (this) {
			// Loaded before sending, so the items scan below has a cache.
			loadData();
			sendUpdates();
			for (int i = items.size() - 1; i >= 0; i--) {
				Item it = (Item) items.elementAt(i);
				if (name.equalsIgnoreCase(it.getName())) {
					// Each match is removed on the server one call at a time. If one throws, items
					// already handled are gone and the rest stay.
					it.getRItem().remove();
					it.markDeleted();
					items.removeElementAt(i);
				}
			}
		}
	}

	public lotus.domino.RichTextItem createRichTextItem(String name) throws NotesException {
		validate();
		synchronized (this) {
			sendUpdates();
			return (lotus.domino.RichTextItem) addItemData(getRDocument().createRichTextItem(name));
		}
	}

	/**
	 * The first cached item whose name matches, ignoring case, or null.
	 */
	public lotus.domino.Item getFirstItem(String name) throws NotesException {
		validate();
		synchronized (this) {
			loadData();
			for (int i = 0; i < items.size(); i++) {
				Item it = (Item) items.elementAt(i);
				if (name.equalsIgnoreCase(it.getName()))
					return it;
			}
		}
		return null;
	}

	public Vector getItems() throws NotesException {
		validate();
		synchronized (this) {
			loadData();
			// A shallow copy: callers cannot change the cache list, but they share its Item
			// objects.
			return (Vector) items.clone();
		}
	}

	public boolean hasItem(String name) throws NotesException {
		return (getFirstItem(name) != null);
	}

	/**
	 * A missing item gives an empty Vector rather than null.
	 */
	public Vector getItemValue(String name) throws NotesException {
		Item it = (Item) getFirstItem(name);
		if (it == null)
			return new Vector();
		return it.getValues();
	}

	/**
	 * Missing items give "", 0 and 0.0 in these getters rather than throwing.
	 */
	public String getItemValueString(String name) throws NotesException {
		Item it = (Item) getFirstItem(name);
		if (it == null)
			return "";
		return it.getValueString();
	}

	public int getItemValueInteger(String name) throws NotesException {
		Item it = (Item) getFirstItem(name);
		if (it == null)
			return 0;
		return it.getValueInteger();
	}

	public double getItemValueDouble(String name) throws NotesException {
		Item it = (Item) getFirstItem(name);
		if (it == null)
			return 0.0;
		return it.getValueDouble();
	}

	public void copyAllItems(lotus.domino.Document doc, boolean replace) throws NotesException {
		validate();
		if (doc == null)
			throw new NotesException(4406, "Missing document object");
		Document target = (Document) doc;
		// Both queues are sent so the server copies current items. Only the target is refetched,
		// because only its items change.
		sendUpdates();
		target.sendUpdates();
		getRDocument().copyAllItems(target.getRDocument(), replace);
		target.reloadData();
	}

	public lotus.domino.Document copyToDatabase(lotus.domino.Database db) throws NotesException {
		validate();
		sendUpdates();
		IDocument r = getRDocument().copyToDatabase(((Database) db).getRDatabase());
		if (r == null)
			return null;
		return new Document((Database) db, r);
	}

	/**
	 * The document is refreshed from the data the server computed. If the server deleted it
	 * instead, it is marked deleted and false returned.
	 */
	public boolean computeWithForm(boolean raiseError) throws NotesException {
		validate();
		sendUpdates();
		BooleanHolder docDeleted = new BooleanHolder();
		// The server sets docDeleted when form computation removed the document.
		DocData d = getRDocument().computeWithForm(raiseError, docDeleted);
		if (docDeleted.value) {
			markDeleted();
			return false;
		}
		if (d == null)
			return false;
		// reInit keeps the Item objects already handed out.
		reInit(d);
		return true;
	}

	public lotus.domino.Document createReplyMessage(boolean toAll) throws NotesException {
		validate();
		sendUpdates();
		IDocument r = getRDocument().createReplyMessage(toAll);
		if (r == null)
			return null;
		return new Document(lDb, r);
	}

	public void encrypt() throws NotesException {
		validate();
		sendUpdates();
		getRDocument().encrypt();
	}

	public void sign() throws NotesException {
		validate();
		sendUpdates();
		getRDocument().sign();
	}

	public Vector getEncryptionKeys() throws NotesException {
		validate();
		// Queued changes are not sent first here, nor in the other getters that skip sendUpdates.
		return Utils.strArrayToVector(getRDocument().getEncryptionKeys());
	}

	public void setEncryptionKeys(Vector keys) throws NotesException {
		validate();
		getRDocument().setEncryptionKeys(Utils.strVectorToArray(keys));
	}

	/**
	 * Either a null reply or a null object inside it means not found.
	 */
	public lotus.domino.EmbeddedObject getAttachment(String fileName) throws NotesException {
		validate();
		sendUpdates();
		EmbeddedData e = getRDocument().getAttachment(fileName);
		if ((e == null) || (e.embedObject == null))
			return null;
		return new EmbeddedObject(this, e);
	}

	public Vector getEmbeddedObjects() throws NotesException {
		validate();
		sendUpdates();
		NameAndObject ents[] = getRDocument().getEmbeddedObjects();
		Vector v = new Vector(ents.length);
		for (int i = 0; i < ents.length; i++)
			v.addElement(new EmbeddedObject(this, ents[i].name, ents[i].embedObject));
		return v;
	}

	public boolean hasEmbedded() throws NotesException {
		validate();
		sendUpdates();
		return getRDocument().hasEmbedded();
	}

	public Vector getAuthors() throws NotesException {
		validate();
		return Utils.strArrayToVector(getRDocument().getAuthors());
	}

	/**
	 * One value per column of the view the document was taken from.
	 */
	public Vector getColumnValues() throws NotesException {
		validate();
		ItemValue vals[] = getRDocument().getColumnValues();
		Vector v = new Vector(vals.length);
		for (int i = 0; i < vals.length; i++)
			v.addElement(Utils.unpackItemValue(getParentSession(), vals[i]));
		return v;
	}

	/**
	 * A score known from the collection the document came from is answered here; otherwise the
	 * server is asked.
	 */
	public int getFTSearchScore() throws NotesException {
		validate();
		// -1 is the "unknown" mark; a real score of -1 would also go to the server.
		if (score != -1)
			return score;
		return getRDocument().getFTSearchScore();
	}

	public lotus.domino.DateTime getCreated() throws NotesException {
		validate();
		synchronized (this) {
			loadData();
			// Comes from the cache. Last accessed and last modified ask the server on every call.
			return new DateTime(getParentSession(), data.created);
		}
	}

	public lotus.domino.DateTime getLastAccessed() throws NotesException {
		validate();
		return new DateTime(getParentSession(), getRDocument().getLastAccessed());
	}

	public lotus.domino.DateTime getLastModified() throws NotesException {
		validate();
		return new DateTime(getParentSession(), getRDocument().getLastModified());
	}

	public String getSigner() throws NotesException {
		validate();
		return getRDocument().getSigner();
	}

	public String getVerifier() throws NotesException {
		validate();
		return getRDocument().getVerifier();
	}

	public int getSize() throws NotesException {
		validate();
		sendUpdates();
		return getRDocument().getSize();
	}

	public lotus.domino.Database getParentDatabase() throws NotesException {
		return lDb;
	}

	public lotus.domino.View getParentView() throws NotesException {
		validate();
		IView v = getRDocument().getParentView();
		if (v == null)
			return null;
		return new View(lDb, v);
	}

	public lotus.domino.DocumentCollection getResponses() throws NotesException {
		validate();
		DCData dc = getRDocument().getResponses();
		if ((dc == null) || (dc.dcObject == null))
			return null;
		return new DocumentCollection(lDb, null, dc);
	}

	/**
	 * Hex in upper case, as ViewEntry gives it.
	 */
	public String getNoteID() throws NotesException {
		validate();
		// Example: note id 2302 gives "8FE". A negative id gives eight digits, such as -1 giving
		// "FFFFFFFF".
		return Integer.toHexString(getLNoteID()).toUpperCase();
	}

	public String getUniversalID() throws NotesException {
		validate();
		synchronized (this) {
			loadData();
			return data.UNID;
		}
	}

	public void setUniversalID(String unid) throws NotesException {
		validate();
		synchronized (this) {
			loadData();
			// Sent at once, not queued. The cache changes only after the server call returns.
			getRDocument().setUniversalID(unid);
			data.UNID = unid;
		}
	}

	public boolean isNewNote() throws NotesException {
		validate();
		synchronized (this) {
			loadData();
			return data.isNewNote;
		}
	}

	public boolean isResponse() throws NotesException {
		validate();
		synchronized (this) {
			loadData();
			return data.isResponse;
		}
	}

	public String getParentDocumentUNID() throws NotesException {
		validate();
		synchronized (this) {
			loadData();
			return data.parentDocumentUNID;
		}
	}

	/**
	 * The server adds the reference item, so the cache is refetched afterwards.
	 */
	public void makeResponse(lotus.domino.Document doc) throws NotesException {
		validate();
		if (doc == null)
			throw new NotesException(4406, "Missing document object");
		sendUpdates();
		getRDocument().makeResponse(((Document) doc).getRDocument());
		reloadData();
	}

	public boolean isEncryptOnSend() throws NotesException {
		validate();
		synchronized (this) {
			loadData();
			return data.flags.isEncryptOnSend;
		}
	}

	public void setEncryptOnSend(boolean flag) throws NotesException {
		validate();
		synchronized (this) {
			loadData();
			// Each setter queues its own transaction carrying all three flags as they stand then.
			data.flags.isEncryptOnSend = flag;
			buildFlagsTrans();
		}
	}

	public boolean isSaveMessageOnSend() throws NotesException {
		validate();
		synchronized (this) {
			loadData();
			return data.flags.isSaveMessageOnSend;
		}
	}

	public void setSaveMessageOnSend(boolean flag) throws NotesException {
		validate();
		synchronized (this) {
			loadData();
			data.flags.isSaveMessageOnSend = flag;
			buildFlagsTrans();
		}
	}

	public boolean isSignOnSend() throws NotesException {
		validate();
		synchronized (this) {
			loadData();
			return data.flags.isSignOnSend;
		}
	}

	public void setSignOnSend(boolean flag) throws NotesException {
		validate();
		synchronized (this) {
			loadData();
			data.flags.isSignOnSend = flag;
			buildFlagsTrans();
		}
	}

	public void putInFolder(String folderName) throws NotesException {
		putInFolder(folderName, true);
	}

	public void putInFolder(String folderName, boolean create) throws NotesException {
		validate();
		sendUpdates();
		getRDocument().putInFolder(folderName, create);
	}

	public void removeFromFolder(String folderName) throws NotesException {
		validate();
		// Does not send queued changes first, and always passes true.
		getRDocument().removeFromFolder(folderName, true);
	}

	public boolean renderToRTItem(lotus.domino.RichTextItem rti) throws NotesException {
		validate();
		if (rti == null)
			throw new NotesException(4441, "Missing rich text object");
		sendUpdates();
		return getRDocument().renderToRTItem(((RichTextItem) rti).getRRichTextItem());
	}

	public boolean save() throws NotesException {
		return save(false, false);
	}

	public boolean save(boolean force) throws NotesException {
		return save(force, false);
	}

	/**
	 * Queued changes are sent first. The server answers with the saved document's data, which
	 * replaces the cache: a new note gets its note id there.
	 */
	public boolean save(boolean force, boolean makeResponse) throws NotesException {
		validate();
		synchronized (this) {
			// Loaded first so reInit has old items to match. A null reply leaves the cache as it
			// was.
			loadData();
			sendUpdates();
			DocDataHolder h = new DocDataHolder();
			boolean ret = getRDocument().save(force, makeResponse, false, h);
			if (h.value != null)
				reInit(h.value);
			return ret;
		}
	}

	/**
	 * true only when the server removed it; the document and its items are then deleted here too,
	 * and queued changes are dropped unsent.
	 */
	public boolean remove(boolean force) throws NotesException {
		validate();
		synchronized (this) {
			// When the server refuses, the queue is kept for a later send.
			if (!getRDocument().remove(force))
				return false;
			trans.removeAllElements();
			markDeleted();
			return true;
		}
	}

	public void send(boolean attachForm) throws NotesException {
		// An empty recipient list.
		send(attachForm, new Vector());
	}

	public void send(boolean attachForm, Vector recipients) throws NotesException {
		validate();
		sendUpdates();
		getRDocument().send(attachForm, Utils.strVectorToArray(recipients));
	}

	/**
	 * Non-throwing check to use before calling the methods that validate.
	 */
	public boolean isValid() {
		// Reflects only the deleted flag, so a recycled document still reports true.
		return !deleted;
	}

	public String getURL() throws NotesException {
		validate();
		// Forces loadData, which gives the base its remote object before super.getURL() uses it.
		getRDocument();
		return super.getURL();
	}

	public void recycle() throws NotesException {
		synchronized (this) {
			rDoc = null;
			lDb = null;
			lDC = null;
			super.recycle();
		}
	}

	public String toString() {
		try {
			// Any failure, a deleted document included, yields null.
			return getNoteID();
		} catch (Exception e) {
			return null;
		}
	}

	// Implementation methods follow:

	/** @exclude */
	protected IDocument getRDocument() throws NotesException {
		synchronized (this) {
			loadData();
			return rDoc;
		}
	}

	/** @exclude */
	protected int getLNoteID() throws NotesException {
		synchronized (this) {
			// A collection's document already has its note id from the constructor. A document
			// made from a remote reference has 0 until loaded.
			if (data == null && lDC == null)
				loadData();
			return lNoteID;
		}
	}

	/** @exclude */
	protected void setFTSearchScore(int pScore) {
		score = pScore;
	}

	/**
	 * Queues a change for the next sendUpdates. Callers hold this document's lock.
	 */
	protected void addTrans(Transaction t) {
		synchronized (this) {
			trans.addElement(t);
		}
	}

	/**
	 * Sends every queued change in one call, oldest first, and empties the queue.
	 */
	protected void sendUpdates() throws NotesException {
		synchronized (this) {
			if (trans.size() == 0)
				return;
			Transaction t[] = new Transaction[trans.size()];
			trans.copyInto(t);
			// Emptied before doUpdates, so a failing call leaves nothing queued to resend.
			trans.removeAllElements();
			getRDocument().doUpdates(t);
		}
	}

	protected void addItemToCache(Item it) {
		synchronized (this) {
			// Not loaded yet. The full data fetched on first load is expected to list the item.
			if (items == null)
				return;
			items.addElement(it);
		}
	}

	protected void finalize() {
		super.finalize();
	}

	/**
	 * Fetches the data of a document that has none yet: by note id through the database for a
	 * collection's document, else from the remote document.
	 */
	private void loadData() throws NotesException {
		if (data != null)
			return;
		DocData d;
		if (rDoc == null) {
			// The collection and the position are passed to the database along with the upper-case
			// hex note id.
			d = lDb.getDocDataByID(Integer.toHexString(lNoteID).toUpperCase(), dcIndex, lDC);
			if ((d == null) || (d.docObject == null))
				throw new NotesException(4376, "Object has been deleted");
			rDoc = d.docObject;
			setRBase(rDoc);
		} else
			d = rDoc.getData();
		initData(d);
	}

	private void initData(DocData d) {
		data = d;
		lNoteID = d.noteID;
		// Builds fresh Item objects; any handed out before are no longer in the cache.
		items = new Vector(d.items.length);
		for (int i = 0; i < d.items.length; i++)
			items.addElement(mkItem(d.items[i]));
	}

	/**
	 * Keeps the Item objects already handed out: an item whose remote id comes back again takes the
	 * new data, an item that does not is marked deleted.
	 */
	private void reInit(DocData d) {
		synchronized (this) {
			Vector old = items;
			if (old == null) {
				initData(d);
				return;
			}
			data = d;
			lNoteID = d.noteID;
			items = new Vector(d.items.length);
			for (int i = 0; i < d.items.length; i++) {
				Item it = null;
				// A matched old item is removed from old so it is reused at most once. Example:
				// old A, B, C and new B, D reuse B, create D, and mark A and C deleted.
				for (int j = 0; j < old.size(); j++) {
					if (((Item) old.elementAt(j)).idEqual(d.items[i].remoteID)) {
						it = (Item) old.elementAt(j);
						old.removeElementAt(j);
						it.reInit(d.items[i]);
						break;
					}
				}
				if (it == null)
					it = mkItem(d.items[i]);
				items.addElement(it);
			}
			for (int j = 0; j < old.size(); j++)
				((Item) old.elementAt(j)).markDeleted();
		}
	}

	private void reloadData() throws NotesException {
		synchronized (this) {
			// Uses rDoc directly, so callers must have loaded the document first.
			reInit(rDoc.getData());
		}
	}

	private Item mkItem(ItemData d) {
		// A non-null RTObject makes it a RichTextItem.
		if (d.RTObject != null)
			return new RichTextItem(this, d);
		return new Item(this, d);
	}

	private Item addItemData(ItemData d) throws NotesException {
		if (d == null)
			return null;
		loadData();
		Item it = mkItem(d);
		addItemToCache(it);
		return it;
	}

	private void buildFlagsTrans() {
		// A fresh DocFlags, so later changes to the cache do not alter this queued transaction.
		DocFlags f = new DocFlags(data.flags.isEncryptOnSend, data.flags.isSaveMessageOnSend,
				data.flags.isSignOnSend);
		UpdateDoc upd = new UpdateDoc();
		upd.docFlags(f);
		// An empty name and a null remote item address the document itself rather than an item.
		addTrans(new Transaction("", null, 1, upd));
	}

	private void markDeleted() {
		synchronized (this) {
			deleted = true;
			if (items != null)
				for (int i = 0; i < items.size(); i++)
					((Item) items.elementAt(i)).markDeleted();
		}
	}

	private Session getParentSession() throws NotesException {
		// The parent is taken to be this package's Session; anything else throws
		// ClassCastException.
		return (Session) lDb.getParent();
	}

	private void validate() throws NotesException {
		// Checks only the deleted flag, as Database does; a recycled document is not caught here.
		if (deleted) {
			throw new NotesException(4376, "Object has been deleted");
		}
	}
}
