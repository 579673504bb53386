/*
 * Describes and moves an unbounded sequence of ACLEntryData structs. type() builds the element
 * struct's type code, wraps it first in a sequence and then in an alias, and caches the result.
 * read() and write() put a count in front of the elements and hand each element to
 * ACLEntryDataHelper.
 */
package lotus.domino.corba;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class ArrayOfACLEntriesHelper {
    private ArrayOfACLEntriesHelper() {
    }

    /**
     * Holds the final alias type code once type() has run; the intermediate struct and sequence
     * codes pass through it only inside the synchronized block.
     */
    private static TypeCode __typeCode = null;

    public static synchronized TypeCode type() {
        if (ArrayOfACLEntriesHelper.__typeCode == null) {
            TypeCode _memberTypeCode;
            final StructMember[] _members = new StructMember[6];

            _memberTypeCode = ORB.init().get_primitive_tc(TCKind.tk_long);
            _members[0] = new StructMember("flags", _memberTypeCode, null);

            _memberTypeCode = ORB.init().get_primitive_tc(TCKind.tk_long);
            _members[1] = new StructMember("level", _memberTypeCode, null);

            _memberTypeCode = ORB.init().create_string_tc(0);
            _members[2] = new StructMember("name", _memberTypeCode, null);

            // roles is an unbounded octet sequence aliased as ArrayOfOctet.
            final TypeCode _octseqtc = ORB.init().create_sequence_tc(0, ORB.init().get_primitive_tc(TCKind.tk_octet));
            _memberTypeCode = ORB.init().create_alias_tc(ArrayOfACLEntriesHelper.id(), "ArrayOfOctet", _octseqtc);
            _members[3] = new StructMember("roles", _memberTypeCode, null);

            _memberTypeCode = ORB.init().create_interface_tc(ArrayOfACLEntriesHelper.id(), "IACLEntry");
            _members[4] = new StructMember("ACLEntryObject", _memberTypeCode, null);

            final TypeCode _ulongseqtc = ORB.init().create_sequence_tc(0, ORB.init().get_primitive_tc(TCKind.tk_ulong));
            _memberTypeCode = ORB.init().create_alias_tc(ArrayOfACLEntriesHelper.id(), "ArrayOfULong", _ulongseqtc);
            _members[5] = new StructMember("remoteID", _memberTypeCode, null);

            // The three assignments nest outward: struct, then a sequence of that struct, then an
            // alias; reordering them would change the type that callers see.
            ArrayOfACLEntriesHelper.__typeCode = ORB.init().create_struct_tc(ArrayOfACLEntriesHelper.id(), "ACLEntryData", _members);
            ArrayOfACLEntriesHelper.__typeCode = ORB.init().create_sequence_tc(0, ArrayOfACLEntriesHelper.__typeCode);
            ArrayOfACLEntriesHelper.__typeCode = ORB.init().create_alias_tc(ArrayOfACLEntriesHelper.id(), "ArrayOfACLEntries", ArrayOfACLEntriesHelper.__typeCode);
        }
        return ArrayOfACLEntriesHelper.__typeCode;
    }

    public static String id() {
        return "IDL:lotus/domino/corba/ArrayOfACLEntries:1.0";
    }

    public static ACLEntryData[] read(final InputStream _input) {
        ACLEntryData[] _result = null;
        // The count is read first: a count of 3 allocates three slots and then decodes three
        // structs in turn, 0 yields an empty array, and a negative count makes the allocation
        // throw NegativeArraySizeException.
        final int _l_result = _input.read_long();
        _result = new ACLEntryData[_l_result];
        for (int i = 0; i < _result.length; ++i) {
            _result[i] = ACLEntryDataHelper.read(_input);
        }
        return _result;
    }

    public static void write(final OutputStream _output, final ACLEntryData[] _value) {
        // The length goes out before the elements so read() knows how many to decode; a null array
        // throws NullPointerException here.
        _output.write_long(_value.length);
        for (int i = 0; i < _value.length; ++i) {
            ACLEntryDataHelper.write(_output, _value[i]);
        }
    }
}
