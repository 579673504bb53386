/*
 * Wraps one remote item together with a locally cached copy of its name, type, flags and value
 * (ItemData). Reads are answered from that cache when it holds a usable value; otherwise they
 * flush the parent document's pending updates with sendUpdates and ask the remote item. Setters
 * change the cache in place and queue a Transaction on the parent document: a value transaction
 * from buildValTrans or a flags transaction from buildHdrTrans. checkForcedUpdates can then flush
 * at once and reload the cache. Writers lock the parent document before the item, and a deleted
 * flag (set by markDeleted, cleared by reInit) makes validate reject every guarded call with error
 * 4376.
 */
package lotus.domino.cso;

import java.util.Vector;

import lotus.domino.NotesException;
import lotus.domino.corba.IItem;
import lotus.domino.corba.IRichTextItem;
import lotus.domino.corba.ItemData;
import lotus.domino.corba.ItemFlags;
import lotus.domino.corba.ItemValue;
import lotus.domino.corba.Transaction;
import lotus.domino.corba.UpdateDoc;

import org.omg.CORBA.SystemException;

public class Item extends Base implements lotus.domino.Item
{
	/**
	 * Owning document: it receives the queued transactions and is locked before this item by every
	 * setter; recycle sets it to null.
	 */
	private Document parentDoc;
	/**
	 * Remote handles; getRItem returns the rich-text handle when one exists, otherwise this plain
	 * one.
	 */
	private IItem rItem;
	private IRichTextItem rRTItem;
	/**
	 * Local mirror of the item; setters mutate it in place, and reInit or checkForcedUpdates
	 * replace it wholesale.
	 */
	private ItemData cachedData;
	protected boolean deleted = false;

	/**
	 * The ItemData passed in becomes the cache itself rather than a copy, so d must not be reused
	 * by the caller for another item.
	 */
	protected Item(Document parent, ItemData d)
	{
		super(d.itemObject, parent);
		this.parentDoc = parent;
		this.rItem = d.itemObject;
		this.rRTItem = d.RTObject;
		this.cachedData = d;
	}

	public String abstractText
		(int maxLength,
		 boolean dropVowels,
		 boolean useFieldBreaks)
		throws NotesException
	{
		validate();
		// Flushing first lets the remote abstract reflect edits that are still queued locally.
		parentDoc.sendUpdates();
		return getRItem().getAbstract (maxLength, dropVowels, useFieldBreaks);
	}

	public void appendToTextList
		(String value)
		throws NotesException
	{
		Vector v = new Vector();
		v.addElement (value);
		appendToTextList (v);
	}

	/**
	 * Every element is checked to be a String before the cache is touched, so a mixed vector
	 * throws 4238 and leaves the item unchanged. An empty vector returns before the type check, so
	 * even a non-text item raises no error then. Example: cached single "a" plus ["b","c"] becomes
	 * ["a","b","c"].
	 */
	public void appendToTextList(Vector values) throws NotesException
	{
		validate();
		int i = values.size();
		
		// If no values nothing to do
		if (i == 0) return;
		
		String newVals[];
		
		// Test for all Strings first
		for (int idx = 0; idx<i; idx++)
		{
			if (!(values.elementAt (idx) instanceof String))
				throw new NotesException 
					(4238,
					"NotesItem cannot be set to an array of mixed data types");
		}
		// Document lock first, item lock second, the same order the other writers in this class
		// use.
		synchronized (parentDoc)
		{
			synchronized (this)
			{
				switch (cachedData.values.discriminator())
				{
					case 3:
						// Make new String[] from the single String and Vector
						newVals = new String[i+1];
						newVals[0] = cachedData.values.StringValue();
						for (int idx = 0; idx<i; idx++)
							newVals[idx+1] = (String) values.elementAt (idx);
						cachedData.values.StringArray (newVals);
						break;
					case 4:
						// Make new String[] from String[] and Vector
						String ivStringArray[] = cachedData.values.StringArray();
						newVals = new String[ivStringArray.length + i];
						for (int idx = 0; idx<ivStringArray.length; idx++)
							newVals[idx] = ivStringArray[idx];
						// The index runs past the old entries and reads the vector at idx minus
						// the old length; with 2 old entries and 3 new ones, idx 2..4 reads vector
						// elements 0..2.
						for (int idx = ivStringArray.length; idx<(i+ivStringArray.length); idx++)
							newVals[idx] = (String) values.elementAt 
								(idx - ivStringArray.length);
						cachedData.values.StringArray (newVals);
						break;
					// Only a single string or a string array can be appended to; any other value
					// shape is rejected with 4199.
					default:
						throw new NotesException 
							(4199, "Item is not of type Text");
				}
				// The whole new array is queued as one value transaction; it reaches the server
				// only when the parent document flushes.
				buildValTrans();
			}
		}
	}

