package lotus.domino.corba;

import com.ibm.CORBA.iiop.CommonHolder;

/**
 * Streamable holder for passing an IOutlineEntry as an out or inout parameter. The value starts as,
 * and may stay, null.
 */
public final class IOutlineEntryHolder
	implements org.omg.CORBA.portable.Streamable, CommonHolder
{
	/**
	 * Public field, accessed directly by stubs. getValue and setValue use the same field.
	 */
	public IOutlineEntry value;
	public IOutlineEntryHolder()
	{
        value = null;
	}
	public IOutlineEntryHolder(IOutlineEntry initialValue)
	{
        value = initialValue;
	}
	public void _read(org.omg.CORBA.portable.InputStream in)
	{
		// A nil reference on the stream comes back as null through narrow, so value may be null
		// after reading.
		value = IOutlineEntryHelper.read(in);
	}
	public void _write(org.omg.CORBA.portable.OutputStream out)
	{
		// The value is written as it stands, null included.
		IOutlineEntryHelper.write(out, value);
	}
	public org.omg.CORBA.TypeCode _type()
	{
		return IOutlineEntryHelper.type();
	}
    public Object getValue(){
        return value;
    }
    public void setValue(Object value){
        // The cast throws ClassCastException for any non-IOutlineEntry value. null passes through.
        this.value = (lotus.domino.corba.IOutlineEntry)value;
    }
}
