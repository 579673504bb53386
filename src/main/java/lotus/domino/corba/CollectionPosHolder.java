package lotus.domino.corba;

import com.ibm.CORBA.iiop.CommonHolder;

/**
 * Holder for passing CollectionPos as an out or inout parameter; streaming goes through CollectionPosHelper.
 */
public final class CollectionPosHolder implements org.omg.CORBA.portable.Streamable, CommonHolder {
	public CollectionPos value;

	public CollectionPosHolder() {
	}

	public CollectionPosHolder(CollectionPos value) {
		this.value = value;
	}

	public void _read(org.omg.CORBA.portable.InputStream in) {
		// Replaces value with a newly read object instead of filling the one held before.
		value = CollectionPosHelper.read(in);
	}

	public void _write(org.omg.CORBA.portable.OutputStream out) {
		// With value null, CollectionPosHelper.write throws NullPointerException.
		CollectionPosHelper.write(out,value);
	}

	public org.omg.CORBA.TypeCode _type() {
		return CollectionPosHelper.type();
	}


  public java.lang.Object getValue() {
    return value;
  }

  /**
   * Throws ClassCastException if the argument is not a CollectionPos.
   */
  public void setValue(java.lang.Object theValue) {
    // A null argument passes the cast and clears value.
    this.value = (CollectionPos) theValue;
  }


}
