/*
 * Wraps one IDocument reference in a public field for out and inout arguments, delegating stream
 * handling and TypeCode to IDocumentHelper.
 */
package lotus.domino.corba;

import com.ibm.CORBA.iiop.CommonHolder;

public final class IDocumentHolder
	implements org.omg.CORBA.portable.Streamable, CommonHolder
{
	public IDocument value;
	public IDocumentHolder()
	{
        value = null;
	}
	public IDocumentHolder(IDocument initialValue)
	{
        value = initialValue;
	}
	public void _read(org.omg.CORBA.portable.InputStream in)
	{
		value = IDocumentHelper.read(in);
	}
	public void _write(org.omg.CORBA.portable.OutputStream out)
	{
		IDocumentHelper.write(out, value);
	}
	public org.omg.CORBA.TypeCode _type()
	{
		return IDocumentHelper.type();
	}
    public Object getValue(){
        return value;
    }
    public void setValue(Object value){
        // Non-IDocument objects fail the cast with ClassCastException, and null empties the
        // holder.
        this.value = (lotus.domino.corba.IDocument)value;
    }
}
