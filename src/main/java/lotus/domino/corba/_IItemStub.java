package lotus.domino.corba;

import com.ibm.CORBA.portable.ObjectImpl;
import com.ibm.CORBA.portable.OperationDescriptor;

import lotus.domino.NotesException;
import lotus.domino.NotesExceptionHolder;

import org.omg.CORBA.portable.Delegate;

/**
 * Client stub for IItem. It follows the same convention as the IForm stub: scalars go in a long[],
 * holders and references go in an Object[], and a null result from _invoke means success. A
 * NotesExceptionHolder result is rethrown and anything else becomes BAD_PARAM.
 */
public class _IItemStub extends ObjectImpl implements IItem {
	/**
	 * Default constructor.
	 */
	public _IItemStub() {
	}

	/**
	 * Constructor for normal use, which sets the stub delegate.
	 * 
	 * @param aDelegate
	 *            an object of type org.omg.CORBA.portable.Delegate.
	 */
	public _IItemStub(Delegate aDelegate) {
		super();
		// _invoke dispatches through this delegate, so it has to be set before any method is
		// called.
		_set_delegate(aDelegate);
	}

	/**
	 * There are 17 descriptors, one per method, and each is addressed by a fixed index. contains
	 * is 0 and getURL is 16. Adding or reordering an operation means updating every __ops[n] below
	 * and the array size here.
	 */
	public static final OperationDescriptor[] __ops = new OperationDescriptor[17];
	// initialize the array of operation descriptors

