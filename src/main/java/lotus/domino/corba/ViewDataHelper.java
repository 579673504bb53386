/*
 * Converts ViewData to and from CORBA streams and describes its layout as a TypeCode. read and
 * write walk the eleven fields in one fixed order and hand the DateTime, IView and int-array
 * fields to their own helpers. type() builds a matching struct description once and caches it in a
 * static field. The stream carries no field names, so the read order, the write order and the
 * member order in type() must stay in step.
 */
package lotus.domino.corba;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;

public final class ViewDataHelper {

	private ViewDataHelper() {}

	/**
	 * Cached result of type(), null until the first call builds it.
	 */
	private static org.omg.CORBA.TypeCode __typeCode = null;

	/**
	 * synchronized so concurrent first callers build the TypeCode only once and all get the same
	 * cached instance.
	 */
	public static synchronized org.omg.CORBA.TypeCode type() {
		if (__typeCode == null){
			// Eleven slots, one per ViewData field, filled in the same order that read and write
			// use.
			org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[11];
				org.omg.CORBA.TypeCode _tcOf_members0 = null;
				// Nested nine-member struct describing the created field, each member a CORBA
				// long, named year through dst.
				org.omg.CORBA.StructMember[] _tmp0 = new org.omg.CORBA.StructMember[9];
				org.omg.CORBA.TypeCode _tcOf_tmp1 = null;
				// ORB.init() with no arguments returns the singleton ORB, which is enough for
				// creating TypeCodes.
				_tcOf_tmp1 = ORB.init().get_primitive_tc(TCKind.tk_long);
				_tmp0[0] = new org.omg.CORBA.StructMember("year",_tcOf_tmp1,null);
				org.omg.CORBA.TypeCode _tcOf_tmp2 = null;
				_tcOf_tmp2 = ORB.init().get_primitive_tc(TCKind.tk_long);
				_tmp0[1] = new org.omg.CORBA.StructMember("month",_tcOf_tmp2,null);
				org.omg.CORBA.TypeCode _tcOf_tmp3 = null;
				_tcOf_tmp3 = ORB.init().get_primitive_tc(TCKind.tk_long);
				_tmp0[2] = new org.omg.CORBA.StructMember("day",_tcOf_tmp3,null);
				org.omg.CORBA.TypeCode _tcOf_tmp4 = null;
				_tcOf_tmp4 = ORB.init().get_primitive_tc(TCKind.tk_long);
				_tmp0[3] = new org.omg.CORBA.StructMember("hour",_tcOf_tmp4,null);
				org.omg.CORBA.TypeCode _tcOf_tmp5 = null;
				_tcOf_tmp5 = ORB.init().get_primitive_tc(TCKind.tk_long);
				_tmp0[4] = new org.omg.CORBA.StructMember("minute",_tcOf_tmp5,null);
				org.omg.CORBA.TypeCode _tcOf_tmp6 = null;
				_tcOf_tmp6 = ORB.init().get_primitive_tc(TCKind.tk_long);
				_tmp0[5] = new org.omg.CORBA.StructMember("second",_tcOf_tmp6,null);
				org.omg.CORBA.TypeCode _tcOf_tmp7 = null;
				_tcOf_tmp7 = ORB.init().get_primitive_tc(TCKind.tk_long);
				_tmp0[6] = new org.omg.CORBA.StructMember("hundredth",_tcOf_tmp7,null);
				org.omg.CORBA.TypeCode _tcOf_tmp8 = null;
				_tcOf_tmp8 = ORB.init().get_primitive_tc(TCKind.tk_long);
				_tmp0[7] = new org.omg.CORBA.StructMember("zone",_tcOf_tmp8,null);
				org.omg.CORBA.TypeCode _tcOf_tmp9 = null;
				_tcOf_tmp9 = ORB.init().get_primitive_tc(TCKind.tk_long);
				_tmp0[8] = new org.omg.CORBA.StructMember("dst",_tcOf_tmp9,null);
			_tcOf_members0 = ORB.init().create_struct_tc(id(),"DateTime",_tmp0);
			_members[0] = new org.omg.CORBA.StructMember(
				"created",
				_tcOf_members0,
				null);
			org.omg.CORBA.TypeCode _tcOf_members1 = null;
			// A bound of 0 in create_string_tc marks an unbounded string.
			_tcOf_members1 = ORB.init().create_string_tc(0);
			_members[1] = new org.omg.CORBA.StructMember(
				"name",
				_tcOf_members1,
				null);
			org.omg.CORBA.TypeCode _tcOf_members2 = null;
			_tcOf_members2 = ORB.init().create_string_tc(0);
			_members[2] = new org.omg.CORBA.StructMember(
				"uid",
				_tcOf_members2,
				null);
			org.omg.CORBA.TypeCode _tcOf_members3 = null;
			_tcOf_members3 = ORB.init().get_primitive_tc(TCKind.tk_long);
			_members[3] = new org.omg.CORBA.StructMember(
				"columnCount",
				_tcOf_members3,
				null);
			org.omg.CORBA.TypeCode _tcOf_members4 = null;
			_tcOf_members4 = ORB.init().get_primitive_tc(TCKind.tk_long);
			_members[4] = new org.omg.CORBA.StructMember(
				"rowLines",
				_tcOf_members4,
				null);
			org.omg.CORBA.TypeCode _tcOf_members5 = null;
			_tcOf_members5 = ORB.init().get_primitive_tc(TCKind.tk_long);
			_members[5] = new org.omg.CORBA.StructMember(
				"headerLines",
				_tcOf_members5,
				null);
			org.omg.CORBA.TypeCode _tcOf_members6 = null;
			_tcOf_members6 = ORB.init().get_primitive_tc(TCKind.tk_long);
			_members[6] = new org.omg.CORBA.StructMember(
				"spacing",
				_tcOf_members6,
				null);
			org.omg.CORBA.TypeCode _tcOf_members7 = null;
			_tcOf_members7 = ORB.init().get_primitive_tc(TCKind.tk_long);
			_members[7] = new org.omg.CORBA.StructMember(
				"backgroundColor",
				_tcOf_members7,
				null);
			org.omg.CORBA.TypeCode _tcOf_members8 = null;
			_tcOf_members8 = ORB.init().get_primitive_tc(TCKind.tk_long);
			_members[8] = new org.omg.CORBA.StructMember(
				"flags",
				_tcOf_members8,
				null);
			org.omg.CORBA.TypeCode _tcOf_members9 = null;
			_tcOf_members9 = ORB.init().create_interface_tc(id(),"IView");
			_members[9] = new org.omg.CORBA.StructMember(
				"viewObject",
				_tcOf_members9,
				null);
			org.omg.CORBA.TypeCode _tcOf_members10 = null;
				org.omg.CORBA.TypeCode _tcOf_tmp10 = null;
				_tcOf_tmp10 = ORB.init().get_primitive_tc(TCKind.tk_ulong);
			// remoteID is described as an unbounded sequence (bound 0) of unsigned longs, then
			// wrapped in an alias named ArrayOfULong.
			_tcOf_members10 = ORB.init().create_sequence_tc(0,_tcOf_tmp10);
			_tcOf_members10 = ORB.init().create_alias_tc(id(),"ArrayOfULong",_tcOf_members10);
			_members[10] = new org.omg.CORBA.StructMember(
				"remoteID",
				_tcOf_members10,
				null);
			__typeCode = ORB.init().create_struct_tc(lotus.domino.corba.ViewDataHelper.id(),"ViewData",_members);
		}
		return __typeCode;
	}

