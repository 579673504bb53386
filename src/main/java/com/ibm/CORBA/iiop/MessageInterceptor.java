package com.ibm.CORBA.iiop;

/**
 * interceptor for the bytes of client-side request messages
 */
public abstract class MessageInterceptor {
    /**
     * Receives the whole message bytes together with the holder of the request they carry.
     */
    public abstract void send_request_message(MessageHolder message, RequestHolder request);
}
