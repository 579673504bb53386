/*
 * Client-side proxy for a remote agent object whose calls go through a CORBA delegate. Each method
 * packs its arguments into a long array for primitive values and an Object array for holders and
 * strings, then passes them to _invoke together with one entry from the static descriptor table.
 * That table is filled once by the static initializer, which pairs each slot with an operation
 * name, mode codes, holder classes and the NotesException repository id the operation may raise. A
 * non-null result from _invoke signals failure: a NotesExceptionHolder is unwrapped and its
 * NotesException rethrown, and anything else becomes BAD_PARAM. The methods hard-code their slot
 * indexes, so those indexes must match the order in which the table is filled.
 */
package lotus.domino.corba;

import com.ibm.CORBA.portable.ObjectImpl;
import com.ibm.CORBA.portable.OperationDescriptor;

import lotus.domino.NotesException;
import lotus.domino.NotesExceptionHolder;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.Delegate;

public class _IAgentStub extends ObjectImpl implements IAgent {
	/**
	 * Leaves the delegate unset; the other constructor attaches one through _set_delegate.
	 */
	public _IAgentStub() {
	}

	/**
	 * The constructor which creates an object with a given Delegate
	 */
	public _IAgentStub(Delegate delegate) {
		_set_delegate(delegate);
	}

	/**
	 * Indexed by the literal slots used in the methods below; for example, getAgentData uses 0 and
	 * getURL uses 9.
	 */
	public static final OperationDescriptor[] __ops = new OperationDescriptor[10];

	private static String[] __ids;

	static {
		{
			// Each block builds one descriptor, where modes and argument classes are parallel
			// arrays with one entry per marshalled value, and null stands where no holder class is
			// named.
			int[] _modes = { 15 };

			Class[] _argumentClasses = {
					(new lotus.domino.corba.AgentDataHolder()).getClass() };
			String[] _excpIds = { "IDL:lotus/domino/NotesException:1.0" };
			Class[] _exceptions = { (new lotus.domino.NotesExceptionHolder())
					.getClass() };

			__ops[0] = new OperationDescriptor("getAgentData", _modes,
					_argumentClasses, _excpIds, _exceptions, false);
		}
		{
			int[] _modes = { 27, 1073741851 };

			Class[] _argumentClasses = { null, null };
			String[] _excpIds = { "IDL:lotus/domino/NotesException:1.0" };
			Class[] _exceptions = { (new lotus.domino.NotesExceptionHolder())
					.getClass() };

			__ops[1] = new OperationDescriptor("setServerName", _modes,
					_argumentClasses, _excpIds, _exceptions, false);
		}
		{
			int[] _modes = { 1073741832 };

			Class[] _argumentClasses = { null };
			String[] _excpIds = { "IDL:lotus/domino/NotesException:1.0" };
			Class[] _exceptions = { (new lotus.domino.NotesExceptionHolder())
					.getClass() };

			__ops[2] = new OperationDescriptor("setEnabled", _modes,
					_argumentClasses, _excpIds, _exceptions, false);
		}
		{
			// run, remove and save pass null modes and argument classes, matching the null arrays
			// their methods hand to _invoke.
			int[] _modes = null;

			Class[] _argumentClasses = null;
			String[] _excpIds = { "IDL:lotus/domino/NotesException:1.0" };
			Class[] _exceptions = { (new lotus.domino.NotesExceptionHolder())
					.getClass() };

			__ops[3] = new OperationDescriptor("run", _modes, _argumentClasses,
					_excpIds, _exceptions, false);
		}
		{
			int[] _modes = null;

			Class[] _argumentClasses = null;
			String[] _excpIds = { "IDL:lotus/domino/NotesException:1.0" };
			Class[] _exceptions = { (new lotus.domino.NotesExceptionHolder())
					.getClass() };

			__ops[4] = new OperationDescriptor("remove", _modes,
					_argumentClasses, _excpIds, _exceptions, false);
		}
		{
			int[] _modes = null;

			Class[] _argumentClasses = null;
			String[] _excpIds = { "IDL:lotus/domino/NotesException:1.0" };
			Class[] _exceptions = { (new lotus.domino.NotesExceptionHolder())
					.getClass() };

			__ops[5] = new OperationDescriptor("save", _modes, _argumentClasses,
					_excpIds, _exceptions, false);
		}
		{
			int[] _modes = { 14 };

			Class[] _argumentClasses = {
					(new lotus.domino.corba.IDatabaseHolder()).getClass() };
			String[] _excpIds = { "IDL:lotus/domino/NotesException:1.0" };
			Class[] _exceptions = { (new lotus.domino.NotesExceptionHolder())
					.getClass() };

			__ops[6] = new OperationDescriptor("getParent", _modes,
					_argumentClasses, _excpIds, _exceptions, false);
		}
		{
			int[] _modes = { 1073741827 };

			Class[] _argumentClasses = { null };

			// adjustRefCount uses the shorter constructor with no exception ids, so its method
			// declares no NotesException and treats any non-null result as BAD_PARAM.
			__ops[7] = new OperationDescriptor("adjustRefCount", _modes,
					_argumentClasses);
		}
		{
			int[] _modes = { 1073741843 };

			Class[] _argumentClasses = {
					(new lotus.domino.corba.ArrayOfNameAndObjectHolder())
							.getClass() };
			String[] _excpIds = { "IDL:lotus/domino/NotesException:1.0" };
			Class[] _exceptions = { (new lotus.domino.NotesExceptionHolder())
					.getClass() };

			__ops[8] = new OperationDescriptor("bulkDecRefCount", _modes,
					_argumentClasses, _excpIds, _exceptions, false);
		}
		{
			int[] _modes = { 27 };

			Class[] _argumentClasses = { null };
			String[] _excpIds = { "IDL:lotus/domino/NotesException:1.0" };
			Class[] _exceptions = { (new lotus.domino.NotesExceptionHolder())
					.getClass() };

			__ops[9] = new OperationDescriptor("getURL", _modes,
					_argumentClasses, _excpIds, _exceptions, false);
		}
		// Repository ids reported by _ids: the agent interface first, then the base interface.
		__ids = new String[] { "IDL:lotus/domino/corba/IAgent:1.0",
				"IDL:lotus/domino/corba/IBase:1.0" };
	} // static

