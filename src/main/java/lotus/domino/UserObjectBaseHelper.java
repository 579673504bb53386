/*
 * Converts between CORBA object references and UserObjectBase. It reads and writes references on
 * CORBA streams, narrows a generic reference to the interface, and builds the interface TypeCode
 * once, then caches it.
 */
package lotus.domino;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

/**
 * Java helper for UserObjectBase IDL interface
 */

public final class UserObjectBaseHelper
{
  private UserObjectBaseHelper() {}

  private static TypeCode __typeCode = null;

  /**
   * Synchronized so that concurrent first calls build the TypeCode only once; later calls return
   * the cached copy.
   */
  public static synchronized TypeCode type() 
  {
    if (__typeCode == null)
    {
      ORB orb = ORB.init();
      __typeCode = orb.create_interface_tc(id(), "UserObjectBase");
    }
    return __typeCode;
  }

  public static String id()
  {
    return "IDL:lotus/domino/UserObjectBase:1.0";
  }

  public static UserObjectBase read(InputStream stream)
  {
    return narrow(stream.read_Object());
  }

  public static void write(OutputStream stream, UserObjectBase value)
  {
    stream.write_Object(value);
  }

  /**
   * A null reference gives null, and a local UserObjectBase is simply cast. A reference whose
   * _is_a check passes is wrapped in a stub that shares its delegate, and anything else raises
   * BAD_PARAM.
   */
  public static UserObjectBase narrow(org.omg.CORBA.Object obj)
  {
    if (obj == null)
    {
      return null;
    }
    else if (obj instanceof UserObjectBase)
    {
      return (UserObjectBase)obj;
    }
    else if (obj._is_a(id()))
    {
      Delegate delegate = ((ObjectImpl)obj)._get_delegate();
      return new _UserObjectBaseStub(delegate);
    }
    else
    {
      throw new BAD_PARAM();
    }
  }

}
