package lotus.domino.corba;

import com.ibm.CORBA.iiop.CommonHolder;

/**
 * Streamable holder for passing an IACL as an out or inout parameter. The value starts as,
 * and may stay, null.
 */
public final class IACLHolder
	implements org.omg.CORBA.portable.Streamable, CommonHolder
{
	/**
	 * Stays null until set or filled by _read.
	 */
	public IACL value;
	public IACLHolder()
	{
        value = null;
	}
	public IACLHolder(IACL initialValue)
	{
        value = initialValue;
	}
	public void _read(org.omg.CORBA.portable.InputStream in)
	{
		// Narrows through IACLHelper, so a reference of another type raises BAD_PARAM.
		value = IACLHelper.read(in);
	}
	public void _write(org.omg.CORBA.portable.OutputStream out)
	{
		// Passes value unchanged, null included.
		IACLHelper.write(out, value);
	}
	public org.omg.CORBA.TypeCode _type()
	{
		// Returns the shared cached TypeCode.
		return IACLHelper.type();
	}
    public Object getValue(){
        return value;
    }
    public void setValue(Object value){
        // The cast throws ClassCastException for any non-IACL value. null passes through.
        this.value = (lotus.domino.corba.IACL)value;
    }
}
