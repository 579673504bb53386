/*
 * Streamable holder carrying one NotesException for CORBA out and inout parameters. It delegates
 * reading, writing and the TypeCode to NotesExceptionHelper, so the wire layout is defined there
 * only.
 */
package lotus.domino;

import com.ibm.CORBA.iiop.CommonHolder;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class NotesExceptionHolder
    implements Streamable,
    CommonHolder
{

    public NotesException value;

    public NotesExceptionHolder()
    {
    }

    public NotesExceptionHolder(NotesException initialValue)
    {
        value = initialValue;
    }

    public void _read(InputStream i)
    {
        value = NotesExceptionHelper.read(i);
    }

    public void _write(OutputStream o)
    {
        NotesExceptionHelper.write(o, value);
    }

    public TypeCode _type()
    {
        return NotesExceptionHelper.type();
    }

    public Object getValue()
    {
        return value;
    }

    /**
     * Throws ClassCastException if given anything other than a NotesException or null.
     */
    public void setValue(Object obj)
    {
        value = (NotesException)obj;
    }
}