	static {
		// contains has two parallel entries. The first is the boolean result, which is read back
		// from scalars[0], so its class is null. The second is the ItemValue argument, which
		// travels in objects[0].
		int[] containsmodes = { 0x00000008, 0x40000010 };
		Class[] containsargument_classes = { null,
				(new lotus.domino.corba.ItemValueHolder()).getClass() };
		String[] containsexception_ids = { "IDL:lotus/domino/NotesException:1.0" };
		Class[] containsexception_classes = { (new NotesExceptionHolder())
				.getClass() };

		__ops[0] = new OperationDescriptor("contains", containsmodes,
				containsargument_classes, containsexception_ids,
				containsexception_classes, false);

		// copyItemToDocument has three entries, matching objects[0..2]: the ItemData result
		// holder, the document reference and the name string. Only the first has a holder class.
		int[] copyItemToDocumentmodes = { 0x0000000f, 0x4000000e, 0x4000001b };
		Class[] copyItemToDocumentargument_classes = {
				(new lotus.domino.corba.ItemDataHolder()).getClass(), null,
				null };
		String[] copyItemToDocumentexception_ids = { "IDL:lotus/domino/NotesException:1.0" };
		Class[] copyItemToDocumentexception_classes = { (new NotesExceptionHolder())
				.getClass() };

		__ops[1] = new OperationDescriptor("copyItemToDocument",
				copyItemToDocumentmodes, copyItemToDocumentargument_classes,
				copyItemToDocumentexception_ids,
				copyItemToDocumentexception_classes, false);

		// getAbstract lists four modes, for the String result and the three scalar arguments. In
		// the method, the three arguments fill scalars[0..2] in this same order.
		int[] getAbstractmodes = { 0x0000001b, 0x40000003, 0x40000008,
				0x40000008 };
		Class[] getAbstractargument_classes = { null, null, null, null };
		String[] getAbstractexception_ids = { "IDL:lotus/domino/NotesException:1.0" };
		Class[] getAbstractexception_classes = { (new NotesExceptionHolder())
				.getClass() };

		__ops[2] = new OperationDescriptor("getAbstract", getAbstractmodes,
				getAbstractargument_classes, getAbstractexception_ids,
				getAbstractexception_classes, false);

		int[] getDatamodes = { 0x0000000f };
		Class[] getDataargument_classes = { (new lotus.domino.corba.ItemDataHolder())
				.getClass() };
		String[] getDataexception_ids = { "IDL:lotus/domino/NotesException:1.0" };
		Class[] getDataexception_classes = { (new NotesExceptionHolder())
				.getClass() };

		__ops[3] = new OperationDescriptor("getData", getDatamodes,
				getDataargument_classes, getDataexception_ids,
				getDataexception_classes, false);

		int[] getLastModifiedmodes = { 0x0000000f };
		Class[] getLastModifiedargument_classes = { (new lotus.domino.corba.DateTimeHolder())
				.getClass() };
		String[] getLastModifiedexception_ids = { "IDL:lotus/domino/NotesException:1.0" };
		Class[] getLastModifiedexception_classes = { (new NotesExceptionHolder())
				.getClass() };

		__ops[4] = new OperationDescriptor("getLastModified",
				getLastModifiedmodes, getLastModifiedargument_classes,
				getLastModifiedexception_ids, getLastModifiedexception_classes,
				false);

		int[] getParentmodes = { 0x0000000e };
		Class[] getParentargument_classes = { (new lotus.domino.corba.IDocumentHolder())
				.getClass() };
		String[] getParentexception_ids = { "IDL:lotus/domino/NotesException:1.0" };
		Class[] getParentexception_classes = { (new NotesExceptionHolder())
				.getClass() };

		__ops[5] = new OperationDescriptor("getParent", getParentmodes,
				getParentargument_classes, getParentexception_ids,
				getParentexception_classes, false);

		int[] getTextmodes = { 0x0000001b, 0x40000003 };
		Class[] getTextargument_classes = { null, null };
		String[] getTextexception_ids = { "IDL:lotus/domino/NotesException:1.0" };
		Class[] getTextexception_classes = { (new NotesExceptionHolder())
				.getClass() };

		__ops[6] = new OperationDescriptor("getText", getTextmodes,
				getTextargument_classes, getTextexception_ids,
				getTextexception_classes, false);

		// getValueAsDouble returns its result as raw double bits in scalars[0], so no class is
		// needed.
		int[] getValueAsDoublemodes = { 0x00000007 };
		Class[] getValueAsDoubleargument_classes = { null };
		String[] getValueAsDoubleexception_ids = { "IDL:lotus/domino/NotesException:1.0" };
		Class[] getValueAsDoubleexception_classes = { (new NotesExceptionHolder())
				.getClass() };

		__ops[7] = new OperationDescriptor("getValueAsDouble",
				getValueAsDoublemodes, getValueAsDoubleargument_classes,
				getValueAsDoubleexception_ids,
				getValueAsDoubleexception_classes, false);

		int[] getValueAsDateTimemodes = { 0x0000000f };
		Class[] getValueAsDateTimeargument_classes = { (new lotus.domino.corba.DateTimeHolder())
				.getClass() };
		String[] getValueAsDateTimeexception_ids = { "IDL:lotus/domino/NotesException:1.0" };
		Class[] getValueAsDateTimeexception_classes = { (new NotesExceptionHolder())
				.getClass() };

		__ops[8] = new OperationDescriptor("getValueAsDateTime",
				getValueAsDateTimemodes, getValueAsDateTimeargument_classes,
				getValueAsDateTimeexception_ids,
				getValueAsDateTimeexception_classes, false);

		int[] getValueAsStringmodes = { 0x0000001b };
		Class[] getValueAsStringargument_classes = { null };
		String[] getValueAsStringexception_ids = { "IDL:lotus/domino/NotesException:1.0" };
		Class[] getValueAsStringexception_classes = { (new NotesExceptionHolder())
				.getClass() };

		__ops[9] = new OperationDescriptor("getValueAsString",
				getValueAsStringmodes, getValueAsStringargument_classes,
				getValueAsStringexception_ids,
				getValueAsStringexception_classes, false);

		// getValueLength returns an int in scalars[0].
		int[] getValueLengthmodes = { 0x00000003 };
		Class[] getValueLengthargument_classes = { null };
		String[] getValueLengthexception_ids = { "IDL:lotus/domino/NotesException:1.0" };
		Class[] getValueLengthexception_classes = { (new NotesExceptionHolder())
				.getClass() };

		__ops[10] = new OperationDescriptor("getValueLength",
				getValueLengthmodes, getValueLengthargument_classes,
				getValueLengthexception_ids, getValueLengthexception_classes,
				false);

		int[] setValuemodes = { 0x40000010 };
		Class[] setValueargument_classes = { (new lotus.domino.corba.ItemValueHolder())
				.getClass() };
		String[] setValueexception_ids = { "IDL:lotus/domino/NotesException:1.0" };
		Class[] setValueexception_classes = { (new NotesExceptionHolder())
				.getClass() };

		__ops[11] = new OperationDescriptor("setValue", setValuemodes,
				setValueargument_classes, setValueexception_ids,
				setValueexception_classes, false);

		int[] setFlagsmodes = { 0x4000000f };
		Class[] setFlagsargument_classes = { (new lotus.domino.corba.ItemFlagsHolder())
				.getClass() };
		String[] setFlagsexception_ids = { "IDL:lotus/domino/NotesException:1.0" };
		Class[] setFlagsexception_classes = { (new NotesExceptionHolder())
				.getClass() };

		__ops[12] = new OperationDescriptor("setFlags", setFlagsmodes,
				setFlagsargument_classes, setFlagsexception_ids,
				setFlagsexception_classes, false);

		// remove has no arguments, so both arrays are null, matching the null and null passed to
		// _invoke.
		int[] removemodes = null;
		Class[] removeargument_classes = null;
		String[] removeexception_ids = { "IDL:lotus/domino/NotesException:1.0" };
		Class[] removeexception_classes = { (new NotesExceptionHolder())
				.getClass() };

		__ops[13] = new OperationDescriptor("remove", removemodes,
				removeargument_classes, removeexception_ids,
				removeexception_classes, false);

		// There is no exception list here. adjustRefCount is the only IItem method whose stub does
		// not rethrow a NotesException.
		int[] adjustRefCountmodes = { 0x40000003 };
		Class[] adjustRefCountargument_classes = { null };

		__ops[14] = new OperationDescriptor("adjustRefCount",
				adjustRefCountmodes, adjustRefCountargument_classes);

		int[] bulkDecRefCountmodes = { 0x40000013 };
		Class[] bulkDecRefCountargument_classes = { (new lotus.domino.corba.ArrayOfNameAndObjectHolder())
				.getClass() };
		String[] bulkDecRefCountexception_ids = { "IDL:lotus/domino/NotesException:1.0" };
		Class[] bulkDecRefCountexception_classes = { (new NotesExceptionHolder())
				.getClass() };

		__ops[15] = new OperationDescriptor("bulkDecRefCount",
				bulkDecRefCountmodes, bulkDecRefCountargument_classes,
				bulkDecRefCountexception_ids, bulkDecRefCountexception_classes,
				false);

		int[] getURLmodes = { 0x0000001b };
		Class[] getURLargument_classes = { null };
		String[] getURLexception_ids = { "IDL:lotus/domino/NotesException:1.0" };
		Class[] getURLexception_classes = { (new NotesExceptionHolder())
				.getClass() };

		__ops[16] = new OperationDescriptor("getURL", getURLmodes,
				getURLargument_classes, getURLexception_ids,
				getURLexception_classes, false);

	}

