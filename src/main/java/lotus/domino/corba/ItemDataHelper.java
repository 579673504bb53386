/*
 * Describes and marshals the ItemData struct for CORBA. type() lazily builds and caches a TypeCode
 * with seven members, and read and write move the same seven fields through a portable stream in
 * one fixed order. The embedded ItemFlags struct goes through ItemFlagsHelper, and each other
 * composite field is handed to its own helper, so this class only fixes the sequence. The TypeCode
 * member order, the read order and the write order must all agree. The stream carries no field
 * names, so a reader decodes purely by position.
 */
package lotus.domino.corba;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.UnionMember;

public final class ItemDataHelper {

  /**
   * Static-only helper; the private constructor keeps it from being instantiated.
   */
  private ItemDataHelper() {
  }

  /**
   * Cached TypeCode, null until the first call to type(). It is guarded by the class lock that the
   * synchronized type() holds, so it is built once and then shared by every caller.
   */
  private static TypeCode __typeCode = null;

  /**
   * Builds the nested TypeCode tree bottom-up: leaf primitive codes first, then the structs,
   * sequences, aliases and union that contain them, and finally the outer ItemData struct.
   * ORB.init() with no arguments returns the singleton ORB, so the repeated calls create no new
   * ORBs.
   */
  public static synchronized TypeCode type() {
    if ( __typeCode == null ) {
      // Seven slots, one per field that read and write handle, in the same order: flags, name,
      // type, remoteID, values, itemObject, RTObject.
      StructMember[] members = new StructMember[7];
      // The eight boolean members of the embedded ItemFlags struct, listed in the order
      // ItemFlagsHelper reads and writes them.
      StructMember[] _ItemFlags1 = new StructMember[8];
      TypeCode t1 = ORB.init().get_primitive_tc(
        TCKind.tk_boolean);
      _ItemFlags1[0] = new StructMember("isAuthors", t1, null);
      TypeCode t2 = ORB.init().get_primitive_tc(
        TCKind.tk_boolean);
      _ItemFlags1[1] = new StructMember("isEncrypted", t2,
        null);
      TypeCode t3 = ORB.init().get_primitive_tc(
        TCKind.tk_boolean);
      _ItemFlags1[2] = new StructMember("isNames", t3, null);
      TypeCode t4 = ORB.init().get_primitive_tc(
        TCKind.tk_boolean);
      _ItemFlags1[3] = new StructMember("isProtected", t4,
        null);
      TypeCode t5 = ORB.init().get_primitive_tc(
        TCKind.tk_boolean);
      _ItemFlags1[4] = new StructMember("isReaders", t5,
        null);
      TypeCode t6 = ORB.init().get_primitive_tc(
        TCKind.tk_boolean);
      _ItemFlags1[5] = new StructMember("isSaveToDisk", t6,
        null);
      TypeCode t7 = ORB.init().get_primitive_tc(
        TCKind.tk_boolean);
      _ItemFlags1[6] = new StructMember("isSigned", t7,
        null);
      TypeCode t8 = ORB.init().get_primitive_tc(
        TCKind.tk_boolean);
      _ItemFlags1[7] = new StructMember("isSummary", t8,
        null);
      TypeCode t9 = ORB.init().create_struct_tc(
        id(), "ItemFlags", _ItemFlags1);
      members[0] = new StructMember("flags", t9, null);
      // A bound of 0 makes this string type unbounded.
      TypeCode t10 = ORB.init().create_string_tc(0);
      members[1] = new StructMember("name", t10, null);
      TypeCode t11 = ORB.init().get_primitive_tc(
        TCKind.tk_long);
      members[2] = new StructMember("type", t11, null);
      TypeCode t12 = ORB.init().get_primitive_tc(
        TCKind.tk_ulong);
      // A sequence bound of 0 means unbounded, so remoteID can hold any number of unsigned longs.
      TypeCode t13 = ORB.init().create_sequence_tc(0, t12);
      TypeCode t14 = ORB.init().create_alias_tc(
        id(), "ArrayOfULong", t13);
      members[3] = new StructMember("remoteID", t14, null);
      // Discriminator type of the ItemValue union: a signed long, matching the int discriminator
      // that ItemValue keeps.
      TypeCode t15 = ORB.init().get_primitive_tc(
        TCKind.tk_long);
      // Nine branches, each labelled by the long placed in its Any. The labels match the values
      // the ItemValue setters store; for example, StringValue is label 3 and notUsed is label 0.
      UnionMember[] members16 = new UnionMember[9];
      Any any17 = ORB.init().create_any();
      any17.insert_long(1);
      TypeCode t18 = ORB.init().get_primitive_tc(
        TCKind.tk_double);
      members16[0] = new UnionMember("DoubleValue", any17,
        t18, null);
      Any any19 = ORB.init().create_any();
      any19.insert_long(2);
      TypeCode t20 = ORB.init().get_primitive_tc(
        TCKind.tk_double);
      TypeCode t21 = ORB.init().create_sequence_tc(0, t20);
      TypeCode t22 = ORB.init().create_alias_tc(
        id(), "ArrayOfDouble", t21);
      members16[1] = new UnionMember("DoubleArray", any19,
        t22, null);
      Any any23 = ORB.init().create_any();
      any23.insert_long(3);
      TypeCode t24 = ORB.init().create_string_tc(0);
      members16[2] = new UnionMember("StringValue", any23,
        t24, null);
      Any any25 = ORB.init().create_any();
      any25.insert_long(4);
      TypeCode t26 = ORB.init().create_string_tc(0);
      TypeCode t27 = ORB.init().create_sequence_tc(0, t26);
      TypeCode t28 = ORB.init().create_alias_tc(
        id(), "ArrayOfWString", t27);
      members16[3] = new UnionMember("StringArray", any25,
        t28, null);
      Any any29 = ORB.init().create_any();
      any29.insert_long(5);
      // The DateTime struct of nine longs is built here, and again for DateRange start, DateRange
      // end and the TimeArray element, giving four identical descriptions in all.
      StructMember[] _DateTime30 = new StructMember[9];
      TypeCode t31 = ORB.init().get_primitive_tc(
        TCKind.tk_long);
      _DateTime30[0] = new StructMember("year", t31, null);
      TypeCode t32 = ORB.init().get_primitive_tc(
        TCKind.tk_long);
      _DateTime30[1] = new StructMember("month", t32, null);
      TypeCode t33 = ORB.init().get_primitive_tc(
        TCKind.tk_long);
      _DateTime30[2] = new StructMember("day", t33, null);
      TypeCode t34 = ORB.init().get_primitive_tc(
        TCKind.tk_long);
      _DateTime30[3] = new StructMember("hour", t34, null);
      TypeCode t35 = ORB.init().get_primitive_tc(
        TCKind.tk_long);
      _DateTime30[4] = new StructMember("minute", t35, null);
      TypeCode t36 = ORB.init().get_primitive_tc(
        TCKind.tk_long);
      _DateTime30[5] = new StructMember("second", t36, null);
      TypeCode t37 = ORB.init().get_primitive_tc(
        TCKind.tk_long);
      _DateTime30[6] = new StructMember("hundredth", t37,
        null);
      TypeCode t38 = ORB.init().get_primitive_tc(
        TCKind.tk_long);
      _DateTime30[7] = new StructMember("zone", t38, null);
      TypeCode t39 = ORB.init().get_primitive_tc(
        TCKind.tk_long);
      _DateTime30[8] = new StructMember("dst", t39, null);
      TypeCode t40 = ORB.init().create_struct_tc(
        id(), "DateTime", _DateTime30);
      members16[4] = new UnionMember("TimeObject", any29,
        t40, null);
      Any any41 = ORB.init().create_any();
      any41.insert_long(6);
      // DateRange holds two DateTime members, start then end.
      StructMember[] _DateRange42 = new StructMember[2];
      StructMember[] _DateTime43 = new StructMember[9];
      TypeCode t44 = ORB.init().get_primitive_tc(
        TCKind.tk_long);
      _DateTime43[0] = new StructMember("year", t44, null);
      TypeCode t45 = ORB.init().get_primitive_tc(
        TCKind.tk_long);
      _DateTime43[1] = new StructMember("month", t45, null);
      TypeCode t46 = ORB.init().get_primitive_tc(
        TCKind.tk_long);
      _DateTime43[2] = new StructMember("day", t46, null);
      TypeCode t47 = ORB.init().get_primitive_tc(
        TCKind.tk_long);
      _DateTime43[3] = new StructMember("hour", t47, null);
      TypeCode t48 = ORB.init().get_primitive_tc(
        TCKind.tk_long);
      _DateTime43[4] = new StructMember("minute", t48, null);
      TypeCode t49 = ORB.init().get_primitive_tc(
        TCKind.tk_long);
      _DateTime43[5] = new StructMember("second", t49, null);
      TypeCode t50 = ORB.init().get_primitive_tc(
        TCKind.tk_long);
      _DateTime43[6] = new StructMember("hundredth", t50,
        null);
      TypeCode t51 = ORB.init().get_primitive_tc(
        TCKind.tk_long);
      _DateTime43[7] = new StructMember("zone", t51, null);
      TypeCode t52 = ORB.init().get_primitive_tc(
        TCKind.tk_long);
      _DateTime43[8] = new StructMember("dst", t52, null);
      TypeCode t53 = ORB.init().create_struct_tc(
        id(), "DateTime", _DateTime43);
      _DateRange42[0] = new StructMember("start", t53,
        null);
      StructMember[] _DateTime54 = new StructMember[9];
      TypeCode t55 = ORB.init().get_primitive_tc(
        TCKind.tk_long);
      _DateTime54[0] = new StructMember("year", t55, null);
      TypeCode t56 = ORB.init().get_primitive_tc(
        TCKind.tk_long);
      _DateTime54[1] = new StructMember("month", t56, null);
      TypeCode t57 = ORB.init().get_primitive_tc(
        TCKind.tk_long);
      _DateTime54[2] = new StructMember("day", t57, null);
      TypeCode t58 = ORB.init().get_primitive_tc(
        TCKind.tk_long);
      _DateTime54[3] = new StructMember("hour", t58, null);
      TypeCode t59 = ORB.init().get_primitive_tc(
        TCKind.tk_long);
      _DateTime54[4] = new StructMember("minute", t59, null);
      TypeCode t60 = ORB.init().get_primitive_tc(
        TCKind.tk_long);
      _DateTime54[5] = new StructMember("second", t60, null);
      TypeCode t61 = ORB.init().get_primitive_tc(
        TCKind.tk_long);
      _DateTime54[6] = new StructMember("hundredth", t61,
        null);
      TypeCode t62 = ORB.init().get_primitive_tc(
        TCKind.tk_long);
      _DateTime54[7] = new StructMember("zone", t62, null);
      TypeCode t63 = ORB.init().get_primitive_tc(
        TCKind.tk_long);
      _DateTime54[8] = new StructMember("dst", t63, null);
      TypeCode t64 = ORB.init().create_struct_tc(
        id(), "DateTime", _DateTime54);
      _DateRange42[1] = new StructMember("end", t64, null);
      TypeCode t65 = ORB.init().create_struct_tc(
        id(), "DateRange", _DateRange42);
      members16[5] = new UnionMember("RangeObject", any41,
        t65, null);
      Any any66 = ORB.init().create_any();
      any66.insert_long(7);
      StructMember[] _DateTime67 = new StructMember[9];
      TypeCode t68 = ORB.init().get_primitive_tc(
        TCKind.tk_long);
      _DateTime67[0] = new StructMember("year", t68, null);
      TypeCode t69 = ORB.init().get_primitive_tc(
        TCKind.tk_long);
      _DateTime67[1] = new StructMember("month", t69, null);
      TypeCode t70 = ORB.init().get_primitive_tc(
        TCKind.tk_long);
      _DateTime67[2] = new StructMember("day", t70, null);
      TypeCode t71 = ORB.init().get_primitive_tc(
        TCKind.tk_long);
      _DateTime67[3] = new StructMember("hour", t71, null);
      TypeCode t72 = ORB.init().get_primitive_tc(
        TCKind.tk_long);
      _DateTime67[4] = new StructMember("minute", t72, null);
      TypeCode t73 = ORB.init().get_primitive_tc(
        TCKind.tk_long);
      _DateTime67[5] = new StructMember("second", t73, null);
      TypeCode t74 = ORB.init().get_primitive_tc(
        TCKind.tk_long);
      _DateTime67[6] = new StructMember("hundredth", t74,
        null);
      TypeCode t75 = ORB.init().get_primitive_tc(
        TCKind.tk_long);
      _DateTime67[7] = new StructMember("zone", t75, null);
      TypeCode t76 = ORB.init().get_primitive_tc(
        TCKind.tk_long);
      _DateTime67[8] = new StructMember("dst", t76, null);
      TypeCode t77 = ORB.init().create_struct_tc(
        id(), "DateTime", _DateTime67);
      // Unbounded sequence of DateTime, aliased as ArrayOfDateTime for the TimeArray branch.
      TypeCode t78 = ORB.init().create_sequence_tc(0, t77);
      TypeCode t79 = ORB.init().create_alias_tc(
        id(), "ArrayOfDateTime", t78);
      members16[6] = new UnionMember("TimeArray", any66,
        t79, null);
      Any any80 = ORB.init().create_any();
      any80.insert_long(8);
      // This branch carries an IItem interface reference rather than a value.
      TypeCode t81 = ORB.init().create_interface_tc(
        id(), "IItem");
      members16[7] = new UnionMember("ItemObject", any80,
        t81, null);
      Any any82 = ORB.init().create_any();
      // Label 0 is listed last but is an ordinary branch: a discriminator of 0 selects the boolean
      // notUsed member.
      any82.insert_long(0);
      TypeCode t83 = ORB.init().get_primitive_tc(
        TCKind.tk_boolean);
      members16[8] = new UnionMember("notUsed", any82, t83,
        null);
      // Assembles the union from its long discriminator type and the nine labelled branches.
      TypeCode t84 = ORB.init().create_union_tc(
        id(), "ItemValue", t15, members16);
      members[4] = new StructMember("values", t84, null);
      TypeCode t85 = ORB.init().create_interface_tc(
        id(), "IItem");
      members[5] = new StructMember("itemObject", t85,
        null);
      TypeCode t86 = ORB.init().create_interface_tc(
        id(), "IRichTextItem");
      members[6] = new StructMember("RTObject", t86, null);
      // Assigned only once the whole tree is complete. Later calls skip the block and return this
      // same instance.
      __typeCode = ORB.init().create_struct_tc(id(),
        "ItemData", members);
    }
    return __typeCode;
  }

