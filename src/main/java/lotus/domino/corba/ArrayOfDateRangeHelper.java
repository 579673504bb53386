/*
 * Builds and caches the CORBA TypeCode for a sequence of DateRange structs, and moves DateRange
 * arrays to and from CORBA streams. type() assembles the TypeCode on its first call. Two
 * nine-field DateTime structs of longs become the start and end members of a DateRange struct.
 * That struct is wrapped in an unbounded sequence and then in an alias named ArrayOfDateRange.
 * read and write share one wire layout, a long element count followed by each element encoded by
 * DateRangeHelper, so any change to one must be mirrored in the other.
 */
package lotus.domino.corba;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

/** 
 * Helper class for ArrayOfDateRange: builds its TypeCode and
 * marshals it to and from CORBA streams.
 */

   public final class ArrayOfDateRangeHelper
   {
   /**
    * Only static members are used, so the private constructor keeps the class from being
    * instantiated.
    */
   private ArrayOfDateRangeHelper() {}

   /**
    * Stays null until the first type() call, then holds the finished alias TypeCode for the life
    * of the class; it is only touched inside the synchronized type().
    */
   private static TypeCode __typeCode = null;

   /**
    * The static synchronized lock makes concurrent first callers build the TypeCode once; every
    * later call returns the same cached object without rebuilding.
    */
   public static synchronized TypeCode type()
      {
      if (__typeCode == null)
	 {							// build the TypeCode
	 StructMember[] _struct_memberDateRange = new StructMember[2];

	    StructMember[] _struct_memberDateTime = new StructMember[9];

	       // Each DateTime field is a CORBA long, a signed 32-bit int; the order of the nine
	       // StructMembers fixes the order in which fields appear on the wire.
	       TypeCode _typeTypeCode = ORB.init().get_primitive_tc(TCKind.tk_long);
	       _struct_memberDateTime[0] = new StructMember("year",		_typeTypeCode,		null);
	       _typeTypeCode = ORB.init().get_primitive_tc(TCKind.tk_long);
	       _struct_memberDateTime[1] = new StructMember("month",		_typeTypeCode,		null);
	       _typeTypeCode = ORB.init().get_primitive_tc(TCKind.tk_long);
	       _struct_memberDateTime[2] = new StructMember("day",		_typeTypeCode,		null);
	       _typeTypeCode = ORB.init().get_primitive_tc(TCKind.tk_long);
	       _struct_memberDateTime[3] = new StructMember("hour",		_typeTypeCode,		null);
	       _typeTypeCode = ORB.init().get_primitive_tc(TCKind.tk_long);
	       _struct_memberDateTime[4] = new StructMember("minute",		_typeTypeCode,		null);
	       _typeTypeCode = ORB.init().get_primitive_tc(TCKind.tk_long);
	       _struct_memberDateTime[5] = new StructMember("second",		_typeTypeCode,		null);
	       _typeTypeCode = ORB.init().get_primitive_tc(TCKind.tk_long);
	       _struct_memberDateTime[6] = new StructMember("hundredth",	_typeTypeCode,		null);
	       _typeTypeCode = ORB.init().get_primitive_tc(TCKind.tk_long);
	       _struct_memberDateTime[7] = new StructMember("zone",		_typeTypeCode,		null);
	       _typeTypeCode = ORB.init().get_primitive_tc(TCKind.tk_long);
	       _struct_memberDateTime[8] = new StructMember("dst",		_typeTypeCode,		null);
		   
	    	// The DateTime struct TypeCode is registered under this helper's id() and named
	    	// "DateTime"; it becomes the type of the DateRange start member.
	    	TypeCode _structTypeCode = ORB.init().create_struct_tc(id(), "DateTime", _struct_memberDateTime);
		
	    _struct_memberDateRange[0] = new StructMember("start", _structTypeCode, null);

	 
	    // A second, separately built DateTime member list with the same nine long fields in the
	    // same order supplies the type of the end member.
	    StructMember[] _struct_memberDateTime2 = new StructMember[9];

	       TypeCode _typeTypeCode2 = ORB.init().get_primitive_tc(TCKind.tk_long);
	       _struct_memberDateTime2[0] = new StructMember("year",		_typeTypeCode2,		null);
	       _typeTypeCode2 = ORB.init().get_primitive_tc(TCKind.tk_long);
	       _struct_memberDateTime2[1] = new StructMember("month",		_typeTypeCode2,		null);
	       _typeTypeCode2 = ORB.init().get_primitive_tc(TCKind.tk_long);
	       _struct_memberDateTime2[2] = new StructMember("day",		_typeTypeCode2,		null);
	       _typeTypeCode2 = ORB.init().get_primitive_tc(TCKind.tk_long);
	       _struct_memberDateTime2[3] = new StructMember("hour",		_typeTypeCode2,		null);
	       _typeTypeCode2 = ORB.init().get_primitive_tc(TCKind.tk_long);
	       _struct_memberDateTime2[4] = new StructMember("minute",		_typeTypeCode2,		null);
	       _typeTypeCode2 = ORB.init().get_primitive_tc(TCKind.tk_long);
	       _struct_memberDateTime2[5] = new StructMember("second",		_typeTypeCode2,		null);
	       _typeTypeCode2 = ORB.init().get_primitive_tc(TCKind.tk_long);
	       _struct_memberDateTime2[6] = new StructMember("hundredth",	_typeTypeCode2,		null);
	       _typeTypeCode2 = ORB.init().get_primitive_tc(TCKind.tk_long);
	       _struct_memberDateTime2[7] = new StructMember("zone",		_typeTypeCode2,		null);
	       _typeTypeCode2 = ORB.init().get_primitive_tc(TCKind.tk_long);
	       _struct_memberDateTime2[8] = new StructMember("dst",		_typeTypeCode2,		null);
		   
	    	TypeCode _structTypeCode2 = ORB.init().create_struct_tc(id(), "DateTime", _struct_memberDateTime2);
		
			
	    _struct_memberDateRange[1] = new StructMember("end", _structTypeCode2, null);

	 
	 TypeCode _dateRangeTypeCode = ORB.init().create_struct_tc(id(), "DateRange", _struct_memberDateRange);
	  
         // A sequence bound of 0 means unbounded; the inner assignment briefly stores the
         // DateRange struct in __typeCode before the sequence TypeCode overwrites it.
         __typeCode  =
                   ORB.init().create_sequence_tc(0,__typeCode  = 
	    _dateRangeTypeCode
      );
				  
         // The alias gives the unbounded sequence this helper's repository id and the name
         // ArrayOfDateRange; this alias is the value that gets cached and returned.
         __typeCode  =
		ORB.init().create_alias_tc(id(), "ArrayOfDateRange", __typeCode );
		 	 }
      return __typeCode;
      }

   public static String id()
      {
      return "IDL:lotus/domino/corba/ArrayOfDateRange:1.0";
      }

   /**
    * The count is read as a signed long, so a negative value is rejected with MARSHAL before any
    * element is read; a count of 0 yields an empty array.
    */
   public static DateRange[] read(org.omg.CORBA.portable.InputStream istream)
      {
      DateRange[] value = null;
      int _len = istream.read_long();
      if (_len < 0)
         throw new org.omg.CORBA.MARSHAL();
      // Elements are decoded back to back in stream order, so a count of 3 reads exactly three
      // DateRange encodings and leaves the stream positioned after the third.
      java.util.ArrayList _list = new java.util.ArrayList();
	  for(int _o1 =0;_o1 < _len; ++_o1)
	  {
      _list.add(lotus.domino.corba.DateRangeHelper.read(istream));
	  }					     
      value = (DateRange[]) _list.toArray(new DateRange[_list.size()]);
      return value;
      }

   /**
    * value must not be null, because value.length is read first; the count is written before the
    * elements so that read() knows how many to decode.
    */
   public static void write(org.omg.CORBA.portable.OutputStream ostream, DateRange[] value)
      {
      ostream.write_long( value.length );
	  for(int _i0=0;_i0 < value.length;++_i0)
	  {
      DateRangeHelper.write(ostream,value[_i0]);
	  }
      }


   }
