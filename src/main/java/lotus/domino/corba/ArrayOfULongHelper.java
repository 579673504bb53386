/*
 * Describes and converts a CORBA unbounded sequence of unsigned longs as a Java int array. On the
 * wire it is a signed long count followed by the values.
 */
package lotus.domino.corba;

import java.util.Arrays;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class ArrayOfULongHelper
{
  private ArrayOfULongHelper() {}

  private static TypeCode __typeCode = null;

  public static synchronized TypeCode type()
  {
    if (__typeCode == null)
    {
      __typeCode = ORB.init().get_primitive_tc(TCKind.tk_ulong);
      __typeCode = ORB.init().create_sequence_tc(0, __typeCode);
      __typeCode = ORB.init().create_alias_tc(ArrayOfULongHelper.id(), "ArrayOfULong", __typeCode);
    }
    return __typeCode;
  }

  public static String id()
  {
    return "IDL:lotus/domino/corba/ArrayOfULong:1.0";
  }

  /**
   * Values are unsigned on the wire but stored in Java ints, so any value above Integer.MAX_VALUE
   * reads back as a negative int.
   */
  public static int[] read(InputStream _in)
  {
    int[] _result = null;
    int _l_result1 = _in.read_long();
    if (_l_result1 < 0)
    {
      throw new MARSHAL();
    }
    _result = new int[0];
    int _n = 0;
    while (_n < _l_result1)
    {
      // The array at most doubles on each pass, so memory follows the data actually read. For a
      // count of 5 the chunks are 1, 1, 2 and 1, giving sizes 1, 2, 4 and 5.
      int _chunk = Math.min(_l_result1 - _n, Math.max(_n, 1));
      _result = Arrays.copyOf(_result, _n + _chunk);
      _in.read_ulong_array(_result, _n, _chunk);
      _n += _chunk;
    }

    return _result;
  }

  public static void write(OutputStream _out, int[] _s)
  {
    _out.write_long(_s.length);
    _out.write_ulong_array(_s, 0, _s.length);
  }
}
