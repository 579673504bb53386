/*
 * Carries GIOP messages over HTTP instead of a raw socket. As a client, send posts a marshaled
 * request to a tunnel URL read from a tagged component of the target profile, and keeps the HTTP
 * response stream as this connection's input. Two-way calls then get an IIOPInputStream prefilled
 * from that stream. On the server side, the stream-based constructor wraps given streams,
 * processInput hands Request and LocateRequest messages to the ORB and writes the replies, and
 * sendReply copies a finished reply out. requestCount is raised by requestBegins and lowered by
 * requestEnds.
 */
package com.ibm.CORBA.iiop;

import com.ibm.CORBA.portable.OperationDescriptor;

import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLConnection;

import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.INTERNAL;
import org.omg.CORBA.SystemException;

/**
 * Connection for http-tunneled request. 
 */
public final class HTTPConnection extends Connection {

    /**
     * Construct a connection.
     *
     * @param remote_host The host.
     * @param remote_port The port.
     * @param con_table The connection table.
     * @param iop The profile holding the tunnel URL.
     */
    public HTTPConnection(ORB orb,
                          String remote_host,
                          int remote_port,
                          ConnectionTable con_table,
                          Profile iop) {
        
        // Client-side form: no streams exist until send opens the URL connection.
        this.orb = orb;
        this.remote_host = remote_host;
        this.remote_port = remote_port;
        this.connectionTable = con_table;        
        this.iop = iop;
        if (debug) dprint("New HTTPConnection for "+ remote_host+ " at "+ remote_port);
    }

    /**
     * Construct a connection over the given streams.
     *
     * @param remote_host The host.
     * @param remote_port The port.
     */
    public HTTPConnection(ORB orb,
                          String remote_host,
                          int remote_port,
			  InputStream in,
			  OutputStream out) {
        // Server-side form: iop and the connection table stay unset, so stampTime does nothing for
        // this instance.
        this.orb = orb;
        this.remote_host = remote_host;
        this.remote_port = remote_port;
	inputStream=in;
	outputStream=out;
        if (debug) dprint("New HTTPConnection for "+ remote_host+ " at "+ remote_port);
    }

    public ORB getOrb(){
	return orb;
    }

    public InputStream getInputStream(){
	return inputStream;
    }

    /**
    * Invoke a remote request. 
    *
    */
    public IIOPInputStream invoke(IIOPOutputStream out, 
                                  OperationDescriptor op)
        throws SystemException {
        // The descriptor's one-way flag decides whether send returns a reply stream.
        IIOPInputStream inStream= send(out, op.isOneWay());
	return inStream;
    }

    /**
     * Transmit a request for a one way or two way call.
     *
     * @return An input stream is returned for two way calls only.
     */
    public IIOPInputStream send(IIOPOutputStream out, boolean one_way) {
	    if (debug) dprint("HTTPConnection:send: send/receive http tunnel");
	    try{
		// tagged component holding the tunnel URL
		String tunnelURL=new String(iop.getTaggedComponent(1229081859), 0);
		// The tunnel is told the target host, port and one-way flag through query parameters
		// appended to the URL.
		String urlStr=tunnelURL + "?httprequest=true" + "&host="+ this.remote_host
								+ "&port="+ this.remote_port
								+ "&oneway="+ one_way;
		URL url = new URL(urlStr);
		URLConnection conn = url.openConnection();
		conn.setDoOutput(true);
		conn.setDoInput(true);
		conn.setRequestProperty("Content-Type", "jbroker/binary");
		outputStream = conn.getOutputStream();
		PrintStream tunnelps=new PrintStream(outputStream);
		// The marshaled message is written directly, then PrintStream adds a line separator and
		// flushes the underlying stream.
		out.writeTo(outputStream);
		tunnelps.println("");
		tunnelps.flush();
		// Reading the response must follow the write; the stream replaces inputStream so
		// createInputStream reads this response.
		inputStream = conn.getInputStream();
		outputStream.close();
		// One-way calls still wait for the HTTP response but return no stream.
		if(one_way) return null;
		return createInputStream();
	    }catch (Exception e) {
		    // Any failure, including a missing tunnel component, surfaces as COMM_FAILURE minor 3,
		    // COMPLETED_NO.
		    throw new COMM_FAILURE(3, CompletionStatus.COMPLETED_NO);
	    }
    }
    public void sendReply(IIOPOutputStream outStream) 
	    throws Exception{
		try{
			// Writes to whatever outputStream holds; failures are swallowed, so callers never see
			// the declared Exception.
			outStream.writeTo(outputStream);
			outputStream.flush();
		} catch (Exception e){
			return;
		}
    }

    public IIOPInputStream createInputStream() throws Exception {
        // The stream reads through this connection, and prefill runs before it is returned.
        IIOPInputStream in = new IIOPInputStream(orb, this);
	in.prefill();
	return in;
    }

