/*
 * Holds one IDatabase reference in a public mutable field so it can travel as an out or inout
 * argument, as in the MDB calls of IDocumentCollection, with marshalling delegated to
 * IDatabaseHelper.
 */
package lotus.domino.corba;

import com.ibm.CORBA.iiop.CommonHolder;

public final class IDatabaseHolder
	implements org.omg.CORBA.portable.Streamable, CommonHolder
{
	public IDatabase value;
	public IDatabaseHolder()
	{
        value = null;
	}
	public IDatabaseHolder(IDatabase initialValue)
	{
        value = initialValue;
	}
	public void _read(org.omg.CORBA.portable.InputStream in)
	{
		value = IDatabaseHelper.read(in);
	}
	public void _write(org.omg.CORBA.portable.OutputStream out)
	{
		IDatabaseHelper.write(out, value);
	}
	public org.omg.CORBA.TypeCode _type()
	{
		return IDatabaseHelper.type();
	}
    public Object getValue(){
        return value;
    }
    public void setValue(Object value){
        // The cast throws ClassCastException for a non-IDatabase object, while null passes and
        // clears the value.
        this.value = (lotus.domino.corba.IDatabase)value;
    }
}
