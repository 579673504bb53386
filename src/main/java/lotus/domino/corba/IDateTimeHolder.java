/*
 * Carries one IDateTime reference in a public field so it can serve as an out or inout argument,
 * reading and writing it through IDateTimeHelper.
 */
package lotus.domino.corba;

import com.ibm.CORBA.iiop.CommonHolder;

public final class IDateTimeHolder
	implements org.omg.CORBA.portable.Streamable, CommonHolder
{
	public IDateTime value;
	public IDateTimeHolder()
	{
        value = null;
	}
	public IDateTimeHolder(IDateTime initialValue)
	{
        value = initialValue;
	}
	public void _read(org.omg.CORBA.portable.InputStream in)
	{
		value = IDateTimeHelper.read(in);
	}
	public void _write(org.omg.CORBA.portable.OutputStream out)
	{
		IDateTimeHelper.write(out, value);
	}
	public org.omg.CORBA.TypeCode _type()
	{
		return IDateTimeHelper.type();
	}
    public Object getValue(){
        return value;
    }
    public void setValue(Object value){
        // A wrong type fails the cast with ClassCastException, while null is accepted and empties
        // the holder.
        this.value = (lotus.domino.corba.IDateTime)value;
    }
}
