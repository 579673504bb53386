/*
 * Holds one IDocumentCollection reference in a public mutable field so it can be passed as an out
 * or inout argument, with reading, writing and TypeCode all taken from IDocumentCollectionHelper.
 */
package lotus.domino.corba;

import com.ibm.CORBA.iiop.CommonHolder;

public final class IDocumentCollectionHolder
	implements org.omg.CORBA.portable.Streamable, CommonHolder
{
	public IDocumentCollection value;
	public IDocumentCollectionHolder()
	{
        value = null;
	}
	public IDocumentCollectionHolder(IDocumentCollection initialValue)
	{
        value = initialValue;
	}
	public void _read(org.omg.CORBA.portable.InputStream in)
	{
		value = IDocumentCollectionHelper.read(in);
	}
	public void _write(org.omg.CORBA.portable.OutputStream out)
	{
		IDocumentCollectionHelper.write(out, value);
	}
	public org.omg.CORBA.TypeCode _type()
	{
		return IDocumentCollectionHelper.type();
	}
    public Object getValue(){
        return value;
    }
    public void setValue(Object value){
        // The cast throws ClassCastException for any object that is not an IDocumentCollection,
        // and null passes through and clears value.
        this.value = (lotus.domino.corba.IDocumentCollection)value;
    }
}
