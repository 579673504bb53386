package com.ibm.CORBA.iiop;

/**
 * The requesting principal of a GIOP 1.0 request: its name octets.
 */
public class PrincipalImpl extends org.omg.CORBA.Principal {
    /**
     * Empty rather than null until a name is set.
     */
    private byte[] name = new byte[0];

    public byte[] name() {
        return name;
    }

    public void name(byte[] value) {
        name = value;
    }
}
