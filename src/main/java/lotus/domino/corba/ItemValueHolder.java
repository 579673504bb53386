package lotus.domino.corba;

import com.ibm.CORBA.iiop.CommonHolder;

/**
 * Holder for passing ItemValue as an out or inout parameter; streaming goes through ItemValueHelper.
 */
public final class ItemValueHolder implements org.omg.CORBA.portable.Streamable, CommonHolder {
	public ItemValue value;

	/**
	 * value stays null until set, constructed or read.
	 */
	public ItemValueHolder() {
	}

	public ItemValueHolder(ItemValue value) {
		this.value = value;
	}

	/**
	 * Replaces value with a new ItemValue from the stream.
	 */
	public void _read(org.omg.CORBA.portable.InputStream in) {
		value = ItemValueHelper.read(in);
	}

	public void _write(org.omg.CORBA.portable.OutputStream out) {
		ItemValueHelper.write(out,value);
	}

	public org.omg.CORBA.TypeCode _type() {
		return ItemValueHelper.type();
	}


  public java.lang.Object getValue() {
    return value;
  }

  /**
   * Throws ClassCastException if the argument is not an ItemValue.
   */
  public void setValue(java.lang.Object theValue) {
    // null is accepted and stored.
    this.value = (ItemValue) theValue;
  }


}
