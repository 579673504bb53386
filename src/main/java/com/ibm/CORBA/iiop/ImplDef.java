package com.ibm.CORBA.iiop;

import java.rmi.RemoteException;
import java.util.Hashtable;

/**
 * An implementation registered with the ORB: it finds the servant, and the skeleton that
 * dispatches to it, by the user part of an object key. Its id goes into each object key.
 */
public class ImplDef {
    private int implId;
    private Hashtable servants = new Hashtable();

    public ImplDef(ORB orb) {
        // Registers itself with the ORB on construction and keeps the id the ORB returns.
        implId = orb.registerImplDef(this);
    }

    public final int getImplId() {
        return implId;
    }

    public Object getSkeleton(byte[] userKey) throws RemoteException {
        // By default the servant is its own skeleton. Returns null when no servant is put under
        // the key.
        return getServant(userKey);
    }

    public Object getServant(byte[] userKey) {
        return servants.get(keyOf(userKey));
    }

    public void put(byte[] userKey, Object servant) {
        servants.put(keyOf(userKey), servant);
    }

    public void remove(byte[] userKey) {
        servants.remove(keyOf(userKey));
    }

    private static String keyOf(byte[] userKey) {
        // ISO-8859-1 maps each byte to one char, so distinct byte keys give distinct strings and
        // equal keys match by content.
        return new String(userKey, java.nio.charset.StandardCharsets.ISO_8859_1);
    }
}
