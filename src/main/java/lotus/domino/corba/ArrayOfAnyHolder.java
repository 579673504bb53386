/*
 * Wraps an ItemValue array for use as a CORBA out or inout parameter, passing reading, writing and
 * the type code through to ArrayOfAnyHelper.
 */
package lotus.domino.corba;

import com.ibm.CORBA.iiop.CommonHolder;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ArrayOfAnyHolder implements Streamable, CommonHolder {
    public ItemValue[] value;

    public ArrayOfAnyHolder() {
    }

    public ArrayOfAnyHolder(final ItemValue[] initialValue) {
        value = initialValue;
    }

    public void _read(final InputStream _input) {
        value = ArrayOfAnyHelper.read(_input);
    }

    public void _write(final OutputStream _output) {
        ArrayOfAnyHelper.write(_output, value);
    }

    public TypeCode _type() {
        return ArrayOfAnyHelper.type();
    }

    public Object getValue() {
        return value;
    }

    /**
     * The unchecked cast throws ClassCastException for anything but an ItemValue array or null.
     */
    public void setValue(Object o) {
        value = (ItemValue[]) o;
    }
}
