/*
 * Converts ACLEntryData to and from CORBA streams and describes it as a six-member struct
 * TypeCode; the two ints travel as 32-bit longs, the name as a wide string, and roles, entry
 * object and remote ID go through their own helpers.
 */
package lotus.domino.corba;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

/**
 * Marshals the ACLEntryData struct; read, write and the TypeCode members keep one order.
 */
public final class ACLEntryDataHelper {

  private ACLEntryDataHelper() {
  }

  /**
   * Built once on first call to type() and cached.
   */
  private static TypeCode __typeCode = null;

  /**
   * Synchronized so concurrent first calls build the TypeCode only once.
   */
  public static synchronized TypeCode type() {
    if ( __typeCode == null ) {
      StructMember[] members = new StructMember[6];
      members[0] = new StructMember("flags", ORB.init().get_primitive_tc(TCKind.tk_long), null);
      members[1] = new StructMember("level", ORB.init().get_primitive_tc(TCKind.tk_long), null);
      // A bound of 0 makes the name an unbounded wide string.
      members[2] = new StructMember("name", ORB.init().create_wstring_tc(0), null);
      members[3] = new StructMember("roles", ArrayOfOctetHelper.type(), null);
      members[4] = new StructMember("ACLEntryObject", IACLEntryHelper.type(), null);
      members[5] = new StructMember("remoteID", ArrayOfULongHelper.type(), null);
      __typeCode = ORB.init().create_struct_tc(id(),
        "ACLEntryData", members);
    }
    return __typeCode;
  }

  public static String id() {
    return "IDL:lotus/domino/corba/ACLEntryData:1.0";
  }

  /**
   * Each field is read in the order it is written; a nested failure propagates and no partial
   * entry is returned.
   */
  public static ACLEntryData read(org.omg.CORBA.portable.InputStream in) {
    ACLEntryData result = new ACLEntryData();
    result.flags = in.read_long();
    result.level = in.read_long();
    result.name = in.read_wstring();
    result.roles = ArrayOfOctetHelper.read(in);
    result.ACLEntryObject = IACLEntryHelper.read(in);
    result.remoteID = ArrayOfULongHelper.read(in);
    return result;
  }

  /**
   * Throws NullPointerException at once if s is null.
   */
  public static void write(org.omg.CORBA.portable.OutputStream out, ACLEntryData s) {
    out.write_long(s.flags);
    out.write_long(s.level);
    out.write_wstring(s.name);
    ArrayOfOctetHelper.write(out, s.roles);
    IACLEntryHelper.write(out, s.ACLEntryObject);
    ArrayOfULongHelper.write(out, s.remoteID);
  }
}
