package lotus.domino.corba;

import com.ibm.CORBA.iiop.CommonHolder;

/**
 * Holder for passing RichTextParagraphStyleData as an out or inout parameter; streaming goes through RichTextParagraphStyleDataHelper.
 */
public final class RichTextParagraphStyleDataHolder implements org.omg.CORBA.portable.Streamable, CommonHolder {
	public RichTextParagraphStyleData value;

	public RichTextParagraphStyleDataHolder() {
	}

	public RichTextParagraphStyleDataHolder(RichTextParagraphStyleData value) {
		this.value = value;
	}

	public void _read(org.omg.CORBA.portable.InputStream in) {
		// A new object replaces value; the previous object is not filled in.
		value = RichTextParagraphStyleDataHelper.read(in);
	}

	public void _write(org.omg.CORBA.portable.OutputStream out) {
		// A null value fails in the helper at the first field.
		RichTextParagraphStyleDataHelper.write(out,value);
	}

	public org.omg.CORBA.TypeCode _type() {
		return RichTextParagraphStyleDataHelper.type();
	}


  public java.lang.Object getValue() {
    return value;
  }

  /**
   * Throws ClassCastException if the argument is not a RichTextParagraphStyleData.
   */
  public void setValue(java.lang.Object theValue) {
    // A null argument passes the cast and leaves value null.
    this.value = (RichTextParagraphStyleData) theValue;
  }


}
