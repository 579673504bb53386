/*
 * Client-side CORBA stub that forwards each document-collection operation to a remote object
 * through the inherited _invoke call. Each method puts numeric arguments into a long array, with
 * ints and shorts masked to unsigned values. It puts object references, strings and holders into
 * an Object array, then passes both arrays with the OperationDescriptor at that method's fixed
 * index in the static __ops table. A null return from _invoke means success, and results are then
 * read back from slot 0 of one of the two arrays. A non-null return is turned into a thrown
 * NotesException or a BAD_PARAM. The descriptor table and the repository-id list are built once in
 * static initializers and shared by every instance.
 */
package lotus.domino.corba;

import com.ibm.CORBA.portable.ObjectImpl;
import com.ibm.CORBA.portable.OperationDescriptor;

import lotus.domino.NotesException;
import lotus.domino.NotesExceptionHolder;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.portable.Delegate;

/**
 * Adds no instance fields of its own; apart from the delegate held by ObjectImpl, everything a
 * call needs comes from its arguments and the two static tables.
 */
public class _IDocumentCollectionStub extends ObjectImpl implements lotus.domino.corba.IDocumentCollection
{
	/**
	 * Constructor for the _IDocumentCollectionStub object
	 *
	 **/
	public _IDocumentCollectionStub()
	{
	}

