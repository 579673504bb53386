package com.ibm.CORBA.iiop;

import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.MARSHAL;

/**
 * A GIOP 1.0 message: the 12-byte header ("GIOP", version 1.0, byte order, type, size at
 * offset 8), then the header of its type. Types: 0 Request, 1 Reply, 2 CancelRequest,
 * 3 LocateRequest, 4 LocateReply, 5 CloseConnection, 6 MessageError.
 */
public class Message {
    protected int requestId;
    private int type;
    private boolean littleEndian;

    public Message() {
    }

    Message(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getRequestId() {
        return requestId;
    }

    boolean isLittleEndian() {
        return littleEndian;
    }

    /** Writes the header with size 0; setSize puts the size in once the body is written. */
    public void write(org.omg.CORBA.portable.OutputStream os) {
        os.write_octet((byte) 'G');
        os.write_octet((byte) 'I');
        os.write_octet((byte) 'O');
        os.write_octet((byte) 'P');
        os.write_octet((byte) 1);
        os.write_octet((byte) 0);
        os.write_octet((byte) 0);     // big-endian
        os.write_octet((byte) type);
        // Size placeholder; setSize fills it in once the body is written.
        os.write_long(0);
    }

    /** Puts the size of the body, all but the 12 header bytes, at offset 8 (big-endian). */
    void setSize(byte[] buf, int size) {
        // The size is the whole buffer length minus 12, so a 40-byte message gets size 28.
        Utility.intToBytes(size - 12, buf, 8);
    }

    /** Reads the header of the message's type; the 12 GIOP bytes are already read. */
    void read(org.omg.CORBA.portable.InputStream is) {
    }

    /**
     * Parses the 12 GIOP bytes of hdr and returns an empty message of the type they name,
     * or throws MARSHAL when they are no GIOP 1.0 header.
     */
    static Message createFromHeader(byte[] hdr) {
        // Only GIOP 1.0 is accepted.
        if (hdr[0] != 'G' || hdr[1] != 'I' || hdr[2] != 'O' || hdr[3] != 'P' || hdr[4] != 1
                || hdr[5] != 0)
            throw new MARSHAL(0, CompletionStatus.COMPLETED_MAYBE);
        Message msg;
        switch (hdr[7]) {
        case 0:  msg = new RequestMessage(); break;
        case 1:  msg = new ReplyMessage(); break;
        case 3:  msg = new LocateRequestMessage(); break;
        case 4:  msg = new LocateReplyMessage(); break;
        // CancelRequest, CloseConnection, MessageError and unknown types get a plain Message with
        // no type header.
        default: msg = new Message(); break;
        }
        // The type is kept even when it is unknown, so the reader can still report it.
        msg.type = hdr[7];
        // Bit 0 of the flags byte gives the byte order, and 1 means little-endian.
        msg.littleEndian = (hdr[6] & 1) != 0;
        return msg;
    }
}
