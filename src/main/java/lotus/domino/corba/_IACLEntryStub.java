/*
 * Client-side proxy for an ACL entry object: each method packs its arguments, calls _invoke with a
 * fixed descriptor from __ops, then turns the outcome into a return value or an exception. int
 * arguments go masked to unsigned in a long array, and other arguments and result slots go in an
 * Object array. A null result from _invoke means success; in methods declaring NotesException a
 * NotesExceptionHolder is rethrown as its exception, and any other non-null result becomes
 * BAD_PARAM.
 */
package lotus.domino.corba;

import com.ibm.CORBA.portable.ObjectImpl;
import com.ibm.CORBA.portable.OperationDescriptor;

import lotus.domino.NotesExceptionHolder;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.portable.Delegate;

public class _IACLEntryStub extends ObjectImpl implements IACLEntry {

	public _IACLEntryStub() {}

	/**
	 * Attaches the delegate that _invoke dispatches through; the no-argument constructor leaves it
	 * to be set later.
	 */
	public _IACLEntryStub(Delegate delegate) {
		this._set_delegate(delegate);
	}

	/**
	 * Shared by every instance; each method uses a fixed index, so reordering entries breaks the
	 * mapping between methods and operations.
	 */
	static public final OperationDescriptor[] __ops = new OperationDescriptor[5];

	static {
			__ops[0] = new OperationDescriptor("setName", (new int[] { 27,1073741851 }), (new Class[] { null,null }), (new String[] { "IDL:lotus/domino/NotesException:1.0" }), (new Class[] { (new NotesExceptionHolder()).getClass() }), false);
			__ops[1] = new OperationDescriptor("getParent", (new int[] { 14 }), (new Class[] { (new lotus.domino.corba.IACLHolder()).getClass() }), (new String[] { "IDL:lotus/domino/NotesException:1.0" }), (new Class[] { (new NotesExceptionHolder()).getClass() }), false);
			__ops[2] = new OperationDescriptor("adjustRefCount", (new int[] { 1073741827 }), (new Class[] { null }));
			__ops[3] = new OperationDescriptor("bulkDecRefCount", (new int[] { 1073741843 }), (new Class[] { (new lotus.domino.corba.ArrayOfNameAndObjectHolder()).getClass() }), (new String[] { "IDL:lotus/domino/NotesException:1.0" }), (new Class[] { (new NotesExceptionHolder()).getClass() }), false);
			__ops[4] = new OperationDescriptor("getURL", (new int[] { 27 }), (new Class[] { null }), (new String[] { "IDL:lotus/domino/NotesException:1.0" }), (new Class[] { (new NotesExceptionHolder()).getClass() }), false);
		}

	private static String[] __ids = {
		"IDL:lotus/domino/corba/IACLEntry:1.0",
		"IDL:lotus/domino/corba/IBase:1.0" };

	/**
	 * Returns the shared array itself, not a copy.
	 */
	static public OperationDescriptor[] _get_operations() {
		return __ops;
	}

	public String setName(String _newName) throws lotus.domino.NotesException {
			long[] longArgs = null;
			java.lang.Object[] args = new java.lang.Object[2];
			// Slot 0 is reserved for the result; the return below casts it to String, so after
			// _invoke it must hold a String rather than this StringHolder.
			args[0] = (new StringHolder());
			args[1] = _newName;
			Object _ret = _invoke(__ops[0], longArgs, args);
			if (_ret != null) {
			if (_ret instanceof NotesExceptionHolder)
				throw ((NotesExceptionHolder)_ret).value;
			throw new BAD_PARAM();
		}
		return (String)args[0];
	}

	public IACL getParent() throws lotus.domino.NotesException {
			long[] longArgs = null;
			java.lang.Object[] args = new java.lang.Object[1];
			Object _ret = _invoke(__ops[1], longArgs, args);
			if (_ret != null) {
			if (_ret instanceof NotesExceptionHolder)
				throw ((NotesExceptionHolder)_ret).value;
			throw new BAD_PARAM();
		}
		// args[0] was left null before the call; the object reference found there afterwards is
		// narrowed to IACL.
		return IACLHelper.narrow((org.omg.CORBA.Object)args[0]);
	}

	public void adjustRefCount(int _inc) {
			long[] longArgs = new long[1];
			java.lang.Object[] args = null;
			// Masking keeps the int's 32 bits as an unsigned value: -1 becomes 4294967295.
			longArgs[0] = _inc & 0xFFFFFFFFL;
			Object _ret = _invoke(__ops[2], longArgs, args);
			if (_ret != null) {
			throw new BAD_PARAM();
		}
	}

	public void bulkDecRefCount(NameAndObject[] _all) throws lotus.domino.NotesException {
			long[] longArgs = null;
			java.lang.Object[] args = new java.lang.Object[1];
			args[0] = new ArrayOfNameAndObjectHolder(_all);
			Object _ret = _invoke(__ops[3], longArgs, args);
			if (_ret != null) {
			if (_ret instanceof NotesExceptionHolder)
				throw ((NotesExceptionHolder)_ret).value;
			throw new BAD_PARAM();
		}
	}

	public String getURL() throws lotus.domino.NotesException {
			long[] longArgs = null;
			java.lang.Object[] args = new java.lang.Object[1];
			args[0] = (new StringHolder());
			Object _ret = _invoke(__ops[4], longArgs, args);
			if (_ret != null) {
			if (_ret instanceof NotesExceptionHolder)
				throw ((NotesExceptionHolder)_ret).value;
			throw new BAD_PARAM();
		}
		return (String)args[0];
	}

	public String[] _ids() {
		return __ids;
	}

}
