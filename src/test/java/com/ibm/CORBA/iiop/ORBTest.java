package com.ibm.CORBA.iiop;

import static org.junit.Assert.*;

import java.util.Properties;
import java.util.concurrent.TimeUnit;

import org.junit.BeforeClass;
import org.junit.Test;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.portable.ObjectImpl;

public class ORBTest {
    static org.omg.CORBA.ORB server, client;
    static CalcServant servant;
    static String ior;

    /**
     * Builds an ORB with no arguments, choosing the implementation class and the local host
     * address through properties.
     */
    static org.omg.CORBA.ORB init() {
        Properties props = new Properties();
        props.put("org.omg.CORBA.ORBClass", "com.ibm.CORBA.iiop.ORB");
        props.put("com.ibm.CORBA.LocalHost", "127.0.0.1");
        return org.omg.CORBA.ORB.init(new String[0], props);
    }

    @BeforeClass
    public static void start() {
        server = init();
        client = init();
        servant = new CalcServant();
        // The servant is connected before it is stringified, so the IOR names the server's port
        // and an object key the server dispatches.
        server.connect(servant);
        ior = server.object_to_string(servant);
    }

    /**
     * Wraps an existing object's delegate in a new CalcStub instead of narrowing; obj must be an
     * ObjectImpl or the cast throws ClassCastException.
     */
    static CalcStub stub(org.omg.CORBA.Object obj) {
        CalcStub stub = new CalcStub();
        stub._set_delegate(((ObjectImpl) obj)._get_delegate());
        return stub;
    }

    /**
     * Assumes the delegate is a Representation, which holds the IOR the object was built from.
     */
    static IOR iorOf(org.omg.CORBA.Object obj) {
        return ((Representation) ((ObjectImpl) obj)._get_delegate()).getIOR();
    }

    /** Calls, exceptions, one-way, locate and forward over IIOP on loopback. */
    @Test
    public void clientAndServer() throws Exception {
        assertTrue(ior.startsWith("IOR:"));
        org.omg.CORBA.Object obj = client.string_to_object(ior);
        assertTrue(obj._is_a("IDL:test/Calc:1.0"));
        assertFalse(obj._non_existent());
        CalcStub calc = stub(obj);

        StringHolder t = new StringHolder();
        IntHolder n = new IntHolder(5);
        // With 5 in n and -3 as the number, the expected reply is -6, t becomes the text joined
        // with "+-3", and n comes back as 2; the non-ASCII character checks string marshalling
        // both ways.
        assertEquals(-6, calc.mix(-3, "x\u00e9", t, n));
        assertEquals("x\u00e9+-3", t.value);
        assertEquals(2, n.value);

        // Code 1 must raise the user exception Oops with its reason; code 2 a BAD_PARAM system
        // exception carrying minor code 7.
        try {
            calc.fail(1);
            fail();
        } catch (CalcStub.Oops e) {
            assertEquals("one", e.reason);
        }
        try {
            calc.fail(2);
            fail();
        } catch (BAD_PARAM e) {
            assertEquals(7, e.minor);
        }

        // note is one-way, so it returns before the servant runs; poll waits up to five seconds
        // for the servant to record it.
        calc.note("hello");
        assertEquals("hello", servant.notes.poll(5, TimeUnit.SECONDS));

        // A subcontract that forwards every key of its SCID to the servant.
        final IOR target = iorOf(obj);
        GenericServerSC forwarder = new StandardServerSC() {
            public void locate(byte[] key) throws ForwardException {
                throw new ForwardException(target);
            }

            public void dispatch(IIOPInputStream in, IIOPOutputStream out) throws ForwardException {
                throw new ForwardException(target);
            }
        };
        forwarder.setORB((ORB) server);
        ((ORB) server).getSubcontractRegistry().registerServer(forwarder, 5);
        // Twenty-byte key: a fixed int at offset 0, the subcontract id 5 at offset 4, and zeros
        // after.
        byte[] key = new byte[20];
        Utility.intToBytes(1246577225, key, 0);
        Utility.intToBytes(5, key, 4);
        IOR forward = new IOR("IDL:test/Calc:1.0", "127.0.0.1", target.getProfile().getPort(), key);

        Connection conn = ((ORB) client).getConnectionTable().get(target.getProfile(), "", null);
        // A locate for the servant's own key returns null because the object is here; for the
        // forwarding key it returns an IOR equivalent to target.
        assertNull(conn.locate(target.getProfile().getObjectKey()));
        assertTrue(conn.locate(key).isEquivalent(target));

        // The client follows the forward on its own, so calling mix(4, "f") reaches the servant
        // and returns 8 with "f+4".
        CalcStub forwarded = stub(client.string_to_object(forward.stringify()));
        assertEquals(8, forwarded.mix(4, "f", t, n));
        assertEquals("f+4", t.value);
        // no request leaves its holder behind: not the one-way, the failed or the forwarded one
        for (int id = 0; id < 100; id++)
            assertNull(((ORB) client).getRequestHolderTable(id));
    }

    /** A request or locate request for a key the server does not know gets OBJECT_NOT_EXIST; _non_existent answers true. */
    @Test
    public void unknownObjectKey() throws Exception {
        IOR good = iorOf(client.string_to_object(ior));
        byte[] key = good.getProfile().getObjectKey().clone();
        key[key.length - 1] ^= 0x55;                       // no servant has this user key
        byte[] junk = { 1, 2, 3 };                          // no subcontract either
        // Both the changed user key and the three-byte key are expected to fail the same way.
        for (byte[] k : new byte[][] { key, junk }) {
            IOR bad = new IOR("IDL:test/Calc:1.0", "127.0.0.1", good.getProfile().getPort(), k);
            assertTrue(client.string_to_object(bad.stringify())._non_existent());
            // Either call may raise OBJECT_NOT_EXIST; reaching fail means neither did.
            try {
                stub(client.string_to_object(bad.stringify())).note("x");
                stub(client.string_to_object(bad.stringify())).mix(1, "", new StringHolder(), new IntHolder());
                fail();
            } catch (OBJECT_NOT_EXIST e) {
            }
        }
        Connection conn = ((ORB) client).getConnectionTable().get(good.getProfile(), "", null);
        try {
            // A direct locate for an unknown key raises rather than returning null.
            conn.locate(junk);
            fail();
        } catch (OBJECT_NOT_EXIST e) {
        }
        // No one-way note for a bad key may reach the servant.
        assertNull(servant.notes.poll());
    }

    @Test
    public void badIORStrings() {
        // Each string is rejected with BAD_PARAM: empty, wrong prefix, bad or truncated hex, or a
        // corbaloc address.
        String[] bad = { "", "ior", "IOR:0", "IOR:zz00", "IOR:00000000", "corbaloc::x/y" };
        for (String s : bad) {
            try {
                client.string_to_object(s);
                fail(s);
            } catch (BAD_PARAM e) {
            }
        }
        // A null reference stringifies to a form that turns back into null.
        assertNull(client.string_to_object(client.object_to_string(null)));
    }
}