	public boolean containsValue
		(Object value)
		throws NotesException
	{
		validate();
		ItemValue ival = new ItemValue();
		// The Java value is converted before any lock is taken; only the flush and remote lookup
		// run under the locks.
		Utils.buildItemValue (value, ival);
		synchronized (parentDoc)
		{
			synchronized (this)
			{
				parentDoc.sendUpdates();
				return getRItem().contains (ival);
			}
		}
	}

	public lotus.domino.Item copyItemToDocument 
		(lotus.domino.Document doc)
		throws NotesException
	{
		// An empty new name is passed on; in the local fallback doCreate treats it as keeping the
		// source item's name.
		return copyItemToDocument (doc, "");
	}

	public lotus.domino.Item copyItemToDocument
		(lotus.domino.Document doc,
		 String newName)
		throws NotesException
	{
		if (doc == null)
			throw new NotesException
				(4406, "Missing document object");

		ItemData newData = null;
 		// The cast requires this package's Document; any other implementation of the interface
 		// fails here with a ClassCastException.
 		Document targetDoc = (Document) doc;

		validate();
		// Both documents are flushed so the remote copy sees queued edits on the source and the
		// target.
		parentDoc.sendUpdates();	// flush any pending Updates() for source doc
		targetDoc.sendUpdates();

		// Lock the object
		synchronized (this)
		{
			try
			{
				// The remote copy is tried first; doCreate is reached only when it throws error
				// 4374 (newData stays null), while any other error propagates.
				newData = getRItem().copyItemToDocument (targetDoc.getRDocument(), newName);
			}
			catch (NotesException nE)
			{
				// Error 4374 falls back to creating the item locally
				if (nE.id != 4374)
					throw nE;
			}

			// OK, so go ahead and try the long way
			if (newData == null)
				newData = doCreate (targetDoc, newName, false);

			if (newData != null) 
			{
				Item newItem;
				// A rich-text handle in the returned data decides the wrapper class, and the new
				// wrapper is registered in the target document's item cache.
				if (newData.RTObject != null) 
					newItem = new RichTextItem (targetDoc, newData);
				else
					newItem = new Item (targetDoc, newData);
				targetDoc.addItemToCache (newItem);
				return newItem;
			}
		}

		return null;
	}

	/**
	 * Builds the new item locally from the cached value and asks the target's remote document to
	 * create it. Types 1, 1084, 1085 and 1090, and any value shape other than 0 to 4, are rejected
	 * with 4249. String and double arrays are copied element by element, so the new item does not
	 * share its arrays with this cache.
	 */
	protected ItemData doCreate
		(Document doc,
		 String targetName,
		 boolean bCreateAll)
		throws NotesException
	{
		String useName;
		ItemValue ival;
		
		synchronized (this)
		{
			if (cachedData.type == 1) 
				throw new NotesException 
					(4249,"Cannot copy this item type");
			else if (cachedData.type == 1084 || cachedData.type==1090 || 
				cachedData.type==1085)
				throw new NotesException 
					(4249,"Cannot copy this item type");
			
			// If new name not supplied, use current name
			useName = ((targetName.length() == 0) ? cachedData.name : targetName);
			ival = new ItemValue();
			switch (cachedData.values.discriminator())
			{
				case 0:
					// Shape 0 carries no value, so the copy is marked as unused.
					ival.notUsed(true);
					break;
				case 1:
					double dval = cachedData.values.DoubleValue();
					ival.DoubleValue(dval);
					break;
				case 2:
					double dvals[] = cachedData.values.DoubleArray();
					double dnewvals[] = new double[dvals.length];
					for (int i=0; i<dvals.length; i++)
						dnewvals[i] = dvals[i];
					ival.DoubleArray (dnewvals);
					break;
				case 3:
					String sval = cachedData.values.StringValue();
					ival.StringValue (sval);
					break;
				case 4:
					String svals[] = cachedData.values.StringArray();
					String snewvals[] = new String[svals.length];
					for (int i=0;i<svals.length; i++)
						snewvals[i] = svals[i];
					ival.StringArray (snewvals);
					break;
				default:
					throw new NotesException
						(4249,"Cannot copy this item type");
			}
		}			
		
		// Create a new ItemData object 
		ItemData newItemData = new ItemData();
		newItemData.flags = cachedData.flags;
		newItemData.name = useName;
		newItemData.type = cachedData.type;
		newItemData.values = ival;
		// Now grab remote object reference from target document
		return doc.getRDocument().createItem (newItemData, bCreateAll);
	}
	
