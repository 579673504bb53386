/*
 * Holds a Transaction array in a mutable, streamable holder. _read, _write and _type all delegate
 * to ArrayOfTransactionsHelper, and getValue and setValue expose the same public value field as a
 * plain Object.
 */
package lotus.domino.corba;

import com.ibm.CORBA.iiop.CommonHolder;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ArrayOfTransactionsHolder
  implements Streamable, CommonHolder
{
  public Transaction[] value;

  public ArrayOfTransactionsHolder()
  {
  }

  public ArrayOfTransactionsHolder(Transaction[] _s) {
    this.value = _s;
  }

  public void _read(InputStream _in) {
    this.value = ArrayOfTransactionsHelper.read(_in);
  }

  public void _write(OutputStream _out) {
    ArrayOfTransactionsHelper.write(_out, this.value);
  }

  public TypeCode _type() {
    return ArrayOfTransactionsHelper.type();
  }

  public Object getValue() {
    return this.value;
  }

  /**
   * The cast throws ClassCastException unless the argument is null or a Transaction array.
   */
  public void setValue(Object newValue) {
    this.value = ((Transaction[])newValue);
  }
}
