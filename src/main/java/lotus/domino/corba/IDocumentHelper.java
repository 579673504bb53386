/*
 * Supplies the IDocument TypeCode and converts generic CORBA references to and from IDocument on
 * streams, keyed by the repository ID from id().
 */
package lotus.domino.corba;

import org.omg.CORBA.TypeCode;

public final class IDocumentHelper
{
	private IDocumentHelper(){}
	private static TypeCode __typeCode = null;
	public static synchronized org.omg.CORBA.TypeCode type()
	{
		// Lazy and synchronized, so the TypeCode is built once on first request and then reused.
		if(__typeCode == null)
		{
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			__typeCode = orb.create_interface_tc(id(),"IDocument");
		}
		return __typeCode;
	}
	public static String id()
	{
		return "IDL:lotus/domino/corba/IDocument:1.0";
	}
	public static IDocument read(org.omg.CORBA.portable.InputStream in)
	{
		return narrow(in.read_Object());
	}
	public static void write(org.omg.CORBA.portable.OutputStream out, IDocument a_val)
	{
		out.write_Object(a_val);
	}
	public static IDocument narrow(org.omg.CORBA.Object o)
	{
		if(o == null)
			return null;
		// A local IDocument is returned by a cast with no remote call, and any other reference
		// must pass the remote _is_a check or BAD_PARAM is thrown.
		if(o instanceof IDocument)
			return (IDocument) o;
		if(!o._is_a(id()))
			throw new org.omg.CORBA.BAD_PARAM();
		org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) o)._get_delegate();
		// Reuses o's delegate, so the stub reaches the same remote document.
		return new _IDocumentStub(delegate);
	}
}
