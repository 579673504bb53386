package lotus.domino.corba;

import com.ibm.CORBA.iiop.CommonHolder;

/**
 * Streamable holder for passing an IViewEntry as an out or inout parameter. The value starts as,
 * and may stay, null.
 */
public final class IViewEntryHolder
	implements org.omg.CORBA.portable.Streamable, CommonHolder
{
	public IViewEntry value;
	/**
	 * The no-argument form is for out parameters; _read fills value later.
	 */
	public IViewEntryHolder()
	{
        value = null;
	}
	public IViewEntryHolder(IViewEntry initialValue)
	{
        value = initialValue;
	}
	/**
	 * Replaces value with whatever IViewEntryHelper reads; the previous value is dropped.
	 */
	public void _read(org.omg.CORBA.portable.InputStream in)
	{
		value = IViewEntryHelper.read(in);
	}
	public void _write(org.omg.CORBA.portable.OutputStream out)
	{
		IViewEntryHelper.write(out, value);
	}
	public org.omg.CORBA.TypeCode _type()
	{
		return IViewEntryHelper.type();
	}
    public Object getValue(){
        return value;
    }
    public void setValue(Object value){
        // The cast throws ClassCastException for any non-IViewEntry value. null passes through.
        this.value = (lotus.domino.corba.IViewEntry)value;
    }
}
