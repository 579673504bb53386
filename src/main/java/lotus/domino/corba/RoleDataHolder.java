package lotus.domino.corba;

import com.ibm.CORBA.iiop.CommonHolder;

/**
 * Holder for passing RoleData as an out or inout parameter; streaming goes through RoleDataHelper.
 */
public final class RoleDataHolder implements org.omg.CORBA.portable.Streamable, CommonHolder {
	public RoleData value;

	public RoleDataHolder() {
	}

	public RoleDataHolder(RoleData value) {
		this.value = value;
	}

	public void _read(org.omg.CORBA.portable.InputStream in) {
		// Replaces value with a new object.
		value = RoleDataHelper.read(in);
	}

	public void _write(org.omg.CORBA.portable.OutputStream out) {
		// A null value fails in the helper when it reads s.roleNames.
		RoleDataHelper.write(out,value);
	}

	public org.omg.CORBA.TypeCode _type() {
		return RoleDataHelper.type();
	}


  public java.lang.Object getValue() {
    return value;
  }

  /**
   * Throws ClassCastException if the argument is not a RoleData.
   */
  public void setValue(java.lang.Object theValue) {
    // A null argument passes the cast and leaves value null.
    this.value = (RoleData) theValue;
  }


}
