package lotus.domino.corba;

import com.ibm.CORBA.iiop.CommonHolder;

/**
 * Holder for passing DateRange as an out or inout parameter; streaming goes through DateRangeHelper.
 */
public final class DateRangeHolder implements org.omg.CORBA.portable.Streamable, CommonHolder {
	/**
	 * Null until set or read; _write with a null value throws NullPointerException in
	 * DateRangeHelper.write.
	 */
	public DateRange value;

	public DateRangeHolder() {
	}

	public DateRangeHolder(DateRange value) {
		this.value = value;
	}

	public void _read(org.omg.CORBA.portable.InputStream in) {
		value = DateRangeHelper.read(in);
	}

	public void _write(org.omg.CORBA.portable.OutputStream out) {
		DateRangeHelper.write(out,value);
	}

	public org.omg.CORBA.TypeCode _type() {
		return DateRangeHelper.type();
	}


  public java.lang.Object getValue() {
    return value;
  }

  /**
   * Throws ClassCastException if the argument is not a DateRange.
   */
  public void setValue(java.lang.Object theValue) {
    // A null argument passes the cast and leaves value null.
    this.value = (DateRange) theValue;
  }


}
