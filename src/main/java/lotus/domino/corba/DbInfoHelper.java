/*
 * Streams a DbInfo as three unbounded wide strings, fileName, filePath, then replicaID, and
 * describes it with a struct TypeCode of the same three members.
 */
package lotus.domino.corba;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

/**
 * Marshals the DbInfo struct; read, write and the TypeCode members keep one order.
 */
public final class DbInfoHelper {

  private DbInfoHelper() {
  }

  /**
   * Built once on first call to type() and cached.
   */
  private static TypeCode __typeCode = null;

  public static synchronized TypeCode type() {
    if ( __typeCode == null ) {
      StructMember[] members = new StructMember[3];
      members[0] = new StructMember("fileName", ORB.init().create_wstring_tc(0), null);
      members[1] = new StructMember("filePath", ORB.init().create_wstring_tc(0), null);
      members[2] = new StructMember("replicaID", ORB.init().create_wstring_tc(0), null);
      __typeCode = ORB.init().create_struct_tc(id(),
        "DbInfo", members);
    }
    return __typeCode;
  }

  public static String id() {
    return "IDL:lotus/domino/corba/DbInfo:1.0";
  }

  /**
   * All three are strings, so an order mismatch against write would not fail at runtime; it would
   * silently swap values, for example putting a path into fileName.
   */
  public static DbInfo read(org.omg.CORBA.portable.InputStream in) {
    DbInfo result = new DbInfo();
    result.fileName = in.read_wstring();
    result.filePath = in.read_wstring();
    result.replicaID = in.read_wstring();
    return result;
  }

  /**
   * A null s throws NullPointerException before anything is written.
   */
  public static void write(org.omg.CORBA.portable.OutputStream out, DbInfo s) {
    out.write_wstring(s.fileName);
    out.write_wstring(s.filePath);
    out.write_wstring(s.replicaID);
  }
}
