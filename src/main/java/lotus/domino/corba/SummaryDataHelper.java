/*
 * Builds and caches the CORBA TypeCode that describes the SummaryData struct, and marshals
 * SummaryData values to and from CORBA portable streams field by field. type() assembles the whole
 * nested description once and keeps it in a static field shared by all callers; it covers the
 * CollectionPos struct, several unbounded-sequence aliases and the nine-branch ItemValue union
 * carried in itemBuffer. read and write walk the same seventeen fields in the same order and hand
 * nested values to other helper classes, and the member order in type() mirrors that stream order.
 */
package lotus.domino.corba;

import org.omg.CORBA.TypeCode;

public final class SummaryDataHelper
{
  /**
   * Built lazily by type() and then kept for the life of the class; it stays null until a full
   * build finishes, because it is written only as the last step of that build.
   */
  private static TypeCode __typeCode = null;
  /**
   * No instances are needed, since every member is static.
   */
  private SummaryDataHelper() { }

  /**
   * Returns the same TypeCode object on every call after the first. The method is static
   * synchronized, so concurrent first callers lock on the class and only one of them builds the
   * tree, while the rest find the cached value.
   */
  public static synchronized org.omg.CORBA.TypeCode type()
  {
    // If any ORB call below throws, nothing has been stored yet, so the next call retries the
    // whole build from the start.
    if (__typeCode == null)
    {
      // Seventeen slots, one per SummaryData field. The index order must match the order used by
      // read and write, because a TypeCode whose members are ordered differently would describe a
      // different wire layout from the one actually marshaled.
      org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [17];
      org.omg.CORBA.TypeCode _tcOf_members0 = null;
      // The no-argument ORB.init() returns the process-wide singleton ORB, which serves here only
      // as a TypeCode factory, so calling it again for each member gets the same object every
      // time.
      _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
      _members0[0] = new org.omg.CORBA.StructMember (
        "isEmpty",
        _tcOf_members0,
        null);
      // veObject is declared as an object reference of interface IViewEntry, matching read and
      // write, which pass it through IViewEntryHelper.
      _tcOf_members0 = org.omg.CORBA.ORB.init ().create_interface_tc (
        SummaryDataHelper.id(),
        "IViewEntry");
      _members0[1] = new org.omg.CORBA.StructMember (
        "veObject",
        _tcOf_members0,
        null);
      // remoteID is built in three steps: the unsigned long element type, an unbounded sequence of
      // it, and an alias named ArrayOfULong wrapping that sequence. The alias, not the raw
      // sequence, becomes the member type.
      org.omg.CORBA.TypeCode _tcOf__tcOf_members0 = null;
      _tcOf__tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong);
      org.omg.CORBA.TypeCode _tcOf__tcOf__tcOf_members0 = null;
// A bound of 0 makes the sequence unbounded, so any number of elements fits, including none.
_tcOf__tcOf__tcOf_members0 = org.omg.CORBA.ORB.init ().create_sequence_tc ( 0, _tcOf__tcOf_members0 );
      _tcOf_members0 = org.omg.CORBA.ORB.init ().create_alias_tc (
        SummaryDataHelper.id(),
        "ArrayOfULong",
        _tcOf__tcOf__tcOf_members0 );
      _members0[2] = new org.omg.CORBA.StructMember (
        "remoteID",
        _tcOf_members0,
        null);
      // collIdx is a signed 32-bit long, unlike the unsigned counters that follow it.
      _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
      _members0[3] = new org.omg.CORBA.StructMember (
        "collIdx",
        _tcOf_members0,
        null);
      _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong);
      _members0[4] = new org.omg.CORBA.StructMember (
        "noteID",
        _tcOf_members0,
        null);
      _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong);
      _members0[5] = new org.omg.CORBA.StructMember (
        "numSiblings",
        _tcOf_members0,
        null);
      _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong);
      _members0[6] = new org.omg.CORBA.StructMember (
        "numChildren",
        _tcOf_members0,
        null);
      _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong);
      _members0[7] = new org.omg.CORBA.StructMember (
        "numDescendants",
        _tcOf_members0,
        null);
      // indentLevel, ftSearchScore and unreadMark are 16-bit signed shorts, matched by read_short
      // and write_short below.
      _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_short);
      _members0[8] = new org.omg.CORBA.StructMember (
        "indentLevel",
        _tcOf_members0,
        null);
      _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_short);
      _members0[9] = new org.omg.CORBA.StructMember (
        "ftSearchScore",
        _tcOf_members0,
        null);
      _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_short);
      _members0[10] = new org.omg.CORBA.StructMember (
        "unreadMark",
        _tcOf_members0,
        null);
      // A bound of 0 leaves UNID's string unbounded in length.
      _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
      _members0[11] = new org.omg.CORBA.StructMember (
        "UNID",
        _tcOf_members0,
        null);
      _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
      _members0[12] = new org.omg.CORBA.StructMember (
        "bIsConflict",
        _tcOf_members0,
        null);
      // cPos is a nested struct named CollectionPos with four members, three shorts and a tumbler
      // sequence. It is built in its own member array before being wrapped as the fourteenth
      // member of SummaryData.
      org.omg.CORBA.StructMember[] _members1 = new org.omg.CORBA.StructMember [4];
      org.omg.CORBA.TypeCode _tcOf_members1 = null;
      _tcOf_members1 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_short);
      _members1[0] = new org.omg.CORBA.StructMember (
        "level",
        _tcOf_members1,
        null);
      _tcOf_members1 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_short);
      _members1[1] = new org.omg.CORBA.StructMember (
        "minLevel",
        _tcOf_members1,
        null);
      _tcOf_members1 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_short);
      _members1[2] = new org.omg.CORBA.StructMember (
        "maxLevel",
        _tcOf_members1,
        null);
      // The tumbler sequence gets a fresh ArrayOfULong alias, built the same way as the one for
      // remoteID rather than reusing that earlier TypeCode object.
      org.omg.CORBA.TypeCode _tcOf__tcOf_members1 = null;
      _tcOf__tcOf_members1 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong);
      org.omg.CORBA.TypeCode _tcOf__tcOf__tcOf_members1 = null;
