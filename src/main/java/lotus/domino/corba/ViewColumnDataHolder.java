/*
 * Holds one ViewColumnData for CORBA out and inout parameters. Stream reads, writes and the
 * TypeCode go through ViewColumnDataHelper, and getValue and setValue give untyped access to the
 * same field.
 */
package lotus.domino.corba;

import com.ibm.CORBA.iiop.CommonHolder;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ViewColumnDataHolder implements Streamable, CommonHolder {
	public ViewColumnDataHolder() {}
	public ViewColumnData value;

	public ViewColumnDataHolder(ViewColumnData initialValue) {
		value=initialValue;
	}

	/**
	 * Replaces value with a newly read instance instead of filling the old one.
	 */
	public void _read(InputStream in) {
		value=ViewColumnDataHelper.read(in);
	}

	public void _write(OutputStream _out) {
		ViewColumnDataHelper.write(_out,value);
	}

	public TypeCode _type() {
		return ViewColumnDataHelper.type();
	}

	public java.lang.Object getValue() {
		return value;
	}

	public void setValue(java.lang.Object o) {
		// The cast throws ClassCastException for any object that is not a ViewColumnData.
		value=(ViewColumnData) o;
	}
}
