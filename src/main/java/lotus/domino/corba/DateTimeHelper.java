/*
 * Streams a DateTime as nine consecutive longs in field order, year first and dst last, and builds
 * a matching struct TypeCode for reuse. Other helpers in the package nest this one both in their
 * TypeCodes and in their streams. Changing the member list here therefore changes the wire layout
 * of every struct that embeds a DateTime.
 */
package lotus.domino.corba;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

/**
 * Marshals the DateTime struct; read, write and the TypeCode members keep one order.
 */
public final class DateTimeHelper {

  private DateTimeHelper() {
  }

  /**
   * Built once on first call to type() and cached.
   */
  private static TypeCode __typeCode = null;

  /**
   * Nine tk_long members, so once the first is aligned a DateTime takes 36 bytes on the wire with
   * no padding between fields.
   */
  public static synchronized TypeCode type() {
    if ( __typeCode == null ) {
      StructMember[] members = new StructMember[9];
      members[0] = new StructMember("year", ORB.init().get_primitive_tc(TCKind.tk_long), null);
      members[1] = new StructMember("month", ORB.init().get_primitive_tc(TCKind.tk_long), null);
      members[2] = new StructMember("day", ORB.init().get_primitive_tc(TCKind.tk_long), null);
      members[3] = new StructMember("hour", ORB.init().get_primitive_tc(TCKind.tk_long), null);
      members[4] = new StructMember("minute", ORB.init().get_primitive_tc(TCKind.tk_long), null);
      members[5] = new StructMember("second", ORB.init().get_primitive_tc(TCKind.tk_long), null);
      members[6] = new StructMember("hundredth", ORB.init().get_primitive_tc(TCKind.tk_long), null);
      members[7] = new StructMember("zone", ORB.init().get_primitive_tc(TCKind.tk_long), null);
      members[8] = new StructMember("dst", ORB.init().get_primitive_tc(TCKind.tk_long), null);
      __typeCode = ORB.init().create_struct_tc(id(),
        "DateTime", members);
    }
    return __typeCode;
  }

  public static String id() {
    return "IDL:lotus/domino/corba/DateTime:1.0";
  }

  /**
   * No range checks are made: whatever ints arrive, such as a month of 0 or 13, are stored as they
   * are.
   */
  public static DateTime read(org.omg.CORBA.portable.InputStream in) {
    DateTime result = new DateTime();
    result.year = in.read_long();
    result.month = in.read_long();
    result.day = in.read_long();
    result.hour = in.read_long();
    result.minute = in.read_long();
    result.second = in.read_long();
    result.hundredth = in.read_long();
    result.zone = in.read_long();
    result.dst = in.read_long();
    return result;
  }

  /**
   * A null s throws NullPointerException before anything is written.
   */
  public static void write(org.omg.CORBA.portable.OutputStream out, DateTime s) {
    out.write_long(s.year);
    out.write_long(s.month);
    out.write_long(s.day);
    out.write_long(s.hour);
    out.write_long(s.minute);
    out.write_long(s.second);
    out.write_long(s.hundredth);
    out.write_long(s.zone);
    out.write_long(s.dst);
  }
}
