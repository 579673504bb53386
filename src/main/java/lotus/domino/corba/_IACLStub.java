/*
 * Client-side proxy for an ACL object: each method puts unsigned or boolean arguments in a long
 * array and strings, arrays and result holders in an Object array, calls _invoke with its fixed
 * entry in __ops, then reads any result back from args[0]. A null result from _invoke means
 * success. In methods declaring NotesException, a NotesExceptionHolder is rethrown as its
 * exception, and any other non-null result becomes BAD_PARAM.
 */
package lotus.domino.corba;

import com.ibm.CORBA.portable.ObjectImpl;
import com.ibm.CORBA.portable.OperationDescriptor;

import lotus.domino.NotesExceptionHolder;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.portable.Delegate;

public class _IACLStub extends ObjectImpl implements IACL {

	public _IACLStub() {}

	/**
	 * Sets the delegate that _invoke routes calls through; the no-argument constructor leaves it
	 * unset for a later _set_delegate.
	 */
	public _IACLStub(Delegate delegate) {
		this._set_delegate(delegate);
	}

	/**
	 * Twelve descriptors, one per remote operation; the index each method passes must match its
	 * descriptor, so adding entries must not shift existing ones unless every index is updated.
	 */
	static public final OperationDescriptor[] __ops = new OperationDescriptor[12];

	static {
			__ops[0] = new OperationDescriptor("save", (new int[] { 1073741832,1073741827,1073741843 }), (new Class[] { null,null,(new lotus.domino.corba.ArrayOfACLEntriesHolder()).getClass() }), (new String[] { "IDL:lotus/domino/NotesException:1.0" }), (new Class[] { (new NotesExceptionHolder()).getClass() }), false);
			__ops[1] = new OperationDescriptor("createACLEntry", (new int[] { 15,1073741851,1073741827 }), (new Class[] { (new lotus.domino.corba.ACLEntryDataHolder()).getClass(),null,null }), (new String[] { "IDL:lotus/domino/NotesException:1.0" }), (new Class[] { (new NotesExceptionHolder()).getClass() }), false);
			__ops[2] = new OperationDescriptor("removeACLEntry", (new int[] { 27,1073741851 }), (new Class[] { null,null }), (new String[] { "IDL:lotus/domino/NotesException:1.0" }), (new Class[] { (new NotesExceptionHolder()).getClass() }), false);
			__ops[3] = new OperationDescriptor("getCanonName", (new int[] { 27,1073741851 }), (new Class[] { null,null }), (new String[] { "IDL:lotus/domino/NotesException:1.0" }), (new Class[] { (new NotesExceptionHolder()).getClass() }), false);
			__ops[4] = new OperationDescriptor("addRole", (new int[] { 1073741851 }), (new Class[] { null }), (new String[] { "IDL:lotus/domino/NotesException:1.0" }), (new Class[] { (new NotesExceptionHolder()).getClass() }), false);
			__ops[5] = new OperationDescriptor("deleteRole", (new int[] { 1073741851 }), (new Class[] { null }), (new String[] { "IDL:lotus/domino/NotesException:1.0" }), (new Class[] { (new NotesExceptionHolder()).getClass() }), false);
			__ops[6] = new OperationDescriptor("renameRole", (new int[] { 1073741851,1073741851 }), (new Class[] { null,null }), (new String[] { "IDL:lotus/domino/NotesException:1.0" }), (new Class[] { (new NotesExceptionHolder()).getClass() }), false);
			__ops[7] = new OperationDescriptor("getRoles", (new int[] { 15 }), (new Class[] { (new lotus.domino.corba.RoleDataHolder()).getClass() }), (new String[] { "IDL:lotus/domino/NotesException:1.0" }), (new Class[] { (new NotesExceptionHolder()).getClass() }), false);
			__ops[8] = new OperationDescriptor("getParent", (new int[] { 14 }), (new Class[] { (new lotus.domino.corba.IDatabaseHolder()).getClass() }), (new String[] { "IDL:lotus/domino/NotesException:1.0" }), (new Class[] { (new NotesExceptionHolder()).getClass() }), false);
			__ops[9] = new OperationDescriptor("adjustRefCount", (new int[] { 1073741827 }), (new Class[] { null }));
			__ops[10] = new OperationDescriptor("bulkDecRefCount", (new int[] { 1073741843 }), (new Class[] { (new lotus.domino.corba.ArrayOfNameAndObjectHolder()).getClass() }), (new String[] { "IDL:lotus/domino/NotesException:1.0" }), (new Class[] { (new NotesExceptionHolder()).getClass() }), false);
			__ops[11] = new OperationDescriptor("getURL", (new int[] { 27 }), (new Class[] { null }), (new String[] { "IDL:lotus/domino/NotesException:1.0" }), (new Class[] { (new NotesExceptionHolder()).getClass() }), false);
		}

