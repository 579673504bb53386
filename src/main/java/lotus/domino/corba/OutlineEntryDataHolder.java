package lotus.domino.corba;

import com.ibm.CORBA.iiop.CommonHolder;

/**
 * Holder for passing OutlineEntryData as an out or inout parameter; streaming goes through OutlineEntryDataHelper.
 */
public final class OutlineEntryDataHolder implements org.omg.CORBA.portable.Streamable, CommonHolder {
	public OutlineEntryData value;

	/**
	 * value stays null until set, constructed or read.
	 */
	public OutlineEntryDataHolder() {
	}

	public OutlineEntryDataHolder(OutlineEntryData value) {
		this.value = value;
	}

	/**
	 * Replaces value with a new OutlineEntryData from the stream; the old object is not changed.
	 */
	public void _read(org.omg.CORBA.portable.InputStream in) {
		value = OutlineEntryDataHelper.read(in);
	}

	public void _write(org.omg.CORBA.portable.OutputStream out) {
		OutlineEntryDataHelper.write(out,value);
	}

	public org.omg.CORBA.TypeCode _type() {
		return OutlineEntryDataHelper.type();
	}


  public java.lang.Object getValue() {
    return value;
  }

  /**
   * Throws ClassCastException if the argument is not an OutlineEntryData.
   */
  public void setValue(java.lang.Object theValue) {
    // null is accepted and stored.
    this.value = (OutlineEntryData) theValue;
  }


}
