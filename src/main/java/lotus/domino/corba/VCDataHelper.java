/*
 * Describes, encodes and decodes the VCData CORBA struct for IIOP transport. type() lazily builds
 * one TypeCode tree describing VCData and every nested struct, union, sequence and alias it
 * contains, caches it in a static field, and returns that same object on later calls. read() and
 * write() stream the five fields in declaration order, handing the cache, entry collection
 * reference and ID array to their own helpers. The field order in read(), write() and the TypeCode
 * member array must stay identical, because CDR encoding carries no field names or tags.
 */
package lotus.domino.corba;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.UnionMember;

public final class VCDataHelper
{
  /**
   * The private constructor blocks instantiation, so all access goes through the static methods.
   */
  private VCDataHelper() { }

  /**
   * Cached result of type(). It is null until the first call, then set once, and it is only
   * touched under the class lock held by the synchronized type().
   */
  private static TypeCode __typeCode = null;

  /**
   * Builds the TypeCode bottom-up. Inner member arrays are filled first, wrapped with
   * create_struct_tc, create_union_tc, create_sequence_tc or create_alias_tc, and then placed as
   * members of the enclosing struct, ending with the five-member VCData struct. Synchronization
   * keeps concurrent first calls from building and publishing two separate trees.
   */
  public static synchronized TypeCode type()
  {
    if (__typeCode == null)
    {
      // ORB.init() with no arguments returns the singleton ORB, which is enough for creating
      // TypeCodes and needs no network setup.
      ORB orb = ORB.init();
      // Top-level VCData members; their index order must match the order used by read() and
      // write().
      StructMember[] members = new StructMember[5];
      // Members of the ViewCache struct: the count returned, the flag bits and the sequence of
      // summary rows, matching the three fields of ViewCache.
      StructMember[] members1 = new StructMember[3];
      members1[0] = new StructMember("numReturned",
              orb.get_primitive_tc(TCKind.tk_ulong), null);
      members1[1] = new StructMember("returnFlags",
              orb.get_primitive_tc(TCKind.tk_ushort), null);

      // Members of SummaryData, one struct per view entry; all 17 slots are filled below, with
      // index 16 set last.
      StructMember[] members2 = new StructMember[17];
      members2[0] = new StructMember("isEmpty",
              orb.get_primitive_tc(TCKind.tk_boolean), null);
      members2[1] = new StructMember("veObject", orb.create_interface_tc(
              id(), "IViewEntry"), null);
      TypeCode token0 = orb.get_primitive_tc(TCKind.tk_ulong);
      // A bound of 0 creates an unbounded sequence; create_string_tc(0) likewise means an
      // unbounded string wherever it appears here.
      TypeCode token1 = orb.create_sequence_tc(0, token0);
      // Wrapping the sequence in an alias names it ArrayOfULong. The same alias is rebuilt from
      // fresh TypeCodes each time it is used (remoteID, tumbler, itemLens and VCData.remoteID).
      TypeCode token2 = orb.create_alias_tc(id(),
              "ArrayOfULong", token1);
      members2[2] = new StructMember("remoteID", token2, null);
      members2[3] = new StructMember("collIdx",
              orb.get_primitive_tc(TCKind.tk_long), null);
      members2[4] = new StructMember("noteID",
              orb.get_primitive_tc(TCKind.tk_ulong), null);
      members2[5] = new StructMember("numSiblings",
              orb.get_primitive_tc(TCKind.tk_ulong), null);
      members2[6] = new StructMember("numChildren",
              orb.get_primitive_tc(TCKind.tk_ulong), null);
      members2[7] = new StructMember("numDescendants",
              orb.get_primitive_tc(TCKind.tk_ulong), null);
      members2[8] = new StructMember("indentLevel",
              orb.get_primitive_tc(TCKind.tk_short), null);
      members2[9] = new StructMember("ftSearchScore",
              orb.get_primitive_tc(TCKind.tk_short), null);
      members2[10] = new StructMember("unreadMark",
              orb.get_primitive_tc(TCKind.tk_short), null);
      members2[11] = new StructMember("UNID", orb.create_string_tc(0), null);
      members2[12] = new StructMember("bIsConflict",
              orb.get_primitive_tc(TCKind.tk_boolean), null);

      // CollectionPos holds level bounds and a tumbler of unsigned positions, and is embedded in
      // SummaryData as member cPos.
      StructMember[] members3 = new StructMember[4];
      members3[0] = new StructMember("level",
              orb.get_primitive_tc(TCKind.tk_short), null);
      members3[1] = new StructMember("minLevel",
              orb.get_primitive_tc(TCKind.tk_short), null);
      members3[2] = new StructMember("maxLevel",
              orb.get_primitive_tc(TCKind.tk_short), null);
      TypeCode token3 = orb.get_primitive_tc(TCKind.tk_ulong);
      TypeCode token4 = orb.create_sequence_tc(0, token3);
      TypeCode token5 = orb.create_alias_tc(id(),
              "ArrayOfULong", token4);
      members3[3] = new StructMember("tumbler", token5, null);
      TypeCode token6 = orb.create_struct_tc(id(),
              "CollectionPos", members3);
      members2[13] = new StructMember("cPos", token6, null);
      members2[14] = new StructMember("numItems",
              orb.get_primitive_tc(TCKind.tk_long), null);
      TypeCode token7 = orb.get_primitive_tc(TCKind.tk_ulong);
      TypeCode token8 = orb.create_sequence_tc(0, token7);
      TypeCode token9 = orb.create_alias_tc(id(),
              "ArrayOfULong", token8);
      members2[15] = new StructMember("itemLens", token9, null);
      // Discriminator type for the ItemValue union is a signed long, so each branch label below is
      // an Any holding a long.
      TypeCode token10 = orb.get_primitive_tc(TCKind.tk_long);
      // Nine union branches: labels 1 through 8 select a typed value, and label 0 selects the
      // boolean notUsed branch. For example, a discriminator of 3 means the union carries a single
      // string, and 4 means a sequence of strings.
      UnionMember[] members4 = new UnionMember[9];
      Any token11 = orb.create_any();
      token11.insert_long(1);
      TypeCode token12 = orb.get_primitive_tc(TCKind.tk_double);
      members4[0] = new UnionMember("DoubleValue", token11, token12, null);
      Any temp30 = orb.create_any();
      temp30.insert_long(2);
      TypeCode token13 = orb.get_primitive_tc(TCKind.tk_double);
      TypeCode token14 = orb.create_sequence_tc(0, token13);
      TypeCode token15 = orb.create_alias_tc(id(),
              "ArrayOfDouble", token14);
      members4[1] = new UnionMember("DoubleArray", temp30, token15, null);
      Any temp31 = orb.create_any();
      temp31.insert_long(3);
      TypeCode token16 = orb.create_string_tc(0);
      members4[2] = new UnionMember("StringValue", temp31, token16, null);
      Any temp32 = orb.create_any();
      temp32.insert_long(4);
      TypeCode token17 = orb.create_string_tc(0);
      TypeCode token18 = orb.create_sequence_tc(0, token17);
      TypeCode token19 = orb.create_alias_tc(id(),
              "ArrayOfWString", token18);
      members4[3] = new UnionMember("StringArray", temp32, token19, null);
      Any temp33 = orb.create_any();
      temp33.insert_long(5);

      // DateTime is a struct of nine long fields. The identical layout is rebuilt for TimeObject,
      // for the start and end of DateRange, and for the element of TimeArray, so a change here
      // must be repeated in every copy.
      StructMember[] members5 = new StructMember[9];
      members5[0] = new StructMember("year",
              orb.get_primitive_tc(TCKind.tk_long), null);
      members5[1] = new StructMember("month",
              orb.get_primitive_tc(TCKind.tk_long), null);
      members5[2] = new StructMember("day",
              orb.get_primitive_tc(TCKind.tk_long), null);
      members5[3] = new StructMember("hour",
              orb.get_primitive_tc(TCKind.tk_long), null);
      members5[4] = new StructMember("minute",
              orb.get_primitive_tc(TCKind.tk_long), null);
      members5[5] = new StructMember("second",
              orb.get_primitive_tc(TCKind.tk_long), null);
      members5[6] = new StructMember("hundredth",
              orb.get_primitive_tc(TCKind.tk_long), null);
      members5[7] = new StructMember("zone",
              orb.get_primitive_tc(TCKind.tk_long), null);
      members5[8] = new StructMember("dst",
              orb.get_primitive_tc(TCKind.tk_long), null);

      TypeCode token20 = orb.create_struct_tc(id(), "DateTime",
              members5);
      members4[4] = new UnionMember("TimeObject", temp33, token20, null);
      Any temp34 = orb.create_any();
      temp34.insert_long(6);

      // DateRange holds two DateTime members, start first and then end.
      StructMember[] members6 = new StructMember[2];

      StructMember[] members7 = new StructMember[9];
      members7[0] = new StructMember("year",
              orb.get_primitive_tc(TCKind.tk_long), null);
      members7[1] = new StructMember("month",
              orb.get_primitive_tc(TCKind.tk_long), null);
      members7[2] = new StructMember("day",
              orb.get_primitive_tc(TCKind.tk_long), null);
      members7[3] = new StructMember("hour",
              orb.get_primitive_tc(TCKind.tk_long), null);
      members7[4] = new StructMember("minute",
              orb.get_primitive_tc(TCKind.tk_long), null);
      members7[5] = new StructMember("second",
              orb.get_primitive_tc(TCKind.tk_long), null);
      members7[6] = new StructMember("hundredth",
              orb.get_primitive_tc(TCKind.tk_long), null);
      members7[7] = new StructMember("zone",
              orb.get_primitive_tc(TCKind.tk_long), null);
      members7[8] = new StructMember("dst",
              orb.get_primitive_tc(TCKind.tk_long), null);

      TypeCode token21 = orb.create_struct_tc(id(), "DateTime",
              members7);
      members6[0] = new StructMember("start", token21, null);

      StructMember[] members8 = new StructMember[9];
      members8[0] = new StructMember("year",
              orb.get_primitive_tc(TCKind.tk_long), null);
      members8[1] = new StructMember("month",
              orb.get_primitive_tc(TCKind.tk_long), null);
      members8[2] = new StructMember("day",
              orb.get_primitive_tc(TCKind.tk_long), null);
      members8[3] = new StructMember("hour",
              orb.get_primitive_tc(TCKind.tk_long), null);
      members8[4] = new StructMember("minute",
              orb.get_primitive_tc(TCKind.tk_long), null);
      members8[5] = new StructMember("second",
              orb.get_primitive_tc(TCKind.tk_long), null);
      members8[6] = new StructMember("hundredth",
              orb.get_primitive_tc(TCKind.tk_long), null);
      members8[7] = new StructMember("zone",
              orb.get_primitive_tc(TCKind.tk_long), null);
      members8[8] = new StructMember("dst",
              orb.get_primitive_tc(TCKind.tk_long), null);

      TypeCode token22 = orb.create_struct_tc(id(), "DateTime",
              members8);
      members6[1] = new StructMember("end", token22, null);
      TypeCode token23 = orb.create_struct_tc(id(),
              "DateRange", members6);
      members4[5] = new UnionMember("RangeObject", temp34, token23, null);
      Any temp35 = orb.create_any();
      temp35.insert_long(7);

      StructMember[] members9 = new StructMember[9];
      members9[0] = new StructMember("year",
              orb.get_primitive_tc(TCKind.tk_long), null);
      members9[1] = new StructMember("month",
              orb.get_primitive_tc(TCKind.tk_long), null);
      members9[2] = new StructMember("day",
              orb.get_primitive_tc(TCKind.tk_long), null);
      members9[3] = new StructMember("hour",
              orb.get_primitive_tc(TCKind.tk_long), null);
      members9[4] = new StructMember("minute",
              orb.get_primitive_tc(TCKind.tk_long), null);
      members9[5] = new StructMember("second",
              orb.get_primitive_tc(TCKind.tk_long), null);
      members9[6] = new StructMember("hundredth",
              orb.get_primitive_tc(TCKind.tk_long), null);
      members9[7] = new StructMember("zone",
              orb.get_primitive_tc(TCKind.tk_long), null);
      members9[8] = new StructMember("dst",
              orb.get_primitive_tc(TCKind.tk_long), null);

      TypeCode token24 = orb.create_struct_tc(id(), "DateTime",
              members9);
      TypeCode token25 = orb.create_sequence_tc(0, token24);
      TypeCode token26 = orb.create_alias_tc(id(),
              "ArrayOfDateTime", token25);
      members4[6] = new UnionMember("TimeArray", temp35, token26, null);
      Any temp36 = orb.create_any();
      temp36.insert_long(8);
      TypeCode token27 = orb.create_interface_tc(id(), "IItem");
      members4[7] = new UnionMember("ItemObject", temp36, token27, null);
      Any temp37 = orb.create_any();
      temp37.insert_long(0);
      TypeCode token28 = orb.get_primitive_tc(TCKind.tk_boolean);
      members4[8] = new UnionMember("notUsed", temp37, token28, null);
      // Completes the ItemValue union switched on the long discriminator; an unbounded sequence of
      // it becomes SummaryData.itemBuffer.
      TypeCode token29 = orb.create_union_tc(id(),
              "ItemValue", token10, members4);
      TypeCode token30 = orb.create_sequence_tc(0, token29);
      TypeCode token31 = orb.create_alias_tc(id(),
              "ArrayOfAny", token30);
      members2[16] = new StructMember("itemBuffer", token31, null);
      // Builds SummaryData only after all 17 members are set, then wraps it as the unbounded
      // ArrayOfSummaryData used for ViewCache.cache.
      TypeCode token32 = orb.create_struct_tc(id(),
              "SummaryData", members2);
      TypeCode token33 = orb.create_sequence_tc(0, token32);
      TypeCode token34 = orb.create_alias_tc(id(),
              "ArrayOfSummaryData", token33);
      members1[2] = new StructMember("cache", token34, null);
      TypeCode token35 = orb.create_struct_tc(id(),
              "ViewCache", members1);
      members[0] = new StructMember("cache", token35, null);
      TypeCode token36 = orb.create_string_tc(0);
      members[1] = new StructMember("query", token36, null);
      members[2] = new StructMember("count",
              orb.get_primitive_tc(TCKind.tk_long), null);
      TypeCode token37 = orb.create_interface_tc(id(),
              "IViewEntryCollection");
      members[3] = new StructMember("vcObject", token37, null);
      TypeCode token38 = orb.get_primitive_tc(TCKind.tk_ulong);
      TypeCode token39 = orb.create_sequence_tc(0, token38);
      TypeCode token40 = orb.create_alias_tc(id(),
              "ArrayOfULong", token39);
      members[4] = new StructMember("remoteID", token40, null);
      // Assigned last, so __typeCode becomes non-null only once the whole tree is built. An
      // exception while building leaves it null, and the next call tries again.
      __typeCode = orb.create_struct_tc(id(), "VCData", members);
    }
    return __typeCode;
  }

