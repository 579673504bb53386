/*
 * Converts NameData to and from the CORBA wire format and describes it with a struct TypeCode.
 * read and write move twenty-three wide strings and then one boolean in a single fixed sequence,
 * and type() declares the same members in the same sequence. Because the stream holds only values,
 * a field moved in one of the three but not the others would land in the wrong field on the far
 * side. The TypeCode is built lazily under the class lock and cached in a static field.
 */
package lotus.domino.corba;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

/**
 * Marshals the NameData struct; read, write and the TypeCode members keep one order.
 */
public final class NameDataHelper {

  /**
   * Private so the class is used only through its static methods.
   */
  private NameDataHelper() {
  }

  /**
   * Built once on first call to type() and cached.
   */
  private static TypeCode __typeCode = null;

  /**
   * Synchronized so that concurrent first calls cannot each build a TypeCode; after the first
   * call, the cached one is returned.
   */
  public static synchronized TypeCode type() {
    if ( __typeCode == null ) {
      // Twenty-four slots, one per NameData field, at the same index order that read and write
      // use.
      StructMember[] members = new StructMember[24];
      // A bound of 0 declares an unbounded wide string, matching read_wstring and write_wstring.
      members[0] = new StructMember("abbreviated", ORB.init().create_wstring_tc(0), null);
      members[1] = new StructMember("ADMD", ORB.init().create_wstring_tc(0), null);
      members[2] = new StructMember("canonical", ORB.init().create_wstring_tc(0), null);
      members[3] = new StructMember("common", ORB.init().create_wstring_tc(0), null);
      members[4] = new StructMember("country", ORB.init().create_wstring_tc(0), null);
      members[5] = new StructMember("generation", ORB.init().create_wstring_tc(0), null);
      members[6] = new StructMember("given", ORB.init().create_wstring_tc(0), null);
      members[7] = new StructMember("initials", ORB.init().create_wstring_tc(0), null);
      members[8] = new StructMember("keyword", ORB.init().create_wstring_tc(0), null);
      members[9] = new StructMember("organization", ORB.init().create_wstring_tc(0), null);
      members[10] = new StructMember("orgUnit1", ORB.init().create_wstring_tc(0), null);
      members[11] = new StructMember("orgUnit2", ORB.init().create_wstring_tc(0), null);
      members[12] = new StructMember("orgUnit3", ORB.init().create_wstring_tc(0), null);
      members[13] = new StructMember("orgUnit4", ORB.init().create_wstring_tc(0), null);
      members[14] = new StructMember("PRMD", ORB.init().create_wstring_tc(0), null);
      members[15] = new StructMember("surname", ORB.init().create_wstring_tc(0), null);
      members[16] = new StructMember("addr822LocalPart", ORB.init().create_wstring_tc(0), null);
      members[17] = new StructMember("addr822Phrase", ORB.init().create_wstring_tc(0), null);
      members[18] = new StructMember("addr821", ORB.init().create_wstring_tc(0), null);
      members[19] = new StructMember("addr822Cmt1", ORB.init().create_wstring_tc(0), null);
      members[20] = new StructMember("addr822Cmt2", ORB.init().create_wstring_tc(0), null);
      members[21] = new StructMember("addr822Cmt3", ORB.init().create_wstring_tc(0), null);
      members[22] = new StructMember("language", ORB.init().create_wstring_tc(0), null);
      // The single boolean closes the struct, after all twenty-three strings.
      members[23] = new StructMember("isHierarchical", ORB.init().get_primitive_tc(TCKind.tk_boolean), null);
      __typeCode = ORB.init().create_struct_tc(id(),
        "NameData", members);
    }
    return __typeCode;
  }

  /**
   * The repository id that type() gives the struct TypeCode.
   */
  public static String id() {
    return "IDL:lotus/domino/corba/NameData:1.0";
  }

  /**
   * Returns a fresh NameData on each call; the order of the reads below is the wire order.
   */
  public static NameData read(org.omg.CORBA.portable.InputStream in) {
    NameData result = new NameData();
    result.abbreviated = in.read_wstring();
    result.ADMD = in.read_wstring();
    result.canonical = in.read_wstring();
    result.common = in.read_wstring();
    result.country = in.read_wstring();
    result.generation = in.read_wstring();
    result.given = in.read_wstring();
    result.initials = in.read_wstring();
    result.keyword = in.read_wstring();
    result.organization = in.read_wstring();
    result.orgUnit1 = in.read_wstring();
    result.orgUnit2 = in.read_wstring();
    result.orgUnit3 = in.read_wstring();
    result.orgUnit4 = in.read_wstring();
    result.PRMD = in.read_wstring();
    result.surname = in.read_wstring();
    result.addr822LocalPart = in.read_wstring();
    result.addr822Phrase = in.read_wstring();
    result.addr821 = in.read_wstring();
    result.addr822Cmt1 = in.read_wstring();
    result.addr822Cmt2 = in.read_wstring();
    result.addr822Cmt3 = in.read_wstring();
    result.language = in.read_wstring();
    // Read last, matching both its position in type() and where write puts it.
    result.isHierarchical = in.read_boolean();
    return result;
  }

  /**
   * Evaluating s.abbreviated throws NullPointerException for a null s before anything reaches the
   * stream.
   */
  public static void write(org.omg.CORBA.portable.OutputStream out, NameData s) {
    out.write_wstring(s.abbreviated);
    out.write_wstring(s.ADMD);
    out.write_wstring(s.canonical);
    out.write_wstring(s.common);
    out.write_wstring(s.country);
    out.write_wstring(s.generation);
    out.write_wstring(s.given);
    out.write_wstring(s.initials);
    out.write_wstring(s.keyword);
    out.write_wstring(s.organization);
    out.write_wstring(s.orgUnit1);
    out.write_wstring(s.orgUnit2);
    out.write_wstring(s.orgUnit3);
    out.write_wstring(s.orgUnit4);
    out.write_wstring(s.PRMD);
    out.write_wstring(s.surname);
    out.write_wstring(s.addr822LocalPart);
    out.write_wstring(s.addr822Phrase);
    out.write_wstring(s.addr821);
    out.write_wstring(s.addr822Cmt1);
    out.write_wstring(s.addr822Cmt2);
    out.write_wstring(s.addr822Cmt3);
    out.write_wstring(s.language);
    out.write_boolean(s.isHierarchical);
  }
}
