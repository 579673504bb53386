/*
 * Marshals String arrays as a CORBA sequence of wide strings: a 32-bit count, then each string,
 * with an alias TypeCode over an unbounded sequence of unbounded wide strings.
 */
package lotus.domino.corba;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

/** 
 * Helper class for ArrayOfWString: builds its TypeCode and
 * marshals it to and from CORBA streams.
 */

   public final class ArrayOfWStringHelper
   {
   private ArrayOfWStringHelper() {}

   private static TypeCode __typeCode = null;

   /**
    * Synchronized so concurrent first calls build the TypeCode only once.
    */
   public static synchronized TypeCode type()
      {
      if (__typeCode == null)
	 {
	 // Both bounds are 0: neither the sequence nor its strings have a maximum length.
	 __typeCode = ORB.init().create_sequence_tc(0, ORB.init().create_wstring_tc(0));
	 __typeCode = ORB.init().create_alias_tc(id(), "ArrayOfWString", __typeCode);
	 }
      return __typeCode;
      }

   public static String id()
      {
      return "IDL:lotus/domino/corba/ArrayOfWString:1.0";
      }

   /**
    * Count first, then that many elements; a negative count raises MARSHAL.
    */
   public static String[] read(org.omg.CORBA.portable.InputStream in)
      {
      int _len = in.read_long();
      if (_len < 0)
         throw new org.omg.CORBA.MARSHAL();
      java.util.ArrayList _list = new java.util.ArrayList();
      for (int _o1 = 0; _o1 < _len; ++_o1)
      	_list.add(in.read_wstring());
      // A count of 0 gives an empty array rather than null.
      String[] value = new String[_list.size()];
      for (int _o1 = 0; _o1 < value.length; ++_o1)
      	value[_o1] = (String) _list.get(_o1);
      return value;
      }

   public static void write(org.omg.CORBA.portable.OutputStream out, String[] value)
      {
      // value must be non-null; the count written is value.length.
      out.write_long( value.length );
      for (int _i0 = 0; _i0 < value.length; ++_i0)
      	out.write_wstring(value[_i0]);
      }


   }
