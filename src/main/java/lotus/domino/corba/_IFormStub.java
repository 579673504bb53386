package lotus.domino.corba;

import com.ibm.CORBA.portable.ObjectImpl;
import com.ibm.CORBA.portable.OperationDescriptor;

import lotus.domino.NotesException;
import lotus.domino.NotesExceptionHolder;

import org.omg.CORBA.portable.Delegate;

/**
 * Client stub for IForm. Every method packs its arguments into a long[] of scalars and an Object[]
 * of holders or references, then calls _invoke with the descriptor for that operation. A null
 * result means success. A NotesExceptionHolder result is rethrown as its NotesException. Any other
 * non-null result becomes BAD_PARAM.
 */
public class _IFormStub extends ObjectImpl implements IForm {
	/**
	 * Default constructor.
	 */
	public _IFormStub() {
	}

	/**
	 * Constructor for normal use, which sets the stub delegate.
	 * 
	 * @param aDelegate
	 *            an object of type org.omg.CORBA.portable.Delegate.
	 */
	public _IFormStub(Delegate aDelegate) {
		super();
		// The delegate has to be set before any method runs, because _invoke routes every call
		// through it. A stub made with the no-argument constructor needs a delegate attached some
		// other way before use.
		_set_delegate(aDelegate);
	}

	/**
	 * Each slot is bound to one method by its index: getData uses 0 and getURL uses 9. Reordering
	 * or inserting an entry means updating every __ops[n] in the methods below. The array is final
	 * but its elements are not, so callers of _get_operations can overwrite the shared
	 * descriptors.
	 */
	public static final OperationDescriptor[] __ops = new OperationDescriptor[10];
	// initialize the array of operation descriptors

	static {
		// In every descriptor, the modes array and the argument-class array are parallel and must
		// have the same length. A null class entry marks an argument that has no holder class.
		int[] getDatamodes = { 0x0000000f };
		Class[] getDataargument_classes = { (new lotus.domino.corba.FormDataHolder())
				.getClass() };
		String[] getDataexception_ids = { "IDL:lotus/domino/NotesException:1.0" };
		Class[] getDataexception_classes = { (new NotesExceptionHolder())
				.getClass() };

		__ops[0] = new OperationDescriptor("getData", getDatamodes,
				getDataargument_classes, getDataexception_ids,
				getDataexception_classes, false);

		// remove takes no arguments, so both arrays are null rather than empty. This matches the
		// null scalars and objects that remove() passes to _invoke.
		int[] removemodes = null;
		Class[] removeargument_classes = null;
		String[] removeexception_ids = { "IDL:lotus/domino/NotesException:1.0" };
		Class[] removeexception_classes = { (new NotesExceptionHolder())
				.getClass() };

		__ops[1] = new OperationDescriptor("remove", removemodes,
				removeargument_classes, removeexception_ids,
				removeexception_classes, false);

		int[] setReadersmodes = { 0x40000013 };
		Class[] setReadersargument_classes = { (new lotus.domino.corba.ArrayOfWStringHolder())
				.getClass() };
		String[] setReadersexception_ids = { "IDL:lotus/domino/NotesException:1.0" };
		Class[] setReadersexception_classes = { (new NotesExceptionHolder())
				.getClass() };

		__ops[2] = new OperationDescriptor("setReaders", setReadersmodes,
				setReadersargument_classes, setReadersexception_ids,
				setReadersexception_classes, false);

		int[] setFormUsersmodes = { 0x40000013 };
		Class[] setFormUsersargument_classes = { (new lotus.domino.corba.ArrayOfWStringHolder())
				.getClass() };
		String[] setFormUsersexception_ids = { "IDL:lotus/domino/NotesException:1.0" };
		Class[] setFormUsersexception_classes = { (new NotesExceptionHolder())
				.getClass() };

		__ops[3] = new OperationDescriptor("setFormUsers",
				setFormUsersmodes, setFormUsersargument_classes,
				setFormUsersexception_ids, setFormUsersexception_classes,
				false);

		// setProtectReaders and setProtectUsers carry a single boolean in the scalar array, so
		// their class entry is null.
		int[] setProtectReadersmodes = { 0x40000008 };
		Class[] setProtectReadersargument_classes = { null };
		String[] setProtectReadersexception_ids = { "IDL:lotus/domino/NotesException:1.0" };
		Class[] setProtectReadersexception_classes = { (new NotesExceptionHolder())
				.getClass() };

		__ops[4] = new OperationDescriptor("setProtectReaders",
				setProtectReadersmodes, setProtectReadersargument_classes,
				setProtectReadersexception_ids,
				setProtectReadersexception_classes, false);

		int[] setProtectUsersmodes = { 0x40000008 };
		Class[] setProtectUsersargument_classes = { null };
		String[] setProtectUsersexception_ids = { "IDL:lotus/domino/NotesException:1.0" };
		Class[] setProtectUsersexception_classes = { (new NotesExceptionHolder())
				.getClass() };

		__ops[5] = new OperationDescriptor("setProtectUsers",
				setProtectUsersmodes, setProtectUsersargument_classes,
				setProtectUsersexception_ids, setProtectUsersexception_classes,
				false);

		int[] getParentmodes = { 0x0000000e };
		Class[] getParentargument_classes = { (new lotus.domino.corba.IDatabaseHolder())
				.getClass() };
		String[] getParentexception_ids = { "IDL:lotus/domino/NotesException:1.0" };
		Class[] getParentexception_classes = { (new NotesExceptionHolder())
				.getClass() };

		__ops[6] = new OperationDescriptor("getParent", getParentmodes,
				getParentargument_classes, getParentexception_ids,
				getParentexception_classes, false);

		// adjustRefCount uses the shorter constructor and declares no exception ids. Its method
		// therefore has no NotesExceptionHolder branch, and any non-null result from it becomes
		// BAD_PARAM.
		int[] adjustRefCountmodes = { 0x40000003 };
		Class[] adjustRefCountargument_classes = { null };

		__ops[7] = new OperationDescriptor("adjustRefCount",
				adjustRefCountmodes, adjustRefCountargument_classes);

		int[] bulkDecRefCountmodes = { 0x40000013 };
		Class[] bulkDecRefCountargument_classes = { (new lotus.domino.corba.ArrayOfNameAndObjectHolder())
				.getClass() };
		String[] bulkDecRefCountexception_ids = { "IDL:lotus/domino/NotesException:1.0" };
		Class[] bulkDecRefCountexception_classes = { (new NotesExceptionHolder())
				.getClass() };

		__ops[8] = new OperationDescriptor("bulkDecRefCount",
				bulkDecRefCountmodes, bulkDecRefCountargument_classes,
				bulkDecRefCountexception_ids, bulkDecRefCountexception_classes,
				false);

		int[] getURLmodes = { 0x0000001b };
		Class[] getURLargument_classes = { null };
		String[] getURLexception_ids = { "IDL:lotus/domino/NotesException:1.0" };
		Class[] getURLexception_classes = { (new NotesExceptionHolder())
				.getClass() };

		__ops[9] = new OperationDescriptor("getURL", getURLmodes,
				getURLargument_classes, getURLexception_ids,
				getURLexception_classes, false);

	}