	/**
	 * Repository ids reported by _ids, naming IACL and IBase.
	 */
	private static String[] __ids = {
		"IDL:lotus/domino/corba/IACL:1.0",
		"IDL:lotus/domino/corba/IBase:1.0" };

	/**
	 * Returns the static array itself, so changes by a caller affect every stub.
	 */
	static public OperationDescriptor[] _get_operations() {
		return __ops;
	}

	public void save(boolean _isEnabled, int _level, ACLEntryData[] _all) throws lotus.domino.NotesException {
			long[] longArgs = new long[2];
			java.lang.Object[] args = new java.lang.Object[1];
			// The boolean travels as 1 for true and 0 for false in the long slots.
			longArgs[0] = _isEnabled ? 1 : 0;
			// Masking to 32 bits keeps the level unsigned: a level of -1 would be sent as
			// 4294967295, while 0 to Integer.MAX_VALUE pass unchanged.
			longArgs[1] = _level & 0xFFFFFFFFL;
			// The whole entry array is wrapped in a holder and sent as the only object argument,
			// while longArgs carries the flag and level.
			args[0] = new ArrayOfACLEntriesHolder(_all);
			Object _ret = _invoke(__ops[0], longArgs, args);
			if (_ret != null) {
			if (_ret instanceof NotesExceptionHolder)
				throw ((NotesExceptionHolder)_ret).value;
			throw new BAD_PARAM();
		}
	}

	public ACLEntryData createACLEntry(String _name, int _theLevel) throws lotus.domino.NotesException {
			long[] longArgs = new long[1];
			java.lang.Object[] args = new java.lang.Object[2];
			// A fresh holder takes slot 0 so the ACLEntryData result can be read from its value
			// field after the call; the name follows in slot 1.
			args[0] = (new lotus.domino.corba.ACLEntryDataHolder());
			args[1] = _name;
			// Level sent as unsigned 32 bits, as in save.
			longArgs[0] = _theLevel & 0xFFFFFFFFL;
			Object _ret = _invoke(__ops[1], longArgs, args);
			if (_ret != null) {
			if (_ret instanceof NotesExceptionHolder)
				throw ((NotesExceptionHolder)_ret).value;
			throw new BAD_PARAM();
		}
		return ((ACLEntryDataHolder)args[0]).value;
	}

	public String removeACLEntry(String _nameToBeRemoved) throws lotus.domino.NotesException {
			long[] longArgs = null;
			java.lang.Object[] args = new java.lang.Object[2];
			// Slot 0 starts as a StringHolder but is cast to String on return, so a successful
			// _invoke must leave a String there.
			args[0] = (new StringHolder());
			args[1] = _nameToBeRemoved;
			Object _ret = _invoke(__ops[2], longArgs, args);
			if (_ret != null) {
			if (_ret instanceof NotesExceptionHolder)
				throw ((NotesExceptionHolder)_ret).value;
			throw new BAD_PARAM();
		}
		return (String)args[0];
	}

	public String getCanonName(String _nameToBeCanonized) throws lotus.domino.NotesException {
			long[] longArgs = null;
			java.lang.Object[] args = new java.lang.Object[2];
			// Same result-slot handling as removeACLEntry: StringHolder placed first, String read
			// back.
			args[0] = (new StringHolder());
			args[1] = _nameToBeCanonized;
			Object _ret = _invoke(__ops[3], longArgs, args);
			if (_ret != null) {
			if (_ret instanceof NotesExceptionHolder)
				throw ((NotesExceptionHolder)_ret).value;
			throw new BAD_PARAM();
		}
		return (String)args[0];
	}

