package lotus.domino.corba;

import com.ibm.CORBA.iiop.CommonHolder;

/**
 * Holder for passing FormData as an out or inout parameter; streaming goes through FormDataHelper.
 */
public final class FormDataHolder implements org.omg.CORBA.portable.Streamable, CommonHolder {
	/**
	 * Starts as null. _read replaces it, and setValue replaces it too.
	 */
	public FormData value;

	public FormDataHolder() {
	}

	public FormDataHolder(FormData value) {
		this.value = value;
	}

	public void _read(org.omg.CORBA.portable.InputStream in) {
		// Overwrites value with a new FormData read from the stream.
		value = FormDataHelper.read(in);
	}

	public void _write(org.omg.CORBA.portable.OutputStream out) {
		// Passes value unchanged, null included.
		FormDataHelper.write(out,value);
	}

	public org.omg.CORBA.TypeCode _type() {
		return FormDataHelper.type();
	}


  public java.lang.Object getValue() {
    return value;
  }

  /**
   * Throws ClassCastException if the argument is not a FormData.
   */
  public void setValue(java.lang.Object theValue) {
    this.value = (FormData) theValue;
  }


}
