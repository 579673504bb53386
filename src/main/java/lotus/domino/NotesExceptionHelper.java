/*
 * Marshals NotesException as a CORBA struct with a long id and a text field. type() lazily builds
 * and caches the struct TypeCode. write emits the repository id, then id, then text, and read
 * consumes the same three values in that order.
 */
package lotus.domino;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class NotesExceptionHelper
{
	private static TypeCode __typeCode = null;

	private NotesExceptionHelper()
	{
	}

	public static synchronized TypeCode type()
	{
		if(__typeCode == null)
		{
			StructMember __members[] = new StructMember[2];
			TypeCode _tcOf_members0 = ORB.init().get_primitive_tc(TCKind.tk_long);
			__members[0] = new StructMember("id", _tcOf_members0, null);
			// A bound of 0 in create_string_tc means an unbounded string.
			TypeCode _tcOf_members1 = ORB.init().create_string_tc(0);
			__members[1] = new StructMember("text", _tcOf_members1, null);
			__typeCode = ORB.init().create_struct_tc(id(), "NotesException", __members);
		}
		return __typeCode;
	}

	public static String id()
	{
		return "IDL:lotus/domino/NotesException:1.0";
	}

	public static NotesException read(InputStream istream)
	{
		// Fields are filled directly on a fresh instance, so the stream contents alone decide id
		// and text.
		NotesException value = new NotesException();
		// skip the repository id written by write()
		istream.read_string();
		value.id = istream.read_long();
		value.text = istream.read_wstring();
		return value;
	}

	public static void write(OutputStream ostream, NotesException value)
	{
		// This order must match read exactly, or every later value in the stream is misread.
		ostream.write_string(id());
		ostream.write_long(value.id);
		ostream.write_wstring(value.text);
	}
}
