/*
 * Client-side proxy for a remote view object. Each public method packs scalar arguments into a
 * long array and holders or object references into an Object array. It hands both, with a fixed
 * entry of the static __ops descriptor table, to the inherited _invoke, then unpacks the result
 * from the same arrays. The static initializer fills all 34 descriptors once, naming the
 * operation, its per-position mode codes and holder classes, and (for every operation except
 * adjustRefCount) the NotesException repository id. When _invoke hands back an exception object, a
 * NotesExceptionHolder is rethrown as its value and anything else becomes BAD_PARAM.
 */
package lotus.domino.corba;

import com.ibm.CORBA.portable.ObjectImpl;
import com.ibm.CORBA.portable.OperationDescriptor;

import lotus.domino.NotesExceptionHolder;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.portable.Delegate;

/**
 * Implements the remote view interface on top of the portable ObjectImpl plumbing. The sizes of a
 * method's long and Object arrays and the slots it fills are tied to the descriptor at its __ops
 * index. Keep the two in step when changing either one.
 */
public class _IViewStub extends ObjectImpl implements lotus.domino.corba.IView
{
	/**
	 * Leaves the delegate unset. A stub built this way gets one only through _set_delegate, which
	 * is what the other constructor calls.
	 */
	public _IViewStub()
	{
	}

	public _IViewStub(Delegate delegate_)
	{
		// Binds the stub to the delegate that carries its calls, before any operation can be sent
		// through _invoke.
		_set_delegate(delegate_);
	}

	/**
	 * Indexed by operation. Each method reads one fixed slot, getLastModified at 0 through getURL
	 * at 33, so reordering entries without updating the matching method sends a call with the
	 * wrong descriptor. Filled once, when the class is initialized, by the static block below.
	 */
	public static final OperationDescriptor __ops[] = new OperationDescriptor[34];

