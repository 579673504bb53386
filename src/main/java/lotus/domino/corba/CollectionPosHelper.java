/*
 * Converts CollectionPos to and from CORBA streams: three 16-bit shorts for level, minimum and
 * maximum level, then the tumbler array through ArrayOfULongHelper, all described by a four-member
 * struct TypeCode.
 */
package lotus.domino.corba;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

/**
 * Marshals the CollectionPos struct; read, write and the TypeCode members keep one order.
 */
public final class CollectionPosHelper {

  private CollectionPosHelper() {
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
      StructMember[] members = new StructMember[4];
      // tk_short is the 16-bit CORBA integer, matching the Java short fields.
      members[0] = new StructMember("level", ORB.init().get_primitive_tc(TCKind.tk_short), null);
      members[1] = new StructMember("minLevel", ORB.init().get_primitive_tc(TCKind.tk_short), null);
      members[2] = new StructMember("maxLevel", ORB.init().get_primitive_tc(TCKind.tk_short), null);
      members[3] = new StructMember("tumbler", ArrayOfULongHelper.type(), null);
      __typeCode = ORB.init().create_struct_tc(id(),
        "CollectionPos", members);
    }
    return __typeCode;
  }

  public static String id() {
    return "IDL:lotus/domino/corba/CollectionPos:1.0";
  }

  /**
   * Fields come off the stream in the order write puts them; a nested failure propagates and no
   * partial position is returned.
   */
  public static CollectionPos read(org.omg.CORBA.portable.InputStream in) {
    CollectionPos result = new CollectionPos();
    result.level = in.read_short();
    result.minLevel = in.read_short();
    result.maxLevel = in.read_short();
    result.tumbler = ArrayOfULongHelper.read(in);
    return result;
  }

  /**
   * Throws NullPointerException at once if s is null.
   */
  public static void write(org.omg.CORBA.portable.OutputStream out, CollectionPos s) {
    out.write_short(s.level);
    out.write_short(s.minLevel);
    out.write_short(s.maxLevel);
    ArrayOfULongHelper.write(out, s.tumbler);
  }
}
