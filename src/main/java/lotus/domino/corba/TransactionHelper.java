/*
 * Describes the struct Transaction to the CORBA runtime and moves its values across CORBA streams.
 * type() builds a nested TypeCode tree once and caches it, under the class lock. The tree is a
 * struct of a string, an IItem reference, a long and an UpdateDoc union, whose branches hold flag
 * structs or one of three ItemValue unions. read() and write() marshal the same four fields in the
 * same order, passing the item to IItemHelper and the union to UpdateDocHelper. id() supplies the
 * repository id that every struct, union, alias and interface TypeCode built here carries.
 */
package lotus.domino.corba;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.UnionMember;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

// Helper class for struct Transaction
public final class TransactionHelper {
  /**
   * The private constructor keeps the class from being instantiated, because every member is
   * static and callers reach it only through the class name.
   */
  private TransactionHelper() {
  }

  // TypeCode for struct Transaction
  private static TypeCode cachedTypeCode = null;

  /**
   * Returns the TypeCode that describes a Transaction, building the whole tree on the first call
   * and returning the same cached object afterwards. Because the method is static synchronized, it
   * locks the class object, so two threads that call it first at the same moment cannot both build
   * and publish a tree. Each ORB.init() call with no arguments returns the singleton ORB, which
   * here serves only as a factory for TypeCodes and Anys; no ORB is connected or shut down.
   */
  public static synchronized TypeCode type() {
    // The tree is built only while the cache is still null. The class lock is held throughout, so
    // once one thread stores the result, later callers skip this whole block and share that single
    // instance.
    if (cachedTypeCode == null) {
      // The four slots are filled in the order name, item, type, upd. This order has to match the
      // order in which read() and write() move the fields; a mismatch would give a TypeCode that
      // describes a different wire layout from the one actually sent.
      StructMember[] structmembers0 = new StructMember[4];

      // A bound of 0 makes the string TypeCode unbounded, so no maximum length is declared for
      // name.
      TypeCode typecode0 = ORB.init().create_string_tc(0);
      structmembers0[0] = new StructMember("name", typecode0, null);

      // The item member is an object reference, described by an interface TypeCode with the name
      // IItem and with this helper's id() as its repository id. On the stream this member is
      // carried by IItemHelper, not inline.
      TypeCode typecode1 = ORB.init().create_interface_tc(id(), "IItem");
      structmembers0[1] = new StructMember("item", typecode1, null);

      // An IDL long is a 32-bit signed integer that maps to a Java int, which is why write() can
      // pass value.type straight to write_long.
      TypeCode typecode2 = ORB.init().get_primitive_tc(TCKind.tk_long);
      structmembers0[2] = new StructMember("type", typecode2, null);

      // This is the discriminator type of the UpdateDoc union. The label Anys below but the
      // default's are filled with insert_long so that they match this tk_long kind.
      TypeCode typecode3 = ORB.init().get_primitive_tc(TCKind.tk_long);

      // Six branch slots: five labelled branches for the UpdateDoc content and one default branch.
      // All six must be filled before create_union_tc is called, because a null slot would leave
      // the union description incomplete.
      UnionMember[] unionmembers0 = new UnionMember[6];
      Any any0 = ORB.init().create_any();
      // Label 1 selects docFlags, so a discriminator of 1 on the wire means a DocFlags struct
      // follows.
      any0.insert_long(1);

      // DocFlags holds three booleans. On the wire they follow one another in the order given by
      // these slots: encrypt, save message, sign.
      StructMember[] structmembers1 = new StructMember[3];
      TypeCode typecode4 = ORB.init().get_primitive_tc(TCKind.tk_boolean);
      structmembers1[0] = new StructMember("isEncryptOnSend", typecode4, null);

      TypeCode typecode5 = ORB.init().get_primitive_tc(TCKind.tk_boolean);
      structmembers1[1] = new StructMember("isSaveMessageOnSend", typecode5, null);

      TypeCode typecode6 = ORB.init().get_primitive_tc(TCKind.tk_boolean);
      structmembers1[2] = new StructMember("isSignOnSend", typecode6, null);

      // Wraps the three boolean members into a named struct TypeCode that becomes the payload of
      // the first UpdateDoc branch.
      TypeCode typecode7 = ORB.init().create_struct_tc(id(),
          "DocFlags",
          structmembers1);
      unionmembers0[0] = new UnionMember("docFlags", any0, typecode7, null);

      Any any1 = ORB.init().create_any();
      // Label 2 selects repVal, whose payload is a whole ItemValue union with its own
      // discriminator.
      any1.insert_long(2);


      // This long TypeCode is the discriminator of the ItemValue union built for repVal. It is
      // separate from typecode3, which discriminates the outer UpdateDoc.
      TypeCode typecode8 = ORB.init().get_primitive_tc(TCKind.tk_long);

      // ItemValue has nine branches. Labels 1 to 8 select a value form, and label 0 selects a
      // placeholder boolean. Every label is explicit, so this union has no default branch.
      UnionMember[] unionmembers1 = new UnionMember[9];
      Any any2 = ORB.init().create_any();
      // Label 1 selects DoubleValue, a single IDL double that maps to a Java double.
      any2.insert_long(1);

      TypeCode typecode9 = ORB.init().get_primitive_tc(TCKind.tk_double);
      unionmembers1[0] = new UnionMember("DoubleValue", any2, typecode9, null);

      Any any3 = ORB.init().create_any();
      any3.insert_long(2);

      TypeCode typecode10 = ORB.init().get_primitive_tc(TCKind.tk_double);
      // A bound of 0 makes the sequence unbounded, so a DoubleArray may carry any number of
      // doubles, zero included.
      TypeCode typecode11 = ORB.init().create_sequence_tc(0,
          typecode10);
      // The alias gives the unbounded double sequence the name ArrayOfDouble. The wire form is
      // still that of the underlying sequence: a length, then that many doubles.
      TypeCode typecode12 = ORB.init().create_alias_tc(id(),
          "ArrayOfDouble",
          typecode11);
      unionmembers1[1] = new UnionMember("DoubleArray", any3, typecode12, null);

      Any any4 = ORB.init().create_any();
      any4.insert_long(3);

      TypeCode typecode13 = ORB.init().create_string_tc(0);
      // Label 3 selects StringValue, an unbounded string TypeCode built the same way as the one
      // used for name.
      unionmembers1[2] = new UnionMember("StringValue", any4, typecode13, null);

      Any any5 = ORB.init().create_any();
      any5.insert_long(4);

      TypeCode typecode14 = ORB.init().create_string_tc(0);
      // StringArray is an unbounded sequence of unbounded strings. An empty array is written as a
      // length of zero followed by no elements.
      TypeCode typecode15 = ORB.init().create_sequence_tc(0,
          typecode14);
      TypeCode typecode16 = ORB.init().create_alias_tc(id(),
          "ArrayOfWString",
          typecode15);
      unionmembers1[3] = new UnionMember("StringArray", any5, typecode16, null);

      Any any6 = ORB.init().create_any();
      // Label 5 selects TimeObject, whose payload is the nine-field DateTime struct built next.
      any6.insert_long(5);

      // DateTime is nine longs in a fixed order: year, month, day, hour, minute, second,
      // hundredth, zone, dst. These slots set that order, and it must match the order every
      // DateTime is marshalled in. For example, a value of year 2000, month 1, day 2 goes out as
      // the longs 2000, 1, 2 and then the six remaining fields.
      StructMember[] structmembers2 = new StructMember[9];
      TypeCode typecode17 = ORB.init().get_primitive_tc(TCKind.tk_long);
      structmembers2[0] = new StructMember("year", typecode17, null);

      TypeCode typecode18 = ORB.init().get_primitive_tc(TCKind.tk_long);
      structmembers2[1] = new StructMember("month", typecode18, null);

      TypeCode typecode19 = ORB.init().get_primitive_tc(TCKind.tk_long);
      structmembers2[2] = new StructMember("day", typecode19, null);

      TypeCode typecode20 = ORB.init().get_primitive_tc(TCKind.tk_long);
      structmembers2[3] = new StructMember("hour", typecode20, null);

      TypeCode typecode21 = ORB.init().get_primitive_tc(TCKind.tk_long);
      structmembers2[4] = new StructMember("minute", typecode21, null);

      TypeCode typecode22 = ORB.init().get_primitive_tc(TCKind.tk_long);
      structmembers2[5] = new StructMember("second", typecode22, null);

      TypeCode typecode23 = ORB.init().get_primitive_tc(TCKind.tk_long);
      structmembers2[6] = new StructMember("hundredth", typecode23, null);

      TypeCode typecode24 = ORB.init().get_primitive_tc(TCKind.tk_long);
      structmembers2[7] = new StructMember("zone", typecode24, null);

      TypeCode typecode25 = ORB.init().get_primitive_tc(TCKind.tk_long);
      structmembers2[8] = new StructMember("dst", typecode25, null);

      // Seals the nine DateTime members into a struct TypeCode. Here it serves as the direct
      // payload of the TimeObject branch.
      TypeCode typecode26 = ORB.init().create_struct_tc(id(),
          "DateTime",
          structmembers2);
      unionmembers1[4] = new UnionMember("TimeObject", any6, typecode26, null);

      Any any7 = ORB.init().create_any();
      // Label 6 selects RangeObject, a DateRange struct made of two DateTime values.
      any7.insert_long(6);

      // DateRange has two members, start then end, and each is a complete DateTime. An identical
      // nine-member DateTime description is therefore built again, once for each of the two slots.
      StructMember[] structmembers3 = new StructMember[2];
      StructMember[] structmembers4 = new StructMember[9];
      TypeCode typecode27 = ORB.init().get_primitive_tc(TCKind.tk_long);
      structmembers4[0] = new StructMember("year", typecode27, null);

      TypeCode typecode28 = ORB.init().get_primitive_tc(TCKind.tk_long);
      structmembers4[1] = new StructMember("month", typecode28, null);

      TypeCode typecode29 = ORB.init().get_primitive_tc(TCKind.tk_long);
      structmembers4[2] = new StructMember("day", typecode29, null);

      TypeCode typecode30 = ORB.init().get_primitive_tc(TCKind.tk_long);
      structmembers4[3] = new StructMember("hour", typecode30, null);

      TypeCode typecode31 = ORB.init().get_primitive_tc(TCKind.tk_long);
      structmembers4[4] = new StructMember("minute", typecode31, null);

      TypeCode typecode32 = ORB.init().get_primitive_tc(TCKind.tk_long);
      structmembers4[5] = new StructMember("second", typecode32, null);

      TypeCode typecode33 = ORB.init().get_primitive_tc(TCKind.tk_long);
      structmembers4[6] = new StructMember("hundredth", typecode33, null);

      TypeCode typecode34 = ORB.init().get_primitive_tc(TCKind.tk_long);
      structmembers4[7] = new StructMember("zone", typecode34, null);

      TypeCode typecode35 = ORB.init().get_primitive_tc(TCKind.tk_long);
      structmembers4[8] = new StructMember("dst", typecode35, null);

      // This DateTime becomes the start member, so its nine longs come first on the wire, before
      // the end date.
      TypeCode typecode36 = ORB.init().create_struct_tc(id(),
          "DateTime",
          structmembers4);
      structmembers3[0] = new StructMember("start", typecode36, null);

      StructMember[] structmembers5 = new StructMember[9];
      TypeCode typecode37 = ORB.init().get_primitive_tc(TCKind.tk_long);
      structmembers5[0] = new StructMember("year", typecode37, null);

      TypeCode typecode38 = ORB.init().get_primitive_tc(TCKind.tk_long);
      structmembers5[1] = new StructMember("month", typecode38, null);

      TypeCode typecode39 = ORB.init().get_primitive_tc(TCKind.tk_long);
      structmembers5[2] = new StructMember("day", typecode39, null);

      TypeCode typecode40 = ORB.init().get_primitive_tc(TCKind.tk_long);
      structmembers5[3] = new StructMember("hour", typecode40, null);

      TypeCode typecode41 = ORB.init().get_primitive_tc(TCKind.tk_long);
      structmembers5[4] = new StructMember("minute", typecode41, null);

      TypeCode typecode42 = ORB.init().get_primitive_tc(TCKind.tk_long);
      structmembers5[5] = new StructMember("second", typecode42, null);

      TypeCode typecode43 = ORB.init().get_primitive_tc(TCKind.tk_long);
      structmembers5[6] = new StructMember("hundredth", typecode43, null);

      TypeCode typecode44 = ORB.init().get_primitive_tc(TCKind.tk_long);
      structmembers5[7] = new StructMember("zone", typecode44, null);

      TypeCode typecode45 = ORB.init().get_primitive_tc(TCKind.tk_long);
      structmembers5[8] = new StructMember("dst", typecode45, null);

      // This second DateTime becomes end. Its nine longs follow the start fields, making eighteen
      // longs in all for one DateRange.
      TypeCode typecode46 = ORB.init().create_struct_tc(id(),
          "DateTime",
          structmembers5);
      structmembers3[1] = new StructMember("end", typecode46, null);

      // Names the two-member struct DateRange and attaches it as the payload for label 6.
      TypeCode typecode47 = ORB.init().create_struct_tc(id(),
          "DateRange",
          structmembers3);
      unionmembers1[5] = new UnionMember("RangeObject", any7, typecode47, null);

      Any any8 = ORB.init().create_any();
      // Label 7 selects TimeArray, an unbounded sequence of DateTime structs.
      any8.insert_long(7);

      StructMember[] structmembers6 = new StructMember[9];
      TypeCode typecode48 = ORB.init().get_primitive_tc(TCKind.tk_long);
      structmembers6[0] = new StructMember("year", typecode48, null);

      TypeCode typecode49 = ORB.init().get_primitive_tc(TCKind.tk_long);
      structmembers6[1] = new StructMember("month", typecode49, null);

      TypeCode typecode50 = ORB.init().get_primitive_tc(TCKind.tk_long);
      structmembers6[2] = new StructMember("day", typecode50, null);

      TypeCode typecode51 = ORB.init().get_primitive_tc(TCKind.tk_long);
      structmembers6[3] = new StructMember("hour", typecode51, null);

      TypeCode typecode52 = ORB.init().get_primitive_tc(TCKind.tk_long);
      structmembers6[4] = new StructMember("minute", typecode52, null);

      TypeCode typecode53 = ORB.init().get_primitive_tc(TCKind.tk_long);
      structmembers6[5] = new StructMember("second", typecode53, null);

      TypeCode typecode54 = ORB.init().get_primitive_tc(TCKind.tk_long);
      structmembers6[6] = new StructMember("hundredth", typecode54, null);

      TypeCode typecode55 = ORB.init().get_primitive_tc(TCKind.tk_long);
      structmembers6[7] = new StructMember("zone", typecode55, null);

      TypeCode typecode56 = ORB.init().get_primitive_tc(TCKind.tk_long);
      structmembers6[8] = new StructMember("dst", typecode56, null);

      TypeCode typecode57 = ORB.init().create_struct_tc(id(),
          "DateTime",
          structmembers6);
      // An unbounded sequence of DateTime: a length followed by that many nine-long groups. For
      // example, a length of 2 is followed by eighteen longs.
      TypeCode typecode58 = ORB.init().create_sequence_tc(0,
          typecode57);
      // The alias names the DateTime sequence ArrayOfDateTime. Its wire layout is the same as the
      // unaliased sequence.
      TypeCode typecode59 = ORB.init().create_alias_tc(id(),
          "ArrayOfDateTime",
          typecode58);
      unionmembers1[6] = new UnionMember("TimeArray", any8, typecode59, null);

      Any any9 = ORB.init().create_any();
      any9.insert_long(8);

      // Label 8 selects ItemObject, an IItem object reference described with the same interface
      // TypeCode form as the item member of Transaction.
      TypeCode typecode60 = ORB.init().create_interface_tc(id(), "IItem");
      unionmembers1[7] = new UnionMember("ItemObject", any9, typecode60, null);

      Any any10 = ORB.init().create_any();
      // Label 0 is an explicit label, not a default marker, so a discriminator of exactly 0
      // selects the notUsed boolean branch of ItemValue.
      any10.insert_long(0);

      TypeCode typecode61 = ORB.init().get_primitive_tc(TCKind.tk_boolean);
      unionmembers1[8] = new UnionMember("notUsed", any10, typecode61, null);

      // Builds the ItemValue union from its long discriminator and the nine branches. This object
      // becomes the payload of the repVal branch of UpdateDoc.
      TypeCode typecode62 = ORB.init().create_union_tc(id(),
          "ItemValue",
          typecode8,
          unionmembers1);
      unionmembers0[1] = new UnionMember("repVal", any1, typecode62, null);

      Any any11 = ORB.init().create_any();
      // Label 3 selects newVal. The ItemValue union for this branch is rebuilt from scratch
      // instead of reusing typecode62, so any change to the ItemValue layout has to be made in all
      // three copies built by this method.
      any11.insert_long(3);

      TypeCode typecode63 = ORB.init().get_primitive_tc(TCKind.tk_long);

      // Second copy of the nine ItemValue branches, with the same labels 1 to 8 and 0, in the same
      // order as in the repVal copy.
      UnionMember[] unionmembers2 = new UnionMember[9];
      Any any12 = ORB.init().create_any();
      any12.insert_long(1);

      TypeCode typecode64 = ORB.init().get_primitive_tc(TCKind.tk_double);
      unionmembers2[0] = new UnionMember("DoubleValue", any12, typecode64, null);

      Any any13 = ORB.init().create_any();
      any13.insert_long(2);

      TypeCode typecode65 = ORB.init().get_primitive_tc(TCKind.tk_double);
      TypeCode typecode66 = ORB.init().create_sequence_tc(0,
          typecode65);
      TypeCode typecode67 = ORB.init().create_alias_tc(id(),
          "ArrayOfDouble",
          typecode66);
      unionmembers2[1] = new UnionMember("DoubleArray", any13, typecode67, null);

      Any any14 = ORB.init().create_any();
      any14.insert_long(3);

      TypeCode typecode68 = ORB.init().create_string_tc(0);
      unionmembers2[2] = new UnionMember("StringValue", any14, typecode68, null);

      Any any15 = ORB.init().create_any();
      any15.insert_long(4);

      TypeCode typecode69 = ORB.init().create_string_tc(0);
      TypeCode typecode70 = ORB.init().create_sequence_tc(0,
          typecode69);
      TypeCode typecode71 = ORB.init().create_alias_tc(id(),
          "ArrayOfWString",
          typecode70);
      unionmembers2[3] = new UnionMember("StringArray", any15, typecode71, null);

      Any any16 = ORB.init().create_any();
      any16.insert_long(5);

      // The DateTime member order is repeated here and must stay identical to the other DateTime
      // descriptions in this method.
      StructMember[] structmembers7 = new StructMember[9];
      TypeCode typecode72 = ORB.init().get_primitive_tc(TCKind.tk_long);
      structmembers7[0] = new StructMember("year", typecode72, null);

      TypeCode typecode73 = ORB.init().get_primitive_tc(TCKind.tk_long);
      structmembers7[1] = new StructMember("month", typecode73, null);

      TypeCode typecode74 = ORB.init().get_primitive_tc(TCKind.tk_long);
      structmembers7[2] = new StructMember("day", typecode74, null);

      TypeCode typecode75 = ORB.init().get_primitive_tc(TCKind.tk_long);
      structmembers7[3] = new StructMember("hour", typecode75, null);

      TypeCode typecode76 = ORB.init().get_primitive_tc(TCKind.tk_long);
      structmembers7[4] = new StructMember("minute", typecode76, null);

      TypeCode typecode77 = ORB.init().get_primitive_tc(TCKind.tk_long);
      structmembers7[5] = new StructMember("second", typecode77, null);

      TypeCode typecode78 = ORB.init().get_primitive_tc(TCKind.tk_long);
      structmembers7[6] = new StructMember("hundredth", typecode78, null);

      TypeCode typecode79 = ORB.init().get_primitive_tc(TCKind.tk_long);
      structmembers7[7] = new StructMember("zone", typecode79, null);

      TypeCode typecode80 = ORB.init().get_primitive_tc(TCKind.tk_long);
      structmembers7[8] = new StructMember("dst", typecode80, null);

      TypeCode typecode81 = ORB.init().create_struct_tc(id(),
          "DateTime",
          structmembers7);
      unionmembers2[4] = new UnionMember("TimeObject", any16, typecode81, null);

      Any any17 = ORB.init().create_any();
      any17.insert_long(6);

      // DateRange again holds a start and an end DateTime, each with its nine longs in the same
      // order as before.
      StructMember[] structmembers8 = new StructMember[2];
      StructMember[] structmembers9 = new StructMember[9];
      TypeCode typecode82 = ORB.init().get_primitive_tc(TCKind.tk_long);
      structmembers9[0] = new StructMember("year", typecode82, null);

      TypeCode typecode83 = ORB.init().get_primitive_tc(TCKind.tk_long);
      structmembers9[1] = new StructMember("month", typecode83, null);

      TypeCode typecode84 = ORB.init().get_primitive_tc(TCKind.tk_long);
      structmembers9[2] = new StructMember("day", typecode84, null);

      TypeCode typecode85 = ORB.init().get_primitive_tc(TCKind.tk_long);
      structmembers9[3] = new StructMember("hour", typecode85, null);

      TypeCode typecode86 = ORB.init().get_primitive_tc(TCKind.tk_long);
      structmembers9[4] = new StructMember("minute", typecode86, null);

      TypeCode typecode87 = ORB.init().get_primitive_tc(TCKind.tk_long);
      structmembers9[5] = new StructMember("second", typecode87, null);

      TypeCode typecode88 = ORB.init().get_primitive_tc(TCKind.tk_long);
      structmembers9[6] = new StructMember("hundredth", typecode88, null);

      TypeCode typecode89 = ORB.init().get_primitive_tc(TCKind.tk_long);
      structmembers9[7] = new StructMember("zone", typecode89, null);

      TypeCode typecode90 = ORB.init().get_primitive_tc(TCKind.tk_long);
      structmembers9[8] = new StructMember("dst", typecode90, null);

      TypeCode typecode91 = ORB.init().create_struct_tc(id(),
          "DateTime",
          structmembers9);
      structmembers8[0] = new StructMember("start", typecode91, null);

      StructMember[] structmembers10 = new StructMember[9];
      TypeCode typecode92 = ORB.init().get_primitive_tc(TCKind.tk_long);
      structmembers10[0] = new StructMember("year", typecode92, null);

      TypeCode typecode93 = ORB.init().get_primitive_tc(TCKind.tk_long);
      structmembers10[1] = new StructMember("month", typecode93, null);

      TypeCode typecode94 = ORB.init().get_primitive_tc(TCKind.tk_long);
      structmembers10[2] = new StructMember("day", typecode94, null);

      TypeCode typecode95 = ORB.init().get_primitive_tc(TCKind.tk_long);
      structmembers10[3] = new StructMember("hour", typecode95, null);

      TypeCode typecode96 = ORB.init().get_primitive_tc(TCKind.tk_long);
      structmembers10[4] = new StructMember("minute", typecode96, null);

      TypeCode typecode97 = ORB.init().get_primitive_tc(TCKind.tk_long);
      structmembers10[5] = new StructMember("second", typecode97, null);

      TypeCode typecode98 = ORB.init().get_primitive_tc(TCKind.tk_long);
      structmembers10[6] = new StructMember("hundredth", typecode98, null);

      TypeCode typecode99 = ORB.init().get_primitive_tc(TCKind.tk_long);
      structmembers10[7] = new StructMember("zone", typecode99, null);

      TypeCode typecode100 = ORB.init().get_primitive_tc(TCKind.tk_long);
      structmembers10[8] = new StructMember("dst", typecode100, null);

      TypeCode typecode101 = ORB.init().create_struct_tc(id(),
          "DateTime",
          structmembers10);
      structmembers8[1] = new StructMember("end", typecode101, null);

      // Attaches the rebuilt DateRange as the label 6 branch of the newVal copy of ItemValue.
      TypeCode typecode102 = ORB.init().create_struct_tc(id(),
          "DateRange",
          structmembers8);
      unionmembers2[5] = new UnionMember("RangeObject", any17, typecode102, null);

      Any any18 = ORB.init().create_any();
      any18.insert_long(7);

      StructMember[] structmembers11 = new StructMember[9];
      TypeCode typecode103 = ORB.init().get_primitive_tc(TCKind.tk_long);
      structmembers11[0] = new StructMember("year", typecode103, null);

      TypeCode typecode104 = ORB.init().get_primitive_tc(TCKind.tk_long);
      structmembers11[1] = new StructMember("month", typecode104, null);

      TypeCode typecode105 = ORB.init().get_primitive_tc(TCKind.tk_long);
      structmembers11[2] = new StructMember("day", typecode105, null);

      TypeCode typecode106 = ORB.init().get_primitive_tc(TCKind.tk_long);
      structmembers11[3] = new StructMember("hour", typecode106, null);

      TypeCode typecode107 = ORB.init().get_primitive_tc(TCKind.tk_long);
      structmembers11[4] = new StructMember("minute", typecode107, null);

      TypeCode typecode108 = ORB.init().get_primitive_tc(TCKind.tk_long);
      structmembers11[5] = new StructMember("second", typecode108, null);

      TypeCode typecode109 = ORB.init().get_primitive_tc(TCKind.tk_long);
      structmembers11[6] = new StructMember("hundredth", typecode109, null);

      TypeCode typecode110 = ORB.init().get_primitive_tc(TCKind.tk_long);
      structmembers11[7] = new StructMember("zone", typecode110, null);

      TypeCode typecode111 = ORB.init().get_primitive_tc(TCKind.tk_long);
      structmembers11[8] = new StructMember("dst", typecode111, null);

      TypeCode typecode112 = ORB.init().create_struct_tc(id(),
          "DateTime",
          structmembers11);
      TypeCode typecode113 = ORB.init().create_sequence_tc(0,
          typecode112);
      // ArrayOfDateTime for the newVal copy, an unbounded sequence of DateTime structs under the
      // same alias name.
      TypeCode typecode114 = ORB.init().create_alias_tc(id(),
          "ArrayOfDateTime",
          typecode113);
      unionmembers2[6] = new UnionMember("TimeArray", any18, typecode114, null);

      Any any19 = ORB.init().create_any();
      any19.insert_long(8);

      TypeCode typecode115 = ORB.init().create_interface_tc(id(), "IItem");
      unionmembers2[7] = new UnionMember("ItemObject", any19, typecode115, null);

      Any any20 = ORB.init().create_any();
      any20.insert_long(0);

      TypeCode typecode116 = ORB.init().get_primitive_tc(TCKind.tk_boolean);
      unionmembers2[8] = new UnionMember("notUsed", any20, typecode116, null);

      // Completes the second ItemValue union, which is structurally identical to the one used for
      // repVal.
      TypeCode typecode117 = ORB.init().create_union_tc(id(),
          "ItemValue",
          typecode63,
          unionmembers2);
      // With this slot filled, an UpdateDoc discriminator of 3 selects newVal. That nested union
      // then reads its own long discriminator; for instance a 5 there means nine DateTime longs
      // follow.
      unionmembers0[2] = new UnionMember("newVal", any11, typecode117, null);

      Any any21 = ORB.init().create_any();
      // Label 4 selects itemFlags, the struct of eight item booleans built next.
      any21.insert_long(4);

      // ItemFlags is eight booleans in the order authors, encrypted, names, protected, readers,
      // save-to-disk, signed, summary. That is eight single-octet booleans on the wire, in this
      // order.
      StructMember[] structmembers12 = new StructMember[8];
      TypeCode typecode118 = ORB.init().get_primitive_tc(TCKind.tk_boolean);
      structmembers12[0] = new StructMember("isAuthors", typecode118, null);

      TypeCode typecode119 = ORB.init().get_primitive_tc(TCKind.tk_boolean);
      structmembers12[1] = new StructMember("isEncrypted", typecode119, null);

      TypeCode typecode120 = ORB.init().get_primitive_tc(TCKind.tk_boolean);
      structmembers12[2] = new StructMember("isNames", typecode120, null);

      TypeCode typecode121 = ORB.init().get_primitive_tc(TCKind.tk_boolean);
      structmembers12[3] = new StructMember("isProtected", typecode121, null);

      TypeCode typecode122 = ORB.init().get_primitive_tc(TCKind.tk_boolean);
      structmembers12[4] = new StructMember("isReaders", typecode122, null);

      TypeCode typecode123 = ORB.init().get_primitive_tc(TCKind.tk_boolean);
      structmembers12[5] = new StructMember("isSaveToDisk", typecode123, null);

      TypeCode typecode124 = ORB.init().get_primitive_tc(TCKind.tk_boolean);
      structmembers12[6] = new StructMember("isSigned", typecode124, null);

      TypeCode typecode125 = ORB.init().get_primitive_tc(TCKind.tk_boolean);
      structmembers12[7] = new StructMember("isSummary", typecode125, null);

      // Names the eight-boolean struct ItemFlags and uses it as the payload of the label 4 branch.
      TypeCode typecode126 = ORB.init().create_struct_tc(id(),
          "ItemFlags",
          structmembers12);
      unionmembers0[3] = new UnionMember("itemFlags", any21, typecode126, null);

      Any any22 = ORB.init().create_any();
      // Label 5 selects itemVal, which carries a third ItemValue union.
      any22.insert_long(5);

      // Discriminator for the third ItemValue copy, an IDL long like the other two.
      TypeCode typecode127 = ORB.init().get_primitive_tc(TCKind.tk_long);

      // Third copy of the nine ItemValue branches, built in the same order and with the same
      // labels as the repVal and newVal copies.
      UnionMember[] unionmembers3 = new UnionMember[9];
      Any any23 = ORB.init().create_any();
      any23.insert_long(1);

      TypeCode typecode128 = ORB.init().get_primitive_tc(TCKind.tk_double);
      unionmembers3[0] = new UnionMember("DoubleValue", any23, typecode128, null);

      Any any24 = ORB.init().create_any();
      any24.insert_long(2);

      TypeCode typecode129 = ORB.init().get_primitive_tc(TCKind.tk_double);
      TypeCode typecode130 = ORB.init().create_sequence_tc(0,
          typecode129);
      TypeCode typecode131 = ORB.init().create_alias_tc(id(),
          "ArrayOfDouble",
          typecode130);
      unionmembers3[1] = new UnionMember("DoubleArray", any24, typecode131, null);

      Any any25 = ORB.init().create_any();
      any25.insert_long(3);

      TypeCode typecode132 = ORB.init().create_string_tc(0);
      unionmembers3[2] = new UnionMember("StringValue", any25, typecode132, null);

      Any any26 = ORB.init().create_any();
      any26.insert_long(4);

      TypeCode typecode133 = ORB.init().create_string_tc(0);
      TypeCode typecode134 = ORB.init().create_sequence_tc(0,
          typecode133);
      TypeCode typecode135 = ORB.init().create_alias_tc(id(),
          "ArrayOfWString",
          typecode134);
      unionmembers3[3] = new UnionMember("StringArray", any26, typecode135, null);

      Any any27 = ORB.init().create_any();
      any27.insert_long(5);

      StructMember[] structmembers13 = new StructMember[9];
      TypeCode typecode136 = ORB.init().get_primitive_tc(TCKind.tk_long);
      structmembers13[0] = new StructMember("year", typecode136, null);

      TypeCode typecode137 = ORB.init().get_primitive_tc(TCKind.tk_long);
      structmembers13[1] = new StructMember("month", typecode137, null);

      TypeCode typecode138 = ORB.init().get_primitive_tc(TCKind.tk_long);
      structmembers13[2] = new StructMember("day", typecode138, null);

      TypeCode typecode139 = ORB.init().get_primitive_tc(TCKind.tk_long);
      structmembers13[3] = new StructMember("hour", typecode139, null);

      TypeCode typecode140 = ORB.init().get_primitive_tc(TCKind.tk_long);
      structmembers13[4] = new StructMember("minute", typecode140, null);

      TypeCode typecode141 = ORB.init().get_primitive_tc(TCKind.tk_long);
      structmembers13[5] = new StructMember("second", typecode141, null);

      TypeCode typecode142 = ORB.init().get_primitive_tc(TCKind.tk_long);
      structmembers13[6] = new StructMember("hundredth", typecode142, null);

      TypeCode typecode143 = ORB.init().get_primitive_tc(TCKind.tk_long);
      structmembers13[7] = new StructMember("zone", typecode143, null);

      TypeCode typecode144 = ORB.init().get_primitive_tc(TCKind.tk_long);
      structmembers13[8] = new StructMember("dst", typecode144, null);

      TypeCode typecode145 = ORB.init().create_struct_tc(id(),
          "DateTime",
          structmembers13);
      // TimeObject for the itemVal copy: label 5 with a nine-long DateTime payload.
      unionmembers3[4] = new UnionMember("TimeObject", any27, typecode145, null);

      Any any28 = ORB.init().create_any();
      any28.insert_long(6);

      StructMember[] structmembers14 = new StructMember[2];
      StructMember[] structmembers15 = new StructMember[9];
      TypeCode typecode146 = ORB.init().get_primitive_tc(TCKind.tk_long);
      structmembers15[0] = new StructMember("year", typecode146, null);

      TypeCode typecode147 = ORB.init().get_primitive_tc(TCKind.tk_long);
      structmembers15[1] = new StructMember("month", typecode147, null);

      TypeCode typecode148 = ORB.init().get_primitive_tc(TCKind.tk_long);
      structmembers15[2] = new StructMember("day", typecode148, null);

      TypeCode typecode149 = ORB.init().get_primitive_tc(TCKind.tk_long);
      structmembers15[3] = new StructMember("hour", typecode149, null);

      TypeCode typecode150 = ORB.init().get_primitive_tc(TCKind.tk_long);
      structmembers15[4] = new StructMember("minute", typecode150, null);

      TypeCode typecode151 = ORB.init().get_primitive_tc(TCKind.tk_long);
      structmembers15[5] = new StructMember("second", typecode151, null);

      TypeCode typecode152 = ORB.init().get_primitive_tc(TCKind.tk_long);
      structmembers15[6] = new StructMember("hundredth", typecode152, null);

      TypeCode typecode153 = ORB.init().get_primitive_tc(TCKind.tk_long);
      structmembers15[7] = new StructMember("zone", typecode153, null);

      TypeCode typecode154 = ORB.init().get_primitive_tc(TCKind.tk_long);
      structmembers15[8] = new StructMember("dst", typecode154, null);

      TypeCode typecode155 = ORB.init().create_struct_tc(id(),
          "DateTime",
          structmembers15);
      structmembers14[0] = new StructMember("start", typecode155, null);

      StructMember[] structmembers16 = new StructMember[9];
      TypeCode typecode156 = ORB.init().get_primitive_tc(TCKind.tk_long);
      structmembers16[0] = new StructMember("year", typecode156, null);

      TypeCode typecode157 = ORB.init().get_primitive_tc(TCKind.tk_long);
      structmembers16[1] = new StructMember("month", typecode157, null);

      TypeCode typecode158 = ORB.init().get_primitive_tc(TCKind.tk_long);
      structmembers16[2] = new StructMember("day", typecode158, null);

      TypeCode typecode159 = ORB.init().get_primitive_tc(TCKind.tk_long);
      structmembers16[3] = new StructMember("hour", typecode159, null);

      TypeCode typecode160 = ORB.init().get_primitive_tc(TCKind.tk_long);
      structmembers16[4] = new StructMember("minute", typecode160, null);

      TypeCode typecode161 = ORB.init().get_primitive_tc(TCKind.tk_long);
      structmembers16[5] = new StructMember("second", typecode161, null);

      TypeCode typecode162 = ORB.init().get_primitive_tc(TCKind.tk_long);
      structmembers16[6] = new StructMember("hundredth", typecode162, null);

      TypeCode typecode163 = ORB.init().get_primitive_tc(TCKind.tk_long);
      structmembers16[7] = new StructMember("zone", typecode163, null);

      TypeCode typecode164 = ORB.init().get_primitive_tc(TCKind.tk_long);
      structmembers16[8] = new StructMember("dst", typecode164, null);

      TypeCode typecode165 = ORB.init().create_struct_tc(id(),
          "DateTime",
          structmembers16);
      structmembers14[1] = new StructMember("end", typecode165, null);

      TypeCode typecode166 = ORB.init().create_struct_tc(id(),
          "DateRange",
          structmembers14);
      // DateRange branch for the itemVal copy, again two DateTime structs under label 6.
      unionmembers3[5] = new UnionMember("RangeObject", any28, typecode166, null);

      Any any29 = ORB.init().create_any();
      any29.insert_long(7);

      StructMember[] structmembers17 = new StructMember[9];
      TypeCode typecode167 = ORB.init().get_primitive_tc(TCKind.tk_long);
      structmembers17[0] = new StructMember("year", typecode167, null);

      TypeCode typecode168 = ORB.init().get_primitive_tc(TCKind.tk_long);
      structmembers17[1] = new StructMember("month", typecode168, null);

      TypeCode typecode169 = ORB.init().get_primitive_tc(TCKind.tk_long);
      structmembers17[2] = new StructMember("day", typecode169, null);

      TypeCode typecode170 = ORB.init().get_primitive_tc(TCKind.tk_long);
      structmembers17[3] = new StructMember("hour", typecode170, null);

      TypeCode typecode171 = ORB.init().get_primitive_tc(TCKind.tk_long);
      structmembers17[4] = new StructMember("minute", typecode171, null);

      TypeCode typecode172 = ORB.init().get_primitive_tc(TCKind.tk_long);
      structmembers17[5] = new StructMember("second", typecode172, null);

      TypeCode typecode173 = ORB.init().get_primitive_tc(TCKind.tk_long);
      structmembers17[6] = new StructMember("hundredth", typecode173, null);

      TypeCode typecode174 = ORB.init().get_primitive_tc(TCKind.tk_long);
      structmembers17[7] = new StructMember("zone", typecode174, null);

      TypeCode typecode175 = ORB.init().get_primitive_tc(TCKind.tk_long);
      structmembers17[8] = new StructMember("dst", typecode175, null);

      TypeCode typecode176 = ORB.init().create_struct_tc(id(),
          "DateTime",
          structmembers17);
      TypeCode typecode177 = ORB.init().create_sequence_tc(0,
          typecode176);
      TypeCode typecode178 = ORB.init().create_alias_tc(id(),
          "ArrayOfDateTime",
          typecode177);
      // TimeArray for the itemVal copy, the unbounded ArrayOfDateTime sequence under label 7.
      unionmembers3[6] = new UnionMember("TimeArray", any29, typecode178, null);

      Any any30 = ORB.init().create_any();
      any30.insert_long(8);

      TypeCode typecode179 = ORB.init().create_interface_tc(id(), "IItem");
      unionmembers3[7] = new UnionMember("ItemObject", any30, typecode179, null);

      Any any31 = ORB.init().create_any();
      any31.insert_long(0);

      TypeCode typecode180 = ORB.init().get_primitive_tc(TCKind.tk_boolean);
      unionmembers3[8] = new UnionMember("notUsed", any31, typecode180, null);

      // Completes the third ItemValue union. From here on all three ItemValue payloads of
      // UpdateDoc describe the same layout.
      TypeCode typecode181 = ORB.init().create_union_tc(id(),
          "ItemValue",
          typecode127,
          unionmembers3);
      // An UpdateDoc discriminator of 5 now selects itemVal. After that, a nested discriminator of
      // 0 would select only the notUsed boolean of ItemValue.
      unionmembers0[4] = new UnionMember("itemVal", any22, typecode181, null);

      Any any32 = ORB.init().create_any();
      any32.insert_octet((byte) 0);

      TypeCode typecode182 = ORB.init().get_primitive_tc(TCKind.tk_boolean);
      // This is the default branch, marked by a zero octet label, while every other branch in this
      // file has an explicit long label. Any change to the branch order or labels has to stay in step with UpdateDocHelper,
      // which does the actual reading and writing of this union.
      unionmembers0[5] = new UnionMember("notUsed", any32, typecode182, null);

      // The UpdateDoc union is discriminated by a long, as given by typecode3. Its six branches
      // use labels 1 to 5 for docFlags, repVal, newVal, itemFlags and itemVal. The sixth branch
      // is the default.
      TypeCode typecode183 = ORB.init().create_union_tc(id(),
          "UpdateDoc",
          typecode3,
          unionmembers0);
      // The UpdateDoc union is the last Transaction member, matching the position where read() and
      // write() hand off to UpdateDocHelper.
      structmembers0[3] = new StructMember("upd", typecode183, null);

      // Storing the finished struct in the cache is the final step, so the field stays null until
      // the whole tree exists and no caller sees a partly built TypeCode.
      cachedTypeCode = ORB.init().create_struct_tc(id(),
          "Transaction",
          structmembers0);
    }
    // Every call after the first returns this same cached object without touching the ORB again.
    return cachedTypeCode;
  }

