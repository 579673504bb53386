/*
 * Converts a DBReplicationData value to and from a CORBA portable stream and describes its layout
 * as a struct TypeCode. read and write walk the same fourteen fields in the same sequence, handing
 * dtCutOffDate to DateTimeHelper, because the encoding carries no field names or tags and a reader
 * knows each field only by its position. type() is independent of streaming and nests the DateTime
 * TypeCode inside this one.
 */
package lotus.domino.corba;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

/**
 * Marshals the DBReplicationData struct; read, write and the TypeCode members keep one order.
 */
public final class DBReplicationDataHelper {

  private DBReplicationDataHelper() {
  }

  /**
   * Built once on first call to type() and cached.
   */
  private static TypeCode __typeCode = null;

  /**
   * synchronized so that two threads arriving first at once cannot both build and assign the
   * cache; once built, every call returns that same instance. ORB.init() with no arguments yields
   * the singleton ORB, used here only as a TypeCode factory.
   */
  public static synchronized TypeCode type() {
    if ( __typeCode == null ) {
      // The array length must equal the number of fields streamed below; a new field has to go in
      // here, in read and in write at the same position.
      StructMember[] members = new StructMember[14];
      members[0] = new StructMember("lCutOffInterval", ORB.init().get_primitive_tc(TCKind.tk_long), null);
      members[1] = new StructMember("dtCutOffDate", DateTimeHelper.type(), null);
      members[2] = new StructMember("bDisabled", ORB.init().get_primitive_tc(TCKind.tk_boolean), null);
      members[3] = new StructMember("bIgnoreDeletes", ORB.init().get_primitive_tc(TCKind.tk_boolean), null);
      members[4] = new StructMember("bHideDesign", ORB.init().get_primitive_tc(TCKind.tk_boolean), null);
      members[5] = new StructMember("bDoNotCatalog", ORB.init().get_primitive_tc(TCKind.tk_boolean), null);
      members[6] = new StructMember("bCutOffDelete", ORB.init().get_primitive_tc(TCKind.tk_boolean), null);
      members[7] = new StructMember("bNeverReplicate", ORB.init().get_primitive_tc(TCKind.tk_boolean), null);
      members[8] = new StructMember("bAbstract", ORB.init().get_primitive_tc(TCKind.tk_boolean), null);
      members[9] = new StructMember("bDoNotBrowse", ORB.init().get_primitive_tc(TCKind.tk_boolean), null);
      members[10] = new StructMember("bNoChronos", ORB.init().get_primitive_tc(TCKind.tk_boolean), null);
      members[11] = new StructMember("bIgnoreDestDeletes", ORB.init().get_primitive_tc(TCKind.tk_boolean), null);
      members[12] = new StructMember("bMultiDBIndex", ORB.init().get_primitive_tc(TCKind.tk_boolean), null);
      members[13] = new StructMember("lPriority", ORB.init().get_primitive_tc(TCKind.tk_long), null);
      __typeCode = ORB.init().create_struct_tc(id(),
        "DBReplicationData", members);
    }
    return __typeCode;
  }

  public static String id() {
    return "IDL:lotus/domino/corba/DBReplicationData:1.0";
  }

  /**
   * Worked size, if the struct begins on a 4-byte boundary: lCutOffInterval takes bytes 0-3 and
   * the nested DateTime 4-39. The eleven booleans take one byte each, 40-50. One pad byte then
   * aligns lPriority at 52-55, giving 56 bytes in all.
   */
  public static DBReplicationData read(org.omg.CORBA.portable.InputStream in) {
    DBReplicationData result = new DBReplicationData();
    result.lCutOffInterval = in.read_long();
    result.dtCutOffDate = DateTimeHelper.read(in);
    result.bDisabled = in.read_boolean();
    result.bIgnoreDeletes = in.read_boolean();
    result.bHideDesign = in.read_boolean();
    result.bDoNotCatalog = in.read_boolean();
    result.bCutOffDelete = in.read_boolean();
    result.bNeverReplicate = in.read_boolean();
    result.bAbstract = in.read_boolean();
    result.bDoNotBrowse = in.read_boolean();
    result.bNoChronos = in.read_boolean();
    result.bIgnoreDestDeletes = in.read_boolean();
    result.bMultiDBIndex = in.read_boolean();
    result.lPriority = in.read_long();
    return result;
  }

  /**
   * A null s throws NullPointerException at once; a null dtCutOffDate throws inside
   * DateTimeHelper.write after lCutOffInterval is already on the stream.
   */
  public static void write(org.omg.CORBA.portable.OutputStream out, DBReplicationData s) {
    out.write_long(s.lCutOffInterval);
    DateTimeHelper.write(out, s.dtCutOffDate);
    out.write_boolean(s.bDisabled);
    out.write_boolean(s.bIgnoreDeletes);
    out.write_boolean(s.bHideDesign);
    out.write_boolean(s.bDoNotCatalog);
    out.write_boolean(s.bCutOffDelete);
    out.write_boolean(s.bNeverReplicate);
    out.write_boolean(s.bAbstract);
    out.write_boolean(s.bDoNotBrowse);
    out.write_boolean(s.bNoChronos);
    out.write_boolean(s.bIgnoreDestDeletes);
    out.write_boolean(s.bMultiDBIndex);
    out.write_long(s.lPriority);
  }
}
