/*
 * Carries a SessionData over a CORBA stream. First come the session reference, the user's NameData
 * and the InternationalData, each through its own helper, then six wide strings. read and write
 * walk these nine members in one order. type() lists them the same way in a struct TypeCode cached
 * after the first call, so a change to a nested helper's format changes this struct's format too.
 */
package lotus.domino.corba;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

/**
 * Marshals the SessionData struct; read, write and the TypeCode members keep one order.
 */
public final class SessionDataHelper {

  private SessionDataHelper() {
  }

  /**
   * Built once on first call to type() and cached.
   */
  private static TypeCode __typeCode = null;

  public static synchronized TypeCode type() {
    if ( __typeCode == null ) {
      StructMember[] members = new StructMember[9];
      members[0] = new StructMember("sesObject", ISessionHelper.type(), null);
      members[1] = new StructMember("userName", NameDataHelper.type(), null);
      members[2] = new StructMember("international", InternationalDataHelper.type(), null);
      // create_wstring_tc(0) gives an unbounded wide-string TypeCode, matching the read_wstring
      // and write_wstring calls below.
      members[3] = new StructMember("NotesVersion", ORB.init().create_wstring_tc(0), null);
      members[4] = new StructMember("platform", ORB.init().create_wstring_tc(0), null);
      members[5] = new StructMember("serverName", ORB.init().create_wstring_tc(0), null);
      members[6] = new StructMember("serverCommonName", ORB.init().create_wstring_tc(0), null);
      members[7] = new StructMember("hostName", ORB.init().create_wstring_tc(0), null);
      members[8] = new StructMember("hostFullName", ORB.init().create_wstring_tc(0), null);
      __typeCode = ORB.init().create_struct_tc(id(),
        "SessionData", members);
    }
    return __typeCode;
  }

  public static String id() {
    return "IDL:lotus/domino/corba/SessionData:1.0";
  }

  public static SessionData read(org.omg.CORBA.portable.InputStream in) {
    SessionData result = new SessionData();
    // The nested structs are read first, in member order. The stream must be positioned past all
    // of their data before the first read_wstring.
    result.sesObject = ISessionHelper.read(in);
    result.userName = NameDataHelper.read(in);
    result.international = InternationalDataHelper.read(in);
    result.NotesVersion = in.read_wstring();
    result.platform = in.read_wstring();
    result.serverName = in.read_wstring();
    result.serverCommonName = in.read_wstring();
    result.hostName = in.read_wstring();
    result.hostFullName = in.read_wstring();
    return result;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, SessionData s) {
    ISessionHelper.write(out, s.sesObject);
    NameDataHelper.write(out, s.userName);
    InternationalDataHelper.write(out, s.international);
    // Each string field is passed to write_wstring as it is, without a null check here.
    out.write_wstring(s.NotesVersion);
    out.write_wstring(s.platform);
    out.write_wstring(s.serverName);
    out.write_wstring(s.serverCommonName);
    out.write_wstring(s.hostName);
    out.write_wstring(s.hostFullName);
  }
}
