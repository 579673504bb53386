/*
 * Wraps one ItemData so it can travel as a CORBA out or inout argument. _read, _write and _type
 * delegate to ItemDataHelper, and getValue/setValue expose the same field generically.
 */
package lotus.domino.corba;

import com.ibm.CORBA.iiop.CommonHolder;

public final class ItemDataHolder implements org.omg.CORBA.portable.Streamable, CommonHolder {
	public lotus.domino.corba.ItemData value;

	public ItemDataHolder() {
	}

	public ItemDataHolder(lotus.domino.corba.ItemData value) {
		this.value = value;
	}

	public void _read(org.omg.CORBA.portable.InputStream in) {
		value = lotus.domino.corba.ItemDataHelper.read(in);
	}

	public void _write(org.omg.CORBA.portable.OutputStream out) {
		lotus.domino.corba.ItemDataHelper.write(out,value);
	}

	public org.omg.CORBA.TypeCode _type() {
		return lotus.domino.corba.ItemDataHelper.type();
	}


  public java.lang.Object getValue() {
    return value;
  }

  /**
   * Throws ClassCastException unless theValue is an ItemData or null.
   */
  public void setValue(java.lang.Object theValue) {
    this.value = (lotus.domino.corba.ItemData) theValue;
  }


}