	/**
	 * Returns the cached DateTime, or the first element of a cached vector when that element is a
	 * DateTime. An empty vector or any other cached shape falls through to a flush and a remote
	 * read, wrapped in a new DateTime for the parent session.
	 */
	public lotus.domino.DateTime getDateTimeValue() 
		throws NotesException, SystemException
	{
		validate();
		synchronized (this)
		{
			Object o = 
				Utils.unpackItemValue (getParentSession (), cachedData.values);
			if (o != null)	
			{
				if (o instanceof DateTime)
					return (DateTime) o;
				else if (o instanceof Vector)
				{
					Vector v = (Vector) o;
					if (v.size() != 0)
					{
						if (v.elementAt (0) instanceof DateTime)
							return (DateTime) v.elementAt (0);
					}
				}
			}
		}
		parentDoc.sendUpdates();
		lotus.domino.corba.DateTime rdt = getRItem().getValueAsDateTime();
		return new DateTime((Session)(parentDoc.getParentDatabase().getParent()),rdt);
	}

	public void setDateTimeValue(lotus.domino.DateTime val) throws NotesException
	{
		validate();
		synchronized (parentDoc)
		{
			synchronized (this)
			{
				if (val != null)
					cachedData.values.TimeObject (((DateTime)val).getDateTimeData());
				else
					cachedData.values.TimeObject (null);
				buildValTrans();
				// Depending on the new value's shape and the item type, this may flush straight
				// away and reload the cache.
				checkForcedUpdates();
			}
		}
	}

	public lotus.domino.DateTime getLastModified()
		throws NotesException, SystemException
	{
		validate();
		// Read from the remote item without flushing pending local updates first.
		lotus.domino.corba.DateTime rdt = getRItem().getLastModified();
		return new DateTime((Session)(parentDoc.getParentDatabase().getParent()),rdt);
	}

	public String getName() throws NotesException
	{
		validate();
		synchronized (this)
		{
			return cachedData.name;
		}
	}

	public lotus.domino.Document getParent() throws NotesException
	{
		return parentDoc;
	}

	public String getText() throws NotesException
	{
		return getText (0);
	}

	public String getText(int maxLength) throws NotesException
	{
		validate();
		parentDoc.sendUpdates();
		return getRItem().getText (maxLength);
	}

	public int getType() throws NotesException
	{
		validate();
		synchronized (this)
		{
			return cachedData.type;
		}
	}

	/**
	 * An empty cached value returns 0.0 with no remote call; a number, or a vector whose first
	 * element is a number, is converted locally. Anything else, such as text, is flushed and then
	 * evaluated remotely.
	 */
	public double getValueDouble() throws NotesException
	{
		validate();
		synchronized (this)
		{
			Object o = Utils.unpackItemValue (getParentSession (), cachedData.values);
			if (o == null)
				return 0.0;
			else if (o instanceof Number)
 				return ((Number) o).doubleValue();
			else if (o instanceof Vector)
			{
				Vector v = (Vector) o;
				if (v.size() != 0)
				{
					if (v.elementAt (0) instanceof Number)
						return ((Number) v.elementAt (0)).doubleValue();
				}
			}
		}

		parentDoc.sendUpdates();
		return getRItem().getValueAsDouble();
	}