 static {
{
// One mode code per argument position, counting the result. The values are passed through to
// OperationDescriptor as they stand.
int __mode[] = {
	15
};
// Holder class per position, taken from getClass() on a throwaway instance. Later descriptors put
// null where a position has no holder class.
Class __types[] = {
	new lotus.domino.corba.DateTimeHolder().getClass()
};
// The declared user exception, listed by repository id beside the holder class in __exc that
// carries it back.
String __exceptions[] = {
	"IDL:lotus/domino/NotesException:1.0"
};
Class __exc[] = {
		new lotus.domino.NotesExceptionHolder().getClass()
};
// Slot 0 is what getLastModified hands to _invoke; the DateTime comes back inside a
// DateTimeHolder.
__ops[0] = new OperationDescriptor("getLastModified", __mode, __types, __exceptions, __exc, false);
}
{
int __mode[] = {
	8
};
// The lone type is null because getIsModified gets its flag back through the long array, not
// through a holder.
Class __types[] = {
		null
}
;
String __exceptions[] = {
	"IDL:lotus/domino/NotesException:1.0"
};
Class __exc[] = {
		new lotus.domino.NotesExceptionHolder().getClass()
};
__ops[1] = new OperationDescriptor("getIsModified", __mode, __types, __exceptions, __exc, false);
}
{
int __mode[] = {
	19
};
// getColumns reads its column data back from this holder's value.
Class __types[] = {
	new lotus.domino.corba.ArrayOfViewColumnsHolder().getClass()
};
String __exceptions[] = {
	"IDL:lotus/domino/NotesException:1.0"
};
Class __exc[] = {
		new lotus.domino.NotesExceptionHolder().getClass()
};
__ops[2] = new OperationDescriptor("getColumns", __mode, __types, __exceptions, __exc, false);
}
{
int __mode[] = {
	19
};
// getAliases and getReaders (slots 3 and 4) share this exact layout apart from the operation name.
Class __types[] = {
	new lotus.domino.corba.ArrayOfWStringHolder().getClass()
};
String __exceptions[] = {
	"IDL:lotus/domino/NotesException:1.0"
};
Class __exc[] = {
		new lotus.domino.NotesExceptionHolder().getClass()
};
__ops[3] = new OperationDescriptor("getAliases", __mode, __types, __exceptions, __exc, false);
}
{
int __mode[] = {
	19
};
Class __types[] = {
	new lotus.domino.corba.ArrayOfWStringHolder().getClass()
};
String __exceptions[] = {
	"IDL:lotus/domino/NotesException:1.0"
};
Class __exc[] = {
		new lotus.domino.NotesExceptionHolder().getClass()
};
__ops[4] = new OperationDescriptor("getReaders", __mode, __types, __exceptions, __exc, false);
}
{
// setReaders uses the same holder class as getReaders and differs from it only in its mode value.
int __mode[] = {
	0x40000013
};
Class __types[] = {
	new lotus.domino.corba.ArrayOfWStringHolder().getClass()
};
String __exceptions[] = {
	"IDL:lotus/domino/NotesException:1.0"
};
Class __exc[] = {
		new lotus.domino.NotesExceptionHolder().getClass()
};
__ops[5] = new OperationDescriptor("setReaders", __mode, __types, __exceptions, __exc, false);
}
{
// setAutoUpdate and setProtectReaders have identical descriptors apart from the name; each passes
// its boolean as 1 or 0 in a single long slot.
int __mode[] = {
	0x40000008
};
Class __types[] = {
		null
}
;
String __exceptions[] = {
	"IDL:lotus/domino/NotesException:1.0"
};
Class __exc[] = {
		new lotus.domino.NotesExceptionHolder().getClass()
};
__ops[6] = new OperationDescriptor("setAutoUpdate", __mode, __types, __exceptions, __exc, false);
}
{
int __mode[] = {
	0x40000008
};
Class __types[] = {
		null
}
;
String __exceptions[] = {
	"IDL:lotus/domino/NotesException:1.0"
};
Class __exc[] = {
		new lotus.domino.NotesExceptionHolder().getClass()
};
__ops[7] = new OperationDescriptor("setProtectReaders", __mode, __types, __exceptions, __exc, false);
}
{
int __mode[] = {
	14
};
// The method itself places no holder in slot 0. After the call it reads that slot as a CORBA
// object reference and narrows it to IDocument.
Class __types[] = {
	new lotus.domino.corba.IDocumentHolder().getClass()
};
String __exceptions[] = {
	"IDL:lotus/domino/NotesException:1.0"
};
Class __exc[] = {
		new lotus.domino.NotesExceptionHolder().getClass()
};
__ops[8] = new OperationDescriptor("getFirstDocument", __mode, __types, __exceptions, __exc, false);
}
{
int __mode[] = {
	14
};
Class __types[] = {
	new lotus.domino.corba.IDocumentHolder().getClass()
};
String __exceptions[] = {
	"IDL:lotus/domino/NotesException:1.0"
};
Class __exc[] = {
		new lotus.domino.NotesExceptionHolder().getClass()
};
__ops[9] = new OperationDescriptor("getLastDocument", __mode, __types, __exceptions, __exc, false);
}
{
// The six navigation operations at slots 10 through 15 share this two-entry layout: the document
// result first, then the input document, which has no holder class.
int __mode[] = {
	14, 0x4000000E
};
Class __types[] = {
	new lotus.domino.corba.IDocumentHolder().getClass(),
		null
}
;
String __exceptions[] = {
	"IDL:lotus/domino/NotesException:1.0"
};
Class __exc[] = {
		new lotus.domino.NotesExceptionHolder().getClass()
};
__ops[10] = new OperationDescriptor("getNextDocument", __mode, __types, __exceptions, __exc, false);
}
{
int __mode[] = {
	14, 0x4000000E
};
Class __types[] = {
	new lotus.domino.corba.IDocumentHolder().getClass(),
		null
}
;
String __exceptions[] = {
	"IDL:lotus/domino/NotesException:1.0"
};
Class __exc[] = {
		new lotus.domino.NotesExceptionHolder().getClass()
};
__ops[11] = new OperationDescriptor("getPrevDocument", __mode, __types, __exceptions, __exc, false);
}
{
int __mode[] = {
	14, 0x4000000E
};
Class __types[] = {
	new lotus.domino.corba.IDocumentHolder().getClass(),
		null
}
;
String __exceptions[] = {
	"IDL:lotus/domino/NotesException:1.0"
};
Class __exc[] = {
		new lotus.domino.NotesExceptionHolder().getClass()
};
__ops[12] = new OperationDescriptor("getNextSibling", __mode, __types, __exceptions, __exc, false);
}
{
int __mode[] = {
	14, 0x4000000E
};
Class __types[] = {
	new lotus.domino.corba.IDocumentHolder().getClass(),
		null
}
;
String __exceptions[] = {
	"IDL:lotus/domino/NotesException:1.0"
};
Class __exc[] = {
		new lotus.domino.NotesExceptionHolder().getClass()
};
__ops[13] = new OperationDescriptor("getPrevSibling", __mode, __types, __exceptions, __exc, false);
}
{
int __mode[] = {
	14, 0x4000000E
};
Class __types[] = {
	new lotus.domino.corba.IDocumentHolder().getClass(),
		null
}
;
String __exceptions[] = {
	"IDL:lotus/domino/NotesException:1.0"
};
Class __exc[] = {
		new lotus.domino.NotesExceptionHolder().getClass()
};
__ops[14] = new OperationDescriptor("getParentDocument", __mode, __types, __exceptions, __exc, false);
}
{
int __mode[] = {
	14, 0x4000000E
};
Class __types[] = {
	new lotus.domino.corba.IDocumentHolder().getClass(),
		null
}
;
String __exceptions[] = {
	"IDL:lotus/domino/NotesException:1.0"
};
Class __exc[] = {
		new lotus.domino.NotesExceptionHolder().getClass()
};
__ops[15] = new OperationDescriptor("getChild", __mode, __types, __exceptions, __exc, false);
}
{
// getNthDocument keeps the document result first but takes an int index, carried in the long
// array, as its second position.
int __mode[] = {
	14, 0x40000003
};
Class __types[] = {
	new lotus.domino.corba.IDocumentHolder().getClass(),
		null
}
;
String __exceptions[] = {
	"IDL:lotus/domino/NotesException:1.0"
};
Class __exc[] = {
		new lotus.domino.NotesExceptionHolder().getClass()
};
__ops[16] = new OperationDescriptor("getNthDocument", __mode, __types, __exceptions, __exc, false);
}
{
// The key lookups at slots 17 through 20 use three positions: the result, the key array in an
// ArrayOfAnyHolder, and the exact-match flag with no holder class.
int __mode[] = {
	14, 0x40000013, 0x40000008
};
Class __types[] = {
	new lotus.domino.corba.IDocumentHolder().getClass(),
	new lotus.domino.corba.ArrayOfAnyHolder().getClass(),
		null
}
;
String __exceptions[] = {
	"IDL:lotus/domino/NotesException:1.0"
};
Class __exc[] = {
		new lotus.domino.NotesExceptionHolder().getClass()
};
__ops[17] = new OperationDescriptor("getDocumentByKey", __mode, __types, __exceptions, __exc, false);
}
{
int __mode[] = {
	14, 0x40000013, 0x40000008
};
Class __types[] = {
	new lotus.domino.corba.IDocumentCollectionHolder().getClass(),
	new lotus.domino.corba.ArrayOfAnyHolder().getClass(),
		null
}
;
String __exceptions[] = {
	"IDL:lotus/domino/NotesException:1.0"
};
Class __exc[] = {
		new lotus.domino.NotesExceptionHolder().getClass()
};
__ops[18] = new OperationDescriptor("getAllDocumentsByKey", __mode, __types, __exceptions, __exc, false);
}
{
// Unlike the other key lookups, getEntryByKey's result position uses a SummaryDataHolder and a
// different mode code, matching a method that reads a value rather than narrowing a reference.
int __mode[] = {
	15, 0x40000013, 0x40000008
};
Class __types[] = {
	new lotus.domino.corba.SummaryDataHolder().getClass(),
	new lotus.domino.corba.ArrayOfAnyHolder().getClass(),
		null
}
;
String __exceptions[] = {
	"IDL:lotus/domino/NotesException:1.0"
};
Class __exc[] = {
		new lotus.domino.NotesExceptionHolder().getClass()
};
__ops[19] = new OperationDescriptor("getEntryByKey", __mode, __types, __exceptions, __exc, false);
}
{
int __mode[] = {
	14, 0x40000013, 0x40000008
};
Class __types[] = {
	new lotus.domino.corba.IViewEntryCollectionHolder().getClass(),
	new lotus.domino.corba.ArrayOfAnyHolder().getClass(),
		null
}
;
String __exceptions[] = {
	"IDL:lotus/domino/NotesException:1.0"
};
Class __exc[] = {
		new lotus.domino.NotesExceptionHolder().getClass()
};
__ops[20] = new OperationDescriptor("getAllEntriesByKey", __mode, __types, __exceptions, __exc, false);
}
{
// getAllEntries has no input, so only the collection result position is listed.
int __mode[] = {
	14
};
Class __types[] = {
	new lotus.domino.corba.IViewEntryCollectionHolder().getClass()
};
String __exceptions[] = {
	"IDL:lotus/domino/NotesException:1.0"
};
Class __exc[] = {
		new lotus.domino.NotesExceptionHolder().getClass()
};
__ops[21] = new OperationDescriptor("getAllEntries", __mode, __types, __exceptions, __exc, false);
}
{
int __mode[] = {
	3, 0x4000001B, 0x40000003
};
// ftSearch lists no holder class for any of its three positions. The count and maxDocs travel in
// the long array and the query string goes straight into the Object array.
Class __types[] = {
		null
		,
		null
		,
		null
}
;
String __exceptions[] = {
	"IDL:lotus/domino/NotesException:1.0"
};
Class __exc[] = {
		new lotus.domino.NotesExceptionHolder().getClass()
};
__ops[22] = new OperationDescriptor("ftSearch", __mode, __types, __exceptions, __exc, false);
}
{
// refresh, remove and clear take no arguments and return nothing, so their mode and type arrays
// are null rather than empty.
int __mode[] = null
;
Class __types[] = null
			;
String __exceptions[] = {
	"IDL:lotus/domino/NotesException:1.0"
};
Class __exc[] = {
		new lotus.domino.NotesExceptionHolder().getClass()
};
__ops[23] = new OperationDescriptor("refresh", __mode, __types, __exceptions, __exc, false);
}
{
int __mode[] = null
;
Class __types[] = null
			;
String __exceptions[] = {
	"IDL:lotus/domino/NotesException:1.0"
};
Class __exc[] = {
		new lotus.domino.NotesExceptionHolder().getClass()
};
__ops[24] = new OperationDescriptor("remove", __mode, __types, __exceptions, __exc, false);
}
{
int __mode[] = null
;
Class __types[] = null
			;
String __exceptions[] = {
	"IDL:lotus/domino/NotesException:1.0"
};
Class __exc[] = {
		new lotus.domino.NotesExceptionHolder().getClass()
};
__ops[25] = new OperationDescriptor("clear", __mode, __types, __exceptions, __exc, false);
}
{
// getViewData reads its result from this holder's value after the call.
int __mode[] = {
	15
};
Class __types[] = {
	new lotus.domino.corba.ViewDataHolder().getClass()
};
String __exceptions[] = {
	"IDL:lotus/domino/NotesException:1.0"
};
Class __exc[] = {
		new lotus.domino.NotesExceptionHolder().getClass()
};
__ops[26] = new OperationDescriptor("getViewData", __mode, __types, __exceptions, __exc, false);
}
{
// Eight positions for getViewEntries: the returned cache, the collection position, then the six
// scalars that match the six long slots the method fills.
int __mode[] = {
	15, 0x4000000F, 0x40000005, 0x40000004, 0x40000005, 0x40000004, 0x40000005, 0x40000005
};
Class __types[] = {
	new lotus.domino.corba.ViewCacheHolder().getClass(),
	new lotus.domino.corba.CollectionPosHolder().getClass(),
		null
		,
		null
		,
		null
		,
		null
		,
		null
		,
		null
}
;
String __exceptions[] = {
	"IDL:lotus/domino/NotesException:1.0"
};
Class __exc[] = {
		new lotus.domino.NotesExceptionHolder().getClass()
};
__ops[27] = new OperationDescriptor("getViewEntries", __mode, __types, __exceptions, __exc, false);
}
{
// getStats has a single position with no holder; its int comes back in the one long slot.
int __mode[] = {
	3
};
Class __types[] = {
		null
}
;
String __exceptions[] = {
	"IDL:lotus/domino/NotesException:1.0"
};
Class __exc[] = {
		new lotus.domino.NotesExceptionHolder().getClass()
};
__ops[28] = new OperationDescriptor("getStats", __mode, __types, __exceptions, __exc, false);
}
{
int __mode[] = {
	14
};
// getParent's result is narrowed from a plain object reference to IDatabase.
Class __types[] = {
	new lotus.domino.corba.IDatabaseHolder().getClass()
};
String __exceptions[] = {
	"IDL:lotus/domino/NotesException:1.0"
};
Class __exc[] = {
		new lotus.domino.NotesExceptionHolder().getClass()
};
__ops[29] = new OperationDescriptor("getParent", __mode, __types, __exceptions, __exc, false);
}
{
// mkViewEntry takes an int handle in the long array and returns a reference narrowed to
// IViewEntry.
int __mode[] = {
	14, 0x40000005
};
Class __types[] = {
	new lotus.domino.corba.IViewEntryHolder().getClass(),
		null
}
;
String __exceptions[] = {
	"IDL:lotus/domino/NotesException:1.0"
};
Class __exc[] = {
		new lotus.domino.NotesExceptionHolder().getClass()
};
__ops[30] = new OperationDescriptor("mkViewEntry", __mode, __types, __exceptions, __exc, false);
}
{
int __mode[] = {
	0x40000003
};
Class __types[] = {
		null
}
;
// This is the one descriptor built with the three-argument constructor, with no exception list,
// which matches adjustRefCount not declaring NotesException.
__ops[31] = new OperationDescriptor("adjustRefCount", __mode, __types);
}
{
int __mode[] = {
	0x40000013
};
// bulkDecRefCount sends its array in this holder and reads nothing back.
Class __types[] = {
	new lotus.domino.corba.ArrayOfNameAndObjectHolder().getClass()
};
String __exceptions[] = {
	"IDL:lotus/domino/NotesException:1.0"
};
Class __exc[] = {
		new lotus.domino.NotesExceptionHolder().getClass()
};
__ops[32] = new OperationDescriptor("bulkDecRefCount", __mode, __types, __exceptions, __exc, false);
}
{
// getURL, the last slot, has one position and no holder class listed.
int __mode[] = {
	27
};
Class __types[] = {
		null
}
;
String __exceptions[] = {
	"IDL:lotus/domino/NotesException:1.0"
};
Class __exc[] = {
		new lotus.domino.NotesExceptionHolder().getClass()
};
__ops[33] = new OperationDescriptor("getURL", __mode, __types, __exceptions, __exc, false);
}
}