	/**
	 * Constructor for the _IDocumentCollectionStub object
	 *
	 **/
	public _IDocumentCollectionStub(Delegate delegate)
	{
	// Stores the supplied delegate on the stub; the no-argument constructor above skips this step
	// and leaves the delegate unset.
	_set_delegate(delegate);

	}
/**
 * Repository ids reported by _ids; the null here is replaced by the second static block, which
 * runs later because static initializers execute in textual order.
 */
private static String[] ids = null;
/**
 * One descriptor per remote operation; each of the 29 methods below reads exactly one entry by a
 * hard-coded index, and the operation name in that entry matches the method's name.
 */
public static final OperationDescriptor[] __ops;
/**
 * Each descriptor pairs an operation name with one flag per parameter and a parallel array that
 * names a holder class for some entries and null for the rest, followed by the NotesException
 * repository id and its holder class. Where the operation has a result, entry 0 of both arrays
 * describes it and the rest follow the Java method's parameter order. Adding an operation means
 * growing the array size of 29 and using the new index in its method.
 */
static
{
    // parameter flags combine the direction with the IDL type code
    __ops = new OperationDescriptor[29];
    // Three entries: the returned document, then the db and index parameters; the result and db
    // entries name holder classes, while index has null.
    __ops[0] = new OperationDescriptor("getFirstDocMDB",
		new int [] {
		    14, 
		    -2147483634, 
		    -2147483645, 
		}, 
		new Class[] {
		    (new IDocumentHolder()).getClass(), 
		    (new IDatabaseHolder()).getClass(), 
		    null, 
		}, 
		new String[] {
		    "IDL:lotus/domino/NotesException:1.0", 
		}, 
		new Class[] {
		    (new NotesExceptionHolder()).getClass(), 
		}, false
    );
    // Same shape as entry 0, differing only in the operation name.
    __ops[1] = new OperationDescriptor("getLastDocMDB",
		new int [] {
		    14, 
		    -2147483634, 
		    -2147483645, 
		}, 
		new Class[] {
		    (new IDocumentHolder()).getClass(), 
		    (new IDatabaseHolder()).getClass(), 
		    null, 
		}, 
		new String[] {
		    "IDL:lotus/domino/NotesException:1.0", 
		}, 
		new Class[] {
		    (new NotesExceptionHolder()).getClass(), 
		}, false
    );
    // Inserts the starting document as a second entry with a null class, because getNextDocMDB
    // passes it as a plain object reference rather than inside a holder.
    __ops[2] = new OperationDescriptor("getNextDocMDB",
		new int [] {
		    14, 
		    1073741838, 
		    -2147483634, 
		    -2147483645, 
		}, 
		new Class[] {
		    (new IDocumentHolder()).getClass(), 
		    null, 
		    (new IDatabaseHolder()).getClass(), 
		    null, 
		}, 
		new String[] {
		    "IDL:lotus/domino/NotesException:1.0", 
		}, 
		new Class[] {
		    (new NotesExceptionHolder()).getClass(), 
		}, false
    );
    // Mirror of entry 2 for the backward step, with identical flags and classes.
    __ops[3] = new OperationDescriptor("getPrevDocMDB",
		new int [] {
		    14, 
		    1073741838, 
		    -2147483634, 
		    -2147483645, 
		}, 
		new Class[] {
		    (new IDocumentHolder()).getClass(), 
		    null, 
		    (new IDatabaseHolder()).getClass(), 
		    null, 
		}, 
		new String[] {
		    "IDL:lotus/domino/NotesException:1.0", 
		}, 
		new Class[] {
		    (new NotesExceptionHolder()).getClass(), 
		}, false
    );
    // Like entry 2, but the second entry carries a different flag, matching the int position that
    // getNthDocMDB sends in the long array instead of a document reference.
    __ops[4] = new OperationDescriptor("getNthDocMDB",
		new int [] {
		    14, 
		    1073741827, 
		    -2147483634, 
		    -2147483645, 
		}, 
		new Class[] {
		    (new IDocumentHolder()).getClass(), 
		    null, 
		    (new IDatabaseHolder()).getClass(), 
		    null, 
		}, 
		new String[] {
		    "IDL:lotus/domino/NotesException:1.0", 
		}, 
		new Class[] {
		    (new NotesExceptionHolder()).getClass(), 
		}, false
    );
    // The result is described by DCCacheHolder, followed by the document and the short returnData
    // value.
    __ops[5] = new OperationDescriptor("getNextDocument",
		new int [] {
		    15, 
		    1073741838, 
		    1073741826, 
		}, 
		new Class[] {
		    (new DCCacheHolder()).getClass(), 
		    null, 
		    null, 
		}, 
		new String[] {
		    "IDL:lotus/domino/NotesException:1.0", 
		}, 
		new Class[] {
		    (new NotesExceptionHolder()).getClass(), 
		}, false
    );
    // Same layout as entry 5.
    __ops[6] = new OperationDescriptor("getPrevDocument",
		new int [] {
		    15, 
		    1073741838, 
		    1073741826, 
		}, 
		new Class[] {
		    (new DCCacheHolder()).getClass(), 
		    null, 
		    null, 
		}, 
		new String[] {
		    "IDL:lotus/domino/NotesException:1.0", 
		}, 
		new Class[] {
		    (new NotesExceptionHolder()).getClass(), 
		}, false
    );
    // The int position replaces the document reference of entries 5 and 6; both numeric parameters
    // travel in the long array.
    __ops[7] = new OperationDescriptor("getNthDocument",
		new int [] {
		    15, 
		    1073741827, 
		    1073741826, 
		}, 
		new Class[] {
		    (new DCCacheHolder()).getClass(), 
		    null, 
		    null, 
		}, 
		new String[] {
		    "IDL:lotus/domino/NotesException:1.0", 
		}, 
		new Class[] {
		    (new NotesExceptionHolder()).getClass(), 
		}, false
    );
    // A single entry for the int result; no holder class is needed because the count comes back
    // through the long array.
    __ops[8] = new OperationDescriptor("getCount",
		new int [] {
		    3, 
		}, 
		new Class[] {
		    null, 
		}, 
		new String[] {
		    "IDL:lotus/domino/NotesException:1.0", 
		}, 
		new Class[] {
		    (new NotesExceptionHolder()).getClass(), 
		}, false
    );
    // No result entry, so entry 0 is the item name; the ItemValue argument is described by
    // ItemValueHolder, matching the holder that stampAll builds.
    __ops[9] = new OperationDescriptor("stampAll",
		new int [] {
		    1073741851, 
		    1073741840, 
		}, 
		new Class[] {
		    null, 
		    (new ItemValueHolder()).getClass(), 
		}, 
		new String[] {
		    "IDL:lotus/domino/NotesException:1.0", 
		}, 
		new Class[] {
		    (new NotesExceptionHolder()).getClass(), 
		}, false
    );
    // One string parameter and no result.
    __ops[10] = new OperationDescriptor("putAllInFolder",
		new int [] {
		    1073741851, 
		}, 
		new Class[] {
		    null, 
		}, 
		new String[] {
		    "IDL:lotus/domino/NotesException:1.0", 
		}, 
		new Class[] {
		    (new NotesExceptionHolder()).getClass(), 
		}, false
    );
    // Same layout as entry 10.
    __ops[11] = new OperationDescriptor("removeAllFromFolder",
		new int [] {
		    1073741851, 
		}, 
		new Class[] {
		    null, 
		}, 
		new String[] {
		    "IDL:lotus/domino/NotesException:1.0", 
		}, 
		new Class[] {
		    (new NotesExceptionHolder()).getClass(), 
		}, false
    );
    // The DCDataHolder result comes first, then the query string and the two short options.
    __ops[12] = new OperationDescriptor("ftSearch",
		new int [] {
		    15, 
		    1073741851, 
		    1073741826, 
		    1073741826, 
		}, 
		new Class[] {
		    (new DCDataHolder()).getClass(), 
		    null, 
		    null, 
		    null, 
		}, 
		new String[] {
		    "IDL:lotus/domino/NotesException:1.0", 
		}, 
		new Class[] {
		    (new NotesExceptionHolder()).getClass(), 
		}, false
    );
    // Entry 12 plus a trailing ArrayOfULongHolder; the same holder type closes each of the
    // AndUpdate variants and updateCollection.
    __ops[13] = new OperationDescriptor("ftSearchAndUpdate",
		new int [] {
		    15, 
		    1073741851, 
		    1073741826, 
		    1073741826, 
		    1073741843, 
		}, 
		new Class[] {
		    (new DCDataHolder()).getClass(), 
		    null, 
		    null, 
		    null, 
		    (new ArrayOfULongHolder()).getClass(), 
		}, 
		new String[] {
		    "IDL:lotus/domino/NotesException:1.0", 
		}, 
		new Class[] {
		    (new NotesExceptionHolder()).getClass(), 
		}, false
    );
    // The result comes first, then the force flag, which removeAll sends as a number, and the
    // short returnData.
    __ops[14] = new OperationDescriptor("removeAll",
		new int [] {
		    15, 
		    1073741832, 
		    1073741826, 
		}, 
		new Class[] {
		    (new DCDataHolder()).getClass(), 
		    null, 
		    null, 
		}, 
		new String[] {
		    "IDL:lotus/domino/NotesException:1.0", 
		}, 
		new Class[] {
		    (new NotesExceptionHolder()).getClass(), 
		}, false
    );
    // Entry 14 with the trailing ArrayOfULongHolder added.
    __ops[15] = new OperationDescriptor("removeAllAndUpdate",
		new int [] {
		    15, 
		    1073741832, 
		    1073741826, 
		    1073741843, 
		}, 
		new Class[] {
		    (new DCDataHolder()).getClass(), 
		    null, 
		    null, 
		    (new ArrayOfULongHolder()).getClass(), 
		}, 
		new String[] {
		    "IDL:lotus/domino/NotesException:1.0", 
		}, 
		new Class[] {
		    (new NotesExceptionHolder()).getClass(), 
		}, false
    );
    // Same layout as entries 5 and 6.
    __ops[16] = new OperationDescriptor("getDocument",
		new int [] {
		    15, 
		    1073741838, 
		    1073741826, 
		}, 
		new Class[] {
		    (new DCCacheHolder()).getClass(), 
		    null, 
		    null, 
		}, 
		new String[] {
		    "IDL:lotus/domino/NotesException:1.0", 
		}, 
		new Class[] {
		    (new NotesExceptionHolder()).getClass(), 
		}, false
    );
    // A single document parameter passed without a holder, and no result.
    __ops[17] = new OperationDescriptor("deleteOne",
		new int [] {
		    1073741838, 
		}, 
		new Class[] {
		    null, 
		}, 
		new String[] {
		    "IDL:lotus/domino/NotesException:1.0", 
		}, 
		new Class[] {
		    (new NotesExceptionHolder()).getClass(), 
		}, false
    );
    // Entry 17 plus the ArrayOfULongHolder parameter.
    __ops[18] = new OperationDescriptor("deleteOneAndUpdate",
		new int [] {
		    1073741838, 
		    1073741843, 
		}, 
		new Class[] {
		    null, 
		    (new ArrayOfULongHolder()).getClass(), 
		}, 
		new String[] {
		    "IDL:lotus/domino/NotesException:1.0", 
		}, 
		new Class[] {
		    (new NotesExceptionHolder()).getClass(), 
		}, false
    );
    // Same layout as entry 17.
    __ops[19] = new OperationDescriptor("addOne",
		new int [] {
		    1073741838, 
		}, 
		new Class[] {
		    null, 
		}, 
		new String[] {
		    "IDL:lotus/domino/NotesException:1.0", 
		}, 
		new Class[] {
		    (new NotesExceptionHolder()).getClass(), 
		}, false
    );
    // Same layout as entry 18.
    __ops[20] = new OperationDescriptor("addOneAndUpdate",
		new int [] {
		    1073741838, 
		    1073741843, 
		}, 
		new Class[] {
		    null, 
		    (new ArrayOfULongHolder()).getClass(), 
		}, 
		new String[] {
		    "IDL:lotus/domino/NotesException:1.0", 
		}, 
		new Class[] {
		    (new NotesExceptionHolder()).getClass(), 
		}, false
    );
    // The DCDataHolder result is followed by a single short parameter.
    __ops[21] = new OperationDescriptor("getInfo",
		new int [] {
		    15, 
		    1073741826, 
		}, 
		new Class[] {
		    (new DCDataHolder()).getClass(), 
		    null, 
		}, 
		new String[] {
		    "IDL:lotus/domino/NotesException:1.0", 
		}, 
		new Class[] {
		    (new NotesExceptionHolder()).getClass(), 
		}, false
    );
    // The DCCacheHolder result is followed by three int parameters and one short.
    __ops[22] = new OperationDescriptor("getEntries",
		new int [] {
		    15, 
		    1073741827, 
		    1073741827, 
		    1073741827, 
		    1073741826, 
		}, 
		new Class[] {
		    (new DCCacheHolder()).getClass(), 
		    null, 
		    null, 
		    null, 
		    null, 
		}, 
		new String[] {
		    "IDL:lotus/domino/NotesException:1.0", 
		}, 
		new Class[] {
		    (new NotesExceptionHolder()).getClass(), 
		}, false
    );
    // Entry 22 with the trailing ArrayOfULongHolder.
    __ops[23] = new OperationDescriptor("getEntriesAndUpdate",
		new int [] {
		    15, 
		    1073741827, 
		    1073741827, 
		    1073741827, 
		    1073741826, 
		    1073741843, 
		}, 
		new Class[] {
		    (new DCCacheHolder()).getClass(), 
		    null, 
		    null, 
		    null, 
		    null, 
		    (new ArrayOfULongHolder()).getClass(), 
		}, 
		new String[] {
		    "IDL:lotus/domino/NotesException:1.0", 
		}, 
		new Class[] {
		    (new NotesExceptionHolder()).getClass(), 
		}, false
    );
    // The only entry is the ArrayOfULongHolder parameter; there is no result.
    __ops[24] = new OperationDescriptor("updateCollection",
		new int [] {
		    1073741843, 
		}, 
		new Class[] {
		    (new ArrayOfULongHolder()).getClass(), 
		}, 
		new String[] {
		    "IDL:lotus/domino/NotesException:1.0", 
		}, 
		new Class[] {
		    (new NotesExceptionHolder()).getClass(), 
		}, false
    );
    // The only entry is the IDatabase result, described by IDatabaseHolder.
    __ops[25] = new OperationDescriptor("getParent",
		new int [] {
		    14, 
		}, 
		new Class[] {
		    (new IDatabaseHolder()).getClass(), 
		}, 
		new String[] {
		    "IDL:lotus/domino/NotesException:1.0", 
		}, 
		new Class[] {
		    (new NotesExceptionHolder()).getClass(), 
		}, false
    );
    // Uses the shorter constructor with no exception ids or exception holders; adjustRefCount
    // accordingly declares no NotesException and maps every failure to BAD_PARAM.
    __ops[26] = new OperationDescriptor("adjustRefCount",
		new int [] {
		    1073741827, 
		}, 
		new Class[] {
		    null, 
		}
    );
    // The single entry is the ArrayOfNameAndObjectHolder that bulkDecRefCount builds around its
    // array argument.
    __ops[27] = new OperationDescriptor("bulkDecRefCount",
		new int [] {
		    1073741843, 
		}, 
		new Class[] {
		    (new ArrayOfNameAndObjectHolder()).getClass(), 
		}, 
		new String[] {
		    "IDL:lotus/domino/NotesException:1.0", 
		}, 
		new Class[] {
		    (new NotesExceptionHolder()).getClass(), 
		}, false
    );
    // A single entry for the string result, with null as its class.
    __ops[28] = new OperationDescriptor("getURL",
		new int [] {
		    27, 
		}, 
		new Class[] {
		    null, 
		}, 
		new String[] {
		    "IDL:lotus/domino/NotesException:1.0", 
		}, 
		new Class[] {
		    (new NotesExceptionHolder()).getClass(), 
		}, false
    );
}
static
{
	// Two ids: the most specific interface first, then the IBase interface it extends.
	_IDocumentCollectionStub.ids = new String[2];
	_IDocumentCollectionStub.ids[0] = "IDL:lotus/domino/corba/IDocumentCollection:1.0";
	_IDocumentCollectionStub.ids[1] = "IDL:lotus/domino/corba/IBase:1.0";
	};

