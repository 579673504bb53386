/*
 * Streams a DbCache, delegating its object reference to IDatabaseHelper, its info to DbInfoHelper
 * and its creation time to DateTimeHelper. The remaining longs and flags are written directly, and
 * the remoteID array goes through ArrayOfULongHelper. read allocates a fresh DbCache and fills it
 * in the same ten-step order that write emits and the TypeCode lists, since the receiver knows
 * each member only by position.
 */
package lotus.domino.corba;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

/**
 * Marshals the DbCache struct; read, write and the TypeCode members keep one order.
 */
public final class DbCacheHelper {

  private DbCacheHelper() {
  }

  /**
   * Built once on first call to type() and cached.
   */
  private static TypeCode __typeCode = null;

  /**
   * Each nested member reuses the TypeCode returned by the helper for its type, so four other
   * helpers' type() methods run during this build.
   */
  public static synchronized TypeCode type() {
    if ( __typeCode == null ) {
      StructMember[] members = new StructMember[10];
      members[0] = new StructMember("db", IDatabaseHelper.type(), null);
      members[1] = new StructMember("isOpen", ORB.init().get_primitive_tc(TCKind.tk_boolean), null);
      members[2] = new StructMember("info", DbInfoHelper.type(), null);
      members[3] = new StructMember("created", DateTimeHelper.type(), null);
      members[4] = new StructMember("sizeQuota", ORB.init().get_primitive_tc(TCKind.tk_long), null);
      members[5] = new StructMember("delayUpdates", ORB.init().get_primitive_tc(TCKind.tk_boolean), null);
      members[6] = new StructMember("isMultiDbSearch", ORB.init().get_primitive_tc(TCKind.tk_boolean), null);
      members[7] = new StructMember("isPrivateAddressBook", ORB.init().get_primitive_tc(TCKind.tk_boolean), null);
      members[8] = new StructMember("isPublicAddressBook", ORB.init().get_primitive_tc(TCKind.tk_boolean), null);
      members[9] = new StructMember("remoteID", ArrayOfULongHelper.type(), null);
      __typeCode = ORB.init().create_struct_tc(id(),
        "DbCache", members);
    }
    return __typeCode;
  }

  public static String id() {
    return "IDL:lotus/domino/corba/DbCache:1.0";
  }

  public static DbCache read(org.omg.CORBA.portable.InputStream in) {
    DbCache result = new DbCache();
    result.db = IDatabaseHelper.read(in);
    result.isOpen = in.read_boolean();
    result.info = DbInfoHelper.read(in);
    result.created = DateTimeHelper.read(in);
    result.sizeQuota = in.read_long();
    result.delayUpdates = in.read_boolean();
    result.isMultiDbSearch = in.read_boolean();
    result.isPrivateAddressBook = in.read_boolean();
    result.isPublicAddressBook = in.read_boolean();
    result.remoteID = ArrayOfULongHelper.read(in);
    return result;
  }

  /**
   * A null s throws NullPointerException at once. A null info or created fails inside the nested
   * helper after db and isOpen have been written, leaving a partial struct on the stream.
   */
  public static void write(org.omg.CORBA.portable.OutputStream out, DbCache s) {
    IDatabaseHelper.write(out, s.db);
    out.write_boolean(s.isOpen);
    DbInfoHelper.write(out, s.info);
    DateTimeHelper.write(out, s.created);
    out.write_long(s.sizeQuota);
    out.write_boolean(s.delayUpdates);
    out.write_boolean(s.isMultiDbSearch);
    out.write_boolean(s.isPrivateAddressBook);
    out.write_boolean(s.isPublicAddressBook);
    ArrayOfULongHelper.write(out, s.remoteID);
  }
}
