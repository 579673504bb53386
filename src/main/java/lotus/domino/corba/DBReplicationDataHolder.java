package lotus.domino.corba;

import com.ibm.CORBA.iiop.CommonHolder;

/**
 * Holder for passing DBReplicationData as an out or inout parameter; streaming goes through DBReplicationDataHelper.
 */
public final class DBReplicationDataHolder implements org.omg.CORBA.portable.Streamable, CommonHolder {
	/**
	 * Null until set or read; _write with a null value throws NullPointerException in the helper.
	 */
	public DBReplicationData value;

	public DBReplicationDataHolder() {
	}

	public DBReplicationDataHolder(DBReplicationData value) {
		this.value = value;
	}

	/**
	 * Replaces value with a new object rather than filling the old one.
	 */
	public void _read(org.omg.CORBA.portable.InputStream in) {
		value = DBReplicationDataHelper.read(in);
	}

	public void _write(org.omg.CORBA.portable.OutputStream out) {
		DBReplicationDataHelper.write(out,value);
	}

	public org.omg.CORBA.TypeCode _type() {
		return DBReplicationDataHelper.type();
	}


  public java.lang.Object getValue() {
    return value;
  }

  /**
   * Throws ClassCastException if the argument is not a DBReplicationData.
   */
  public void setValue(java.lang.Object theValue) {
    this.value = (DBReplicationData) theValue;
  }


}
