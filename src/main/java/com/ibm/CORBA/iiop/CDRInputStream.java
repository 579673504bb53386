/*
 * Decodes CDR from a byte array, keeping one read position that each read method advances.
 * Multi-octet values are padded forward to a multiple of their size, measured from index 0. They
 * are then bounds-checked by need and byte-swapped when the sender was little-endian. Strings,
 * objects, type codes and anys are built on these primitives.
 */
package com.ibm.CORBA.iiop;

import org.omg.CORBA.Any;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.Principal;
import org.omg.CORBA.TypeCode;

/**
 * Reads CDR in the byte order the sender chose. Alignment is counted from the start of the
 * buffer, as the writer counted it.
 */
public class CDRInputStream extends org.omg.CORBA.portable.InputStream {
    protected ORB orb;
    protected byte[] buf;
    /**
     * Count of valid octets in buf; reads stop here even if the array is longer.
     */
    protected int length;
    protected int pos;
    protected boolean littleEndian;

    public CDRInputStream(ORB orb, byte[] buffer, int length, boolean littleEndian) {
        this.orb = orb;
        this.buf = buffer;
        this.length = length;
        this.littleEndian = littleEndian;
    }

    /** A stream over an encapsulation: its first octet gives the byte order. */
    static CDRInputStream encapsulation(byte[] body) {
        if (body.length < 1)
            throw new MARSHAL(0, CompletionStatus.COMPLETED_MAYBE);
        // The low bit of the first octet is the byte-order flag; reading starts after it at 1, but
        // alignment still counts it. With no ORB set, theORB falls back to ORB.init.
        CDRInputStream in = new CDRInputStream(null, body, body.length, (body[0] & 1) != 0);
        in.pos = 1;
        return in;
    }

    /** A second stream over the same bytes, from the same position. */
    public CDRInputStream dup() {
        CDRInputStream in = new CDRInputStream(orb, buf, length, littleEndian);
        // Both streams share buf and only the position is copied, so reading one does not move the
        // other.
        in.pos = pos;
        return in;
    }

    public org.omg.CORBA.ORB orb() {
        return orb;
    }

    public int available() {
        return length - pos;
    }

    private void need(int n) {
        // Rejects a negative count, such as a corrupt length, as well as any read past length.
        if (n < 0 || pos + n > length)
            throw new MARSHAL(0, CompletionStatus.COMPLETED_MAYBE);
    }

    protected final void align(int n) {
        // Skips padding: pos 5 with n 4 moves by (4 - 1) % 4 = 3 to 8, and pos 8 stays. Bounds are
        // left to the need that follows.
        pos += (n - pos % n) % n;
    }

    public int read() {
        // Unlike read_octet, this returns -1 at the end instead of throwing, and gives the octet
        // as 0 to 255.
        return pos < length ? buf[pos++] & 0xff : -1;
    }

    public boolean read_boolean() {
        return read_octet() != 0;
    }

    public char read_char() {
        return (char) (read_octet() & 0xff);
    }

    public char read_wchar() {
        return (char) read_short();
    }

    public byte read_octet() {
        need(1);
        return buf[pos++];
    }

    public short read_short() {
        align(2);
        need(2);
        int b0 = buf[pos++] & 0xff, b1 = buf[pos++] & 0xff;
        // Octets 01 02 give 0x0102 = 258 big-endian and 0x0201 = 513 little-endian.
        return (short) (littleEndian ? (b1 << 8) | b0 : (b0 << 8) | b1);
    }

    public short read_ushort() {
        return read_short();
    }

    public int read_long() {
        align(4);
        need(4);
        int v = Utility.bytesToInt(buf, pos);
        pos += 4;
        return littleEndian ? Integer.reverseBytes(v) : v;
    }

    public int read_ulong() {
        return read_long();
    }

    public long read_longlong() {
        align(8);
        need(8);
        // The low half is masked so that its sign does not spread into the high half.
        long v = ((long) Utility.bytesToInt(buf, pos) << 32) | (Utility.bytesToInt(buf, pos + 4) & 0xffffffffL);
        pos += 8;
        return littleEndian ? Long.reverseBytes(v) : v;
    }

