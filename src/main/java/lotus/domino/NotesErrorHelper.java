/*
 * CORBA support for the NotesError object reference. type() builds the interface TypeCode on first
 * call and caches it. read and write move the reference through CORBA streams, and narrow turns a
 * generic CORBA object into a NotesError.
 */
package lotus.domino;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public final class NotesErrorHelper
{
	private static TypeCode __typeCode = null;

	private NotesErrorHelper()
	{
	}

	/**
	 * Synchronized, so concurrent first calls create and cache only one TypeCode.
	 */
	public static synchronized TypeCode type()
	{
		if(__typeCode == null)
			__typeCode = ORB.init().create_interface_tc(id(), "NotesError");
		return __typeCode;
	}

	public static String id()
	{
		return "IDL:lotus/domino/NotesError:1.0";
	}

	public static NotesError read(InputStream is)
	{
		return narrow(is.read_Object());
	}

	public static void write(OutputStream os, NotesError val)
	{
		os.write_Object(val);
	}

	public static NotesError narrow(org.omg.CORBA.Object obj)
	{
		if(obj == null)
			return null;
		if(obj instanceof NotesError)
			return (NotesError)obj;
		// _is_a checks the object against this repository id. On a match, the object's delegate is
		// wrapped in a new stub rather than cast.
		if(!obj._is_a(id()))
		{
			throw new BAD_PARAM();
		} else
		{
			Delegate dup = ((ObjectImpl)obj)._get_delegate();
			return new _NotesErrorStub(dup);
		}
	}
}