	/**
	 * Returns the live static array, so changes made by callers affect every stub instance.
	 */
	public static OperationDescriptor[] _get_operations() {
		return __ops;
	}

	/**
	 * This method translates the Java method contains into an operation
	 * request, invokes it, and processes the reply. For a non-void method with
	 * out or inout arguments, the return value and such arguments are wrapped
	 * in an object[] or a one of the boxes for IDL primitive types, and the
	 * return value is the zeroth element of the array.
	 * 
	 * @param itemvalue1
	 *            an object of type lotus.domino.corba.ItemValue
	 * @return an object of type boolean
	 * @throws NotesException
	 */
	public boolean contains(lotus.domino.corba.ItemValue itemvalue1)
			throws NotesException {
		// One scalar slot receives the boolean result. Any nonzero value read back from it is
		// treated as true.
		long[] scalars = new long[1];
		Object[] objects = new java.lang.Object[1];
		objects[0] = new lotus.domino.corba.ItemValueHolder(itemvalue1);
		Object failure = this._invoke(__ops[0], scalars, objects);
		if (failure == null) {
			// Only 0 maps to false. Values such as 1 or 2 both yield true.
			return ((scalars[0] == 0) ? false : true);
		} else {
			if (failure instanceof NotesExceptionHolder)
				throw ((NotesExceptionHolder) failure).value;

			throw new org.omg.CORBA.BAD_PARAM();
		}

	}

