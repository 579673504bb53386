/*
 * Describes and moves an unbounded sequence of ItemValue unions, each holding one of several kinds
 * of item data chosen by a long discriminator. type() builds the union's type code, with its
 * branches and the nested DateTime and DateRange structs written out in full, then wraps it in a
 * sequence and an alias and caches it under the class lock. read() and write() frame the elements
 * with a leading count and hand each union to ItemValueHelper, which deals with the discriminator
 * and the chosen branch.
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

public final class ArrayOfAnyHelper {
    private ArrayOfAnyHelper() {
    }

    /**
     * Null until the first type() call; afterwards it holds the ArrayOfAny alias, shared by all
     * callers.
     */
    private static TypeCode __typeCode = null;

    /**
     * Synchronized so the first build runs once even under concurrent calls; every call after that
     * returns the same cached object.
     */
    public static synchronized TypeCode type() {
        if (ArrayOfAnyHelper.__typeCode == null) {
            TypeCode _memberTypeCode;
            // The union switches on a CORBA long; each member below carries its label as a long
            // inside an Any.
            final TypeCode _disctc = ORB.init().get_primitive_tc(TCKind.tk_long);
            // Nine branches in slots 0 to 8: labels 1 to 8 fill slots 0 to 7 in order, and label 0
            // sits last in slot 8.
            final UnionMember[] _members = new UnionMember[9];
            Any _anyTemp;

            // A fresh Any is created for each branch so that every UnionMember keeps its own label
            // object instead of sharing one that later inserts would overwrite.
            _anyTemp = ORB.init().create_any();
            _anyTemp.insert_long(1);
            _memberTypeCode = ORB.init().get_primitive_tc(TCKind.tk_double);
            _members[0] = new UnionMember("DoubleValue", _anyTemp, _memberTypeCode, null);

            _anyTemp = ORB.init().create_any();
            _anyTemp.insert_long(2);
            // Label 2 holds an unbounded double sequence aliased as ArrayOfDouble.
            final TypeCode _doubleseqtc = ORB.init().create_sequence_tc(0, ORB.init().get_primitive_tc(TCKind.tk_double));
            _memberTypeCode = ORB.init().create_alias_tc(ArrayOfAnyHelper.id(), "ArrayOfDouble", _doubleseqtc);
            _members[1] = new UnionMember("DoubleArray", _anyTemp, _memberTypeCode, null);

            _anyTemp = ORB.init().create_any();
            _anyTemp.insert_long(3);
            _memberTypeCode = ORB.init().create_string_tc(0);
            _members[2] = new UnionMember("StringValue", _anyTemp, _memberTypeCode, null);

            _anyTemp = ORB.init().create_any();
            _anyTemp.insert_long(4);
            // Label 4 holds an unbounded sequence of unbounded strings aliased as ArrayOfWString.
            final TypeCode _wstringseqtc = ORB.init().create_sequence_tc(0, ORB.init().create_string_tc(0));
            _memberTypeCode = ORB.init().create_alias_tc(ArrayOfAnyHelper.id(), "ArrayOfWString", _wstringseqtc);
            _members[3] = new UnionMember("StringArray", _anyTemp, _memberTypeCode, null);

            _anyTemp = ORB.init().create_any();
            _anyTemp.insert_long(5);
            // Label 5, TimeObject, is a nine-long DateTime struct built here in full.
            final StructMember[] _for_members = new StructMember[9];

            _memberTypeCode = ORB.init().get_primitive_tc(TCKind.tk_long);
            _for_members[0] = new StructMember("year", _memberTypeCode, null);

            _memberTypeCode = ORB.init().get_primitive_tc(TCKind.tk_long);
            _for_members[1] = new StructMember("month", _memberTypeCode, null);

            _memberTypeCode = ORB.init().get_primitive_tc(TCKind.tk_long);
            _for_members[2] = new StructMember("day", _memberTypeCode, null);

            _memberTypeCode = ORB.init().get_primitive_tc(TCKind.tk_long);
            _for_members[3] = new StructMember("hour", _memberTypeCode, null);

            _memberTypeCode = ORB.init().get_primitive_tc(TCKind.tk_long);
            _for_members[4] = new StructMember("minute", _memberTypeCode, null);

            _memberTypeCode = ORB.init().get_primitive_tc(TCKind.tk_long);
            _for_members[5] = new StructMember("second", _memberTypeCode, null);

            _memberTypeCode = ORB.init().get_primitive_tc(TCKind.tk_long);
            _for_members[6] = new StructMember("hundredth", _memberTypeCode, null);

            _memberTypeCode = ORB.init().get_primitive_tc(TCKind.tk_long);
            _for_members[7] = new StructMember("zone", _memberTypeCode, null);

            _memberTypeCode = ORB.init().get_primitive_tc(TCKind.tk_long);
            _for_members[8] = new StructMember("dst", _memberTypeCode, null);

            _memberTypeCode = ORB.init().create_struct_tc(ArrayOfAnyHelper.id(), "DateTime", _for_members);
            _members[4] = new UnionMember("TimeObject", _anyTemp, _memberTypeCode, null);

            _anyTemp = ORB.init().create_any();
            _anyTemp.insert_long(6);
            // Label 6, DateRange, holds two DateTime structs, start and then end; each one gets
            // its own member array, so the two type codes are built separately.
            final StructMember[] _for2_members = new StructMember[2];
            final StructMember[] _for_members2 = new StructMember[9];

            _memberTypeCode = ORB.init().get_primitive_tc(TCKind.tk_long);
            _for_members2[0] = new StructMember("year", _memberTypeCode, null);

            _memberTypeCode = ORB.init().get_primitive_tc(TCKind.tk_long);
            _for_members2[1] = new StructMember("month", _memberTypeCode, null);

            _memberTypeCode = ORB.init().get_primitive_tc(TCKind.tk_long);
            _for_members2[2] = new StructMember("day", _memberTypeCode, null);

            _memberTypeCode = ORB.init().get_primitive_tc(TCKind.tk_long);
            _for_members2[3] = new StructMember("hour", _memberTypeCode, null);

            _memberTypeCode = ORB.init().get_primitive_tc(TCKind.tk_long);
            _for_members2[4] = new StructMember("minute", _memberTypeCode, null);

            _memberTypeCode = ORB.init().get_primitive_tc(TCKind.tk_long);
            _for_members2[5] = new StructMember("second", _memberTypeCode, null);

            _memberTypeCode = ORB.init().get_primitive_tc(TCKind.tk_long);
            _for_members2[6] = new StructMember("hundredth", _memberTypeCode, null);

            _memberTypeCode = ORB.init().get_primitive_tc(TCKind.tk_long);
            _for_members2[7] = new StructMember("zone", _memberTypeCode, null);

            _memberTypeCode = ORB.init().get_primitive_tc(TCKind.tk_long);
            _for_members2[8] = new StructMember("dst", _memberTypeCode, null);

            _memberTypeCode = ORB.init().create_struct_tc(ArrayOfAnyHelper.id(), "DateTime", _for_members2);
            _for2_members[0] = new StructMember("start", _memberTypeCode, null);

            final StructMember[] _for3_members = new StructMember[9];

            _memberTypeCode = ORB.init().get_primitive_tc(TCKind.tk_long);
            _for3_members[0] = new StructMember("year", _memberTypeCode, null);

            _memberTypeCode = ORB.init().get_primitive_tc(TCKind.tk_long);
            _for3_members[1] = new StructMember("month", _memberTypeCode, null);

            _memberTypeCode = ORB.init().get_primitive_tc(TCKind.tk_long);
            _for3_members[2] = new StructMember("day", _memberTypeCode, null);

            _memberTypeCode = ORB.init().get_primitive_tc(TCKind.tk_long);
            _for3_members[3] = new StructMember("hour", _memberTypeCode, null);

            _memberTypeCode = ORB.init().get_primitive_tc(TCKind.tk_long);
            _for3_members[4] = new StructMember("minute", _memberTypeCode, null);

            _memberTypeCode = ORB.init().get_primitive_tc(TCKind.tk_long);
            _for3_members[5] = new StructMember("second", _memberTypeCode, null);

            _memberTypeCode = ORB.init().get_primitive_tc(TCKind.tk_long);
            _for3_members[6] = new StructMember("hundredth", _memberTypeCode, null);

            _memberTypeCode = ORB.init().get_primitive_tc(TCKind.tk_long);
            _for3_members[7] = new StructMember("zone", _memberTypeCode, null);

            _memberTypeCode = ORB.init().get_primitive_tc(TCKind.tk_long);
            _for3_members[8] = new StructMember("dst", _memberTypeCode, null);

            _memberTypeCode = ORB.init().create_struct_tc(ArrayOfAnyHelper.id(), "DateTime", _for3_members);
            _for2_members[1] = new StructMember("end", _memberTypeCode, null);

            _memberTypeCode = ORB.init().create_struct_tc(ArrayOfAnyHelper.id(), "DateRange", _for2_members);
            _members[5] = new UnionMember("RangeObject", _anyTemp, _memberTypeCode, null);

            _anyTemp = ORB.init().create_any();
            _anyTemp.insert_long(7);
            // Label 7 wraps a DateTime struct in an unbounded sequence and an alias named
            // ArrayOfDateTime.
            final StructMember[] _for4_members = new StructMember[9];

            _memberTypeCode = ORB.init().get_primitive_tc(TCKind.tk_long);
            _for4_members[0] = new StructMember("year", _memberTypeCode, null);

            _memberTypeCode = ORB.init().get_primitive_tc(TCKind.tk_long);
            _for4_members[1] = new StructMember("month", _memberTypeCode, null);

            _memberTypeCode = ORB.init().get_primitive_tc(TCKind.tk_long);
            _for4_members[2] = new StructMember("day", _memberTypeCode, null);

            _memberTypeCode = ORB.init().get_primitive_tc(TCKind.tk_long);
            _for4_members[3] = new StructMember("hour", _memberTypeCode, null);

            _memberTypeCode = ORB.init().get_primitive_tc(TCKind.tk_long);
            _for4_members[4] = new StructMember("minute", _memberTypeCode, null);

            _memberTypeCode = ORB.init().get_primitive_tc(TCKind.tk_long);
            _for4_members[5] = new StructMember("second", _memberTypeCode, null);

            _memberTypeCode = ORB.init().get_primitive_tc(TCKind.tk_long);
            _for4_members[6] = new StructMember("hundredth", _memberTypeCode, null);

            _memberTypeCode = ORB.init().get_primitive_tc(TCKind.tk_long);
            _for4_members[7] = new StructMember("zone", _memberTypeCode, null);

            _memberTypeCode = ORB.init().get_primitive_tc(TCKind.tk_long);
            _for4_members[8] = new StructMember("dst", _memberTypeCode, null);

            _memberTypeCode = ORB.init().create_struct_tc(ArrayOfAnyHelper.id(), "DateTime", _for4_members);
            final TypeCode _datetseqtc = ORB.init().create_sequence_tc(0, _memberTypeCode);
            _memberTypeCode = ORB.init().create_alias_tc(ArrayOfAnyHelper.id(), "ArrayOfDateTime", _datetseqtc);
            _members[6] = new UnionMember("TimeArray", _anyTemp, _memberTypeCode, null);

            _anyTemp = ORB.init().create_any();
            _anyTemp.insert_long(8);
            // Label 8 carries an object reference typed by the IItem interface code.
            _memberTypeCode = ORB.init().create_interface_tc(ArrayOfAnyHelper.id(), "IItem");
            _members[7] = new UnionMember("ItemObject", _anyTemp, _memberTypeCode, null);

            _anyTemp = ORB.init().create_any();
            // Label 0 selects a boolean branch; no member is declared as the default, so only the
            // labels 0 to 8 name a branch.
            _anyTemp.insert_long(0);
            _memberTypeCode = ORB.init().get_primitive_tc(TCKind.tk_boolean);
            _members[8] = new UnionMember("notUsed", _anyTemp, _memberTypeCode, null);

            // Union, then sequence, then alias: each step wraps the previous result, so __typeCode
            // ends up as the outermost alias.
            ArrayOfAnyHelper.__typeCode = ORB.init().create_union_tc(ArrayOfAnyHelper.id(), "ItemValue", _disctc, _members);
            ArrayOfAnyHelper.__typeCode = ORB.init().create_sequence_tc(0, ArrayOfAnyHelper.__typeCode);
            ArrayOfAnyHelper.__typeCode = ORB.init().create_alias_tc(ArrayOfAnyHelper.id(), "ArrayOfAny", ArrayOfAnyHelper.__typeCode);
        }
        return ArrayOfAnyHelper.__typeCode;
    }

    /**
     * Repository ID for the sequence alias; it is also passed as the ID for every nested type code
     * built in type().
     */
    public static String id() {
        return "IDL:lotus/domino/corba/ArrayOfAny:1.0";
    }

    public static ItemValue[] read(final InputStream _input) {
        ItemValue[] _result = null;
        // A leading count sizes the array: 2 means two unions decoded back to back, 0 gives an
        // empty array, and a negative value throws NegativeArraySizeException.
        final int _l_result = _input.read_long();
        _result = new ItemValue[_l_result];
        for (int i = 0; i < _result.length; ++i) {
            _result[i] = ItemValueHelper.read(_input);
        }
        return _result;
    }

    public static void write(final OutputStream _output, final ItemValue[] _value) {
        // The count goes first so the reader can size its array; a null array throws
        // NullPointerException before anything is written.
        _output.write_long(_value.length);
        for (int i = 0; i < _value.length; ++i) {
            ItemValueHelper.write(_output, _value[i]);
        }
    }
}