	/**
	 * Fixed repository id string for ViewData, passed by type() when it creates its TypeCodes.
	 */
	public static String id(){
		return "IDL:lotus/domino/corba/ViewData:1.0";
	}

	/**
	 * Builds a fresh ViewData and fills each field from the stream in declaration order, reading
	 * the two strings as wide strings.
	 */
	public static lotus.domino.corba.ViewData read(org.omg.CORBA.portable.InputStream istream) {
		lotus.domino.corba.ViewData value = new lotus.domino.corba.ViewData();
		value.created = lotus.domino.corba.DateTimeHelper.read(istream);
		value.name = istream.read_wstring();
		value.uid = istream.read_wstring();
		value.columnCount = istream.read_long();
		value.rowLines = istream.read_long();
		value.headerLines = istream.read_long();
		value.spacing = istream.read_long();
		value.backgroundColor = istream.read_long();
		value.flags = istream.read_long();
		value.viewObject = lotus.domino.corba.IViewHelper.read(istream);
		value.remoteID = lotus.domino.corba.ArrayOfULongHelper.read(istream);
		return value;
	}

	/**
	 * Writes the fields in exactly the order read consumes them; a null value fails at the first
	 * field access with a NullPointerException.
	 */
	public static void write(org.omg.CORBA.portable.OutputStream ostream, lotus.domino.corba.ViewData value) {
		lotus.domino.corba.DateTimeHelper.write(ostream,value.created);
		ostream.write_wstring(value.name);
		ostream.write_wstring(value.uid);
		ostream.write_long(value.columnCount);
		ostream.write_long(value.rowLines);
		ostream.write_long(value.headerLines);
		ostream.write_long(value.spacing);
		ostream.write_long(value.backgroundColor);
		ostream.write_long(value.flags);
		lotus.domino.corba.IViewHelper.write(ostream,value.viewObject);
		lotus.domino.corba.ArrayOfULongHelper.write(ostream,value.remoteID);
	}
}
