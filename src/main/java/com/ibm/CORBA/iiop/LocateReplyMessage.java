package com.ibm.CORBA.iiop;

/**
 * GIOP 1.0 LocateReply: request id and locate status (0 unknown object, 1 object here,
 * 2 object forward, followed by the IOR to use).
 */
public final class LocateReplyMessage extends Message {
    private int status;
    private IOR ior;

    /**
     * Used by createFromHeader; read fills in the fields.
     */
    LocateReplyMessage() {
    }

    public LocateReplyMessage(int requestId, int status) {
        super(4);
        this.requestId = requestId;
        this.status = status;
    }

    public int getLocateStatus() {
        return status;
    }

    public IOR getIOR() {
        return ior;
    }

    public void write(org.omg.CORBA.portable.OutputStream os) {
        // Writes the GIOP header, then the request id and status.
        super.write(os);
        os.write_long(requestId);
        os.write_long(status);
    }

    void read(org.omg.CORBA.portable.InputStream is) {
        requestId = is.read_long();
        status = is.read_long();
        // Only status 2 carries an IOR. Otherwise getIOR returns null.
        if (status == 2) {
            ior = new IOR();
            ior.read(is);
        }
    }
}
