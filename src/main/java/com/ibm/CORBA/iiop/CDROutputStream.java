/*
 * Encodes values as big-endian CDR into buf, with size as both the write position and the count of
 * valid octets. Before each primitive, align pads with zero octets to a multiple of its size and
 * grows the buffer for the value too. That lets the methods calling align store without a further
 * ensure. Strings, object references, type codes, anys and principals are composed in the order
 * CDRInputStream reads them back.
 */
package com.ibm.CORBA.iiop;

import org.omg.CORBA.Any;
import org.omg.CORBA.Principal;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Writes CDR, big-endian, into a growing buffer. Each primitive is aligned on its own size,
 * counted from the start of the buffer, which is the start of the GIOP message or of the
 * encapsulation.
 */
public class CDROutputStream extends org.omg.CORBA.portable.OutputStream {
    protected ORB orb;
    protected byte[] buf;
    /**
     * Write position and length of the valid data; reset sets it to 0 but keeps buf.
     */
    protected int size;
    protected String clientHost;
    protected int clientPort;

    public CDROutputStream(ORB orb) {
        this(orb, 256);
    }

    CDROutputStream(ORB orb, int initialSize) {
        this.orb = orb;
        // A zero or negative size gives a 32-octet buffer.
        buf = new byte[initialSize > 0 ? initialSize : 32];
    }

    /** The local end of the connection a request goes out on. */
    public void client(String host, int port) {
        clientHost = host;
        clientPort = port;
    }

    public org.omg.CORBA.ORB orb() {
        return orb;
    }

    /** Discards everything written. */
    public void reset() {
        size = 0;
    }

    public int getSize() {
        return size;
    }

    public byte[] toByteArray() {
        byte[] b = new byte[size];
        System.arraycopy(buf, 0, b, 0, size);
        return b;
    }

    public org.omg.CORBA.portable.InputStream create_input_stream() {
        // false because this writer always writes big-endian; the input stream gets its own copy
        // of the written octets.
        return new CDRInputStream(orb, toByteArray(), size, false);
    }

    private void ensure(int n) {
        if (size + n > buf.length) {
            // Grows to double or to exactly what is needed, whichever is larger: 256 octets with
            // size 250 and n 10 become 512.
            byte[] b = new byte[Math.max(buf.length * 2, size + n)];
            System.arraycopy(buf, 0, b, 0, size);
            buf = b;
        }
    }

    protected final void align(int n) {
        int pad = (n - size % n) % n;
        // Room is made for the padding and the value together: size 5 with n 4 writes 3 zero
        // octets, leaving size 8 with space for the long.
        ensure(pad + n);
        while (pad-- > 0)
            buf[size++] = 0;
    }

    public void write(int b) {
        write_octet((byte) b);
    }

    public void write_boolean(boolean v) {
        write_octet((byte) (v ? 1 : 0));
    }

    public void write_char(char v) {
        write_octet((byte) v);
    }

    public void write_wchar(char v) {
        write_short((short) v);
    }

    public void write_octet(byte v) {
        ensure(1);
        buf[size++] = v;
    }

    public void write_short(short v) {
        align(2);
        // High octet first; the capacity came from align(2).
        buf[size++] = (byte) (v >>> 8);
        buf[size++] = (byte) v;
    }

    public void write_ushort(short v) {
        write_short(v);
    }

    public void write_long(int v) {
        align(4);
        Utility.intToBytes(v, buf, size);
        size += 4;
    }

    public void write_ulong(int v) {
        write_long(v);
    }

    public void write_longlong(long v) {
        align(8);
        Utility.intToBytes((int) (v >>> 32), buf, size);
        Utility.intToBytes((int) v, buf, size + 4);
        size += 8;
    }

    public void write_ulonglong(long v) {
        write_longlong(v);
    }

    public void write_float(float v) {
        write_long(Float.floatToIntBits(v));
    }

