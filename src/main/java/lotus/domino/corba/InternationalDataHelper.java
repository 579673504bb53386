/*
 * Converts InternationalData to and from the CORBA wire format and describes it with a struct
 * TypeCode. read and write walk the twenty fields in one fixed sequence (ten wide strings, two
 * longs, then eight booleans), and type() lists the same members in the same sequence. The stream
 * carries no field names, so the three must change together. The TypeCode is built on first use
 * under the class lock and cached in a static field shared by every caller.
 */
package lotus.domino.corba;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

/**
 * Marshals the InternationalData struct; read, write and the TypeCode members keep one order.
 */
public final class InternationalDataHelper {

  /**
   * Private so the class is used only through its static methods.
   */
  private InternationalDataHelper() {
  }

  /**
   * Built once on first call to type() and cached.
   */
  private static TypeCode __typeCode = null;

  /**
   * Synchronized so that concurrent first calls cannot both build and publish a TypeCode; later
   * calls just return the cached one.
   */
  public static synchronized TypeCode type() {
    if ( __typeCode == null ) {
      // Twenty slots, one per InternationalData field, at the same index order that read and write
      // use.
      StructMember[] members = new StructMember[20];
      // A bound of 0 makes each string member an unbounded wide string, matching read_wstring and
      // write_wstring below.
      members[0] = new StructMember("AMString", ORB.init().create_wstring_tc(0), null);
      members[1] = new StructMember("PMString", ORB.init().create_wstring_tc(0), null);
      members[2] = new StructMember("currencySymbol", ORB.init().create_wstring_tc(0), null);
      members[3] = new StructMember("dateSep", ORB.init().create_wstring_tc(0), null);
      members[4] = new StructMember("decimalSep", ORB.init().create_wstring_tc(0), null);
      members[5] = new StructMember("thousandsSep", ORB.init().create_wstring_tc(0), null);
      members[6] = new StructMember("timeSep", ORB.init().create_wstring_tc(0), null);
      members[7] = new StructMember("today", ORB.init().create_wstring_tc(0), null);
      members[8] = new StructMember("tomorrow", ORB.init().create_wstring_tc(0), null);
      members[9] = new StructMember("yesterday", ORB.init().create_wstring_tc(0), null);
      // tk_long is the 32-bit IDL integer that read_long and write_long carry, mapped to Java int.
      members[10] = new StructMember("currencyDigits", ORB.init().get_primitive_tc(TCKind.tk_long), null);
      members[11] = new StructMember("timeZone", ORB.init().get_primitive_tc(TCKind.tk_long), null);
      members[12] = new StructMember("currencySpace", ORB.init().get_primitive_tc(TCKind.tk_boolean), null);
      members[13] = new StructMember("currencySuffix", ORB.init().get_primitive_tc(TCKind.tk_boolean), null);
      members[14] = new StructMember("currencyZero", ORB.init().get_primitive_tc(TCKind.tk_boolean), null);
      members[15] = new StructMember("dateDMY", ORB.init().get_primitive_tc(TCKind.tk_boolean), null);
      members[16] = new StructMember("dateMDY", ORB.init().get_primitive_tc(TCKind.tk_boolean), null);
      members[17] = new StructMember("dateYMD", ORB.init().get_primitive_tc(TCKind.tk_boolean), null);
      members[18] = new StructMember("DST", ORB.init().get_primitive_tc(TCKind.tk_boolean), null);
      members[19] = new StructMember("time24Hour", ORB.init().get_primitive_tc(TCKind.tk_boolean), null);
      __typeCode = ORB.init().create_struct_tc(id(),
        "InternationalData", members);
    }
    return __typeCode;
  }

  public static String id() {
    return "IDL:lotus/domino/corba/InternationalData:1.0";
  }

  /**
   * Reads strictly in member order; reading a field out of turn would misalign every value after
   * it, since the stream holds only the values.
   */
  public static InternationalData read(org.omg.CORBA.portable.InputStream in) {
    InternationalData result = new InternationalData();
    result.AMString = in.read_wstring();
    result.PMString = in.read_wstring();
    result.currencySymbol = in.read_wstring();
    result.dateSep = in.read_wstring();
    result.decimalSep = in.read_wstring();
    result.thousandsSep = in.read_wstring();
    result.timeSep = in.read_wstring();
    result.today = in.read_wstring();
    result.tomorrow = in.read_wstring();
    result.yesterday = in.read_wstring();
    // The two longs start only after all ten strings have been consumed.
    result.currencyDigits = in.read_long();
    result.timeZone = in.read_long();
    result.currencySpace = in.read_boolean();
    result.currencySuffix = in.read_boolean();
    result.currencyZero = in.read_boolean();
    result.dateDMY = in.read_boolean();
    result.dateMDY = in.read_boolean();
    result.dateYMD = in.read_boolean();
    result.DST = in.read_boolean();
    result.time24Hour = in.read_boolean();
    return result;
  }

  /**
   * A null s throws NullPointerException before anything is written, since s.AMString is evaluated
   * before the first write.
   */
  public static void write(org.omg.CORBA.portable.OutputStream out, InternationalData s) {
    out.write_wstring(s.AMString);
    out.write_wstring(s.PMString);
    out.write_wstring(s.currencySymbol);
    out.write_wstring(s.dateSep);
    out.write_wstring(s.decimalSep);
    out.write_wstring(s.thousandsSep);
    out.write_wstring(s.timeSep);
    out.write_wstring(s.today);
    out.write_wstring(s.tomorrow);
    out.write_wstring(s.yesterday);
    out.write_long(s.currencyDigits);
    out.write_long(s.timeZone);
    out.write_boolean(s.currencySpace);
    out.write_boolean(s.currencySuffix);
    out.write_boolean(s.currencyZero);
    out.write_boolean(s.dateDMY);
    out.write_boolean(s.dateMDY);
    out.write_boolean(s.dateYMD);
    out.write_boolean(s.DST);
    out.write_boolean(s.time24Hour);
  }
}