	/**
	 * This method translates the Java method copyItemToDocument into an
	 * operation request, invokes it, and processes the reply. For a non-void
	 * method with out or inout arguments, the return value and such arguments
	 * are wrapped in an object[] or a one of the boxes for IDL primitive types,
	 * and the return value is the zeroth element of the array.
	 * 
	 * @param idocument1
	 *            an object of type lotus.domino.corba.IDocument
	 * @param name2
	 *            an object of type java.lang.String
	 * @return an object of type lotus.domino.corba.ItemData
	 * @throws NotesException
	 */
	public ItemData copyItemToDocument(lotus.domino.corba.IDocument idocument1,
			java.lang.String name2) throws NotesException {
		long[] scalars = null;
		// The slot order must match descriptor 1: the result holder in 0, the document in 1 and
		// the name in 2. The document and the name are passed as given, including null.
		Object[] objects = new java.lang.Object[3];
		objects[0] = new lotus.domino.corba.ItemDataHolder();
		objects[1] = idocument1;
		objects[2] = name2;
		Object failure = this._invoke(__ops[1], scalars, objects);
		if (failure == null) {
			return ((lotus.domino.corba.ItemDataHolder) objects[0]).value;
		} else {
			if (failure instanceof NotesExceptionHolder)
				throw ((NotesExceptionHolder) failure).value;

			throw new org.omg.CORBA.BAD_PARAM();
		}

	}

	/**
	 * This method translates the Java method getAbstract into an operation
	 * request, invokes it, and processes the reply. For a non-void method with
	 * out or inout arguments, the return value and such arguments are wrapped
	 * in an object[] or a one of the boxes for IDL primitive types, and the
	 * return value is the zeroth element of the array.
	 * 
	 * @param number1
	 *            an object of type int
	 * @param boolean2
	 *            an object of type boolean
	 * @param boolean3
	 *            an object of type boolean
	 * @return an object of type java.lang.String
	 * @throws NotesException
	 */
	public String getAbstract(int number1, boolean boolean2, boolean boolean3)
			throws NotesException {
		// The scalar order follows the declared modes. number1 goes in slot 0, and boolean2 and
		// boolean3 go in slots 1 and 2.
		long[] scalars = new long[3];
		Object[] objects = new java.lang.Object[1];
		objects[0] = new org.omg.CORBA.StringHolder();
		// The mask zero-extends the int. For example, -1 is sent as 0xffffffffL, not as -1L.
		scalars[0] = (number1 & 0xffffffffL);
		// Booleans are encoded as 1 or 0.
		scalars[1] = ((boolean2) ? 1 : 0);
		scalars[2] = ((boolean3) ? 1 : 0);
		Object failure = this._invoke(__ops[2], scalars, objects);
		if (failure == null) {
			return (java.lang.String) objects[0];
		} else {
			if (failure instanceof NotesExceptionHolder)
				throw ((NotesExceptionHolder) failure).value;

			throw new org.omg.CORBA.BAD_PARAM();
		}

	}

	/**
	 * This method translates the Java method getData into an operation request,
	 * invokes it, and processes the reply. For a non-void method with out or
	 * inout arguments, the return value and such arguments are wrapped in an
	 * object[] or a one of the boxes for IDL primitive types, and the return
	 * value is the zeroth element of the array.
	 * 
	 * @return an object of type lotus.domino.corba.ItemData
	 * @throws NotesException
	 */
	public ItemData getData() throws NotesException {
		long[] scalars = null;
		Object[] objects = new java.lang.Object[1];
		// On success, the holder's value field carries the ItemData returned by the call.
		objects[0] = new lotus.domino.corba.ItemDataHolder();
		Object failure = this._invoke(__ops[3], scalars, objects);
		if (failure == null) {
			return ((lotus.domino.corba.ItemDataHolder) objects[0]).value;
		} else {
			if (failure instanceof NotesExceptionHolder)
				throw ((NotesExceptionHolder) failure).value;

			throw new org.omg.CORBA.BAD_PARAM();
		}

	}

