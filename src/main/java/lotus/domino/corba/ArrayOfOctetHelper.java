/*
 * Marshals byte arrays as a CORBA octet sequence: a 32-bit count, then one octet per byte, with an
 * alias TypeCode over an unbounded octet sequence.
 */
package lotus.domino.corba;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

/** 
 * Helper class for ArrayOfOctet: builds its TypeCode and
 * marshals it to and from CORBA streams.
 */

   public final class ArrayOfOctetHelper
   {
   private ArrayOfOctetHelper() {}

   private static TypeCode __typeCode = null;

   public static synchronized TypeCode type()
      {
      if (__typeCode == null)
	 {
	 __typeCode = ORB.init().create_sequence_tc(0, ORB.init().get_primitive_tc(TCKind.tk_octet));
	 __typeCode = ORB.init().create_alias_tc(id(), "ArrayOfOctet", __typeCode);
	 }
      return __typeCode;
      }

   public static String id()
      {
      return "IDL:lotus/domino/corba/ArrayOfOctet:1.0";
      }

   /**
    * Count first, then that many elements; a negative count raises MARSHAL.
    */
   public static byte[] read(org.omg.CORBA.portable.InputStream in)
      {
      int _len = in.read_long();
      if (_len < 0)
         throw new org.omg.CORBA.MARSHAL();
      // Each octet is boxed to Byte in the list and unboxed by the cast when copied into the
      // result.
      java.util.ArrayList _list = new java.util.ArrayList();
      for (int _o1 = 0; _o1 < _len; ++_o1)
      	_list.add(in.read_octet());
      // For a count of 3 followed by octets 1, 2, 3 the result is the byte array {1, 2, 3}.
      byte[] value = new byte[_list.size()];
      for (int _o1 = 0; _o1 < value.length; ++_o1)
      	value[_o1] = (Byte) _list.get(_o1);
      return value;
      }

   public static void write(org.omg.CORBA.portable.OutputStream out, byte[] value)
      {
      // An n-byte array goes out as the count followed by n octets.
      out.write_long( value.length );
      for (int _i0 = 0; _i0 < value.length; ++_i0)
      	out.write_octet(value[_i0]);
      }


   }
