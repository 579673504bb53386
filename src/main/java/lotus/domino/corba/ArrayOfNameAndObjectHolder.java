package lotus.domino.corba;

import com.ibm.CORBA.iiop.CommonHolder;

/**
 * Holder for passing ArrayOfNameAndObject as an out or inout parameter; streaming goes through ArrayOfNameAndObjectHelper.
 */
public final class ArrayOfNameAndObjectHolder implements org.omg.CORBA.portable.Streamable, CommonHolder {
	public NameAndObject[] value;

	public ArrayOfNameAndObjectHolder() {
	}

	public ArrayOfNameAndObjectHolder(NameAndObject[] value) {
		this.value = value;
	}

	public void _read(org.omg.CORBA.portable.InputStream in) {
		// Replaces value with a newly read array; the array held before is left as it was.
		value = ArrayOfNameAndObjectHelper.read(in);
	}

	public void _write(org.omg.CORBA.portable.OutputStream out) {
		// A null value makes ArrayOfNameAndObjectHelper.write throw NullPointerException on
		// value.length.
		ArrayOfNameAndObjectHelper.write(out,value);
	}

	public org.omg.CORBA.TypeCode _type() {
		return ArrayOfNameAndObjectHelper.type();
	}


  public java.lang.Object getValue() {
    return value;
  }

  /**
   * Throws ClassCastException if the argument is not a NameAndObject[].
   */
  public void setValue(java.lang.Object theValue) {
    // A null argument passes the cast and clears value.
    this.value = (NameAndObject[]) theValue;
  }


}
