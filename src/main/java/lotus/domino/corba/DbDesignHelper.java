/*
 * Streams a DbDesign as four wide strings in the order title, categories, templateName,
 * designTemplateName, and supplies a struct TypeCode listing the same four.
 */
package lotus.domino.corba;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

/**
 * Marshals the DbDesign struct; read, write and the TypeCode members keep one order.
 */
public final class DbDesignHelper {

  private DbDesignHelper() {
  }

  /**
   * Built once on first call to type() and cached.
   */
  private static TypeCode __typeCode = null;

  public static synchronized TypeCode type() {
    if ( __typeCode == null ) {
      StructMember[] members = new StructMember[4];
      // Bound 0 in create_wstring_tc means unbounded, so the TypeCode imposes no length limit.
      members[0] = new StructMember("title", ORB.init().create_wstring_tc(0), null);
      members[1] = new StructMember("categories", ORB.init().create_wstring_tc(0), null);
      members[2] = new StructMember("templateName", ORB.init().create_wstring_tc(0), null);
      members[3] = new StructMember("designTemplateName", ORB.init().create_wstring_tc(0), null);
      __typeCode = ORB.init().create_struct_tc(id(),
        "DbDesign", members);
    }
    return __typeCode;
  }

  public static String id() {
    return "IDL:lotus/domino/corba/DbDesign:1.0";
  }

  /**
   * All four members have the same type, so swapping two lines here or in write would still run
   * but put each value into the wrong field; the order must match write.
   */
  public static DbDesign read(org.omg.CORBA.portable.InputStream in) {
    DbDesign result = new DbDesign();
    result.title = in.read_wstring();
    result.categories = in.read_wstring();
    result.templateName = in.read_wstring();
    result.designTemplateName = in.read_wstring();
    return result;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, DbDesign s) {
    out.write_wstring(s.title);
    out.write_wstring(s.categories);
    out.write_wstring(s.templateName);
    out.write_wstring(s.designTemplateName);
  }
}
