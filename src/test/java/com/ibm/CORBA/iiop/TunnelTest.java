/*
 * Tests HTTP tunnelling of IIOP: a server ORB is given a servlet URL, which its IORs carry, and
 * Tunnel plays the servlet on a loopback socket. A client first resolves an iioph URL through the
 * tunnel's GET, whose answer gives the server's own address so the call goes straight to it, then
 * calls a profile whose address refuses connections, which must travel as one POST through the
 * tunnel. Tunnel.orb must be set before any request reaches the thread, and posts counts the POSTs
 * the test checks at the end.
 */
package com.ibm.CORBA.iiop;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Properties;

import org.junit.Test;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.StringHolder;

public class TunnelTest {
    /**
     * Test stand-in for the tunnel servlet: a GET with requestID=true answers the server's
     * address and id after "JBroker:"; a POST with httprequest=true carries one GIOP request,
     * which the server half of HTTPConnection hands to the ORB, and answers its reply.
     */
    static class Tunnel extends Thread {
        /**
         * Bound in the field initializer, before the constructor starts the thread, to an
         * ephemeral loopback port with a backlog of five.
         */
        final ServerSocket ss = new ServerSocket(0, 5, InetAddress.getLoopbackAddress());
        ORB orb;
        int posts;

        Tunnel() throws Exception {
            // Daemon so the endless accept loop never keeps the JVM alive after the tests.
            setDaemon(true);
            start();
        }

        public void run() {
            try {
                while (true) try (Socket s = ss.accept()) {
                    DataInputStream in = new DataInputStream(s.getInputStream());
                    String line = in.readLine(), h;
                    int length = 0;
                    // Headers are read up to the blank line; "content-length:" is 15 characters,
                    // so the rest of that line is the body length, which stays 0 if absent.
                    while (!(h = in.readLine()).isEmpty())
                        if (h.toLowerCase().startsWith("content-length:"))
                            length = Integer.parseInt(h.substring(15).trim());
                    OutputStream out = s.getOutputStream();
                    // The reply has no length header; closing the socket at the end of the try
                    // block marks the end of the body.
                    out.write("HTTP/1.0 200 OK\r\n\r\n".getBytes());
                    if (line.contains("requestID=true")) {
                        out.write(("JBroker:\nlost\n127.0.0.1\n" + orb.getListenerPort() + "\n"
                                   + orb.getServerId() + "\n").getBytes());
                    } else {
                        assertTrue(line, line.contains("httprequest=true&host=127.0.0.1&port="));
                        posts++;
                        byte[] body = new byte[length];
                        in.readFully(body);
                        // The connection reads the one request from the body already taken off the
                        // socket and writes its reply to the socket's output.
                        HTTPConnection c = new HTTPConnection(orb, "127.0.0.1", 0, new ByteArrayInputStream(body), out);
                        IIOPOutputStream os = new IIOPOutputStream(orb, c);
                        c.processInput(c.createServerInputStream(), os);
                        c.sendReply(os);
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * mix(2, "a", t, n=1) must return 4 and set t to "a+2".
     */
    static void call(org.omg.CORBA.Object obj) {
        StringHolder t = new StringHolder();
        IntHolder n = new IntHolder(1);
        assertEquals(4, ORBTest.stub(obj).mix(2, "a", t, n));
        assertEquals("a+2", t.value);
    }

    /** An iioph URL read through the servlet and written back, and a call tunnelled over HTTP. */
    @Test
    public void iiophURLsAndTunnelling() throws Exception {
        Tunnel tunnel = new Tunnel();
        String servlet = "http://127.0.0.1:" + tunnel.ss.getLocalPort() + "/servlet/iiop";
        Properties props = new Properties();
        props.put("org.omg.CORBA.ORBClass", "com.ibm.CORBA.iiop.ORB");
        props.put("com.ibm.CORBA.LocalHost", "127.0.0.1");
        props.put("com.ibm.CORBA.ServletURL", servlet);
        ORB server = (ORB) org.omg.CORBA.ORB.init(new String[0], props);
        ORB client = (ORB) ORBTest.init();
        CalcServant servant = new CalcServant();
        server.connect(servant);
        tunnel.orb = server;

        // the URL names the servlet and the user part of the object key
        IOR ior = new IOR(server.object_to_string(servant));
        // The IOR carries the servlet URL as the bytes of a tagged component of its profile.
        assertEquals(servlet, new String(ior.getProfile().getTaggedComponent(1229081859)));
        byte[] key = ior.getProfile().getObjectKey();
        ByteArrayOutputStream enc = new ByteArrayOutputStream();
        // enc's text is spliced into the iioph URL after the servlet path.
        new URLOutputStream(enc).write(key, 20, key.length - 20);
        org.omg.CORBA.Object obj = client.string_to_object(
            "iioph://127.0.0.1:" + tunnel.ss.getLocalPort() + "/servlet/iiop;" + enc + "?test/Calc");
        call(obj);
        // The written-back URL holds the server's listener port, not the tunnel's, so the resolved
        // reference points at the server itself.
        assertEquals("iioph://127.0.0.1:" + server.getListenerPort() + "/servlet/iiop;" + enc + "?test/Calc",
                     client.objectToURL("iioph", obj));

        // a profile whose address cannot be reached is called through its servlet
        ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        // Binding then closing a socket yields a loopback port that refuses connections.
        closed.close();
        ior.getProfile().setAddress("127.0.0.1", closed.getLocalPort());
        call(client.string_to_object(ior.stringify()));
        // Only the second call went through a POST; the first reached the listener directly.
        assertEquals(1, tunnel.posts);
    }
}
