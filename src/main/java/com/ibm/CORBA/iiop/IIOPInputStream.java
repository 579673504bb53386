package com.ibm.CORBA.iiop;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

/**
 * One whole GIOP message read from a connection; the header of its type is read by prefill,
 * the stream then stands at the start of the body.
 */
public class IIOPInputStream extends CDRInputStream {
    private Connection connection;
    private Message message;
    public IIOPOutputStream os;

    public IIOPInputStream(ORB orb, Connection connection) {
        // No buffer yet; prefill supplies it.
        super(orb, null, 0, false);
        this.connection = connection;
    }

    public final Connection getConnection() {
        return connection;
    }

    public final Message getMessage() {
        return message;
    }

    /**
     * Reads the next message from the connection: the 12 GIOP bytes, then as many as the size
     * in them says, then the header of its type.
     */
    public void prefill() throws IOException {
        InputStream in = connection.getInputStream();
        // The GIOP header is 12 bytes. Its size field at offset 8 counts only the body.
        byte[] hdr = new byte[12];
        readFully(in, hdr, 0, 12);
        message = Message.createFromHeader(hdr);
        // Byte order comes from the header's flag and is set before any body field is read.
        littleEndian = message.isLittleEndian();
        // The size is read big-endian and reversed for little-endian. For example, bytes 00 00 00
        // 10 give 16, or 268435456 when the flag says little-endian.
        int size = Utility.bytesToInt(hdr, 8);
        if (littleEndian)
            size = Integer.reverseBytes(size);
        // Rejects sizes whose sum with the 12 header bytes would overflow an int.
        if (size < 0 || size > Integer.MAX_VALUE - 12)
            throw new IOException("bad GIOP message size " + size);
        buf = readMessage(in, hdr, size);
        length = buf.length;
        // Body fields start after the 12 header bytes.
        pos = 12;
        if (orb != null && orb.CommTraceIsEnabled()) {
            System.err.println("IN COMING:");
            Utility.dump(buf, length);
        }
        // Reads the header of the message's type, leaving pos at the body.
        message.read(this);
    }

    private static byte[] readMessage(InputStream in, byte[] hdr, int size) throws IOException {
        int total = hdr.length + size;
        // The buffer starts at twice the header size (at most the total) and doubles as data
        // arrives, so a large size alone allocates nothing up front. A 100-byte body grows 24, 48,
        // 96, then 112.
        byte[] b = new byte[Math.min(total, hdr.length * 2)];
        System.arraycopy(hdr, 0, b, 0, hdr.length);
        int off = hdr.length;
        while (off < total) {
            if (off == b.length)
                b = Arrays.copyOf(b, (int) Math.min(total, 2L * b.length));
            int n = in.read(b, off, b.length - off);
            // End of stream before the whole message has arrived gives EOFException.
            if (n < 0)
                throw new EOFException();
            off += n;
        }
        return b;
    }

    private static void readFully(InputStream in, byte[] b, int off, int len) throws IOException {
        // read may return fewer bytes than asked, so this loops until len bytes are in.
        while (len > 0) {
            int n = in.read(b, off, len);
            if (n < 0)
                throw new EOFException();
            off += n;
            len -= n;
        }
    }

    /** Reads a string and goes back, as for the repository id of a user exception. */
    public String peek_string() {
        int at = pos;
        String s = read_string();
        // Restoring pos lets the real reader read the same string again.
        pos = at;
        return s;
    }
}