	/**
	 * Exposes the same static descriptor array that the methods index into, not a copy.
	 */
	public static OperationDescriptor[] _get_operations() {	return __ops;	}

	/**
	 * @return   the repository ids of this object
	 *
	 **/
	public String[] _ids()
	{
		// Returns the shared static array built in the second static block.
		return ids;
	}


	/**
	 * Gets the firstDocMDB attribute of the IDocumentCollectionStub object
	 *
	 *@return           The firstDocMDB value
	 *@exception  NotesException
	 **/
	  public lotus.domino.corba.IDocument getFirstDocMDB(lotus.domino.corba.IDatabaseHolder db, org.omg.CORBA.IntHolder index)
        throws NotesException
    {
		// No numeric parameters, so no long array is made. Slot 0 of the Object array stays empty
		// for the result, and the db and index holders sit in slots 1 and 2 so the call can hand
		// back a database and a position alongside the document.
		Object _out;
        long _arg[] = null;
        Object _args[] = new Object[3];
        _args[1] = db;
        _args[2] = index;
        OperationDescriptor op = __ops[0];

		// A null return is success; any other value is a failure handled below.
		_out =  _invoke(op, _arg, _args);

		// check returns for exceptions
        if( _out != null)
        {
			// should be a group exception
			if(_out instanceof NotesExceptionHolder)
			{
				// Unwraps the NotesException carried by the holder, so the remote error reaches
				// the caller as its declared exception type.
				throw ((NotesExceptionHolder) _out).value;
			}
			else
			{
			    // A non-null value of any other type is not a failure this operation declares, so
			    // it is reported as BAD_PARAM.
			    throw new BAD_PARAM();
			}
		}

        // Slot 0 is read only after the call, so it holds whatever the invocation placed there;
        // the reference is narrowed to IDocument through its helper.
        return lotus.domino.corba.IDocumentHelper.narrow( (org.omg.CORBA.Object)_args[0] );
    }

