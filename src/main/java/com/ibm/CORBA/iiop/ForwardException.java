package com.ibm.CORBA.iiop;

/**
 * Thrown by a server subcontract to answer a request or locate request with a location
 * forward to another IOR.
 */
public class ForwardException extends Exception {
    private IOR ior;

    /**
     * The IOR is kept as given, and getIOR returns this same object.
     */
    public ForwardException(IOR ior) {
        this.ior = ior;
    }

    public IOR getIOR() {
        return ior;
    }
}
