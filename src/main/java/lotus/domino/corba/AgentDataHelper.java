/*
 * Builds the CORBA type code for the AgentData struct and moves AgentData values to and from CORBA
 * streams one field at a time. type() assembles the struct description once and caches it in a
 * static field guarded by the class lock. read() and write() walk the same fifteen fields in the
 * same fixed order, and hand the nested date, the agent reference and the ID array to their own
 * helpers. The order in read() must match write() exactly, because the stream carries no field
 * names.
 */
package lotus.domino.corba;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class AgentDataHelper {
    private AgentDataHelper() {
    }

    /**
     * Cached type code, null until the first type() call builds it; it is only touched inside the
     * synchronized type(), so concurrent first calls build it once.
     */
    private static TypeCode __typeCode = null;

    /**
     * Synchronized so two threads racing on the first call cannot both build and publish a type
     * code; every later call returns the same cached object.
     */
    public static synchronized TypeCode type() {
        if (AgentDataHelper.__typeCode == null) {
            TypeCode _memberTypeCode;
            // Fifteen slots, indexed 0 to 14 in the same order that read() and write() use for the
            // fields.
            final StructMember[] _members = new StructMember[15];

            // A bound of 0 makes the string type code unbounded.
            _memberTypeCode = ORB.init().create_string_tc(0);
            _members[0] = new StructMember("name", _memberTypeCode, null);

            _memberTypeCode = ORB.init().create_string_tc(0);
            _members[1] = new StructMember("owner", _memberTypeCode, null);

            _memberTypeCode = ORB.init().create_string_tc(0);
            _members[2] = new StructMember("commonOwner", _memberTypeCode, null);

            _memberTypeCode = ORB.init().create_string_tc(0);
            _members[3] = new StructMember("serverName", _memberTypeCode, null);

            _memberTypeCode = ORB.init().create_string_tc(0);
            _members[4] = new StructMember("query", _memberTypeCode, null);

            _memberTypeCode = ORB.init().create_string_tc(0);
            _members[5] = new StructMember("comment", _memberTypeCode, null);

            // Nine long members describing the nested DateTime struct used for lastRun, built in
            // full here.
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

            // The finished DateTime struct becomes member 6, lastRun, between comment and
            // isPublic, matching its position on the wire.
            _memberTypeCode = ORB.init().create_struct_tc(AgentDataHelper.id(), "DateTime", _for_members);
            _members[6] = new StructMember("lastRun", _memberTypeCode, null);

            _memberTypeCode = ORB.init().get_primitive_tc(TCKind.tk_boolean);
            _members[7] = new StructMember("isPublic", _memberTypeCode, null);

            _memberTypeCode = ORB.init().get_primitive_tc(TCKind.tk_boolean);
            _members[8] = new StructMember("isEnabled", _memberTypeCode, null);

            _memberTypeCode = ORB.init().get_primitive_tc(TCKind.tk_long);
            _members[9] = new StructMember("trigger", _memberTypeCode, null);

            _memberTypeCode = ORB.init().get_primitive_tc(TCKind.tk_long);
            _members[10] = new StructMember("target", _memberTypeCode, null);

            _memberTypeCode = ORB.init().get_primitive_tc(TCKind.tk_boolean);
            _members[11] = new StructMember("isNotesAgent", _memberTypeCode, null);

            _memberTypeCode = ORB.init().get_primitive_tc(TCKind.tk_boolean);
            _members[12] = new StructMember("isWebAgent", _memberTypeCode, null);

            // agentObject is an object reference typed by the IAgent interface code, not a struct.
            _memberTypeCode = ORB.init().create_interface_tc(AgentDataHelper.id(), "IAgent");
            _members[13] = new StructMember("agentObject", _memberTypeCode, null);

            // remoteID is an unbounded sequence of unsigned longs wrapped in an alias named
            // ArrayOfULong.
            final TypeCode _ulongseqtc = ORB.init().create_sequence_tc(0, ORB.init().get_primitive_tc(TCKind.tk_ulong));
            _memberTypeCode = ORB.init().create_alias_tc(AgentDataHelper.id(), "ArrayOfULong", _ulongseqtc);
            _members[14] = new StructMember("remoteID", _memberTypeCode, null);

            // Only the outermost struct is kept; the member arrays are dropped once this call
            // returns.
            AgentDataHelper.__typeCode = ORB.init().create_struct_tc(AgentDataHelper.id(), "AgentData", _members);
        }
        return AgentDataHelper.__typeCode;
    }

    /**
     * Repository ID for this type; it is also passed as the ID when the nested type codes are
     * created.
     */
    public static String id() {
        return "IDL:lotus/domino/corba/AgentData:1.0";
    }

    /**
     * Allocates a fresh AgentData and fills it in declaration order; any exception from the
     * stream, such as running out of data, propagates and the partly filled object is lost.
     */
    public static AgentData read(final InputStream _input) {
        final AgentData _result = new AgentData();
        _result.name = _input.read_wstring();
        _result.owner = _input.read_wstring();
        _result.commonOwner = _input.read_wstring();
        _result.serverName = _input.read_wstring();
        _result.query = _input.read_wstring();
        _result.comment = _input.read_wstring();
        // The nested struct, the object reference and the unsigned-long sequence are decoded by
        // their helpers, each of which consumes its own share of the stream.
        _result.lastRun = DateTimeHelper.read(_input);
        _result.isPublic = _input.read_boolean();
        _result.isEnabled = _input.read_boolean();
        _result.trigger = _input.read_long();
        _result.target = _input.read_long();
        _result.isNotesAgent = _input.read_boolean();
        _result.isWebAgent = _input.read_boolean();
        _result.agentObject = IAgentHelper.read(_input);
        _result.remoteID = ArrayOfULongHelper.read(_input);
        return _result;
    }

    /**
     * Writes the fields in the order read() expects; a null _value throws NullPointerException at
     * the first field access, before anything is written.
     */
    public static void write(final OutputStream _output, final AgentData _value) {
        _output.write_wstring(_value.name);
        _output.write_wstring(_value.owner);
        _output.write_wstring(_value.commonOwner);
        _output.write_wstring(_value.serverName);
        _output.write_wstring(_value.query);
        _output.write_wstring(_value.comment);
        DateTimeHelper.write(_output, _value.lastRun);
        _output.write_boolean(_value.isPublic);
        _output.write_boolean(_value.isEnabled);
        // trigger and target go out as CORBA longs, which are 32-bit signed integers, matching
        // read_long() on the reading side.
        _output.write_long(_value.trigger);
        _output.write_long(_value.target);
        _output.write_boolean(_value.isNotesAgent);
        _output.write_boolean(_value.isWebAgent);
        IAgentHelper.write(_output, _value.agentObject);
        ArrayOfULongHelper.write(_output, _value.remoteID);
    }
}
