package lotus.domino.corba;

import com.ibm.CORBA.iiop.CommonHolder;

/**
 * Holder for passing SessionData as an out or inout parameter; streaming goes through SessionDataHelper.
 */
public final class SessionDataHolder implements org.omg.CORBA.portable.Streamable, CommonHolder {
	public SessionData value;

	public SessionDataHolder() {
	}

	public SessionDataHolder(SessionData value) {
		this.value = value;
	}

	public void _read(org.omg.CORBA.portable.InputStream in) {
		// Replaces value with a new object.
		value = SessionDataHelper.read(in);
	}

	public void _write(org.omg.CORBA.portable.OutputStream out) {
		// A null value fails in the helper at the first field.
		SessionDataHelper.write(out,value);
	}

	public org.omg.CORBA.TypeCode _type() {
		return SessionDataHelper.type();
	}


  public java.lang.Object getValue() {
    return value;
  }

  /**
   * Throws ClassCastException if the argument is not a SessionData.
   */
  public void setValue(java.lang.Object theValue) {
    // A null argument passes the cast and leaves value null.
    this.value = (SessionData) theValue;
  }


}
