package lotus.domino.corba;

import com.ibm.CORBA.iiop.CommonHolder;

/**
 * Holder for passing DbInfo as an out or inout parameter; streaming goes through DbInfoHelper.
 */
public final class DbInfoHolder implements org.omg.CORBA.portable.Streamable, CommonHolder {
	/**
	 * Null until set or read; _write on a null value throws NullPointerException in
	 * DbInfoHelper.write.
	 */
	public DbInfo value;

	public DbInfoHolder() {
	}

	public DbInfoHolder(DbInfo value) {
		this.value = value;
	}

	public void _read(org.omg.CORBA.portable.InputStream in) {
		value = DbInfoHelper.read(in);
	}

	public void _write(org.omg.CORBA.portable.OutputStream out) {
		DbInfoHelper.write(out,value);
	}

	public org.omg.CORBA.TypeCode _type() {
		return DbInfoHelper.type();
	}


  public java.lang.Object getValue() {
    return value;
  }

  /**
   * Throws ClassCastException if the argument is not a DbInfo.
   */
  public void setValue(java.lang.Object theValue) {
    // A null argument passes the cast and leaves value null.
    this.value = (DbInfo) theValue;
  }


}
