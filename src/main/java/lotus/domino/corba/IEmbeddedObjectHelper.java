/*
 * Converts generic CORBA references to and from IEmbeddedObject on streams and provides its
 * TypeCode, keyed by the repository ID from id().
 */
package lotus.domino.corba;

import org.omg.CORBA.TypeCode;

public final class IEmbeddedObjectHelper
{
	private IEmbeddedObjectHelper(){}
	private static TypeCode __typeCode = null;
	public static synchronized org.omg.CORBA.TypeCode type()
	{
		// Only the first call builds the TypeCode from the default ORB, and synchronization stops
		// two threads from both building it.
		if(__typeCode == null)
		{
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			__typeCode = orb.create_interface_tc(id(),"IEmbeddedObject");
		}
		return __typeCode;
	}
	public static String id()
	{
		return "IDL:lotus/domino/corba/IEmbeddedObject:1.0";
	}
	public static IEmbeddedObject read(org.omg.CORBA.portable.InputStream in)
	{
		return narrow(in.read_Object());
	}
	public static void write(org.omg.CORBA.portable.OutputStream out, IEmbeddedObject a_val)
	{
		out.write_Object(a_val);
	}
	public static IEmbeddedObject narrow(org.omg.CORBA.Object o)
	{
		if(o == null)
			return null;
		// Null maps to null and a local IEmbeddedObject is simply cast, so only foreign references
		// trigger the remote _is_a check, whose failure throws BAD_PARAM.
		if(o instanceof IEmbeddedObject)
			return (IEmbeddedObject) o;
		if(!o._is_a(id()))
			throw new org.omg.CORBA.BAD_PARAM();
		org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) o)._get_delegate();
		// The stub wraps o's delegate and so targets the same remote object.
		return new _IEmbeddedObjectStub(delegate);
	}
}
