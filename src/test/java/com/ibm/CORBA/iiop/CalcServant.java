/*
 * Serves CalcStub's interface for the tests by reading each operation's arguments from the numeric
 * array l and the object array o that CalcStub fills, writing results back into the same slots,
 * and recording one-way notes in a queue the tests poll.
 */
package com.ibm.CORBA.iiop;

import com.ibm.CORBA.portable.OperationDescriptor;
import com.ibm.CORBA.portable.Skeleton;

import java.util.concurrent.ArrayBlockingQueue;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.Context;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.StringHolder;

/** Test servant of CalcStub's interface. */
public class CalcServant extends Skeleton {
    /**
     * Holds up to four notes; add throws IllegalStateException once full, so tests must poll what
     * they send.
     */
    final ArrayBlockingQueue<String> notes = new ArrayBlockingQueue<String>(4);

    public String[] _ids() {
        return new String[] { "IDL:test/Calc:1.0" };
    }

    public OperationDescriptor[][] _get_dispatch_table() {
        return new OperationDescriptor[][] { CalcStub.__ops };
    }

    public Object _dispatch(int group, int op, long[] l, Object[] o, Context ctx) {
        switch (op) {
        case 0:
            // Operation 0 is mix: l[1] carries a as unsigned 32 bits, so the cast restores its
            // sign, e.g. 4294967293 gives -3; the result goes back masked into l[0].
            int a = (int) l[1];
            ((StringHolder) o[1]).value = o[0] + "+" + a;
            ((IntHolder) o[2]).value += a;
            l[0] = (2 * a) & 0xffffffffL;
            return null;
        case 1:
            // Operation 1 is fail: how 1 returns the user exception in its holder for the ORB to
            // marshal, any other value throws BAD_PARAM with minor code 7.
            if (l[0] == 1)
                return new CalcStub.OopsHolder(new CalcStub.Oops("one"));
            throw new BAD_PARAM(7, CompletionStatus.COMPLETED_NO);
        default:
            notes.add((String) o[0]);
            return null;
        }
    }
}