_tcOf__tcOf__tcOf_members1 = org.omg.CORBA.ORB.init ().create_sequence_tc ( 0, _tcOf__tcOf_members1 );
      _tcOf_members1 = org.omg.CORBA.ORB.init ().create_alias_tc (
        SummaryDataHelper.id(),
        "ArrayOfULong",
        _tcOf__tcOf__tcOf_members1 );
      _members1[3] = new org.omg.CORBA.StructMember (
        "tumbler",
        _tcOf_members1,
        null);
      // _tcOf_members0 is reused as scratch space: it now holds the CollectionPos struct, and its
      // earlier value has already been captured in its own slot.
      _tcOf_members0 = org.omg.CORBA.ORB.init ().create_struct_tc (
        SummaryDataHelper.id(),
        "CollectionPos",
        _members1 );
      _members0[13] = new org.omg.CORBA.StructMember (
        "cPos",
        _tcOf_members0,
        null);
      _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
      _members0[14] = new org.omg.CORBA.StructMember (
        "numItems",
        _tcOf_members0,
        null);
      // itemLens gets a third, separately built ArrayOfULong alias; read and write handle it with
      // the same ArrayOfULongHelper used for remoteID.
      org.omg.CORBA.TypeCode _tcOf__tcOf_members2 = null;
      _tcOf__tcOf_members2 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong);
      org.omg.CORBA.TypeCode _tcOf__tcOf__tcOf_members2 = null;
