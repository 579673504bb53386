/*
 * Marshals RoleData as two arrays in a row: the role names through ArrayOfWStringHelper, then the
 * indexes through ArrayOfULongHelper. Its struct TypeCode is built from those helpers' TypeCodes
 * and cached by type().
 */
package lotus.domino.corba;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

/**
 * Marshals the RoleData struct; read, write and the TypeCode members keep one order.
 */
public final class RoleDataHelper {

  private RoleDataHelper() {
  }

  /**
   * Built once on first call to type() and cached.
   */
  private static TypeCode __typeCode = null;

  public static synchronized TypeCode type() {
    if ( __typeCode == null ) {
      StructMember[] members = new StructMember[2];
      members[0] = new StructMember("roleNames", ArrayOfWStringHelper.type(), null);
      members[1] = new StructMember("roleIdxs", ArrayOfULongHelper.type(), null);
      __typeCode = ORB.init().create_struct_tc(id(),
        "RoleData", members);
    }
    return __typeCode;
  }

  public static String id() {
    return "IDL:lotus/domino/corba/RoleData:1.0";
  }

  /**
   * The names array must be consumed in full before the index array starts, which matches the
   * order write sends them.
   */
  public static RoleData read(org.omg.CORBA.portable.InputStream in) {
    RoleData result = new RoleData();
    result.roleNames = ArrayOfWStringHelper.read(in);
    result.roleIdxs = ArrayOfULongHelper.read(in);
    return result;
  }

  /**
   * Nothing here checks that roleNames and roleIdxs have the same length; each array is sent as it
   * is.
   */
  public static void write(org.omg.CORBA.portable.OutputStream out, RoleData s) {
    ArrayOfWStringHelper.write(out, s.roleNames);
    ArrayOfULongHelper.write(out, s.roleIdxs);
  }
}
