package com.ibm.CORBA.portable;

import org.omg.CORBA.Context;

/**
 * Base of the servants. The server subcontract finds an operation by name in the dispatch
 * table, unmarshals its in and inout arguments into slots as the stubs lay them out, and calls
 * _dispatch with the group and index found; a non-null result is a user exception holder.
 */
public abstract class Skeleton extends org.omg.CORBA.portable.ObjectImpl {

    public abstract OperationDescriptor[][] _get_dispatch_table();

    /**
     * group and op index _get_dispatch_table()[group][op].
     */
    public abstract Object _dispatch(int group, int op, long[] l, Object[] o, Context ctx);
}
