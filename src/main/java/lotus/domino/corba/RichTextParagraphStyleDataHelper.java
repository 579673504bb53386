/*
 * Turns a RichTextParagraphStyleData into nine 32-bit CORBA longs followed by the tab array, and
 * back again. The tab array goes through ArrayOfRichTextTabsHelper for reading, writing and its
 * TypeCode, so this struct's wire shape also depends on that helper. type() builds the struct
 * TypeCode once and caches it; read and write do not use it.
 */
package lotus.domino.corba;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

/**
 * Marshals the RichTextParagraphStyleData struct; read, write and the TypeCode members keep one order.
 */
public final class RichTextParagraphStyleDataHelper {

  private RichTextParagraphStyleDataHelper() {
  }

  /**
   * Built once on first call to type() and cached.
   */
  private static TypeCode __typeCode = null;

  /**
   * Runs under the class lock, so the TypeCode is created once. The no-argument ORB.init() is
   * called once for each member, and each call returns the singleton ORB.
   */
  public static synchronized TypeCode type() {
    if ( __typeCode == null ) {
      StructMember[] members = new StructMember[10];
      members[0] = new StructMember("alignment", ORB.init().get_primitive_tc(TCKind.tk_long), null);
      members[1] = new StructMember("interlinespacing", ORB.init().get_primitive_tc(TCKind.tk_long), null);
      members[2] = new StructMember("spacingabove", ORB.init().get_primitive_tc(TCKind.tk_long), null);
      members[3] = new StructMember("spacingbelow", ORB.init().get_primitive_tc(TCKind.tk_long), null);
      members[4] = new StructMember("leftmargin", ORB.init().get_primitive_tc(TCKind.tk_long), null);
      members[5] = new StructMember("rightmargin", ORB.init().get_primitive_tc(TCKind.tk_long), null);
      members[6] = new StructMember("firstlineleftmargin", ORB.init().get_primitive_tc(TCKind.tk_long), null);
      members[7] = new StructMember("pagination", ORB.init().get_primitive_tc(TCKind.tk_long), null);
      members[8] = new StructMember("numtabs", ORB.init().get_primitive_tc(TCKind.tk_long), null);
      // Unlike the nine int members, rttabs takes its TypeCode from the array helper rather than
      // from a primitive kind.
      members[9] = new StructMember("rttabs", ArrayOfRichTextTabsHelper.type(), null);
      __typeCode = ORB.init().create_struct_tc(id(),
        "RichTextParagraphStyleData", members);
    }
    return __typeCode;
  }

  public static String id() {
    return "IDL:lotus/domino/corba/RichTextParagraphStyleData:1.0";
  }

  public static RichTextParagraphStyleData read(org.omg.CORBA.portable.InputStream in) {
    RichTextParagraphStyleData result = new RichTextParagraphStyleData();
    // Every int has the same 4-byte encoding, so these reads must follow exactly the order write
    // uses. If two were swapped, their values would land in each other's fields with no error.
    result.alignment = in.read_long();
    result.interlinespacing = in.read_long();
    result.spacingabove = in.read_long();
    result.spacingbelow = in.read_long();
    result.leftmargin = in.read_long();
    result.rightmargin = in.read_long();
    result.firstlineleftmargin = in.read_long();
    result.pagination = in.read_long();
    result.numtabs = in.read_long();
    result.rttabs = ArrayOfRichTextTabsHelper.read(in);
    return result;
  }

  /**
   * s must be non-null. s.rttabs is handed on to ArrayOfRichTextTabsHelper as it is.
   */
  public static void write(org.omg.CORBA.portable.OutputStream out, RichTextParagraphStyleData s) {
    out.write_long(s.alignment);
    out.write_long(s.interlinespacing);
    out.write_long(s.spacingabove);
    out.write_long(s.spacingbelow);
    out.write_long(s.leftmargin);
    out.write_long(s.rightmargin);
    out.write_long(s.firstlineleftmargin);
    out.write_long(s.pagination);
    out.write_long(s.numtabs);
    ArrayOfRichTextTabsHelper.write(out, s.rttabs);
  }
}
