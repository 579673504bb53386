/*
 * Moves stub arguments between their slots and CORBA streams. marshalIn and unmarshalIn handle in
 * arguments and results, and pass Holder-valued slots to marshalInOut and unmarshalInOut, which
 * serve out and inout arguments. The isObject table is filled once when the class loads and tells
 * which kinds live in the Object array rather than the long array. getPrimitiveMarshaler supplies
 * a Holder class when a descriptor names none. The remaining helpers pack ints into big-endian
 * bytes, build message text, dump bytes, and map system exceptions to and from repository ids.
 */
package com.ibm.CORBA.iiop;

import org.omg.CORBA.Any;
import org.omg.CORBA.AnyHolder;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.BooleanHolder;
import org.omg.CORBA.ByteHolder;
import org.omg.CORBA.CharHolder;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.DoubleHolder;
import org.omg.CORBA.FloatHolder;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.LongHolder;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ObjectHolder;
import org.omg.CORBA.Principal;
import org.omg.CORBA.PrincipalHolder;
import org.omg.CORBA.ShortHolder;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.TypeCodeHolder;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Marshalling of the stubs' argument slots, object key bytes and system exceptions.
 * A slot of a primitive kind is a long (unsigned ints masked, boolean 1/0, float and double as
 * their bits); a slot of an object kind holds strings, object references, Anys and TypeCodes
 * raw, and everything else in its Holder. Out and inout slots always hold a Holder.
 * Kind tk_null is the slot of a dynamic request: an Any that travels as a value of its own type.
 */
public final class Utility {

    private Utility() {
    }

    /** Indexed by TCKind value: true where the value travels in the Object slots. */
    public static final boolean[] isObject = new boolean[33];

    static {
        // In TCKind numbering this range runs from tk_any (11) to tk_except (22), so enum, struct,
        // union, string, sequence, array and alias are all object kinds. The array size of 33
        // covers kinds 0 through 32, where tk_abstract_interface is 32.
        for (int kind = TCKind._tk_any; kind <= TCKind._tk_except; kind++)
            isObject[kind] = true;
        // These kinds lie outside that range but still travel as objects; tk_null is here because
        // a dynamic request keeps its Any in the Object array.
        isObject[TCKind._tk_wstring] = true;
        isObject[TCKind._tk_fixed] = true;
        isObject[TCKind._tk_value] = true;
        isObject[TCKind._tk_value_box] = true;
        isObject[TCKind._tk_native] = true;
        isObject[TCKind._tk_abstract_interface] = true;
        isObject[TCKind._tk_null] = true;
    }

    /** Writes slot pos of an in argument or a result. */
    public static void marshalIn(OutputStream os, int kind, int pos, long[] l, Object[] o) {
        // Primitive kinds take their value from l and return at once; only the remaining kinds
        // read o. For tk_null only the Any's value is written, without its TypeCode, and nothing
        // is written when o is null or the slot holds no Any.
        switch (kind) {
        case TCKind._tk_null:
            if (o != null && o[pos] instanceof Any)
                ((Any) o[pos]).write_value(os);
            return;
        case TCKind._tk_void:
            return;
        case TCKind._tk_short:
        case TCKind._tk_ushort:
            // An unsigned value survives the narrowing cast, e.g. ushort 65535 casts to short -1,
            // whose two bytes on the wire are the same.
            os.write_short((short) l[pos]);
            return;
        case TCKind._tk_long:
        case TCKind._tk_ulong:
            os.write_long((int) l[pos]);
            return;
        case TCKind._tk_float:
            // A float slot holds its int bits in the low 32 bits, e.g. 0x3f800000 writes 1.0f.
            os.write_float(Float.intBitsToFloat((int) l[pos]));
            return;
        case TCKind._tk_double:
            os.write_double(Double.longBitsToDouble(l[pos]));
            return;
        case TCKind._tk_boolean:
            // Any nonzero slot writes true.
            os.write_boolean(l[pos] != 0);
            return;
        case TCKind._tk_char:
            os.write_char((char) l[pos]);
            return;
        case TCKind._tk_wchar:
            os.write_wchar((char) l[pos]);
            return;
        case TCKind._tk_octet:
            os.write_octet((byte) l[pos]);
            return;
        case TCKind._tk_longlong:
        case TCKind._tk_ulonglong:
            os.write_longlong(l[pos]);
            return;
        }
        // From here on o must be non-null. A Holder found in the slot is written as an out or
        // inout value.
        Object v = o[pos];
        if (v instanceof Streamable) {
            marshalInOut(os, kind, pos, l, o);
            return;
        }
        switch (kind) {
        case TCKind._tk_string:
            os.write_string((String) v);
            return;
        case TCKind._tk_wstring:
            os.write_wstring((String) v);
            return;
        case TCKind._tk_objref:
            os.write_Object((org.omg.CORBA.Object) v);
            return;
        case TCKind._tk_any:
            os.write_any((Any) v);
            return;
        case TCKind._tk_TypeCode:
            os.write_TypeCode((TypeCode) v);
            return;
        case TCKind._tk_Principal:
            os.write_Principal((Principal) v);
            return;
        // Constructed kinds with no Holder can only be sent as the value of an Any in the slot;
        // anything else raises MARSHAL with COMPLETED_NO.
        default:
            if (v instanceof Any) {
                ((Any) v).write_value(os);
                return;
            }
            throw new MARSHAL(0, CompletionStatus.COMPLETED_NO);
        }
    }

