package lotus.domino.corba;

import com.ibm.CORBA.iiop.CommonHolder;

/**
 * Holder for passing ArrayOfWString as an out or inout parameter; streaming goes through ArrayOfWStringHelper.
 */
public final class ArrayOfWStringHolder implements org.omg.CORBA.portable.Streamable, CommonHolder {
	public String[] value;

	public ArrayOfWStringHolder() {
	}

	public ArrayOfWStringHolder(String[] value) {
		this.value = value;
	}

	public void _read(org.omg.CORBA.portable.InputStream in) {
		// Replaces value with a newly read array instead of filling the one held before.
		value = ArrayOfWStringHelper.read(in);
	}

	public void _write(org.omg.CORBA.portable.OutputStream out) {
		// With value null, ArrayOfWStringHelper.write throws NullPointerException on value.length.
		ArrayOfWStringHelper.write(out,value);
	}

	public org.omg.CORBA.TypeCode _type() {
		return ArrayOfWStringHelper.type();
	}


  public java.lang.Object getValue() {
    return value;
  }

  /**
   * Throws ClassCastException if the argument is not a String[].
   */
  public void setValue(java.lang.Object theValue) {
    // A null argument passes the cast and clears value.
    this.value = (String[]) theValue;
  }


}