	/**
	 * INTERNAL METHOD
	 */
	public static OperationDescriptor[] _get_operations() {
		return __ops;
	}

	public AgentData getAgentData() throws NotesException {
		long[] _l;
		Object[] _incouts;
		_l = null;
		_incouts = new Object[1];

		// The holder in slot 0 receives the result, and its value is returned only when _invoke
		// reports no exception.
		_incouts[0] = new lotus.domino.corba.AgentDataHolder();
		Object _excp = _invoke(__ops[0], _l, _incouts);
		if (_excp != null) {
			// A NotesExceptionHolder carries the declared NotesException; any other non-null
			// result matches no id in the descriptor and is reported as BAD_PARAM.
			if (_excp instanceof NotesExceptionHolder) {
				throw ((NotesExceptionHolder) _excp).value;
			}
			throw new BAD_PARAM();
		} else
			return ((AgentDataHolder) _incouts[0]).value;
	}

	public void run() throws NotesException {

		// There are no arguments or results, so both arrays are null.
		Object _excp = _invoke(__ops[3], null, null);
		if (_excp != null) {
			if (_excp instanceof NotesExceptionHolder) {
				throw ((NotesExceptionHolder) _excp).value;
			}
			throw new BAD_PARAM();
		}
	}

	public String setServerName(String serverNameRes)
			throws NotesException {

		Object _excp;
		long[] _l;
		Object[] _incouts;

		_l = null;
		_incouts = new Object[2];
		// Slot 0 holds a StringHolder for the result and slot 1 holds the input string, giving two
		// entries to match the two mode codes of descriptor 1.
		_incouts[0] = new org.omg.CORBA.StringHolder();
		_incouts[1] = serverNameRes;
		_excp = _invoke(__ops[1], _l, _incouts);

		if (_excp != null) {
			if (_excp instanceof NotesExceptionHolder) {
				throw ((NotesExceptionHolder) _excp).value;
			}
			throw new BAD_PARAM();
		}
		// The result is read back from slot 0 once the call has succeeded.
		return (String) _incouts[0];
	}

