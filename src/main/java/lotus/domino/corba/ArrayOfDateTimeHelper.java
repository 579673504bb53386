/*
 * Builds and caches the CORBA TypeCode for a sequence of DateTime structs, and moves DateTime
 * arrays to and from CORBA streams. type() builds a nine-field struct of longs, wraps it in an
 * unbounded sequence and then in an alias named ArrayOfDateTime, and caches the result. read and
 * write both use a long count followed by the elements encoded by DateTimeHelper, so the two must
 * stay in step.
 */
package lotus.domino.corba;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

/** 
 * Helper class for ArrayOfDateTime: builds its TypeCode and
 * marshals it to and from CORBA streams.
 */

   public final class ArrayOfDateTimeHelper
   {
   private ArrayOfDateTimeHelper() {}

   /**
    * Stays null until the first type() call, then holds the alias TypeCode; it is guarded by the
    * class lock of the synchronized type().
    */
   private static TypeCode __typeCode = null;

   /**
    * Synchronized so that only one thread builds the TypeCode; later calls return the cached
    * instance.
    */
   public static synchronized TypeCode type()
      {
      if (__typeCode == null)
	 {							// build the TypeCode
	 StructMember[] _struct_memberDateTime = new StructMember[9];

	 // All nine DateTime fields are CORBA longs, and their order here is the wire order
	 // DateTimeHelper is expected to follow.
	 TypeCode _typeTypeCode = ORB.init().get_primitive_tc(TCKind.tk_long);
	 _struct_memberDateTime[0] = new StructMember("year",			_typeTypeCode,		null);
	 _typeTypeCode = ORB.init().get_primitive_tc(TCKind.tk_long);
	 _struct_memberDateTime[1] = new StructMember("month",			_typeTypeCode,		null);
	 _typeTypeCode = ORB.init().get_primitive_tc(TCKind.tk_long);
	 _struct_memberDateTime[2] = new StructMember("day",			_typeTypeCode,		null);
	 _typeTypeCode = ORB.init().get_primitive_tc(TCKind.tk_long);
	 _struct_memberDateTime[3] = new StructMember("hour",			_typeTypeCode,		null);
	 _typeTypeCode = ORB.init().get_primitive_tc(TCKind.tk_long);
	 _struct_memberDateTime[4] = new StructMember("minute",			_typeTypeCode,		null);
	 _typeTypeCode = ORB.init().get_primitive_tc(TCKind.tk_long);
	 _struct_memberDateTime[5] = new StructMember("second",			_typeTypeCode,		null);
	 _typeTypeCode = ORB.init().get_primitive_tc(TCKind.tk_long);
	 _struct_memberDateTime[6] = new StructMember("hundredth",		_typeTypeCode,		null);
	 _typeTypeCode = ORB.init().get_primitive_tc(TCKind.tk_long);
	 _struct_memberDateTime[7] = new StructMember("zone",			_typeTypeCode,		null);
	 _typeTypeCode = ORB.init().get_primitive_tc(TCKind.tk_long);
	 _struct_memberDateTime[8] = new StructMember("dst",			_typeTypeCode,		null);
         // A bound of 0 makes the sequence unbounded; the nested assignment holds the struct
         // TypeCode in __typeCode only until the sequence replaces it.
         __typeCode  =
                   ORB.init().create_sequence_tc(
0,
                   __typeCode     = ORB.init().create_struct_tc(DateTimeHelper.id(), "DateTime", _struct_memberDateTime));
	 // The DateTime struct uses DateTimeHelper's id(); this alias uses this helper's id().
	 __typeCode     = ORB.init().create_alias_tc(id(), "ArrayOfDateTime", __typeCode);
	 }
      return __typeCode;
      }

   public static String id()
      {
      return "IDL:lotus/domino/corba/ArrayOfDateTime:1.0";
      }

   /**
    * A negative count read from the stream raises MARSHAL, and 0 produces an empty array;
    * otherwise exactly that many DateTime values are decoded in order.
    */
   public static DateTime[] read(org.omg.CORBA.portable.InputStream istream)
      {
      DateTime[] value = null;
      int _len = istream.read_long();
      if (_len < 0)
         throw new org.omg.CORBA.MARSHAL();
      java.util.ArrayList _list = new java.util.ArrayList();
      for (int _o1 = 0; _o1 < _len; ++_o1)
      	_list.add(DateTimeHelper.read(istream));
      value = (DateTime[]) _list.toArray(new DateTime[_list.size()]);
      return value;
      }

   /**
    * value must be non-null because its length is written first; the elements follow in index
    * order, matching what read() expects.
    */
   public static void write(org.omg.CORBA.portable.OutputStream ostream, DateTime[] value)
      {
      ostream.write_long( value.length );
      for (int _i0 = 0; _i0 < value.length; ++_i0)
      	DateTimeHelper.write(ostream,value[_i0]);
      }


   }