_tcOf__tcOf__tcOf_members2 = org.omg.CORBA.ORB.init ().create_sequence_tc ( 0, _tcOf__tcOf_members2 );
      _tcOf_members0 = org.omg.CORBA.ORB.init ().create_alias_tc (
        SummaryDataHelper.id(),
        "ArrayOfULong",
        _tcOf__tcOf__tcOf_members2 );
      _members0[15] = new org.omg.CORBA.StructMember (
        "itemLens",
        _tcOf_members0,
        null);
      // This long kind is the discriminator type of the ItemValue union. It stays in
      // _tcOf_members0 until create_union_tc consumes it, so no other member may be built into
      // that variable in between.
      _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
      // Nine union branches: labels 1 to 8 select DoubleValue, DoubleArray, StringValue,
      // StringArray, TimeObject, RangeObject, TimeArray and ItemObject, and label 0 selects the
      // boolean notUsed branch. A value whose discriminator is 3, for example, carries a string.
      org.omg.CORBA.UnionMember[] _members2 = new org.omg.CORBA.UnionMember [9];
      org.omg.CORBA.Any _anyOf_members2 = null;
      // Each label is an Any holding a long, so it has the same kind as the union's discriminator
      // type.
      _anyOf_members2 = org.omg.CORBA.ORB.init().create_any();
      _anyOf_members2.insert_long(1);
      org.omg.CORBA.TypeCode _tcOf_members2 = null;
      _tcOf_members2 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_double);
      _members2[0] = new org.omg.CORBA.UnionMember (
        "DoubleValue",
        _anyOf_members2,
        _tcOf_members2,
        null);
      // DoubleArray is an ArrayOfDouble alias over an unbounded sequence of doubles.
      org.omg.CORBA.Any _anyOf_members3 = null;
      _anyOf_members3 = org.omg.CORBA.ORB.init().create_any();
      _anyOf_members3.insert_long(2);
      org.omg.CORBA.TypeCode _tcOf_members3 = null;
      org.omg.CORBA.TypeCode _tcOf__tcOf_members3 = null;
      _tcOf__tcOf_members3 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_double);
      org.omg.CORBA.TypeCode _tcOf__tcOf__tcOf_members3 = null;
_tcOf__tcOf__tcOf_members3 = org.omg.CORBA.ORB.init ().create_sequence_tc ( 0, _tcOf__tcOf_members3 );
      _tcOf_members3 = org.omg.CORBA.ORB.init ().create_alias_tc (
        SummaryDataHelper.id(),
        "ArrayOfDouble",
        _tcOf__tcOf__tcOf_members3 );
      _members2[1] = new org.omg.CORBA.UnionMember (
        "DoubleArray",
        _anyOf_members3,
        _tcOf_members3,
        null);
      org.omg.CORBA.Any _anyOf_members4 = null;
      _anyOf_members4 = org.omg.CORBA.ORB.init().create_any();
      _anyOf_members4.insert_long(3);
      org.omg.CORBA.TypeCode _tcOf_members4 = null;
      // StringValue uses an unbounded string from create_string_tc, whereas UNID above uses
      // create_wstring_tc.
      _tcOf_members4 = org.omg.CORBA.ORB.init ().create_string_tc (0);
      _members2[2] = new org.omg.CORBA.UnionMember (
        "StringValue",
        _anyOf_members4,
        _tcOf_members4,
        null);
      org.omg.CORBA.Any _anyOf_members5 = null;
      _anyOf_members5 = org.omg.CORBA.ORB.init().create_any();
      _anyOf_members5.insert_long(4);
      org.omg.CORBA.TypeCode _tcOf_members5 = null;
      org.omg.CORBA.TypeCode _tcOf__tcOf_members5 = null;
      _tcOf__tcOf_members5 = org.omg.CORBA.ORB.init ().create_string_tc (0);
      org.omg.CORBA.TypeCode _tcOf__tcOf__tcOf_members5 = null;
