package lotus.domino.corba;

import com.ibm.CORBA.iiop.CommonHolder;

/**
 * Streamable holder for passing an IReplication as an out or inout parameter. The value starts as,
 * and may stay, null.
 */
public final class IReplicationHolder
	implements org.omg.CORBA.portable.Streamable, CommonHolder
{
	/**
	 * Public field, used directly by stubs. getValue and setValue access the same field.
	 */
	public IReplication value;
	public IReplicationHolder()
	{
        value = null;
	}
	public IReplicationHolder(IReplication initialValue)
	{
        value = initialValue;
	}
	public void _read(org.omg.CORBA.portable.InputStream in)
	{
		// A nil reference comes back as null through narrow and overwrites any earlier value.
		value = IReplicationHelper.read(in);
	}
	public void _write(org.omg.CORBA.portable.OutputStream out)
	{
		// The current value, null included, is written unchanged.
		IReplicationHelper.write(out, value);
	}
	public org.omg.CORBA.TypeCode _type()
	{
		return IReplicationHelper.type();
	}
    public Object getValue(){
        return value;
    }
    public void setValue(Object value){
        // The cast throws ClassCastException for any non-IReplication value. null passes through.
        this.value = (lotus.domino.corba.IReplication)value;
    }
}
