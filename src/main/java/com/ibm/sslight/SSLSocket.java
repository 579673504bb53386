package com.ibm.sslight;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketException;
import java.net.UnknownHostException;

/** SSL client and server sockets.
 */
public class SSLSocket extends Socket
{
  /** <code>SERVER</code> is used to identify SSL server connections. 
    * This role is most often authenticated using X.509 certificates, but may
    * occasionally be authenticated using other strategies as well.
    * @see SSLContext#setPublicKeyStore
    */
  public final static boolean SERVER = true;

  /** <code>CLIENT</code> is used to identify SSL client connections. */
  public final static boolean CLIENT = false;

  /** Socket layerred under the SSL session layer. */
  private Socket sock;

  /** Configuration object. */
  private SSLContext cont;

  /** This object implements the protocol layer over <code>sock</code>. */
  private SSLConnection conn;


  /** Role performed by this SSL socket. */
  private boolean role;

  /** Flag set if socket nonblocking operation is requested. */
  private boolean async;
  
  /**
   * Settings of the underlying socket, captured by install only when keep_sock is true and put back by
   * uninstall(true); sock_linger holds -1 when linger was off.
   */
  private int sock_timeout, sock_linger;

  /** Read timeout. */
  int timeout;


  /** Create, initialize, and bind an SSL socket layer over an existing 
    * client or server socket.
    * @param sock socket to use as communications layer.
    */
  private void install(Socket sock, boolean keep_sock, SSLContext ctxt, 
		       boolean role, int port)
  throws IOException, SSLException
  {
    // The context is checked before any other field is set, so a null context leaves sock and conn
    // unset.
    if ((cont = ctxt) == null) throw new SSLException();

    // bind input and output sockets.
    this.sock = sock; this.role = role; this.async = ctxt.asyncConnections;
    // These are saved before the timeout and linger are overwritten below. When sock is this,
    // super is called because this class overrides getSoTimeout and getSoLinger to report
    // SSL-level values rather than the socket's own.
    if (keep_sock) {
      sock_timeout = sock != this ? sock.getSoTimeout() :	super.getSoTimeout();
      try {
	  sock_linger = sock != this ? sock.getSoLinger() : super.getSoLinger();
      } catch (Throwable t) {/* Just in case getSoLinger() isn't supported.*/}
    }

    // switch input and output sides of the socket into nonblocking mode.
    if (sock != this) { sock.setSoTimeout(100); }
    else super.setSoTimeout(100);
    try {
	sock.setSoLinger(true, 100);
    } catch (Throwable t) {  /* Just in case setSoLinger isn't supported. */ }

    // create SSL connection objects.
    conn = role == CLIENT 
      ? new SSLClient(this, keep_sock, cont, port,!async)
      : new SSLServer(this, keep_sock, cont, !async);

  } // install(Socket, boolean, SSLContext, boolean, int).


  /** Installs SSL over this connected socket; a failed install leaves conn unset, so the
    * socket is closed here.
    */
  private void installOrClose(SSLContext ctxt, boolean role, int port)
  throws IOException, SSLException
  {
    try {
      install(this, false, ctxt, role, port);
    } finally {
      if (conn == null) {
	try { super.close(); } catch (IOException e) { /* keep the install failure */ }
      }
    }
  } // installOrClose(SSLContext, boolean, int).


  /** Shutdown the SSL socket: restore the saved socket settings if
    * <code>keep_sock</code> is true, otherwise close the communication socket.
    */
  final void uninstall(boolean keep_sock)
  throws IOException
  {
    // With keep_sock true the underlying socket stays open and only its saved timeout and linger are
    // restored; otherwise it is closed. When sock is this, super.close is used because this
    // class's close goes to conn.
    if (keep_sock) {
      // Socket.getSoLinger reports -1 for linger off, and this maps it back to a disabled flag
      // with a 0 time. For example, a saved -1 gives setSoLinger(false, 0) and a saved 5 gives
      // setSoLinger(true, 5).
      boolean linger = sock_linger != -1;
      if (!linger) sock_linger = 0;
      if (sock != this) {
  	try { sock.setSoLinger(linger,sock_linger); } 
	catch (Throwable t) {/* Just  in case setSoLinger isnt't supported.*/}
	sock.setSoTimeout(sock_timeout);
      }
      else {
 	// super is required here, because this class's setSoLinger ignores its arguments and its
 	// setSoTimeout only records an SSL read timeout.
 	try { super.setSoLinger(linger, sock_linger); }
        catch (Throwable t) {/* Just in case setSoLinger isn't supported.*/ }
	super.setSoTimeout(sock_timeout);
      }
    }
    else if (this == sock) super.close();
    else sock.close();
  } // uninstall(boolean).


