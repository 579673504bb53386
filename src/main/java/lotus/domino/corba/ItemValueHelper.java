package lotus.domino.corba;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.UnionMember;

/**
 * Marshals the ItemValue union: the discriminator as a long, then the one branch it selects.
 */
public final class ItemValueHelper {

  private ItemValueHelper() {
  }

  /**
   * Built once on first call to type() and cached.
   */
  private static TypeCode __typeCode = null;

  /**
   * Nine branches with labels 1 to 8 plus 0 for notUsed, as in the copy that ItemDataHelper
   * builds inline.
   */
  public static synchronized TypeCode type() {
    if ( __typeCode == null ) {
      // types and names are parallel arrays of nine; entry i pairs names[i] with types[i].
      TypeCode[] types = {
        ORB.init().get_primitive_tc(TCKind.tk_double), ArrayOfDoubleHelper.type(),
        ORB.init().create_wstring_tc(0), ArrayOfWStringHelper.type(), DateTimeHelper.type(),
        DateRangeHelper.type(), ArrayOfDateTimeHelper.type(), IItemHelper.type(),
        ORB.init().get_primitive_tc(TCKind.tk_boolean) };
      String[] names = { "DoubleValue", "DoubleArray", "StringValue", "StringArray", "TimeObject",
        "RangeObject", "TimeArray", "ItemObject", "notUsed" };
      UnionMember[] members = new UnionMember[9];
      for (int i = 0; i < 9; i++) {
        Any label = ORB.init().create_any();
        // Entry i gets label i + 1, except the last: i = 0 gives 1 (DoubleValue), i = 7 gives 8
        // (ItemObject), i = 8 gives 0 (notUsed). These labels must match the cases in read and
        // write.
        label.insert_long(i < 8 ? i + 1 : 0);
        members[i] = new UnionMember(names[i], label, types[i], null);
      }
      __typeCode = ORB.init().create_union_tc(id(), "ItemValue",
        ORB.init().get_primitive_tc(TCKind.tk_long), members);
    }
    return __typeCode;
  }

  public static String id() {
    return "IDL:lotus/domino/corba/ItemValue:1.0";
  }

  /**
   * A label outside 0 to 8 carries no branch; the union is then read as _default().
   */
  public static ItemValue read(org.omg.CORBA.portable.InputStream in) {
    ItemValue result = new ItemValue();
    // The discriminator comes first and decides what, if anything, follows it on the stream.
    switch (in.read_long()) {
      case 1: result.DoubleValue(in.read_double()); break;
      case 2: result.DoubleArray(ArrayOfDoubleHelper.read(in)); break;
      case 3: result.StringValue(in.read_wstring()); break;
      case 4: result.StringArray(ArrayOfWStringHelper.read(in)); break;
      case 5: result.TimeObject(DateTimeHelper.read(in)); break;
      case 6: result.RangeObject(DateRangeHelper.read(in)); break;
      case 7: result.TimeArray(ArrayOfDateTimeHelper.read(in)); break;
      case 8: result.ItemObject(IItemHelper.read(in)); break;
      case 0: result.notUsed(in.read_boolean()); break;
      // Nothing past the discriminator is consumed here.
      default: result._default();
    }
    return result;
  }

  /**
   * Writes in the same order read uses; an unset union throws BAD_OPERATION.
   */
  public static void write(org.omg.CORBA.portable.OutputStream out, ItemValue s) {
    // The discriminator is written even when no case below matches; then it is the only thing
    // written, which is what the default case in read expects.
    out.write_long(s.discriminator());
    switch (s.discriminator()) {
      case 1: out.write_double(s.DoubleValue()); break;
      case 2: ArrayOfDoubleHelper.write(out, s.DoubleArray()); break;
      case 3: out.write_wstring(s.StringValue()); break;
      case 4: ArrayOfWStringHelper.write(out, s.StringArray()); break;
      case 5: DateTimeHelper.write(out, s.TimeObject()); break;
      case 6: DateRangeHelper.write(out, s.RangeObject()); break;
      case 7: ArrayOfDateTimeHelper.write(out, s.TimeArray()); break;
      case 8: IItemHelper.write(out, s.ItemObject()); break;
      case 0: out.write_boolean(s.notUsed()); break;
    }
  }
}