	public void setValueDouble(double val) throws NotesException
	{
		validate();
		synchronized (parentDoc)
		{
			synchronized (this)
			{
				// Replaces whatever shape the value had with a single double, so a text item set
				// here becomes numeric in the cache.
				cachedData.values.DoubleValue (val);
				buildValTrans();
				checkForcedUpdates();
			}
		}
	}

	/**
	 * Same lookup order as getValueDouble, but intValue truncates toward zero, so a cached 2.9
	 * yields 2 and -2.9 yields -2.
	 */
	public int getValueInteger() throws NotesException
	{
		validate();
		synchronized (this)
		{
			Object o = Utils.unpackItemValue (getParentSession (), cachedData.values);
			if (o == null)
 				return 0;
 			else if ( o instanceof Number)
 				return ((Number) o).intValue();
 			else if (o instanceof Vector)
 			{
 				Vector v = (Vector)o;
				if (v.size() != 0)
				{
 					if (v.elementAt (0) instanceof Number)
	 					return ((Number) v.elementAt (0)).intValue();
 				}
 			}
		}

		parentDoc.sendUpdates();
		
		// The (int) cast truncates, and values beyond int range clamp to Integer.MAX_VALUE or
		// MIN_VALUE.
		return (int) getRItem().getValueAsDouble();
	}

	public void setValueInteger(int val) throws NotesException
	{
		validate();
		synchronized (parentDoc)
		{
			synchronized (this)
			{
				// Integers are stored as doubles; 7 is queued as 7.0.
				cachedData.values.DoubleValue ((double)val);
				buildValTrans();
				checkForcedUpdates();
			}
		}
	}
	
	/**
	 * Unlike the numeric getters, an empty cached value is not answered locally; it falls through
	 * to the remote string.
	 */
	public String getValueString() throws NotesException
	{
		validate();
		synchronized (this)
		{
			Object o = 
				Utils.unpackItemValue (getParentSession (), cachedData.values);
			if (o != null)
 				if ( o instanceof String)
 				{
 					return (String) o;
 				}
 				else if (o instanceof Vector)
 				{
 					Vector v = (Vector)o;
 					if (v.size() != 0)
 					{	
 						if (v.elementAt (0) instanceof String)
		 					return (String) v.elementAt (0);
 					}
 				}
		}
		parentDoc.sendUpdates();
		return getRItem().getValueAsString();
	}

	public void setValueString(String val) throws NotesException
	{
		validate();
		synchronized (parentDoc)
		{
			synchronized (this)
			{
				cachedData.values.StringValue (val);
				buildValTrans();
				checkForcedUpdates();
			}
		}
	}
	
	/**
	 * A cached vector is returned as is and a cached scalar is wrapped in a one-element vector. An
	 * empty cache is replaced by the remote string value, so the result is never empty.
	 */
	public Vector getValues() throws NotesException
	{
		validate();
		synchronized (this)
		{
			Object o = Utils.unpackItemValue 
				(getParentSession (), cachedData.values);
			if (o == null)
			{
				parentDoc.sendUpdates();
				o = getRItem().getValueAsString();
			}
			else if (o instanceof Vector)
				return (Vector) o;
			
			Vector v = new Vector (1);
			v.addElement (o);
			return v;
		}
	}

	public void setValues(Vector vals) throws NotesException
	{
		validate();
		synchronized (parentDoc)
		{
			synchronized (this)	
			{
				// Writes into the existing value object held by the cache rather than replacing
				// it.
				Utils.buildItemValue (vals, cachedData.values);
				buildValTrans();
				checkForcedUpdates();
			}
		}
	}

	public int getValueLength() throws NotesException
	{
		validate();
		parentDoc.sendUpdates();
		return getRItem().getValueLength();
	}

	public boolean isAuthors() throws NotesException
	{
		validate();
		synchronized (this)
		{
			return cachedData.flags.isAuthors;
		}
	}

