package lotus.domino.corba;

import com.ibm.CORBA.iiop.CommonHolder;

/**
 * Holder for passing ProtocolVersion as an out or inout parameter; streaming goes through ProtocolVersionHelper.
 */
public final class ProtocolVersionHolder implements org.omg.CORBA.portable.Streamable, CommonHolder {
	public ProtocolVersion value;

	public ProtocolVersionHolder() {
	}

	public ProtocolVersionHolder(ProtocolVersion value) {
		this.value = value;
	}

	public void _read(org.omg.CORBA.portable.InputStream in) {
		// Replaces value with a new object rather than filling the one already held.
		value = ProtocolVersionHelper.read(in);
	}

	public void _write(org.omg.CORBA.portable.OutputStream out) {
		// A null value throws NullPointerException in the helper when it reads s.major.
		ProtocolVersionHelper.write(out,value);
	}

	public org.omg.CORBA.TypeCode _type() {
		return ProtocolVersionHelper.type();
	}


  public java.lang.Object getValue() {
    return value;
  }

  /**
   * Throws ClassCastException if the argument is not a ProtocolVersion.
   */
  public void setValue(java.lang.Object theValue) {
    this.value = (ProtocolVersion) theValue;
  }


}