    /** Writes the Holder of an out or inout argument. */
    public static void marshalInOut(OutputStream os, int kind, int pos, long[] l, Object[] o) {
        // An Any is checked first and writes its value without its TypeCode. A StringHolder under
        // tk_wstring is written by hand because StringHolder._write writes a narrow string. Any
        // other value must be a Streamable, or the cast throws ClassCastException.
        Object v = o[pos];
        if (v instanceof Any) {
            ((Any) v).write_value(os);
        } else if (kind == TCKind._tk_wstring && v instanceof StringHolder) {
            os.write_wstring(((StringHolder) v).value);
        } else {
            ((Streamable) v)._write(os);
        }
    }

    /** Reads slot pos of an in argument or a result; raw kinds replace the slot. */
    public static void unmarshalIn(InputStream is, int kind, int pos, long[] l, Object[] o) {
        switch (kind) {
        case TCKind._tk_null:
            if (o != null && o[pos] instanceof Any)
                ((Any) o[pos]).read_value(is, ((Any) o[pos]).type());
            return;
        case TCKind._tk_void:
            return;
        case TCKind._tk_short:
            l[pos] = is.read_short();
            return;
        case TCKind._tk_ushort:
            // The mask undoes sign extension so the slot stays non-negative: a wire value of
            // 0xffff reads as short -1 and is stored as 65535.
            l[pos] = is.read_short() & 0xffffL;
            return;
        case TCKind._tk_long:
            l[pos] = is.read_long();
            return;
        case TCKind._tk_ulong:
            l[pos] = is.read_long() & 0xffffffffL;
            return;
        case TCKind._tk_float:
            // The mask keeps the float bits in the range 0 to 2^32-1, which marshalIn's int cast
            // turns back into the same bits.
            l[pos] = Float.floatToIntBits(is.read_float()) & 0xffffffffL;
            return;
        case TCKind._tk_double:
            l[pos] = Double.doubleToLongBits(is.read_double());
            return;
        case TCKind._tk_boolean:
            l[pos] = is.read_boolean() ? 1 : 0;
            return;
        case TCKind._tk_char:
            // A char widens without sign extension, so the slot holds 0 to 65535.
            l[pos] = is.read_char();
            return;
        case TCKind._tk_wchar:
            l[pos] = is.read_wchar();
            return;
        case TCKind._tk_octet:
            // An octet of -1 is stored as 255.
            l[pos] = is.read_octet() & 0xffL;
            return;
        case TCKind._tk_longlong:
        case TCKind._tk_ulonglong:
            l[pos] = is.read_longlong();
            return;
        case TCKind._tk_string:
            o[pos] = is.read_string();
            return;
        case TCKind._tk_wstring:
            o[pos] = is.read_wstring();
            return;
        case TCKind._tk_objref:
            o[pos] = is.read_Object();
            return;
        case TCKind._tk_any:
            // If the slot already holds an Any, its value is read in place as that Any's own
            // TypeCode. Otherwise a full Any, with its TypeCode, is read and replaces the slot.
            if (o[pos] instanceof Any) {
                ((Any) o[pos]).read_value(is, ((Any) o[pos]).type());
                return;
            }
            o[pos] = is.read_any();
            return;
        case TCKind._tk_TypeCode:
            o[pos] = is.read_TypeCode();
            return;
        case TCKind._tk_Principal:
            o[pos] = is.read_Principal();
            return;
        default:
            // Constructed kinds need a Holder or an Any that the caller has already put in the
            // slot.
            unmarshalInOut(is, kind, pos, l, o);
        }
    }

    /** Reads into the Holder (or the Any) of an out or inout argument. */
    public static void unmarshalInOut(InputStream is, int kind, int pos, long[] l, Object[] o) {
        // Reads in place, so the caller must fill the slot with a Holder or an Any beforehand. A
        // slot that is null or holds any other object fails with COMPLETED_MAYBE.
        Object v = o[pos];
        if (v instanceof Any) {
            ((Any) v).read_value(is, ((Any) v).type());
        } else if (kind == TCKind._tk_wstring && v instanceof StringHolder) {
            ((StringHolder) v).value = is.read_wstring();
        } else if (v instanceof Streamable) {
            ((Streamable) v)._read(is);
        } else {
            throw new MARSHAL(0, CompletionStatus.COMPLETED_MAYBE);
        }
    }

