package lotus.domino.corba;

import com.ibm.CORBA.iiop.CommonHolder;

/**
 * Holder for passing DbCache as an out or inout parameter; streaming goes through DbCacheHelper.
 */
public final class DbCacheHolder implements org.omg.CORBA.portable.Streamable, CommonHolder {
	/**
	 * Null until set or read; _write on a null value throws NullPointerException in
	 * DbCacheHelper.write.
	 */
	public DbCache value;

	public DbCacheHolder() {
	}

	public DbCacheHolder(DbCache value) {
		this.value = value;
	}

	public void _read(org.omg.CORBA.portable.InputStream in) {
		value = DbCacheHelper.read(in);
	}

	public void _write(org.omg.CORBA.portable.OutputStream out) {
		DbCacheHelper.write(out,value);
	}

	public org.omg.CORBA.TypeCode _type() {
		return DbCacheHelper.type();
	}


  public java.lang.Object getValue() {
    return value;
  }

  /**
   * Throws ClassCastException if the argument is not a DbCache.
   */
  public void setValue(java.lang.Object theValue) {
    // A null argument passes the cast and leaves value null.
    this.value = (DbCache) theValue;
  }


}
