package lotus.domino.corba;

import com.ibm.CORBA.iiop.CommonHolder;

/**
 * Streamable holder for passing an INewsletter as an out or inout parameter. The value starts as,
 * and may stay, null.
 */
public final class INewsletterHolder
	implements org.omg.CORBA.portable.Streamable, CommonHolder
{
	/**
	 * Public so that stubs and callers can use the field directly. getValue and setValue read and
	 * write this same field.
	 */
	public INewsletter value;
	public INewsletterHolder()
	{
        value = null;
	}
	public INewsletterHolder(INewsletter initialValue)
	{
        value = initialValue;
	}
	public void _read(org.omg.CORBA.portable.InputStream in)
	{
		// Replaces value with whatever the helper reads. An earlier value is dropped, not merged.
		value = INewsletterHelper.read(in);
	}
	public void _write(org.omg.CORBA.portable.OutputStream out)
	{
		// The value, null included, goes to the helper as it stands.
		INewsletterHelper.write(out, value);
	}
	public org.omg.CORBA.TypeCode _type()
	{
		return INewsletterHelper.type();
	}
    public Object getValue(){
        return value;
    }
    public void setValue(Object value){
        // The cast throws ClassCastException for any non-INewsletter value. null passes through.
        this.value = (lotus.domino.corba.INewsletter)value;
    }
}