	public void setEnabled(boolean val) throws NotesException {
		long[] _l;
		Object[] _incouts;
		_l = new long[1];
		_incouts = null;

		// The boolean travels in the long array as 1 for true and 0 for false.
		_l[0] = (val == true) ? 1 : 0;
		Object _excp = _invoke(__ops[2], _l, _incouts);
		if (_excp != null) {
			if (_excp instanceof NotesExceptionHolder) {
				throw ((NotesExceptionHolder) _excp).value;
			}
			throw new BAD_PARAM();
		}
	}

	public void remove() throws NotesException {
		Object _excp = _invoke(__ops[4], null, null);
		if (_excp != null) {
			if (_excp instanceof NotesExceptionHolder) {
				throw ((NotesExceptionHolder) _excp).value;
			}
			throw new BAD_PARAM();
		}
	}

	public void save() throws NotesException {
		Object _excp = _invoke(__ops[5], null, null);
		if (_excp != null) {
			if (_excp instanceof NotesExceptionHolder) {
				throw ((NotesExceptionHolder) _excp).value;
			}
			throw new BAD_PARAM();
		}
	}

	public IDatabase getParent() throws NotesException {
		long[] _l;
		Object[] _incouts;
		_l = null;
		_incouts = new Object[1];

		// Slot 0 starts empty; after the call its content is narrowed to IDatabase through
		// IDatabaseHelper.
		Object _excp = _invoke(__ops[6], _l, _incouts);
		if (_excp != null) {
			if (_excp instanceof NotesExceptionHolder) {
				throw ((NotesExceptionHolder) _excp).value;
			}
			throw new BAD_PARAM();
		} else
			return IDatabaseHelper.narrow((org.omg.CORBA.Object) _incouts[0]);
	}

	/**
	 * Returns the shared static array itself, so a change made by one caller is visible to every
	 * instance.
	 */
	public String[] _ids() {
		return __ids;
	}

	public void adjustRefCount(int refCounter) {
		long[] _l;
		Object[] _incouts;
		_l = new long[1];
		_incouts = null;
		// Masking keeps the low 32 bits without sign extension, so -1 becomes 4294967295 and 5
		// stays 5.
		_l[0] = refCounter & 0xffffffffL; // convert to unsigned int
		if (_invoke(__ops[7], _l, _incouts) != null)
			throw new BAD_PARAM();
	}

	public void bulkDecRefCount(NameAndObject[] objects)
			throws NotesException {
		long[] _l;
		Object[] _incouts;
		_l = null;
		_incouts = new Object[1];

		// The array is wrapped in the holder class registered for descriptor 8, and nothing is
		// read back afterwards.
		_incouts[0] = new lotus.domino.corba.ArrayOfNameAndObjectHolder(objects);
		Object _excp = _invoke(__ops[8], _l, _incouts);
		if (_excp != null) {
			if (_excp instanceof NotesExceptionHolder) {
				throw ((NotesExceptionHolder) _excp).value;
			}
			throw new BAD_PARAM();
		}
	}

	public String getURL() throws NotesException {
		long[] _l;
		Object[] _incouts;
		_l = null;
		_incouts = new Object[1];

		// The string result comes back through slot 0, which starts as a StringHolder.
		_incouts[0] = new org.omg.CORBA.StringHolder();
		Object _excp = _invoke(__ops[9], _l, _incouts);
		if (_excp != null) {
			if (_excp instanceof NotesExceptionHolder) {
				throw ((NotesExceptionHolder) _excp).value;
			}
			throw new BAD_PARAM();
		} else
			return (String) _incouts[0];
	}
} // _IAgentStub
