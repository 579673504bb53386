/*
 * Mutable box for a ViewData so it can serve as a CORBA out or inout parameter; _read, _write and
 * _type delegate to ViewDataHelper, and getValue/setValue expose the same field as Object.
 */
package lotus.domino.corba;

import com.ibm.CORBA.iiop.CommonHolder;

import org.omg.CORBA.portable.Streamable;

public final class ViewDataHolder implements Streamable, CommonHolder {

	//Instance Variables
	public lotus.domino.corba.ViewData value;

	//Constructors
	public ViewDataHolder() {}

	public ViewDataHolder(lotus.domino.corba.ViewData initialValue) {
			value = initialValue;
	}

	public void _read(org.omg.CORBA.portable.InputStream istream)
	{
			value = lotus.domino.corba.ViewDataHelper.read(istream);
	}

	public void _write(org.omg.CORBA.portable.OutputStream ostream)
	{
			lotus.domino.corba.ViewDataHelper.write(ostream, value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
			return lotus.domino.corba.ViewDataHelper.type();
	}

	public Object getValue()
	{
			return value;
	}

	public void setValue(Object object)
	{
			// Casts directly, so anything other than a ViewData or null throws ClassCastException.
			this.value = (lotus.domino.corba.ViewData)object;
	}

}
