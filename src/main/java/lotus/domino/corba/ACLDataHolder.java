package lotus.domino.corba;

import com.ibm.CORBA.iiop.CommonHolder;

/**
 * Holder for passing ACLData as an out or inout parameter; streaming goes through ACLDataHelper.
 */
public final class ACLDataHolder implements org.omg.CORBA.portable.Streamable, CommonHolder {
	public ACLData value;

	public ACLDataHolder() {
	}

	public ACLDataHolder(ACLData value) {
		this.value = value;
	}

	public void _read(org.omg.CORBA.portable.InputStream in) {
		// Replaces value with a newly read object rather than filling the one already held.
		value = ACLDataHelper.read(in);
	}

	public void _write(org.omg.CORBA.portable.OutputStream out) {
		// A null value reaches ACLDataHelper.write, which throws NullPointerException.
		ACLDataHelper.write(out,value);
	}

	public org.omg.CORBA.TypeCode _type() {
		return ACLDataHelper.type();
	}


  public java.lang.Object getValue() {
    return value;
  }

  /**
   * Throws ClassCastException if the argument is not an ACLData.
   */
  public void setValue(java.lang.Object theValue) {
    // A null argument passes the cast and clears value.
    this.value = (ACLData) theValue;
  }


}
