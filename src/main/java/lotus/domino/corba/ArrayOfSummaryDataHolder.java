/*
 * Wraps a SummaryData array in a mutable holder so it can be carried as a Streamable, for example
 * as a CORBA out or inout argument. Stream I/O and the TypeCode come from
 * ArrayOfSummaryDataHelper.
 */
package lotus.domino.corba;

import com.ibm.CORBA.iiop.CommonHolder;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ArrayOfSummaryDataHolder
  implements Streamable, CommonHolder
{
  public SummaryData[] value;

  public ArrayOfSummaryDataHolder()
  {
  }

  public ArrayOfSummaryDataHolder(SummaryData[] _s) {
    this.value = _s;
  }

  public void _read(InputStream _in) {
    this.value = ArrayOfSummaryDataHelper.read(_in);
  }

  public void _write(OutputStream _out) {
    ArrayOfSummaryDataHelper.write(_out, this.value);
  }

  public TypeCode _type() {
    return ArrayOfSummaryDataHelper.type();
  }

  public Object getValue() {
    return this.value;
  }

  /**
   * The cast throws ClassCastException unless the argument is null or a SummaryData array.
   */
  public void setValue(Object newValue) {
    this.value = ((SummaryData[])newValue);
  }
}
