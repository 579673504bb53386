package com.ibm.CORBA.portable;

import org.omg.CORBA.Context;
import org.omg.CORBA.NO_IMPLEMENT;

/**
 * Delegate of the stubs: invoke sends one operation with its arguments in slots (primitives in
 * the long array, the rest in the Object array) and returns null on success, else the holder
 * of the user exception that came back.
 */
public abstract class Delegate extends org.omg.CORBA.portable.Delegate {

    /**
     * Result, out and inout slots are replaced or have their Holders filled when the reply is
     * read.
     */
    public abstract Object invoke(org.omg.CORBA.Object self, OperationDescriptor op,
                                  long[] l, Object[] o, Context ctx);

    /**
     * Not supported; it always throws NO_IMPLEMENT.
     */
    public org.omg.CORBA.Object get_interface_def(org.omg.CORBA.Object self) {
        throw new NO_IMPLEMENT();
    }
}
