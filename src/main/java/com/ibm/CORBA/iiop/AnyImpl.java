/*
 * Implements a CORBA Any that stores its content in one of two forms, chosen by the kind of its
 * TypeCode. Simple kinds live as raw bits in value[0] or as a reference in object[0]. Kinds
 * flagged in isStreamed are kept encoded in a CDR input stream. The insert methods set typeCode
 * and either fill or clear stream. The typed extract methods check typeCode first and throw
 * BAD_OPERATION on a mismatch. read_value and write_value move content between these forms and CDR
 * streams through Utility and TypeCodeImpl.copy, and create_input_stream and equal are built on
 * them.
 */
package com.ibm.CORBA.iiop;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.NO_IMPLEMENT;
import org.omg.CORBA.Principal;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public class AnyImpl extends org.omg.CORBA.Any
{
    /**
     * Describes the current content; it starts as tk_null and is replaced by each successful
     * insert and by read_value, where the kind decides whether the payload goes to the slots or to
     * stream.
     */
    private TypeCodeImpl typeCode;
    private ORB orb;
    /**
     * Non-null only while the content is held encoded, which read_value sets up for streamed
     * kinds. Direct inserts and type(TypeCode) null it so that write_value and
     * create_input_stream, which prefer stream, fall back to the slots.
     */
    private CDRInputStream stream;
    /**
     * One slot of raw bits for numeric, boolean and char kinds: floats and doubles go in as their
     * IEEE bit patterns, and narrower integers are sign-extended.
     */
    private long[] value;
    /**
     * One slot for strings, TypeCodes and object references.
     */
    private Object[] object;

    /**
     * Initial buffer size for streams handed out by create_output_stream.
     */
    private static final int DEFAULT_BUFFER_SIZE = 32;

    /**
     * Starts as tk_null with zeroed slots, so equal on two fresh instances returns true through
     * the tk_null case.
     */
    public AnyImpl(ORB orb)
    {
        this.orb = orb;
        typeCode = TypeCodeImpl.get_primitive_tc(TCKind.tk_null);
        value = new long[1];
        object = new Object[1];
    }

    public TypeCode type()
    {
        return typeCode;
    }

    /**
     * Changes only the declared type: the held stream is dropped and value[0] is reset to 0, while
     * object[0] keeps whatever it held.
     */
    public void type(TypeCode type)
    {
        typeCode = TypeCodeImpl.convertToNative(orb, type);
        stream = null;
        value[0] = 0;
    }

    /**
     * Compares types first, then compares the payloads kind by kind by extracting from both sides.
     * Kinds with no comparison throw NO_IMPLEMENT, and kinds not listed return false.
     */
    public boolean equal(Any other)
    {
        if (!typeCode.equal(other.type()))
            return false;

        switch (typeCode.kind().value())
        {
        case TCKind._tk_null: return true;
        case TCKind._tk_void:
        {
            return true;
        }
        case TCKind._tk_short:
        {
            return extract_short() == other.extract_short();
        }
        case TCKind._tk_long:
        {
            return extract_long() == other.extract_long();
        }
        case TCKind._tk_ushort:
        {
            return extract_ushort() == other.extract_ushort();
        }
        case TCKind._tk_ulong:
        {
            return extract_ulong() == other.extract_ulong();
        }
        case TCKind._tk_float:
        {
            // Uses ==, so a NaN payload never matches and 0.0f matches -0.0f.
            return extract_float() == other.extract_float();
        }
        case TCKind._tk_double:
        {
            return extract_double() == other.extract_double();
        }
        case TCKind._tk_boolean:
        {
            return extract_boolean() == other.extract_boolean();
        }
        case TCKind._tk_char:
        {
            return extract_char() == other.extract_char();
        }
        case TCKind._tk_octet:
        {
            return extract_octet() == other.extract_octet();
        }
        case TCKind._tk_any:
        {
            return extract_any().equal(other.extract_any());
        }
        case TCKind._tk_TypeCode:
        {
            return extract_TypeCode().equal(other.extract_TypeCode());
        }
        case TCKind._tk_Principal:
        {
            // Not implemented.
            throw new NO_IMPLEMENT();
        }
        case TCKind._tk_objref:
        {
            // Not implemented.
            throw new NO_IMPLEMENT();
        }
        case TCKind._tk_longlong:
        {
            return extract_longlong() == other.extract_longlong();
        }
        case TCKind._tk_ulonglong:
        {
            return extract_ulonglong() == other.extract_ulonglong();
        }
        case TCKind._tk_string:
        {
            return extract_string().equals(other.extract_string());
        }
        case TCKind._tk_wstring:
        {
            return extract_wstring().equals(other.extract_wstring());
        }
        case TCKind._tk_enum:
        {
            // Enums are streamed, so each side's payload is read back as a long from its own fresh
            // input stream and those longs are compared.
            return create_input_stream().read_long() == other.create_input_stream().read_long();
        }
        case TCKind._tk_wchar:
        {
            return extract_wchar() == other.extract_wchar();
        }
        case TCKind._tk_struct:
        {
            // Not implemented.
            throw new NO_IMPLEMENT();
        }
        case TCKind._tk_union:
        {
            // Not implemented.
            throw new NO_IMPLEMENT();
        }
        case TCKind._tk_sequence:
        {
            // Not implemented.
            throw new NO_IMPLEMENT();
        }
        case TCKind._tk_array:
        {
            // Not implemented.
            throw new NO_IMPLEMENT();
        }
        case TCKind._tk_alias:
        {
            // Not implemented.
            throw new NO_IMPLEMENT();
        }
        case TCKind._tk_except:
        {
            // Not implemented.
            throw new NO_IMPLEMENT();
        }
        case TCKind._tk_longdouble:
        {
            // Not implemented.
            throw new NO_IMPLEMENT();
        }
        default:
        {
            return false;
        }
        }
    }

    /**
     * Returns a new stream that is not tied to this Any; writing to it does not alter this Any.
     */
    public OutputStream create_output_stream()
    {
        return new AnyOutputStream(orb, DEFAULT_BUFFER_SIZE);
    }

    /**
     * Streamed content is handed out through stream.dup(). Otherwise the slots are marshalled into
     * a fresh CDROutputStream according to the kind, and that stream's input view is returned.
     */
    public InputStream create_input_stream()
    {
        if (stream != null)
            return stream.dup();
        else
        {
            CDROutputStream out = new CDROutputStream(orb);

            Utility.marshalIn(out, typeCode.kind().value(), 0, value, object);

            return out.create_input_stream();
        }
    }

    /**
     * Indexed by a TCKind integer value. True marks kinds that read_value keeps as encoded bytes;
     * entries left false are unmarshalled into value/object.
     */
    static boolean[] isStreamed;

    static
    {
        isStreamed = new boolean[29];        
        isStreamed[TCKind._tk_any] = true;
        isStreamed[TCKind._tk_Principal] = true;
        isStreamed[TCKind._tk_struct] = true;
        isStreamed[TCKind._tk_union] = true;
        isStreamed[TCKind._tk_enum] = true;
        isStreamed[TCKind._tk_sequence] = true;
        isStreamed[TCKind._tk_array] = true;
        isStreamed[TCKind._tk_alias] = true;
        isStreamed[TCKind._tk_except] = true;
    }

    public void read_value(InputStream input, TypeCode type)
    {
        // Sets the type before anything else because its kind picks the storage branch.
        typeCode = TypeCodeImpl.convertToNative(orb, type);

        int kind = typeCode.kind().value();

        if (isStreamed[kind])
        {
            // An AnyInputStream is kept as it is, without copying its bytes.
            if (input instanceof AnyInputStream)
            {
                stream = (CDRInputStream)input;
            }
            else
            {
                CDROutputStream out = new CDROutputStream(orb);

                // Any other stream is copied type-directed into a buffer owned by this Any, so
                // this Any does not hold on to the caller's stream.
                typeCode.copy(input, out);

                stream = (CDRInputStream)out.create_input_stream();
            }
        }
        else
        {
            Utility.unmarshalIn(input, kind, 0, value, object);

            // Clears the stream so that create_input_stream and write_value use the slots just
            // filled.
            stream = null;
        }
    }

    /**
     * Writes only the payload, not the TypeCode. Streamed content is re-copied from stream.dup()
     * through the TypeCode; other kinds are marshalled from the slots.
     */
    public void write_value(OutputStream out)
    {
        if (stream != null)
        {
            typeCode.copy(stream.dup(), out);
        }
        else
        {
            Utility.marshalIn(out, typeCode.kind().value(), 0, value, object);
        }
    }

    /**
     * Round-trips the Streamable through an AnyOutputStream so read_value can choose slot or
     * stream storage for its type. When that stream is an AnyInputStream, read_value keeps it
     * without copying.
     */
    public void insert_Streamable(org.omg.CORBA.portable.Streamable streamable)
    {
        AnyOutputStream out = new AnyOutputStream(orb);

        streamable._write(out);

        read_value(out.create_input_stream(), streamable._type());
    }

    public void insert_short(short s)
    {
        typeCode = TypeCodeImpl.get_primitive_tc(TCKind.tk_short);
        stream = null;
        // Widened to long; extract_short casts it back, restoring the same 16 bits.
        value[0] = s;
    }

    public short extract_short()
    {
        if (!typeCode.equal(TypeCodeImpl.get_primitive_tc(TCKind.tk_short)))
            throw new BAD_OPERATION();

        return (short)value[0];
    }

    public void insert_long(int i)
    {
        typeCode = TypeCodeImpl.get_primitive_tc(TCKind.tk_long);
        stream = null;
        value[0] = i;
    }

    public int extract_long()
    {
        if (!typeCode.equal(TypeCodeImpl.get_primitive_tc(TCKind.tk_long)))
            throw new BAD_OPERATION();

        return (int)value[0];
    }

    public void insert_ushort(short s)
    {
        typeCode = TypeCodeImpl.get_primitive_tc(TCKind.tk_ushort);
        stream = null;
        // Stored sign-extended like short: ushort 65535 arrives as (short)-1, is held as -1L and
        // comes back as (short)-1, so reading it as unsigned is left to the caller.
        value[0] = s;
    }

    public short extract_ushort()
    {
        if (!typeCode.equal(TypeCodeImpl.get_primitive_tc(TCKind.tk_ushort)))
            throw new BAD_OPERATION();

        return (short)value[0];
    }

    public void insert_ulong(int i)
    {
        typeCode = TypeCodeImpl.get_primitive_tc(TCKind.tk_ulong);
        stream = null;
        // Sign-extended: ulong 4294967295 arrives as int -1, is held as -1L and extract_ulong
        // returns -1.
        value[0] = i;
    }

    public int extract_ulong()
    {
        if (!typeCode.equal(TypeCodeImpl.get_primitive_tc(TCKind.tk_ulong)))
            throw new BAD_OPERATION();

        return (int)value[0];
    }

    public void insert_float(float f)
    {
        typeCode = TypeCodeImpl.get_primitive_tc(TCKind.tk_float);
        stream = null;
        // Kept as the float's int bit pattern, so 1.0f becomes 0x3F800000. Negative floats have a
        // negative int pattern, which is sign-extended here. extract_float casts back to int
        // before decoding.
        value[0] = Float.floatToIntBits(f);
    }

    public float extract_float()
    {
        if (!typeCode.equal(TypeCodeImpl.get_primitive_tc(TCKind.tk_float)))
            throw new BAD_OPERATION();

        return Float.intBitsToFloat((int)value[0]);
    }

    public void insert_double(double d)
    {
        typeCode = TypeCodeImpl.get_primitive_tc(TCKind.tk_double);
        stream = null;
        // The 64-bit pattern fills value[0] exactly, so no truncation happens on extract.
        value[0] = Double.doubleToLongBits(d);
    }

    public double extract_double()
    {
        if (!typeCode.equal(TypeCodeImpl.get_primitive_tc(TCKind.tk_double)))
            throw new BAD_OPERATION();

        return Double.longBitsToDouble(value[0]);
    }

    public void insert_longlong(long l)
    {
        typeCode = TypeCodeImpl.get_primitive_tc(TCKind.tk_longlong);
        stream = null;
        value[0] = l;
    }

    public long extract_longlong()
    {
        if (!typeCode.equal(TypeCodeImpl.get_primitive_tc(TCKind.tk_longlong)))
            throw new BAD_OPERATION();

        return value[0];
    }

    public void insert_ulonglong(long l)
    {
        typeCode = TypeCodeImpl.get_primitive_tc(TCKind.tk_ulonglong);
        stream = null;
        value[0] = l;
    }

    public long extract_ulonglong()
    {
        if (!typeCode.equal(TypeCodeImpl.get_primitive_tc(TCKind.tk_ulonglong)))
            throw new BAD_OPERATION();

        return value[0];
    }

    public void insert_boolean(boolean b)
    {
        typeCode = TypeCodeImpl.get_primitive_tc(TCKind.tk_boolean);
        stream = null;
        // True is held as 1 and false as 0; extract_boolean treats any nonzero value as true.
        value[0] = b ? 1 : 0;
    }

    public boolean extract_boolean()
    {
        if (!typeCode.equal(TypeCodeImpl.get_primitive_tc(TCKind.tk_boolean)))
            throw new BAD_OPERATION();

        return value[0] != 0;
    }

    public void insert_char(char c)
    {
        typeCode = TypeCodeImpl.get_primitive_tc(TCKind.tk_char);
        stream = null;
        // Stored as its UTF-16 code unit, so 'A' is held as 65.
        value[0] = c;
    }

    public char extract_char()
    {
        if (!typeCode.equal(TypeCodeImpl.get_primitive_tc(TCKind.tk_char)))
            throw new BAD_OPERATION();

        return (char)value[0];
    }

    public void insert_wchar(char c)
    {
        typeCode = TypeCodeImpl.get_primitive_tc(TCKind.tk_wchar);
        stream = null;
        value[0] = c;
    }

    public char extract_wchar()
    {
        if (!typeCode.equal(TypeCodeImpl.get_primitive_tc(TCKind.tk_wchar)))
            throw new BAD_OPERATION();

        return (char)value[0];
    }

    public void insert_octet(byte b)
    {
        typeCode = TypeCodeImpl.get_primitive_tc(TCKind.tk_octet);
        stream = null;
        // Sign-extended: octet 0xFF is held as -1L, and extract_octet's cast returns (byte)-1.
        value[0] = b;
    }

    public byte extract_octet()
    {
        if (!typeCode.equal(TypeCodeImpl.get_primitive_tc(TCKind.tk_octet)))
            throw new BAD_OPERATION();

        return (byte)value[0];
    }

    public void insert_string(String s)
    {
        typeCode = TypeCodeImpl.get_primitive_tc(TCKind.tk_string);
        stream = null;
        // Strings go in object[0]; value[0] keeps its previous bits.
        object[0] = s;
    }

    public String extract_string()
    {
        if (!typeCode.equal(TypeCodeImpl.get_primitive_tc(TCKind.tk_string)))
            throw new BAD_OPERATION();

        return (String)object[0];
    }

    public void insert_wstring(String s)
    {
        typeCode = TypeCodeImpl.get_primitive_tc(TCKind.tk_wstring);
        stream = null;
        object[0] = s;
    }

    public String extract_wstring()
    {
        if (!typeCode.equal(TypeCodeImpl.get_primitive_tc(TCKind.tk_wstring)))
            throw new BAD_OPERATION();

        return (String)object[0];
    }

    public void insert_any(org.omg.CORBA.Any a)
    {
        // write_any encodes the Any together with its TypeCode. Because tk_any is a streamed kind,
        // read_value keeps those bytes in stream.
        AnyOutputStream out = new AnyOutputStream(orb);

        out.write_any(a);

        read_value(out.create_input_stream(), TypeCodeImpl.get_primitive_tc(TCKind.tk_any));
    }

    public org.omg.CORBA.Any extract_any()
    {
        if (!typeCode.equal(TypeCodeImpl.get_primitive_tc(TCKind.tk_any)))
            throw new BAD_OPERATION();

        // Reads the nested Any through stream.dup() rather than through stream itself.
        return stream.dup().read_any();
    }

    public void insert_Object(org.omg.CORBA.Object o)
    {
        typeCode = TypeCodeImpl.get_primitive_tc(TCKind.tk_objref);
        stream = null;
        object[0] = o;
    }

    /**
     * Accepts only a type equal to the primitive objref TypeCode; anything else throws
     * BAD_OPERATION before any state changes.
     */
    public void insert_Object(org.omg.CORBA.Object o, org.omg.CORBA.TypeCode type)
    {
        if (type.equal(TypeCodeImpl.get_primitive_tc(TCKind.tk_objref)))
        {
            typeCode = TypeCodeImpl.convertToNative(orb, type);
            stream = null;
            object[0] = o;
        }
        else
        {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
    }

    public org.omg.CORBA.Object extract_Object()
    {
        // Compares kinds only, so any TypeCode of objref kind passes; a null reference is returned
        // as null.
        if (typeCode.kind() != TypeCodeImpl.get_primitive_tc(TCKind.tk_objref).kind())
            throw new BAD_OPERATION();

        if (object[0] == null || object[0] instanceof org.omg.CORBA.Object)
            return (org.omg.CORBA.Object)object[0];
        else
            throw new BAD_OPERATION();
    }

    public void insert_TypeCode(TypeCode t)
    {
        typeCode = TypeCodeImpl.get_primitive_tc(TCKind.tk_TypeCode);
        stream = null;
        object[0] = t;
    }

    public TypeCode extract_TypeCode()
    {
        if (!typeCode.equal(TypeCodeImpl.get_primitive_tc(TCKind.tk_TypeCode)))
            throw new BAD_OPERATION();

        return (TypeCode)object[0];
    }

    public void insert_Principal(Principal p)
    {
        // Principal is a streamed kind, so its encoding ends up in stream, and extract_Principal
        // reads it back through stream.dup().
        AnyOutputStream out = new AnyOutputStream(orb);

        out.write_Principal(p);

        read_value(out.create_input_stream(), TypeCodeImpl.get_primitive_tc(TCKind.tk_Principal));
    }

    public Principal extract_Principal()
    {
        if (!typeCode.equal(TypeCodeImpl.get_primitive_tc(TCKind.tk_Principal)))
            throw new BAD_OPERATION();

        return stream.dup().read_Principal();
    }

    /** Value types came after GIOP 1.0; an Any of this ORB holds none. */
    public java.io.Serializable extract_Value()
    {
        throw new NO_IMPLEMENT();
    }

    /**
     * Both insert_Value forms throw NO_IMPLEMENT without touching this Any's state.
     */
    public void insert_Value(java.io.Serializable v)
    {
        throw new NO_IMPLEMENT();
    }

    public void insert_Value(java.io.Serializable v, TypeCode type)
    {
        throw new NO_IMPLEMENT();
    }
}
