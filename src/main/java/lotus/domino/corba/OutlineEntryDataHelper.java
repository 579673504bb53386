/*
 * Converts OutlineEntryData to and from the CORBA wire format and describes it with a struct
 * TypeCode. The member sequence is two wide strings, two longs, four wide strings, then five
 * booleans, and read, write and type() must all follow it. The stream carries no names, so a swap
 * would misplace every later value. The TypeCode is built once under the class lock and cached.
 */
package lotus.domino.corba;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

/**
 * Marshals the OutlineEntryData struct; read, write and the TypeCode members keep one order.
 */
public final class OutlineEntryDataHelper {

  private OutlineEntryDataHelper() {
  }

  /**
   * Built once on first call to type() and cached.
   */
  private static TypeCode __typeCode = null;

  public static synchronized TypeCode type() {
    if ( __typeCode == null ) {
      // Thirteen slots, one per OutlineEntryData field, at the same index order that read and
      // write use.
      StructMember[] members = new StructMember[13];
      members[0] = new StructMember("strName", ORB.init().create_wstring_tc(0), null);
      members[1] = new StructMember("strAlias", ORB.init().create_wstring_tc(0), null);
      // The two longs sit between the first two strings and the other four, not after all the
      // strings.
      members[2] = new StructMember("lType", ORB.init().get_primitive_tc(TCKind.tk_long), null);
      members[3] = new StructMember("lLevel", ORB.init().get_primitive_tc(TCKind.tk_long), null);
      members[4] = new StructMember("strTitleText", ORB.init().create_wstring_tc(0), null);
      members[5] = new StructMember("strOnClickText", ORB.init().create_wstring_tc(0), null);
      members[6] = new StructMember("strImagesText", ORB.init().create_wstring_tc(0), null);
      members[7] = new StructMember("strFrameText", ORB.init().create_wstring_tc(0), null);
      members[8] = new StructMember("bIsExpandable", ORB.init().get_primitive_tc(TCKind.tk_boolean), null);
      members[9] = new StructMember("bHasChildren", ORB.init().get_primitive_tc(TCKind.tk_boolean), null);
      members[10] = new StructMember("bIsInThisDB", ORB.init().get_primitive_tc(TCKind.tk_boolean), null);
      members[11] = new StructMember("bIsHidden", ORB.init().get_primitive_tc(TCKind.tk_boolean), null);
      members[12] = new StructMember("bIsPrivate", ORB.init().get_primitive_tc(TCKind.tk_boolean), null);
      __typeCode = ORB.init().create_struct_tc(id(),
        "OutlineEntryData", members);
    }
    return __typeCode;
  }

  public static String id() {
    return "IDL:lotus/domino/corba/OutlineEntryData:1.0";
  }

  public static OutlineEntryData read(org.omg.CORBA.portable.InputStream in) {
    OutlineEntryData result = new OutlineEntryData();
    result.strName = in.read_wstring();
    result.strAlias = in.read_wstring();
    // Mirrors the TypeCode: after strName and strAlias come the two longs, then strTitleText
    // resumes the strings.
    result.lType = in.read_long();
    result.lLevel = in.read_long();
    result.strTitleText = in.read_wstring();
    result.strOnClickText = in.read_wstring();
    result.strImagesText = in.read_wstring();
    result.strFrameText = in.read_wstring();
    result.bIsExpandable = in.read_boolean();
    result.bHasChildren = in.read_boolean();
    result.bIsInThisDB = in.read_boolean();
    result.bIsHidden = in.read_boolean();
    result.bIsPrivate = in.read_boolean();
    return result;
  }

  /**
   * A null s throws NullPointerException on s.strName before anything is written.
   */
  public static void write(org.omg.CORBA.portable.OutputStream out, OutlineEntryData s) {
    out.write_wstring(s.strName);
    out.write_wstring(s.strAlias);
    out.write_long(s.lType);
    out.write_long(s.lLevel);
    out.write_wstring(s.strTitleText);
    out.write_wstring(s.strOnClickText);
    out.write_wstring(s.strImagesText);
    out.write_wstring(s.strFrameText);
    // The five booleans end the struct in the same sequence read uses.
    out.write_boolean(s.bIsExpandable);
    out.write_boolean(s.bHasChildren);
    out.write_boolean(s.bIsInThisDB);
    out.write_boolean(s.bIsHidden);
    out.write_boolean(s.bIsPrivate);
  }
}
