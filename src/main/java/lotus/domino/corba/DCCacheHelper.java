/*
 * Streams a DCCache as two longs followed by two arrays, both handled by ArrayOfULongHelper, and
 * supplies the matching struct TypeCode with the members in that same order.
 */
package lotus.domino.corba;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

/**
 * Marshals the DCCache struct; read, write and the TypeCode members keep one order.
 */
public final class DCCacheHelper {

  private DCCacheHelper() {
  }

  /**
   * Built once on first call to type() and cached.
   */
  private static TypeCode __typeCode = null;

  /**
   * synchronized guards the lazy build so concurrent first callers all receive one instance.
   */
  public static synchronized TypeCode type() {
    if ( __typeCode == null ) {
      StructMember[] members = new StructMember[4];
      members[0] = new StructMember("firstIdx", ORB.init().get_primitive_tc(TCKind.tk_long), null);
      members[1] = new StructMember("lastIdx", ORB.init().get_primitive_tc(TCKind.tk_long), null);
      members[2] = new StructMember("idArray", ArrayOfULongHelper.type(), null);
      members[3] = new StructMember("scoreArray", ArrayOfULongHelper.type(), null);
      __typeCode = ORB.init().create_struct_tc(id(),
        "DCCache", members);
    }
    return __typeCode;
  }

  public static String id() {
    return "IDL:lotus/domino/corba/DCCache:1.0";
  }

  public static DCCache read(org.omg.CORBA.portable.InputStream in) {
    DCCache result = new DCCache();
    result.firstIdx = in.read_long();
    result.lastIdx = in.read_long();
    result.idArray = ArrayOfULongHelper.read(in);
    result.scoreArray = ArrayOfULongHelper.read(in);
    return result;
  }

  /**
   * A null s throws NullPointerException; nothing here checks the array lengths against firstIdx
   * and lastIdx.
   */
  public static void write(org.omg.CORBA.portable.OutputStream out, DCCache s) {
    out.write_long(s.firstIdx);
    out.write_long(s.lastIdx);
    ArrayOfULongHelper.write(out, s.idArray);
    ArrayOfULongHelper.write(out, s.scoreArray);
  }
}
