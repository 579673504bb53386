package lotus.domino.corba;

import com.ibm.CORBA.iiop.CommonHolder;

/**
 * Streamable holder for passing an IViewEntryCollection as an out or inout parameter. The value starts as,
 * and may stay, null.
 */
public final class IViewEntryCollectionHolder
	implements org.omg.CORBA.portable.Streamable, CommonHolder
{
	/**
	 * Public field used directly by stubs. getValue and setValue read and write this same field.
	 */
	public IViewEntryCollection value;
	public IViewEntryCollectionHolder()
	{
        value = null;
	}
	public IViewEntryCollectionHolder(IViewEntryCollection initialValue)
	{
        value = initialValue;
	}
	public void _read(org.omg.CORBA.portable.InputStream in)
	{
		// A nil reference on the stream reads back as null through narrow, replacing any earlier
		// value.
		value = IViewEntryCollectionHelper.read(in);
	}
	public void _write(org.omg.CORBA.portable.OutputStream out)
	{
		// The current value is written as it stands, null included.
		IViewEntryCollectionHelper.write(out, value);
	}
	public org.omg.CORBA.TypeCode _type()
	{
		return IViewEntryCollectionHelper.type();
	}
    public Object getValue(){
        return value;
    }
    public void setValue(Object value){
        // The cast throws ClassCastException for any non-IViewEntryCollection value. null passes through.
        this.value = (lotus.domino.corba.IViewEntryCollection)value;
    }
}
