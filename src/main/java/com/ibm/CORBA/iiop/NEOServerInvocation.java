/*
 * Parses a request's object key into server id, impl id and user key, and carries the request's
 * ORB, streams and operation name so that a server subcontract can look up the implementation and
 * its servant. The stream constructor takes both the key and the operation from the RequestMessage
 * held by the input stream. The key-only constructor fills in just the three key fields.
 */
package com.ibm.CORBA.iiop;

import org.omg.CORBA.SystemException;

/**
 * A request as the server subcontract sees it: the parts of its object key (server id at 8,
 * impl id at 12, user key length at 16, user key from 20), its operation and its streams.
 */
public class NEOServerInvocation implements ServerInvocation {
    private ORB orb;
    private IIOPInputStream in;
    private IIOPOutputStream out;
    private String methodName;
    /**
     * Stays -1, like implId, while userKey stays null, when the key is too short or its user key
     * length does not fit.
     */
    private int serverId = -1;
    private int implId = -1;
    private byte[] userKey;

    public NEOServerInvocation(ORB orb, IIOPInputStream in, IIOPOutputStream out) {
        this(((RequestMessage) in.getMessage()).getObjectKey());
        this.orb = orb;
        this.in = in;
        this.out = out;
        this.methodName = ((RequestMessage) in.getMessage()).getOperation();
    }

    public NEOServerInvocation(byte[] objkey) {
        if (objkey.length >= GenericServerSC.USERKEY_OFFSET) {
            int len = Utility.bytesToInt(objkey, GenericServerSC.USERKEYLEN_OFFSET);
            // The length must fit in the bytes after the user key offset. For example, a 24-byte
            // key with offset 20 accepts a length of at most 4, and a length of 5 leaves all three
            // fields at their defaults.
            if (len >= 0 && len <= objkey.length - GenericServerSC.USERKEY_OFFSET) {
                serverId = Utility.bytesToInt(objkey, GenericServerSC.SERVERID_OFFSET);
                implId = Utility.bytesToInt(objkey, GenericServerSC.IMPLID_OFFSET);
                userKey = new byte[len];
                System.arraycopy(objkey, GenericServerSC.USERKEY_OFFSET, userKey, 0, len);
            }
        }
    }

    public int getServerId() {
        return serverId;
    }

    public String getMethodName() {
        return methodName;
    }

    public IIOPInputStream getInputStream() {
        return in;
    }

    public IIOPOutputStream getOutputStream() {
        return out;
    }

    public ImplDef getImplDef() {
        // An unparsed key leaves implId at -1, and lookupImplDef returns null for that id.
        return orb.lookupImplDef(implId);
    }

    public byte[] getUserKey() {
        return userKey;
    }

    public Object getServant() throws SystemException {
        ImplDef implDef = getImplDef();
        // A key with no implementation gives a null servant rather than an exception.
        return implDef == null ? null : implDef.getServant(userKey);
    }

    public void postRequest() {
    }

    public void preReply() {
    }
}