	/**
	 * Turning authors on also turns on names and summary; turning it off clears only the authors
	 * flag. The nested setters re-enter the same locks and each queues its own flags transaction,
	 * so up to three are queued.
	 */
	public void setAuthors(boolean auth) throws NotesException
	{
		validate();
		synchronized (parentDoc)
		{
			synchronized (this)
			{
				cachedData.flags.isAuthors = auth;
				if (auth == true)
				{
					setNames (auth);
					setSummary (true);
				}
				buildHdrTrans();
			}
		}
	}

	public boolean isEncrypted() throws NotesException
	{
		validate();
		synchronized (this)
		{
			return cachedData.flags.isEncrypted;
		}
	}

	public void setEncrypted(boolean encr) throws NotesException
	{
		validate();
		synchronized (parentDoc)
		{
			synchronized (this)
			{
				cachedData.flags.isEncrypted = encr;
				buildHdrTrans();
			}
		}
	}

	public boolean isNames() throws NotesException
	{
		validate();
		synchronized (this)
		{
			return cachedData.flags.isNames;
		}
	}

	public void setNames(boolean names) throws NotesException
	{
		validate();
		synchronized (parentDoc)
		{
			synchronized (this)
			{
				cachedData.flags.isNames = names;
				buildHdrTrans();
			}
		}
	}

	public boolean isProtected() throws NotesException
	{
		validate();
		synchronized (this)
		{
			return cachedData.flags.isProtected;
		}
	}
	
	public void setProtected(boolean prot) throws NotesException
	{
		validate();
		synchronized (parentDoc)
		{
			synchronized (this)
			{
				cachedData.flags.isProtected = prot;
				buildHdrTrans();
			}
		}
	}

	public boolean isReaders() throws NotesException
	{
		validate();
		synchronized (this)
		{
			return cachedData.flags.isReaders;
		}
	}

	/**
	 * Mirrors setAuthors: enabling readers also enables names and summary.
	 */
	public void setReaders(boolean readers) throws NotesException
	{
		validate();
		synchronized (parentDoc)
		{
			synchronized (this)
			{
				cachedData.flags.isReaders = readers;
				if (readers == true)
				{
					setNames (readers);
					setSummary (true);
				}
				buildHdrTrans();
			}
		}
	}

	public boolean isSaveToDisk() throws NotesException
	{
		validate();
		synchronized (this)
		{
			return cachedData.flags.isSaveToDisk;
		}
	}

	public void setSaveToDisk(boolean disk) throws NotesException
	{
		validate();
		synchronized (parentDoc)
		{
			synchronized (this)
			{
				cachedData.flags.isSaveToDisk = disk;
				buildHdrTrans();
			}
		}
	}

	public boolean isSigned() throws NotesException
	{
		validate();
		synchronized (this)
		{
			return cachedData.flags.isSigned;
		}
	}

	public void setSigned(boolean sig) throws NotesException
	{
		validate();
		synchronized (parentDoc)
		{
			synchronized (this)
			{
				cachedData.flags.isSigned = sig;
				buildHdrTrans();
			}
		}
	}

	public boolean isSummary() throws NotesException
	{
		validate();
		synchronized (this)
		{
			return cachedData.flags.isSummary;
		}
	}

	public void setSummary(boolean summary) throws NotesException
	{
		validate();
		synchronized (parentDoc)
		{
			synchronized (this)
			{
				cachedData.flags.isSummary = summary;
				buildHdrTrans();
			}
		}
	}

	/**
	 * The name is read under the item lock, and the document removal then runs after that lock is
	 * released.
	 */
	public void remove() throws NotesException
	{
		String itemName = null;
		synchronized (this)
		{
			validate();
			itemName = cachedData.name;
		}
		parentDoc.removeItem (itemName);
	}

	public String toString()
	{
		try
		{
			// getName throws once the item is marked deleted, and toString then returns null.
			return getName();
		}
		catch (Exception e)
		{
			return null;
		}
	}

	protected void markDeleted()
	{
		synchronized (this)
		{
			deleted = true;
		}
	}

	protected IItem getRItem()
	{
		if (rRTItem == null)
			return rItem;
		return rRTItem;	
	}