	/**
	 * Hands out the shared static array itself, not a copy, so whatever a caller does to it is
	 * seen by every stub.
	 */
	public static OperationDescriptor[] _get_operations()
	{
		return __ops;
	}

	/**
	 * Passes no long array and a single object slot holding an empty DateTimeHolder for the
	 * result.
	 */
	public lotus.domino.corba.DateTime getLastModified()
		throws lotus.domino.NotesException
	{
		lotus.domino.corba.DateTime __result = null;
		long[] _l_args = null;
		Object[] _r_args = new Object[1];
		_r_args[0] = new DateTimeHolder();
		Object _l_exception;

		// _invoke reports failure by returning an exception object rather than throwing it; null
		// means the call succeeded.
		_l_exception = _invoke(__ops[0], _l_args, _r_args);

		if (_l_exception != null)
		{
			if (_l_exception instanceof NotesExceptionHolder)
			{
				// Unwraps the holder so the caller gets the NotesException itself, as the throws
				// clause declares.
				throw ((NotesExceptionHolder) _l_exception).value;
			}
			else
			{
				// Any other kind of returned object yields a plain BAD_PARAM, and the returned
				// object is not attached to it.
				throw new BAD_PARAM();
			}
		}

		// Reached only after a call with no exception, so the holder's value is the server's
		// answer.
		__result = ((DateTimeHolder) _r_args[0]).value;
		return __result;
	}

