/*
 * Client-side proxy for the base remote interface, covering reference-count adjustment, bulk
 * reference decrement and URL lookup through a CORBA delegate. The same three operations appear in
 * slots 7 to 9 of the agent proxy and are marshalled the same way. Each method packs its arguments
 * into long and Object arrays, calls _invoke with its descriptor slot, and turns a non-null result
 * into a rethrown NotesException or into BAD_PARAM.
 */
package lotus.domino.corba;

import com.ibm.CORBA.portable.ObjectImpl;
import com.ibm.CORBA.portable.OperationDescriptor;

import lotus.domino.NotesException;
import lotus.domino.NotesExceptionHolder;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.Delegate;

public class _IBaseStub extends ObjectImpl implements IBase {
	public _IBaseStub() {
	}

	/**
	 * The constructor which creates an object with a given Delegate
	 */
	public _IBaseStub(Delegate delegate) {
		_set_delegate(delegate);
	}

	/**
	 * Slots 0 to 2 are hard-coded in the methods below and must keep this order.
	 */
	public static final OperationDescriptor[] __ops = new OperationDescriptor[3];

	private static String[] __ids;

	static {
		{
			int[] _modes = { 1073741827 };

			Class[] _argumentClasses = { null };

			__ops[0] = new OperationDescriptor("adjustRefCount", _modes,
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

			__ops[1] = new OperationDescriptor("bulkDecRefCount", _modes,
					_argumentClasses, _excpIds, _exceptions, false);
		}
		{
			int[] _modes = { 27 };

			Class[] _argumentClasses = { null };
			String[] _excpIds = { "IDL:lotus/domino/NotesException:1.0" };
			Class[] _exceptions = { (new lotus.domino.NotesExceptionHolder())
					.getClass() };

			__ops[2] = new OperationDescriptor("getURL", _modes,
					_argumentClasses, _excpIds, _exceptions, false);
		}
		// Only the base interface id is reported, unlike the agent proxy, which also lists its own
		// id.
		__ids = new String[] { "IDL:lotus/domino/corba/IBase:1.0" };
	} // static

	/**
	 * INTERNAL METHOD
	 */
	public static OperationDescriptor[] _get_operations() {
		return __ops;
	}

	public String[] _ids() {
		return __ids;
	}

	/**
	 * No exception ids are registered for slot 0, so any failure surfaces as BAD_PARAM.
	 */
	public void adjustRefCount(int refCounter) {
		long[] _l;
		Object[] _incouts;
		_l = new long[1];
		_incouts = null;
		// Passes the int as an unsigned 32-bit value; for example, -2 becomes 4294967294.
		_l[0] = refCounter & 0xffffffffL; // convert to unsigned int
		if (_invoke(__ops[0], _l, _incouts) != null)
			throw new BAD_PARAM();
	}

	public void bulkDecRefCount(NameAndObject[] objects)
			throws NotesException {
		long[] _l;
		Object[] _incouts;
		_l = null;
		_incouts = new Object[1];

		// The array is wrapped in the holder class named by descriptor 1.
		_incouts[0] = new lotus.domino.corba.ArrayOfNameAndObjectHolder(objects);
		Object _excp = _invoke(__ops[1], _l, _incouts);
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

		// A StringHolder in slot 0 carries the string result, which is read back only when _invoke
		// returns null.
		_incouts[0] = new org.omg.CORBA.StringHolder();
		Object _excp = _invoke(__ops[2], _l, _incouts);
		if (_excp != null) {
			if (_excp instanceof NotesExceptionHolder) {
				throw ((NotesExceptionHolder) _excp).value;
			}
			throw new BAD_PARAM();
		} else
			return (String) _incouts[0];
	}
} // _IBaseStub
