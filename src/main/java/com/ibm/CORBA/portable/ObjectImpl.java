package com.ibm.CORBA.portable;

/**
 * Base of the IDL stubs; each operation goes through _invoke to the delegate.
 */
public abstract class ObjectImpl extends org.omg.CORBA.portable.ObjectImpl {

    /**
     * Returns null on success, else the user exception holder; a result replaces its slot.
     */
    public Object _invoke(OperationDescriptor op, long[] l, Object[] o) {
        // No Context is passed. The delegate must be this package's Delegate, or the cast throws
        // ClassCastException.
        return ((Delegate) _get_delegate()).invoke(this, op, l, o, null);
    }
}
