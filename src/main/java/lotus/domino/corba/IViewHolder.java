package lotus.domino.corba;

import com.ibm.CORBA.iiop.CommonHolder;

/**
 * Streamable holder for passing an IView as an out or inout parameter. The value starts as,
 * and may stay, null.
 */
public final class IViewHolder
	implements org.omg.CORBA.portable.Streamable, CommonHolder
{
	public IView value;
	/**
	 * The no-argument form is for out parameters; _read fills value later.
	 */
	public IViewHolder()
	{
        value = null;
	}
	public IViewHolder(IView initialValue)
	{
        value = initialValue;
	}
	/**
	 * Replaces value with the reference IViewHelper reads, narrowed to IView or null.
	 */
	public void _read(org.omg.CORBA.portable.InputStream in)
	{
		value = IViewHelper.read(in);
	}
	public void _write(org.omg.CORBA.portable.OutputStream out)
	{
		IViewHelper.write(out, value);
	}
	public org.omg.CORBA.TypeCode _type()
	{
		return IViewHelper.type();
	}
    public Object getValue(){
        return value;
    }
    public void setValue(Object value){
        // The cast throws ClassCastException for any non-IView value. null passes through.
        this.value = (lotus.domino.corba.IView)value;
    }
}
