package com.ibm.CORBA.iiop;

import com.ibm.sslight.SSLSocket;

import java.io.IOException;
import java.net.Socket;
import java.util.Enumeration;
import java.util.Hashtable;

import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.CompletionStatus;

/**
 * The outgoing connections of an ORB, one per host and port.
 */
public class ConnectionTable {
    private ORB orb;
    private Hashtable table = new Hashtable();

    ConnectionTable(ORB orb) {
        this.orb = orb;
    }

    /**
     * Builds the table key, for example "h" and 683 give "h:683". get and put must both use this
     * form.
     */
    public static String createKey(String host, int port) {
        return host + ":" + port;
    }

    /**
     * The connection to the profile's address, opened on first use; an HTTPConnection through
     * the profile's servlet when the address cannot be reached.
     */
    public synchronized Connection get(Profile profile, String operation, org.omg.CORBA.Object self) {
        // The lookup and the connect both run under the table lock. Two callers never open two
        // connections for one key, but a slow connect holds up every other get.
        String key = createKey(profile.getHost(), profile.getPort());
        Connection conn = (Connection) table.get(key);
        if (conn == null) {
            try {
                // An SSL socket is used whenever the ORB has an SSL context; otherwise a plain TCP
                // socket.
                Socket socket = orb.sslContext == null ? new Socket(profile.getHost(), profile.getPort())
                    : new SSLSocket(profile.getHost(), profile.getPort(), orb.sslContext, SSLSocket.CLIENT);
                // Turns off Nagle's algorithm so small GIOP messages go out at once.
                socket.setTcpNoDelay(true);
                conn = new IIOPConnection(orb, profile.getHost(), profile.getPort(), socket,
                                          socket.getInputStream(), socket.getOutputStream(),
                                          false, this);
            } catch (IOException e) {
                // no direct way: tunnel over HTTP when the profile names a servlet
                if (profile.getTaggedComponent(1229081859) == null)
                    throw new COMM_FAILURE(1, CompletionStatus.COMPLETED_NO);
                // Reached only when the profile carries the servlet component that IOR.capitate
                // adds.
                conn = new HTTPConnection(orb, profile.getHost(), profile.getPort(), this, profile);
            }
            // The connection is cached under the profile's key either way, so later calls reuse
            // the HTTP tunnel too.
            table.put(key, conn);
            stampTime(conn);
        }
        return conn;
    }

    public synchronized void put(String key, Connection conn) {
        table.put(key, conn);
    }

    synchronized void remove(Connection conn) {
        // put can store one connection under several keys, so every key mapping to it is removed.
        for (Enumeration e = table.keys(); e.hasMoreElements();) {
            Object key = e.nextElement();
            if (table.get(key) == conn)
                table.remove(key);
        }
    }

    /**
     * Not synchronized. It writes only the connection's own field.
     */
    void stampTime(Connection conn) {
        conn.timeStamp = System.currentTimeMillis();
    }
}