    public void write_double(double v) {
        write_longlong(Double.doubleToLongBits(v));
    }

    /** Length with the terminating zero, the characters as octets, the zero. */
    public void write_string(String v) {
        // The length is n + 1 for the terminator, so "abc" writes 4, then a, b, c and 0; each char
        // keeps only its low eight bits.
        int n = v.length();
        write_long(n + 1);
        ensure(n + 1);
        for (int i = 0; i < n; i++)
            buf[size++] = (byte) v.charAt(i);
        buf[size++] = 0;
    }

    /** GIOP 1.0: length in characters with the terminating zero, each character two octets. */
    public void write_wstring(String v) {
        // Characters go as aligned two-octet shorts, ending with a zero character that
        // read_wstring reads and drops.
        write_long(v.length() + 1);
        for (int i = 0; i < v.length(); i++)
            write_wchar(v.charAt(i));
        write_wchar((char) 0);
    }

    public void write_boolean_array(boolean[] v, int off, int len) {
        for (int i = 0; i < len; i++) write_boolean(v[off + i]);
    }

    public void write_char_array(char[] v, int off, int len) {
        for (int i = 0; i < len; i++) write_char(v[off + i]);
    }

    public void write_wchar_array(char[] v, int off, int len) {
        for (int i = 0; i < len; i++) write_wchar(v[off + i]);
    }

    public void write_octet_array(byte[] v, int off, int len) {
        // Bulk copy with no alignment, after one capacity check.
        ensure(len);
        System.arraycopy(v, off, buf, size, len);
        size += len;
    }

    public void write_short_array(short[] v, int off, int len) {
        for (int i = 0; i < len; i++) write_short(v[off + i]);
    }

    public void write_ushort_array(short[] v, int off, int len) {
        write_short_array(v, off, len);
    }

    public void write_long_array(int[] v, int off, int len) {
        for (int i = 0; i < len; i++) write_long(v[off + i]);
    }

    public void write_ulong_array(int[] v, int off, int len) {
        write_long_array(v, off, len);
    }

    public void write_longlong_array(long[] v, int off, int len) {
        for (int i = 0; i < len; i++) write_longlong(v[off + i]);
    }

    public void write_ulonglong_array(long[] v, int off, int len) {
        write_longlong_array(v, off, len);
    }

    public void write_float_array(float[] v, int off, int len) {
        for (int i = 0; i < len; i++) write_float(v[off + i]);
    }

    public void write_double_array(double[] v, int off, int len) {
        for (int i = 0; i < len; i++) write_double(v[off + i]);
    }

    /** A nil reference goes as an IOR with no type id and no profile. */
    public void write_Object(org.omg.CORBA.Object obj) {
        if (obj == null) {
            new IOR().write(this);
            return;
        }
        Delegate d = null;
        try {
            // _get_delegate throws BAD_OPERATION when no delegate is set; d then stays null and
            // the object is connected below.
            d = ((ObjectImpl) obj)._get_delegate();
        } catch (org.omg.CORBA.BAD_OPERATION e) {
        }
        if (!(d instanceof Representation)) {
            // The object is connected to the ORB and its delegate fetched again; the cast that
            // follows expects a Representation.
            orb.connect(obj);
            d = ((ObjectImpl) obj)._get_delegate();
        }
        ((Representation) d).getIOR().write(this);
    }

    public void write_TypeCode(TypeCode tc) {
        // The type code is turned into the ORB's own implementation before it is written.
        TypeCodeImpl.convertToNative(orb, tc).write(this);
    }

    public void write_any(Any any) {
        // Type code first, then the value, the order read_any expects.
        write_TypeCode(any.type());
        any.write_value(this);
    }

    public void write_Principal(Principal p) {
        byte[] name = p.name();
        // Length as a long, then the octets without alignment, as read_Principal reads them.
        write_long(name.length);
        write_octet_array(name, 0, name.length);
    }
}
