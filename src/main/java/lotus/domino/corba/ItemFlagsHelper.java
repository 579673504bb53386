/*
 * Describes and marshals ItemFlags, a struct of eight booleans. type() lazily builds and caches
 * its TypeCode, and read and write move the eight flags through a portable stream. All three use
 * the same member order, which matters because the booleans are decoded purely by position.
 */
package lotus.domino.corba;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

public final class ItemFlagsHelper {

  private ItemFlagsHelper() {
  }

  /**
   * Null until the first type() call; the synchronized type() builds it once and then shares it.
   */
  private static TypeCode __typeCode = null;

  public static synchronized TypeCode type() {
    if ( __typeCode == null ) {
      StructMember[] members = new StructMember[8];
      TypeCode t1 = ORB.init().get_primitive_tc(
        TCKind.tk_boolean);
      members[0] = new StructMember("isAuthors", t1, null);
      TypeCode t2 = ORB.init().get_primitive_tc(
        TCKind.tk_boolean);
      members[1] = new StructMember("isEncrypted", t2, null);
      TypeCode t3 = ORB.init().get_primitive_tc(
        TCKind.tk_boolean);
      members[2] = new StructMember("isNames", t3, null);
      TypeCode t4 = ORB.init().get_primitive_tc(
        TCKind.tk_boolean);
      members[3] = new StructMember("isProtected", t4, null);
      TypeCode t5 = ORB.init().get_primitive_tc(
        TCKind.tk_boolean);
      members[4] = new StructMember("isReaders", t5, null);
      TypeCode t6 = ORB.init().get_primitive_tc(
        TCKind.tk_boolean);
      members[5] = new StructMember("isSaveToDisk", t6, null);
      TypeCode t7 = ORB.init().get_primitive_tc(
        TCKind.tk_boolean);
      members[6] = new StructMember("isSigned", t7, null);
      TypeCode t8 = ORB.init().get_primitive_tc(
        TCKind.tk_boolean);
      members[7] = new StructMember("isSummary", t8, null);
      __typeCode = ORB.init().create_struct_tc(id(),
        "ItemFlags", members);
    }
    return __typeCode;
  }

  /**
   * Repository ID passed to create_struct_tc in type().
   */
  public static String id() {
    return "IDL:lotus/domino/corba/ItemFlags:1.0";
  }

  /**
   * Reads exactly eight booleans in TypeCode member order. Swapping two lines here without
   * swapping them in write would silently exchange those two flags.
   */
  public static ItemFlags read(org.omg.CORBA.portable.InputStream in) {
    ItemFlags result = new ItemFlags();
    result.isAuthors = in.read_boolean();
    result.isEncrypted = in.read_boolean();
    result.isNames = in.read_boolean();
    result.isProtected = in.read_boolean();
    result.isReaders = in.read_boolean();
    result.isSaveToDisk = in.read_boolean();
    result.isSigned = in.read_boolean();
    result.isSummary = in.read_boolean();
    return result;
  }

  /**
   * s must be non-null; the first field access on a null s throws NullPointerException before any
   * byte is written.
   */
  public static void write(org.omg.CORBA.portable.OutputStream out, ItemFlags s) {
    out.write_boolean(s.isAuthors);
    out.write_boolean(s.isEncrypted);
    out.write_boolean(s.isNames);
    out.write_boolean(s.isProtected);
    out.write_boolean(s.isReaders);
    out.write_boolean(s.isSaveToDisk);
    out.write_boolean(s.isSigned);
    out.write_boolean(s.isSummary);
  }
}
