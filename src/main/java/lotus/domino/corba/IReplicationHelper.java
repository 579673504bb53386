package lotus.domino.corba;

import org.omg.CORBA.TypeCode;

public final class IReplicationHelper
{
	private IReplicationHelper(){}
	/**
	 * Null until type() first runs. Read and set only under the class lock.
	 */
	private static TypeCode __typeCode = null;
	/**
	 * The TypeCode is built once and cached. The method is synchronized so that concurrent first
	 * calls cannot create two instances.
	 */
	public static synchronized org.omg.CORBA.TypeCode type()
	{
		if(__typeCode == null)
		{
			// The argument-less ORB.init() gives the singleton ORB, which is enough to create
			// TypeCodes.
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			__typeCode = orb.create_interface_tc(id(),"IReplication");
		}
		return __typeCode;
	}
	public static String id()
	{
		// narrow() compares remote objects against this id via _is_a, so it must match the remote
		// side.
		return "IDL:lotus/domino/corba/IReplication:1.0";
	}
	public static IReplication read(org.omg.CORBA.portable.InputStream in)
	{
		return narrow(in.read_Object());
	}
	public static void write(org.omg.CORBA.portable.OutputStream out, IReplication a_val)
	{
		out.write_Object(a_val);
	}
	/**
	 * A null reference yields null. An object that is already an IReplication is returned unchanged.
	 * Anything else must answer _is_a for id(), or BAD_PARAM is thrown.
	 */
	public static IReplication narrow(org.omg.CORBA.Object o)
	{
		if(o == null)
			return null;
		if(o instanceof IReplication)
			return (IReplication) o;
		if(!o._is_a(id()))
			throw new org.omg.CORBA.BAD_PARAM();
		// A reference that is not an ObjectImpl throws ClassCastException at this cast. The stub
		// built next shares the delegate and so targets the same remote object.
		org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) o)._get_delegate();
		return new _IReplicationStub(delegate);
	}
}