_tcOf__tcOf__tcOf_members5 = org.omg.CORBA.ORB.init ().create_sequence_tc ( 0, _tcOf__tcOf_members5 );
      _tcOf_members5 = org.omg.CORBA.ORB.init ().create_alias_tc (
        SummaryDataHelper.id(),
        "ArrayOfWString",
        _tcOf__tcOf__tcOf_members5 );
      _members2[3] = new org.omg.CORBA.UnionMember (
        "StringArray",
        _anyOf_members5,
        _tcOf_members5,
        null);
      org.omg.CORBA.Any _anyOf_members6 = null;
      _anyOf_members6 = org.omg.CORBA.ORB.init().create_any();
      _anyOf_members6.insert_long(5);
      org.omg.CORBA.TypeCode _tcOf_members6 = null;
      // TimeObject's DateTime struct has nine long members, from year to dst. The same nine-field
      // layout is built again from scratch for the start and end of DateRange and for the elements
      // of TimeArray, so a change to DateTime has to be repeated in all four places.
      org.omg.CORBA.StructMember[] _members3 = new org.omg.CORBA.StructMember [9];
      org.omg.CORBA.TypeCode _tcOf_members7 = null;
      _tcOf_members7 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
      _members3[0] = new org.omg.CORBA.StructMember (
        "year",
        _tcOf_members7,
        null);
      _tcOf_members7 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
      _members3[1] = new org.omg.CORBA.StructMember (
        "month",
        _tcOf_members7,
        null);
      _tcOf_members7 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
      _members3[2] = new org.omg.CORBA.StructMember (
        "day",
        _tcOf_members7,
        null);
      _tcOf_members7 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
      _members3[3] = new org.omg.CORBA.StructMember (
        "hour",
        _tcOf_members7,
        null);
      _tcOf_members7 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
      _members3[4] = new org.omg.CORBA.StructMember (
        "minute",
        _tcOf_members7,
        null);
      _tcOf_members7 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
      _members3[5] = new org.omg.CORBA.StructMember (
        "second",
        _tcOf_members7,
        null);
      _tcOf_members7 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
      _members3[6] = new org.omg.CORBA.StructMember (
        "hundredth",
        _tcOf_members7,
        null);
      _tcOf_members7 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
      _members3[7] = new org.omg.CORBA.StructMember (
        "zone",
        _tcOf_members7,
        null);
      _tcOf_members7 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
      _members3[8] = new org.omg.CORBA.StructMember (
        "dst",
        _tcOf_members7,
        null);
      _tcOf_members6 = org.omg.CORBA.ORB.init ().create_struct_tc (
        SummaryDataHelper.id(),
        "DateTime",
        _members3 );
      _members2[4] = new org.omg.CORBA.UnionMember (
        "TimeObject",
        _anyOf_members6,
        _tcOf_members6,
        null);
      org.omg.CORBA.Any _anyOf_members7 = null;
      _anyOf_members7 = org.omg.CORBA.ORB.init().create_any();
      _anyOf_members7.insert_long(6);
      org.omg.CORBA.TypeCode _tcOf_members8 = null;
      // RangeObject is a DateRange struct of two DateTime members, start and end, each built from
      // its own member array.
      org.omg.CORBA.StructMember[] _members4 = new org.omg.CORBA.StructMember [2];
      org.omg.CORBA.TypeCode _tcOf_members9 = null;
      org.omg.CORBA.StructMember[] _members5 = new org.omg.CORBA.StructMember [9];
      org.omg.CORBA.TypeCode _tcOf_members10 = null;
      _tcOf_members10 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
      _members5[0] = new org.omg.CORBA.StructMember (
        "year",
        _tcOf_members10,
        null);
      _tcOf_members10 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
      _members5[1] = new org.omg.CORBA.StructMember (
        "month",
        _tcOf_members10,
        null);
      _tcOf_members10 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
      _members5[2] = new org.omg.CORBA.StructMember (
        "day",
        _tcOf_members10,
        null);
      _tcOf_members10 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
      _members5[3] = new org.omg.CORBA.StructMember (
        "hour",
        _tcOf_members10,
        null);
      _tcOf_members10 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
      _members5[4] = new org.omg.CORBA.StructMember (
        "minute",
        _tcOf_members10,
        null);
      _tcOf_members10 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
      _members5[5] = new org.omg.CORBA.StructMember (
        "second",
        _tcOf_members10,
        null);
      _tcOf_members10 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
      _members5[6] = new org.omg.CORBA.StructMember (
        "hundredth",
        _tcOf_members10,
        null);
      _tcOf_members10 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
      _members5[7] = new org.omg.CORBA.StructMember (
        "zone",
        _tcOf_members10,
        null);
      _tcOf_members10 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
      _members5[8] = new org.omg.CORBA.StructMember (
        "dst",
        _tcOf_members10,
        null);
      _tcOf_members9 = org.omg.CORBA.ORB.init ().create_struct_tc (
        SummaryDataHelper.id(),
        "DateTime",
        _members5 );
      _members4[0] = new org.omg.CORBA.StructMember (
        "start",
        _tcOf_members9,
        null);
      org.omg.CORBA.StructMember[] _members6 = new org.omg.CORBA.StructMember [9];
      org.omg.CORBA.TypeCode _tcOf_members11 = null;
      _tcOf_members11 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
      _members6[0] = new org.omg.CORBA.StructMember (
        "year",
        _tcOf_members11,
        null);
      _tcOf_members11 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
      _members6[1] = new org.omg.CORBA.StructMember (
        "month",
        _tcOf_members11,
        null);
      _tcOf_members11 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
      _members6[2] = new org.omg.CORBA.StructMember (
        "day",
        _tcOf_members11,
        null);
      _tcOf_members11 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
      _members6[3] = new org.omg.CORBA.StructMember (
        "hour",
        _tcOf_members11,
        null);
      _tcOf_members11 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
      _members6[4] = new org.omg.CORBA.StructMember (
        "minute",
        _tcOf_members11,
        null);
      _tcOf_members11 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
      _members6[5] = new org.omg.CORBA.StructMember (
        "second",
        _tcOf_members11,
        null);
      _tcOf_members11 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
      _members6[6] = new org.omg.CORBA.StructMember (
        "hundredth",
        _tcOf_members11,
        null);
      _tcOf_members11 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
      _members6[7] = new org.omg.CORBA.StructMember (
        "zone",
        _tcOf_members11,
        null);
      _tcOf_members11 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
      _members6[8] = new org.omg.CORBA.StructMember (
        "dst",
        _tcOf_members11,
        null);
      // _tcOf_members9 is reused for end only after start has already been stored in its slot.
      _tcOf_members9 = org.omg.CORBA.ORB.init ().create_struct_tc (
        SummaryDataHelper.id(),
        "DateTime",
        _members6 );
      _members4[1] = new org.omg.CORBA.StructMember (
        "end",
        _tcOf_members9,
        null);
      _tcOf_members8 = org.omg.CORBA.ORB.init ().create_struct_tc (
        SummaryDataHelper.id(),
        "DateRange",
        _members4 );
      _members2[5] = new org.omg.CORBA.UnionMember (
        "RangeObject",
        _anyOf_members7,
        _tcOf_members8,
        null);
      // TimeArray wraps an unbounded sequence of DateTime structs in an ArrayOfDateTime alias.
      org.omg.CORBA.Any _anyOf_members8 = null;
      _anyOf_members8 = org.omg.CORBA.ORB.init().create_any();
      _anyOf_members8.insert_long(7);
      org.omg.CORBA.TypeCode _tcOf_members12 = null;
      org.omg.CORBA.TypeCode _tcOf__tcOf_members6 = null;
      org.omg.CORBA.StructMember[] _members7 = new org.omg.CORBA.StructMember [9];
      org.omg.CORBA.TypeCode _tcOf_members13 = null;
      _tcOf_members13 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
      _members7[0] = new org.omg.CORBA.StructMember (
        "year",
        _tcOf_members13,
        null);
      _tcOf_members13 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
      _members7[1] = new org.omg.CORBA.StructMember (
        "month",
        _tcOf_members13,
        null);
      _tcOf_members13 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
      _members7[2] = new org.omg.CORBA.StructMember (
        "day",
        _tcOf_members13,
        null);
      _tcOf_members13 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
      _members7[3] = new org.omg.CORBA.StructMember (
        "hour",
        _tcOf_members13,
        null);
      _tcOf_members13 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
      _members7[4] = new org.omg.CORBA.StructMember (
        "minute",
        _tcOf_members13,
        null);
      _tcOf_members13 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
      _members7[5] = new org.omg.CORBA.StructMember (
        "second",
        _tcOf_members13,
        null);
      _tcOf_members13 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
      _members7[6] = new org.omg.CORBA.StructMember (
        "hundredth",
        _tcOf_members13,
        null);
      _tcOf_members13 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
      _members7[7] = new org.omg.CORBA.StructMember (
        "zone",
        _tcOf_members13,
        null);
      _tcOf_members13 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
      _members7[8] = new org.omg.CORBA.StructMember (
        "dst",
        _tcOf_members13,
        null);
      _tcOf__tcOf_members6 = org.omg.CORBA.ORB.init ().create_struct_tc (
        SummaryDataHelper.id(),
        "DateTime",
        _members7 );
      org.omg.CORBA.TypeCode _tcOf__tcOf__tcOf_members6 = null;
      _tcOf__tcOf__tcOf_members6 = org.omg.CORBA.ORB.init ().create_sequence_tc ( 0, _tcOf__tcOf_members6 );
      _tcOf_members12 = org.omg.CORBA.ORB.init ().create_alias_tc (
        SummaryDataHelper.id(),
        "ArrayOfDateTime",
        _tcOf__tcOf__tcOf_members6 );
      _members2[6] = new org.omg.CORBA.UnionMember (
        "TimeArray",
        _anyOf_members8,
        _tcOf_members12,
        null);
      org.omg.CORBA.Any _anyOf_members9 = null;
      _anyOf_members9 = org.omg.CORBA.ORB.init().create_any();
      _anyOf_members9.insert_long(8);
      org.omg.CORBA.TypeCode _tcOf_members14 = null;
      // ItemObject holds an object reference of interface IItem.
      _tcOf_members14 = org.omg.CORBA.ORB.init ().create_interface_tc (
        SummaryDataHelper.id(),
        "IItem");
      _members2[7] = new org.omg.CORBA.UnionMember (
        "ItemObject",
        _anyOf_members9,
        _tcOf_members14,
        null);
      org.omg.CORBA.Any _anyOf_members10 = null;
      _anyOf_members10 = org.omg.CORBA.ORB.init().create_any();
      // Label 0 is the only label outside 1 to 8, and its branch carries a single boolean.
      _anyOf_members10.insert_long(0);
      org.omg.CORBA.TypeCode _tcOf_members15 = null;
      _tcOf_members15 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
      _members2[8] = new org.omg.CORBA.UnionMember (
        "notUsed",
        _anyOf_members10,
        _tcOf_members15,
        null);
      // The union combines the long discriminator type saved earlier with the nine branches; its
      // TypeCode stays in _tcOf_members2 for use in the sequence below.
      _tcOf_members2 = org.omg.CORBA.ORB.init ().create_union_tc (
        SummaryDataHelper.id(),
        "ItemValue",
        _tcOf_members0,
        _members2 );
      org.omg.CORBA.TypeCode _tcOf__tcOf_members16 = null;
      // The ItemValue union becomes the element type of an unbounded sequence, aliased as
      // ArrayOfAny, which then types itemBuffer.
      _tcOf__tcOf_members16 = _tcOf_members2;
      org.omg.CORBA.TypeCode _tcOf__tcOf__tcOf_members16 = null;
