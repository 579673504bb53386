/*
 * Client-side proxy that forwards each operation of the ILog interface through the inherited
 * _invoke call. A static block builds one operation descriptor per remote operation into __ops,
 * and every method picks its descriptor by a fixed index, so the table order and the indexes used
 * in the methods must stay in step. Each method packs booleans and ints into a long[] and strings,
 * arrays and object references into an Object[], calls _invoke, and reads any result back from
 * slot 0 of the matching array. A non-null value from _invoke becomes a thrown NotesException when
 * it is a NotesExceptionHolder, and BAD_PARAM otherwise.
 */
package lotus.domino.corba;

/**
 *	Generated from IDL interface "ILog"
 *	<ul>
 *		<li>BASE TYPE: IDL:lotus/domino/corba/IBase:1.0</li>
 *	</ul>
 *
 *	This interface extends lotus.domino.corba.IBase
 */

public class _ILogStub
	extends com.ibm.CORBA.portable.ObjectImpl
	implements lotus.domino.corba.ILog
{
	/**
	 * Sets no delegate, so one has to be supplied through _set_delegate before any remote method
	 * here is called.
	 */
	public _ILogStub() {}

	/**
	 * Binds the stub to the given delegate at construction, which is the path that leaves the stub
	 * ready for use straight away.
	 */
	public _ILogStub(org.omg.CORBA.portable.Delegate delegate) {
		this._set_delegate(delegate);
	}

	/**
	 * Shared by all instances and filled once by the static block; the array length of 18 has to
	 * equal the number of blocks below, and each slot's position is the index a method passes to
	 * _invoke, so inserting or reordering an entry shifts every later lookup.
	 */
	static final public com.ibm.CORBA.portable.OperationDescriptor __ops[] = new com.ibm.CORBA.portable.OperationDescriptor[18];
	/**
	 * Repository ids reported by _ids, assigned once at the end of the static block.
	 */
	static private final java.lang.String[] __ids;

	static {
		// These locals are reused by every block below; each block assigns them afresh before
		// building its descriptor, so nothing carries over from one operation to the next.
		int _nummodes;
		java.lang.Class _args[];
		java.lang.Class _excs[];
		java.lang.String _excids[];
{
			// For a getter with no parameters the single mode entry describes the returned value,
			// and the matching _args slot stays null because no holder class is needed for it.
			_nummodes = 1;
			_args = new java.lang.Class[_nummodes];
			final int _mode0 = 8;
			final java.lang.Class _type0 = null;
			_args[0] = _type0;
			// The exception id array and the exception class array are parallel: entry 0 of each
			// describes the same NotesException, once as a repository id and once as its holder
			// class.
			_excids = new java.lang.String[1];
			_excids[0] = "IDL:lotus/domino/NotesException:1.0";
			_excs = new java.lang.Class[1];
			java.lang.Class _cls0;
			// A throwaway holder instance is created only to obtain its Class object for the
			// descriptor.
			_cls0 = new lotus.domino.NotesExceptionHolder().getClass();
			_excs[0] = _cls0;
			__ops[0] = new com.ibm.CORBA.portable.OperationDescriptor("getLogErrors", new int[] { _mode0 }, _args, _excids, _excs, false);
		}
		{
			_nummodes = 1;
			_args = new java.lang.Class[_nummodes];
			final int _mode0 = 8;
			final java.lang.Class _type0 = null;
			_args[0] = _type0;
			_excids = new java.lang.String[1];
			_excids[0] = "IDL:lotus/domino/NotesException:1.0";
			_excs = new java.lang.Class[1];
			java.lang.Class _cls0;
			_cls0 = new lotus.domino.NotesExceptionHolder().getClass();
			_excs[0] = _cls0;
			__ops[1] = new com.ibm.CORBA.portable.OperationDescriptor("getLogActions", new int[] { _mode0 }, _args, _excids, _excs, false);
		}
		{
			_nummodes = 1;
			_args = new java.lang.Class[_nummodes];
			final int _mode0 = 3;
			final java.lang.Class _type0 = null;
			_args[0] = _type0;
			_excids = new java.lang.String[1];
			_excids[0] = "IDL:lotus/domino/NotesException:1.0";
			_excs = new java.lang.Class[1];
			java.lang.Class _cls0;
			_cls0 = new lotus.domino.NotesExceptionHolder().getClass();
			_excs[0] = _cls0;
			__ops[2] = new com.ibm.CORBA.portable.OperationDescriptor("getNumErrors", new int[] { _mode0 }, _args, _excids, _excs, false);
		}
		{
			_nummodes = 1;
			_args = new java.lang.Class[_nummodes];
			final int _mode0 = 3;
			final java.lang.Class _type0 = null;
			_args[0] = _type0;
			_excids = new java.lang.String[1];
			_excids[0] = "IDL:lotus/domino/NotesException:1.0";
			_excs = new java.lang.Class[1];
			java.lang.Class _cls0;
			_cls0 = new lotus.domino.NotesExceptionHolder().getClass();
			_excs[0] = _cls0;
			__ops[3] = new com.ibm.CORBA.portable.OperationDescriptor("getNumActions", new int[] { _mode0 }, _args, _excids, _excs, false);
		}
		{
			// Same shape as the boolean getters, but the single mode value differs because this
			// result is a string.
			_nummodes = 1;
			_args = new java.lang.Class[_nummodes];
			final int _mode0 = 27;
			final java.lang.Class _type0 = null;
			_args[0] = _type0;
			_excids = new java.lang.String[1];
			_excids[0] = "IDL:lotus/domino/NotesException:1.0";
			_excs = new java.lang.Class[1];
			java.lang.Class _cls0;
			_cls0 = new lotus.domino.NotesExceptionHolder().getClass();
			_excs[0] = _cls0;
			__ops[4] = new com.ibm.CORBA.portable.OperationDescriptor("getProgramName", new int[] { _mode0 }, _args, _excids, _excs, false);
		}
		{
			// For a setter with a void result the one mode entry describes the single input
			// parameter rather than a result.
			_nummodes = 1;
			_args = new java.lang.Class[_nummodes];
			final int _mode0 = 1073741832;
			final java.lang.Class _type0 = null;
			_args[0] = _type0;
			_excids = new java.lang.String[1];
			_excids[0] = "IDL:lotus/domino/NotesException:1.0";
			_excs = new java.lang.Class[1];
			java.lang.Class _cls0;
			_cls0 = new lotus.domino.NotesExceptionHolder().getClass();
			_excs[0] = _cls0;
			__ops[5] = new com.ibm.CORBA.portable.OperationDescriptor("setLogErrors", new int[] { _mode0 }, _args, _excids, _excs, false);
		}
		{
			_nummodes = 1;
			_args = new java.lang.Class[_nummodes];
			final int _mode0 = 1073741832;
			final java.lang.Class _type0 = null;
			_args[0] = _type0;
			_excids = new java.lang.String[1];
			_excids[0] = "IDL:lotus/domino/NotesException:1.0";
			_excs = new java.lang.Class[1];
			java.lang.Class _cls0;
			_cls0 = new lotus.domino.NotesExceptionHolder().getClass();
			_excs[0] = _cls0;
			__ops[6] = new com.ibm.CORBA.portable.OperationDescriptor("setLogActions", new int[] { _mode0 }, _args, _excids, _excs, false);
		}
		{
			_nummodes = 1;
			_args = new java.lang.Class[_nummodes];
			final int _mode0 = 1073741851;
			final java.lang.Class _type0 = null;
			_args[0] = _type0;
			_excids = new java.lang.String[1];
			_excids[0] = "IDL:lotus/domino/NotesException:1.0";
			_excs = new java.lang.Class[1];
			java.lang.Class _cls0;
			_cls0 = new lotus.domino.NotesExceptionHolder().getClass();
			_excs[0] = _cls0;
			__ops[7] = new com.ibm.CORBA.portable.OperationDescriptor("setProgramName", new int[] { _mode0 }, _args, _excids, _excs, false);
		}
		{
			_nummodes = 1;
			_args = new java.lang.Class[_nummodes];
			final int _mode0 = 1073741851;
			final java.lang.Class _type0 = null;
			_args[0] = _type0;
			_excids = new java.lang.String[1];
			_excids[0] = "IDL:lotus/domino/NotesException:1.0";
			_excs = new java.lang.Class[1];
			java.lang.Class _cls0;
			_cls0 = new lotus.domino.NotesExceptionHolder().getClass();
			_excs[0] = _cls0;
			__ops[8] = new com.ibm.CORBA.portable.OperationDescriptor("logAction", new int[] { _mode0 }, _args, _excids, _excs, false);
		}
		{
			// Two mode entries, one per parameter, listed in the Java signature order of logError:
			// the int first, then the String.
			_nummodes = 2;
			_args = new java.lang.Class[_nummodes];
			final int _mode0 = 1073741827;
			final java.lang.Class _type0 = null;
			_args[0] = _type0;
			final int _mode1 = 1073741851;
			final java.lang.Class _type1 = null;
			_args[1] = _type1;
			_excids = new java.lang.String[1];
			_excids[0] = "IDL:lotus/domino/NotesException:1.0";
			_excs = new java.lang.Class[1];
			java.lang.Class _cls0;
			_cls0 = new lotus.domino.NotesExceptionHolder().getClass();
			_excs[0] = _cls0;
			__ops[9] = new com.ibm.CORBA.portable.OperationDescriptor("logError", new int[] { _mode0, _mode1 }, _args, _excids, _excs, false);
		}
		{
			// Four entries follow the logEvent signature order (source, event, qualifier, type),
			// even though the stub itself splits these values across two separate arrays when
			// calling.
			_nummodes = 4;
			_args = new java.lang.Class[_nummodes];
			final int _mode0 = 1073741851;
			final java.lang.Class _type0 = null;
			_args[0] = _type0;
			final int _mode1 = 1073741851;
			final java.lang.Class _type1 = null;
			_args[1] = _type1;
			final int _mode2 = 1073741827;
			final java.lang.Class _type2 = null;
			_args[2] = _type2;
			final int _mode3 = 1073741827;
			final java.lang.Class _type3 = null;
			_args[3] = _type3;
			_excids = new java.lang.String[1];
			_excids[0] = "IDL:lotus/domino/NotesException:1.0";
			_excs = new java.lang.Class[1];
			java.lang.Class _cls0;
			_cls0 = new lotus.domino.NotesExceptionHolder().getClass();
			_excs[0] = _cls0;
			__ops[10] = new com.ibm.CORBA.portable.OperationDescriptor("logEvent", new int[] { _mode0, _mode1, _mode2, _mode3 }, _args, _excids, _excs, false);
		}
		{
			_nummodes = 2;
			_args = new java.lang.Class[_nummodes];
			final int _mode0 = 1073741851;
			final java.lang.Class _type0 = null;
			_args[0] = _type0;
			final int _mode1 = 1073741851;
			final java.lang.Class _type1 = null;
			_args[1] = _type1;
			_excids = new java.lang.String[1];
			_excids[0] = "IDL:lotus/domino/NotesException:1.0";
			_excs = new java.lang.Class[1];
			java.lang.Class _cls0;
			_cls0 = new lotus.domino.NotesExceptionHolder().getClass();
			_excs[0] = _cls0;
			__ops[11] = new com.ibm.CORBA.portable.OperationDescriptor("openNotesLog", new int[] { _mode0, _mode1 }, _args, _excids, _excs, false);
		}
		{
			// The array parameter is the first entry here to carry a holder class in _args,
			// because the string array travels wrapped in an ArrayOfWStringHolder.
			_nummodes = 2;
			_args = new java.lang.Class[_nummodes];
			final int _mode0 = 1073741843;
			final java.lang.Class _type0 = new lotus.domino.corba.ArrayOfWStringHolder().getClass();
			_args[0] = _type0;
			final int _mode1 = 1073741851;
			final java.lang.Class _type1 = null;
			_args[1] = _type1;
			_excids = new java.lang.String[1];
			_excids[0] = "IDL:lotus/domino/NotesException:1.0";
			_excs = new java.lang.Class[1];
			java.lang.Class _cls0;
			_cls0 = new lotus.domino.NotesExceptionHolder().getClass();
			_excs[0] = _cls0;
			__ops[12] = new com.ibm.CORBA.portable.OperationDescriptor("openMailLog", new int[] { _mode0, _mode1 }, _args, _excids, _excs, false);
		}
		{
			// close takes no parameters and returns nothing, so both the mode array and _args are
			// passed as null instead of empty arrays.
			_nummodes = 0;
			_args = null;
			_excids = new java.lang.String[1];
			_excids[0] = "IDL:lotus/domino/NotesException:1.0";
			_excs = new java.lang.Class[1];
			java.lang.Class _cls0;
			_cls0 = new lotus.domino.NotesExceptionHolder().getClass();
			_excs[0] = _cls0;
			__ops[13] = new com.ibm.CORBA.portable.OperationDescriptor("close", null, _args, _excids, _excs, false);
		}
		{
			// The single entry describes the returned session, so its holder class is given for
			// the object reference result.
			_nummodes = 1;
			_args = new java.lang.Class[_nummodes];
			final int _mode0 = 14;
			final java.lang.Class _type0 = new lotus.domino.corba.ISessionHolder().getClass();
			_args[0] = _type0;
			_excids = new java.lang.String[1];
			_excids[0] = "IDL:lotus/domino/NotesException:1.0";
			_excs = new java.lang.Class[1];
			java.lang.Class _cls0;
			_cls0 = new lotus.domino.NotesExceptionHolder().getClass();
			_excs[0] = _cls0;
			__ops[14] = new com.ibm.CORBA.portable.OperationDescriptor("getParent", new int[] { _mode0 }, _args, _excids, _excs, false);
		}
		{
			// Built with the shorter constructor that carries no exception ids or classes, which
			// matches adjustRefCount declaring no NotesException.
			_nummodes = 1;
			_args = new java.lang.Class[_nummodes];
			final int _mode0 = 1073741827;
			final java.lang.Class _type0 = null;
			_args[0] = _type0;
			__ops[15] = new com.ibm.CORBA.portable.OperationDescriptor("adjustRefCount", new int[] { _mode0 }, _args);
		}
		{
			// The NameAndObject array parameter is described by its holder class, mirroring how
			// bulkDecRefCount wraps the argument before the call.
			_nummodes = 1;
			_args = new java.lang.Class[_nummodes];
			final int _mode0 = 1073741843;
			final java.lang.Class _type0 = new lotus.domino.corba.ArrayOfNameAndObjectHolder().getClass();
			_args[0] = _type0;
			_excids = new java.lang.String[1];
			_excids[0] = "IDL:lotus/domino/NotesException:1.0";
			_excs = new java.lang.Class[1];
			java.lang.Class _cls0;
			_cls0 = new lotus.domino.NotesExceptionHolder().getClass();
			_excs[0] = _cls0;
			__ops[16] = new com.ibm.CORBA.portable.OperationDescriptor("bulkDecRefCount", new int[] { _mode0 }, _args, _excids, _excs, false);
		}
		{
			_nummodes = 1;
			_args = new java.lang.Class[_nummodes];
			final int _mode0 = 27;
			final java.lang.Class _type0 = null;
			_args[0] = _type0;
			_excids = new java.lang.String[1];
			_excids[0] = "IDL:lotus/domino/NotesException:1.0";
			_excs = new java.lang.Class[1];
			java.lang.Class _cls0;
			_cls0 = new lotus.domino.NotesExceptionHolder().getClass();
			_excs[0] = _cls0;
			__ops[17] = new com.ibm.CORBA.portable.OperationDescriptor("getURL", new int[] { _mode0 }, _args, _excids, _excs, false);
		}
		// The derived interface's id comes first and the IBase id second.
		__ids = new java.lang.String[] {"IDL:lotus/domino/corba/ILog:1.0", "IDL:lotus/domino/corba/IBase:1.0",};
	}

	/**
	 * Returns the static table itself rather than a copy, so any change made through the returned
	 * array is seen by every stub of this class.
	 */
	public static com.ibm.CORBA.portable.OperationDescriptor[] _get_operations() {
		return __ops;
	}

	/**
	 * A boolean result comes back as a long in scalars[0]; no object slots are needed, so the
	 * Object array is passed as null.
	 */
	public boolean getLogErrors() throws lotus.domino.NotesException {
		final long[] scalars = new long[1];
		final java.lang.Object objects[] = null;
		java.lang.Object _exc = this._invoke(__ops[0], scalars, objects);
		// A non-null return from _invoke signals failure: a NotesExceptionHolder is unwrapped and
		// its NotesException rethrown, while any other value is reported as BAD_PARAM.
		if (_exc != null) {
			if (_exc instanceof lotus.domino.NotesExceptionHolder)
				throw ((lotus.domino.NotesExceptionHolder)_exc).value;
			throw new org.omg.CORBA.BAD_PARAM();
		}
		// Any non-zero value counts as true, for example 1 gives true and 0 gives false.
		return (scalars[0] != 0);
	}

	public boolean getLogActions() throws lotus.domino.NotesException {
		final long[] scalars = new long[1];
		final java.lang.Object objects[] = null;
		java.lang.Object _exc = this._invoke(__ops[1], scalars, objects);
		if (_exc != null) {
			if (_exc instanceof lotus.domino.NotesExceptionHolder)
				throw ((lotus.domino.NotesExceptionHolder)_exc).value;
			throw new org.omg.CORBA.BAD_PARAM();
		}
		return (scalars[0] != 0);
	}

	/**
	 * The count is returned in a long slot and narrowed with a cast that keeps only the low 32
	 * bits, so 4294967295 read back becomes -1.
	 */
	public int getNumErrors() throws lotus.domino.NotesException {
		final long[] scalars = new long[1];
		final java.lang.Object objects[] = null;
		java.lang.Object _exc = this._invoke(__ops[2], scalars, objects);
		if (_exc != null) {
			if (_exc instanceof lotus.domino.NotesExceptionHolder)
				throw ((lotus.domino.NotesExceptionHolder)_exc).value;
			throw new org.omg.CORBA.BAD_PARAM();
		}
		return (int)scalars[0];
	}

	public int getNumActions() throws lotus.domino.NotesException {
		final long[] scalars = new long[1];
		final java.lang.Object objects[] = null;
		java.lang.Object _exc = this._invoke(__ops[3], scalars, objects);
		if (_exc != null) {
			if (_exc instanceof lotus.domino.NotesExceptionHolder)
				throw ((lotus.domino.NotesExceptionHolder)_exc).value;
			throw new org.omg.CORBA.BAD_PARAM();
		}
		return (int)scalars[0];
	}

	/**
	 * A StringHolder is placed in objects[0] before the call, but the result is cast straight to
	 * String afterwards, so the cast only succeeds when _invoke has replaced the slot with the
	 * string itself.
	 */
	public java.lang.String getProgramName() throws lotus.domino.NotesException {
		final long[] scalars = null;
		final java.lang.Object objects[] = new java.lang.Object[1];
		objects[0] = new org.omg.CORBA.StringHolder();
		java.lang.Object _exc = this._invoke(__ops[4], scalars, objects);
		if (_exc != null) {
			if (_exc instanceof lotus.domino.NotesExceptionHolder)
				throw ((lotus.domino.NotesExceptionHolder)_exc).value;
			throw new org.omg.CORBA.BAD_PARAM();
		}
		return (java.lang.String)objects[0];
	}

	/**
	 * The boolean travels as a long: true is sent as 1 and false as 0.
	 */
	public void setLogErrors(boolean bLogErrors) throws lotus.domino.NotesException {
		final long[] scalars = new long[1];
		final java.lang.Object objects[] = null;
		scalars[0] = bLogErrors ? 1 : 0;
		java.lang.Object _exc = this._invoke(__ops[5], scalars, objects);
		if (_exc != null) {
			if (_exc instanceof lotus.domino.NotesExceptionHolder)
				throw ((lotus.domino.NotesExceptionHolder)_exc).value;
			throw new org.omg.CORBA.BAD_PARAM();
		}
	}

	public void setLogActions(boolean bLogActions) throws lotus.domino.NotesException {
		final long[] scalars = new long[1];
		final java.lang.Object objects[] = null;
		scalars[0] = bLogActions ? 1 : 0;
		java.lang.Object _exc = this._invoke(__ops[6], scalars, objects);
		if (_exc != null) {
			if (_exc instanceof lotus.domino.NotesExceptionHolder)
				throw ((lotus.domino.NotesExceptionHolder)_exc).value;
			throw new org.omg.CORBA.BAD_PARAM();
		}
	}

	/**
	 * Unlike array arguments, a String is placed in the object slot directly without a holder.
	 */
	public void setProgramName(java.lang.String sProgramName) throws lotus.domino.NotesException {
		final long[] scalars = null;
		final java.lang.Object objects[] = new java.lang.Object[1];
		objects[0] = sProgramName;
		java.lang.Object _exc = this._invoke(__ops[7], scalars, objects);
		if (_exc != null) {
			if (_exc instanceof lotus.domino.NotesExceptionHolder)
				throw ((lotus.domino.NotesExceptionHolder)_exc).value;
			throw new org.omg.CORBA.BAD_PARAM();
		}
	}

	public void logAction(java.lang.String sAction) throws lotus.domino.NotesException {
		final long[] scalars = null;
		final java.lang.Object objects[] = new java.lang.Object[1];
		objects[0] = sAction;
		java.lang.Object _exc = this._invoke(__ops[8], scalars, objects);
		if (_exc != null) {
			if (_exc instanceof lotus.domino.NotesExceptionHolder)
				throw ((lotus.domino.NotesExceptionHolder)_exc).value;
			throw new org.omg.CORBA.BAD_PARAM();
		}
	}

	/**
	 * The int code goes into the scalar array and the text into the object array, each at index 0
	 * of its own array. The mask zero-extends the int, so an error code of -1 is sent as
	 * 4294967295 rather than as a negative long.
	 */
	public void logError(int error, java.lang.String error2) throws lotus.domino.NotesException {
		final long[] scalars = new long[1];
		final java.lang.Object objects[] = new java.lang.Object[1];
		scalars[0] = error & 0xffffffffL;
		objects[0] = error2;
		java.lang.Object _exc = this._invoke(__ops[9], scalars, objects);
		if (_exc != null) {
			if (_exc instanceof lotus.domino.NotesExceptionHolder)
				throw ((lotus.domino.NotesExceptionHolder)_exc).value;
			throw new org.omg.CORBA.BAD_PARAM();
		}
	}

	/**
	 * Strings fill objects[0] and objects[1] and ints fill scalars[0] and scalars[1], each in the
	 * order its kind appears in the signature, so the relative position within each array, not the
	 * overall parameter position, decides which value is which.
	 */
	public void logEvent(java.lang.String source, java.lang.String event, int qualifier, int type) throws lotus.domino.NotesException {
		final long[] scalars = new long[2];
		final java.lang.Object objects[] = new java.lang.Object[2];
		objects[0] = source;
		objects[1] = event;
		// Both ints are masked the same way, so a qualifier of -2 becomes 4294967294.
		scalars[0] = qualifier & 0xffffffffL;
		scalars[1] = type & 0xffffffffL;
		java.lang.Object _exc = this._invoke(__ops[10], scalars, objects);
		if (_exc != null) {
			if (_exc instanceof lotus.domino.NotesExceptionHolder)
				throw ((lotus.domino.NotesExceptionHolder)_exc).value;
			throw new org.omg.CORBA.BAD_PARAM();
		}
	}

	/**
	 * Both strings travel as plain objects in signature order and no scalars are needed.
	 */
	public void openNotesLog(java.lang.String path, java.lang.String title) throws lotus.domino.NotesException {
		final long[] scalars = null;
		final java.lang.Object objects[] = new java.lang.Object[2];
		objects[0] = path;
		objects[1] = title;
		java.lang.Object _exc = this._invoke(__ops[11], scalars, objects);
		if (_exc != null) {
			if (_exc instanceof lotus.domino.NotesExceptionHolder)
				throw ((lotus.domino.NotesExceptionHolder)_exc).value;
			throw new org.omg.CORBA.BAD_PARAM();
		}
	}

	/**
	 * The name array is wrapped in an ArrayOfWStringHolder, matching the holder class recorded for
	 * this operation's first entry, while the path is passed as a plain String.
	 */
	public void openMailLog(java.lang.String[] dbNames, java.lang.String path) throws lotus.domino.NotesException {
		final long[] scalars = null;
		final java.lang.Object objects[] = new java.lang.Object[2];
		objects[0] = new lotus.domino.corba.ArrayOfWStringHolder(dbNames);
		objects[1] = path;
		java.lang.Object _exc = this._invoke(__ops[12], scalars, objects);
		if (_exc != null) {
			if (_exc instanceof lotus.domino.NotesExceptionHolder)
				throw ((lotus.domino.NotesExceptionHolder)_exc).value;
			throw new org.omg.CORBA.BAD_PARAM();
		}
	}

	/**
	 * No arguments and no result, so both arrays are null and only the error check remains.
	 */
	public void close() throws lotus.domino.NotesException {
		final long[] scalars = null;
		final java.lang.Object objects[] = null;
		java.lang.Object _exc = this._invoke(__ops[13], scalars, objects);
		if (_exc != null) {
			if (_exc instanceof lotus.domino.NotesExceptionHolder)
				throw ((lotus.domino.NotesExceptionHolder)_exc).value;
			throw new org.omg.CORBA.BAD_PARAM();
		}
	}

	/**
	 * objects[0] is left empty for the returned reference, which is narrowed to ISession through
	 * ISessionHelper after a successful call.
	 */
	public lotus.domino.corba.ISession getParent() throws lotus.domino.NotesException {
		final long[] scalars = null;
		final java.lang.Object objects[] = new java.lang.Object[1];
		java.lang.Object _exc = this._invoke(__ops[14], scalars, objects);
		if (_exc != null) {
			if (_exc instanceof lotus.domino.NotesExceptionHolder)
				throw ((lotus.domino.NotesExceptionHolder)_exc).value;
			throw new org.omg.CORBA.BAD_PARAM();
		}
		return lotus.domino.corba.ISessionHelper.narrow((org.omg.CORBA.Object)objects[0]);
	}

	/**
	 * Declares no NotesException, so any non-null value from _invoke, including a
	 * NotesExceptionHolder, surfaces as BAD_PARAM. The count is masked like other ints, so -1 is
	 * sent as 4294967295.
	 */
	public void adjustRefCount(int num) {
		final long[] scalars = new long[1];
		final java.lang.Object objects[] = null;
		scalars[0] = num & 0xffffffffL;
		java.lang.Object _exc = this._invoke(__ops[15], scalars, objects);
		if (_exc != null) {
			throw new org.omg.CORBA.BAD_PARAM();
		}
	}

	/**
	 * The parameter already owns the name objects, so the argument array is declared under another
	 * name; it holds the input wrapped in an ArrayOfNameAndObjectHolder.
	 */
	public void bulkDecRefCount(lotus.domino.corba.NameAndObject[] objects) throws lotus.domino.NotesException {
		final long[] scalars = null;
		final java.lang.Object _tmpsync2[] = new java.lang.Object[1];
		_tmpsync2[0] = new lotus.domino.corba.ArrayOfNameAndObjectHolder(objects);
		java.lang.Object _exc = this._invoke(__ops[16], scalars, _tmpsync2);
		if (_exc != null) {
			if (_exc instanceof lotus.domino.NotesExceptionHolder)
				throw ((lotus.domino.NotesExceptionHolder)_exc).value;
			throw new org.omg.CORBA.BAD_PARAM();
		}
	}

	/**
	 * Follows the same string-result pattern as getProgramName, with a StringHolder put in before
	 * the call and a String cast after it.
	 */
	public java.lang.String getURL() throws lotus.domino.NotesException {
		final long[] scalars = null;
		final java.lang.Object objects[] = new java.lang.Object[1];
		objects[0] = new org.omg.CORBA.StringHolder();
		java.lang.Object _exc = this._invoke(__ops[17], scalars, objects);
		if (_exc != null) {
			if (_exc instanceof lotus.domino.NotesExceptionHolder)
				throw ((lotus.domino.NotesExceptionHolder)_exc).value;
			throw new org.omg.CORBA.BAD_PARAM();
		}
		return (java.lang.String)objects[0];
	}

	/**
	 * Returns the shared static array of repository ids rather than a fresh copy.
	 */
	public java.lang.String[] _ids() {
		return __ids;
	}
}
