package lotus.domino.corba;

import com.ibm.CORBA.iiop.CommonHolder;

/**
 * Streamable holder for passing an IOutline as an out or inout parameter. The value starts as,
 * and may stay, null.
 */
public final class IOutlineHolder
	implements org.omg.CORBA.portable.Streamable, CommonHolder
{
	/**
	 * Public field used directly by stubs. getValue and setValue go through it too.
	 */
	public IOutline value;
	public IOutlineHolder()
	{
        value = null;
	}
	public IOutlineHolder(IOutline initialValue)
	{
        value = initialValue;
	}
	public void _read(org.omg.CORBA.portable.InputStream in)
	{
		// A nil reference reads back as null through narrow, replacing any earlier value.
		value = IOutlineHelper.read(in);
	}
	public void _write(org.omg.CORBA.portable.OutputStream out)
	{
		// Writes the current value unchanged, including null.
		IOutlineHelper.write(out, value);
	}
	public org.omg.CORBA.TypeCode _type()
	{
		return IOutlineHelper.type();
	}
    public Object getValue(){
        return value;
    }
    public void setValue(Object value){
        // The cast throws ClassCastException for any non-IOutline value. null passes through.
        this.value = (lotus.domino.corba.IOutline)value;
    }
}