	/**
	 * This method translates the Java method getLastModified into an operation
	 * request, invokes it, and processes the reply. For a non-void method with
	 * out or inout arguments, the return value and such arguments are wrapped
	 * in an object[] or a one of the boxes for IDL primitive types, and the
	 * return value is the zeroth element of the array.
	 * 
	 * @return an object of type lotus.domino.corba.DateTime
	 * @throws NotesException
	 */
	public DateTime getLastModified() throws NotesException {
		long[] scalars = null;
		Object[] objects = new java.lang.Object[1];
		objects[0] = new lotus.domino.corba.DateTimeHolder();
		Object failure = this._invoke(__ops[4], scalars, objects);
		if (failure == null) {
			return ((lotus.domino.corba.DateTimeHolder) objects[0]).value;
		} else {
			if (failure instanceof NotesExceptionHolder)
				throw ((NotesExceptionHolder) failure).value;

			throw new org.omg.CORBA.BAD_PARAM();
		}

	}

	/**
	 * This method translates the Java method getParent into an operation
	 * request, invokes it, and processes the reply. For a non-void method with
	 * out or inout arguments, the return value and such arguments are wrapped
	 * in an object[] or a one of the boxes for IDL primitive types, and the
	 * return value is the zeroth element of the array.
	 * 
	 * @return an object of type lotus.domino.corba.IDocument
	 * @throws NotesException
	 */
	public IDocument getParent() throws NotesException {
		long[] scalars = null;
		// Slot 0 is left empty before the call. On success it holds the parent reference, which is
		// narrowed to IDocument.
		Object[] objects = new java.lang.Object[1];
		Object failure = this._invoke(__ops[5], scalars, objects);
		if (failure == null) {
			return lotus.domino.corba.IDocumentHelper
					.narrow(((org.omg.CORBA.Object) objects[0]));
		} else {
			if (failure instanceof NotesExceptionHolder)
				throw ((NotesExceptionHolder) failure).value;

			throw new org.omg.CORBA.BAD_PARAM();
		}

	}

	/**
	 * This method translates the Java method getText into an operation request,
	 * invokes it, and processes the reply. For a non-void method with out or
	 * inout arguments, the return value and such arguments are wrapped in an
	 * object[] or a one of the boxes for IDL primitive types, and the return
	 * value is the zeroth element of the array.
	 * 
	 * @param number1
	 *            an object of type int
	 * @return an object of type java.lang.String
	 * @throws NotesException
	 */
	public String getText(int number1) throws NotesException {
		long[] scalars = new long[1];
		Object[] objects = new java.lang.Object[1];
		objects[0] = new org.omg.CORBA.StringHolder();
		// The int is zero-extended into the long slot so that exactly 32 bits are carried.
		scalars[0] = (number1 & 0xffffffffL);
		Object failure = this._invoke(__ops[6], scalars, objects);
		if (failure == null) {
			return (java.lang.String) objects[0];
		} else {
			if (failure instanceof NotesExceptionHolder)
				throw ((NotesExceptionHolder) failure).value;

			throw new org.omg.CORBA.BAD_PARAM();
		}

	}

	/**
	 * This method translates the Java method getValueAsDouble into an operation
	 * request, invokes it, and processes the reply. For a non-void method with
	 * out or inout arguments, the return value and such arguments are wrapped
	 * in an object[] or a one of the boxes for IDL primitive types, and the
	 * return value is the zeroth element of the array.
	 * 
	 * @return an object of type double
	 * @throws NotesException
	 */
	public double getValueAsDouble() throws NotesException {
		// There is no object array. The double comes back as its 64-bit IEEE pattern in
		// scalars[0].
		long[] scalars = new long[1];
		Object failure = this._invoke(__ops[7], scalars, null);
		if (failure == null) {
			// The bits are reinterpreted, not numerically converted. For example,
			// 0x3FF0000000000000L becomes 1.0.
			return java.lang.Double.longBitsToDouble(scalars[0]);
		} else {
			if (failure instanceof NotesExceptionHolder)
				throw ((NotesExceptionHolder) failure).value;

			throw new org.omg.CORBA.BAD_PARAM();
		}

	}

	/**
	 * This method translates the Java method getValueAsDateTime into an
	 * operation request, invokes it, and processes the reply. For a non-void
	 * method with out or inout arguments, the return value and such arguments
	 * are wrapped in an object[] or a one of the boxes for IDL primitive types,
	 * and the return value is the zeroth element of the array.
	 * 
	 * @return an object of type lotus.domino.corba.DateTime
	 * @throws NotesException
	 */
	public DateTime getValueAsDateTime() throws NotesException {
		long[] scalars = null;
		Object[] objects = new java.lang.Object[1];
		objects[0] = new lotus.domino.corba.DateTimeHolder();
		Object failure = this._invoke(__ops[8], scalars, objects);
		if (failure == null) {
			return ((lotus.domino.corba.DateTimeHolder) objects[0]).value;
		} else {
			if (failure instanceof NotesExceptionHolder)
				throw ((NotesExceptionHolder) failure).value;

			throw new org.omg.CORBA.BAD_PARAM();
		}

	}