  /**
   * Returns the repository id in the standard IDL:path:version form. This method is also the id
   * given to every nested TypeCode that type() creates.
   */
  public static String id() {
    return "IDL:lotus/domino/corba/Transaction:1.0";
  }

  /**
   * Reads one Transaction in the fixed field order name, item, type, upd, which must match write()
   * exactly. For example, if the stream holds a wide string, an IItem reference, the long 3 and
   * then an UpdateDoc, the result has type 3 and an upd decoded by UpdateDocHelper. Any failure
   * raised by the stream or by a helper partway through propagates out, and the partly filled
   * object is discarded.
   */
  public static Transaction read(InputStream istream) {
    // A fresh Transaction is created for each call, so the returned value shares no state with
    // earlier reads.
    Transaction value = new Transaction();
    // read value name from the stream
    value.name = istream.read_wstring();
    // read value item from the stream
    value.item = IItemHelper.read(istream);
    // read value type from the stream
    value.type = istream.read_long();
    // read value upd from the stream
    value.upd = UpdateDocHelper.read(istream);
    // The value returned has all four fields set from the stream, in the same order they were
    // read.
    return value;
  }

  /**
   * Writes the four fields in the same order read() consumes them. Passing a null value throws a
   * NullPointerException at the first field access, before anything is written. If a helper fails
   * partway through, the bytes already written stay in the stream, so the stream then holds an
   * incomplete Transaction.
   */
  public static void write(OutputStream ostream, Transaction value) {
    // write value name to the stream
    ostream.write_wstring(value.name);
    // write value item to the stream
    IItemHelper.write(ostream, value.item);
    // write value type to the stream
    ostream.write_long(value.type);
    // write value upd to the stream
    UpdateDocHelper.write(ostream, value.upd);
  }

}