	/**
	 * Replaces the whole cache and revives an item previously marked deleted.
	 */
	protected void reInit(ItemData d)
	{
		synchronized (this)
		{
			cachedData = d;
			deleted = false;
		}
	}

	/**
	 * Swaps only the value; the deleted flag and the other cached fields stay as they are.
	 */
	protected void reInit(ItemValue v)
	{
		synchronized (this)
		{
			cachedData.values = v;
		}
	}
	
	/**
	 * An empty id never matches, and a length mismatch fails at once. Otherwise entries are
	 * compared from last to first, so [1,2] against a cached [1,3] fails at index 1.
	 */
	protected boolean idEqual(int id[])
	{	
		synchronized (this)
		{	
			if ((id.length == 0) || (id.length != cachedData.remoteID.length))
				return false;
			for (int i=(id.length - 1); i>=0; i--)
			{
				if (cachedData.remoteID[i] != id[i])
				return false;
			}
			return true;
		}
	}


	private void buildHdrTrans()
	{
		// The flags are copied into a fresh object, so later flag changes on the cache do not
		// alter the already queued transaction.
		ItemFlags newFlags = new ItemFlags();
		newFlags.isAuthors = cachedData.flags.isAuthors;
		newFlags.isEncrypted = cachedData.flags.isEncrypted;
		newFlags.isNames = cachedData.flags.isNames;
		newFlags.isProtected = cachedData.flags.isProtected;
		newFlags.isReaders = cachedData.flags.isReaders;
		newFlags.isSaveToDisk = cachedData.flags.isSaveToDisk;
		newFlags.isSigned = cachedData.flags.isSigned;
		newFlags.isSummary = cachedData.flags.isSummary;
		UpdateDoc newUpd = new UpdateDoc();
		newUpd.itemFlags (newFlags);
		// Transaction kind 4 carries flags, while buildValTrans uses kind 5 for values.
		Transaction t = new Transaction
			(cachedData.name, getRItem(), 
				4, newUpd);
		// Add the transaction to parent document
		parentDoc.addTrans (t);
	}


	private void buildValTrans()
	{
		UpdateDoc newUpd = new UpdateDoc();
		// The cache's value object itself is queued, not a copy.
		newUpd.itemVal (cachedData.values);
		Transaction t = new Transaction(cachedData.name, getRItem(), 5, newUpd);
		parentDoc.addTrans (t);
	}

	
	/**
	 * Decides from the value shape and the item type whether the queued change must reach the
	 * server now. Shapes 3 and 4 sync unless the type is one of four listed, shapes 5 and 7 sync
	 * unless the type is 1024, 6 and 8 always sync, and other shapes never do. When syncing, the
	 * cache is replaced by the remote's data.
	 */
	protected void checkForcedUpdates() throws NotesException
	{
		boolean synchReq = false;
		int t = cachedData.type;
		switch (cachedData.values.discriminator())
		{
			case 3:
			case 4:
			{
				// Force synch for text values unless the item type is one of these
				if (t != 1280 && t != 1075 && t != 1076 && t != 1074)
					synchReq = true;
				break;
			}
			case 5:
			case 7:
				// Force synch if not a time item
				if (t != 1024)
					synchReq = true;
				break;
			case 6:
			case 8:
				// Always force synch
				synchReq = true;
				break;
		}
		if (synchReq)
		{
			parentDoc.sendUpdates();
			cachedData = getRItem().getData();
		}
	}
	
	public void recycle() throws NotesException
	{
		synchronized (this)
		{	
			// The remote and parent references are dropped before Base releases its own resources.
			rRTItem = null;
			rItem = null;
			parentDoc = null;
			super.recycle();
		}	
	}

	private void validate() throws NotesException
	{
 		if (deleted)
 			throw new NotesException (4376, "Object has been deleted");
	}

	private Session getParentSession() throws NotesException
	{
  		// The session is reached through the document's database, so this needs parentDoc to be
  		// set.
  		return (Session)(parentDoc.getParentDatabase().getParent());
	}
	
	protected void finalize()
	{
		super.finalize();
		
	}
}
