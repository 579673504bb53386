/*
 * Describes ViewColumnData to CORBA and marshals it. type() builds a 23-member struct TypeCode
 * once and caches it. read and write move the same 23 fields in one fixed order: four strings,
 * then longs and booleans as declared, then twelve octets. The member list, read and write must
 * therefore stay in step.
 */
package lotus.domino.corba;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class ViewColumnDataHelper
{

	private ViewColumnDataHelper() {}

	/**
	 * Cached TypeCode, null until type() first runs. It is guarded by the class lock that the
	 * synchronized method holds.
	 */
	private static TypeCode typeCode=null;

	/**
	 * Synchronized on the class, so concurrent first calls build the TypeCode only once; every
	 * later call returns the cached object.
	 */
	public static synchronized TypeCode type() {
		if (typeCode==null) {
			
			// Member order here is the wire order and must match read and write field for field.
			StructMember[] seq0 = new StructMember[23];
			TypeCode t1 = ORB.init().create_string_tc(0);
			seq0[0] = new StructMember("title",t1,null);
			TypeCode t2 = ORB.init().create_string_tc(0);
			seq0[1] = new StructMember("fieldName",t2,null);
			TypeCode t3 = ORB.init().create_string_tc(0);
			seq0[2] = new StructMember("formula",t3,null);
			TypeCode t4 = ORB.init().create_string_tc(0);
			seq0[3] = new StructMember("fontFace",t4,null);
			// IDL long maps to Java int, so position, width, flags1, flags2 and listSep travel as
			// 32-bit signed values.
			TypeCode t5 = ORB.init().get_primitive_tc(TCKind.tk_long);
			seq0[4] = new StructMember("position",t5,null);
			TypeCode t6 = ORB.init().get_primitive_tc(TCKind.tk_long);
			seq0[5] = new StructMember("width",t6,null);
			TypeCode t7 = ORB.init().get_primitive_tc(TCKind.tk_long);
			seq0[6] = new StructMember("flags1",t7,null);
			TypeCode t8 = ORB.init().get_primitive_tc(TCKind.tk_long);
			seq0[7] = new StructMember("flags2",t8,null);
			TypeCode t9 = ORB.init().get_primitive_tc(TCKind.tk_boolean);
			seq0[8] = new StructMember("isCaseSen",t9,null);
			TypeCode t10 = ORB.init().get_primitive_tc(TCKind.tk_boolean);
			seq0[9] = new StructMember("isAccentSen",t10,null);
			TypeCode t11 = ORB.init().get_primitive_tc(TCKind.tk_long);
			seq0[10] = new StructMember("listSep",t11,null);
			// Octet members map to Java byte, so an unsigned wire value above 127 appears
			// negative; for example, 200 reads as -56.
			TypeCode t12 = ORB.init().get_primitive_tc(TCKind.tk_octet);
			seq0[11] = new StructMember("fontAttrib",t12,null);
			TypeCode t13 = ORB.init().get_primitive_tc(TCKind.tk_octet);
			seq0[12] = new StructMember("fontColor",t13,null);
			TypeCode t14 = ORB.init().get_primitive_tc(TCKind.tk_octet);
			seq0[13] = new StructMember("fontPointSize",t14,null);
			TypeCode t15 = ORB.init().get_primitive_tc(TCKind.tk_octet);
			seq0[14] = new StructMember("unused1",t15,null);
			TypeCode t16 = ORB.init().get_primitive_tc(TCKind.tk_octet);
			seq0[15] = new StructMember("numDigits",t16,null);
			TypeCode t17 = ORB.init().get_primitive_tc(TCKind.tk_octet);
			seq0[16] = new StructMember("numFormat",t17,null);
			TypeCode t18 = ORB.init().get_primitive_tc(TCKind.tk_octet);
			seq0[17] = new StructMember("numAttrib",t18,null);
			TypeCode t19 = ORB.init().get_primitive_tc(TCKind.tk_octet);
			seq0[18] = new StructMember("unused2",t19,null);
			TypeCode t20 = ORB.init().get_primitive_tc(TCKind.tk_octet);
			seq0[19] = new StructMember("tDate",t20,null);
			TypeCode t21 = ORB.init().get_primitive_tc(TCKind.tk_octet);
			seq0[20] = new StructMember("tTime",t21,null);
			TypeCode t22 = ORB.init().get_primitive_tc(TCKind.tk_octet);
			seq0[21] = new StructMember("tZone",t22,null);
			TypeCode t23 = ORB.init().get_primitive_tc(TCKind.tk_octet);
			seq0[22] = new StructMember("tStruct",t23,null);
			
			typeCode = ORB.init().create_struct_tc(ViewColumnDataHelper.id(),"ViewColumnData",seq0);
		}
		return typeCode;

	}

	public static String id(){
		return "IDL:lotus/domino/corba/ViewColumnData:1.0";
	}
	
	/**
	 * Builds a new ViewColumnData in exactly the order write produces. The four text fields are
	 * read with read_wstring, the wide-string call.
	 */
	public static ViewColumnData read (InputStream _in) {
		ViewColumnData _s= new ViewColumnData();
		_s.title = _in.read_wstring();
		_s.fieldName = _in.read_wstring();
		_s.formula = _in.read_wstring();
		_s.fontFace = _in.read_wstring();
		_s.position = _in.read_long();
		_s.width = _in.read_long();
		_s.flags1 = _in.read_long();
		_s.flags2 = _in.read_long();
		// The two booleans sit between flags2 and listSep; moving them would shift every field
		// after them.
		_s.isCaseSen = _in.read_boolean();
		_s.isAccentSen = _in.read_boolean();
		_s.listSep = _in.read_long();
		// Twelve octets follow, ending with tStruct, and the stream is left just past it.
		_s.fontAttrib = _in.read_octet();
		_s.fontColor = _in.read_octet();
		_s.fontPointSize = _in.read_octet();
		_s.unused1 = _in.read_octet();
		_s.numDigits = _in.read_octet();
		_s.numFormat = _in.read_octet();
		_s.numAttrib = _in.read_octet();
		_s.unused2 = _in.read_octet();
		_s.tDate = _in.read_octet();
		_s.tTime = _in.read_octet();
		_s.tZone = _in.read_octet();
		_s.tStruct = _in.read_octet();
		return _s;
	}

	/**
	 * Writes fields in the order read consumes them, so any reordering here must be mirrored in
	 * read and in type().
	 */
	public static void write (OutputStream _out,ViewColumnData _s) {
			_out.write_wstring(_s.title);
		_out.write_wstring(_s.fieldName);
		_out.write_wstring(_s.formula);
		_out.write_wstring(_s.fontFace);
		_out.write_long(_s.position);
		_out.write_long(_s.width);
		_out.write_long(_s.flags1);
		_out.write_long(_s.flags2);
		_out.write_boolean(_s.isCaseSen);
		_out.write_boolean(_s.isAccentSen);
		_out.write_long(_s.listSep);
		_out.write_octet(_s.fontAttrib);
		_out.write_octet(_s.fontColor);
		_out.write_octet(_s.fontPointSize);
		_out.write_octet(_s.unused1);
		_out.write_octet(_s.numDigits);
		_out.write_octet(_s.numFormat);
		_out.write_octet(_s.numAttrib);
		_out.write_octet(_s.unused2);
		_out.write_octet(_s.tDate);
		_out.write_octet(_s.tTime);
		_out.write_octet(_s.tZone);
		_out.write_octet(_s.tStruct);
	}
}
