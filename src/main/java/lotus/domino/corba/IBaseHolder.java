package lotus.domino.corba;

import com.ibm.CORBA.iiop.CommonHolder;

/**
 * Streamable holder for passing an IBase as an out or inout parameter. The value starts as,
 * and may stay, null.
 */
public final class IBaseHolder
	implements org.omg.CORBA.portable.Streamable, CommonHolder
{
	/**
	 * Stays null until set or filled by _read.
	 */
	public IBase value;
	public IBaseHolder()
	{
        value = null;
	}
	public IBaseHolder(IBase initialValue)
	{
        value = initialValue;
	}
	public void _read(org.omg.CORBA.portable.InputStream in)
	{
		// Narrows through IBaseHelper, so a reference of another type raises BAD_PARAM.
		value = IBaseHelper.read(in);
	}
	public void _write(org.omg.CORBA.portable.OutputStream out)
	{
		// Passes value unchanged, null included.
		IBaseHelper.write(out, value);
	}
	public org.omg.CORBA.TypeCode _type()
	{
		// Returns the shared cached TypeCode.
		return IBaseHelper.type();
	}
    public Object getValue(){
        return value;
    }
    public void setValue(Object value){
        // The cast throws ClassCastException for any non-IBase value. null passes through.
        this.value = (lotus.domino.corba.IBase)value;
    }
}
