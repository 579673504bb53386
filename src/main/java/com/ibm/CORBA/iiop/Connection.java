package com.ibm.CORBA.iiop;

import com.ibm.CORBA.portable.OperationDescriptor;

import java.io.InputStream;
import java.net.InetAddress;

import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.SystemException;

/**
 * A transport to one peer: requests go out on it and their replies come back on it, and
 * requests that come in on it are answered on it.
 */
public abstract class Connection {
    protected ORB orb;
    protected ConnectionTable connectionTable;
    protected boolean debug = false;
    protected long timeStamp;

    /**
     * This counter is shared by every connection in the process. It is read and advanced only
     * under the class lock in allocateRequestId.
     */
    private static int nextRequestId = 1;
    static String localHostName;

    private static final OperationDescriptor locateOD =
        new OperationDescriptor("_locate", null, null);

    /** The address this process gives in its own IORs. */
    public static String getLocalHost() {
        // The address is resolved once and cached. When the local address cannot be found, the
        // loopback address is used.
        if (localHostName == null) {
            try {
                localHostName = InetAddress.getLocalHost().getHostAddress();
            } catch (Exception e) {
                localHostName = "127.0.0.1";
            }
        }
        return localHostName;
    }

    public ORB getORB() {
        return orb;
    }

    /** Request ids are unique in the process, so the ORB's request table can key on them. */
    public int allocateRequestId() {
        // Locks the class rather than the instance, because the counter is static and shared by
        // all connections.
        synchronized (Connection.class) {
            return nextRequestId++;
        }
    }

    void dprint(String msg) {
        if (debug)
            System.err.println(getClass().getName() + ": " + msg);
    }

    /**
     * Returns null here. Subclasses with a socket return its data.
     */
    public ConnectionData getConnectionData() {
        return null;
    }

    public String localHost() {
        return getLocalHost();
    }

    /**
     * Returns 0 unless a subclass overrides it.
     */
    public int localPort() {
        return 0;
    }

    /**
     * Asks the peer where the object with this key is: null when it is there, the IOR to use
     * instead when it is forwarded; OBJECT_NOT_EXIST when the peer does not know it.
     */
    public IOR locate(byte[] objectKey) throws SystemException {
        // The request id comes from the process-wide counter, so the reply can be matched to it.
        LocateRequestMessage request = new LocateRequestMessage(allocateRequestId(), objectKey);
        IIOPOutputStream os = new IIOPOutputStream(orb, this);
        request.write(os);
        // The message is attached after it is written, so invoke can read its request id.
        os.setMessage(request);
        LocateReplyMessage reply = (LocateReplyMessage) os.invoke(locateOD).getMessage();
        // Status 1 means the object is here and 2 is a forward with an IOR. Status 0 and any other
        // value become OBJECT_NOT_EXIST.
        switch (reply.getLocateStatus()) {
        case 1:
            return null;
        case 2:
            return reply.getIOR();
        default:
            throw new OBJECT_NOT_EXIST(1, CompletionStatus.COMPLETED_NO);
        }
    }

    /** Sends a request; for a two-way one, waits for its reply and returns it. */
    public abstract IIOPInputStream invoke(IIOPOutputStream out, OperationDescriptor op)
        throws SystemException;

    public abstract void sendReply(IIOPOutputStream out) throws Exception;

    public abstract IIOPInputStream createInputStream() throws Exception;

    public abstract InputStream getInputStream();

    public abstract void requestBegins();

    public abstract void requestEnds();

    public abstract void stampTime();
}
