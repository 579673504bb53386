package lotus.domino.corba;

import com.ibm.CORBA.iiop.CommonHolder;

/**
 * Holder for passing ACLEntryData as an out or inout parameter; streaming goes through ACLEntryDataHelper.
 */
public final class ACLEntryDataHolder implements org.omg.CORBA.portable.Streamable, CommonHolder {
	public ACLEntryData value;

	public ACLEntryDataHolder() {
	}

	public ACLEntryDataHolder(ACLEntryData value) {
		this.value = value;
	}

	public void _read(org.omg.CORBA.portable.InputStream in) {
		// Replaces value with a newly read object rather than filling the one already held.
		value = ACLEntryDataHelper.read(in);
	}

	public void _write(org.omg.CORBA.portable.OutputStream out) {
		// With value null, ACLEntryDataHelper.write throws NullPointerException.
		ACLEntryDataHelper.write(out,value);
	}

	public org.omg.CORBA.TypeCode _type() {
		return ACLEntryDataHelper.type();
	}


  public java.lang.Object getValue() {
    return value;
  }

  /**
   * Throws ClassCastException if the argument is not an ACLEntryData.
   */
  public void setValue(java.lang.Object theValue) {
    // A null argument passes the cast and clears value.
    this.value = (ACLEntryData) theValue;
  }


}
