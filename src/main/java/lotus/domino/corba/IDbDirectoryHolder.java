/*
 * Wraps one IDbDirectory reference in a mutable public field so it can be passed as an out or
 * inout argument, with stream handling and TypeCode taken from IDbDirectoryHelper.
 */
package lotus.domino.corba;

import com.ibm.CORBA.iiop.CommonHolder;

public final class IDbDirectoryHolder
	implements org.omg.CORBA.portable.Streamable, CommonHolder
{
	public IDbDirectory value;
	public IDbDirectoryHolder()
	{
        value = null;
	}
	public IDbDirectoryHolder(IDbDirectory initialValue)
	{
        value = initialValue;
	}
	public void _read(org.omg.CORBA.portable.InputStream in)
	{
		value = IDbDirectoryHelper.read(in);
	}
	public void _write(org.omg.CORBA.portable.OutputStream out)
	{
		IDbDirectoryHelper.write(out, value);
	}
	public org.omg.CORBA.TypeCode _type()
	{
		return IDbDirectoryHelper.type();
	}
    public Object getValue(){
        return value;
    }
    public void setValue(Object value){
        // Throws ClassCastException unless the object is an IDbDirectory or null, and null clears
        // the held value.
        this.value = (lotus.domino.corba.IDbDirectory)value;
    }
}
