/*
 * Streams a DCData by writing the collection's object reference, then its embedded DCCache through
 * DCCacheHelper, then count, the query as a wide string, two flags and the remoteID array. read
 * rebuilds a fresh DCData in exactly that sequence, and type() describes the same seven members. A
 * field moved in any one of the three must be moved in all.
 */
package lotus.domino.corba;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

/**
 * Marshals the DCData struct; read, write and the TypeCode members keep one order.
 */
public final class DCDataHelper {

  private DCDataHelper() {
  }

  /**
   * Built once on first call to type() and cached.
   */
  private static TypeCode __typeCode = null;

  public static synchronized TypeCode type() {
    if ( __typeCode == null ) {
      StructMember[] members = new StructMember[7];
      members[0] = new StructMember("dcObject", IDocumentCollectionHelper.type(), null);
      members[1] = new StructMember("cache", DCCacheHelper.type(), null);
      members[2] = new StructMember("count", ORB.init().get_primitive_tc(TCKind.tk_long), null);
      // Bound 0 makes the member an unbounded wide string, matching the read_wstring and
      // write_wstring calls below.
      members[3] = new StructMember("query", ORB.init().create_wstring_tc(0), null);
      members[4] = new StructMember("isSorted", ORB.init().get_primitive_tc(TCKind.tk_boolean), null);
      members[5] = new StructMember("isMultiDb", ORB.init().get_primitive_tc(TCKind.tk_boolean), null);
      members[6] = new StructMember("remoteID", ArrayOfULongHelper.type(), null);
      __typeCode = ORB.init().create_struct_tc(id(),
        "DCData", members);
    }
    return __typeCode;
  }

  public static String id() {
    return "IDL:lotus/domino/corba/DCData:1.0";
  }

  public static DCData read(org.omg.CORBA.portable.InputStream in) {
    DCData result = new DCData();
    result.dcObject = IDocumentCollectionHelper.read(in);
    result.cache = DCCacheHelper.read(in);
    result.count = in.read_long();
    result.query = in.read_wstring();
    result.isSorted = in.read_boolean();
    result.isMultiDb = in.read_boolean();
    result.remoteID = ArrayOfULongHelper.read(in);
    return result;
  }

  /**
   * A null s throws NullPointerException at once. A null cache throws inside DCCacheHelper.write,
   * but only after the object reference has been written.
   */
  public static void write(org.omg.CORBA.portable.OutputStream out, DCData s) {
    IDocumentCollectionHelper.write(out, s.dcObject);
    DCCacheHelper.write(out, s.cache);
    out.write_long(s.count);
    out.write_wstring(s.query);
    out.write_boolean(s.isSorted);
    out.write_boolean(s.isMultiDb);
    ArrayOfULongHelper.write(out, s.remoteID);
  }
}
