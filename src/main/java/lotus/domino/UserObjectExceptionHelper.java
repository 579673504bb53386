/*
 * Marshals UserObjectException on CORBA streams and builds its struct TypeCode, which holds an id
 * field and a text field, once on first use.
 */
package lotus.domino;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Java helper for UserObjectException IDL interface
 */

public final class UserObjectExceptionHelper
{
  private UserObjectExceptionHelper() {}

  private static TypeCode __typeCode = null;

  /**
   * Synchronized so the TypeCode is built only once. create_string_tc(0) gives an unbounded
   * string.
   */
  public static synchronized TypeCode type() 
  {
    if (__typeCode == null)
    {
      ORB orb = ORB.init();

      StructMember[] m = new StructMember[2];
      TypeCode type = null;
  
      type = orb.get_primitive_tc(TCKind.tk_long);
      m[0] = new StructMember("id", type, null);
  
      type = orb.create_string_tc(0);
      m[1] = new StructMember("text", type, null);
  
      __typeCode = orb.create_struct_tc(id(), "UserObjectException", m);
    }
    return __typeCode;
  }

  public static String id()
  {
    return "IDL:lotus/domino/UserObjectException:1.0";
  }

  /**
   * The repository id is read first and dropped, then id and text follow in the same order that
   * write uses. Changing one side without the other would misalign the stream.
   */
  public static UserObjectException read(InputStream stream)
  {
    UserObjectException value = new UserObjectException();

    // read and discard the repository id
    stream.read_string();

    value.id = stream.read_long();

    value.text = stream.read_wstring();

    return value;
  }

  public static void write(OutputStream stream, UserObjectException value)
  {
    // write the repository id
    stream.write_string(id());

    stream.write_long(value.id);

    stream.write_wstring(value.text);
  }

}
