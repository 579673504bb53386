package com.ibm.CORBA.iiop;

import org.omg.CORBA.INTERNAL;
import org.omg.CORBA.SystemException;

/**
 * Worker Thread processes an IIOP MessageType and provides
 * the response for it.
 **/
public class WorkerThread extends ORBThread
{
    private Connection      conn;
    private IIOPInputStream is;
    private IIOPOutputStream os;
    private int msgType;

    public WorkerThread(Connection conn)
    {
        this.conn = conn;
    }

    public WorkerThread(Connection conn, IIOPInputStream is)
    {
        this.conn = conn;
        this.is   = is;
    }

    public void run()
    {
        // Create the input stream if none was given.
        if (is == null) {
            try {
                is = conn.createInputStream();
            } catch (Exception e) {
                // Returns before requestBegins, so there is no matching requestEnds to call.
                return;
            }
        }

        Message msg = is.getMessage();
        // Create a new output stream for use in the msg destination
        os = new IIOPOutputStream(conn.getORB(),conn);
        // From here on, each return must be preceded by requestEnds.
        conn.requestBegins();   // Let the connection management know that
                                // we are processing a request.

        switch(msg.getType()) {
            case 0:     // request
            {
                try {

                    conn.getORB().dispatch(is,os);
                    // When the request needs no response, the output filled by dispatch is never
                    // sent.
                    if (!((RequestMessage)msg).isResponseExpected()) {
                        conn.requestEnds();
                        return;     // no reply is sent
                    }
                    break;
                }
                catch(ForwardException fe) {
                    // creating a new ReplyMessage with ID for the forwarded request.
                    ReplyMessage reply = new ReplyMessage(null, msg.getRequestId(), ReplyMessage.LOCATION_FORWARD);
                    // The reply header is written and registered on the stream before the forward
                    // IOR, which forms the reply body.
                    reply.write(os);
                    os.setMessage(reply);
                    fe.getIOR().write(os);
                    break;
                }
                catch (SystemException se) {
                    conn.dprint("run: got exception: " + se);
                    try {
                        // Sends the system exception as the reply. If that fails, the request is
                        // ended with nothing sent.
                        os.sendSystemException(se,msg.getRequestId());
                    } catch (Exception e) {
                        conn.requestEnds();
                        return;
                    }
		    break;
		}
                catch (Exception e) {
                    conn.dprint("run: got exception: " + e);
                    e.printStackTrace();
		    // Any other failure is reported to the client as INTERNAL.
		    SystemException se = new INTERNAL();
                    try {
                        os.sendSystemException(se,msg.getRequestId());
                    } catch (Exception e2) {
                        conn.requestEnds();
                        return;
                    }
		    break;
		}
            }
            case 2:     // no reply is sent
            {
                conn.requestEnds();
                return;
            }
            case 3:     // locate request
            {
                LocateRequestMessage locReq = (LocateRequestMessage)msg;
                int request_id = msg.getRequestId();

                try {
                    conn.getORB().locate(is,os);
                    // the object is located here.
                    LocateReplyMessage lmsg = new LocateReplyMessage(request_id, 1);
                    lmsg.write(os);
                    os.setMessage(lmsg);
                    break;
                }catch (ForwardException fe) {
                    // the reply includes the IOR of the object's location.
                    LocateReplyMessage lmsg = new LocateReplyMessage(request_id, 2);
                    lmsg.write(os);
                    os.setMessage(lmsg);
                    fe.getIOR().write(os);
                    break;
                }catch (Exception e) {
                    // Any failure other than a forward is answered with locate status 0.
                    LocateReplyMessage lmsg = new LocateReplyMessage(request_id, 0);
                    os.setMessage(lmsg);
                    lmsg.write(os);
                    break;
                }

            }
            default:
                conn.requestEnds();
                return;
        }

        // Replies from the request and locate cases all reach this point. Send failures are
        // dropped, but requestEnds still runs.
        try{  // Encapsulate the send reply in a try block to throw away any Socket
              // problems while sending the reply.
            conn.sendReply(os);
            conn.requestEnds();
         }
        catch (Exception e) {
            // There is nothing we can do here, the request is complete.
            // Just toss the exception
            conn.requestEnds();
            return;
        }
    }
}