	public void addRole(String _newRoleName) throws lotus.domino.NotesException {
			long[] longArgs = null;
			java.lang.Object[] args = new java.lang.Object[1];
			// No result slot: the role name is the only argument, and success shows only as a null
			// _ret.
			args[0] = _newRoleName;
			Object _ret = _invoke(__ops[4], longArgs, args);
			if (_ret != null) {
			if (_ret instanceof NotesExceptionHolder)
				throw ((NotesExceptionHolder)_ret).value;
			throw new BAD_PARAM();
		}
	}

	public void deleteRole(String _roleName) throws lotus.domino.NotesException {
			long[] longArgs = null;
			java.lang.Object[] args = new java.lang.Object[1];
			args[0] = _roleName;
			Object _ret = _invoke(__ops[5], longArgs, args);
			if (_ret != null) {
			if (_ret instanceof NotesExceptionHolder)
				throw ((NotesExceptionHolder)_ret).value;
			throw new BAD_PARAM();
		}
	}

	public void renameRole(String _oldRoleName, String _newRoleName) throws lotus.domino.NotesException {
			long[] longArgs = null;
			java.lang.Object[] args = new java.lang.Object[2];
			// Argument order follows the descriptor: old name first, then new name.
			args[0] = _oldRoleName;
			args[1] = _newRoleName;
			Object _ret = _invoke(__ops[6], longArgs, args);
			if (_ret != null) {
			if (_ret instanceof NotesExceptionHolder)
				throw ((NotesExceptionHolder)_ret).value;
			throw new BAD_PARAM();
		}
	}

	public RoleData getRoles() throws lotus.domino.NotesException {
			long[] longArgs = null;
			java.lang.Object[] args = new java.lang.Object[1];
			// The RoleDataHolder's value field carries the result back after the call.
			args[0] = (new lotus.domino.corba.RoleDataHolder());
			Object _ret = _invoke(__ops[7], longArgs, args);
			if (_ret != null) {
			if (_ret instanceof NotesExceptionHolder)
				throw ((NotesExceptionHolder)_ret).value;
			throw new BAD_PARAM();
		}
		return ((RoleDataHolder)args[0]).value;
	}

	public IDatabase getParent() throws lotus.domino.NotesException {
			long[] longArgs = null;
			java.lang.Object[] args = new java.lang.Object[1];
			// args[0] starts null; the object reference left there is narrowed to IDatabase on
			// return.
			Object _ret = _invoke(__ops[8], longArgs, args);
			if (_ret != null) {
			if (_ret instanceof NotesExceptionHolder)
				throw ((NotesExceptionHolder)_ret).value;
			throw new BAD_PARAM();
		}
		return IDatabaseHelper.narrow((org.omg.CORBA.Object)args[0]);
	}

	public void adjustRefCount(int _inc) {
			long[] longArgs = new long[1];
			java.lang.Object[] args = null;
			// Unsigned 32-bit encoding of the increment, so -1 becomes 4294967295.
			longArgs[0] = _inc & 0xFFFFFFFFL;
			Object _ret = _invoke(__ops[9], longArgs, args);
			// adjustRefCount declares no checked exception, so even an exception-holder result
			// surfaces as BAD_PARAM.
			if (_ret != null) {
			throw new BAD_PARAM();
		}
	}

	public void bulkDecRefCount(NameAndObject[] _all) throws lotus.domino.NotesException {
			long[] longArgs = null;
			java.lang.Object[] args = new java.lang.Object[1];
			// The NameAndObject array is wrapped in its holder as the only argument.
			args[0] = new ArrayOfNameAndObjectHolder(_all);
			Object _ret = _invoke(__ops[10], longArgs, args);
			if (_ret != null) {
			if (_ret instanceof NotesExceptionHolder)
				throw ((NotesExceptionHolder)_ret).value;
			throw new BAD_PARAM();
		}
	}

	public String getURL() throws lotus.domino.NotesException {
			long[] longArgs = null;
			java.lang.Object[] args = new java.lang.Object[1];
			// Result read back from slot 0 as a String, as in removeACLEntry.
			args[0] = (new StringHolder());
			Object _ret = _invoke(__ops[11], longArgs, args);
			if (_ret != null) {
			if (_ret instanceof NotesExceptionHolder)
				throw ((NotesExceptionHolder)_ret).value;
			throw new BAD_PARAM();
		}
		return (String)args[0];
	}

	/**
	 * Returns the shared static id array directly.
	 */
	public String[] _ids() {
		return __ids;
	}

}
