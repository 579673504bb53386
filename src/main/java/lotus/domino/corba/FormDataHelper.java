/*
 * Converts FormData to and from CORBA streams and builds its struct TypeCode. The ten fields go
 * out in one fixed sequence: the IForm reference, the name, the aliases, readers, users and fields
 * string arrays, the three boolean flags, then the int array. read, write and type() must agree on
 * that sequence, since the stream carries no field names and each value is found only by what
 * precedes it.
 */
package lotus.domino.corba;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

/**
 * Marshals the FormData struct; read, write and the TypeCode members keep one order.
 */
public final class FormDataHelper {

  private FormDataHelper() {
  }

  /**
   * Built once on first call to type() and cached.
   */
  private static TypeCode __typeCode = null;

  /**
   * Synchronized lazy build: the first caller creates the ten members and the struct TypeCode, and
   * later callers get the same cached object.
   */
  public static synchronized TypeCode type() {
    if ( __typeCode == null ) {
      StructMember[] members = new StructMember[10];
      members[0] = new StructMember("formObject", IFormHelper.type(), null);
      members[1] = new StructMember("name", ORB.init().create_wstring_tc(0), null);
      members[2] = new StructMember("aliases", ArrayOfWStringHelper.type(), null);
      members[3] = new StructMember("readers", ArrayOfWStringHelper.type(), null);
      members[4] = new StructMember("users", ArrayOfWStringHelper.type(), null);
      members[5] = new StructMember("fields", ArrayOfWStringHelper.type(), null);
      members[6] = new StructMember("isProtectReaders", ORB.init().get_primitive_tc(TCKind.tk_boolean), null);
      members[7] = new StructMember("isProtectUsers", ORB.init().get_primitive_tc(TCKind.tk_boolean), null);
      members[8] = new StructMember("isSubForm", ORB.init().get_primitive_tc(TCKind.tk_boolean), null);
      members[9] = new StructMember("remoteID", ArrayOfULongHelper.type(), null);
      __typeCode = ORB.init().create_struct_tc(id(),
        "FormData", members);
    }
    return __typeCode;
  }

  public static String id() {
    return "IDL:lotus/domino/corba/FormData:1.0";
  }

  public static FormData read(org.omg.CORBA.portable.InputStream in) {
    FormData result = new FormData();
    result.formObject = IFormHelper.read(in);
    result.name = in.read_wstring();
    // The four string arrays are read back to back, so any disagreement with write over one of
    // them shifts every field read after it.
    result.aliases = ArrayOfWStringHelper.read(in);
    result.readers = ArrayOfWStringHelper.read(in);
    result.users = ArrayOfWStringHelper.read(in);
    result.fields = ArrayOfWStringHelper.read(in);
    result.isProtectReaders = in.read_boolean();
    result.isProtectUsers = in.read_boolean();
    result.isSubForm = in.read_boolean();
    result.remoteID = ArrayOfULongHelper.read(in);
    return result;
  }

  /**
   * Passes each field straight to the stream or helper with no null check on s.
   */
  public static void write(org.omg.CORBA.portable.OutputStream out, FormData s) {
    IFormHelper.write(out, s.formObject);
    out.write_wstring(s.name);
    ArrayOfWStringHelper.write(out, s.aliases);
    ArrayOfWStringHelper.write(out, s.readers);
    ArrayOfWStringHelper.write(out, s.users);
    ArrayOfWStringHelper.write(out, s.fields);
    out.write_boolean(s.isProtectReaders);
    out.write_boolean(s.isProtectUsers);
    out.write_boolean(s.isSubForm);
    ArrayOfULongHelper.write(out, s.remoteID);
  }
}
