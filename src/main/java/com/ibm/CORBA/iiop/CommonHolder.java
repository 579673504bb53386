package com.ibm.CORBA.iiop;

// Gives generic access to the value held by a Holder implementation.

public interface CommonHolder {
    /**
     * Returns the value the holder currently holds.
     */
    public Object getValue();
    public void setValue (Object o);
}
