package com.ibm.CORBA.java.Exception;

import org.omg.CORBA.portable.Streamable;

/**
 * Marshals a Java exception that a servant threw as a user exception; one class per exception,
 * named after it with "Value" appended.
 */
public interface KnownException extends Streamable {
    /**
     * Takes the exception the servant threw, for this Streamable to marshal.
     */
    void setInstance(Exception e);
}