   /**
	 * Gets the lastDocMDB attribute of the IDocumentCollectionStub object
	 *
	 *@return           The lastDocMDB value
	 *@exception  NotesException
	 **/
	  public lotus.domino.corba.IDocument getLastDocMDB(lotus.domino.corba.IDatabaseHolder db, org.omg.CORBA.IntHolder index)
        throws NotesException
    {
		// Same argument layout as getFirstDocMDB, but read through descriptor 1.
		Object _out;
        long _arg[] = null;
        Object _args[] = new Object[3];
        _args[1] = db;
        _args[2] = index;
        OperationDescriptor op = __ops[1];

        _out =  _invoke(op, _arg, _args);

		// check returns for exceptions
        if( _out != null)
        {
			// should be a group exception
			if(_out instanceof NotesExceptionHolder)
			{
				throw ((NotesExceptionHolder) _out).value;
			}
			else
			{
			    throw new BAD_PARAM();
			}
		}

        // As in getFirstDocMDB, the document comes from slot 0 and the holders in slots 1 and 2
        // carry the database and position.
        return lotus.domino.corba.IDocumentHelper.narrow( (org.omg.CORBA.Object)_args[0] );
    }


  /**
	 * Gets the nextDocMDB attribute of the IDocumentCollectionStub object
	 *
	 *@return           The nextDocMDB value
	 *@exception  NotesException
	 **/
	  public lotus.domino.corba.IDocument getNextDocMDB(lotus.domino.corba.IDocument doc, lotus.domino.corba.IDatabaseHolder db, org.omg.CORBA.IntHolder index)
        throws NotesException
    {
		Object _out;
        long _arg[] = null;
        // Four slots: slot 0 for the result, then the starting document, db and index, in the
        // order descriptor 2 lists them.
        Object _args[] = new Object[4];
        _args[1] = doc;
        _args[2] = db;
        _args[3] = index;
        OperationDescriptor op = __ops[2];

        _out =  _invoke(op, _arg, _args);

		// check returns for exceptions
        if( _out != null)
        {
			// should be a group exception
			if(_out instanceof NotesExceptionHolder)
			{
				throw ((NotesExceptionHolder) _out).value;
			}
			else
			{
			    throw new BAD_PARAM();
			}
		}

        // The returned document is narrowed from slot 0, as in the other MDB lookups.
        return lotus.domino.corba.IDocumentHelper.narrow( (org.omg.CORBA.Object)_args[0] );
    }

