/*
 * Checks CDR marshalling: a CDROutputStream written with mixed primitives must give the exact
 * padded big-endian bytes and read back the same values through its input stream, and a
 * little-endian encapsulation must decode in its own byte order and throw MARSHAL once its bytes
 * run out.
 */
package com.ibm.CORBA.iiop;

import static org.junit.Assert.*;

import org.junit.Test;
import org.omg.CORBA.MARSHAL;

public class CDRTest {

    /** Each primitive is aligned on its size from the start of the buffer, big-endian. */
    @Test
    public void alignmentAndByteOrder() {
        CDROutputStream out = new CDROutputStream(null);
        out.write_octet((byte) 1);
        out.write_short((short) 0x0203);
        out.write_octet((byte) 4);
        out.write_long(0x05060708);
        out.write_boolean(true);
        out.write_double(1.0);
        out.write_string("ab");
        // Bytes 0-3 hold the octet, one pad byte and the short; the long waits at offset 8 after
        // three pads; the boolean sits at 12 and the double after three pads at 16; the string is
        // a length of 3 counting its NUL, then a, b, 0.
        assertArrayEquals(new byte[] {
            1, 0, 2, 3, 4, 0, 0, 0, 5, 6, 7, 8,
            1, 0, 0, 0, 0x3f, (byte) 0xf0, 0, 0, 0, 0, 0, 0,
            0, 0, 0, 3, 'a', 'b', 0 }, out.toByteArray());

        CDRInputStream in = (CDRInputStream) out.create_input_stream();
        assertEquals(1, in.read_octet());
        assertEquals(0x0203, in.read_short());
        assertEquals(4, in.read_octet());
        assertEquals(0x05060708, in.read_long());
        assertTrue(in.read_boolean());
        assertEquals(1.0, in.read_double(), 0);
        assertEquals("ab", in.read_string());

        // An encapsulation in little-endian order, as another ORB may send it.
        CDRInputStream le = CDRInputStream.encapsulation(new byte[] {
            1, 0, 0x34, 0x12, 0x78, 0x56, 0x34, 0x12, 2, 0, 0, 0, 'z', 0 });
        // The first byte 1 flags little-endian; counting from that byte the short aligns to offset
        // 2, the long to 4 and the string length 2 to 8.
        assertEquals(0x1234, le.read_short());
        assertEquals(0x12345678, le.read_long());
        assertEquals("z", le.read_string());
        // All 14 bytes have been used, so one more long must fail.
        try {
            le.read_long();
            fail();
        } catch (MARSHAL e) {
        }
    }
}
