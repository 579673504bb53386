/*
 * Describes and moves an unbounded sequence of IDatabase object references. type() wraps the
 * IDatabase interface code in a sequence and then an alias once, and caches the result. read() and
 * write() send a count followed by each reference, passing every reference through
 * IDatabaseHelper.
 */
package lotus.domino.corba;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class ArrayOfDatabaseHelper {
    private ArrayOfDatabaseHelper() {
    }

    private static TypeCode __typeCode = null;

    public static synchronized TypeCode type() {
        if (ArrayOfDatabaseHelper.__typeCode == null) {
            // Interface code, then sequence, then alias, each wrapping the previous one; the
            // cached value is the alias.
            ArrayOfDatabaseHelper.__typeCode = ORB.init().create_interface_tc(ArrayOfDatabaseHelper.id(), "IDatabase");
            ArrayOfDatabaseHelper.__typeCode = ORB.init().create_sequence_tc(0, ArrayOfDatabaseHelper.__typeCode);
            ArrayOfDatabaseHelper.__typeCode = ORB.init().create_alias_tc(ArrayOfDatabaseHelper.id(), "ArrayOfDatabase", ArrayOfDatabaseHelper.__typeCode);
        }
        return ArrayOfDatabaseHelper.__typeCode;
    }

    public static String id() {
        return "IDL:lotus/domino/corba/ArrayOfDatabase:1.0";
    }

    public static IDatabase[] read(final InputStream _input) {
        IDatabase[] _result = null;
        // The count sizes the array: 0 yields an empty array, and a negative count throws
        // NegativeArraySizeException on allocation.
        final int _l_result = _input.read_long();
        _result = new IDatabase[_l_result];
        for (int i = 0; i < _result.length; ++i) {
            _result[i] = IDatabaseHelper.read(_input);
        }
        return _result;
    }

    public static void write(final OutputStream _output, final IDatabase[] _value) {
        // The length is written before the references so read() can size its array; a null array
        // throws NullPointerException here.
        _output.write_long(_value.length);
        for (int i = 0; i < _value.length; ++i) {
            IDatabaseHelper.write(_output, _value[i]);
        }
    }
}