	public boolean getIsModified()
		throws lotus.domino.NotesException
	{
		boolean __result = false;
		// One long slot is reserved for the result, and no object array is passed.
		long[] _l_args = new long[1];
		Object[] _r_args = null;
		Object _l_exception;

		_l_exception = _invoke(__ops[1], _l_args, _r_args);

		if (_l_exception != null)
		{
			if (_l_exception instanceof NotesExceptionHolder)
			{
				throw ((NotesExceptionHolder) _l_exception).value;
			}
			else
			{
				throw new BAD_PARAM();
			}
		}

		// Any non-zero value counts as true, not just 1: a returned 2 or -1 gives true, and only 0
		// gives false.
		if (_l_args[0] == 0)
		{
			__result = false;
		}
		else
		{
			__result = true;
		}
		return __result;
	}

	public lotus.domino.corba.ViewColumnData[] getColumns()
		throws lotus.domino.NotesException
	{
		lotus.domino.corba.ViewColumnData[] __result = null;
		long[] _l_args = null;
		Object[] _r_args = new Object[1];
		// Same holder pattern as getLastModified, using descriptor 2 and the column-array holder.
		_r_args[0] = new ArrayOfViewColumnsHolder();
		Object _l_exception;

		_l_exception = _invoke(__ops[2], _l_args, _r_args);

		if (_l_exception != null)
		{
			if (_l_exception instanceof NotesExceptionHolder)
			{
				throw ((NotesExceptionHolder) _l_exception).value;
			}
			else
			{
				throw new BAD_PARAM();
			}
		}

		__result = ((ArrayOfViewColumnsHolder) _r_args[0]).value;
		return __result;
	}

	public String[] getAliases()
		throws lotus.domino.NotesException
	{
		java.lang.String[] __result = null;
		long[] _l_args = null;
		Object[] _r_args = new Object[1];
		// Uses descriptor 3; getReaders below is the same code with descriptor 4.
		_r_args[0] = new ArrayOfWStringHolder();
		Object _l_exception;

		_l_exception = _invoke(__ops[3], _l_args, _r_args);

		if (_l_exception != null)
		{
			if (_l_exception instanceof NotesExceptionHolder)
			{
				throw ((NotesExceptionHolder) _l_exception).value;
			}
			else
			{
				throw new BAD_PARAM();
			}
		}

		__result = ((ArrayOfWStringHolder) _r_args[0]).value;
		return __result;
	}

	public String[] getReaders()
		throws lotus.domino.NotesException
	{
		java.lang.String[] __result = null;
		long[] _l_args = null;
		Object[] _r_args = new Object[1];
		_r_args[0] = new ArrayOfWStringHolder();
		Object _l_exception;

		_l_exception = _invoke(__ops[4], _l_args, _r_args);

		if (_l_exception != null)
		{
			if (_l_exception instanceof NotesExceptionHolder)
			{
				throw ((NotesExceptionHolder) _l_exception).value;
			}
			else
			{
				throw new BAD_PARAM();
			}
		}

		__result = ((ArrayOfWStringHolder) _r_args[0]).value;
		return __result;
	}