  /** Return the raw output sub-socket. */
  final OutputStream getRawOutputStream()
  throws IOException
  {
    // super is required, because the overridden getOutputStream returns the SSL stream from conn
    // rather than the raw transport.
    return this == sock ? super.getOutputStream() : sock.getOutputStream();
  }


  /** Return the raw input sub-socket. */
  final InputStream getRawInputStream()
  throws IOException
  {
    // super is required, because the overridden getInputStream returns the SSL stream from conn
    // rather than the raw transport.
    return this == sock ? super.getInputStream() : sock.getInputStream();
  }


  /** Create a secure client socket.
    * A secure, nonblocking client socket is created, configured, and
    * bound to the specified host address and port number.
    * @param host Internet address or name of server host.
    * @param port port to connect on host.
    * @param ctxt SSL context to use in configuring the connection.
    * @param role local SSL role (SERVER or CLIENT).
    */
  public SSLSocket(String host, int port, SSLContext ctxt, boolean role)
  throws UnknownHostException, IOException, SSLException
  {
    // super connects the socket before install, which then layers SSL over this same socket and
    // passes the port to SSLClient.
    super(host, port);
    installOrClose(ctxt, role, port);
  } // SSLSocket(String, int, SSLContext, boolean).


  /** Create a secure client socket.
    * A secure, nonblocking client socket is created, configured, and
    * bound to the specified host Internet address and port number.
    * @param host Internet address of server host.
    * @param port port to connect on host.
    * @param ctxt SSL context to use in configuring the connection.
    * @param role local SSL role (SERVER or CLIENT).
    */
  public SSLSocket(InetAddress host, int port, SSLContext ctxt, boolean role)
  throws IOException, UnknownHostException, SSLException
  {
    super(host, port);
    installOrClose(ctxt, role, port);
  } // SSLSocket(InetAddress, int, SSLContext, boolean).


  /** Create a secure socket over an existing socket.
    * A secure, nonblocking socket is created, configured, and
    * bound to the specified socket. The input and output sides of the 
    * socket are placed into nonblocking mode.
    * @param sock Local socket to offer secure protection.
    * @param state Restore old socket configuration when closing, if true
    * @param ctxt SSL context to use in configuring the connection.
    * @param role local SSL role (SERVER or CLIENT).
    */
  public SSLSocket(Socket sock, boolean state, SSLContext ctxt, boolean role)
  throws IOException, SSLException
  {
    // This object's own Socket is never connected here. All transport goes through the given
    // socket, which must not be null.
    install(sock, state, ctxt, role, sock.getPort());
  } // SSLSocket(Socket, boolean, SSLContext, boolean).


  /** Closes this socket.
    * <p>Closes the SSL connection.
    */
  public void close()
  throws IOException
  {
    // Closing goes through the SSL connection, not through Socket.close, but for a socket whose
    // connect failed: Socket's constructor closes it before install has made conn.
    if (conn == null) {
      super.close();
      return;
    }
    conn.close();
  } // close().


  /** Return an OutputStream for writing bytes to this socket.
    * @return A stream for writing to this socket.
    */
  public OutputStream getOutputStream()
  throws IOException
  {
    return conn.getOutputStream();
  } // getOutputStream().


  /** Return an InputStream for reading bytes from this socket.
    * @return A stream for reading from this socket.
    */
  public InputStream getInputStream()
  throws IOException
  {
    return conn.getInputStream();
  } // getInputStream().


  /** Return locally evaluated client/server role of this session.
    * @return locally evaluated client/server role of this session.
    */
  public boolean getRole()
  {
    return role; 
  } // getRole().


