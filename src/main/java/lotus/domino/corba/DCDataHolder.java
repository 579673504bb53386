package lotus.domino.corba;

import com.ibm.CORBA.iiop.CommonHolder;

/**
 * Holder for passing DCData as an out or inout parameter; streaming goes through DCDataHelper.
 */
public final class DCDataHolder implements org.omg.CORBA.portable.Streamable, CommonHolder {
	/**
	 * Null until set or read; _write on a null value throws NullPointerException in
	 * DCDataHelper.write.
	 */
	public DCData value;

	public DCDataHolder() {
	}

	public DCDataHolder(DCData value) {
		this.value = value;
	}

	/**
	 * Replaces value with a freshly read DCData.
	 */
	public void _read(org.omg.CORBA.portable.InputStream in) {
		value = DCDataHelper.read(in);
	}

	public void _write(org.omg.CORBA.portable.OutputStream out) {
		DCDataHelper.write(out,value);
	}

	public org.omg.CORBA.TypeCode _type() {
		return DCDataHelper.type();
	}


  public java.lang.Object getValue() {
    return value;
  }

  /**
   * Throws ClassCastException if the argument is not a DCData.
   */
  public void setValue(java.lang.Object theValue) {
    this.value = (DCData) theValue;
  }


}