    /** The Holder class of a kind whose descriptor names none. */
    public static Class getPrimitiveMarshaler(int kind) {
        // Java has no unsigned types, so each unsigned kind shares the Holder of its signed
        // partner. tk_string and tk_wstring share StringHolder, which is why the in/out methods
        // check for tk_wstring.
        switch (kind) {
        case TCKind._tk_short:
        case TCKind._tk_ushort:
            return ShortHolder.class;
        case TCKind._tk_long:
        case TCKind._tk_ulong:
            return IntHolder.class;
        case TCKind._tk_longlong:
        case TCKind._tk_ulonglong:
            return LongHolder.class;
        case TCKind._tk_float:
            return FloatHolder.class;
        case TCKind._tk_double:
            return DoubleHolder.class;
        case TCKind._tk_boolean:
            return BooleanHolder.class;
        case TCKind._tk_char:
        case TCKind._tk_wchar:
            return CharHolder.class;
        case TCKind._tk_octet:
            return ByteHolder.class;
        case TCKind._tk_any:
            return AnyHolder.class;
        case TCKind._tk_TypeCode:
            return TypeCodeHolder.class;
        case TCKind._tk_Principal:
            return PrincipalHolder.class;
        case TCKind._tk_objref:
            return ObjectHolder.class;
        case TCKind._tk_string:
        case TCKind._tk_wstring:
            return StringHolder.class;
        default:
            // Constructed kinds have generated Holders, and these must be named in the descriptor.
            throw new BAD_PARAM(0, CompletionStatus.COMPLETED_NO);
        }
    }

    /** Big-endian. */
    public static void intToBytes(int value, byte[] buf, int offset) {
        // For example, 0x01020304 gives the bytes 01 02 03 04 from offset onward.
        buf[offset] = (byte) (value >>> 24);
        buf[offset + 1] = (byte) (value >>> 16);
        buf[offset + 2] = (byte) (value >>> 8);
        buf[offset + 3] = (byte) value;
    }

    public static int bytesToInt(byte[] buf, int offset) {
        // Masking each byte stops sign extension, so the bytes ff 00 00 01 give 0xff000001 rather
        // than a negative value from the first byte alone.
        return ((buf[offset] & 0xff) << 24) | ((buf[offset + 1] & 0xff) << 16)
            | ((buf[offset + 2] & 0xff) << 8) | (buf[offset + 3] & 0xff);
    }

    /** The text of a message: its key, then its arguments. */
    public static String getMessage(String key, String... args) {
        // getMessage("k", "a", "b") gives "k: a, b"; with no arguments only the key is returned.
        StringBuffer sb = new StringBuffer(key);
        for (int i = 0; i < args.length; i++)
            sb.append(i == 0 ? ": " : ", ").append(args[i]);
        return sb.toString();
    }

    /** Hex dump to System.err, 16 bytes a line. */
    public static void dump(byte[] buf, int size) {
        // Each byte is shown as two lowercase hex digits and a space. For example, byte -1 gives
        // "ff", since the shift and the 0xf mask each give 15. The last line is shorter when size
        // is not a multiple of 16.
        for (int i = 0; i < size; i += 16) {
            StringBuffer sb = new StringBuffer();
            for (int j = i; j < i + 16 && j < size; j++) {
                sb.append(Character.forDigit((buf[j] >> 4) & 0xf, 16));
                sb.append(Character.forDigit(buf[j] & 0xf, 16)).append(' ');
            }
            System.err.println(sb);
        }
    }

    /** The body of a SYSTEM_EXCEPTION reply: repository id, minor code, completion status. */
    public static void writeSystemException(SystemException ex, OutputStream os) {
        String name = ex.getClass().getName();
        // Assumes the exception's class lies under org.omg, so org.omg.CORBA.BAD_PARAM becomes
        // IDL:omg.org/CORBA/BAD_PARAM:1.0.
        os.write_string("IDL:omg.org/" + name.substring("org.omg.".length()).replace('.', '/') + ":1.0");
        os.write_long(ex.minor);
        // The completion status goes as its int value: 0 yes, 1 no, 2 maybe.
        os.write_long(ex.completed.value());
    }

    /** "IDL:omg.org/CORBA/BAD_PARAM:1.0" gives "org.omg.CORBA.BAD_PARAM". */
    public static String classNameOf(String repositoryId) {
        // Takes the text between the first and last colons. An id outside omg.org, such as
        // IDL:foo/Bar:1.0, just has its slashes turned into dots and gives foo.Bar.
        String name = repositoryId.substring(repositoryId.indexOf(':') + 1, repositoryId.lastIndexOf(':'));
        if (name.startsWith("omg.org/"))
            name = "org.omg/" + name.substring("omg.org/".length());
        return name.replace('/', '.');
    }
}
