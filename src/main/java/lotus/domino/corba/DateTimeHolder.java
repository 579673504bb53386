package lotus.domino.corba;

import com.ibm.CORBA.iiop.CommonHolder;

/**
 * Holder for passing DateTime as an out or inout parameter; streaming goes through DateTimeHelper.
 */
public final class DateTimeHolder implements org.omg.CORBA.portable.Streamable, CommonHolder {
	/**
	 * Null until set or read; _write with a null value throws NullPointerException in
	 * DateTimeHelper.write.
	 */
	public DateTime value;

	public DateTimeHolder() {
	}

	public DateTimeHolder(DateTime value) {
		this.value = value;
	}

	public void _read(org.omg.CORBA.portable.InputStream in) {
		value = DateTimeHelper.read(in);
	}

	public void _write(org.omg.CORBA.portable.OutputStream out) {
		DateTimeHelper.write(out,value);
	}

	public org.omg.CORBA.TypeCode _type() {
		return DateTimeHelper.type();
	}


  /**
   * Returns the held reference itself, so changes made through it show in value.
   */
  public java.lang.Object getValue() {
    return value;
  }

  /**
   * Throws ClassCastException if the argument is not a DateTime.
   */
  public void setValue(java.lang.Object theValue) {
    this.value = (DateTime) theValue;
  }


}
