/*
 * Runs one socket in both directions. invoke writes a request and, for a two-way operation, waits
 * on a Condition until the reader thread started in the constructor stores the reply's input
 * stream under the request id. Each incoming request or locate request is handed to its own
 * WorkerThread, whose answer goes out through sendReply. sendReply and invoke both lock the output
 * stream, so messages do not interleave. close wakes any waiters, closes the socket and removes
 * the connection from its table. The closed flag lets only the first call, whether from a failed
 * write, a CloseConnection or the reader's end, do this work.
 */
package com.ibm.CORBA.iiop;

import com.ibm.CORBA.portable.OperationDescriptor;

import com.ibm.sslight.SSLSocket;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.util.Enumeration;
import java.util.Hashtable;

import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.SystemException;

/**
 * A TCP connection. Its reader thread takes each message as it comes: a reply goes to the
 * invoker waiting for its request id, a request or locate request to a new WorkerThread.
 */
public final class IIOPConnection extends Connection {
    private String remoteHost;
    private int remotePort;
    private Socket socket;
    private InputStream in;
    private OutputStream out;
    private boolean server;
    private boolean closed;
    private int requestCount;

    /** Request id -> WAITING, then the reply's input stream. */
    private Hashtable replies = new Hashtable();
    private Lock lock = new Lock();
    private Condition replied = new Condition();
    /**
     * Sentinel stored for a pending two-way request. The reader replaces it with the reply stream
     * only while it is still there.
     */
    private static final Object WAITING = new Object();

    public IIOPConnection(ORB orb, String remoteHost, int remotePort, Socket socket,
                          InputStream in, OutputStream out, boolean server,
                          ConnectionTable connectionTable) {
        this.orb = orb;
        this.remoteHost = remoteHost;
        this.remotePort = remotePort;
        this.socket = socket;
        this.in = in;
        this.out = out;
        this.server = server;
        this.connectionTable = connectionTable;
        // The reader starts inside the constructor, so every field it reads is assigned above
        // before it runs.
        ORBThread reader = new ORBThread() {
            public void run() {
                readMessages();
            }
        };
        reader.start();
    }

    public InputStream getInputStream() {
        return in;
    }

    public ConnectionData getConnectionData() {
        if (socket instanceof SSLSocket)
            return new SSLConnectionData("SSL", System.identityHashCode(this), orb.performQOP, 0);
        return new ConnectionData("IIOP", System.identityHashCode(this), socket);
    }

    public String localHost() {
        return socket.getLocalAddress().getHostAddress();
    }

    public int localPort() {
        return socket.getLocalPort();
    }

    public IIOPInputStream invoke(IIOPOutputStream os, OperationDescriptor op)
            throws SystemException {
        Integer id = new Integer(os.getMessage().getRequestId());
        lock.lock();
        try {
            if (closed)
                throw new COMM_FAILURE(1, CompletionStatus.COMPLETED_NO);
            // The id is registered before the request is written, so a reply that comes right
            // after the write finds WAITING and is not dropped as a late reply. One-way requests
            // register nothing.
            if (!op.isOneWay())
                replies.put(id, WAITING);
        } finally {
            lock.unlock();
        }
        try {
            // Writes are serialized on the output stream, which sendReply also locks, so whole
            // messages go out one at a time.
            synchronized (out) {
                os.writeTo(out);
                out.flush();
            }
        } catch (IOException e) {
            // A failed write closes the whole connection, which also wakes any other invokers
            // waiting on it.
            close();
            throw new COMM_FAILURE(2, CompletionStatus.COMPLETED_NO);
        }
        if (op.isOneWay())
            return null;
        lock.lock();
        try {
            // signalAll wakes every waiter, so each one loops to recheck its own id. It leaves the
            // loop once its entry is replaced or the connection is closed.
            while (replies.get(id) == WAITING && !closed)
                replied.wait(lock);
            // The entry is removed either way. If the connection closed first, the entry is still
            // WAITING and COMM_FAILURE is thrown with COMPLETED_MAYBE, because the peer may have
            // run the request.
            Object reply = replies.remove(id);
            if (reply instanceof IIOPInputStream)
                return (IIOPInputStream) reply;
            throw new COMM_FAILURE(3, CompletionStatus.COMPLETED_MAYBE);
        } finally {
            lock.unlock();
        }
    }

    public void sendReply(IIOPOutputStream os) throws Exception {
        synchronized (out) {
            os.writeTo(out);
            out.flush();
        }
    }

    public IIOPInputStream createInputStream() throws Exception {
        IIOPInputStream is = new IIOPInputStream(orb, this);
        is.prefill();
        return is;
    }

    void readMessages() {
        try {
            while (true) {
                // prefill blocks until a whole message is read. An end of stream or a bad header
                // leaves the loop through the catch, which closes the connection.
                IIOPInputStream is = createInputStream();
                Message msg = is.getMessage();
                switch (msg.getType()) {
                case 0:     // Request
                case 3:     // LocateRequest
                    // Each request runs on its own thread with the stream that holds it, so the
                    // reader goes straight back to reading.
                    new WorkerThread(this, is).start();
                    break;
                case 1:     // Reply
                case 4:     // LocateReply
                    Integer id = new Integer(msg.getRequestId());
                    lock.lock();
                    try {
                        // A reply nobody waits for (a late one) is dropped.
                        if (replies.get(id) == WAITING) {
                            replies.put(id, is);
                            replied.signalAll();
                        }
                    } finally {
                        lock.unlock();
                    }
                    break;
                case 5:     // CloseConnection
                    close();
                    return;
                default:    // CancelRequest and MessageError are not acted on
                    dprint("message type " + msg.getType() + " ignored");
                }
            }
        } catch (Exception e) {
            dprint("reader ends: " + e);
            close();
        }
    }

    /** Closes the socket; invokers still waiting get COMM_FAILURE. */
    void close() {
        lock.lock();
        try {
            // Only the first caller gets past this check to close the socket and leave the table.
            if (closed)
                return;
            closed = true;
            // Wakes invokers in the wait loop of invoke so that they see closed and throw
            // COMM_FAILURE.
            replied.signalAll();
        } finally {
            lock.unlock();
        }
        try {
            socket.close();
        } catch (IOException e) {
        }
        // A connection built without a table has nothing to remove.
        if (connectionTable != null)
            connectionTable.remove(this);
    }

    /**
     * requestCount is guarded by this object's monitor, not by lock.
     */
    public synchronized void requestBegins() {
        requestCount++;
    }

    public synchronized void requestEnds() {
        requestCount--;
    }

    public void stampTime() {
        if (connectionTable != null)
            connectionTable.stampTime(this);
    }
}
