/*
 * Builds and caches a CORBA TypeCode for an unbounded sequence of Transaction structs, and reads
 * and writes Transaction arrays on CORBA streams. Each Transaction has a string name, an IItem
 * object reference, a long type and an UpdateDoc union. That union in turn carries flag structs or
 * one of three separately built ItemValue unions. type() builds the whole nested TypeCode tree
 * once and keeps it in a static field. read() and write() use the same layout on the wire: a long
 * element count followed by each element, encoded by TransactionHelper.
 */
package lotus.domino.corba;

import org.omg.CORBA.Any;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.UnionMember;

/**
 * A final holder of static members only, so the TypeCode cache and the stream routines are shared
 * by every caller in the JVM instead of belonging to an instance.
 */
public final class ArrayOfTransactionsHelper {
    /**
     * The private constructor stops other code from creating instances; every member is reached
     * through the class.
     */
    private ArrayOfTransactionsHelper() {
    }

    /**
     * Holds the finished ArrayOfTransactions alias TypeCode. It stays null until the first call to
     * type() finishes, and it is assigned only inside that synchronized method, so later callers
     * see the completed tree rather than a partly built one.
     */
    private static TypeCode __typeCode = null;

    /**
     * Builds the TypeCode tree on the first call and returns the cached object after that. As a
     * static synchronized method it locks on the class object, so two threads making the first
     * call cannot both build the tree or see the field between its three assignments at the end.
     * Each factory call uses ORB.init() with no arguments, which returns the process-wide
     * singleton ORB that serves as a TypeCode factory.
     */
    public static synchronized TypeCode type() {
        // The tree is built only when the cache is empty. Every later call skips straight to the
        // return and gets back the same TypeCode object.
        if (__typeCode == null) {
            // name
            StructMember[] members = new StructMember[1+1+1+1];
            // memberType is reused for the first two struct members. Each StructMember keeps the
            // TypeCode it was given, so reassigning this local afterwards leaves the earlier
            // member unchanged.
            TypeCode memberType;
            // A string bound of 0 means the name string has no length limit.
            memberType = org.omg.CORBA.ORB.init().create_string_tc(0);
            members[0] = new StructMember("name", memberType, null);
            // item
            memberType = org.omg.CORBA.ORB.init().create_interface_tc(id(), "IItem");
            members[1] = new StructMember("item", memberType, null);
            // type
            TypeCode typeType;
            // A CORBA long is 32 bits and maps to a Java int. The same kind is used for the type
            // member, for every union discriminator and for every DateTime field below.
            typeType = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_long);
            members[2] = new StructMember("type", typeType, null);
            // upd
            TypeCode updDiscriminator;
            // UpdateDoc is a union switched on a CORBA long. Every label below but the default
            // branch's octet zero must therefore be inserted with insert_long so its kind matches
            // this discriminator.
            updDiscriminator = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_long);
            // UpdateDoc gets six arms: five labelled arms, with discriminators 1 to 5, for
            // docFlags, repVal, newVal, itemFlags and itemVal, plus a default arm in the last
            // slot.
            UnionMember[] updMembers = new UnionMember[6];
            // docFlags
            Any docFlagsLabel = org.omg.CORBA.ORB.init().create_any();
            // A discriminator of 1 selects the docFlags arm.
            docFlagsLabel.insert_long(1);
            // DocFlags is a struct of three booleans, filled in the order isEncryptOnSend,
            // isSaveMessageOnSend, isSignOnSend.
            StructMember[] docFlagsMembers = new StructMember[3];
            TypeCode flagType;
            flagType = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_boolean);
            docFlagsMembers[0] = new StructMember("isEncryptOnSend", flagType, null);
            flagType = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_boolean);
            docFlagsMembers[1] = new StructMember("isSaveMessageOnSend", flagType, null);
            flagType = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_boolean);
            docFlagsMembers[2] = new StructMember("isSignOnSend", flagType, null);
            // The three boolean members are wrapped into a struct TypeCode named DocFlags. It is
            // used only as the payload of UpdateDoc arm 1.
            TypeCode docFlagsType = org.omg.CORBA.ORB.init().create_struct_tc(
id(),"DocFlags",docFlagsMembers);
            // The UnionMember arguments are the arm name, its label Any, its payload type and a
            // null IDLType, which is not needed when the TypeCode is passed directly.
            updMembers[0] = new UnionMember("docFlags", docFlagsLabel, docFlagsType, null);
            // repVal
            Any repValLabel = org.omg.CORBA.ORB.init().create_any();
            // A discriminator of 2 selects repVal. The payload of that arm is an entire ItemValue
            // union, built in the lines that follow.
            repValLabel.insert_long(2);
            TypeCode repValDiscriminator;
            // ItemValue has its own long discriminator, separate from the UpdateDoc one. Its
            // labels are therefore also inserted with insert_long.
            repValDiscriminator = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_long);
            // ItemValue has nine arms: labels 1 to 8 for the value kinds plus label 0 for notUsed.
            // None of them uses an octet label, so ItemValue has no default arm.
            UnionMember[] repValMembers = new UnionMember[9];
            // DoubleValue
            Any repValDoubleValueLabel = org.omg.CORBA.ORB.init().create_any();
            // Discriminator 1 selects a single double.
            repValDoubleValueLabel.insert_long(1);
            // repValDoubleType is first the plain double for DoubleValue, then it is rebuilt below
            // into the ArrayOfDouble alias for DoubleArray.
            TypeCode repValDoubleType = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_double);
            repValMembers[0] = new UnionMember("DoubleValue", repValDoubleValueLabel, repValDoubleType, null);
            // DoubleArray
            Any repValDoubleArrayLabel = org.omg.CORBA.ORB.init().create_any();
            repValDoubleArrayLabel.insert_long(2);
            repValDoubleType = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_double);
            // A sequence bound of 0 means unbounded. The element type has to be created before the
            // sequence that wraps it.
            repValDoubleType = org.omg.CORBA.ORB.init().create_sequence_tc(0, repValDoubleType);
            // The alias gives the sequence the name ArrayOfDouble. The order is element, then
            // sequence, then alias, with each step wrapping the result of the one before.
            repValDoubleType = org.omg.CORBA.ORB.init().create_alias_tc(id(), "ArrayOfDouble", repValDoubleType);
            // Discriminator 2 selects DoubleArray, whose payload is the aliased sequence of
            // doubles.
            repValMembers[1] = new UnionMember("DoubleArray", repValDoubleArrayLabel, repValDoubleType, null);
            // StringValue
            Any repValStringValueLabel = org.omg.CORBA.ORB.init().create_any();
            // Discriminator 3 selects a single unbounded string.
            repValStringValueLabel.insert_long(3);
            TypeCode repValStringType = org.omg.CORBA.ORB.init().create_string_tc(0);
            repValMembers[2] = new UnionMember("StringValue", repValStringValueLabel, repValStringType, null);
            // StringArray
            Any repValStringArrayLabel = org.omg.CORBA.ORB.init().create_any();
            repValStringArrayLabel.insert_long(4);
            // A new string TypeCode is built for the element here. The StringValue arm above keeps
            // its own TypeCode object.
            repValStringType = org.omg.CORBA.ORB.init().create_string_tc(0);
            repValStringType = org.omg.CORBA.ORB.init().create_sequence_tc(0, repValStringType);
            // The sequence of strings is aliased as ArrayOfWString. Its elements are of the kind
            // made by create_string_tc, and discriminator 4 selects this arm.
            repValStringType = org.omg.CORBA.ORB.init().create_alias_tc(id(), "ArrayOfWString", repValStringType);
            repValMembers[3] = new UnionMember("StringArray", repValStringArrayLabel, repValStringType, null);
            // TimeObject
            Any repValTimeObjectLabel = org.omg.CORBA.ORB.init().create_any();
            // Discriminator 5 selects one DateTime value.
            repValTimeObjectLabel.insert_long(5);
            TypeCode repValTimeType;
            // A DateTime is nine longs, in the order year, month, day, hour, minute, second,
            // hundredth, zone, dst. Every DateTime struct in this method is built with this same
            // layout.
            StructMember[] repValTimeMembers = new StructMember[1+1+1+1+1+1+1+1+1];
            // year
            repValTimeType = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_long);
            repValTimeMembers[0] = new StructMember("year", repValTimeType, null);
            // month
            repValTimeType = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_long);
            repValTimeMembers[1] = new StructMember("month", repValTimeType, null);
            // day
            repValTimeType = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_long);
            repValTimeMembers[2] = new StructMember("day", repValTimeType, null);
            // hour
            repValTimeType = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_long);
            repValTimeMembers[3] = new StructMember("hour", repValTimeType, null);
            // minute
            repValTimeType = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_long);
            repValTimeMembers[4] = new StructMember("minute", repValTimeType, null);
            // second
            repValTimeType = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_long);
            repValTimeMembers[5] = new StructMember("second", repValTimeType, null);
            // hundredth
            repValTimeType = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_long);
            repValTimeMembers[6] = new StructMember("hundredth", repValTimeType, null);
            // zone
            repValTimeType = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_long);
            repValTimeMembers[7] = new StructMember("zone", repValTimeType, null);
            // dst
            repValTimeType = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_long);
            repValTimeMembers[8] = new StructMember("dst", repValTimeType, null);
            // The nine long members become a struct TypeCode named DateTime, which is the payload
            // of the TimeObject arm.
            repValTimeType = org.omg.CORBA.ORB.init().create_struct_tc(
id(),"DateTime",repValTimeMembers);
            repValMembers[4] = new UnionMember("TimeObject", repValTimeObjectLabel, repValTimeType, null);
            // RangeObject
            Any repValRangeObjectLabel = org.omg.CORBA.ORB.init().create_any();
            // Discriminator 6 selects RangeObject, a DateRange struct holding two DateTime values.
            repValRangeObjectLabel.insert_long(6);
            TypeCode repValRangeType;
            // DateRange has exactly two members, start at index 0 and end at index 1.
            StructMember[] repValRangeMembers = new StructMember[1+1];
            // start
            StructMember[] repValStartMembers = new StructMember[1+1+1+1+1+1+1+1+1];
            TypeCode repValStartType;
            // year
            repValStartType = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_long);
            repValStartMembers[0] = new StructMember("year", repValStartType, null);
            // month
            repValStartType = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_long);
            repValStartMembers[1] = new StructMember("month", repValStartType, null);
            // day
            repValStartType = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_long);
            repValStartMembers[2] = new StructMember("day", repValStartType, null);
            // hour
            repValStartType = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_long);
            repValStartMembers[3] = new StructMember("hour", repValStartType, null);
            // minute
            repValStartType = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_long);
            repValStartMembers[4] = new StructMember("minute", repValStartType, null);
            // second
            repValStartType = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_long);
            repValStartMembers[5] = new StructMember("second", repValStartType, null);
            // hundredth
            repValStartType = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_long);
            repValStartMembers[6] = new StructMember("hundredth", repValStartType, null);
            // zone
            repValStartType = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_long);
            repValStartMembers[7] = new StructMember("zone", repValStartType, null);
            // dst
            repValStartType = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_long);
            repValStartMembers[8] = new StructMember("dst", repValStartType, null);
            // This completes the start DateTime, which goes into slot 0 of DateRange.
            repValStartType = org.omg.CORBA.ORB.init().create_struct_tc(
id(),"DateTime",repValStartMembers);
            repValRangeMembers[0] = new StructMember("start", repValStartType, null);
            // end
            StructMember[] repValEndMembers = new StructMember[1+1+1+1+1+1+1+1+1];
            TypeCode repValEndType;
            // year
            repValEndType = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_long);
            repValEndMembers[0] = new StructMember("year", repValEndType, null);
            // month
            repValEndType = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_long);
            repValEndMembers[1] = new StructMember("month", repValEndType, null);
            // day
            repValEndType = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_long);
            repValEndMembers[2] = new StructMember("day", repValEndType, null);
            // hour
            repValEndType = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_long);
            repValEndMembers[3] = new StructMember("hour", repValEndType, null);
            // minute
            repValEndType = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_long);
            repValEndMembers[4] = new StructMember("minute", repValEndType, null);
            // second
            repValEndType = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_long);
            repValEndMembers[5] = new StructMember("second", repValEndType, null);
            // hundredth
            repValEndType = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_long);
            repValEndMembers[6] = new StructMember("hundredth", repValEndType, null);
            // zone
            repValEndType = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_long);
            repValEndMembers[7] = new StructMember("zone", repValEndType, null);
            // dst
            repValEndType = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_long);
            repValEndMembers[8] = new StructMember("dst", repValEndType, null);
            repValEndType = org.omg.CORBA.ORB.init().create_struct_tc(
id(),"DateTime",repValEndMembers);
            repValRangeMembers[1] = new StructMember("end", repValEndType, null);
            // The start and end structs are combined into the DateRange struct TypeCode for arm 6.
            repValRangeType = org.omg.CORBA.ORB.init().create_struct_tc(
id(),"DateRange",repValRangeMembers);
            repValMembers[5] = new UnionMember("RangeObject", repValRangeObjectLabel, repValRangeType, null);
            // TimeArray
            Any repValTimeArrayLabel = org.omg.CORBA.ORB.init().create_any();
            // Discriminator 7 selects TimeArray, an unbounded sequence of DateTime.
            repValTimeArrayLabel.insert_long(7);
            TypeCode repValTimeArrayType;
            // This is a further DateTime build, used only as the element type of the sequence
            // below.
            StructMember[] repValTimeArrayMembers = new StructMember[1+1+1+1+1+1+1+1+1];
            // year
            repValTimeArrayType = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_long);
            repValTimeArrayMembers[0] = new StructMember("year", repValTimeArrayType, null);
            // month
            repValTimeArrayType = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_long);
            repValTimeArrayMembers[1] = new StructMember("month", repValTimeArrayType, null);
            // day
            repValTimeArrayType = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_long);
            repValTimeArrayMembers[2] = new StructMember("day", repValTimeArrayType, null);
            // hour
            repValTimeArrayType = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_long);
            repValTimeArrayMembers[3] = new StructMember("hour", repValTimeArrayType, null);
            // minute
            repValTimeArrayType = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_long);
            repValTimeArrayMembers[4] = new StructMember("minute", repValTimeArrayType, null);
            // second
            repValTimeArrayType = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_long);
            repValTimeArrayMembers[5] = new StructMember("second", repValTimeArrayType, null);
            // hundredth
            repValTimeArrayType = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_long);
            repValTimeArrayMembers[6] = new StructMember("hundredth", repValTimeArrayType, null);
            // zone
            repValTimeArrayType = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_long);
            repValTimeArrayMembers[7] = new StructMember("zone", repValTimeArrayType, null);
            // dst
            repValTimeArrayType = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_long);
            repValTimeArrayMembers[8] = new StructMember("dst", repValTimeArrayType, null);
            repValTimeArrayType = org.omg.CORBA.ORB.init().create_struct_tc(
id(),"DateTime",repValTimeArrayMembers);
            // The DateTime struct is wrapped in an unbounded sequence; a bound of 0 sets no size
            // limit.
            repValTimeArrayType = org.omg.CORBA.ORB.init().create_sequence_tc(0, repValTimeArrayType);
            // The sequence is then aliased as ArrayOfDateTime, so the arm's payload TypeCode has
            // alias kind, with the sequence as its content type.
            repValTimeArrayType = org.omg.CORBA.ORB.init().create_alias_tc(id(), "ArrayOfDateTime", repValTimeArrayType);
            repValMembers[6] = new UnionMember("TimeArray", repValTimeArrayLabel, repValTimeArrayType, null);
            // ItemObject
            Any repValItemObjectLabel = org.omg.CORBA.ORB.init().create_any();
            // Discriminator 8 selects an IItem object reference, the same interface type as the
            // item member of Transaction.
            repValItemObjectLabel.insert_long(8);
            TypeCode repValItemType = org.omg.CORBA.ORB.init().create_interface_tc(id(), "IItem");
            repValMembers[7] = new UnionMember("ItemObject", repValItemObjectLabel, repValItemType, null);
            // notUsed
            Any repValNotUsedLabel = org.omg.CORBA.ORB.init().create_any();
            // Label 0 here is an ordinary long label, not the octet marker. A discriminator of 0
            // therefore selects notUsed, which carries a boolean.
            repValNotUsedLabel.insert_long(0);
            TypeCode repValNotUsedType;
            repValNotUsedType = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_boolean);
            repValMembers[8] = new UnionMember("notUsed", repValNotUsedLabel, repValNotUsedType, null);
            // The nine arms and the long discriminator together form the ItemValue union TypeCode.
            TypeCode repValType = org.omg.CORBA.ORB.init().create_union_tc(
id(),"ItemValue",repValDiscriminator,repValMembers);
            // The finished ItemValue union becomes the payload of UpdateDoc arm 2.
            updMembers[1] = new UnionMember("repVal", repValLabel, repValType, null);
            // newVal
            Any newValLabel = org.omg.CORBA.ORB.init().create_any();
            // A discriminator of 3 selects newVal. Its payload is a second ItemValue union, built
            // independently with the same nine arms and labels as repVal.
            newValLabel.insert_long(3);
            TypeCode newValDiscriminator;
            newValDiscriminator = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_long);
            // Nine arms again. Labels 1 to 8 and 0 must match the repVal and itemVal copies,
            // because all three are named ItemValue.
            UnionMember[] newValMembers = new UnionMember[9];
            // DoubleValue
            Any newValDoubleValueLabel = org.omg.CORBA.ORB.init().create_any();
            // DoubleValue is label 1 here as well, matching the other two ItemValue builds.
            newValDoubleValueLabel.insert_long(1);
            TypeCode newValDoubleType = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_double);
            newValMembers[0] = new UnionMember("DoubleValue", newValDoubleValueLabel, newValDoubleType, null);
            // DoubleArray
            Any newValDoubleArrayLabel = org.omg.CORBA.ORB.init().create_any();
            newValDoubleArrayLabel.insert_long(2);
            newValDoubleType = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_double);
            newValDoubleType = org.omg.CORBA.ORB.init().create_sequence_tc(0, newValDoubleType);
            // In this copy too the double sequence is aliased as ArrayOfDouble, following the same
            // element, sequence, alias order.
            newValDoubleType = org.omg.CORBA.ORB.init().create_alias_tc(id(), "ArrayOfDouble", newValDoubleType);
            newValMembers[1] = new UnionMember("DoubleArray", newValDoubleArrayLabel, newValDoubleType, null);
            // StringValue
            Any newValStringValueLabel = org.omg.CORBA.ORB.init().create_any();
            newValStringValueLabel.insert_long(3);
            TypeCode newValStringType = org.omg.CORBA.ORB.init().create_string_tc(0);
            newValMembers[2] = new UnionMember("StringValue", newValStringValueLabel, newValStringType, null);
            // StringArray
            Any newValStringArrayLabel = org.omg.CORBA.ORB.init().create_any();
            newValStringArrayLabel.insert_long(4);
            newValStringType = org.omg.CORBA.ORB.init().create_string_tc(0);
            newValStringType = org.omg.CORBA.ORB.init().create_sequence_tc(0, newValStringType);
            // ArrayOfWString in the newVal copy, selected by label 4 as in the other copies.
            newValStringType = org.omg.CORBA.ORB.init().create_alias_tc(id(), "ArrayOfWString", newValStringType);
            newValMembers[3] = new UnionMember("StringArray", newValStringArrayLabel, newValStringType, null);
            // TimeObject
            Any newValTimeObjectLabel = org.omg.CORBA.ORB.init().create_any();
            // TimeObject keeps label 5 in this copy.
            newValTimeObjectLabel.insert_long(5);
            TypeCode newValTimeType;
            // These are the nine DateTime longs for newVal's TimeObject, in the same field order
            // as every other DateTime.
            StructMember[] newValTimeMembers = new StructMember[1+1+1+1+1+1+1+1+1];
            // year
            newValTimeType = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_long);
            newValTimeMembers[0] = new StructMember("year", newValTimeType, null);
            // month
            newValTimeType = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_long);
            newValTimeMembers[1] = new StructMember("month", newValTimeType, null);
            // day
            newValTimeType = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_long);
            newValTimeMembers[2] = new StructMember("day", newValTimeType, null);
            // hour
            newValTimeType = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_long);
            newValTimeMembers[3] = new StructMember("hour", newValTimeType, null);
            // minute
            newValTimeType = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_long);
            newValTimeMembers[4] = new StructMember("minute", newValTimeType, null);
            // second
            newValTimeType = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_long);
            newValTimeMembers[5] = new StructMember("second", newValTimeType, null);
            // hundredth
            newValTimeType = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_long);
            newValTimeMembers[6] = new StructMember("hundredth", newValTimeType, null);
            // zone
            newValTimeType = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_long);
            newValTimeMembers[7] = new StructMember("zone", newValTimeType, null);
            // dst
            newValTimeType = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_long);
            newValTimeMembers[8] = new StructMember("dst", newValTimeType, null);
            // This DateTime struct becomes the payload of TimeObject in newVal's ItemValue.
            newValTimeType = org.omg.CORBA.ORB.init().create_struct_tc(
id(),"DateTime",newValTimeMembers);
            newValMembers[4] = new UnionMember("TimeObject", newValTimeObjectLabel, newValTimeType, null);
            // RangeObject
            Any newValRangeObjectLabel = org.omg.CORBA.ORB.init().create_any();
            // RangeObject keeps label 6 and uses a two-member DateRange.
            newValRangeObjectLabel.insert_long(6);
            TypeCode newValRangeType;
            StructMember[] newValRangeMembers = new StructMember[1+1];
            // start
            StructMember[] newValStartMembers = new StructMember[1+1+1+1+1+1+1+1+1];
            TypeCode newValStartType;
            // year
            newValStartType = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_long);
            newValStartMembers[0] = new StructMember("year", newValStartType, null);
            // month
            newValStartType = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_long);
            newValStartMembers[1] = new StructMember("month", newValStartType, null);
            // day
            newValStartType = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_long);
            newValStartMembers[2] = new StructMember("day", newValStartType, null);
            // hour
            newValStartType = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_long);
            newValStartMembers[3] = new StructMember("hour", newValStartType, null);
            // minute
            newValStartType = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_long);
            newValStartMembers[4] = new StructMember("minute", newValStartType, null);
            // second
            newValStartType = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_long);
            newValStartMembers[5] = new StructMember("second", newValStartType, null);
            // hundredth
            newValStartType = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_long);
            newValStartMembers[6] = new StructMember("hundredth", newValStartType, null);
            // zone
            newValStartType = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_long);
            newValStartMembers[7] = new StructMember("zone", newValStartType, null);
            // dst
            newValStartType = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_long);
            newValStartMembers[8] = new StructMember("dst", newValStartType, null);
            newValStartType = org.omg.CORBA.ORB.init().create_struct_tc(
id(),"DateTime",newValStartMembers);
            newValRangeMembers[0] = new StructMember("start", newValStartType, null);
            // end
            StructMember[] newValEndMembers = new StructMember[1+1+1+1+1+1+1+1+1];
            TypeCode newValEndType;
            // year
            newValEndType = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_long);
            newValEndMembers[0] = new StructMember("year", newValEndType, null);
            // month
            newValEndType = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_long);
            newValEndMembers[1] = new StructMember("month", newValEndType, null);
            // day
            newValEndType = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_long);
            newValEndMembers[2] = new StructMember("day", newValEndType, null);
            // hour
            newValEndType = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_long);
            newValEndMembers[3] = new StructMember("hour", newValEndType, null);
            // minute
            newValEndType = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_long);
            newValEndMembers[4] = new StructMember("minute", newValEndType, null);
            // second
            newValEndType = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_long);
            newValEndMembers[5] = new StructMember("second", newValEndType, null);
            // hundredth
            newValEndType = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_long);
            newValEndMembers[6] = new StructMember("hundredth", newValEndType, null);
            // zone
            newValEndType = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_long);
            newValEndMembers[7] = new StructMember("zone", newValEndType, null);
            // dst
            newValEndType = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_long);
            newValEndMembers[8] = new StructMember("dst", newValEndType, null);
            newValEndType = org.omg.CORBA.ORB.init().create_struct_tc(
id(),"DateTime",newValEndMembers);
            newValRangeMembers[1] = new StructMember("end", newValEndType, null);
            // start and end are combined into newVal's DateRange, the payload of label 6.
            newValRangeType = org.omg.CORBA.ORB.init().create_struct_tc(
id(),"DateRange",newValRangeMembers);
            newValMembers[5] = new UnionMember("RangeObject", newValRangeObjectLabel, newValRangeType, null);
            // TimeArray
            Any newValTimeArrayLabel = org.omg.CORBA.ORB.init().create_any();
            // TimeArray keeps label 7: an unbounded, aliased sequence of DateTime.
            newValTimeArrayLabel.insert_long(7);
            TypeCode newValTimeArrayType;
            StructMember[] newValTimeArrayMembers = new StructMember[1+1+1+1+1+1+1+1+1];
            // year
            newValTimeArrayType = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_long);
            newValTimeArrayMembers[0] = new StructMember("year", newValTimeArrayType, null);
            // month
            newValTimeArrayType = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_long);
            newValTimeArrayMembers[1] = new StructMember("month", newValTimeArrayType, null);
            // day
            newValTimeArrayType = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_long);
            newValTimeArrayMembers[2] = new StructMember("day", newValTimeArrayType, null);
            // hour
            newValTimeArrayType = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_long);
            newValTimeArrayMembers[3] = new StructMember("hour", newValTimeArrayType, null);
            // minute
            newValTimeArrayType = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_long);
            newValTimeArrayMembers[4] = new StructMember("minute", newValTimeArrayType, null);
            // second
            newValTimeArrayType = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_long);
            newValTimeArrayMembers[5] = new StructMember("second", newValTimeArrayType, null);
            // hundredth
            newValTimeArrayType = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_long);
            newValTimeArrayMembers[6] = new StructMember("hundredth", newValTimeArrayType, null);
            // zone
            newValTimeArrayType = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_long);
            newValTimeArrayMembers[7] = new StructMember("zone", newValTimeArrayType, null);
            // dst
            newValTimeArrayType = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_long);
            newValTimeArrayMembers[8] = new StructMember("dst", newValTimeArrayType, null);
            newValTimeArrayType = org.omg.CORBA.ORB.init().create_struct_tc(
id(),"DateTime",newValTimeArrayMembers);
            // A bound of 0 leaves the DateTime sequence unbounded. It is then aliased as
            // ArrayOfDateTime.
            newValTimeArrayType = org.omg.CORBA.ORB.init().create_sequence_tc(0, newValTimeArrayType);
            newValTimeArrayType = org.omg.CORBA.ORB.init().create_alias_tc(id(), "ArrayOfDateTime", newValTimeArrayType);
            newValMembers[6] = new UnionMember("TimeArray", newValTimeArrayLabel, newValTimeArrayType, null);
            // ItemObject
            Any newValItemObjectLabel = org.omg.CORBA.ORB.init().create_any();
            // ItemObject keeps label 8, an IItem reference.
            newValItemObjectLabel.insert_long(8);
            TypeCode newValItemType = org.omg.CORBA.ORB.init().create_interface_tc(id(), "IItem");
            newValMembers[7] = new UnionMember("ItemObject", newValItemObjectLabel, newValItemType, null);
            // notUsed
            Any newValNotUsedLabel = org.omg.CORBA.ORB.init().create_any();
            // notUsed is an explicit label 0 in this copy too, so this ItemValue also has no
            // default arm.
            newValNotUsedLabel.insert_long(0);
            TypeCode newValNotUsedType;
            newValNotUsedType = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_boolean);
            newValMembers[8] = new UnionMember("notUsed", newValNotUsedLabel, newValNotUsedType, null);
            // This completes the second ItemValue union, which is the payload of UpdateDoc arm 3.
            TypeCode newValType = org.omg.CORBA.ORB.init().create_union_tc(
id(),"ItemValue",newValDiscriminator,newValMembers);
            updMembers[2] = new UnionMember("newVal", newValLabel, newValType, null);
            // itemFlags
            Any itemFlagsLabel = org.omg.CORBA.ORB.init().create_any();
            // A discriminator of 4 selects itemFlags.
            itemFlagsLabel.insert_long(4);
            // ItemFlags is eight booleans, in the order isAuthors, isEncrypted, isNames,
            // isProtected, isReaders, isSaveToDisk, isSigned, isSummary.
            StructMember[] itemFlagsMembers = new StructMember[1+1+1+1+1+1+1+1];
            TypeCode itemFlagType;
            itemFlagType = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_boolean);
            itemFlagsMembers[0] = new StructMember("isAuthors", itemFlagType, null);
            itemFlagType = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_boolean);
            itemFlagsMembers[1] = new StructMember("isEncrypted", itemFlagType, null);
            itemFlagType = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_boolean);
            itemFlagsMembers[2] = new StructMember("isNames", itemFlagType, null);
            itemFlagType = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_boolean);
            itemFlagsMembers[3] = new StructMember("isProtected", itemFlagType, null);
            itemFlagType = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_boolean);
            itemFlagsMembers[4] = new StructMember("isReaders", itemFlagType, null);
            itemFlagType = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_boolean);
            itemFlagsMembers[5] = new StructMember("isSaveToDisk", itemFlagType, null);
            itemFlagType = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_boolean);
            itemFlagsMembers[6] = new StructMember("isSigned", itemFlagType, null);
            itemFlagType = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_boolean);
            itemFlagsMembers[7] = new StructMember("isSummary", itemFlagType, null);
            // The eight booleans become a struct TypeCode named ItemFlags, the payload of
            // UpdateDoc arm 4.
            TypeCode itemFlagsType = org.omg.CORBA.ORB.init().create_struct_tc(
id(),"ItemFlags",itemFlagsMembers);
            updMembers[3] = new UnionMember("itemFlags", itemFlagsLabel, itemFlagsType, null);
            // itemVal
            Any itemValLabel = org.omg.CORBA.ORB.init().create_any();
            // A discriminator of 5 selects itemVal. Its payload is the third ItemValue union,
            // built again from scratch with the same arm layout.
            itemValLabel.insert_long(5);
            TypeCode itemValDiscriminator;
            itemValDiscriminator = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_long);
            // Nine arms once more, with labels 1 to 8 and 0, matching repVal and newVal.
            UnionMember[] itemValMembers = new UnionMember[9];
            // DoubleValue
            Any itemValDoubleValueLabel = org.omg.CORBA.ORB.init().create_any();
            itemValDoubleValueLabel.insert_long(1);
            TypeCode itemValDoubleType = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_double);
            itemValMembers[0] = new UnionMember("DoubleValue", itemValDoubleValueLabel, itemValDoubleType, null);
            // DoubleArray
            Any itemValDoubleArrayLabel = org.omg.CORBA.ORB.init().create_any();
            itemValDoubleArrayLabel.insert_long(2);
            itemValDoubleType = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_double);
            itemValDoubleType = org.omg.CORBA.ORB.init().create_sequence_tc(0, itemValDoubleType);
            itemValDoubleType = org.omg.CORBA.ORB.init().create_alias_tc(id(), "ArrayOfDouble", itemValDoubleType);
            itemValMembers[1] = new UnionMember("DoubleArray", itemValDoubleArrayLabel, itemValDoubleType, null);
            // StringValue
            Any itemValStringValueLabel = org.omg.CORBA.ORB.init().create_any();
            itemValStringValueLabel.insert_long(3);
            TypeCode itemValStringType = org.omg.CORBA.ORB.init().create_string_tc(0);
            itemValMembers[2] = new UnionMember("StringValue", itemValStringValueLabel, itemValStringType, null);
            // StringArray
            Any itemValStringArrayLabel = org.omg.CORBA.ORB.init().create_any();
            itemValStringArrayLabel.insert_long(4);
            itemValStringType = org.omg.CORBA.ORB.init().create_string_tc(0);
            itemValStringType = org.omg.CORBA.ORB.init().create_sequence_tc(0, itemValStringType);
            itemValStringType = org.omg.CORBA.ORB.init().create_alias_tc(id(), "ArrayOfWString", itemValStringType);
            itemValMembers[3] = new UnionMember("StringArray", itemValStringArrayLabel, itemValStringType, null);
            // TimeObject
            Any itemValTimeObjectLabel = org.omg.CORBA.ORB.init().create_any();
            // TimeObject in the itemVal copy keeps label 5.
            itemValTimeObjectLabel.insert_long(5);
            TypeCode itemValTimeType;
            StructMember[] itemValTimeMembers = new StructMember[1+1+1+1+1+1+1+1+1];
            // year
            itemValTimeType = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_long);
            itemValTimeMembers[0] = new StructMember("year", itemValTimeType, null);
            // month
            itemValTimeType = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_long);
            itemValTimeMembers[1] = new StructMember("month", itemValTimeType, null);
            // day
            itemValTimeType = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_long);
            itemValTimeMembers[2] = new StructMember("day", itemValTimeType, null);
            // hour
            itemValTimeType = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_long);
            itemValTimeMembers[3] = new StructMember("hour", itemValTimeType, null);
            // minute
            itemValTimeType = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_long);
            itemValTimeMembers[4] = new StructMember("minute", itemValTimeType, null);
            // second
            itemValTimeType = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_long);
            itemValTimeMembers[5] = new StructMember("second", itemValTimeType, null);
            // hundredth
            itemValTimeType = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_long);
            itemValTimeMembers[6] = new StructMember("hundredth", itemValTimeType, null);
            // zone
            itemValTimeType = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_long);
            itemValTimeMembers[7] = new StructMember("zone", itemValTimeType, null);
            // dst
            itemValTimeType = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_long);
            itemValTimeMembers[8] = new StructMember("dst", itemValTimeType, null);
            itemValTimeType = org.omg.CORBA.ORB.init().create_struct_tc(
id(),"DateTime",itemValTimeMembers);
            itemValMembers[4] = new UnionMember("TimeObject", itemValTimeObjectLabel, itemValTimeType, null);
            // RangeObject
            Any itemValRangeObjectLabel = org.omg.CORBA.ORB.init().create_any();
            // RangeObject in the itemVal copy keeps label 6, holding start and end DateTime
            // structs.
            itemValRangeObjectLabel.insert_long(6);
            TypeCode itemValRangeType;
            StructMember[] itemValRangeMembers = new StructMember[1+1];
            // start
            StructMember[] itemValStartMembers = new StructMember[1+1+1+1+1+1+1+1+1];
            TypeCode itemValStartType;
            // year
            itemValStartType = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_long);
            itemValStartMembers[0] = new StructMember("year", itemValStartType, null);
            // month
            itemValStartType = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_long);
            itemValStartMembers[1] = new StructMember("month", itemValStartType, null);
            // day
            itemValStartType = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_long);
            itemValStartMembers[2] = new StructMember("day", itemValStartType, null);
            // hour
            itemValStartType = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_long);
            itemValStartMembers[3] = new StructMember("hour", itemValStartType, null);
            // minute
            itemValStartType = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_long);
            itemValStartMembers[4] = new StructMember("minute", itemValStartType, null);
            // second
            itemValStartType = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_long);
            itemValStartMembers[5] = new StructMember("second", itemValStartType, null);
            // hundredth
            itemValStartType = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_long);
            itemValStartMembers[6] = new StructMember("hundredth", itemValStartType, null);
            // zone
            itemValStartType = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_long);
            itemValStartMembers[7] = new StructMember("zone", itemValStartType, null);
            // dst
            itemValStartType = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_long);
            itemValStartMembers[8] = new StructMember("dst", itemValStartType, null);
            itemValStartType = org.omg.CORBA.ORB.init().create_struct_tc(
id(),"DateTime",itemValStartMembers);
            itemValRangeMembers[0] = new StructMember("start", itemValStartType, null);
            // end
            StructMember[] itemValEndMembers = new StructMember[1+1+1+1+1+1+1+1+1];
            TypeCode itemValEndType;
            // year
            itemValEndType = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_long);
            itemValEndMembers[0] = new StructMember("year", itemValEndType, null);
            // month
            itemValEndType = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_long);
            itemValEndMembers[1] = new StructMember("month", itemValEndType, null);
            // day
            itemValEndType = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_long);
            itemValEndMembers[2] = new StructMember("day", itemValEndType, null);
            // hour
            itemValEndType = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_long);
            itemValEndMembers[3] = new StructMember("hour", itemValEndType, null);
            // minute
            itemValEndType = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_long);
            itemValEndMembers[4] = new StructMember("minute", itemValEndType, null);
            // second
            itemValEndType = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_long);
            itemValEndMembers[5] = new StructMember("second", itemValEndType, null);
            // hundredth
            itemValEndType = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_long);
            itemValEndMembers[6] = new StructMember("hundredth", itemValEndType, null);
            // zone
            itemValEndType = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_long);
            itemValEndMembers[7] = new StructMember("zone", itemValEndType, null);
            // dst
            itemValEndType = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_long);
            itemValEndMembers[8] = new StructMember("dst", itemValEndType, null);
            itemValEndType = org.omg.CORBA.ORB.init().create_struct_tc(
id(),"DateTime",itemValEndMembers);
            itemValRangeMembers[1] = new StructMember("end", itemValEndType, null);
            itemValRangeType = org.omg.CORBA.ORB.init().create_struct_tc(
id(),"DateRange",itemValRangeMembers);
            itemValMembers[5] = new UnionMember("RangeObject", itemValRangeObjectLabel, itemValRangeType, null);
            // TimeArray
            Any itemValTimeArrayLabel = org.omg.CORBA.ORB.init().create_any();
            // TimeArray in the itemVal copy keeps label 7.
            itemValTimeArrayLabel.insert_long(7);
            TypeCode itemValTimeArrayType;
            StructMember[] itemValTimeArrayMembers = new StructMember[1+1+1+1+1+1+1+1+1];
            // year
            itemValTimeArrayType = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_long);
            itemValTimeArrayMembers[0] = new StructMember("year", itemValTimeArrayType, null);
            // month
            itemValTimeArrayType = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_long);
            itemValTimeArrayMembers[1] = new StructMember("month", itemValTimeArrayType, null);
            // day
            itemValTimeArrayType = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_long);
            itemValTimeArrayMembers[2] = new StructMember("day", itemValTimeArrayType, null);
            // hour
            itemValTimeArrayType = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_long);
            itemValTimeArrayMembers[3] = new StructMember("hour", itemValTimeArrayType, null);
            // minute
            itemValTimeArrayType = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_long);
            itemValTimeArrayMembers[4] = new StructMember("minute", itemValTimeArrayType, null);
            // second
            itemValTimeArrayType = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_long);
            itemValTimeArrayMembers[5] = new StructMember("second", itemValTimeArrayType, null);
            // hundredth
            itemValTimeArrayType = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_long);
            itemValTimeArrayMembers[6] = new StructMember("hundredth", itemValTimeArrayType, null);
            // zone
            itemValTimeArrayType = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_long);
            itemValTimeArrayMembers[7] = new StructMember("zone", itemValTimeArrayType, null);
            // dst
            itemValTimeArrayType = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_long);
            itemValTimeArrayMembers[8] = new StructMember("dst", itemValTimeArrayType, null);
            itemValTimeArrayType = org.omg.CORBA.ORB.init().create_struct_tc(
id(),"DateTime",itemValTimeArrayMembers);
            // The itemVal DateTime sequence is unbounded and then aliased as ArrayOfDateTime.
            itemValTimeArrayType = org.omg.CORBA.ORB.init().create_sequence_tc(0, itemValTimeArrayType);
            itemValTimeArrayType = org.omg.CORBA.ORB.init().create_alias_tc(id(), "ArrayOfDateTime", itemValTimeArrayType);
            itemValMembers[6] = new UnionMember("TimeArray", itemValTimeArrayLabel, itemValTimeArrayType, null);
            // ItemObject
            Any itemValItemObjectLabel = org.omg.CORBA.ORB.init().create_any();
            // ItemObject keeps label 8 in the third copy.
            itemValItemObjectLabel.insert_long(8);
            TypeCode itemValItemType = org.omg.CORBA.ORB.init().create_interface_tc(id(), "IItem");
            itemValMembers[7] = new UnionMember("ItemObject", itemValItemObjectLabel, itemValItemType, null);
            // notUsed
            Any itemValNotUsedLabel = org.omg.CORBA.ORB.init().create_any();
            // notUsed keeps the explicit long label 0, the same as in the other two copies.
            itemValNotUsedLabel.insert_long(0);
            TypeCode itemValNotUsedType;
            itemValNotUsedType = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_boolean);
            itemValMembers[8] = new UnionMember("notUsed", itemValNotUsedLabel, itemValNotUsedType, null);
            // This completes the third ItemValue union, which is the payload of UpdateDoc arm 4.
            TypeCode itemValType = org.omg.CORBA.ORB.init().create_union_tc(
id(),"ItemValue",itemValDiscriminator,itemValMembers);
            updMembers[4] = new UnionMember("itemVal", itemValLabel, itemValType, null);
            // notUsed
            Any updNotUsedLabel = org.omg.CORBA.ORB.init().create_any();
            // An Any holding octet 0 is the marker create_union_tc reads as the default label.
            // With this arm, any UpdateDoc discriminator other than 1 to 5, for example 0 or 9,
            // selects notUsed.
            updNotUsedLabel.insert_octet((byte) 0);
            TypeCode updNotUsedType;
            updNotUsedType = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_boolean);
            // This is the last UpdateDoc arm, index 5, the default branch, carrying a boolean.
            updMembers[5] = new UnionMember("notUsed", updNotUsedLabel, updNotUsedType, null);
            // The six arms and the long discriminator form the UpdateDoc union, the payload of the
            // upd member.
            TypeCode updType = org.omg.CORBA.ORB.init().create_union_tc(
id(),"UpdateDoc",updDiscriminator,updMembers);
            // upd fills slot 3, so all four Transaction members are now set before the struct is
            // created.
            members[3] = new StructMember("upd", updType, null);
            // The four members form the Transaction struct TypeCode. It is stored in the cache
            // field only briefly, as the first of three wrapping steps.
            __typeCode = org.omg.CORBA.ORB.init().create_struct_tc(id(),"Transaction",members);
            // Transaction is wrapped in an unbounded sequence; a bound of 0 sets no size limit.
            __typeCode = org.omg.CORBA.ORB.init().create_sequence_tc(0, __typeCode);
            // The final value is the ArrayOfTransactions alias of that sequence. Callers receive a
            // TypeCode of alias kind, and its content type is the sequence of Transaction.
            __typeCode = org.omg.CORBA.ORB.init().create_alias_tc(id(), "ArrayOfTransactions", __typeCode);
        }
        // The return runs while the class lock is still held, so every caller gets the fully built
        // alias.
        return __typeCode;
    }

    /**
     * Returns the repository id of the alias. Because type() passes this same string to every
     * struct, union, alias and interface TypeCode it creates, the nested types all carry this id
     * as well.
     */
    public static String id() {
        return "IDL:lotus/domino/corba/ArrayOfTransactions:1.0";
    }

    /**
     * Decodes a Transaction array in the layout write() produces: a long count, then that many
     * Transaction values read by TransactionHelper.
     */
    public static Transaction[] read(org.omg.CORBA.portable.InputStream stream) {
        Transaction[] result;
        // The count comes first on the stream. It is a signed 32-bit value, so a negative count
        // makes the array allocation below throw NegativeArraySizeException.
        int length = stream.read_long();
        // The array is sized from the count before any element is read. A count of 0 returns an
        // empty array without reading anything else.
        result = new Transaction[length];
        // Elements are read strictly in stream order, for example count 2 means exactly two
        // TransactionHelper.read calls, filling slots 0 and then 1.
        for (int i = 0; i < result.length; ++i) {
            result[i] = TransactionHelper.read(stream);
        }
        // The returned array is newly allocated on each call and is fully populated unless an
        // element read throws first.
        return result;
    }

    /**
     * Encodes an array as a long count followed by each element, the same layout read() expects. A
     * null array throws NullPointerException at the length access, before anything is written.
     */
    public static void write(org.omg.CORBA.portable.OutputStream stream, Transaction[] transactions) {
        // The count is written before the elements so that read() can size its array. For an array
        // of three, write_long(3) is followed by three Transaction encodings.
        stream.write_long(transactions.length);
        for (int i = 0; i < transactions.length; ++i) {
            // Elements are written in index order, each through TransactionHelper, matching the
            // order in which read() fills its array.
            TransactionHelper.write(stream, transactions[i]);
        }
    }
}