	public void setReaders(String[] newReaders0)
		throws lotus.domino.NotesException
	{
		long[] _l_args = null;
		Object[] _r_args = new Object[1];
		// The caller's array is wrapped in a holder for sending. Nothing is read back after a
		// clean call, so the holder is dropped.
		_r_args[0] = new ArrayOfWStringHolder(newReaders0);
		Object _l_exception;

		_l_exception = _invoke(__ops[5], _l_args, _r_args);

		if (_l_exception != null)
		{
			if (_l_exception instanceof NotesExceptionHolder)
			{
				throw ((NotesExceptionHolder) _l_exception).value;
			}
			else
			{
				throw new BAD_PARAM();
			}
		}

	}

	public void setAutoUpdate(boolean newAutoUpdate0)
		throws lotus.domino.NotesException
	{
		long[] _l_args = new long[1];
		Object[] _r_args = null;
		// true is sent as 1 and false as 0.
		_l_args[0] = newAutoUpdate0 ? 1 : 0;
		Object _l_exception;

		_l_exception = _invoke(__ops[6], _l_args, _r_args);

		if (_l_exception != null)
		{
			if (_l_exception instanceof NotesExceptionHolder)
			{
				throw ((NotesExceptionHolder) _l_exception).value;
			}
			else
			{
				throw new BAD_PARAM();
			}
		}

	}

	public void setProtectReaders(boolean newSetProtectReaders0)
		throws lotus.domino.NotesException
	{
		long[] _l_args = new long[1];
		Object[] _r_args = null;
		// Same encoding as setAutoUpdate, with descriptor 7.
		_l_args[0] = newSetProtectReaders0 ? 1 : 0;
		Object _l_exception;

		_l_exception = _invoke(__ops[7], _l_args, _r_args);

		if (_l_exception != null)
		{
			if (_l_exception instanceof NotesExceptionHolder)
			{
				throw ((NotesExceptionHolder) _l_exception).value;
			}
			else
			{
				throw new BAD_PARAM();
			}
		}

	}

	public lotus.domino.corba.IDocument getFirstDocument()
		throws lotus.domino.NotesException
	{
		lotus.domino.corba.IDocument __result = null;
		long[] _l_args = null;
		// Slot 0 starts out null and is filled only by the call.
		Object[] _r_args = new Object[1];
		Object _l_exception;

		_l_exception = _invoke(__ops[8], _l_args, _r_args);

		if (_l_exception != null)
		{
			if (_l_exception instanceof NotesExceptionHolder)
			{
				throw ((NotesExceptionHolder) _l_exception).value;
			}
			else
			{
				throw new BAD_PARAM();
			}
		}

		// The cast to org.omg.CORBA.Object is needed because the array is typed Object; the helper
		// then narrows it to the document interface.
		__result = IDocumentHelper.narrow((org.omg.CORBA.Object) _r_args[0]);
		return __result;
	}

	public lotus.domino.corba.IDocument getLastDocument()
		throws lotus.domino.NotesException
	{
		lotus.domino.corba.IDocument __result = null;
		long[] _l_args = null;
		Object[] _r_args = new Object[1];
		Object _l_exception;

		_l_exception = _invoke(__ops[9], _l_args, _r_args);

		if (_l_exception != null)
		{
			if (_l_exception instanceof NotesExceptionHolder)
			{
				throw ((NotesExceptionHolder) _l_exception).value;
			}
			else
			{
				throw new BAD_PARAM();
			}
		}

		__result = IDocumentHelper.narrow((org.omg.CORBA.Object) _r_args[0]);
		return __result;
	}

	public lotus.domino.corba.IDocument getNextDocument(lotus.domino.corba.IDocument document0)
		throws lotus.domino.NotesException
	{
		lotus.domino.corba.IDocument __result = null;
		long[] _l_args = null;
		// Two object slots: the input document goes in slot 1 and slot 0 is left for the result.
		// The sibling, parent and child methods below repeat this layout.
		Object[] _r_args = new Object[2];
		_r_args[1] = document0;
		Object _l_exception;

		_l_exception = _invoke(__ops[10], _l_args, _r_args);

		if (_l_exception != null)
		{
			if (_l_exception instanceof NotesExceptionHolder)
			{
				throw ((NotesExceptionHolder) _l_exception).value;
			}
			else
			{
				throw new BAD_PARAM();
			}
		}

		__result = IDocumentHelper.narrow((org.omg.CORBA.Object) _r_args[0]);
		return __result;
	}

	public lotus.domino.corba.IDocument getPrevDocument(lotus.domino.corba.IDocument document0)
		throws lotus.domino.NotesException
	{
		lotus.domino.corba.IDocument __result = null;
		long[] _l_args = null;
		Object[] _r_args = new Object[2];
		_r_args[1] = document0;
		Object _l_exception;

		_l_exception = _invoke(__ops[11], _l_args, _r_args);

		if (_l_exception != null)
		{
			if (_l_exception instanceof NotesExceptionHolder)
			{
				throw ((NotesExceptionHolder) _l_exception).value;
			}
			else
			{
				throw new BAD_PARAM();
			}
		}

		__result = IDocumentHelper.narrow((org.omg.CORBA.Object) _r_args[0]);
		return __result;
	}

	public lotus.domino.corba.IDocument getNextSibling(lotus.domino.corba.IDocument document0)
		throws lotus.domino.NotesException
	{
		lotus.domino.corba.IDocument __result = null;
		long[] _l_args = null;
		Object[] _r_args = new Object[2];
		_r_args[1] = document0;
		Object _l_exception;

		_l_exception = _invoke(__ops[12], _l_args, _r_args);

		if (_l_exception != null)
		{
			if (_l_exception instanceof NotesExceptionHolder)
			{
				throw ((NotesExceptionHolder) _l_exception).value;
			}
			else
			{
				throw new BAD_PARAM();
			}
		}

		__result = IDocumentHelper.narrow((org.omg.CORBA.Object) _r_args[0]);
		return __result;
	}

