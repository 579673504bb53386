/*
 * Wraps an ACLEntryData array for use as a CORBA out or inout parameter; reading, writing and the
 * type code are all handed to ArrayOfACLEntriesHelper.
 */
package lotus.domino.corba;

import com.ibm.CORBA.iiop.CommonHolder;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ArrayOfACLEntriesHolder implements Streamable, CommonHolder {
    public ACLEntryData[] value;

    public ArrayOfACLEntriesHolder() {
    }

    public ArrayOfACLEntriesHolder(final ACLEntryData[] initialValue) {
        value = initialValue;
    }

    public void _read(final InputStream _input) {
        value = ArrayOfACLEntriesHelper.read(_input);
    }

    public void _write(final OutputStream _output) {
        ArrayOfACLEntriesHelper.write(_output, value);
    }

    public TypeCode _type() {
        return ArrayOfACLEntriesHelper.type();
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object o) {
        // Unchecked cast: anything other than an ACLEntryData array or null throws
        // ClassCastException.
        value = (ACLEntryData[]) o;
    }
}