	/**
	 * This method translates the Java method getValueAsString into an operation
	 * request, invokes it, and processes the reply. For a non-void method with
	 * out or inout arguments, the return value and such arguments are wrapped
	 * in an object[] or a one of the boxes for IDL primitive types, and the
	 * return value is the zeroth element of the array.
	 * 
	 * @return an object of type java.lang.String
	 * @throws NotesException
	 */
	public java.lang.String getValueAsString() throws NotesException {
		long[] scalars = null;
		Object[] objects = new java.lang.Object[1];
		objects[0] = new org.omg.CORBA.StringHolder();
		Object failure = this._invoke(__ops[9], scalars, objects);
		if (failure == null) {
			return (java.lang.String) objects[0];
		} else {
			if (failure instanceof NotesExceptionHolder)
				throw ((NotesExceptionHolder) failure).value;

			throw new org.omg.CORBA.BAD_PARAM();
		}

	}

	/**
	 * This method translates the Java method getValueLength into an operation
	 * request, invokes it, and processes the reply. For a non-void method with
	 * out or inout arguments, the return value and such arguments are wrapped
	 * in an object[] or a one of the boxes for IDL primitive types, and the
	 * return value is the zeroth element of the array.
	 * 
	 * @return an object of type int
	 * @throws NotesException
	 */
	public int getValueLength() throws NotesException {
		long[] scalars = new long[1];
		// The int result is read from the low 32 bits of scalars[0].
		Object failure = this._invoke(__ops[10], scalars, null);
		if (failure == null) {
			// The narrowing cast keeps only the low 32 bits. For example, 4294967295L becomes -1.
			return (int) scalars[0];
		} else {
			if (failure instanceof NotesExceptionHolder)
				throw ((NotesExceptionHolder) failure).value;

			throw new org.omg.CORBA.BAD_PARAM();
		}

	}

	/**
	 * This method translates the Java method setValue into an operation
	 * request, invokes it, and processes the reply. For a non-void method with
	 * out or inout arguments, the return value and such arguments are wrapped
	 * in an object[] or a one of the boxes for IDL primitive types, and the
	 * return value is the zeroth element of the array.
	 * 
	 * @param itemvalue1
	 *            an object of type lotus.domino.corba.ItemValue
	 * @throws NotesException
	 */
	public void setValue(lotus.domino.corba.ItemValue itemvalue1)
			throws NotesException {
		long[] scalars = null;
		Object[] objects = new java.lang.Object[1];
		// The ItemValue is wrapped in the ItemValueHolder class declared in descriptor 11.
		objects[0] = new lotus.domino.corba.ItemValueHolder(itemvalue1);
		Object failure = this._invoke(__ops[11], scalars, objects);
		if (failure == null) {
			return;
		} else {
			if (failure instanceof NotesExceptionHolder)
				throw ((NotesExceptionHolder) failure).value;

			throw new org.omg.CORBA.BAD_PARAM();
		}

	}

	/**
	 * This method translates the Java method setFlags into an operation
	 * request, invokes it, and processes the reply. For a non-void method with
	 * out or inout arguments, the return value and such arguments are wrapped
	 * in an object[] or a one of the boxes for IDL primitive types, and the
	 * return value is the zeroth element of the array.
	 * 
	 * @param itemflags1
	 *            an object of type lotus.domino.corba.ItemFlags
	 * @throws NotesException
	 */
	public void setFlags(lotus.domino.corba.ItemFlags itemflags1)
			throws NotesException {
		long[] scalars = null;
		Object[] objects = new java.lang.Object[1];
		// The ItemFlags value is wrapped in the ItemFlagsHolder class declared in descriptor 12.
		objects[0] = new lotus.domino.corba.ItemFlagsHolder(itemflags1);
		Object failure = this._invoke(__ops[12], scalars, objects);
		if (failure == null) {
			return;
		} else {
			if (failure instanceof NotesExceptionHolder)
				throw ((NotesExceptionHolder) failure).value;

			throw new org.omg.CORBA.BAD_PARAM();
		}

	}

