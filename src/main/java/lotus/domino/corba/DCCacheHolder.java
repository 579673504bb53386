package lotus.domino.corba;

import com.ibm.CORBA.iiop.CommonHolder;

/**
 * Holder for passing DCCache as an out or inout parameter; streaming goes through DCCacheHelper.
 */
public final class DCCacheHolder implements org.omg.CORBA.portable.Streamable, CommonHolder {
	/**
	 * Null until set or read; _write on a null value throws NullPointerException in
	 * DCCacheHelper.write.
	 */
	public DCCache value;

	public DCCacheHolder() {
	}

	public DCCacheHolder(DCCache value) {
		this.value = value;
	}

	public void _read(org.omg.CORBA.portable.InputStream in) {
		value = DCCacheHelper.read(in);
	}

	public void _write(org.omg.CORBA.portable.OutputStream out) {
		DCCacheHelper.write(out,value);
	}

	public org.omg.CORBA.TypeCode _type() {
		return DCCacheHelper.type();
	}


  public java.lang.Object getValue() {
    return value;
  }

  /**
   * Throws ClassCastException if the argument is not a DCCache.
   */
  public void setValue(java.lang.Object theValue) {
    // A null argument passes the cast and leaves value null.
    this.value = (DCCache) theValue;
  }


}