    public long read_ulonglong() {
        return read_longlong();
    }

    public float read_float() {
        return Float.intBitsToFloat(read_long());
    }

    public double read_double() {
        return Double.longBitsToDouble(read_longlong());
    }

    public String read_string() {
        int n = read_long();
        need(n);
        // The length counts the terminating zero, so "abc" arrives as 4 followed by four octets
        // ending in 0. A zero length or a missing terminator is a MARSHAL error. Each octet
        // becomes the char of the same value, 0 to 255.
        if (n < 1 || buf[pos + n - 1] != 0)
            throw new MARSHAL(0, CompletionStatus.COMPLETED_MAYBE);
        char[] c = new char[n - 1];
        for (int i = 0; i < c.length; i++)
            c[i] = (char) (buf[pos + i] & 0xff);
        pos += n;
        return new String(c);
    }

    public String read_wstring() {
        int n = read_long();
        if (n < 1 || n > length)
            throw new MARSHAL(0, CompletionStatus.COMPLETED_MAYBE);
        // The length is in characters including the terminator; each character is an aligned
        // two-octet read, and the final terminator is read and dropped.
        char[] c = new char[n - 1];
        for (int i = 0; i < c.length; i++)
            c[i] = read_wchar();
        read_wchar();
        return new String(c);
    }

    /** n octets as a new array. */
    byte[] read_octets(int n) {
        need(n);
        byte[] b = new byte[n];
        System.arraycopy(buf, pos, b, 0, n);
        pos += n;
        return b;
    }

    public void read_boolean_array(boolean[] v, int off, int len) {
        for (int i = 0; i < len; i++) v[off + i] = read_boolean();
    }

    public void read_char_array(char[] v, int off, int len) {
        for (int i = 0; i < len; i++) v[off + i] = read_char();
    }

    public void read_wchar_array(char[] v, int off, int len) {
        for (int i = 0; i < len; i++) v[off + i] = read_wchar();
    }

    public void read_octet_array(byte[] v, int off, int len) {
        // One bounds check for the whole run, then a bulk copy.
        need(len);
        System.arraycopy(buf, pos, v, off, len);
        pos += len;
    }

    public void read_short_array(short[] v, int off, int len) {
        for (int i = 0; i < len; i++) v[off + i] = read_short();
    }

    public void read_ushort_array(short[] v, int off, int len) {
        read_short_array(v, off, len);
    }

    public void read_long_array(int[] v, int off, int len) {
        for (int i = 0; i < len; i++) v[off + i] = read_long();
    }

    public void read_ulong_array(int[] v, int off, int len) {
        read_long_array(v, off, len);
    }

    public void read_longlong_array(long[] v, int off, int len) {
        for (int i = 0; i < len; i++) v[off + i] = read_longlong();
    }

    public void read_ulonglong_array(long[] v, int off, int len) {
        read_longlong_array(v, off, len);
    }

    public void read_float_array(float[] v, int off, int len) {
        for (int i = 0; i < len; i++) v[off + i] = read_float();
    }

    public void read_double_array(double[] v, int off, int len) {
        for (int i = 0; i < len; i++) v[off + i] = read_double();
    }

    /** A nil IOR gives null. */
    public org.omg.CORBA.Object read_Object() {
        IOR ior = new IOR();
        ior.read(this);
        if (ior.isNull())
            return null;
        return theORB().iorToObjRef(ior);
    }

    public TypeCode read_TypeCode() {
        return TypeCodeImpl.read(this);
    }

    public Any read_any() {
        // The type code comes first because it tells the Any how to read the value that follows.
        TypeCode tc = read_TypeCode();
        Any any = new AnyImpl(theORB());
        any.read_value(this, tc);
        return any;
    }

    public Principal read_Principal() {
        PrincipalImpl p = new PrincipalImpl();
        // A length as a long, then that many octets.
        p.name(read_octets(read_long()));
        return p;
    }

    private ORB theORB() {
        return orb != null ? orb : (ORB) org.omg.CORBA.ORB.init();
    }
}
