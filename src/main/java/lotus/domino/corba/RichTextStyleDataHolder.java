package lotus.domino.corba;

import com.ibm.CORBA.iiop.CommonHolder;

/**
 * Holder for passing RichTextStyleData as an out or inout parameter; streaming goes through RichTextStyleDataHelper.
 */
public final class RichTextStyleDataHolder implements org.omg.CORBA.portable.Streamable, CommonHolder {
	public RichTextStyleData value;

	public RichTextStyleDataHolder() {
	}

	public RichTextStyleDataHolder(RichTextStyleData value) {
		this.value = value;
	}

	public void _read(org.omg.CORBA.portable.InputStream in) {
		// Replaces value with a new object.
		value = RichTextStyleDataHelper.read(in);
	}

	public void _write(org.omg.CORBA.portable.OutputStream out) {
		// A null value fails in the helper at the first field.
		RichTextStyleDataHelper.write(out,value);
	}

	public org.omg.CORBA.TypeCode _type() {
		return RichTextStyleDataHelper.type();
	}


  public java.lang.Object getValue() {
    return value;
  }

  /**
   * Throws ClassCastException if the argument is not a RichTextStyleData.
   */
  public void setValue(java.lang.Object theValue) {
    // A null argument passes the cast and leaves value null.
    this.value = (RichTextStyleData) theValue;
  }


}
