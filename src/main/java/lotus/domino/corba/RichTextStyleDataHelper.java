/*
 * Moves a RichTextStyleData across a CORBA stream as eight 32-bit longs, bold first and colorIndex
 * last. It also supplies a struct TypeCode that names the same eight members under the id from
 * id(). The holder class reaches read, write and type through here, so a member added to the
 * struct needs a matching line in all three methods.
 */
package lotus.domino.corba;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

/**
 * Marshals the RichTextStyleData struct; read, write and the TypeCode members keep one order.
 */
public final class RichTextStyleDataHelper {

  private RichTextStyleDataHelper() {
  }

  /**
   * Built once on first call to type() and cached.
   */
  private static TypeCode __typeCode = null;

  /**
   * Lazily builds the TypeCode under the class lock; the first call creates it and every later
   * call returns the same object.
   */
  public static synchronized TypeCode type() {
    if ( __typeCode == null ) {
      StructMember[] members = new StructMember[8];
      members[0] = new StructMember("bold", ORB.init().get_primitive_tc(TCKind.tk_long), null);
      members[1] = new StructMember("italic", ORB.init().get_primitive_tc(TCKind.tk_long), null);
      members[2] = new StructMember("underline", ORB.init().get_primitive_tc(TCKind.tk_long), null);
      members[3] = new StructMember("strikeThrough", ORB.init().get_primitive_tc(TCKind.tk_long), null);
      members[4] = new StructMember("effects", ORB.init().get_primitive_tc(TCKind.tk_long), null);
      members[5] = new StructMember("font", ORB.init().get_primitive_tc(TCKind.tk_long), null);
      members[6] = new StructMember("fontSize", ORB.init().get_primitive_tc(TCKind.tk_long), null);
      members[7] = new StructMember("colorIndex", ORB.init().get_primitive_tc(TCKind.tk_long), null);
      __typeCode = ORB.init().create_struct_tc(id(),
        "RichTextStyleData", members);
    }
    return __typeCode;
  }

  public static String id() {
    return "IDL:lotus/domino/corba/RichTextStyleData:1.0";
  }

  /**
   * Eight reads of four bytes each, 32 bytes of data in all, taken in the same order that write
   * emits them.
   */
  public static RichTextStyleData read(org.omg.CORBA.portable.InputStream in) {
    RichTextStyleData result = new RichTextStyleData();
    result.bold = in.read_long();
    result.italic = in.read_long();
    result.underline = in.read_long();
    result.strikeThrough = in.read_long();
    result.effects = in.read_long();
    result.font = in.read_long();
    result.fontSize = in.read_long();
    result.colorIndex = in.read_long();
    return result;
  }

  /**
   * A null s throws NullPointerException before anything is written.
   */
  public static void write(org.omg.CORBA.portable.OutputStream out, RichTextStyleData s) {
    out.write_long(s.bold);
    out.write_long(s.italic);
    out.write_long(s.underline);
    out.write_long(s.strikeThrough);
    out.write_long(s.effects);
    out.write_long(s.font);
    out.write_long(s.fontSize);
    out.write_long(s.colorIndex);
  }
}
