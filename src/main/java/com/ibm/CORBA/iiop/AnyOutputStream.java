package com.ibm.CORBA.iiop;

/**
 * Output stream of an Any; what it gives to read is an AnyInputStream, which the Any keeps
 * without copying.
 */
class AnyOutputStream extends CDROutputStream {
    AnyOutputStream(ORB orb) {
        super(orb);
    }

    AnyOutputStream(ORB orb, int initialSize) {
        super(orb, initialSize);
    }

    public org.omg.CORBA.portable.InputStream create_input_stream() {
        // The bytes are a copy of what has been written so far, so later writes do not show in the
        // input stream.
        return new AnyInputStream(orb, toByteArray(), size, false);
    }
}