	public lotus.domino.corba.IDocument getPrevSibling(lotus.domino.corba.IDocument document0)
		throws lotus.domino.NotesException
	{
		lotus.domino.corba.IDocument __result = null;
		long[] _l_args = null;
		Object[] _r_args = new Object[2];
		_r_args[1] = document0;
		Object _l_exception;

		_l_exception = _invoke(__ops[13], _l_args, _r_args);

		if (_l_exception != null)
		{
			if (_l_exception instanceof NotesExceptionHolder)
			{
				throw ((NotesExceptionHolder) _l_exception).value;
			}
			else
			{
				throw new BAD_PARAM();
			}
		}

		__result = IDocumentHelper.narrow((org.omg.CORBA.Object) _r_args[0]);
		return __result;
	}

	public lotus.domino.corba.IDocument getParentDocument(lotus.domino.corba.IDocument document0)
		throws lotus.domino.NotesException
	{
		lotus.domino.corba.IDocument __result = null;
		long[] _l_args = null;
		Object[] _r_args = new Object[2];
		_r_args[1] = document0;
		Object _l_exception;

		_l_exception = _invoke(__ops[14], _l_args, _r_args);

		if (_l_exception != null)
		{
			if (_l_exception instanceof NotesExceptionHolder)
			{
				throw ((NotesExceptionHolder) _l_exception).value;
			}
			else
			{
				throw new BAD_PARAM();
			}
		}

		__result = IDocumentHelper.narrow((org.omg.CORBA.Object) _r_args[0]);
		return __result;
	}

	public lotus.domino.corba.IDocument getChild(lotus.domino.corba.IDocument document0)
		throws lotus.domino.NotesException
	{
		lotus.domino.corba.IDocument __result = null;
		long[] _l_args = null;
		Object[] _r_args = new Object[2];
		_r_args[1] = document0;
		Object _l_exception;

		_l_exception = _invoke(__ops[15], _l_args, _r_args);

		if (_l_exception != null)
		{
			if (_l_exception instanceof NotesExceptionHolder)
			{
				throw ((NotesExceptionHolder) _l_exception).value;
			}
			else
			{
				throw new BAD_PARAM();
			}
		}

		__result = IDocumentHelper.narrow((org.omg.CORBA.Object) _r_args[0]);
		return __result;
	}

	public lotus.domino.corba.IDocument getNthDocument(int index0)
		throws lotus.domino.NotesException
	{
		lotus.domino.corba.IDocument __result = null;
		long[] _l_args = new long[1];
		Object[] _r_args = new Object[1];
		// The int is widened without sign extension, so an index of 5 is sent as 5 and -1 is sent
		// as 4294967295.
		_l_args[0] = (long) index0 & 0xffffffffL;
		Object _l_exception;

		_l_exception = _invoke(__ops[16], _l_args, _r_args);

		if (_l_exception != null)
		{
			if (_l_exception instanceof NotesExceptionHolder)
			{
				throw ((NotesExceptionHolder) _l_exception).value;
			}
			else
			{
				throw new BAD_PARAM();
			}
		}

		__result = IDocumentHelper.narrow((org.omg.CORBA.Object) _r_args[0]);
		return __result;
	}

	public lotus.domino.corba.IDocument getDocumentByKey(ItemValue[] key0, boolean exactMatch1)
		throws lotus.domino.NotesException
	{
		lotus.domino.corba.IDocument __result = null;
		long[] _l_args = new long[1];
		Object[] _r_args = new Object[2];
		// The key goes in object slot 1 and slot 0 stays free for the returned document, while the
		// flag below fills the only long slot.
		_r_args[1] = new ArrayOfAnyHolder(key0);
		_l_args[0] = exactMatch1 ? 1 : 0;
		Object _l_exception;

		_l_exception = _invoke(__ops[17], _l_args, _r_args);

		if (_l_exception != null)
		{
			if (_l_exception instanceof NotesExceptionHolder)
			{
				throw ((NotesExceptionHolder) _l_exception).value;
			}
			else
			{
				throw new BAD_PARAM();
			}
		}

		__result = IDocumentHelper.narrow((org.omg.CORBA.Object) _r_args[0]);
		return __result;
	}

	public lotus.domino.corba.IDocumentCollection getAllDocumentsByKey(ItemValue[] key0,
	boolean exactMatch1)
		throws lotus.domino.NotesException
	{
		lotus.domino.corba.IDocumentCollection __result = null;
		long[] _l_args = new long[1];
		Object[] _r_args = new Object[2];
		_r_args[1] = new ArrayOfAnyHolder(key0);
		_l_args[0] = exactMatch1 ? 1 : 0;
		Object _l_exception;

		_l_exception = _invoke(__ops[18], _l_args, _r_args);

		if (_l_exception != null)
		{
			if (_l_exception instanceof NotesExceptionHolder)
			{
				throw ((NotesExceptionHolder) _l_exception).value;
			}
			else
			{
				throw new BAD_PARAM();
			}
		}

		// Narrowed to a document collection rather than a single document; the key and flag are
		// packed as in getDocumentByKey.
		__result = IDocumentCollectionHelper.narrow((org.omg.CORBA.Object) _r_args[0]);
		return __result;
	}

	public lotus.domino.corba.SummaryData getEntryByKey(ItemValue[] key0, boolean exactMatch1)
		throws lotus.domino.NotesException
	{
		lotus.domino.corba.SummaryData __result = null;
		long[] _l_args = new long[1];
		Object[] _r_args = new Object[2];
		// Unlike the other key lookups, this one places a SummaryDataHolder in slot 0 and reads
		// its value, instead of narrowing a reference.
		_r_args[0] = new SummaryDataHolder();
		_r_args[1] = new ArrayOfAnyHolder(key0);
		_l_args[0] = exactMatch1 ? 1 : 0;
		Object _l_exception;

		_l_exception = _invoke(__ops[19], _l_args, _r_args);

		if (_l_exception != null)
		{
			if (_l_exception instanceof NotesExceptionHolder)
			{
				throw ((NotesExceptionHolder) _l_exception).value;
			}
			else
			{
				throw new BAD_PARAM();
			}
		}

		__result = ((SummaryDataHolder) _r_args[0]).value;
		return __result;
	}

