package com.ibm.CORBA.iiop;

/**
 * The bytes of a whole GIOP message, as a message interceptor sees and may replace them.
 */
public final class MessageHolder {
    /**
     * Public and non-final so an interceptor can assign a new array.
     */
    public byte[] value;

    public MessageHolder(byte[] value) {
        this.value = value;
    }
}