 /**
	 * Gets the prevDocMDB attribute of the IDocumentCollectionStub object
	 *
	 *@return           The prevDocMDB value
	 *@exception  NotesException
	 **/
	  public lotus.domino.corba.IDocument getPrevDocMDB(lotus.domino.corba.IDocument doc, lotus.domino.corba.IDatabaseHolder db, org.omg.CORBA.IntHolder index)
        throws NotesException
    {
		Object _out;
        long _arg[] = null;
        // Same four-slot layout as getNextDocMDB, paired with descriptor 3.
        Object _args[] = new Object[4];
        _args[1] = doc;
        _args[2] = db;
        _args[3] = index;
        OperationDescriptor op = __ops[3];

        _out =  _invoke(op, _arg, _args);

		// check returns for exceptions
        if( _out != null)
        {
			// should be a group exception
			if(_out instanceof NotesExceptionHolder)
			{
				throw ((NotesExceptionHolder) _out).value;
			}
			else
			{
			    throw new BAD_PARAM();
			}
		}

        return lotus.domino.corba.IDocumentHelper.narrow( (org.omg.CORBA.Object)_args[0] );
    }

/**
	 * Gets the nthDocMDB attribute of the IDocumentCollectionStub object
	 *
	 *@return           The nthDocMDB value
	 *@exception  NotesException
	 **/
	  public lotus.domino.corba.IDocument getNthDocMDB(int n, lotus.domino.corba.IDatabaseHolder db, org.omg.CORBA.IntHolder index)
        throws NotesException
    {
		Object _out;
        // The position is numeric, so unlike the other MDB lookups a one-slot long array carries
        // it, while the Object array keeps slot 0 for the result.
        long _arg[] = new long[1];
        Object _args[] = new Object[3];
        // The mask widens n without sign extension: n = 3 stays 3, while n = -1 becomes 4294967295
        // in the long slot.
        _arg[0] = n & 0x0ffffffffL;
        _args[1] = db;
        _args[2] = index;
        OperationDescriptor op = __ops[4];

        _out =  _invoke(op, _arg, _args);

		// check returns for exceptions
        if( _out != null)
        {
			// should be a group exception
			if(_out instanceof NotesExceptionHolder)
			{
				throw ((NotesExceptionHolder) _out).value;
			}
			else
			{
			    throw new BAD_PARAM();
			}
		}

        // The document is narrowed from slot 0, as in the other MDB lookups.
        return lotus.domino.corba.IDocumentHelper.narrow( (org.omg.CORBA.Object)_args[0] );
    }


/**
	 * Gets the nextDocument attribute of the IDocumentCollectionStub object
	 *
	 *@return           The nextDocument value
	 *@exception  NotesException
	 **/
	  public lotus.domino.corba.DCCache getNextDocument(lotus.domino.corba.IDocument doc, short returnData)
        throws NotesException
    {
		Object _out;
        long _arg[] = new long[1];
        Object _args[] = new Object[2];
        // A fresh DCCacheHolder fills slot 0 before the call so the result has a place to land;
        // its value field is what gets returned.
        _args[0] = new lotus.domino.corba.DCCacheHolder();
        _args[1] = doc;
        // The mask keeps only the low 16 bits as a non-negative long: returnData = 5 gives 5,
        // returnData = -1 gives 65535.
        _arg[0] = returnData & 0xffff;
        OperationDescriptor op = __ops[5];

		_out =  _invoke(op, _arg, _args);

		// check returns for exceptions
        if( _out != null)
        {
			// should be a group exception
			if(_out instanceof NotesExceptionHolder)
			{
				throw ((NotesExceptionHolder) _out).value;
			}
			else
			{
			    throw new BAD_PARAM();
			}
		}

        // Returns the holder's value, not the holder, after a successful call.
        return ((lotus.domino.corba.DCCacheHolder)_args[0]).value;
    }

/**
	 * Gets the prevDocument attribute of the IDocumentCollectionStub object
	 *
	 *@return           The previousDocument value
	 *@exception  NotesException
	 **/
	  public lotus.domino.corba.DCCache getPrevDocument(lotus.domino.corba.IDocument doc, short returnData)
        throws NotesException
    {
		Object _out;
        long _arg[] = new long[1];
        Object _args[] = new Object[2];
        // Same layout as getNextDocument; only the descriptor index differs.
        _args[0] = new lotus.domino.corba.DCCacheHolder();
        _args[1] = doc;
        _arg[0] = returnData & 0xffff;
        OperationDescriptor op = __ops[6];

		_out =  _invoke(op, _arg, _args);

		// check returns for exceptions
        if( _out != null)
        {
			// should be a group exception
			if(_out instanceof NotesExceptionHolder)
			{
				throw ((NotesExceptionHolder) _out).value;
			}
			else
			{
			    throw new BAD_PARAM();
			}
		}

        // Returns the cached result taken from the holder in slot 0.
        return ((lotus.domino.corba.DCCacheHolder)_args[0]).value;
    }

/**
	 * Gets the nthDocument attribute of the IDocumentCollectionStub object
	 *
	 *@return           The nthDocument value
	 *@exception  NotesException
	 **/
	  public lotus.domino.corba.DCCache getNthDocument(int n, short returnData)
        throws NotesException
    {
		Object _out;
        // Two numeric slots in parameter order, n first and then returnData, while the single
        // object slot holds the result holder.
        long _arg[] = new long[2];
        Object _args[] = new Object[1];
        _args[0] = new lotus.domino.corba.DCCacheHolder();
        // Same unsigned widening as getNthDocMDB; n = 0 gives 0.
        _arg[0] = n & 0x0ffffffffL;
        _arg[1] = returnData & 0xffff;
        OperationDescriptor op = __ops[7];

		_out =  _invoke(op, _arg, _args);

		// check returns for exceptions
        if( _out != null)
        {
			// should be a group exception
			if(_out instanceof NotesExceptionHolder)
			{
				throw ((NotesExceptionHolder) _out).value;
			}
			else
			{
			    throw new BAD_PARAM();
			}
		}

        // Returns the DCCache value from the holder in slot 0.
        return ((lotus.domino.corba.DCCacheHolder)_args[0]).value;
    }

  /**
	 * Gets the count attribute of the IDocumentCollectionStub object
	 *
	 *@return           The count value
	 *@exception  NotesException
	 **/
	  public int getCount()
        throws NotesException
    {
		Object _out;
        // A single long slot and no Object array: the count comes back in _arg[0] rather than
        // through a holder.
        long _arg[] = new long[1];
        Object _args[] = null;
        OperationDescriptor op = __ops[8];

        _out =  _invoke(op, _arg, _args);
		// check for any exceptions

        if( _out != null)
        {
			// should be a group exception
			if(_out instanceof NotesExceptionHolder)
			{
				throw ((NotesExceptionHolder) _out).value;
			}
			else
			{
			    throw new BAD_PARAM();
			}
		}

        // The cast keeps the low 32 bits of the returned long, so 7 gives 7 and 4294967295 gives
        // -1, undoing the unsigned widening used for int arguments elsewhere in this class.
        return (int)(_arg[0]);
    }

/**
	 * Invokes the stampAll operation of the IDocumentCollectionStub object
	 *
	 *@exception  NotesException
	 **/
	  public void stampAll(String name, ItemValue iv)
        throws NotesException
    {
		Object _out;
        long _arg[] = null;
        Object _args[] = new Object[2];
        // With no result to return, slot 0 carries the first parameter instead of a result
        // placeholder.
        _args[0] = name;
        // The ItemValue is wrapped in ItemValueHolder to match the holder class at entry 1 of
        // descriptor 9.
        _args[1] = new ItemValueHolder(iv);
        OperationDescriptor op = __ops[9];

        _out =  _invoke(op, _arg, _args);

		// check for any exceptions
        if( _out != null)
        {
			// should be a group exception
			if(_out instanceof NotesExceptionHolder)
			{
				throw ((NotesExceptionHolder) _out).value;
			}
			else
			{
			    throw new BAD_PARAM();
			}
		}
    }

/**
	 * Invokes the putAllInFolder operation of the IDocumentCollectionStub object
	 *
	 *@exception  NotesException
	 **/
	  public void putAllInFolder(String folderName)
        throws NotesException
    {
		Object _out;
        long _arg[] = null;
        Object _args[] = new Object[1];
        // Only the folder name is sent; with no result, success is simply a null return from
        // _invoke.
        _args[0] = folderName;
        OperationDescriptor op = __ops[10];

        _out =  _invoke(op, _arg, _args);

		// check for any exceptions
        if( _out != null)
        {
			// should be a group exception
			if(_out instanceof NotesExceptionHolder)
			{
				throw ((NotesExceptionHolder) _out).value;
			}
			else
			{
			    throw new BAD_PARAM();
			}
		}
    }
/**
	 * Invokes the removeAllFromFolder operation of the IDocumentCollectionStub object
	 *
	 *@exception  NotesException
	 **/
	public void removeAllFromFolder(String folderName)
        throws NotesException
    {
		Object _out;
        long _arg[] = null;
        Object _args[] = new Object[1];
        // Same layout as putAllInFolder, paired with descriptor 11.
        _args[0] = folderName;
        OperationDescriptor op = __ops[11];

        _out =  _invoke(op, _arg, _args);

		// check for any exceptions
        if( _out != null)
        {
			// should be a group exception
			if(_out instanceof NotesExceptionHolder)
			{
				throw ((NotesExceptionHolder) _out).value;
			}
			else
			{
			    throw new BAD_PARAM();
			}
		}
    }

