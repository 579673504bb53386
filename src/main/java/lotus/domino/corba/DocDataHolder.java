package lotus.domino.corba;

import com.ibm.CORBA.iiop.CommonHolder;

/**
 * Holder for passing DocData as an out or inout parameter; streaming goes through DocDataHelper.
 */
public final class DocDataHolder implements org.omg.CORBA.portable.Streamable, CommonHolder {
	/**
	 * Starts as null. _read replaces it, and setValue replaces it too.
	 */
	public DocData value;

	public DocDataHolder() {
	}

	public DocDataHolder(DocData value) {
		this.value = value;
	}

	public void _read(org.omg.CORBA.portable.InputStream in) {
		// Overwrites value with a new DocData read from the stream.
		value = DocDataHelper.read(in);
	}

	public void _write(org.omg.CORBA.portable.OutputStream out) {
		// Passes value unchanged, null included.
		DocDataHelper.write(out,value);
	}

	public org.omg.CORBA.TypeCode _type() {
		return DocDataHelper.type();
	}


  public java.lang.Object getValue() {
    return value;
  }

  /**
   * Throws ClassCastException if the argument is not a DocData.
   */
  public void setValue(java.lang.Object theValue) {
    this.value = (DocData) theValue;
  }


}
