/*
 * Converts a ProtocolVersion to and from a CORBA stream as two octets in a row, major then minor.
 * It also describes the struct with a TypeCode under the repository id from id(). read fills a new
 * instance in the same order that write emits the fields. ProtocolVersionHolder reaches all three
 * methods through this class.
 */
package lotus.domino.corba;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

/**
 * Marshals the ProtocolVersion struct; read, write and the TypeCode members keep one order.
 */
public final class ProtocolVersionHelper {

  private ProtocolVersionHelper() {
  }

  /**
   * Built once on first call to type() and cached.
   */
  private static TypeCode __typeCode = null;

  /**
   * Synchronized, so concurrent first callers build only one TypeCode; every later call returns
   * the cached object.
   */
  public static synchronized TypeCode type() {
    if ( __typeCode == null ) {
      StructMember[] members = new StructMember[2];
      members[0] = new StructMember("major", ORB.init().get_primitive_tc(TCKind.tk_octet), null);
      members[1] = new StructMember("minor", ORB.init().get_primitive_tc(TCKind.tk_octet), null);
      __typeCode = ORB.init().create_struct_tc(id(),
        "ProtocolVersion", members);
    }
    return __typeCode;
  }

  public static String id() {
    return "IDL:lotus/domino/corba/ProtocolVersion:1.0";
  }

  public static ProtocolVersion read(org.omg.CORBA.portable.InputStream in) {
    ProtocolVersion result = new ProtocolVersion();
    result.major = in.read_octet();
    result.minor = in.read_octet();
    return result;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, ProtocolVersion s) {
    // A null s throws NullPointerException before any byte is written.
    out.write_octet(s.major);
    out.write_octet(s.minor);
  }
}