	public lotus.domino.corba.IViewEntryCollection getAllEntriesByKey(ItemValue[] key0,
	boolean exactMatch1)
		throws lotus.domino.NotesException
	{
		lotus.domino.corba.IViewEntryCollection __result = null;
		long[] _l_args = new long[1];
		Object[] _r_args = new Object[2];
		_r_args[1] = new ArrayOfAnyHolder(key0);
		_l_args[0] = exactMatch1 ? 1 : 0;
		Object _l_exception;

		_l_exception = _invoke(__ops[20], _l_args, _r_args);

		if (_l_exception != null)
		{
			if (_l_exception instanceof NotesExceptionHolder)
			{
				throw ((NotesExceptionHolder) _l_exception).value;
			}
			else
			{
				throw new BAD_PARAM();
			}
		}

		// Same packing as getAllDocumentsByKey, but the result is narrowed to a view-entry
		// collection.
		__result = IViewEntryCollectionHelper.narrow((org.omg.CORBA.Object) _r_args[0]);
		return __result;
	}

	public lotus.domino.corba.IViewEntryCollection getAllEntries()
		throws lotus.domino.NotesException
	{
		lotus.domino.corba.IViewEntryCollection __result = null;
		long[] _l_args = null;
		// One object slot for the result and no long array, since getAllEntries takes no input.
		Object[] _r_args = new Object[1];
		Object _l_exception;

		_l_exception = _invoke(__ops[21], _l_args, _r_args);

		if (_l_exception != null)
		{
			if (_l_exception instanceof NotesExceptionHolder)
			{
				throw ((NotesExceptionHolder) _l_exception).value;
			}
			else
			{
				throw new BAD_PARAM();
			}
		}

		__result = IViewEntryCollectionHelper.narrow((org.omg.CORBA.Object) _r_args[0]);
		return __result;
	}

	public int ftSearch(String query0, int maxDocs1)
		throws lotus.domino.NotesException
	{
		int __result = 0;
		// Long slot 0 is left for the returned count and slot 1 carries maxDocs. The query string
		// sits in the Object array without a holder.
		long[] _l_args = new long[2];
		Object[] _r_args = new Object[1];
		_r_args[0] = query0;
		// Masking keeps maxDocs as its unsigned 32-bit pattern; for example, 0 stays 0 and -1
		// becomes 4294967295.
		_l_args[1] = (long) maxDocs1 & 0xffffffffL;
		Object _l_exception;

		_l_exception = _invoke(__ops[22], _l_args, _r_args);

		if (_l_exception != null)
		{
			if (_l_exception instanceof NotesExceptionHolder)
			{
				throw ((NotesExceptionHolder) _l_exception).value;
			}
			else
			{
				throw new BAD_PARAM();
			}
		}

		// The cast keeps the low 32 bits, so a returned 7 stays 7 and 4294967295 becomes -1.
		__result = (int) _l_args[0];
		return __result;
	}

	public void refresh()
		throws lotus.domino.NotesException
	{
		// Both arrays are null because refresh sends and receives nothing; remove and clear below
		// follow the same shape.
		long[] _l_args = null;
		Object[] _r_args = null;
		Object _l_exception;

		_l_exception = _invoke(__ops[23], _l_args, _r_args);

		if (_l_exception != null)
		{
			if (_l_exception instanceof NotesExceptionHolder)
			{
				throw ((NotesExceptionHolder) _l_exception).value;
			}
			else
			{
				throw new BAD_PARAM();
			}
		}

	}

	public void remove()
		throws lotus.domino.NotesException
	{
		long[] _l_args = null;
		Object[] _r_args = null;
		Object _l_exception;

		_l_exception = _invoke(__ops[24], _l_args, _r_args);

		if (_l_exception != null)
		{
			if (_l_exception instanceof NotesExceptionHolder)
			{
				throw ((NotesExceptionHolder) _l_exception).value;
			}
			else
			{
				throw new BAD_PARAM();
			}
		}

	}

	public void clear()
		throws lotus.domino.NotesException
	{
		long[] _l_args = null;
		Object[] _r_args = null;
		Object _l_exception;

		_l_exception = _invoke(__ops[25], _l_args, _r_args);

		if (_l_exception != null)
		{
			if (_l_exception instanceof NotesExceptionHolder)
			{
				throw ((NotesExceptionHolder) _l_exception).value;
			}
			else
			{
				throw new BAD_PARAM();
			}
		}

	}

	public lotus.domino.corba.ViewData getViewData()
		throws lotus.domino.NotesException
	{
		lotus.domino.corba.ViewData __result = null;
		long[] _l_args = null;
		Object[] _r_args = new Object[1];
		// Same holder pattern as getLastModified, using descriptor 26 and a ViewDataHolder.
		_r_args[0] = new ViewDataHolder();
		Object _l_exception;

		_l_exception = _invoke(__ops[26], _l_args, _r_args);

		if (_l_exception != null)
		{
			if (_l_exception instanceof NotesExceptionHolder)
			{
				throw ((NotesExceptionHolder) _l_exception).value;
			}
			else
			{
				throw new BAD_PARAM();
			}
		}

		__result = ((ViewDataHolder) _r_args[0]).value;
		return __result;
	}