  /**
   * Repository ID naming ItemData. type() also passes it as the ID of each nested struct, alias,
   * union and interface code it creates.
   */
  public static String id() {
    return "IDL:lotus/domino/corba/ItemData:1.0";
  }

  /**
   * Decodes one ItemData by reading its seven fields in declaration order. The stream must be
   * positioned at the start of an ItemData produced by write; a shifted start or a different order
   * misreads every later field.
   */
  public static ItemData read(org.omg.CORBA.portable.InputStream in) {
    ItemData result = new ItemData();
    result.flags = ItemFlagsHelper.read(in);
    // name is read as a wide string, the same form write uses for it.
    result.name = in.read_wstring();
    result.type = in.read_long();
    result.remoteID = ArrayOfULongHelper.read(in);
    result.values = ItemValueHelper.read(in);
    result.itemObject = IItemHelper.read(in);
    result.RTObject = IRichTextItemHelper.read(in);
    return result;
  }

  /**
   * Encodes s field by field in the order read expects. s must be non-null: its fields are
   * dereferenced at once, so a null s throws NullPointerException before anything is written.
   */
  public static void write(org.omg.CORBA.portable.OutputStream out, ItemData s) {
    ItemFlagsHelper.write(out, s.flags);
    out.write_wstring(s.name);
    out.write_long(s.type);
    ArrayOfULongHelper.write(out, s.remoteID);
    ItemValueHelper.write(out, s.values);
    IItemHelper.write(out, s.itemObject);
    IRichTextItemHelper.write(out, s.RTObject);
  }
}
