/*
 * Narrows, reads and writes IDocumentCollection references and supplies their interface TypeCode,
 * using the repository ID from id() both to build that TypeCode and to check foreign references.
 */
package lotus.domino.corba;

import org.omg.CORBA.TypeCode;

public final class IDocumentCollectionHelper
{
	private IDocumentCollectionHelper(){}
	private static TypeCode __typeCode = null;
	public static synchronized org.omg.CORBA.TypeCode type()
	{
		// Created only on the first call through the default ORB and cached in the static field;
		// the lock on the method keeps concurrent first callers from each building one.
		if(__typeCode == null)
		{
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			__typeCode = orb.create_interface_tc(id(),"IDocumentCollection");
		}
		return __typeCode;
	}
	public static String id()
	{
		return "IDL:lotus/domino/corba/IDocumentCollection:1.0";
	}
	public static IDocumentCollection read(org.omg.CORBA.portable.InputStream in)
	{
		return narrow(in.read_Object());
	}
	public static void write(org.omg.CORBA.portable.OutputStream out, IDocumentCollection a_val)
	{
		out.write_Object(a_val);
	}
	public static IDocumentCollection narrow(org.omg.CORBA.Object o)
	{
		if(o == null)
			return null;
		if(o instanceof IDocumentCollection)
			return (IDocumentCollection) o;
		// Reached only by a non-null reference that is not already local; the remote object is
		// asked whether it supports the ID, and BAD_PARAM is thrown if not.
		if(!o._is_a(id()))
			throw new org.omg.CORBA.BAD_PARAM();
		org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) o)._get_delegate();
		// The new stub shares o's delegate, so it talks to the same remote collection.
		return new _IDocumentCollectionStub(delegate);
	}
}
