/*
 * Builds and caches an aliased unbounded sequence-of-double TypeCode and moves double arrays to
 * and from CORBA streams. read grows its result in steps as data arrives, instead of allocating
 * the full declared length up front. write emits a long count followed by the raw double block,
 * which is the layout read expects.
 */
package lotus.domino.corba;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

/** 
 * Helper class for ArrayOfDouble: builds its TypeCode and
 * marshals it to and from CORBA streams.
 */

   public final class ArrayOfDoubleHelper
   {
   private ArrayOfDoubleHelper() {}

   /**
    * Stays null until type() first builds the alias; later calls return this object.
    */
   private static TypeCode __typeCode = null;

   public static synchronized TypeCode type()
      {
      if (__typeCode == null)
	 {							// build the TypeCode
	 // The TypeCode is built inside out: primitive double, then an unbounded sequence of it (bound
	 // 0), then an alias under this helper's id.
	 __typeCode = ORB.init().get_primitive_tc(TCKind.tk_double);
         __typeCode = 
                   ORB.init().create_sequence_tc(
0,
                   __typeCode);
	 __typeCode = ORB.init().create_alias_tc(id(), "ArrayOfDouble", __typeCode);
	 }
      return __typeCode;
      }

   public static String id()
      {
      return "IDL:lotus/domino/corba/ArrayOfDouble:1.0";
      }

   public static double[] read(org.omg.CORBA.portable.InputStream istream)
      {
      double[] value = null;
      int _len = istream.read_long();
      if (_len < 0)
         throw new org.omg.CORBA.MARSHAL();
      // The array starts empty and at most doubles on each pass, so a large count read from the
      // stream allocates memory only as fast as doubles are actually read.
      value = new double[0];
      while (value.length < _len)
         {
         int _off = value.length;
         // The chunk size is the smaller of the remaining count and the current length, with a
         // minimum of 1. For a count of 5 the chunk sizes are 1, 1, 2 and 1, giving lengths 1, 2,
         // 4 and 5.
         int _n = Math.min(_len - _off, Math.max(_off, 1));
         double[] _grown = new double[_off + _n];
         // Already-read doubles are copied into the larger array before the next chunk is read
         // into its tail at offset _off.
         System.arraycopy(value, 0, _grown, 0, _off);
				istream.read_double_array(_grown,_off,_n);
         value = _grown;
         }
      return value;
      }

   public static void write(org.omg.CORBA.portable.OutputStream ostream, double[] value)
      {
      // value must be non-null; the count is written first, then all doubles in a single block
      // call.
      ostream.write_long( value.length );
      ostream.write_double_array( value,0,value.length);
      }


   }