    public  IIOPInputStream createServerInputStream() throws Exception {
        IIOPInputStream in = new IIOPInputStream(orb, this);
	in.prefill();
	return in;
    }

    public int getRequestCount () {
        return requestCount;
    }
    
    /**
     * Both counters are synchronized; getRequestCount reads without locking.
     */
    public synchronized void requestBegins () {
        requestCount++;
    }
    
    public synchronized void requestEnds () {
        requestCount--;
    }
    
    public void stampTime () {
        // Only client-side instances have a table to record the time in.
        if (connectionTable != null) {
            connectionTable.stampTime(this);
        }
    }
    
    public void print()
	{
	System.out.println("  Connection for "+ remote_host+ " @ "+ remote_port);
	System.out.println("    Time stamp = "+ timeStamp);
	}

    /**
     * Connection-management calls are no-ops and isBusy always reports false.
     */
    public void delete()
	{
	}

    void delete(int timeout)
	{
	}

    public boolean isBusy()
	{
	return false;
	}

    public void cleanUp()
    throws Exception {
	;
    }

    /**
     * Process an incoming request. This method should be called only by the IIOPInputStream class.
     */
    public void processInput(IIOPInputStream in, IIOPOutputStream out)
    throws SystemException {
        Message message = in.getMessage();
        // Counted on entry; the count is lowered here for one-way requests, failed exception
        // replies and the non-request types, but not after a successful two-way reply.
        requestBegins();

        int msgType = message.getType();
        switch(msgType) {
        case 0:    // Request
            try {
                orb.dispatch(in, out);
                // No reply will follow a one-way request, so its count is dropped at once.
                if (!((RequestMessage)message).isResponseExpected()) {
                    requestEnds();
                }
            } catch (ForwardException f) {
                // reply status 3: location forward
                ReplyMessage reply = new ReplyMessage(
                    null, message.getRequestId(), ReplyMessage.LOCATION_FORWARD);
                // The forward reply carries the new IOR as its body.
                reply.write(out); 
                out.setMessage(reply);


                IOR ior = f.getIOR();
                ior.write(out);
            } catch (SystemException exc) {
                exc.printStackTrace();
                // The count drops only when the exception reply itself cannot be sent.
                try {
                    out.sendSystemException(exc, message.getRequestId());
                } catch (Exception except) {                
                    requestEnds();
                }
            } catch (Exception f) {
                f.printStackTrace();
        
                // Non-system failures are reported to the client as INTERNAL.
                SystemException sexc = new INTERNAL();
                try {
                    out.sendSystemException(sexc, message.getRequestId());
                } catch (Exception e) {
                    requestEnds();
                }
            }    
            break;
        case 1:    // Reply
        case 4:    // LocateReply
		// Replies arriving here are unsupported and only logged.
		dprint ("HTTPConnection:processInput: received GIOPReply or GIOPLocateReply, Not supported");
            requestEnds();
            break;
        case 2:    // CancelRequest
            if (debug) dprint("Connection:processInput: got cancel");
            requestEnds();
            break;
        case 3:    // LocateRequest
            {
                LocateRequestMessage locateMsg =
                    (LocateRequestMessage)message;
                int msgid = message.getRequestId();
                    
                try {
                    // Normal return means status 1, a ForwardException status 2 with the IOR, and
                    // any other failure status 0; this branch leaves the request count unchanged.
                    orb.locate(in, out);
                    // locate status 1: object here
                    LocateReplyMessage reply =
                        new LocateReplyMessage(msgid, 1);
                    reply.write(out); 
                    out.setMessage(reply);
                } catch (ForwardException locFor) {
                    // locate status 2: object forward
                    LocateReplyMessage reply =
                        new LocateReplyMessage(msgid, 2);
                    reply.write(out);
                    out.setMessage(reply);

                    IOR ior = locFor.getIOR();
                    ior.write(out);
                } catch (Exception e) {
                    // locate status 0: unknown object
                    LocateReplyMessage reply = 
                        new LocateReplyMessage(msgid, 0);
                    out.setMessage(reply);
                    reply.write(out);
                }
            }
            break;
        case 5:    // CloseConnection
            if (debug) dprint("Connection.processInput: got CloseConn, purging");
            // Nothing is closed; only the count is lowered.
            requestEnds();
            break;
        default:
            if (debug) dprint("Connection: bad message type " + msgType);
            requestEnds();
            break;
        }     
    }

    /**
     * Requests begun but not yet ended.
     */
    protected int requestCount;
    
    protected String remote_host;
    protected int remote_port;

    /**
     * Profile whose tagged component gives the tunnel URL; required by send.
     */
    protected Profile iop;
    /**
     * Replaced by each send with the latest HTTP response stream.
     */
    InputStream inputStream;
    OutputStream outputStream;
}
