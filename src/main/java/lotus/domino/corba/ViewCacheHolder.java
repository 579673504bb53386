/*
 * Wraps one ViewCache for CORBA out and inout arguments. _read, _write and _type delegate to
 * ViewCacheHelper, and getValue and setValue expose the same value field untyped.
 */
package lotus.domino.corba;

import com.ibm.CORBA.iiop.CommonHolder;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ViewCacheHolder implements Streamable, CommonHolder{
	public ViewCacheHolder() {}
	public ViewCache value;
	public ViewCacheHolder(ViewCache initialValue) {
		value=initialValue;
	}

	public void _read(InputStream in) {
		value=ViewCacheHelper.read(in);
	}

	public void _write(OutputStream _out) {
		ViewCacheHelper.write(_out,value);
	}

	public TypeCode _type() {
		return ViewCacheHelper.type();
	}

	public java.lang.Object getValue() {
		return value;
	}

	public void setValue(java.lang.Object o) {
		// The cast throws ClassCastException for any object that is not a ViewCache.
		value=(ViewCache) o;
	}
}