	/**
	 * Gets the ftSearch attribute of the IDocumentCollectionStub object
	 *
	 *@return           The ftSearch value
	 *@exception  NotesException
	 **/
	public lotus.domino.corba.DCData ftSearch(String query,  short maxDocs, short searchOption)
        throws NotesException
    {
		Object _out;
        long _arg[] = new long[2];
        Object _args[] = new Object[2];
        // Slot 0 takes a DCDataHolder for the search result and slot 1 takes the query text, while
        // both shorts go into the long array in parameter order.
        _args[0] = new lotus.domino.corba.DCDataHolder();
        _args[1] = query;
        // The masks drop the sign, so maxDocs = -1 would reach the long array as 65535 and maxDocs
        // = 100 as 100.
        _arg[0] = maxDocs & 0xffff;
        _arg[1] = searchOption & 0xffff;
        OperationDescriptor op = __ops[12];

		_out =  _invoke(op, _arg, _args);

		// check returns for exceptions
        if( _out != null)
        {
			// should be a group exception
			if(_out instanceof NotesExceptionHolder)
			{
				throw ((NotesExceptionHolder) _out).value;
			}
			else
			{
			    throw new BAD_PARAM();
			}
		}

        // Returns the DCData value filled into the holder by the call.
        return ((lotus.domino.corba.DCDataHolder)_args[0]).value;
    }

	/**
	 * Gets the ftSearch attribute of the IDocumentCollectionStub object
	 *
	 *@return           The ftSearch value
	 *@exception  NotesException
	 **/
	public lotus.domino.corba.DCData ftSearchAndUpdate(String query,  short maxDocs, short searchOption, int[] oParams)
        throws NotesException
    {
		Object _out;
        long _arg[] = new long[2];
        Object _args[] = new Object[3];
        _args[0] = new lotus.domino.corba.DCDataHolder();
        _args[1] = query;
        _arg[0] = maxDocs & 0xffff;
        _arg[1] = searchOption & 0xffff;
		// The int array is wrapped in an ArrayOfULongHolder in the last object slot, which
		// descriptor 13 expects as its final entry.
		_args[2] = new lotus.domino.corba.ArrayOfULongHolder(oParams);

        OperationDescriptor op = __ops[13];

		_out =  _invoke(op, _arg, _args);
		// Uses the same failure mapping as ftSearch: null means success and the search result is
		// returned from slot 0.
		if( _out != null)
        {
			// should be a group exception
			if(_out instanceof NotesExceptionHolder)
			{
				throw ((NotesExceptionHolder) _out).value;
			}
			else
			{
			    throw new BAD_PARAM();
			}
		}
        return ((lotus.domino.corba.DCDataHolder)_args[0]).value;
    }

	/**
	 * Gets the removeAll attribute of the IDocumentCollectionStub object
	 *
	 *@return           The removeAll value
	 *@exception  NotesException
	 **/
	public lotus.domino.corba.DCData removeAll(boolean force, short returnData)
        throws NotesException
    {
		Object _out;
        long _arg[] = new long[2];
        Object _args[] = new Object[1];
        _args[0] = new lotus.domino.corba.DCDataHolder();
        // The boolean is sent as a number: true puts 1 in _arg[0] and false puts 0, ahead of
        // returnData in _arg[1].
        long forceFlag;
        if(force)
        	forceFlag = 1;
        else
        	forceFlag = 0;
        _arg[0] = forceFlag;
        _arg[1] = returnData & 0xffff;
        OperationDescriptor op = __ops[14];

		_out =  _invoke(op, _arg, _args);
		// check returns for exceptions
        if( _out != null)
        {
			// should be a group exception
			if(_out instanceof NotesExceptionHolder)
			{
				throw ((NotesExceptionHolder) _out).value;
			}
			else
			{
			    throw new BAD_PARAM();
			}
		}

        // Returns the DCData value from the holder in slot 0.
        return ((lotus.domino.corba.DCDataHolder)_args[0]).value;
    }

	/**
	 * Gets the removeAll attribute of the IDocumentCollectionStub object
	 *
	 *@return           The removeAll value
	 *@exception  NotesException
	 **/
	public lotus.domino.corba.DCData removeAllAndUpdate(boolean force, short returnData, int[] oParams)
        throws NotesException
    {
		Object _out;
        long _arg[] = new long[2];
        Object _args[] = new Object[2];
        _args[0] = new lotus.domino.corba.DCDataHolder();
        long forceFlag;
        if(force)
        	forceFlag = 1;
        else
        	forceFlag = 0;
        // Force and returnData keep the same slot order as in removeAll, so descriptor 15 can
        // share entries 1 and 2 with descriptor 14.
        _arg[0] = forceFlag;
        _arg[1] = returnData & 0xffff;
        // The extra int array goes in object slot 1, after the result holder.
        _args[1] = new lotus.domino.corba.ArrayOfULongHolder(oParams);
        OperationDescriptor op = __ops[15];

		_out =  _invoke(op, _arg, _args);
		// check returns for exceptions
        if( _out != null)
        {
			// should be a group exception
			if(_out instanceof NotesExceptionHolder)
			{
				throw ((NotesExceptionHolder) _out).value;
			}
			else
			{
			    throw new BAD_PARAM();
			}
		}

        return ((lotus.domino.corba.DCDataHolder)_args[0]).value;
    }

