/*
 * Marshals NameAndObject arrays as a CORBA sequence: a count, then each element through
 * NameAndObjectHelper, with a TypeCode that aliases an unbounded sequence under its repository id.
 */
package lotus.domino.corba;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

/** 
 * Helper class for ArrayOfNameAndObject: builds its TypeCode and
 * marshals it to and from CORBA streams.
 */

   public final class ArrayOfNameAndObjectHelper
   {
   private ArrayOfNameAndObjectHelper() {}

   private static TypeCode __typeCode = null;

   /**
    * Synchronized so concurrent first calls build the TypeCode only once.
    */
   public static synchronized TypeCode type()
      {
      if (__typeCode == null)
	 {
	 // Bound 0 means the sequence has no maximum length; the next line wraps it in a named alias.
	 __typeCode = ORB.init().create_sequence_tc(0, NameAndObjectHelper.type());
	 __typeCode = ORB.init().create_alias_tc(id(), "ArrayOfNameAndObject", __typeCode);
	 }
      return __typeCode;
      }

   public static String id()
      {
      return "IDL:lotus/domino/corba/ArrayOfNameAndObject:1.0";
      }

   /**
    * Count first, then that many elements; a negative count raises MARSHAL.
    */
   public static NameAndObject[] read(org.omg.CORBA.portable.InputStream in)
      {
      int _len = in.read_long();
      if (_len < 0)
         throw new org.omg.CORBA.MARSHAL();
      java.util.ArrayList _list = new java.util.ArrayList();
      for (int _o1 = 0; _o1 < _len; ++_o1)
      	_list.add(NameAndObjectHelper.read(in));
      // Elements are gathered in a list, then copied into an array of exactly the count read; a
      // count of 0 yields an empty array, not null.
      NameAndObject[] value = new NameAndObject[_list.size()];
      for (int _o1 = 0; _o1 < value.length; ++_o1)
      	value[_o1] = (NameAndObject) _list.get(_o1);
      return value;
      }

   public static void write(org.omg.CORBA.portable.OutputStream out, NameAndObject[] value)
      {
      out.write_long( value.length );
      for (int _i0 = 0; _i0 < value.length; ++_i0)
      	NameAndObjectHelper.write(out, value[_i0]);
      }


   }
