/*
 * Supplies the TypeCode for IDbDirectory and turns generic object references into IDbDirectory
 * ones, reading and writing them on CORBA streams by repository ID.
 */
package lotus.domino.corba;

import org.omg.CORBA.TypeCode;

public final class IDbDirectoryHelper
{
	private IDbDirectoryHelper(){}
	private static TypeCode __typeCode = null;
	public static synchronized org.omg.CORBA.TypeCode type()
	{
		// The first call creates the TypeCode through the default ORB and later calls return the
		// cached one, with synchronization making the check and set atomic.
		if(__typeCode == null)
		{
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			__typeCode = orb.create_interface_tc(id(),"IDbDirectory");
		}
		return __typeCode;
	}
	public static String id()
	{
		return "IDL:lotus/domino/corba/IDbDirectory:1.0";
	}
	public static IDbDirectory read(org.omg.CORBA.portable.InputStream in)
	{
		return narrow(in.read_Object());
	}
	public static void write(org.omg.CORBA.portable.OutputStream out, IDbDirectory a_val)
	{
		out.write_Object(a_val);
	}
	public static IDbDirectory narrow(org.omg.CORBA.Object o)
	{
		if(o == null)
			return null;
		// Null gives null and an object already of this type is cast directly, so only foreign
		// references pay for the remote _is_a query below.
		if(o instanceof IDbDirectory)
			return (IDbDirectory) o;
		if(!o._is_a(id()))
			throw new org.omg.CORBA.BAD_PARAM();
		org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) o)._get_delegate();
		// The stub reuses o's delegate and so targets the same remote object.
		return new _IDbDirectoryStub(delegate);
	}
}
