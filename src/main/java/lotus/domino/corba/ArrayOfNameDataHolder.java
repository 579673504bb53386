package lotus.domino.corba;

import com.ibm.CORBA.iiop.CommonHolder;

/**
 * Holder for passing ArrayOfNameData as an out or inout parameter; streaming goes through ArrayOfNameDataHelper.
 */
public final class ArrayOfNameDataHolder implements org.omg.CORBA.portable.Streamable, CommonHolder {
	public NameData[] value;

	public ArrayOfNameDataHolder() {
	}

	public ArrayOfNameDataHolder(NameData[] value) {
		this.value = value;
	}

	public void _read(org.omg.CORBA.portable.InputStream in) {
		// Replaces value with a newly read array instead of filling the one held before.
		value = ArrayOfNameDataHelper.read(in);
	}

	public void _write(org.omg.CORBA.portable.OutputStream out) {
		// With value null, ArrayOfNameDataHelper.write throws NullPointerException on
		// value.length.
		ArrayOfNameDataHelper.write(out,value);
	}

	public org.omg.CORBA.TypeCode _type() {
		return ArrayOfNameDataHelper.type();
	}


  public java.lang.Object getValue() {
    return value;
  }

  /**
   * Throws ClassCastException if the argument is not a NameData[].
   */
  public void setValue(java.lang.Object theValue) {
    // A null argument passes the cast and clears value.
    this.value = (NameData[]) theValue;
  }


}
