package lotus.domino.corba;

import com.ibm.CORBA.iiop.CommonHolder;

/**
 * Streamable holder for passing an ISession as an out or inout parameter. The value starts as,
 * and may stay, null.
 */
public final class ISessionHolder
	implements org.omg.CORBA.portable.Streamable, CommonHolder
{
	/**
	 * Public field used directly by stubs. getValue and setValue go through it too.
	 */
	public ISession value;
	public ISessionHolder()
	{
        value = null;
	}
	public ISessionHolder(ISession initialValue)
	{
        value = initialValue;
	}
	public void _read(org.omg.CORBA.portable.InputStream in)
	{
		// A nil reference reads back as null through narrow and overwrites any earlier value.
		value = ISessionHelper.read(in);
	}
	public void _write(org.omg.CORBA.portable.OutputStream out)
	{
		// The value is written unchanged, null included.
		ISessionHelper.write(out, value);
	}
	public org.omg.CORBA.TypeCode _type()
	{
		return ISessionHelper.type();
	}
    public Object getValue(){
        return value;
    }
    public void setValue(Object value){
        // The cast throws ClassCastException for any non-ISession value. null passes through.
        this.value = (lotus.domino.corba.ISession)value;
    }
}
