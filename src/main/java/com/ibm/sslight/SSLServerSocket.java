package com.ibm.sslight;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

/**
 * A class that represents a secure SSL server socket connection.
 * The SSLServerSocket class negotiates the details of the
 * SSL connection with the client, and establishes secure
 * transation-level communication channel.
 *
 */
public class SSLServerSocket extends ServerSocket {
    /**
     * The context is kept as given and shared by every connection this socket accepts.
     */
    private SSLContext cont;
   
    /**
     * Constructs a blocking SSL server socket using the specified
     * context on the specified port.
     */
    public SSLServerSocket(int port, SSLContext sslContext) throws IOException, SSLException {
        super(port);
        cont = sslContext;
    }
   
    /**
     * Constructs a blocking SSL server socket using the specified
     * context on the specified port and backlog.
     */
    public SSLServerSocket(int port, int backlog, SSLContext sslContext) throws IOException, SSLException {
        super(port, backlog);
        cont = sslContext;
    }
   
    /**
     * Constructs a blocking SSL server socket using the specified
     * context on the specified port, backlog and local address.
     */
    public SSLServerSocket(int port, int backlog, InetAddress bindAddr, SSLContext sslContext) throws IOException, SSLException {
        super(port, backlog, bindAddr);
        cont = sslContext;
    }
   
    /**
     * Accepts a blocking SSL protected TCP connection.
     */
    public synchronized Socket accept() throws IOException {
        // Each accepted socket is wrapped in the server role. false is passed as keep_sock.
        return new SSLSocket(super.accept(), false, cont, SSLSocket.SERVER);
    }
   
    /**
     * Closes this SSL server socket.
     */
    public void close() throws IOException {
        super.close();
    }
   
    /**
     * Returns the address of the local host.
     */
    public InetAddress getInetAddress() {
        return super.getInetAddress();
    }
   
    /**
     * Returns the port that this server socket is listening on.
     */
    public int getLocalPort() {
        return super.getLocalPort();
    }
   
    /**
     * Gets a string representation of this server sockets local binding.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer("SSLServerSocket[");
        sb.append(super.toString());
        sb.append("]");
        return sb.toString();
    }
   
   
    /**
     * Returns the SSLContext that is being used to create SSL protected
     * TCP connections accepted by this server socket.
     */
    public SSLContext getContext() {
        return cont;
    }
}
