/*
 * Marshals EmbeddedData for CORBA streams: a remote object reference, three wide strings, a 32-bit
 * int and an int array. read and write visit the six fields in the same order as the TypeCode
 * members, handing the object reference to IEmbeddedObjectHelper and the array to
 * ArrayOfULongHelper. Changing the order in one of these three places without the others would
 * misalign every field that follows on the wire.
 */
package lotus.domino.corba;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

/**
 * Marshals the EmbeddedData struct; read, write and the TypeCode members keep one order.
 */
public final class EmbeddedDataHelper {

  private EmbeddedDataHelper() {
  }

  /**
   * Built once on first call to type() and cached.
   */
  private static TypeCode __typeCode = null;

  public static synchronized TypeCode type() {
    if ( __typeCode == null ) {
      StructMember[] members = new StructMember[6];
      members[0] = new StructMember("embedObject", IEmbeddedObjectHelper.type(), null);
      // A bound of 0 makes this wide string TypeCode unbounded; the same holds for className and
      // src.
      members[1] = new StructMember("name", ORB.init().create_wstring_tc(0), null);
      members[2] = new StructMember("className", ORB.init().create_wstring_tc(0), null);
      members[3] = new StructMember("src", ORB.init().create_wstring_tc(0), null);
      members[4] = new StructMember("type", ORB.init().get_primitive_tc(TCKind.tk_long), null);
      members[5] = new StructMember("remoteID", ArrayOfULongHelper.type(), null);
      __typeCode = ORB.init().create_struct_tc(id(),
        "EmbeddedData", members);
    }
    return __typeCode;
  }

  public static String id() {
    return "IDL:lotus/domino/corba/EmbeddedData:1.0";
  }

  public static EmbeddedData read(org.omg.CORBA.portable.InputStream in) {
    EmbeddedData result = new EmbeddedData();
    result.embedObject = IEmbeddedObjectHelper.read(in);
    result.name = in.read_wstring();
    result.className = in.read_wstring();
    result.src = in.read_wstring();
    // The type field travels as an IDL long, which maps to a Java int.
    result.type = in.read_long();
    result.remoteID = ArrayOfULongHelper.read(in);
    return result;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, EmbeddedData s) {
    IEmbeddedObjectHelper.write(out, s.embedObject);
    out.write_wstring(s.name);
    out.write_wstring(s.className);
    out.write_wstring(s.src);
    out.write_long(s.type);
    ArrayOfULongHelper.write(out, s.remoteID);
  }
}