	/**
	 * This method translates the Java method remove into an operation request,
	 * invokes it, and processes the reply. For a non-void method with out or
	 * inout arguments, the return value and such arguments are wrapped in an
	 * object[] or a one of the boxes for IDL primitive types, and the return
	 * value is the zeroth element of the array.
	 * 
	 * @throws NotesException
	 */
	public void remove() throws NotesException {
		// remove passes no arguments, matching the null modes and classes in descriptor 13.
		Object failure = this._invoke(__ops[13], null, null);
		if (failure == null) {
			return;
		} else {
			if (failure instanceof NotesExceptionHolder)
				throw ((NotesExceptionHolder) failure).value;

			throw new org.omg.CORBA.BAD_PARAM();
		}

	}

	/**
	 * This method translates the Java method adjustRefCount into an operation
	 * request, invokes it, and processes the reply. For a non-void method with
	 * out or inout arguments, the return value and such arguments are wrapped
	 * in an object[] or a one of the boxes for IDL primitive types, and the
	 * return value is the zeroth element of the array.
	 * 
	 * @param number1
	 *            an object of type int
	 */
	public void adjustRefCount(int number1) {
		long[] scalars = new long[1];
		Object[] objects = null;
		// The int is zero-extended, so a negative adjustment such as -1 is sent as 4294967295.
		scalars[0] = (number1 & 0xffffffffL);
		Object failure = this._invoke(__ops[14], scalars, objects);
		if (failure == null) {
			return;
		} else {
			// Because no exceptions are declared for this operation, every non-null result is
			// reported as BAD_PARAM.
			throw new org.omg.CORBA.BAD_PARAM();
		}

	}

	/**
	 * This method translates the Java method bulkDecRefCount into an operation
	 * request, invokes it, and processes the reply. For a non-void method with
	 * out or inout arguments, the return value and such arguments are wrapped
	 * in an object[] or a one of the boxes for IDL primitive types, and the
	 * return value is the zeroth element of the array.
	 * 
	 * @param nameandobject1
	 *            an object of type lotus.domino.corba.NameAndObject[]
	 * @throws NotesException
	 */
	public void bulkDecRefCount(lotus.domino.corba.NameAndObject[] nameandobject1)
			throws NotesException {
		long[] scalars = null;
		Object[] objects = new java.lang.Object[1];
		// The NameAndObject array is passed through its holder as given, including null or empty.
		objects[0] = new lotus.domino.corba.ArrayOfNameAndObjectHolder(
				nameandobject1);
		Object failure = this._invoke(__ops[15], scalars, objects);
		if (failure == null) {
			return;
		} else {
			if (failure instanceof NotesExceptionHolder)
				throw ((NotesExceptionHolder) failure).value;

			throw new org.omg.CORBA.BAD_PARAM();
		}

	}

	/**
	 * This method translates the Java method getURL into an operation request,
	 * invokes it, and processes the reply. For a non-void method with out or
	 * inout arguments, the return value and such arguments are wrapped in an
	 * object[] or a one of the boxes for IDL primitive types, and the return
	 * value is the zeroth element of the array.
	 * 
	 * @return an object of type java.lang.String
	 * @throws NotesException
	 */
	public java.lang.String getURL() throws NotesException {
		long[] scalars = null;
		Object[] objects = new java.lang.Object[1];
		// A StringHolder goes in slot 0, and on success slot 0 is cast to String.
		objects[0] = new org.omg.CORBA.StringHolder();
		Object failure = this._invoke(__ops[16], scalars, objects);
		if (failure == null) {
			return (java.lang.String) objects[0];
		} else {
			if (failure instanceof NotesExceptionHolder)
				throw ((NotesExceptionHolder) failure).value;

			throw new org.omg.CORBA.BAD_PARAM();
		}

	}

	/**
	 * The repository ids list IItem first, then its base IBase.
	 */
	private static String[] ids = { "IDL:lotus/domino/corba/IItem:1.0",
			"IDL:lotus/domino/corba/IBase:1.0" };

	public String[] _ids() {
		return ids;
	}

}
