/*
 * Client-side proxy for the INewsletter interface that sends each operation through the inherited
 * _invoke call using descriptors prepared once in a static table. Each method selects its
 * descriptor by a fixed index into __ops, packs booleans and ints into a long[] and strings or
 * object references into an Object[], then reads the result back from slot 0 of the relevant
 * array. The two formatting methods keep objects[0] free for the returned document and place their
 * database argument at objects[1]. Failures are reported through a non-null value from _invoke,
 * rethrown as the held NotesException or otherwise as BAD_PARAM.
 */
package lotus.domino.corba;

/**
 *	Generated from IDL interface "INewsletter"
 *	<ul>
 *		<li>BASE TYPE: IDL:lotus/domino/corba/IBase:1.0</li>
 *	</ul>
 *
 *	This interface extends lotus.domino.corba.IBase
 */

public class _INewsletterStub
	extends com.ibm.CORBA.portable.ObjectImpl
	implements lotus.domino.corba.INewsletter
{
	/**
	 * Leaves the delegate unset; _set_delegate has to be called before the remote methods are
	 * used.
	 */
	public _INewsletterStub() {}

	/**
	 * Attaches the given delegate immediately, so the stub can issue calls right after
	 * construction.
	 */
	public _INewsletterStub(org.omg.CORBA.portable.Delegate delegate) {
		this._set_delegate(delegate);
	}

	/**
	 * Twelve slots, one per operation block in the static initializer; every method hard-codes its
	 * slot number, so the position of each descriptor must not change.
	 */
	static final public com.ibm.CORBA.portable.OperationDescriptor __ops[] = new com.ibm.CORBA.portable.OperationDescriptor[12];
	static private final java.lang.String[] __ids;

	static {
		// Scratch locals that each block below overwrites before creating its descriptor.
		int _nummodes;
		java.lang.Class _args[];
		java.lang.Class _excs[];
		java.lang.String _excids[];
{
			// A parameterless getter: its single mode entry stands for the returned boolean, and
			// the class slot is null because no holder type is involved.
			_nummodes = 1;
			_args = new java.lang.Class[_nummodes];
			final int _mode0 = 8;
			final java.lang.Class _type0 = null;
			_args[0] = _type0;
			// Exception ids and exception classes are kept in two arrays that line up by position.
			_excids = new java.lang.String[1];
			_excids[0] = "IDL:lotus/domino/NotesException:1.0";
			_excs = new java.lang.Class[1];
			java.lang.Class _cls0;
			_cls0 = new lotus.domino.NotesExceptionHolder().getClass();
			_excs[0] = _cls0;
			__ops[0] = new com.ibm.CORBA.portable.OperationDescriptor("getDoSubject", new int[] { _mode0 }, _args, _excids, _excs, false);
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
			__ops[1] = new com.ibm.CORBA.portable.OperationDescriptor("getDoScore", new int[] { _mode0 }, _args, _excids, _excs, false);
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
			__ops[2] = new com.ibm.CORBA.portable.OperationDescriptor("getSubjectItemName", new int[] { _mode0 }, _args, _excids, _excs, false);
		}
		{
			// For this void setter the single entry describes the boolean argument instead of a
			// result.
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
			__ops[3] = new com.ibm.CORBA.portable.OperationDescriptor("setDoSubject", new int[] { _mode0 }, _args, _excids, _excs, false);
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
			__ops[4] = new com.ibm.CORBA.portable.OperationDescriptor("setDoScore", new int[] { _mode0 }, _args, _excids, _excs, false);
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
			__ops[5] = new com.ibm.CORBA.portable.OperationDescriptor("setSubjectItemName", new int[] { _mode0 }, _args, _excids, _excs, false);
		}
		{
			// Five entries for a four-parameter method: the first, carrying the IDocumentHolder
			// class, describes the returned document, and the remaining four follow the parameters
			// in signature order.
			_nummodes = 5;
			_args = new java.lang.Class[_nummodes];
			final int _mode0 = 14;
			final java.lang.Class _type0 = new lotus.domino.corba.IDocumentHolder().getClass();
			_args[0] = _type0;
			final int _mode1 = 1073741838;
			final java.lang.Class _type1 = null;
			_args[1] = _type1;
			final int _mode2 = 1073741832;
			final java.lang.Class _type2 = null;
			_args[2] = _type2;
			final int _mode3 = 1073741832;
			final java.lang.Class _type3 = null;
			_args[3] = _type3;
			final int _mode4 = 1073741851;
			final java.lang.Class _type4 = null;
			_args[4] = _type4;
			_excids = new java.lang.String[1];
			_excids[0] = "IDL:lotus/domino/NotesException:1.0";
			_excs = new java.lang.Class[1];
			java.lang.Class _cls0;
			_cls0 = new lotus.domino.NotesExceptionHolder().getClass();
			_excs[0] = _cls0;
			__ops[6] = new com.ibm.CORBA.portable.OperationDescriptor("formatMsgWithDoclinks", new int[] { _mode0, _mode1, _mode2, _mode3, _mode4 }, _args, _excids, _excs, false);
		}
		{
			// Three entries: the returned document first, then the database and the int options in
			// signature order.
			_nummodes = 3;
			_args = new java.lang.Class[_nummodes];
			final int _mode0 = 14;
			final java.lang.Class _type0 = new lotus.domino.corba.IDocumentHolder().getClass();
			_args[0] = _type0;
			final int _mode1 = 1073741838;
			final java.lang.Class _type1 = null;
			_args[1] = _type1;
			final int _mode2 = 1073741827;
			final java.lang.Class _type2 = null;
			_args[2] = _type2;
			_excids = new java.lang.String[1];
			_excids[0] = "IDL:lotus/domino/NotesException:1.0";
			_excs = new java.lang.Class[1];
			java.lang.Class _cls0;
			_cls0 = new lotus.domino.NotesExceptionHolder().getClass();
			_excs[0] = _cls0;
			__ops[7] = new com.ibm.CORBA.portable.OperationDescriptor("formatDocument", new int[] { _mode0, _mode1, _mode2 }, _args, _excids, _excs, false);
		}
		{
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
			__ops[8] = new com.ibm.CORBA.portable.OperationDescriptor("getParent", new int[] { _mode0 }, _args, _excids, _excs, false);
		}
		{
			// Uses the constructor without exception information, in line with adjustRefCount not
			// declaring NotesException.
			_nummodes = 1;
			_args = new java.lang.Class[_nummodes];
			final int _mode0 = 1073741827;
			final java.lang.Class _type0 = null;
			_args[0] = _type0;
			__ops[9] = new com.ibm.CORBA.portable.OperationDescriptor("adjustRefCount", new int[] { _mode0 }, _args);
		}
		{
			// Records the holder class used to wrap the NameAndObject array argument.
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
			__ops[10] = new com.ibm.CORBA.portable.OperationDescriptor("bulkDecRefCount", new int[] { _mode0 }, _args, _excids, _excs, false);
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
			__ops[11] = new com.ibm.CORBA.portable.OperationDescriptor("getURL", new int[] { _mode0 }, _args, _excids, _excs, false);
		}
		// Ids listed with this interface first and its IBase base second.
		__ids = new java.lang.String[] {"IDL:lotus/domino/corba/INewsletter:1.0", "IDL:lotus/domino/corba/IBase:1.0",};
	}

	/**
	 * Hands out the static descriptor table itself, not a copy.
	 */
	public static com.ibm.CORBA.portable.OperationDescriptor[] _get_operations() {
		return __ops;
	}

	/**
	 * The boolean result arrives in scalars[0] and is true for any non-zero value.
	 */
	public boolean getDoSubject() throws lotus.domino.NotesException {
		final long[] scalars = new long[1];
		final java.lang.Object objects[] = null;
		java.lang.Object _exc = this._invoke(__ops[0], scalars, objects);
		// A NotesExceptionHolder returned by _invoke is unwrapped and its exception thrown; any
		// other non-null value becomes BAD_PARAM.
		if (_exc != null) {
			if (_exc instanceof lotus.domino.NotesExceptionHolder)
				throw ((lotus.domino.NotesExceptionHolder)_exc).value;
			throw new org.omg.CORBA.BAD_PARAM();
		}
		return (scalars[0] != 0);
	}

	public boolean getDoScore() throws lotus.domino.NotesException {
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
	 * objects[0] starts as a StringHolder but is read as a String after the call, so the cast
	 * works only when _invoke has put the string itself into that slot.
	 */
	public java.lang.String getSubjectItemName() throws lotus.domino.NotesException {
		final long[] scalars = null;
		final java.lang.Object objects[] = new java.lang.Object[1];
		objects[0] = new org.omg.CORBA.StringHolder();
		java.lang.Object _exc = this._invoke(__ops[2], scalars, objects);
		if (_exc != null) {
			if (_exc instanceof lotus.domino.NotesExceptionHolder)
				throw ((lotus.domino.NotesExceptionHolder)_exc).value;
			throw new org.omg.CORBA.BAD_PARAM();
		}
		return (java.lang.String)objects[0];
	}

	/**
	 * Encodes the flag as 1 for true and 0 for false in the scalar array.
	 */
	public void setDoSubject(boolean bValue) throws lotus.domino.NotesException {
		final long[] scalars = new long[1];
		final java.lang.Object objects[] = null;
		scalars[0] = bValue ? 1 : 0;
		java.lang.Object _exc = this._invoke(__ops[3], scalars, objects);
		if (_exc != null) {
			if (_exc instanceof lotus.domino.NotesExceptionHolder)
				throw ((lotus.domino.NotesExceptionHolder)_exc).value;
			throw new org.omg.CORBA.BAD_PARAM();
		}
	}

	public void setDoScore(boolean bValue) throws lotus.domino.NotesException {
		final long[] scalars = new long[1];
		final java.lang.Object objects[] = null;
		scalars[0] = bValue ? 1 : 0;
		java.lang.Object _exc = this._invoke(__ops[4], scalars, objects);
		if (_exc != null) {
			if (_exc instanceof lotus.domino.NotesExceptionHolder)
				throw ((lotus.domino.NotesExceptionHolder)_exc).value;
			throw new org.omg.CORBA.BAD_PARAM();
		}
	}

	/**
	 * The name goes into the object array as a plain String.
	 */
	public void setSubjectItemName(java.lang.String sName) throws lotus.domino.NotesException {
		final long[] scalars = null;
		final java.lang.Object objects[] = new java.lang.Object[1];
		objects[0] = sName;
		java.lang.Object _exc = this._invoke(__ops[5], scalars, objects);
		if (_exc != null) {
			if (_exc instanceof lotus.domino.NotesExceptionHolder)
				throw ((lotus.domino.NotesExceptionHolder)_exc).value;
			throw new org.omg.CORBA.BAD_PARAM();
		}
	}

	/**
	 * objects[0] is deliberately left null and reserved for the returned document, so the database
	 * goes in objects[1] and the pattern string in objects[2]. The two flags fill scalars[0] and
	 * scalars[1] in signature order, for example useJustPerson true and stripPatterns false give 1
	 * and 0.
	 */
	public lotus.domino.corba.IDocument formatMsgWithDoclinks(lotus.domino.corba.IDatabase format, boolean useJustPerson, boolean stripPatterns, java.lang.String patterns2Strip) throws lotus.domino.NotesException {
		final long[] scalars = new long[2];
		final java.lang.Object objects[] = new java.lang.Object[3];
		objects[1] = format;
		scalars[0] = useJustPerson ? 1 : 0;
		scalars[1] = stripPatterns ? 1 : 0;
		objects[2] = patterns2Strip;
		java.lang.Object _exc = this._invoke(__ops[6], scalars, objects);
		if (_exc != null) {
			if (_exc instanceof lotus.domino.NotesExceptionHolder)
				throw ((lotus.domino.NotesExceptionHolder)_exc).value;
			throw new org.omg.CORBA.BAD_PARAM();
		}
		// The returned reference is narrowed to IDocument through IDocumentHelper once the call
		// has succeeded.
		return lotus.domino.corba.IDocumentHelper.narrow((org.omg.CORBA.Object)objects[0]);
	}

	/**
	 * Same layout as formatMsgWithDoclinks: slot 0 of the object array is kept for the result and
	 * the database sits in slot 1. The options int is zero-extended by the mask, so -1 is sent as
	 * 4294967295.
	 */
	public lotus.domino.corba.IDocument formatDocument(lotus.domino.corba.IDatabase subscription, int options) throws lotus.domino.NotesException {
		final long[] scalars = new long[1];
		final java.lang.Object objects[] = new java.lang.Object[2];
		objects[1] = subscription;
		scalars[0] = options & 0xffffffffL;
		java.lang.Object _exc = this._invoke(__ops[7], scalars, objects);
		if (_exc != null) {
			if (_exc instanceof lotus.domino.NotesExceptionHolder)
				throw ((lotus.domino.NotesExceptionHolder)_exc).value;
			throw new org.omg.CORBA.BAD_PARAM();
		}
		return lotus.domino.corba.IDocumentHelper.narrow((org.omg.CORBA.Object)objects[0]);
	}

	/**
	 * Nothing is passed in; objects[0] stays empty until the call and the value found there is
	 * narrowed to ISession.
	 */
	public lotus.domino.corba.ISession getParent() throws lotus.domino.NotesException {
		final long[] scalars = null;
		final java.lang.Object objects[] = new java.lang.Object[1];
		java.lang.Object _exc = this._invoke(__ops[8], scalars, objects);
		if (_exc != null) {
			if (_exc instanceof lotus.domino.NotesExceptionHolder)
				throw ((lotus.domino.NotesExceptionHolder)_exc).value;
			throw new org.omg.CORBA.BAD_PARAM();
		}
		return lotus.domino.corba.ISessionHelper.narrow((org.omg.CORBA.Object)objects[0]);
	}

	/**
	 * Any non-null value from _invoke is turned into BAD_PARAM, since this method declares no
	 * NotesException; the count is masked so -1 travels as 4294967295.
	 */
	public void adjustRefCount(int num) {
		final long[] scalars = new long[1];
		final java.lang.Object objects[] = null;
		scalars[0] = num & 0xffffffffL;
		java.lang.Object _exc = this._invoke(__ops[9], scalars, objects);
		if (_exc != null) {
			throw new org.omg.CORBA.BAD_PARAM();
		}
	}

	/**
	 * Because the parameter is named objects, the argument array uses a different name; the input
	 * array is wrapped in an ArrayOfNameAndObjectHolder before the call.
	 */
	public void bulkDecRefCount(lotus.domino.corba.NameAndObject[] objects) throws lotus.domino.NotesException {
		final long[] scalars = null;
		final java.lang.Object _tmpsync2[] = new java.lang.Object[1];
		_tmpsync2[0] = new lotus.domino.corba.ArrayOfNameAndObjectHolder(objects);
		java.lang.Object _exc = this._invoke(__ops[10], scalars, _tmpsync2);
		if (_exc != null) {
			if (_exc instanceof lotus.domino.NotesExceptionHolder)
				throw ((lotus.domino.NotesExceptionHolder)_exc).value;
			throw new org.omg.CORBA.BAD_PARAM();
		}
	}

	/**
	 * String result handled as in getSubjectItemName: a StringHolder is put in before the call and
	 * the slot is cast to String afterwards.
	 */
	public java.lang.String getURL() throws lotus.domino.NotesException {
		final long[] scalars = null;
		final java.lang.Object objects[] = new java.lang.Object[1];
		objects[0] = new org.omg.CORBA.StringHolder();
		java.lang.Object _exc = this._invoke(__ops[11], scalars, objects);
		if (_exc != null) {
			if (_exc instanceof lotus.domino.NotesExceptionHolder)
				throw ((lotus.domino.NotesExceptionHolder)_exc).value;
			throw new org.omg.CORBA.BAD_PARAM();
		}
		return (java.lang.String)objects[0];
	}

	/**
	 * Returns the class-wide id array directly.
	 */
	public java.lang.String[] _ids() {
		return __ids;
	}
}
