/*
 * Streams a DateRange as two back-to-back DateTime structs, start then end. It describes the range
 * as a struct TypeCode whose two members both reuse DateTimeHelper's TypeCode.
 */
package lotus.domino.corba;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

/**
 * Marshals the DateRange struct; read, write and the TypeCode members keep one order.
 */
public final class DateRangeHelper {

  private DateRangeHelper() {
  }

  /**
   * Built once on first call to type() and cached.
   */
  private static TypeCode __typeCode = null;

  public static synchronized TypeCode type() {
    if ( __typeCode == null ) {
      StructMember[] members = new StructMember[2];
      members[0] = new StructMember("start", DateTimeHelper.type(), null);
      members[1] = new StructMember("end", DateTimeHelper.type(), null);
      __typeCode = ORB.init().create_struct_tc(id(),
        "DateRange", members);
    }
    return __typeCode;
  }

  public static String id() {
    return "IDL:lotus/domino/corba/DateRange:1.0";
  }

  /**
   * Reads eighteen longs in all: nine for start, then nine for end.
   */
  public static DateRange read(org.omg.CORBA.portable.InputStream in) {
    DateRange result = new DateRange();
    result.start = DateTimeHelper.read(in);
    result.end = DateTimeHelper.read(in);
    return result;
  }

  /**
   * A null start or end throws NullPointerException inside DateTimeHelper.write; a null end fails
   * after start is already on the stream.
   */
  public static void write(org.omg.CORBA.portable.OutputStream out, DateRange s) {
    DateTimeHelper.write(out, s.start);
    DateTimeHelper.write(out, s.end);
  }
}