  /** Returns the remote IP address to which this socket is connected, 
    * or null if the socket is not connected.
    * @return The remote internet address.
    */
  public InetAddress getInetAddress()
  {
    // Address and port queries go to the wrapped socket when there is one, because this object's
    // own Socket is unconnected in that case.
    return this == sock ? super.getInetAddress() : sock.getInetAddress();
  } // getInetAddress().
    
    
  /**  Returns the local IP address to which this socket is bound,
    * or null if the socket is not connected.
    * @return The local internet address.
    */
  public InetAddress getLocalAddress()
  {
    return this == sock ? super.getLocalAddress() : sock.getLocalAddress();
  }	// getLocalAddress().
    
    
  /** Return the remote port to which this socket is connected, or 0 if the
    * socket is not connected.
    * @return TCP port number for the connection.
    */
  public int getPort()
  {
    return this == sock ? super.getPort() : sock.getPort();
  } // getPort().
  
  
  /** Returns the local port to which this socket is bound, or -1 if the 
    * socket is not connected.
    * @return TCP port for the connection.
    */
  public int getLocalPort()
  {
    return this == sock ? super.getLocalPort() : sock.getLocalPort();
  } // getLocalPort().


  /** Sets this socket's timeout, in milliseconds. 
    * <p>Only supported in asynchronous APIs.
    * @param timeout milliseconds to elapse before timing out.
    */
  public synchronized void setSoTimeout(int timeout)
  throws SocketException
  {
    // the timeout is only kept if asynchronous connections are enabled.
    if (cont.asyncConnections) this.timeout = timeout;
  } // setSoTimeout(int).
  
  
  /** Returns the socket timeout in milliseconds. 
    * <p>Only supported in asynchronous APIs.
    * @return socket timeout in milliseconds, or 0 if no timeout set.
    */
  public synchronized int getSoTimeout()
  throws SocketException
  {
    // Holds the last value accepted by setSoTimeout, 0 until then. It is not the 100 ms timeout
    // that install sets on the transport.
    return timeout;
  } // getSoTimeout().
  
  
  /** SO_LINGER cannot be changed on an SSL socket; this call has no effect.
    * @param on whether or not to linger on close.
    * @param linger how long to linger for, if on is true.
    */
  public void setSoLinger(boolean on, int linger)
  throws SocketException
  { 
  } // setSoLinger(boolean, int).
  

  /** Get the setting for SO_LINGER.
    * @return always -1.
    */
  public int getSoLinger()
  throws SocketException
  { 
    // This is a fixed value; the transport's real linger setting is not reported here.
    return -1;
  } // getSoLinger().
  

  /** TCP_NODELAY cannot be changed on an SSL socket; this call has no effect.
    * @param on true causes writes to be dispatched as soon as possible.
    */
  public void setTcpNoDelay(boolean on)
  throws SocketException
  { 
  } // setTcpNoDelay(boolean).
  

  /** Check whether TCP_NODELAY is enabled. 
    * @return always false.
    */
  public boolean getTcpNoDelay()
  throws SocketException
  { 
    // This is a fixed value; the transport's real TCP_NODELAY setting is not reported here.
    return false;
  } // getTcpNoDelay().
  

  /** Get SSLSocket description.
    * This method returns a string representation of the SSLSocket for
    * debugging purposes.
    * @return string describing the socket.
    */
  public String toString() {
    // The text describes the transport socket, whether wrapped or this one.
    return new StringBuffer().append("SSLSocket[")
      .append(this == sock ? super.toString() : sock.toString())
      .append("]")
      .toString();
  } // toString().


  /** Return the security configuration used by this secure channel.
    * @return security configuration used by this secure channel.
    */
  public SSLContext getContext() { return cont; }


  /** Return the security rules used by this secure channel.
    * <P>The return value is not entirely immutable, but care should be taken
    * in modifying the contents of the returned structure by those using
    * packages.
    * @return security rules used by this secure channel.
    */
  public SSLSession getSession() { return conn.session; }

    
  /** Get the negotiated cipher suite.
    * @return cipher-suite name encoded as a string.
    */
  public String getCipherSuite() { 
    // The negotiated suite is stored as a code, which SSLContext maps to a name.
    return SSLContext.getCipherSuite(conn.session.cipher_suite);
  }


  /** Get the negotiated data compression method.
    * @return compression method name encoded as a string.
    */
  public String getCompressionMethod() { 
    return SSLContext.getCompressionMethod(conn.session.compression_method);
  }


  /** Get the peer certificate chain.
    */
  public com.ibm.sslight.SSLCert[] getPeerCertificateChain() {
    return conn.session.peer_cert;
  }

} // class SSLSocket.
