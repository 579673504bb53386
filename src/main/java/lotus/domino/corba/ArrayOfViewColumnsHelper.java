/*
 * Describes and converts a CORBA sequence of ViewColumnData records. type() builds the TypeCode
 * once and caches it. read() and write() frame the array as a signed long count followed by each
 * element, with every element encoded by ViewColumnDataHelper.
 */
package lotus.domino.corba;

import java.util.ArrayList;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class ArrayOfViewColumnsHelper
{
  private ArrayOfViewColumnsHelper() {}

  /**
   * Stays null until the first type() call, and afterward always holds the same alias TypeCode,
   * built under the class lock.
   */
  private static TypeCode __typeCode = null;

  /**
   * Builds the 23-member ViewColumnData struct, wraps it in an unbounded sequence, and names the
   * result ArrayOfViewColumns. The synchronized check-then-build means the type is created only
   * once.
   */
  public static synchronized TypeCode type()
  {
    if (__typeCode == null)
    {
      // The array has 23 slots, filled as indexes 0 through 22 below. The member names, kinds and
      // order together define the struct TypeCode, so changing any of them yields a different
      // type.
      StructMember[] _members1 = new StructMember[23];

      TypeCode _memberType1 = null;
      _memberType1 = ORB.init().create_string_tc(0);
      _members1[0] = new StructMember("title", _memberType1, null);

      _memberType1 = ORB.init().create_string_tc(0);
      _members1[1] = new StructMember("fieldName", _memberType1, null);

      _memberType1 = ORB.init().create_string_tc(0);
      _members1[2] = new StructMember("formula", _memberType1, null);

      _memberType1 = ORB.init().create_string_tc(0);
      _members1[3] = new StructMember("fontFace", _memberType1, null);

      _memberType1 = ORB.init().get_primitive_tc(TCKind.tk_long);
      _members1[4] = new StructMember("position", _memberType1, null);

      _memberType1 = ORB.init().get_primitive_tc(TCKind.tk_long);
      _members1[5] = new StructMember("width", _memberType1, null);

      _memberType1 = ORB.init().get_primitive_tc(TCKind.tk_long);
      _members1[6] = new StructMember("flags1", _memberType1, null);

      _memberType1 = ORB.init().get_primitive_tc(TCKind.tk_long);
      _members1[7] = new StructMember("flags2", _memberType1, null);

      _memberType1 = ORB.init().get_primitive_tc(TCKind.tk_boolean);
      _members1[8] = new StructMember("isCaseSen", _memberType1, null);

      _memberType1 = ORB.init().get_primitive_tc(TCKind.tk_boolean);
      _members1[9] = new StructMember("isAccentSen", _memberType1, null);

      _memberType1 = ORB.init().get_primitive_tc(TCKind.tk_long);
      _members1[10] = new StructMember("listSep", _memberType1, null);

      // Fields 11 through 22 are single octets, while the earlier numeric fields are longs and
      // booleans.
      _memberType1 = ORB.init().get_primitive_tc(TCKind.tk_octet);
      _members1[11] = new StructMember("fontAttrib", _memberType1, null);

      _memberType1 = ORB.init().get_primitive_tc(TCKind.tk_octet);
      _members1[12] = new StructMember("fontColor", _memberType1, null);

      _memberType1 = ORB.init().get_primitive_tc(TCKind.tk_octet);
      _members1[13] = new StructMember("fontPointSize", _memberType1, null);

      _memberType1 = ORB.init().get_primitive_tc(TCKind.tk_octet);
      _members1[14] = new StructMember("unused1", _memberType1, null);

      _memberType1 = ORB.init().get_primitive_tc(TCKind.tk_octet);
      _members1[15] = new StructMember("numDigits", _memberType1, null);

      _memberType1 = ORB.init().get_primitive_tc(TCKind.tk_octet);
      _members1[16] = new StructMember("numFormat", _memberType1, null);

      _memberType1 = ORB.init().get_primitive_tc(TCKind.tk_octet);
      _members1[17] = new StructMember("numAttrib", _memberType1, null);

      _memberType1 = ORB.init().get_primitive_tc(TCKind.tk_octet);
      _members1[18] = new StructMember("unused2", _memberType1, null);

      _memberType1 = ORB.init().get_primitive_tc(TCKind.tk_octet);
      _members1[19] = new StructMember("tDate", _memberType1, null);

      _memberType1 = ORB.init().get_primitive_tc(TCKind.tk_octet);
      _members1[20] = new StructMember("tTime", _memberType1, null);

      _memberType1 = ORB.init().get_primitive_tc(TCKind.tk_octet);
      _members1[21] = new StructMember("tZone", _memberType1, null);

      _memberType1 = ORB.init().get_primitive_tc(TCKind.tk_octet);
      _members1[22] = new StructMember("tStruct", _memberType1, null);

      // The inner struct uses ViewColumnDataHelper's repository id, while the outer alias uses
      // this helper's id.
      __typeCode = ORB.init().create_struct_tc(ViewColumnDataHelper.id(), "ViewColumnData", _members1);
      __typeCode = ORB.init().create_sequence_tc(0, __typeCode);
      __typeCode = ORB.init().create_alias_tc(ArrayOfViewColumnsHelper.id(), "ArrayOfViewColumns", __typeCode);
    }
    return __typeCode;
  }

  public static String id()
  {
    return "IDL:lotus/domino/corba/ArrayOfViewColumns:1.0";
  }

  /**
   * Rejects a negative count with MARSHAL and otherwise decodes that many elements in stream
   * order. A count of 0 returns an empty array, and a count of 2 makes two
   * ViewColumnDataHelper.read calls.
   */
  public static ViewColumnData[] read(InputStream _in)
  {
    ViewColumnData[] _result = null;
    int _l_result2 = _in.read_long();
    if (_l_result2 < 0)
    {
      throw new MARSHAL();
    }
    // The list grows only per decoded element, so a large count from the stream does not allocate
    // an array of that size up front.
    ArrayList<ViewColumnData> _list = new ArrayList<ViewColumnData>();
    for (int _o2 = 0; _o2 < _l_result2; _o2++)
    {
      _list.add(ViewColumnDataHelper.read(_in));
    }
    _result = _list.toArray(new ViewColumnData[_list.size()]);
    return _result;
  }

  /**
   * Writes the length first and then the elements from index 0 upward, the order read() expects. A
   * null array throws NullPointerException before anything is written.
   */
  public static void write(OutputStream _out, ViewColumnData[] _s)
  {
    _out.write_long(_s.length);
    for (int _i1 = 0; _i1 < _s.length; _i1++)
    {
      ViewColumnDataHelper.write(_out, _s[_i1]);
    }
  }
}
