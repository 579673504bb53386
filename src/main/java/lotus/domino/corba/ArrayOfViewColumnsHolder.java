/*
 * Holds a ViewColumnData array in a mutable, streamable holder, with stream work and the TypeCode
 * delegated to ArrayOfViewColumnsHelper.
 */
package lotus.domino.corba;

import com.ibm.CORBA.iiop.CommonHolder;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ArrayOfViewColumnsHolder
  implements Streamable, CommonHolder
{
  public ViewColumnData[] value;

  public ArrayOfViewColumnsHolder()
  {
  }

  public ArrayOfViewColumnsHolder(ViewColumnData[] _s) {
    this.value = _s;
  }

  public void _read(InputStream _in) {
    this.value = ArrayOfViewColumnsHelper.read(_in);
  }

  public void _write(OutputStream _out) {
    ArrayOfViewColumnsHelper.write(_out, this.value);
  }

  public TypeCode _type() {
    return ArrayOfViewColumnsHelper.type();
  }

  public Object getValue() {
    return this.value;
  }

  /**
   * The cast throws ClassCastException unless the argument is null or a ViewColumnData array.
   */
  public void setValue(Object newValue) {
    this.value = ((ViewColumnData[])newValue);
  }
}