  /**
   * Repository ID for VCData; type() also passes it as the ID of every nested type it creates.
   */
  public static String id()
  {
    return "IDL:lotus/domino/corba/VCData:1.0";
  }

  /**
   * Decodes a VCData by reading its members in the same order write() emits them: the nested
   * ViewCache, the query string, a signed 32-bit count, the entry collection object reference, and
   * then the ulong array. Each call returns a fresh VCData.
   */
  public static VCData read(org.omg.CORBA.portable.InputStream instream)
  {
    VCData value = new VCData();
    value.cache = ViewCacheHelper.read(instream);
    // Read as a wide string, matching the write_wstring call in write().
    value.query = instream.read_wstring();
    value.count = instream.read_long();
    value.vcObject = IViewEntryCollectionHelper.read(instream);
    value.remoteID = ArrayOfULongHelper.read(instream);
    return value;
  }

  /**
   * Encodes s field by field in struct order. s must be non-null, because its fields are
   * dereferenced directly.
   */
  public static void write(org.omg.CORBA.portable.OutputStream _out_stream,
          VCData s)
  {
    ViewCacheHelper.write(_out_stream, s.cache);
    _out_stream.write_wstring(s.query);
    _out_stream.write_long(s.count);
    IViewEntryCollectionHelper.write(_out_stream, s.vcObject);
    ArrayOfULongHelper.write(_out_stream, s.remoteID);
  }
}
