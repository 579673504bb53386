/*
 * Checks IIOP over SSL between two ORBs in one JVM: the server names its key ring under
 * SSLCustomizedCAName and the client its trusted CA under SSLTrustedCAName. A mix call must then
 * succeed while a client interceptor records the connection data of the request, and a connection
 * that sends no handshake must not stop the listener.
 */
package com.ibm.CORBA.iiop;

import static org.junit.Assert.*;

import java.net.Socket;
import java.util.Properties;

import org.junit.Test;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.StringHolder;

public class SSLTest {
    static ORB init(String ring, String name) {
        Properties props = new Properties();
        props.put("org.omg.CORBA.ORBClass", "com.ibm.CORBA.iiop.ORB");
        props.put("com.ibm.CORBA.LocalHost", "127.0.0.1");
        props.put("com.ibm.CORBA.EnableSSLSecurity", "true");
        // ring is the property key, and name picks a nested class of ORBKeyRings as its value.
        props.put(ring, "com.ibm.sslight.ORBKeyRings$" + name);
        return (ORB) org.omg.CORBA.ORB.init(new String[0], props);
    }

    /** A call over IIOP/SSL, its connection data telling SSL and the QOP of ClientStyleProperties. */
    @Test
    public void callOverSSL() {
        ORB server = init("com.ibm.CORBA.SSLCustomizedCAName", "Server");
        ORB client = init("com.ibm.CORBA.SSLTrustedCAName", "CA");
        CalcServant servant = new CalcServant();
        server.connect(servant);
        // A one-element array lets the anonymous interceptor hand back the connection data it
        // sees.
        final ConnectionData[] seen = new ConnectionData[1];
        new RequestInterceptor(client) {
            protected void client_marshalled_request(RequestHolder rh) {
                seen[0] = rh.connectionData();
            }
        };
        StringHolder t = new StringHolder();
        IntHolder n = new IntHolder(1);
        // mix(2, "s", t, n=1) returns 2*2=4 and sets t to "s+2".
        assertEquals(4, ORBTest.stub(client.string_to_object(server.object_to_string(servant))).mix(2, "s", t, n));
        assertEquals("s+2", t.value);
        assertEquals("SSL", seen[0].getProtocol());
        // SSL type I with the standard authenticity model: all but confidentiality
        assertEquals(0x1f, ((SSLConnectionData) seen[0]).getPerformQOP());
    }

    /** A client whose handshake fails leaves the listener accepting. */
    @Test
    public void failedHandshakeLeavesListenerOpen() throws Exception {
        ORB server = init("com.ibm.CORBA.SSLCustomizedCAName", "Server");
        ORB client = init("com.ibm.CORBA.SSLTrustedCAName", "CA");
        CalcServant servant = new CalcServant();
        server.connect(servant);
        // Plain bytes that are not an SSL handshake go straight to the listener port, and the
        // socket is closed before the real call is made.
        Socket plain = new Socket("127.0.0.1", server.getListenerPort());
        plain.getOutputStream().write("GIOP not a handshake".getBytes());
        plain.close();
        assertEquals(4, ORBTest.stub(client.string_to_object(server.object_to_string(servant))).mix(2, "s", new StringHolder(), new IntHolder(1)));
    }
}
