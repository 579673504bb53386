package lotus.domino.corba;

import com.ibm.CORBA.iiop.CommonHolder;

/**
 * Streamable holder for passing an IRichTextItem as an out or inout parameter. The value starts as,
 * and may stay, null.
 */
public final class IRichTextItemHolder
	implements org.omg.CORBA.portable.Streamable, CommonHolder
{
	/**
	 * Public field, accessed directly by stubs. getValue and setValue use it as well.
	 */
	public IRichTextItem value;
	public IRichTextItemHolder()
	{
        value = null;
	}
	public IRichTextItemHolder(IRichTextItem initialValue)
	{
        value = initialValue;
	}
	public void _read(org.omg.CORBA.portable.InputStream in)
	{
		// A nil reference reads back as null through narrow, replacing the earlier value.
		value = IRichTextItemHelper.read(in);
	}
	public void _write(org.omg.CORBA.portable.OutputStream out)
	{
		// Writes the current value as it stands, including null.
		IRichTextItemHelper.write(out, value);
	}
	public org.omg.CORBA.TypeCode _type()
	{
		return IRichTextItemHelper.type();
	}
    public Object getValue(){
        return value;
    }
    public void setValue(Object value){
        // The cast throws ClassCastException for any non-IRichTextItem value. null passes through.
        this.value = (lotus.domino.corba.IRichTextItem)value;
    }
}
