/*
 * Converts DocFlags to and from CORBA streams and describes it with a struct TypeCode. read and
 * write handle the three booleans in the same order the TypeCode lists them: encrypt, save
 * message, then sign. Because the stream carries no field names, a value written by write is read
 * back field for field by read only while that order matches.
 */
package lotus.domino.corba;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

/**
 * Marshals the DocFlags struct; read, write and the TypeCode members keep one order.
 */
public final class DocFlagsHelper {

  private DocFlagsHelper() {
  }

  /**
   * Built once on first call to type() and cached.
   */
  private static TypeCode __typeCode = null;

  /**
   * Synchronized so that two threads racing on the first call cannot both build and publish a
   * TypeCode; later calls return the cached one.
   */
  public static synchronized TypeCode type() {
    if ( __typeCode == null ) {
      StructMember[] members = new StructMember[3];
      members[0] = new StructMember("isEncryptOnSend", ORB.init().get_primitive_tc(TCKind.tk_boolean), null);
      members[1] = new StructMember("isSaveMessageOnSend", ORB.init().get_primitive_tc(TCKind.tk_boolean), null);
      members[2] = new StructMember("isSignOnSend", ORB.init().get_primitive_tc(TCKind.tk_boolean), null);
      __typeCode = ORB.init().create_struct_tc(id(),
        "DocFlags", members);
    }
    return __typeCode;
  }

  public static String id() {
    return "IDL:lotus/domino/corba/DocFlags:1.0";
  }

  public static DocFlags read(org.omg.CORBA.portable.InputStream in) {
    DocFlags result = new DocFlags();
    result.isEncryptOnSend = in.read_boolean();
    result.isSaveMessageOnSend = in.read_boolean();
    result.isSignOnSend = in.read_boolean();
    return result;
  }

  /**
   * There is no null check on s, so a null argument fails on the first field access.
   */
  public static void write(org.omg.CORBA.portable.OutputStream out, DocFlags s) {
    out.write_boolean(s.isEncryptOnSend);
    out.write_boolean(s.isSaveMessageOnSend);
    out.write_boolean(s.isSignOnSend);
  }
}