	/**
	 * Gets the document attribute of the IDocumentCollectionStub object
	 *
	 *@return           The doc value
	 *@exception  NotesException
	 **/
	  public lotus.domino.corba.DCCache getDocument(lotus.domino.corba.IDocument doc, short returnData)
        throws NotesException
    {
		Object _out;
        long _arg[] = new long[1];
        Object _args[] = new Object[2];
        // Same layout as getNextDocument; the document goes in slot 1 and the result holder in
        // slot 0.
        _args[0] = new lotus.domino.corba.DCCacheHolder();
        _args[1] = doc;
        _arg[0] = returnData & 0xffff;
        OperationDescriptor op = __ops[16];

		_out =  _invoke(op, _arg, _args);

		// check returns for exceptions
        if( _out != null)
        {
			// should be a group exception
			if(_out instanceof NotesExceptionHolder)
			{
				throw ((NotesExceptionHolder) _out).value;
			}
			else
			{
			    throw new BAD_PARAM();
			}
		}

        // Returns the DCCache value from the holder in slot 0.
        return ((lotus.domino.corba.DCCacheHolder)_args[0]).value;
    }

	/**
	 * Invokes the deleteOne operation of the IDocumentCollectionStub object
	 *
	 *@exception  NotesException
	 **/
	  public void deleteOne(lotus.domino.corba.IDocument doc)
        throws NotesException
    {
		Object _out;
        long _arg[] = null;
        Object _args[] = new Object[1];
        // The document reference goes directly into slot 0 without a holder, matching the null
        // class in descriptor 17.
        _args[0] = doc;
        OperationDescriptor op = __ops[17];

		_out =  _invoke(op, _arg, _args);

		// check returns for exceptions
        if( _out != null)
        {
			// should be a group exception
			if(_out instanceof NotesExceptionHolder)
			{
				throw ((NotesExceptionHolder) _out).value;
			}
			else
			{
			    throw new BAD_PARAM();
			}
		}
    }

	/**
	 * Invokes the deleteOneAndUpdate operation of the IDocumentCollectionStub object
	 *
	 *@exception  NotesException
	 **/
	  public void deleteOneAndUpdate(lotus.domino.corba.IDocument doc, int[] oParams)
        throws NotesException
    {
		Object _out;
        long _arg[] = null;
        Object _args[] = new Object[2];
        _args[0] = doc;
        // The int array follows the document in slot 1, wrapped in the same ArrayOfULongHolder
        // type used by the other AndUpdate calls.
        _args[1] = new lotus.domino.corba.ArrayOfULongHolder(oParams);
        OperationDescriptor op = __ops[18];

		_out =  _invoke(op, _arg, _args);

		// check returns for exceptions
        if( _out != null)
        {
			// should be a group exception
			if(_out instanceof NotesExceptionHolder)
			{
				throw ((NotesExceptionHolder) _out).value;
			}
			else
			{
			    throw new BAD_PARAM();
			}
		}
    }

	/**
	 * Invokes the addOne operation of the IDocumentCollectionStub object
	 *
	 *@exception  NotesException
	 **/
	  public void addOne(lotus.domino.corba.IDocument doc)
        throws NotesException
    {
		Object _out;
        long _arg[] = null;
        Object _args[] = new Object[1];
        // Same layout as deleteOne, paired with descriptor 19.
        _args[0] = doc;
        OperationDescriptor op = __ops[19];
		_out =  _invoke(op, _arg, _args);

		// check returns for exceptions
        if( _out != null)
        {
			// should be a group exception
			if(_out instanceof NotesExceptionHolder)
			{
				throw ((NotesExceptionHolder) _out).value;
			}
			else
			{
			    throw new BAD_PARAM();
			}
		}
    }

	/**
	 * Invokes the addOneAndUpdate operation of the IDocumentCollectionStub object
	 *
	 *@exception  NotesException
	 **/
	  public void addOneAndUpdate(lotus.domino.corba.IDocument doc, int[] oParams)
        throws NotesException
    {
		Object _out;
        long _arg[] = null;
        Object _args[] = new Object[2];
        _args[0] = doc;
        // Same layout as deleteOneAndUpdate, paired with descriptor 20.
        _args[1] = new lotus.domino.corba.ArrayOfULongHolder(oParams);
        OperationDescriptor op = __ops[20];
		_out =  _invoke(op, _arg, _args);

		// check returns for exceptions
        if( _out != null)
        {
			// should be a group exception
			if(_out instanceof NotesExceptionHolder)
			{
				throw ((NotesExceptionHolder) _out).value;
			}
			else
			{
			    throw new BAD_PARAM();
			}
		}
    }

	/**
	 * Gets the info attribute of the IDocumentCollectionStub object
	 *
	 *@return           The getInfo value
	 *@exception  NotesException
	 **/
	  public lotus.domino.corba.DCData getInfo(short returnData)
        throws NotesException
    {
		Object _out;
        long _arg[] = new long[1];
        Object _args[] = new Object[1];
        // The result holder is the only object slot, and returnData is the only numeric slot.
        _args[0] = new lotus.domino.corba.DCDataHolder();
        _arg[0] = returnData & 0xffff;
        OperationDescriptor op = __ops[21];

        _out =  _invoke(op, _arg, _args);

		// check returns for exceptions
        if( _out != null)
        {
			// should be a group exception
			if(_out instanceof NotesExceptionHolder)
			{
				throw ((NotesExceptionHolder) _out).value;
			}
			else
			{
			    throw new BAD_PARAM();
			}
		}
        // Returns the DCData value from the holder in slot 0.
        return ((lotus.domino.corba.DCDataHolder)_args[0]).value;
    }

    /**
	 * Gets the entries attribute of the IDocumentCollectionStub object
	 *
	 *@return           The getEntries value
	 *@exception  NotesException
	 **/
	  public lotus.domino.corba.DCCache getEntries(int start, int count, int stride, short returnData)
        throws NotesException
    {
		Object _out;
        long _arg[] = new long[4];
        Object _args[] = new Object[1];
        _args[0] = new lotus.domino.corba.DCCacheHolder();
        // Each int is widened without sign extension: start = 1, count = 10 and stride = 2 give
        // _arg = {1, 10, 2, returnData & 0xffff}, while a count of -1 would arrive as 4294967295.
        _arg[0] = start & 0x0ffffffffL;
        _arg[1] = count & 0x0ffffffffL;
        _arg[2] = stride & 0x0ffffffffL;
        _arg[3] = returnData & 0xffff;
        OperationDescriptor op = __ops[22];
		_out =  _invoke(op, _arg, _args);
		// check returns for exceptions
        if( _out != null)
        {
			// should be a group exception
			if(_out instanceof NotesExceptionHolder)
			{
				throw ((NotesExceptionHolder) _out).value;
			}
			else
			{
			    throw new BAD_PARAM();
			}
		}

        // Returns the DCCache value from the holder in slot 0.
        return ((lotus.domino.corba.DCCacheHolder)_args[0]).value;
    }

