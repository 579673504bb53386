package lotus.domino.corba;

import com.ibm.CORBA.iiop.CommonHolder;

/**
 * Holder for passing DbDesign as an out or inout parameter; streaming goes through DbDesignHelper.
 */
public final class DbDesignHolder implements org.omg.CORBA.portable.Streamable, CommonHolder {
	/**
	 * Null until set or read; _write on a null value throws NullPointerException in
	 * DbDesignHelper.write.
	 */
	public DbDesign value;

	public DbDesignHolder() {
	}

	public DbDesignHolder(DbDesign value) {
		this.value = value;
	}

	public void _read(org.omg.CORBA.portable.InputStream in) {
		value = DbDesignHelper.read(in);
	}

	public void _write(org.omg.CORBA.portable.OutputStream out) {
		DbDesignHelper.write(out,value);
	}

	public org.omg.CORBA.TypeCode _type() {
		return DbDesignHelper.type();
	}


  public java.lang.Object getValue() {
    return value;
  }

  /**
   * Throws ClassCastException if the argument is not a DbDesign.
   */
  public void setValue(java.lang.Object theValue) {
    // A null argument passes the cast and leaves value null.
    this.value = (DbDesign) theValue;
  }


}
