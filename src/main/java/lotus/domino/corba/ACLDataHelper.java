/*
 * Converts ACLData to and from CORBA streams and describes it as a six-member struct TypeCode,
 * handing the nested members to the helpers for IACL, RoleData, the entry array and the remote ID
 * array.
 */
package lotus.domino.corba;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

/**
 * Marshals the ACLData struct; read, write and the TypeCode members keep one order.
 */
public final class ACLDataHelper {

  private ACLDataHelper() {
  }

  /**
   * Built once on first call to type() and cached.
   */
  private static TypeCode __typeCode = null;

  /**
   * Synchronized so that two threads calling it first do not both build the TypeCode; later calls
   * just return the cached one.
   */
  public static synchronized TypeCode type() {
    if ( __typeCode == null ) {
      StructMember[] members = new StructMember[6];
      members[0] = new StructMember("ACLObject", IACLHelper.type(), null);
      members[1] = new StructMember("isUniformAccess", ORB.init().get_primitive_tc(TCKind.tk_boolean), null);
      // tk_long is the 32-bit CORBA integer, matching the Java int iLevel.
      members[2] = new StructMember("iLevel", ORB.init().get_primitive_tc(TCKind.tk_long), null);
      members[3] = new StructMember("roles", RoleDataHelper.type(), null);
      members[4] = new StructMember("entries", ArrayOfACLEntriesHelper.type(), null);
      members[5] = new StructMember("remoteID", ArrayOfULongHelper.type(), null);
      __typeCode = ORB.init().create_struct_tc(id(),
        "ACLData", members);
    }
    return __typeCode;
  }

  public static String id() {
    return "IDL:lotus/domino/corba/ACLData:1.0";
  }

  /**
   * Reads the fields in declaration order into a fresh ACLData; if any nested read throws, the
   * exception propagates and no partial struct is returned.
   */
  public static ACLData read(org.omg.CORBA.portable.InputStream in) {
    ACLData result = new ACLData();
    result.ACLObject = IACLHelper.read(in);
    result.isUniformAccess = in.read_boolean();
    result.iLevel = in.read_long();
    result.roles = RoleDataHelper.read(in);
    result.entries = ArrayOfACLEntriesHelper.read(in);
    result.remoteID = ArrayOfULongHelper.read(in);
    return result;
  }

  /**
   * Throws NullPointerException at once if s is null, since its fields are read directly; nothing
   * else is checked before writing.
   */
  public static void write(org.omg.CORBA.portable.OutputStream out, ACLData s) {
    IACLHelper.write(out, s.ACLObject);
    out.write_boolean(s.isUniformAccess);
    out.write_long(s.iLevel);
    RoleDataHelper.write(out, s.roles);
    ArrayOfACLEntriesHelper.write(out, s.entries);
    ArrayOfULongHelper.write(out, s.remoteID);
  }
}
