package com.ibm.CORBA.iiop;

/**
 * What a request holder tells of the connection it goes over.
 */
public class ConnectionData {
    private String protocol;
    private long id;
    private java.net.Socket socket;

    /**
     * The values are kept as given. Nothing is checked here.
     */
    public ConnectionData(String protocol, long id, java.net.Socket socket) {
        this.protocol = protocol;
        this.id = id;
        this.socket = socket;
    }

    public String getProtocol() {
        return protocol;
    }

    public long getId() {
        return id;
    }

    public java.net.Socket getSocket() {
        return socket;
    }
}
