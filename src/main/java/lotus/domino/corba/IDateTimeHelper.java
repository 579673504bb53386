/*
 * Narrows, reads and writes IDateTime references and lazily supplies their TypeCode, all keyed by
 * the repository ID returned from id().
 */
package lotus.domino.corba;

import org.omg.CORBA.TypeCode;

public final class IDateTimeHelper
{
	private IDateTimeHelper(){}
	private static TypeCode __typeCode = null;
	public static synchronized org.omg.CORBA.TypeCode type()
	{
		// Built only on the first call and then reused, with the method lock keeping two threads
		// from creating it twice.
		if(__typeCode == null)
		{
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			__typeCode = orb.create_interface_tc(id(),"IDateTime");
		}
		return __typeCode;
	}
	public static String id()
	{
		return "IDL:lotus/domino/corba/IDateTime:1.0";
	}
	public static IDateTime read(org.omg.CORBA.portable.InputStream in)
	{
		return narrow(in.read_Object());
	}
	public static void write(org.omg.CORBA.portable.OutputStream out, IDateTime a_val)
	{
		out.write_Object(a_val);
	}
	public static IDateTime narrow(org.omg.CORBA.Object o)
	{
		if(o == null)
			return null;
		// A local IDateTime is returned by a plain cast with no remote call, and any other
		// reference must pass the remote _is_a check or BAD_PARAM is thrown.
		if(o instanceof IDateTime)
			return (IDateTime) o;
		if(!o._is_a(id()))
			throw new org.omg.CORBA.BAD_PARAM();
		org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) o)._get_delegate();
		// Wraps o's existing delegate, so the stub and o reach the same remote object.
		return new _IDateTimeStub(delegate);
	}
}
