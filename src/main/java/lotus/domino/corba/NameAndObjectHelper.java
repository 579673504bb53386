/*
 * Marshals NameAndObject as a wide-string name, six object references each handled by its own
 * interface helper, then the remoteID array. read, write and type() keep that eight-member order,
 * which the stream relies on because it carries no field names. type() is built once under the
 * class lock and calls each referenced helper's type() while doing so.
 */
package lotus.domino.corba;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

/**
 * Marshals the NameAndObject struct; read, write and the TypeCode members keep one order.
 */
public final class NameAndObjectHelper {

  private NameAndObjectHelper() {
  }

  /**
   * Built once on first call to type() and cached.
   */
  private static TypeCode __typeCode = null;

  public static synchronized TypeCode type() {
    if ( __typeCode == null ) {
      StructMember[] members = new StructMember[8];
      members[0] = new StructMember("name", ORB.init().create_wstring_tc(0), null);
      members[1] = new StructMember("baseObject", IBaseHelper.type(), null);
      members[2] = new StructMember("databaseObject", IDatabaseHelper.type(), null);
      members[3] = new StructMember("viewObject", IViewHelper.type(), null);
      members[4] = new StructMember("formObject", IFormHelper.type(), null);
      members[5] = new StructMember("agentObject", IAgentHelper.type(), null);
      members[6] = new StructMember("embedObject", IEmbeddedObjectHelper.type(), null);
      members[7] = new StructMember("remoteID", ArrayOfULongHelper.type(), null);
      __typeCode = ORB.init().create_struct_tc(id(),
        "NameAndObject", members);
    }
    return __typeCode;
  }

  public static String id() {
    return "IDL:lotus/domino/corba/NameAndObject:1.0";
  }

  public static NameAndObject read(org.omg.CORBA.portable.InputStream in) {
    NameAndObject result = new NameAndObject();
    result.name = in.read_wstring();
    result.baseObject = IBaseHelper.read(in);
    result.databaseObject = IDatabaseHelper.read(in);
    // IViewHelper.read narrows the reference: a nil one gives null, and one failing the IView
    // _is_a check throws BAD_PARAM, which aborts the whole struct read.
    result.viewObject = IViewHelper.read(in);
    result.formObject = IFormHelper.read(in);
    result.agentObject = IAgentHelper.read(in);
    result.embedObject = IEmbeddedObjectHelper.read(in);
    result.remoteID = ArrayOfULongHelper.read(in);
    return result;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, NameAndObject s) {
    // All six reference slots are written in turn whether set or not, so the reader always finds
    // the same layout.
    out.write_wstring(s.name);
    IBaseHelper.write(out, s.baseObject);
    IDatabaseHelper.write(out, s.databaseObject);
    IViewHelper.write(out, s.viewObject);
    IFormHelper.write(out, s.formObject);
    IAgentHelper.write(out, s.agentObject);
    IEmbeddedObjectHelper.write(out, s.embedObject);
    ArrayOfULongHelper.write(out, s.remoteID);
  }
}
