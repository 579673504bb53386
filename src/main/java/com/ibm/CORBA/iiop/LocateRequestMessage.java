/*
 * Carries the request id and object key of a GIOP LocateRequest. write puts them after the GIOP
 * header that Message writes, and read parses them once createFromHeader has taken that header.
 */
package com.ibm.CORBA.iiop;

/**
 * GIOP 1.0 LocateRequest: request id and object key.
 */
public final class LocateRequestMessage extends Message {
    private byte[] objectKey;

    LocateRequestMessage() {
    }

    public LocateRequestMessage(int requestId, byte[] objectKey) {
        super(3);
        this.requestId = requestId;
        this.objectKey = objectKey;
    }

    public byte[] getObjectKey() {
        return objectKey;
    }

    public void write(org.omg.CORBA.portable.OutputStream os) {
        super.write(os);
        os.write_long(requestId);
        // The key goes out as a long count and then the octets, which read takes back in the same
        // order.
        os.write_long(objectKey.length);
        os.write_octet_array(objectKey, 0, objectKey.length);
    }

    void read(org.omg.CORBA.portable.InputStream is) {
        requestId = is.read_long();
        objectKey = ((CDRInputStream) is).read_octets(is.read_long());
    }
}
