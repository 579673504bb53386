/*
 * Client stub for the test interface: each method packs numeric arguments into a long array and
 * strings and holders into an Object array, hands them with the operation's descriptor to _invoke,
 * and reads results from the same arrays. A non-null return from _invoke is a user exception
 * holder. CalcServant reads the arrays with the same layout and switches on the index of each
 * descriptor in __ops, so that order and the slot positions must stay in step on both sides.
 */
package com.ibm.CORBA.iiop;

import com.ibm.CORBA.portable.ObjectImpl;
import com.ibm.CORBA.portable.OperationDescriptor;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.UserException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Test stub of "IDL:test/Calc:1.0", laid out as the lotus.domino.corba stubs are:
 * long mix(in long a, in wstring s, out wstring t, inout long n);
 * void fail(in long how) raises (Oops); oneway void note(in wstring s).
 */
public class CalcStub extends ObjectImpl {
    /**
     * Descriptors by operation number: the Class arrays give the holder class for the positions
     * that take holders (t and n of mix), fail pairs the Oops repository id with OopsHolder, and
     * note's true flag marks it one-way.
     */
    public static final OperationDescriptor[] __ops = {
        new OperationDescriptor("mix", new int[] { 3, 0x40000003, 0x4000001b, 0x8000001b, 0xc0000003 },
                                new Class[] { null, null, null, StringHolder.class, IntHolder.class },
                                new String[0], new Class[0], false),
        new OperationDescriptor("fail", new int[] { 0x40000003 }, new Class[] { null },
                                new String[] { Oops.ID }, new Class[] { OopsHolder.class }, false),
        new OperationDescriptor("note", new int[] { 0x4000001b }, new Class[] { null },
                                null, null, true),
    };

    public String[] _ids() {
        return new String[] { "IDL:test/Calc:1.0" };
    }

    public int mix(int a, String s, StringHolder t, IntHolder n) {
        // l[0] receives the result and l[1] carries a masked to unsigned 32 bits, e.g. -3 as
        // 4294967293.
        long[] l = { 0, a & 0xffffffffL };
        Object[] o = { s, t, n };
        // mix declares no user exception, so any returned holder is turned into BAD_PARAM.
        if (_invoke(__ops[0], l, o) != null)
            throw new org.omg.CORBA.BAD_PARAM();
        return (int) l[0];
    }

    public void fail(int how) throws Oops {
        // Here the argument rides in l[0] sign-extended, which is where CalcServant reads how; a
        // returned value that is not an OopsHolder is ignored.
        Object ex = _invoke(__ops[1], new long[] { how }, new Object[1]);
        if (ex instanceof OopsHolder)
            throw ((OopsHolder) ex).value;
    }

    public void note(String s) {
        // note has no numeric argument, so no long array is passed.
        _invoke(__ops[2], null, new Object[] { s });
    }

    public static class Oops extends UserException {
        static final String ID = "IDL:test/Oops:1.0";
        public String reason;

        public Oops(String reason) {
            super(ID);
            this.reason = reason;
        }
    }

    public static class OopsHolder implements Streamable {
        public Oops value;

        public OopsHolder() {
        }

        public OopsHolder(Oops value) {
            this.value = value;
        }

        /**
         * The repository id that _write puts first is read and dropped before the reason.
         */
        public void _read(InputStream in) {
            in.read_string();
            value = new Oops(in.read_string());
        }

        public void _write(OutputStream out) {
            out.write_string(Oops.ID);
            out.write_string(value.reason);
        }

        public org.omg.CORBA.TypeCode _type() {
            return null;
        }
    }
}
