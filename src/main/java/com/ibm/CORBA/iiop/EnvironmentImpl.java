package com.ibm.CORBA.iiop;

/**
 * Holds the exception a dynamic request ended with.
 */
public class EnvironmentImpl extends org.omg.CORBA.Environment {
    private Exception exception;

    public EnvironmentImpl(ORB orb) {
    }

    public Exception exception() {
        return exception;
    }

    public void exception(Exception e) {
        exception = e;
    }

    /**
     * After clear, exception() returns null until a new exception is set.
     */
    public void clear() {
        exception = null;
    }
}
