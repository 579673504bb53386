/*
 * Streams a DocData by writing its document object reference, note id, UNID, creation time, flags,
 * item array and two booleans, ending with the parent UNID. Nested types go to IDocumentHelper,
 * DateTimeHelper, DocFlagsHelper and ArrayOfItemDataHelper. read builds a fresh DocData in that
 * same sequence, and type() lists the nine members identically.
 */
package lotus.domino.corba;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

/**
 * Marshals the DocData struct; read, write and the TypeCode members keep one order.
 */
public final class DocDataHelper {

  private DocDataHelper() {
  }

  /**
   * Built once on first call to type() and cached.
   */
  private static TypeCode __typeCode = null;

  public static synchronized TypeCode type() {
    if ( __typeCode == null ) {
      StructMember[] members = new StructMember[9];
      members[0] = new StructMember("docObject", IDocumentHelper.type(), null);
      // noteID is a 32-bit unsigned long on the wire but a signed Java int, so only the bit
      // pattern is kept. A wire value of 4294967295 reads back as -1, and writing -1 sends
      // 4294967295.
      members[1] = new StructMember("noteID", ORB.init().get_primitive_tc(TCKind.tk_ulong), null);
      members[2] = new StructMember("UNID", ORB.init().create_wstring_tc(0), null);
      members[3] = new StructMember("created", DateTimeHelper.type(), null);
      members[4] = new StructMember("flags", DocFlagsHelper.type(), null);
      members[5] = new StructMember("items", ArrayOfItemDataHelper.type(), null);
      members[6] = new StructMember("isNewNote", ORB.init().get_primitive_tc(TCKind.tk_boolean), null);
      members[7] = new StructMember("isResponse", ORB.init().get_primitive_tc(TCKind.tk_boolean), null);
      members[8] = new StructMember("parentDocumentUNID", ORB.init().create_wstring_tc(0), null);
      __typeCode = ORB.init().create_struct_tc(id(),
        "DocData", members);
    }
    return __typeCode;
  }

  public static String id() {
    return "IDL:lotus/domino/corba/DocData:1.0";
  }

  public static DocData read(org.omg.CORBA.portable.InputStream in) {
    DocData result = new DocData();
    result.docObject = IDocumentHelper.read(in);
    result.noteID = in.read_ulong();
    result.UNID = in.read_wstring();
    result.created = DateTimeHelper.read(in);
    result.flags = DocFlagsHelper.read(in);
    result.items = ArrayOfItemDataHelper.read(in);
    result.isNewNote = in.read_boolean();
    result.isResponse = in.read_boolean();
    result.parentDocumentUNID = in.read_wstring();
    return result;
  }

  /**
   * A null s throws NullPointerException at once. A null created throws inside
   * DateTimeHelper.write after docObject, noteID and UNID have already been written.
   */
  public static void write(org.omg.CORBA.portable.OutputStream out, DocData s) {
    IDocumentHelper.write(out, s.docObject);
    out.write_ulong(s.noteID);
    out.write_wstring(s.UNID);
    DateTimeHelper.write(out, s.created);
    DocFlagsHelper.write(out, s.flags);
    ArrayOfItemDataHelper.write(out, s.items);
    out.write_boolean(s.isNewNote);
    out.write_boolean(s.isResponse);
    out.write_wstring(s.parentDocumentUNID);
  }
}