    /**
	 * Gets the entries attribute of the IDocumentCollectionStub object
	 *
	 *@return           The getEntries value
	 *@exception  NotesException
	 **/
	  public lotus.domino.corba.DCCache getEntriesAndUpdate(int start, int count, int stride, short returnData, int[] oParams)
        throws NotesException
    {
		Object _out;
        long _arg[] = new long[4];
        Object _args[] = new Object[2];
        _args[0] = new lotus.domino.corba.DCCacheHolder();
        _arg[0] = start & 0x0ffffffffL;
        _arg[1] = count & 0x0ffffffffL;
        _arg[2] = stride & 0x0ffffffffL;
        _arg[3] = returnData & 0xffff;
        // The long array keeps the same four values as in getEntries; only the ArrayOfULongHolder
        // in slot 1 is added.
        _args[1] = new lotus.domino.corba.ArrayOfULongHolder(oParams);
        OperationDescriptor op = __ops[23];

		_out =  _invoke(op, _arg, _args);

		// check returns for exceptions
        if( _out != null)
        {
			// should be a group exception
			if(_out instanceof NotesExceptionHolder)
			{
				throw ((NotesExceptionHolder) _out).value;
			}
			else
			{
			    throw new BAD_PARAM();
			}
		}

        // Returns the DCCache value from the holder in slot 0.
        return ((lotus.domino.corba.DCCacheHolder)_args[0]).value;
    }

	    /**
	 * Invokes the updateCollection operation of the IDocumentCollectionStub object
	 *
	 *@exception  NotesException
	 **/
	  public void updateCollection(int[] oParams)
        throws NotesException
    {
		Object _out;
        long _arg[] = null;
        Object _args[] = new Object[1];
        // The array holder is the only argument; there is no result and no numeric slot.
        _args[0] = new lotus.domino.corba.ArrayOfULongHolder(oParams);
        OperationDescriptor op = __ops[24];

        _out =  _invoke(op, _arg, _args);

		// check returns for exceptions
        if( _out != null)
        {
			// should be a group exception
			if(_out instanceof NotesExceptionHolder)
			{
				throw ((NotesExceptionHolder) _out).value;
			}
			else
			{
			    throw new BAD_PARAM();
			}
		}
    }

	/**
	 * Gets the parent attribute of the IDocumentCollectionStub object
	 *
	 *@return    The parent value
	 *@exception  NotesException
	 **/
	public lotus.domino.corba.IDatabase getParent()
        throws NotesException
    {
		Object _out;
        long _arg[] = null;
        // Slot 0 is allocated but left empty; the parent reference is read from it after the call.
        Object _args[] = new Object[1];
        OperationDescriptor op = __ops[25];

        _out =  _invoke(op, _arg, _args);

		// check returns for exceptions
        if( _out != null)
        {
			// should be a group exception
			if(_out instanceof NotesExceptionHolder)
			{
				throw ((NotesExceptionHolder) _out).value;
			}
			else
			{
			    throw new BAD_PARAM();
			}
		}

        // Narrows the reference in slot 0 to IDatabase through its helper.
        return lotus.domino.corba.IDatabaseHelper.narrow( (org.omg.CORBA.Object)_args[0] );
    }

/**
	 * Adjusts the reference count of the remote object
	 *
	 **/
	  public void adjustRefCount(int oDelta)
    {
		Object _out;
        long _arg[] = new long[1];
        Object _args[] = null;
        // A negative delta is sent as its unsigned 32-bit pattern: -1 becomes 4294967295 and 2
        // stays 2.
        _arg[0] = oDelta & 0x0ffffffffL;
        OperationDescriptor op = __ops[26];
        _out =  _invoke(op, _arg, _args);
		// Descriptor 26 declares no exceptions and this method does not declare NotesException, so
		// any non-null result, a NotesExceptionHolder included, surfaces as BAD_PARAM.
		if( _out != null)
        {
			throw new BAD_PARAM();
		}
    }

	    /**
	 * Decrements the reference counts of the given objects
	 *
	 *@exception  NotesException
	 **/
	  public void bulkDecRefCount(lotus.domino.corba.NameAndObject[] oParams)
        throws NotesException
    {
		Object _out;
        long _arg[] = null;
        Object _args[] = new Object[1];
        // The NameAndObject array is wrapped in the ArrayOfNameAndObjectHolder that descriptor 27
        // names.
        _args[0] = new lotus.domino.corba.ArrayOfNameAndObjectHolder(oParams);
        OperationDescriptor op = __ops[27];
        _out =  _invoke(op, _arg, _args);

		// check returns for exceptions
        if( _out != null)
        {
			// should be a group exception
			if(_out instanceof NotesExceptionHolder)
			{
				throw ((NotesExceptionHolder) _out).value;
			}
			else
			{
			    throw new BAD_PARAM();
			}
		}
    }

	/**
	 * Gets the URL attribute of the IDocumentCollectionStub object
	 *
	 *@return           The URL value
	 *@exception  NotesException
	 **/
	  public String getURL()
        throws NotesException
    {
		Object _out;
        long _arg[] = null;
        // A StringHolder fills slot 0 before the call as the place for the URL.
        StringHolder sh = new StringHolder();
        Object _args[] = new Object[1];
        _args[0] = sh;
        OperationDescriptor op = __ops[28];

        _out =  _invoke(op, _arg, _args);

		// check returns for exceptions
        if( _out != null)
        {
			// should be a group exception
			if(_out instanceof NotesExceptionHolder)
			{
				throw ((NotesExceptionHolder) _out).value;
			}
			else
			{
			    throw new BAD_PARAM();
			}
		}

        // The returned value is whatever slot 0 holds after the call, cast to String.
        return (String) _args[0] ;
    }

}
