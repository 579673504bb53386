/*
 * Reads and writes a RichTextTabData as two 32-bit longs, position then type. It describes the
 * struct with a two-member TypeCode that is cached after the first type() call.
 */
package lotus.domino.corba;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

/**
 * Marshals the RichTextTabData struct; read, write and the TypeCode members keep one order.
 */
public final class RichTextTabDataHelper {

  private RichTextTabDataHelper() {
  }

  /**
   * Built once on first call to type() and cached.
   */
  private static TypeCode __typeCode = null;

  public static synchronized TypeCode type() {
    if ( __typeCode == null ) {
      StructMember[] members = new StructMember[2];
      members[0] = new StructMember("position", ORB.init().get_primitive_tc(TCKind.tk_long), null);
      members[1] = new StructMember("type", ORB.init().get_primitive_tc(TCKind.tk_long), null);
      __typeCode = ORB.init().create_struct_tc(id(),
        "RichTextTabData", members);
    }
    return __typeCode;
  }

  public static String id() {
    return "IDL:lotus/domino/corba/RichTextTabData:1.0";
  }

  public static RichTextTabData read(org.omg.CORBA.portable.InputStream in) {
    RichTextTabData result = new RichTextTabData();
    // position is read before type. write must keep that order, or each value ends up in the other
    // field.
    result.position = in.read_long();
    result.type = in.read_long();
    return result;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, RichTextTabData s) {
    out.write_long(s.position);
    out.write_long(s.type);
  }
}
