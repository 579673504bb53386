/*
 * Describes and converts a CORBA sequence of SummaryData records. type() builds the TypeCode once
 * and caches it, while read() and write() move the array through CDR streams by delegating each
 * element to SummaryDataHelper. On the wire the sequence is a signed long element count followed
 * by the elements in array order, and read() expects exactly that layout. The TypeCode spells out
 * every nested SummaryData member, including a CollectionPos struct and an ItemValue union,
 * because nothing here looks those types up from their own helpers.
 */
package lotus.domino.corba;

import java.util.ArrayList;

import org.omg.CORBA.Any;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.UnionMember;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class ArrayOfSummaryDataHelper
{
  /**
   * Every member is static, so this private constructor keeps the class from being instantiated.
   */
  private ArrayOfSummaryDataHelper() {}

  /**
   * Stays null until the first type() call and is assigned only inside that synchronized method,
   * so every caller after that gets the same cached TypeCode object.
   */
  private static TypeCode __typeCode = null;

  /**
   * Builds the type from the inside out on the first call and reuses the cache afterward. First
   * the member TypeCodes, then the SummaryData struct, then an unbounded sequence of it, and
   * finally an alias named ArrayOfSummaryData. The synchronized lock means two threads making the
   * first call cannot both build and store a type.
   */
  public static synchronized TypeCode type()
  {
    if (__typeCode == null)
    {
      // The array has 17 slots, filled as indexes 0 through 16 in the order below. The size must
      // match the number of assignments, or a slot stays null inside the struct TypeCode.
      StructMember[] _members1 = new StructMember[17];

      TypeCode _memberType1 = null;
      _memberType1 = ORB.init().get_primitive_tc(TCKind.tk_boolean);
      _members1[0] = new StructMember("isEmpty", _memberType1, null);

      _memberType1 = ORB.init().create_interface_tc(id(), "IViewEntry");
      _members1[1] = new StructMember("veObject", _memberType1, null);

      _memberType1 = ORB.init().get_primitive_tc(TCKind.tk_ulong);
      // A bound of 0 passed to create_sequence_tc means the sequence is unbounded. The alias then
      // gives that sequence the name ArrayOfULong.
      _memberType1 = ORB.init().create_sequence_tc(0, _memberType1);
      _memberType1 = ORB.init().create_alias_tc(id(), "ArrayOfULong", _memberType1);
      _members1[2] = new StructMember("remoteID", _memberType1, null);

      _memberType1 = ORB.init().get_primitive_tc(TCKind.tk_long);
      _members1[3] = new StructMember("collIdx", _memberType1, null);

      _memberType1 = ORB.init().get_primitive_tc(TCKind.tk_ulong);
      _members1[4] = new StructMember("noteID", _memberType1, null);

      _memberType1 = ORB.init().get_primitive_tc(TCKind.tk_ulong);
      _members1[5] = new StructMember("numSiblings", _memberType1, null);

      _memberType1 = ORB.init().get_primitive_tc(TCKind.tk_ulong);
      _members1[6] = new StructMember("numChildren", _memberType1, null);

      _memberType1 = ORB.init().get_primitive_tc(TCKind.tk_ulong);
      _members1[7] = new StructMember("numDescendants", _memberType1, null);

      _memberType1 = ORB.init().get_primitive_tc(TCKind.tk_short);
      _members1[8] = new StructMember("indentLevel", _memberType1, null);

      _memberType1 = ORB.init().get_primitive_tc(TCKind.tk_short);
      _members1[9] = new StructMember("ftSearchScore", _memberType1, null);

      _memberType1 = ORB.init().get_primitive_tc(TCKind.tk_short);
      _members1[10] = new StructMember("unreadMark", _memberType1, null);

      // A bound of 0 passed to create_string_tc means the string is unbounded.
      _memberType1 = ORB.init().create_string_tc(0);
      _members1[11] = new StructMember("UNID", _memberType1, null);

      _memberType1 = ORB.init().get_primitive_tc(TCKind.tk_boolean);
      _members1[12] = new StructMember("bIsConflict", _memberType1, null);

      // These four members make up the nested CollectionPos struct. Its tumbler field reuses the
      // same unbounded ulong-sequence alias pattern as remoteID, and the finished struct becomes
      // member 13, cPos.
      StructMember[] _members2 = new StructMember[4];
      TypeCode _memberType2 = null;
      _memberType2 = ORB.init().get_primitive_tc(TCKind.tk_short);
      _members2[0] = new StructMember("level", _memberType2, null);

      _memberType2 = ORB.init().get_primitive_tc(TCKind.tk_short);
      _members2[1] = new StructMember("minLevel", _memberType2, null);

      _memberType2 = ORB.init().get_primitive_tc(TCKind.tk_short);
      _members2[2] = new StructMember("maxLevel", _memberType2, null);

      _memberType2 = ORB.init().get_primitive_tc(TCKind.tk_ulong);
      _memberType2 = ORB.init().create_sequence_tc(0, _memberType2);
      _memberType2 = ORB.init().create_alias_tc(id(), "ArrayOfULong", _memberType2);
      _members2[3] = new StructMember("tumbler", _memberType2, null);

      _memberType1 = ORB.init().create_struct_tc(id(), "CollectionPos", _members2);
      _members1[13] = new StructMember("cPos", _memberType1, null);

      _memberType1 = ORB.init().get_primitive_tc(TCKind.tk_long);
      _members1[14] = new StructMember("numItems", _memberType1, null);

      _memberType1 = ORB.init().get_primitive_tc(TCKind.tk_ulong);
      _memberType1 = ORB.init().create_sequence_tc(0, _memberType1);
      _memberType1 = ORB.init().create_alias_tc(id(), "ArrayOfULong", _memberType1);
      _members1[15] = new StructMember("itemLens", _memberType1, null);

      // ItemValue is a union with a long discriminator and nine branches. Labels 1 to 8 select the
      // typed values, and label 0 selects the boolean notUsed branch.
      TypeCode _discriminator1 = null;
      _discriminator1 = ORB.init().get_primitive_tc(TCKind.tk_long);
      UnionMember[] _members3 = new UnionMember[9];

      // Each branch gets a freshly created Any holding its discriminator value, because the
      // previous Any is already held by the UnionMember built just before.
      Any _anyLabel1 = ORB.init().create_any();
      _anyLabel1.insert_long(1);
      TypeCode _memberType3 = null;
      _memberType3 = ORB.init().get_primitive_tc(TCKind.tk_double);
      _members3[0] = new UnionMember("DoubleValue", _anyLabel1, _memberType3, null);

      _anyLabel1 = ORB.init().create_any();
      _anyLabel1.insert_long(2);
      _memberType3 = ORB.init().get_primitive_tc(TCKind.tk_double);
      _memberType3 = ORB.init().create_sequence_tc(0, _memberType3);
      _memberType3 = ORB.init().create_alias_tc(id(), "ArrayOfDouble", _memberType3);
      _members3[1] = new UnionMember("DoubleArray", _anyLabel1, _memberType3, null);

      _anyLabel1 = ORB.init().create_any();
      _anyLabel1.insert_long(3);
      _memberType3 = ORB.init().create_string_tc(0);
      _members3[2] = new UnionMember("StringValue", _anyLabel1, _memberType3, null);

      _anyLabel1 = ORB.init().create_any();
      _anyLabel1.insert_long(4);
      _memberType3 = ORB.init().create_string_tc(0);
      _memberType3 = ORB.init().create_sequence_tc(0, _memberType3);
      _memberType3 = ORB.init().create_alias_tc(id(), "ArrayOfWString", _memberType3);
      _members3[3] = new UnionMember("StringArray", _anyLabel1, _memberType3, null);

      _anyLabel1 = ORB.init().create_any();
      _anyLabel1.insert_long(5);
      // Label 5 carries a DateTime struct made of nine longs, from year through dst, built inline
      // for this branch.
      StructMember[] _members4 = new StructMember[9];
      TypeCode _memberType4 = null;
      _memberType4 = ORB.init().get_primitive_tc(TCKind.tk_long);
      _members4[0] = new StructMember("year", _memberType4, null);

      _memberType4 = ORB.init().get_primitive_tc(TCKind.tk_long);
      _members4[1] = new StructMember("month", _memberType4, null);

      _memberType4 = ORB.init().get_primitive_tc(TCKind.tk_long);
      _members4[2] = new StructMember("day", _memberType4, null);

      _memberType4 = ORB.init().get_primitive_tc(TCKind.tk_long);
      _members4[3] = new StructMember("hour", _memberType4, null);

      _memberType4 = ORB.init().get_primitive_tc(TCKind.tk_long);
      _members4[4] = new StructMember("minute", _memberType4, null);

      _memberType4 = ORB.init().get_primitive_tc(TCKind.tk_long);
      _members4[5] = new StructMember("second", _memberType4, null);

      _memberType4 = ORB.init().get_primitive_tc(TCKind.tk_long);
      _members4[6] = new StructMember("hundredth", _memberType4, null);

      _memberType4 = ORB.init().get_primitive_tc(TCKind.tk_long);
      _members4[7] = new StructMember("zone", _memberType4, null);

      _memberType4 = ORB.init().get_primitive_tc(TCKind.tk_long);
      _members4[8] = new StructMember("dst", _memberType4, null);

      _memberType3 = ORB.init().create_struct_tc(id(), "DateTime", _members4);
      _members3[4] = new UnionMember("TimeObject", _anyLabel1, _memberType3, null);

      _anyLabel1 = ORB.init().create_any();
      _anyLabel1.insert_long(6);
      // Label 6 carries a DateRange struct with two members, start and end. Each is a DateTime
      // TypeCode built from its own nine-member array, _members6 and _members7.
      StructMember[] _members5 = new StructMember[2];
      TypeCode _memberType5 = null;
      StructMember[] _members6 = new StructMember[9];
      TypeCode _memberType6 = null;
      _memberType6 = ORB.init().get_primitive_tc(TCKind.tk_long);
      _members6[0] = new StructMember("year", _memberType6, null);

      _memberType6 = ORB.init().get_primitive_tc(TCKind.tk_long);
      _members6[1] = new StructMember("month", _memberType6, null);

      _memberType6 = ORB.init().get_primitive_tc(TCKind.tk_long);
      _members6[2] = new StructMember("day", _memberType6, null);

      _memberType6 = ORB.init().get_primitive_tc(TCKind.tk_long);
      _members6[3] = new StructMember("hour", _memberType6, null);

      _memberType6 = ORB.init().get_primitive_tc(TCKind.tk_long);
      _members6[4] = new StructMember("minute", _memberType6, null);

      _memberType6 = ORB.init().get_primitive_tc(TCKind.tk_long);
      _members6[5] = new StructMember("second", _memberType6, null);

      _memberType6 = ORB.init().get_primitive_tc(TCKind.tk_long);
      _members6[6] = new StructMember("hundredth", _memberType6, null);

      _memberType6 = ORB.init().get_primitive_tc(TCKind.tk_long);
      _members6[7] = new StructMember("zone", _memberType6, null);

      _memberType6 = ORB.init().get_primitive_tc(TCKind.tk_long);
      _members6[8] = new StructMember("dst", _memberType6, null);

      _memberType5 = ORB.init().create_struct_tc(id(), "DateTime", _members6);
      _members5[0] = new StructMember("start", _memberType5, null);

      StructMember[] _members7 = new StructMember[9];
      TypeCode _memberType7 = null;
      _memberType7 = ORB.init().get_primitive_tc(TCKind.tk_long);
      _members7[0] = new StructMember("year", _memberType7, null);

      _memberType7 = ORB.init().get_primitive_tc(TCKind.tk_long);
      _members7[1] = new StructMember("month", _memberType7, null);

      _memberType7 = ORB.init().get_primitive_tc(TCKind.tk_long);
      _members7[2] = new StructMember("day", _memberType7, null);

      _memberType7 = ORB.init().get_primitive_tc(TCKind.tk_long);
      _members7[3] = new StructMember("hour", _memberType7, null);

      _memberType7 = ORB.init().get_primitive_tc(TCKind.tk_long);
      _members7[4] = new StructMember("minute", _memberType7, null);

      _memberType7 = ORB.init().get_primitive_tc(TCKind.tk_long);
      _members7[5] = new StructMember("second", _memberType7, null);

      _memberType7 = ORB.init().get_primitive_tc(TCKind.tk_long);
      _members7[6] = new StructMember("hundredth", _memberType7, null);

      _memberType7 = ORB.init().get_primitive_tc(TCKind.tk_long);
      _members7[7] = new StructMember("zone", _memberType7, null);

      _memberType7 = ORB.init().get_primitive_tc(TCKind.tk_long);
      _members7[8] = new StructMember("dst", _memberType7, null);

      _memberType5 = ORB.init().create_struct_tc(id(), "DateTime", _members7);
      _members5[1] = new StructMember("end", _memberType5, null);

      _memberType5 = ORB.init().create_struct_tc(id(), "DateRange", _members5);
      _members3[5] = new UnionMember("RangeObject", _anyLabel1, _memberType5, null);

      _anyLabel1 = ORB.init().create_any();
      _anyLabel1.insert_long(7);
      // Label 7 wraps a third separately built DateTime in an unbounded sequence aliased as
      // ArrayOfDateTime. Its TypeCode is kept in _memberType8 rather than _memberType3.
      StructMember[] _members8 = new StructMember[9];
      TypeCode _memberType8 = null;
      _memberType8 = ORB.init().get_primitive_tc(TCKind.tk_long);
      _members8[0] = new StructMember("year", _memberType8, null);

      _memberType8 = ORB.init().get_primitive_tc(TCKind.tk_long);
      _members8[1] = new StructMember("month", _memberType8, null);

      _memberType8 = ORB.init().get_primitive_tc(TCKind.tk_long);
      _members8[2] = new StructMember("day", _memberType8, null);

      _memberType8 = ORB.init().get_primitive_tc(TCKind.tk_long);
      _members8[3] = new StructMember("hour", _memberType8, null);

      _memberType8 = ORB.init().get_primitive_tc(TCKind.tk_long);
      _members8[4] = new StructMember("minute", _memberType8, null);

      _memberType8 = ORB.init().get_primitive_tc(TCKind.tk_long);
      _members8[5] = new StructMember("second", _memberType8, null);

      _memberType8 = ORB.init().get_primitive_tc(TCKind.tk_long);
      _members8[6] = new StructMember("hundredth", _memberType8, null);

      _memberType8 = ORB.init().get_primitive_tc(TCKind.tk_long);
      _members8[7] = new StructMember("zone", _memberType8, null);

      _memberType8 = ORB.init().get_primitive_tc(TCKind.tk_long);
      _members8[8] = new StructMember("dst", _memberType8, null);

      _memberType8 = ORB.init().create_struct_tc(id(), "DateTime", _members8);
      _memberType8 = ORB.init().create_sequence_tc(0, _memberType8);
      _memberType8 = ORB.init().create_alias_tc(id(), "ArrayOfDateTime", _memberType8);
      _members3[6] = new UnionMember("TimeArray", _anyLabel1, _memberType8, null);

      _anyLabel1 = ORB.init().create_any();
      _anyLabel1.insert_long(8);
      _memberType3 = ORB.init().create_interface_tc(id(), "IItem");
      _members3[7] = new UnionMember("ItemObject", _anyLabel1, _memberType3, null);

      _anyLabel1 = ORB.init().create_any();
      _anyLabel1.insert_long(0);
      _memberType3 = ORB.init().get_primitive_tc(TCKind.tk_boolean);
      _members3[8] = new UnionMember("notUsed", _anyLabel1, _memberType3, null);

      // The finished union is wrapped in an unbounded sequence aliased ArrayOfAny, and that
      // becomes member 16, itemBuffer.
      _memberType1 = ORB.init().create_union_tc(id(), "ItemValue", _discriminator1, _members3);
      _memberType1 = ORB.init().create_sequence_tc(0, _memberType1);
      _memberType1 = ORB.init().create_alias_tc(id(), "ArrayOfAny", _memberType1);
      _members1[16] = new StructMember("itemBuffer", _memberType1, null);

      // Wrapping happens in three steps: struct, then sequence, then alias. The cached TypeCode
      // therefore has kind tk_alias, and its content type is the sequence.
      __typeCode = ORB.init().create_struct_tc(id(), "SummaryData", _members1);
      __typeCode = ORB.init().create_sequence_tc(0, __typeCode);
      __typeCode = ORB.init().create_alias_tc(ArrayOfSummaryDataHelper.id(), "ArrayOfSummaryData", __typeCode);
    }
    return __typeCode;
  }

  /**
   * This repository id names the alias built by type().
   */
  public static String id()
  {
    return "IDL:lotus/domino/corba/ArrayOfSummaryData:1.0";
  }

  /**
   * Decodes a count and then that many SummaryData elements, in stream order. For example, a count
   * of 3 makes three SummaryDataHelper.read calls and returns an array of length 3. A count of 0
   * returns an empty array, not null.
   */
  public static SummaryData[] read(InputStream _in)
  {
    SummaryData[] _result = null;
    int _l_result2 = _in.read_long();
    // The count is read as a signed long, so a negative value cannot be a valid length and is
    // rejected with MARSHAL before anything else is read.
    if (_l_result2 < 0)
    {
      throw new MARSHAL();
    }
    // The list grows only as elements are actually decoded, so a large count from the stream does
    // not reserve an array of that size up front.
    ArrayList<SummaryData> _list = new ArrayList<SummaryData>();
    for (int _o2 = 0; _o2 < _l_result2; _o2++)
    {
      _list.add(SummaryDataHelper.read(_in));
    }
    _result = _list.toArray(new SummaryData[_list.size()]);
    return _result;
  }

  /**
   * Writes the mirror image of read(): the array length as a long, then each element through
   * SummaryDataHelper.write, index 0 first.
   */
  public static void write(OutputStream _out, SummaryData[] _s)
  {
    // If the array is null, reading its length throws NullPointerException, and nothing reaches
    // the stream.
    _out.write_long(_s.length);
    for (int _i1 = 0; _i1 < _s.length; _i1++)
    {
      SummaryDataHelper.write(_out, _s[_i1]);
    }
  }
}
