/*
 * Builds and caches the CORBA TypeCode for a sequence of ItemData structs and moves ItemData
 * arrays to and from CORBA streams. type() builds the ItemData struct from its parts on the first
 * call. These are a struct of eight boolean flags, a name string, a long type code, an aliased
 * ulong sequence, an ItemValue union with nine long-labelled branches, and two interface
 * references. The struct is then wrapped in an unbounded sequence and an alias named
 * ArrayOfItemData. read and write both use a long count followed by each element encoded by
 * ItemDataHelper.
 */
package lotus.domino.corba;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.UnionMember;

/** 
 * Helper class for ArrayOfItemData: builds its TypeCode and
 * marshals it to and from CORBA streams.
 */

   public final class ArrayOfItemDataHelper
   {
   private ArrayOfItemDataHelper() {}

   /**
    * Stays null until type() first runs; afterwards it holds the finished ArrayOfItemData alias,
    * guarded by the class lock.
    */
   private static TypeCode __typeCode = null;

   /**
    * The whole nested TypeCode tree is built under the lock only when the cache is empty, so the
    * cost is paid once per class load.
    */
   public static synchronized TypeCode type()
      {
      if (__typeCode == null)
	 {							// build the TypeCode
	 // The seven ItemData members are filled in order: flags, name, type, remoteID, values,
	 // itemObject and RTObject; this order is the struct's wire order.
	 StructMember[] _struct_memberItemData = new StructMember[7];

	    // Each of the eight item flags is a CORBA boolean and is encoded as its own member.
	    StructMember[] _struct_memberItemFlags = new StructMember[8];

	       TypeCode _typeTypeCode = ORB.init().get_primitive_tc(TCKind.tk_boolean);
	       _struct_memberItemFlags[0] = new StructMember("isAuthors",			_typeTypeCode,		null);
	       _typeTypeCode = ORB.init().get_primitive_tc(TCKind.tk_boolean);
	       _struct_memberItemFlags[1] = new StructMember("isEncrypted",			_typeTypeCode,		null);
	       _typeTypeCode = ORB.init().get_primitive_tc(TCKind.tk_boolean);
	       _struct_memberItemFlags[2] = new StructMember("isNames",			_typeTypeCode,		null);
	       _typeTypeCode = ORB.init().get_primitive_tc(TCKind.tk_boolean);
	       _struct_memberItemFlags[3] = new StructMember("isProtected",			_typeTypeCode,		null);
	       _typeTypeCode = ORB.init().get_primitive_tc(TCKind.tk_boolean);
	       _struct_memberItemFlags[4] = new StructMember("isReaders",			_typeTypeCode,		null);
	       _typeTypeCode = ORB.init().get_primitive_tc(TCKind.tk_boolean);
	       _struct_memberItemFlags[5] = new StructMember("isSaveToDisk",			_typeTypeCode,		null);
	       _typeTypeCode = ORB.init().get_primitive_tc(TCKind.tk_boolean);
	       _struct_memberItemFlags[6] = new StructMember("isSigned",			_typeTypeCode,		null);
	       _typeTypeCode = ORB.init().get_primitive_tc(TCKind.tk_boolean);
	       _struct_memberItemFlags[7] = new StructMember("isSummary",			_typeTypeCode,		null);
		   
	    	TypeCode _structTypeCode = ORB.init().create_struct_tc(id(), "ItemFlags", _struct_memberItemFlags);
		
	    _struct_memberItemData[0] = new StructMember("flags", _structTypeCode, null);

	    // A string TypeCode with bound 0 describes an unbounded string.
	    _struct_memberItemData[1] = new StructMember("name", ORB.init().create_string_tc(0), null);

	    _struct_memberItemData[2] = new StructMember("type", ORB.init().get_primitive_tc(TCKind.tk_long), null);

	 
         // remoteID is an unbounded sequence of unsigned longs wrapped in an alias named
         // ArrayOfULong under this helper's id.
         TypeCode _forTypeTypeCode__1_ = 
                   ORB.init().create_sequence_tc(
0,
                   ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong));
         _forTypeTypeCode__1_= ORB.init().create_alias_tc(id(), "ArrayOfULong", _forTypeTypeCode__1_);
	 	 _struct_memberItemData[3] = new StructMember("remoteID",			_forTypeTypeCode__1_,		null);

	 
	    // discriminator type of the ItemValue union
	    TypeCode _forTypeTypeCode_ = ORB.init().get_primitive_tc(TCKind.tk_long);

	    // The ItemValue union has nine branches; each is selected when the long discriminator
	    // equals the value inserted into that branch's Any label.
	    UnionMember[] _union_memberItemValue = new UnionMember[9];

		org.omg.CORBA.Any _E_ValDoubleValue = ORB.init().create_any();
		// Labels 1 through 8 are assigned to the branches in declaration order, and label 0 goes
		// to the final notUsed branch.
		_E_ValDoubleValue.insert_long(  1);
	       org.omg.CORBA.TypeCode _DoubleValueTypeCode = ORB.init().get_primitive_tc(TCKind.tk_double) ;
	       _union_memberItemValue[0] = new UnionMember("DoubleValue",			_E_ValDoubleValue,		_DoubleValueTypeCode,		null);

		org.omg.CORBA.Any _E_ValDoubleArray = ORB.init().create_any();
		_E_ValDoubleArray.insert_long(  2);

         org.omg.CORBA.TypeCode _forDoubleArrayTypeCode__2_ = 
                   ORB.init().create_sequence_tc(
0,
                   ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
         // The DoubleArray branch carries an unbounded double sequence aliased as ArrayOfDouble,
         // the same shape that ArrayOfDoubleHelper builds.
         _forDoubleArrayTypeCode__2_= ORB.init().create_alias_tc(id(), "ArrayOfDouble", _forDoubleArrayTypeCode__2_);
	 
	       _union_memberItemValue[1] = new UnionMember("DoubleArray",			_E_ValDoubleArray,		_forDoubleArrayTypeCode__2_,		null);

		org.omg.CORBA.Any _E_ValStringValue = ORB.init().create_any();
		_E_ValStringValue.insert_long(  3);
	       // The StringValue branch carries an unbounded string.
	       org.omg.CORBA.TypeCode _StringValueTypeCode = ORB.init().create_string_tc(0) ;
	       _union_memberItemValue[2] = new UnionMember("StringValue",			_E_ValStringValue,		_StringValueTypeCode,		null);

		org.omg.CORBA.Any _E_ValStringArray = ORB.init().create_any();
		_E_ValStringArray.insert_long(  4);

         org.omg.CORBA.TypeCode _forStringArrayTypeCode__2_ = 
                   ORB.init().create_sequence_tc(
0,
                   ORB.init().create_string_tc(0));
         // The StringArray branch is an unbounded sequence whose elements are built with
         // create_string_tc(0), wrapped in an alias named ArrayOfWString.
         _forStringArrayTypeCode__2_= ORB.init().create_alias_tc(id(), "ArrayOfWString", _forStringArrayTypeCode__2_);
	 
	       _union_memberItemValue[3] = new UnionMember("StringArray",			_E_ValStringArray,		_forStringArrayTypeCode__2_,		null);

		org.omg.CORBA.Any _E_ValTimeObject = ORB.init().create_any();
		_E_ValTimeObject.insert_long(  5);

		 
	    // The TimeObject branch needs its own DateTime struct, again nine long fields in
	    // year-to-dst order.
	    StructMember[] _struct_memberDateTime_2 = new StructMember[9];

	       TypeCode _typeTypeCode_2 = ORB.init().get_primitive_tc(TCKind.tk_long);
	       _struct_memberDateTime_2[0] = new StructMember("year",			_typeTypeCode_2,		null);
	       _typeTypeCode_2 = ORB.init().get_primitive_tc(TCKind.tk_long);
	       _struct_memberDateTime_2[1] = new StructMember("month",			_typeTypeCode_2,		null);
	       _typeTypeCode_2 = ORB.init().get_primitive_tc(TCKind.tk_long);
	       _struct_memberDateTime_2[2] = new StructMember("day",			_typeTypeCode_2,		null);
	       _typeTypeCode_2 = ORB.init().get_primitive_tc(TCKind.tk_long);
	       _struct_memberDateTime_2[3] = new StructMember("hour",			_typeTypeCode_2,		null);
	       _typeTypeCode_2 = ORB.init().get_primitive_tc(TCKind.tk_long);
	       _struct_memberDateTime_2[4] = new StructMember("minute",			_typeTypeCode_2,		null);
	       _typeTypeCode_2 = ORB.init().get_primitive_tc(TCKind.tk_long);
	       _struct_memberDateTime_2[5] = new StructMember("second",			_typeTypeCode_2,		null);
	       _typeTypeCode_2 = ORB.init().get_primitive_tc(TCKind.tk_long);
	       _struct_memberDateTime_2[6] = new StructMember("hundredth",			_typeTypeCode_2,		null);
	       _typeTypeCode_2 = ORB.init().get_primitive_tc(TCKind.tk_long);
	       _struct_memberDateTime_2[7] = new StructMember("zone",			_typeTypeCode_2,		null);
	       _typeTypeCode_2 = ORB.init().get_primitive_tc(TCKind.tk_long);
	       _struct_memberDateTime_2[8] = new StructMember("dst",			_typeTypeCode_2,		null);
		   
	    	TypeCode _structTypeCode_2 = ORB.init().create_struct_tc(id(), "DateTime", _struct_memberDateTime_2);
		 	 _union_memberItemValue[4] = new UnionMember("TimeObject",			_E_ValTimeObject,		_structTypeCode_2,		null);

		org.omg.CORBA.Any _E_ValRangeObject = ORB.init().create_any();
		_E_ValRangeObject.insert_long(  6);

		 
	    // The RangeObject branch is a DateRange struct whose start and end members each get a
	    // freshly built nine-field DateTime struct.
	    StructMember[] _struct_memberDateRange_2 = new StructMember[2];

		 
	    StructMember[] _struct_memberDateTime_3 = new StructMember[9];

	       TypeCode _typeTypeCode_3 = ORB.init().get_primitive_tc(TCKind.tk_long);
	       _struct_memberDateTime_3[0] = new StructMember("year",			_typeTypeCode_3,		null);
	       _typeTypeCode_3 = ORB.init().get_primitive_tc(TCKind.tk_long);
	       _struct_memberDateTime_3[1] = new StructMember("month",			_typeTypeCode_3,		null);
	       _typeTypeCode_3 = ORB.init().get_primitive_tc(TCKind.tk_long);
	       _struct_memberDateTime_3[2] = new StructMember("day",			_typeTypeCode_3,		null);
	       _typeTypeCode_3 = ORB.init().get_primitive_tc(TCKind.tk_long);
	       _struct_memberDateTime_3[3] = new StructMember("hour",			_typeTypeCode_3,		null);
	       _typeTypeCode_3 = ORB.init().get_primitive_tc(TCKind.tk_long);
	       _struct_memberDateTime_3[4] = new StructMember("minute",			_typeTypeCode_3,		null);
	       _typeTypeCode_3 = ORB.init().get_primitive_tc(TCKind.tk_long);
	       _struct_memberDateTime_3[5] = new StructMember("second",			_typeTypeCode_3,		null);
	       _typeTypeCode_3 = ORB.init().get_primitive_tc(TCKind.tk_long);
	       _struct_memberDateTime_3[6] = new StructMember("hundredth",			_typeTypeCode_3,		null);
	       _typeTypeCode_3 = ORB.init().get_primitive_tc(TCKind.tk_long);
	       _struct_memberDateTime_3[7] = new StructMember("zone",			_typeTypeCode_3,		null);
	       _typeTypeCode_3 = ORB.init().get_primitive_tc(TCKind.tk_long);
	       _struct_memberDateTime_3[8] = new StructMember("dst",			_typeTypeCode_3,		null);
		   
	    	TypeCode _structTypeCode_3 = ORB.init().create_struct_tc(id(), "DateTime", _struct_memberDateTime_3);
		
	    _struct_memberDateRange_2[0] = new StructMember("start", _structTypeCode_3, null);

	 
	    		 
	    StructMember[] _struct_memberDateTime_4 = new StructMember[9];

	       TypeCode _typeTypeCode_4 = ORB.init().get_primitive_tc(TCKind.tk_long);
	       _struct_memberDateTime_4[0] = new StructMember("year",			_typeTypeCode_4,		null);
	       _typeTypeCode_4 = ORB.init().get_primitive_tc(TCKind.tk_long);
	       _struct_memberDateTime_4[1] = new StructMember("month",			_typeTypeCode_4,		null);
	       _typeTypeCode_4 = ORB.init().get_primitive_tc(TCKind.tk_long);
	       _struct_memberDateTime_4[2] = new StructMember("day",			_typeTypeCode_4,		null);
	       _typeTypeCode_4 = ORB.init().get_primitive_tc(TCKind.tk_long);
	       _struct_memberDateTime_4[3] = new StructMember("hour",			_typeTypeCode_4,		null);
	       _typeTypeCode_4 = ORB.init().get_primitive_tc(TCKind.tk_long);
	       _struct_memberDateTime_4[4] = new StructMember("minute",			_typeTypeCode_4,		null);
	       _typeTypeCode_4 = ORB.init().get_primitive_tc(TCKind.tk_long);
	       _struct_memberDateTime_4[5] = new StructMember("second",			_typeTypeCode_4,		null);
	       _typeTypeCode_4 = ORB.init().get_primitive_tc(TCKind.tk_long);
	       _struct_memberDateTime_4[6] = new StructMember("hundredth",			_typeTypeCode_4,		null);
	       _typeTypeCode_4 = ORB.init().get_primitive_tc(TCKind.tk_long);
	       _struct_memberDateTime_4[7] = new StructMember("zone",			_typeTypeCode_4,		null);
	       _typeTypeCode_4 = ORB.init().get_primitive_tc(TCKind.tk_long);
	       _struct_memberDateTime_4[8] = new StructMember("dst",			_typeTypeCode_4,		null);
		   
	    	TypeCode _structTypeCode_4 = ORB.init().create_struct_tc(id(), "DateTime", _struct_memberDateTime_4);
		
	    _struct_memberDateRange_2[1] = new StructMember("end", _structTypeCode_4, null);

	 
	 // The two DateTime structs become the start and end of a DateRange struct, which is the type
	 // of label 6.
	 TypeCode _dateRangeTypeCode = ORB.init().create_struct_tc(id(), "DateRange", _struct_memberDateRange_2);
	 	 _union_memberItemValue[5] = new UnionMember("RangeObject",			_E_ValRangeObject,		_dateRangeTypeCode,		null);

		org.omg.CORBA.Any _E_ValTimeArray = ORB.init().create_any();
		_E_ValTimeArray.insert_long(  7);

		 
	    // The TimeArray branch builds another DateTime struct and wraps it in an unbounded
	    // sequence aliased as ArrayOfDateTime.
	    StructMember[] _struct_memberDateTime_5 = new StructMember[9];

	       TypeCode _typeTypeCode_5 = ORB.init().get_primitive_tc(TCKind.tk_long);
	       _struct_memberDateTime_5[0] = new StructMember("year",			_typeTypeCode_5,		null);
	       _typeTypeCode_5 = ORB.init().get_primitive_tc(TCKind.tk_long);
	       _struct_memberDateTime_5[1] = new StructMember("month",			_typeTypeCode_5,		null);
	       _typeTypeCode_5 = ORB.init().get_primitive_tc(TCKind.tk_long);
	       _struct_memberDateTime_5[2] = new StructMember("day",			_typeTypeCode_5,		null);
	       _typeTypeCode_5 = ORB.init().get_primitive_tc(TCKind.tk_long);
	       _struct_memberDateTime_5[3] = new StructMember("hour",			_typeTypeCode_5,		null);
	       _typeTypeCode_5 = ORB.init().get_primitive_tc(TCKind.tk_long);
	       _struct_memberDateTime_5[4] = new StructMember("minute",			_typeTypeCode_5,		null);
	       _typeTypeCode_5 = ORB.init().get_primitive_tc(TCKind.tk_long);
	       _struct_memberDateTime_5[5] = new StructMember("second",			_typeTypeCode_5,		null);
	       _typeTypeCode_5 = ORB.init().get_primitive_tc(TCKind.tk_long);
	       _struct_memberDateTime_5[6] = new StructMember("hundredth",			_typeTypeCode_5,		null);
	       _typeTypeCode_5 = ORB.init().get_primitive_tc(TCKind.tk_long);
	       _struct_memberDateTime_5[7] = new StructMember("zone",			_typeTypeCode_5,		null);
	       _typeTypeCode_5 = ORB.init().get_primitive_tc(TCKind.tk_long);
	       _struct_memberDateTime_5[8] = new StructMember("dst",			_typeTypeCode_5,		null);

         	 org.omg.CORBA.TypeCode _forTimeArrayTypeCode__2_ = 
                   ORB.init().create_sequence_tc(
0,
                   ORB.init().create_struct_tc(id(), "DateTime", _struct_memberDateTime_5));
         _forTimeArrayTypeCode__2_= ORB.init().create_alias_tc(id(), "ArrayOfDateTime", _forTimeArrayTypeCode__2_);
         	
		 	 _union_memberItemValue[6] = new UnionMember("TimeArray",			_E_ValTimeArray,		_forTimeArrayTypeCode__2_,		null);

		org.omg.CORBA.Any _E_ValItemObject = ORB.init().create_any();
		_E_ValItemObject.insert_long(  8);
	       // Label 8 carries an object reference described by an interface TypeCode named IItem.
	       org.omg.CORBA.TypeCode _ItemObjectTypeCode = ORB.init().create_interface_tc(id(), "IItem");
		   
	       _union_memberItemValue[7] = new UnionMember("ItemObject",			_E_ValItemObject,		_ItemObjectTypeCode,		null);

		org.omg.CORBA.Any _E_ValnotUsed = ORB.init().create_any();
		// The notUsed branch takes discriminator 0 and carries a boolean.
		_E_ValnotUsed.insert_long(  0);
	       org.omg.CORBA.TypeCode _notUsedTypeCode = ORB.init().get_primitive_tc(TCKind.tk_boolean) ;
	       _union_memberItemValue[8] = new UnionMember("notUsed",			_E_ValnotUsed,		_notUsedTypeCode,		null);

	 // The union's discriminator is the CORBA long created earlier, and the nine branches supply
	 // its labels and member types.
	 TypeCode _forTypeTypeCode__5_= ORB.init().create_union_tc(id(), "ItemValue",
	    		_forTypeTypeCode_,
			 _union_memberItemValue
			 );
	 		 
	    _struct_memberItemData[4] = new StructMember("values", _forTypeTypeCode__5_, null);

	 
	    // Besides the union branch, itemObject and RTObject are separate interface-reference
	    // members of ItemData, typed as IItem and IRichTextItem.
	    TypeCode _ItemObjectTypeCode_2 = ORB.init().create_interface_tc(id(), "IItem");
		   
	    _struct_memberItemData[5] = new StructMember("itemObject", _ItemObjectTypeCode_2, null);

	 
	    TypeCode _RTObjectTypeCode = ORB.init().create_interface_tc(id(), "IRichTextItem");
		   
	    _struct_memberItemData[6] = new StructMember("RTObject", _RTObjectTypeCode, null);

	 
	 // All seven members are now set, so the ItemData struct TypeCode can be created.
	 TypeCode _itemDataTypeCode = ORB.init().create_struct_tc(id(), "ItemData", _struct_memberItemData);
	  
         // Bound 0 makes the sequence unbounded; __typeCode briefly holds the struct through the
         // nested assignment before the sequence replaces it.
         __typeCode  =
                   ORB.init().create_sequence_tc(0,__typeCode  = 
	    _itemDataTypeCode
      );
				  
         // The alias under this helper's id is the object that is cached and returned by every
         // call.
         __typeCode  =
		ORB.init().create_alias_tc(id(), "ArrayOfItemData", __typeCode );
		 	 }
      return __typeCode;
      }

   public static String id()
      {
      return "IDL:lotus/domino/corba/ArrayOfItemData:1.0";
      }

   /**
    * A negative count raises MARSHAL before any element is read; a count of 0 returns an empty
    * array.
    */
   public static ItemData[] read(org.omg.CORBA.portable.InputStream istream)
      {
      ItemData[] value = null;
      int _len = istream.read_long();
      if (_len < 0)
         throw new org.omg.CORBA.MARSHAL();
      // Each ItemData is decoded in stream order by ItemDataHelper and collected in a list, which
      // is then copied into a correctly sized array.
      java.util.ArrayList _list = new java.util.ArrayList();
	  for(int _o1 =0;_o1 < _len; ++_o1)
	  {
      _list.add(lotus.domino.corba.ItemDataHelper.read(istream));
	  }					     
      value = (ItemData[]) _list.toArray(new ItemData[_list.size()]);
      return value;
      }

   /**
    * value must not be null; the count precedes the elements so that read() can decode exactly
    * that many.
    */
   public static void write(org.omg.CORBA.portable.OutputStream ostream, ItemData[] value)
      {
      ostream.write_long( value.length );
	  for(int _i0=0;_i0 < value.length;++_i0)
	  {
      ItemDataHelper.write(ostream,value[_i0]);
	  }
      }


   }
