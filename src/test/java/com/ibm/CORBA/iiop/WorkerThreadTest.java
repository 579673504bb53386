/*
 * Drives WorkerThread with a hand-made Connection that replays one marshalled one-way request for
 * note, so the test can check that the worker finishes, calls requestEnds once, never replies, and
 * delivers the argument to the servant.
 */
package com.ibm.CORBA.iiop;

import static org.junit.Assert.*;

import com.ibm.CORBA.portable.OperationDescriptor;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import org.junit.Test;

public class WorkerThreadTest {

    /** A one-way request ends its worker without Thread.stop, which throws on Java 17. */
    @Test
    public void oneWayRequestEndsWorker() throws Exception {
        ORBTest.start();
        byte[] key = ORBTest.iorOf(ORBTest.servant).getProfile().getObjectKey();
        IIOPOutputStream os = new IIOPOutputStream((ORB) ORBTest.server, null);
        RequestMessage request = new RequestMessage(7, false, key, "note");
        request.write(os);
        os.write_wstring("w");
        // The size is patched into the header only after the wstring body has been written.
        request.setSize(os.buf, os.size);
        final byte[] bytes = os.toByteArray();
        final int[] ended = { 0 };

        // The initializer sets the ORB the connection exposes; sendReply fails the test because a
        // one-way request must get no reply.
        Connection conn = new Connection() {
            { orb = (ORB) ORBTest.server; }
            public InputStream getInputStream() { return new ByteArrayInputStream(bytes); }
            public IIOPInputStream createInputStream() throws Exception {
                IIOPInputStream in = new IIOPInputStream(orb, this);
                in.prefill();
                return in;
            }
            public IIOPInputStream invoke(IIOPOutputStream out, OperationDescriptor op) { return null; }
            public void sendReply(IIOPOutputStream out) { fail("reply to a one-way request"); }
            public void requestBegins() { }
            public void requestEnds() { ended[0]++; }
            public void stampTime() { }
        };
        // run is called on the test thread rather than started, so it has finished before the
        // asserts.
        new WorkerThread(conn).run();
        assertEquals(1, ended[0]);
        assertEquals("w", ORBTest.servant.notes.poll());
    }
}
