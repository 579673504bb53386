/*
 * Streamable holder carrying one NotesError reference, used where CORBA needs an out or inout
 * parameter. Reading, writing and the TypeCode all go through NotesErrorHelper.
 */
package lotus.domino;

import com.ibm.CORBA.iiop.CommonHolder;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class NotesErrorHolder
    implements Streamable,
    CommonHolder
{

    public NotesError value;

    public NotesErrorHolder()
    {
    }

    public NotesErrorHolder(NotesError initialValue)
    {
        value = initialValue;
    }

    public void _read(InputStream i)
    {
        value = NotesErrorHelper.read(i);
    }

    public void _write(OutputStream o)
    {
        NotesErrorHelper.write(o, value);
    }

    public TypeCode _type()
    {
        return NotesErrorHelper.type();
    }

    public Object getValue()
    {
        return value;
    }

    public void setValue(Object obj)
    {
        // The cast throws ClassCastException for any non-null object that is not a NotesError.
        value = (NotesError)obj;
    }
}
