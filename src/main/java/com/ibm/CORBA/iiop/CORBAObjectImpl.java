package com.ibm.CORBA.iiop;

/**
 * A plain object reference: its type is the type id of its IOR.
 */
public class CORBAObjectImpl extends org.omg.CORBA.portable.ObjectImpl {
    /**
     * Assumes the delegate is a Representation. The single id comes from its IOR.
     */
    public String[] _ids() {
        return new String[] { ((Representation) _get_delegate()).getIOR().getTypeId() };
    }
}
