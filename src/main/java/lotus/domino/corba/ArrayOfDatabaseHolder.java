/*
 * Wraps an IDatabase array for CORBA out and inout parameters; streaming and the type code come
 * from ArrayOfDatabaseHelper.
 */
package lotus.domino.corba;

import com.ibm.CORBA.iiop.CommonHolder;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ArrayOfDatabaseHolder implements Streamable, CommonHolder {
    public IDatabase[] value;

    public ArrayOfDatabaseHolder() {
    }

    public ArrayOfDatabaseHolder(final IDatabase[] initialValue) {
        value = initialValue;
    }

    public void _read(final InputStream _input) {
        value = ArrayOfDatabaseHelper.read(_input);
    }

    public void _write(final OutputStream _output) {
        ArrayOfDatabaseHelper.write(_output, value);
    }

    public TypeCode _type() {
        return ArrayOfDatabaseHelper.type();
    }

    public Object getValue() {
        return value;
    }

    /**
     * Casts without checking, so a value that is neither an IDatabase array nor null throws
     * ClassCastException.
     */
    public void setValue(Object o) {
        value = (IDatabase[]) o;
    }
}
