package lotus.domino.corba;

import com.ibm.CORBA.iiop.CommonHolder;

/**
 * Holder for passing EmbeddedData as an out or inout parameter; streaming goes through EmbeddedDataHelper.
 */
public final class EmbeddedDataHolder implements org.omg.CORBA.portable.Streamable, CommonHolder {
	/**
	 * Starts as null. _read replaces it, and setValue replaces it too.
	 */
	public EmbeddedData value;

	public EmbeddedDataHolder() {
	}

	public EmbeddedDataHolder(EmbeddedData value) {
		this.value = value;
	}

	public void _read(org.omg.CORBA.portable.InputStream in) {
		// Overwrites value with a new EmbeddedData read from the stream.
		value = EmbeddedDataHelper.read(in);
	}

	public void _write(org.omg.CORBA.portable.OutputStream out) {
		// Passes value unchanged, null included.
		EmbeddedDataHelper.write(out,value);
	}

	public org.omg.CORBA.TypeCode _type() {
		return EmbeddedDataHelper.type();
	}


  public java.lang.Object getValue() {
    return value;
  }

  /**
   * Throws ClassCastException if the argument is not an EmbeddedData.
   */
  public void setValue(java.lang.Object theValue) {
    this.value = (EmbeddedData) theValue;
  }


}