	/**
	 * Returns the shared static array itself, not a copy.
	 */
	public static OperationDescriptor[] _get_operations() {
		return __ops;
	}

	/**
	 * This method translates the Java method getData into an operation request,
	 * invokes it, and processes the reply. For a non-void method with out or
	 * inout arguments, the return value and such arguments are wrapped in an
	 * object[] or a one of the boxes for IDL primitive types, and the return
	 * value is the zeroth element of the array.
	 * 
	 * @return an object of type lotus.domino.corba.FormData
	 * @throws NotesException
	 */
	public FormData getData() throws NotesException {
		// The FormDataHolder is filled in by _invoke. On success its value field is the result.
		long[] scalars = null;
		Object[] objects = new java.lang.Object[1];
		objects[0] = new lotus.domino.corba.FormDataHolder();
		Object failure = this._invoke(__ops[0], scalars, objects);
		if (failure == null) {
			return ((lotus.domino.corba.FormDataHolder) objects[0]).value;
		} else {
			if (failure instanceof NotesExceptionHolder)
				throw ((NotesExceptionHolder) failure).value;

			// This is reached for any non-null result that is not a NotesExceptionHolder.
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
		// There are no arguments, so null is passed for both the scalar and the object arrays,
		// matching the null arrays in descriptor 1.
		Object failure = this._invoke(__ops[1], null, null);
		if (failure == null) {
			return;
		} else {
			if (failure instanceof NotesExceptionHolder)
				throw ((NotesExceptionHolder) failure).value;

			throw new org.omg.CORBA.BAD_PARAM();
		}

	}

	/**
	 * This method translates the Java method setReaders into an operation
	 * request, invokes it, and processes the reply. For a non-void method with
	 * out or inout arguments, the return value and such arguments are wrapped
	 * in an object[] or a one of the boxes for IDL primitive types, and the
	 * return value is the zeroth element of the array.
	 * 
	 * @param name1
	 *            an object of type java.lang.String[]
	 * @throws NotesException
	 */
	public void setReaders(java.lang.String[] name1) throws NotesException {
		long[] scalars = null;
		Object[] objects = new java.lang.Object[1];
		// The String[] is wrapped in an ArrayOfWStringHolder, the class declared in descriptor 2.
		// The array is passed through as given, including null or empty.
		objects[0] = new lotus.domino.corba.ArrayOfWStringHolder(name1);
		Object failure = this._invoke(__ops[2], scalars, objects);
		if (failure == null) {
			return;
		} else {
			if (failure instanceof NotesExceptionHolder)
				throw ((NotesExceptionHolder) failure).value;

			throw new org.omg.CORBA.BAD_PARAM();
		}

	}

	/**
	 * This method translates the Java method setFormUsers into an operation
	 * request, invokes it, and processes the reply. For a non-void method with
	 * out or inout arguments, the return value and such arguments are wrapped
	 * in an object[] or a one of the boxes for IDL primitive types, and the
	 * return value is the zeroth element of the array.
	 * 
	 * @param name1
	 *            an object of type java.lang.String[]
	 * @throws NotesException
	 */
	public void setFormUsers(java.lang.String[] name1) throws NotesException {
		long[] scalars = null;
		Object[] objects = new java.lang.Object[1];
		objects[0] = new lotus.domino.corba.ArrayOfWStringHolder(name1);
		Object failure = this._invoke(__ops[3], scalars, objects);
		if (failure == null) {
			return;
		} else {
			if (failure instanceof NotesExceptionHolder)
				throw ((NotesExceptionHolder) failure).value;

			throw new org.omg.CORBA.BAD_PARAM();
		}

	}

	/**
	 * This method translates the Java method setProtectReaders into an
	 * operation request, invokes it, and processes the reply. For a non-void
	 * method with out or inout arguments, the return value and such arguments
	 * are wrapped in an object[] or a one of the boxes for IDL primitive types,
	 * and the return value is the zeroth element of the array.
	 * 
	 * @param flag
	 *            an object of type boolean
	 * @throws NotesException
	 */
	public void setProtectReaders(boolean flag) throws NotesException {
		// Booleans travel as longs: true becomes 1 and false becomes 0.
		long[] scalars = new long[1];
		Object[] objects = null;
		scalars[0] = ((flag) ? 1 : 0);
		Object failure = this._invoke(__ops[4], scalars, objects);
		if (failure == null) {
			return;
		} else {
			if (failure instanceof NotesExceptionHolder)
				throw ((NotesExceptionHolder) failure).value;

			throw new org.omg.CORBA.BAD_PARAM();
		}

	}

	/**
	 * This method translates the Java method setProtectUsers into an operation
	 * request, invokes it, and processes the reply. For a non-void method with
	 * out or inout arguments, the return value and such arguments are wrapped
	 * in an object[] or a one of the boxes for IDL primitive types, and the
	 * return value is the zeroth element of the array.
	 * 
	 * @param flag
	 *            an object of type boolean
	 * @throws NotesException
	 */
	public void setProtectUsers(boolean flag) throws NotesException {
		long[] scalars = new long[1];
		Object[] objects = null;
		scalars[0] = ((flag) ? 1 : 0);
		Object failure = this._invoke(__ops[5], scalars, objects);
		if (failure == null) {
			return;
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
	 * @return an object of type lotus.domino.corba.IDatabase
	 * @throws NotesException
	 */
	public IDatabase getParent() throws NotesException {
		long[] scalars = null;
		// No holder is preset here. On success, slot 0 is read back as a CORBA object and narrowed
		// to IDatabase.
		Object[] objects = new java.lang.Object[1];
		Object failure = this._invoke(__ops[6], scalars, objects);
		if (failure == null) {
			return lotus.domino.corba.IDatabaseHelper
					.narrow(((org.omg.CORBA.Object) objects[0]));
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
		// The mask zero-extends the int so the long carries the exact 32 bits. For example, -1 is
		// sent as 4294967295 rather than as a sign-extended -1L.
		scalars[0] = (number1 & 0xffffffffL);
		Object failure = this._invoke(__ops[7], scalars, objects);
		if (failure == null) {
			return;
		} else {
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
		// The NameAndObject array is wrapped in the holder class declared in descriptor 8.
		objects[0] = new lotus.domino.corba.ArrayOfNameAndObjectHolder(
				nameandobject1);
		Object failure = this._invoke(__ops[8], scalars, objects);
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
		// A StringHolder is placed in slot 0 before the call. On success, slot 0 is cast to
		// String.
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
	 * The repository ids list IForm first, then its base IBase. The order matters for type checks
	 * against this stub.
	 */
	private static String[] ids = { "IDL:lotus/domino/corba/IForm:1.0",
			"IDL:lotus/domino/corba/IBase:1.0" };

	public String[] _ids() {
		return ids;
	}

}
