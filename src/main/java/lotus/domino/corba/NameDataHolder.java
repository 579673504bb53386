package lotus.domino.corba;

import com.ibm.CORBA.iiop.CommonHolder;

/**
 * Holder for passing NameData as an out or inout parameter; streaming goes through NameDataHelper.
 */
public final class NameDataHolder implements org.omg.CORBA.portable.Streamable, CommonHolder {
	public NameData value;

	/**
	 * value stays null until set, constructed or read.
	 */
	public NameDataHolder() {
	}

	public NameDataHolder(NameData value) {
		this.value = value;
	}

	/**
	 * Replaces value with a new NameData from the stream.
	 */
	public void _read(org.omg.CORBA.portable.InputStream in) {
		value = NameDataHelper.read(in);
	}

	public void _write(org.omg.CORBA.portable.OutputStream out) {
		NameDataHelper.write(out,value);
	}

	public org.omg.CORBA.TypeCode _type() {
		return NameDataHelper.type();
	}


  public java.lang.Object getValue() {
    return value;
  }

  /**
   * Throws ClassCastException if the argument is not a NameData.
   */
  public void setValue(java.lang.Object theValue) {
    // null is accepted and stored.
    this.value = (NameData) theValue;
  }


}