_tcOf__tcOf__tcOf_members16 = org.omg.CORBA.ORB.init ().create_sequence_tc ( 0, _tcOf__tcOf_members16 );
      _tcOf_members0 = org.omg.CORBA.ORB.init ().create_alias_tc (
        SummaryDataHelper.id(),
        "ArrayOfAny",
        _tcOf__tcOf__tcOf_members16 );
      _members0[16] = new org.omg.CORBA.StructMember (
        "itemBuffer",
        _tcOf_members0,
        null);
      // The assembled seventeen-member struct is published only at this point, so no caller ever
      // sees a partly built TypeCode.
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (SummaryDataHelper.id(),"SummaryData",_members0);
    }
    return __typeCode;
  }

  /**
   * Repository ID for SummaryData, also used as the ID of the outer struct that type() builds.
   */
  public static String id()
  {
    return "IDL:lotus/domino/corba/SummaryData:1.0";
  }

  /**
   * Creates a new SummaryData and fills it from the stream in a fixed order. The stream must hold
   * exactly the layout that write produces, because no field carries a tag and a single mismatched
   * read shifts every field after it.
   */
  public static lotus.domino.corba.SummaryData read (org.omg.CORBA.portable.InputStream istream)
  {
    lotus.domino.corba.SummaryData value = new lotus.domino.corba.SummaryData ();
    value.isEmpty = istream.read_boolean ();
    // Nested values are read by their own helpers, which consume their bytes from the same stream
    // before the next field is read.
    value.veObject = lotus.domino.corba.IViewEntryHelper.read (istream);
    value.remoteID = lotus.domino.corba.ArrayOfULongHelper.read (istream);
    value.collIdx = istream.read_long ();
    // read_ulong returns a Java int, so values above 2147483647 arrive negative; for example, a
    // wire value of 4294967295 reads back as -1.
    value.noteID = istream.read_ulong ();
    value.numSiblings = istream.read_ulong ();
    value.numChildren = istream.read_ulong ();
    value.numDescendants = istream.read_ulong ();
    value.indentLevel = istream.read_short ();
    value.ftSearchScore = istream.read_short ();
    value.unreadMark = istream.read_short ();
    // UNID travels as a wide string, as the TypeCode declares it with create_wstring_tc.
    value.UNID = istream.read_wstring ();
    value.bIsConflict = istream.read_boolean ();
    value.cPos = lotus.domino.corba.CollectionPosHelper.read (istream);
    value.numItems = istream.read_long ();
    value.itemLens = lotus.domino.corba.ArrayOfULongHelper.read (istream);
    value.itemBuffer = lotus.domino.corba.ArrayOfAnyHelper.read (istream);
    // The object is returned only after all seventeen reads succeed; an exception from the stream
    // leaves the caller with no object at all.
    return value;
  }

  /**
   * Writes the fields in exactly the order read consumes them. value must not be null, because its
   * first field is accessed at once and a null value throws NullPointerException.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, lotus.domino.corba.SummaryData value)
  {
    ostream.write_boolean (value.isEmpty);
    lotus.domino.corba.IViewEntryHelper.write (ostream, value.veObject);
    lotus.domino.corba.ArrayOfULongHelper.write (ostream, value.remoteID);
    ostream.write_long (value.collIdx);
    // ulong fields are written from their int bit patterns, so -1 goes out on the wire as
    // 4294967295.
    ostream.write_ulong (value.noteID);
    ostream.write_ulong (value.numSiblings);
    ostream.write_ulong (value.numChildren);
    ostream.write_ulong (value.numDescendants);
    ostream.write_short (value.indentLevel);
    ostream.write_short (value.ftSearchScore);
    ostream.write_short (value.unreadMark);
    ostream.write_wstring (value.UNID);
    ostream.write_boolean (value.bIsConflict);
    // cPos, itemLens and itemBuffer are delegated to their own helpers, as in read.
    lotus.domino.corba.CollectionPosHelper.write (ostream, value.cPos);
    ostream.write_long (value.numItems);
    lotus.domino.corba.ArrayOfULongHelper.write (ostream, value.itemLens);
    lotus.domino.corba.ArrayOfAnyHelper.write (ostream, value.itemBuffer);
  }

}