	public lotus.domino.corba.ViewCache getViewEntries(lotus.domino.corba.CollectionPos
	collectionpos0, int startIndex1, short startFlags2, int entryCount3, short entryFlags4,
	int options5, int maxEntries6)
		throws lotus.domino.NotesException
	{
		lotus.domino.corba.ViewCache __result = null;
		long[] _l_args = new long[6];
		Object[] _r_args = new Object[2];
		// The cache holder takes slot 0 for the result and the position holder takes slot 1. Only
		// the cache is read back after the call.
		_r_args[0] = new ViewCacheHolder();
		_r_args[1] = new CollectionPosHolder(collectionpos0);
		// Ints are masked with 0xffffffffL and shorts with 0xffffL, so a startFlags of -1 goes out
		// as 65535 while a startIndex of -1 goes out as 4294967295.
		_l_args[0] = (long) startIndex1 & 0xffffffffL;
		_l_args[1] = (long) startFlags2 & 0xffffL;
		_l_args[2] = (long) entryCount3 & 0xffffffffL;
		_l_args[3] = (long) entryFlags4 & 0xffffL;
		_l_args[4] = (long) options5 & 0xffffffffL;
		_l_args[5] = (long) maxEntries6 & 0xffffffffL;
		Object _l_exception;

		_l_exception = _invoke(__ops[27], _l_args, _r_args);

		if (_l_exception != null)
		{
			if (_l_exception instanceof NotesExceptionHolder)
			{
				throw ((NotesExceptionHolder) _l_exception).value;
			}
			else
			{
				throw new BAD_PARAM();
			}
		}

		__result = ((ViewCacheHolder) _r_args[0]).value;
		return __result;
	}

	public int getStats()
		throws lotus.domino.NotesException
	{
		int __result = 0;
		// One long slot is passed, and the statistic comes back in it.
		long[] _l_args = new long[1];
		Object[] _r_args = null;
		Object _l_exception;

		_l_exception = _invoke(__ops[28], _l_args, _r_args);

		if (_l_exception != null)
		{
			if (_l_exception instanceof NotesExceptionHolder)
			{
				throw ((NotesExceptionHolder) _l_exception).value;
			}
			else
			{
				throw new BAD_PARAM();
			}
		}

		// As in ftSearch, the low 32 bits become the int result.
		__result = (int) _l_args[0];
		return __result;
	}

	public lotus.domino.corba.IDatabase getParent()
		throws lotus.domino.NotesException
	{
		lotus.domino.corba.IDatabase __result = null;
		long[] _l_args = null;
		// The database reference comes back in object slot 0 and is narrowed with IDatabaseHelper.
		Object[] _r_args = new Object[1];
		Object _l_exception;

		_l_exception = _invoke(__ops[29], _l_args, _r_args);

		if (_l_exception != null)
		{
			if (_l_exception instanceof NotesExceptionHolder)
			{
				throw ((NotesExceptionHolder) _l_exception).value;
			}
			else
			{
				throw new BAD_PARAM();
			}
		}

		__result = IDatabaseHelper.narrow((org.omg.CORBA.Object) _r_args[0]);
		return __result;
	}

	public lotus.domino.corba.IViewEntry mkViewEntry(int handle0)
		throws lotus.domino.NotesException
	{
		lotus.domino.corba.IViewEntry __result = null;
		long[] _l_args = new long[1];
		Object[] _r_args = new Object[1];
		// The handle is sent as its unsigned 32-bit pattern, so a handle of -2 goes out as
		// 4294967294.
		_l_args[0] = (long) handle0 & 0xffffffffL;
		Object _l_exception;

		_l_exception = _invoke(__ops[30], _l_args, _r_args);

		if (_l_exception != null)
		{
			if (_l_exception instanceof NotesExceptionHolder)
			{
				throw ((NotesExceptionHolder) _l_exception).value;
			}
			else
			{
				throw new BAD_PARAM();
			}
		}

		__result = IViewEntryHelper.narrow((org.omg.CORBA.Object) _r_args[0]);
		return __result;
	}

	public void adjustRefCount(int amount0)
	{
		long[] _l_args = new long[1];
		Object[] _r_args = null;
		// A negative amount keeps its bit pattern: -1 goes out as 4294967295.
		_l_args[0] = (long) amount0 & 0xffffffffL;
		Object _l_exception;

		_l_exception = _invoke(__ops[31], _l_args, _r_args);

		// With no NotesException declared for this operation, any returned exception object
		// becomes BAD_PARAM without a type check.
		if (_l_exception != null)
		{
			throw new BAD_PARAM();
		}

	}

	public void bulkDecRefCount(lotus.domino.corba.NameAndObject[] nameAndObj0)
		throws lotus.domino.NotesException
	{
		long[] _l_args = null;
		Object[] _r_args = new Object[1];
		// The array goes out in a holder; no result is read, and failures are mapped the same way
		// as in the other methods.
		_r_args[0] = new ArrayOfNameAndObjectHolder(nameAndObj0);
		Object _l_exception;

		_l_exception = _invoke(__ops[32], _l_args, _r_args);

		if (_l_exception != null)
		{
			if (_l_exception instanceof NotesExceptionHolder)
			{
				throw ((NotesExceptionHolder) _l_exception).value;
			}
			else
			{
				throw new BAD_PARAM();
			}
		}

	}

	public String getURL()
		throws lotus.domino.NotesException
	{
		String __result = null;
		long[] _l_args = null;
		Object[] _r_args = new Object[1];
		// A StringHolder is placed in slot 0 before the call made with descriptor 33.
		_r_args[0] = new StringHolder();
		Object _l_exception;

		_l_exception = _invoke(__ops[33], _l_args, _r_args);

		if (_l_exception != null)
		{
			if (_l_exception instanceof NotesExceptionHolder)
			{
				throw ((NotesExceptionHolder) _l_exception).value;
			}
			else
			{
				throw new BAD_PARAM();
			}
		}

		__result = (String) _r_args[0];
		return __result;
	}

	/**
	 * Repository ids this stub reports, its own view interface first and then the base interface
	 * it extends.
	 */
	private static String __ids[] = new String[] {
		"IDL:lotus/domino/corba/IView:1.0",
	"IDL:lotus/domino/corba/IBase:1.0"

		};

	/**
	 * Returns the shared array itself rather than a copy.
	 */
	public String[] _ids()
	{
		return __ids;
	}

}
