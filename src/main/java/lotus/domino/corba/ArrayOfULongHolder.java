/*
 * Holds an int array in a mutable, streamable holder, with all stream work and the TypeCode
 * delegated to ArrayOfULongHelper.
 */
package lotus.domino.corba;

import com.ibm.CORBA.iiop.CommonHolder;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ArrayOfULongHolder
  implements Streamable, CommonHolder
{
  public int[] value;

  public ArrayOfULongHolder()
  {
  }

  public ArrayOfULongHolder(int[] _s) {
    this.value = _s;
  }

  public void _read(InputStream _in) {
    this.value = ArrayOfULongHelper.read(_in);
  }

  public void _write(OutputStream _out) {
    ArrayOfULongHelper.write(_out, this.value);
  }

  public TypeCode _type() {
    return ArrayOfULongHelper.type();
  }

  public Object getValue() {
    return this.value;
  }

  /**
   * The cast throws ClassCastException unless the argument is null or an int array.
   */
  public void setValue(Object newValue) {
    this.value = ((int[])newValue);
  }
}
