/*
 * Exercises the Dynamic Invocation and Skeleton Interfaces between two ORBs: the client builds
 * Requests of Any arguments, and the server answers either through Dyn, a DynamicImplementation
 * that reads its parameters from an NVList, or through the compiled CalcServant skeleton. The any
 * helper makes every typed value by marshalling members in order and reading them back under a
 * TypeCode, so structs, exceptions and primitives are all built the same way.
 */
package com.ibm.CORBA.iiop;

import static org.junit.Assert.*;

import org.junit.Test;
import org.omg.CORBA.ARG_IN;
import org.omg.CORBA.ARG_INOUT;
import org.omg.CORBA.ARG_OUT;
import org.omg.CORBA.Any;
import org.omg.CORBA.DynamicImplementation;
import org.omg.CORBA.NVList;
import org.omg.CORBA.Request;
import org.omg.CORBA.ServerRequest;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.UnknownUserException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public class DIITest {
    static org.omg.CORBA.ORB server = ORBTest.init(), client = ORBTest.init();
    static TypeCode tLong = server.get_primitive_tc(TCKind.tk_long);
    static TypeCode tString = server.get_primitive_tc(TCKind.tk_string);
    static TypeCode pair = server.create_struct_tc("IDL:test/Pair:1.0", "Pair", new StructMember[] {
        new StructMember("n", tLong, null), new StructMember("s", tString, null) });
    static TypeCode bad = server.create_exception_tc("IDL:test/Bad:1.0", "Bad", new StructMember[] {
        new StructMember("why", tString, null) });

    /**
     * Members are written in order, an Integer as a long and anything else cast to String, then
     * read as one value of tc; any(pair, 4, "s") gives Pair{n=4, s="s"}.
     */
    static Any any(TypeCode tc, Object... members) {
        OutputStream os = server.create_output_stream();
        for (Object m : members) {
            if (m instanceof Integer) os.write_long((Integer) m);
            else os.write_string((String) m);
        }
        Any a = server.create_any();
        a.read_value(os.create_input_stream(), tc);
        return a;
    }

    /** pair(in Pair p, inout long n, out string t) returns long; raises Bad when p.n < 0. */
    static class Dyn extends DynamicImplementation {
        public String[] _ids() {
            return new String[] { "IDL:test/Dyn:1.0" };
        }

        public void invoke(ServerRequest r) {
            assertEquals("pair", r.op_name());
            // The list only declares names, types and directions; r.params fills the in and inout
            // values from the request, and the values set later on n and t are the ones sent back.
            NVList l = server.create_list(3);
            Any p = l.add_value("p", any(pair, 0, ""), ARG_IN.value).value();
            Any n = l.add_value("n", any(tLong, 0), ARG_INOUT.value).value();
            Any t = l.add_value("t", any(tString, ""), ARG_OUT.value).value();
            r.params(l);
            InputStream in = p.create_input_stream();
            int pn = in.read_long();
            String ps = in.read_string();
            if (pn < 0) {
                // An exception value starts with its repository id, so the id is passed as the
                // first member.
                r.except(any(bad, "IDL:test/Bad:1.0", ps));
                return;
            }
            // With p={4,"s"} and n=7 this gives t="s7", n=8 and a result of 5.
            t.insert_string(ps + n.extract_long());
            n.insert_long(pn * 2);
            r.result(any(tLong, pn + 1));
        }
    }

    /** Request, NVList and Any to a DynamicImplementation (ServerRequest) and to a skeleton. */
    @Test
    public void dynamicInvocation() throws Exception {
        Dyn dyn = new Dyn();
        server.connect(dyn);
        org.omg.CORBA.Object obj = client.string_to_object(server.object_to_string(dyn));

        Request r = obj._request("pair");
        r.add_in_arg().read_value(any(pair, 4, "s").create_input_stream(), pair);
        Any n = r.add_inout_arg();
        n.insert_long(7);
        Any t = r.add_out_arg();
        t.type(tString);
        r.set_return_type(tLong);
        r.invoke();
        assertEquals(5, r.return_value().extract_long());
        assertEquals(8, n.extract_long());
        assertEquals("s7", t.extract_string());

        r = obj._request("pair");
        r.add_in_arg().read_value(any(pair, -1, "neg").create_input_stream(), pair);
        r.add_inout_arg().insert_long(0);
        r.add_out_arg().type(tString);
        // Listing Bad lets the client decode the reply as an UnknownUserException whose Any holds
        // the id and then why.
        r.exceptions().add(bad);
        r.invoke();
        InputStream ex = ((UnknownUserException) r.env().exception()).except.create_input_stream();
        assertEquals("IDL:test/Bad:1.0", ex.read_string());
        assertEquals("neg", ex.read_string());

        CalcServant calc = new CalcServant();
        server.connect(calc);
        // The DII also reaches the skeleton: arguments go in declaration order a, s, t, n, so item
        // 2 is t and item 3 is n.
        Request m = client.string_to_object(server.object_to_string(calc))._request("mix");
        m.add_in_arg().insert_long(-3);
        m.add_in_arg().insert_wstring("x");
        m.add_out_arg().type(server.get_primitive_tc(TCKind.tk_wstring));
        m.add_inout_arg().insert_long(5);
        m.set_return_type(tLong);
        // Sent deferred, the reply is awaited by get_response, after which poll_response must be
        // true; a=-3 and n=5 give result -6, t "x+-3" and n 2.
        m.send_deferred();
        m.get_response();
        assertTrue(m.poll_response());
        assertEquals(-6, m.return_value().extract_long());
        assertEquals("x+-3", m.arguments().item(2).value().extract_wstring());
        assertEquals(2, m.arguments().item(3).value().extract_long());
    }
}
