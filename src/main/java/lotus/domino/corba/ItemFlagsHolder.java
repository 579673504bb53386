/*
 * Wraps one ItemFlags so it can travel as a CORBA out or inout argument. _read, _write and _type
 * delegate to ItemFlagsHelper, and getValue/setValue expose the same field generically.
 */
package lotus.domino.corba;

import com.ibm.CORBA.iiop.CommonHolder;

public final class ItemFlagsHolder implements org.omg.CORBA.portable.Streamable, CommonHolder {
	public lotus.domino.corba.ItemFlags value;

	public ItemFlagsHolder() {
	}

	public ItemFlagsHolder(lotus.domino.corba.ItemFlags value) {
		this.value = value;
	}

	public void _read(org.omg.CORBA.portable.InputStream in) {
		value = lotus.domino.corba.ItemFlagsHelper.read(in);
	}

	public void _write(org.omg.CORBA.portable.OutputStream out) {
		lotus.domino.corba.ItemFlagsHelper.write(out,value);
	}

	public org.omg.CORBA.TypeCode _type() {
		return lotus.domino.corba.ItemFlagsHelper.type();
	}


  public java.lang.Object getValue() {
    return value;
  }

  /**
   * Throws ClassCastException unless theValue is an ItemFlags or null.
   */
  public void setValue(java.lang.Object theValue) {
    this.value = (lotus.domino.corba.ItemFlags) theValue;
  }


}
