package lotus.domino.corba;

import com.ibm.CORBA.iiop.CommonHolder;

/**
 * Streamable holder for passing an ILog as an out or inout parameter. The value starts as,
 * and may stay, null.
 */
public final class ILogHolder
	implements org.omg.CORBA.portable.Streamable, CommonHolder
{
	/**
	 * Stays null until set or filled by _read.
	 */
	public ILog value;
	public ILogHolder()
	{
        value = null;
	}
	public ILogHolder(ILog initialValue)
	{
        value = initialValue;
	}
	public void _read(org.omg.CORBA.portable.InputStream in)
	{
		// Narrows through ILogHelper, so a reference of another type raises BAD_PARAM.
		value = ILogHelper.read(in);
	}
	public void _write(org.omg.CORBA.portable.OutputStream out)
	{
		// Passes value unchanged, null included.
		ILogHelper.write(out, value);
	}
	public org.omg.CORBA.TypeCode _type()
	{
		// Returns the shared cached TypeCode.
		return ILogHelper.type();
	}
    public Object getValue(){
        return value;
    }
    public void setValue(Object value){
        // The cast throws ClassCastException for any non-ILog value. null passes through.
        this.value = (lotus.domino.corba.ILog)value;
    }
}
