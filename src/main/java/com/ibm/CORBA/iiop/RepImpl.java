/*
 * Client side of a remote call over IIOP. invoke builds a request on a connection chosen for the
 * target's profile, marshals the arguments from two parallel arrays, sends the request, and
 * unmarshals the reply back into the same arrays. The arrays are computedLL for non-object slots
 * and computedOO for object slots. Each attempt registers a RequestHolder in the ORB's table under
 * its request id. The interceptor hooks find the holder by that id before and after marshalling
 * and before and after demarshalling, and it is dropped when the attempt ends. Location forwards
 * and retryable communication failures loop back for a fresh attempt.
 */
package com.ibm.CORBA.iiop;

import com.ibm.CORBA.portable.OperationDescriptor;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Enumeration;

import org.omg.CORBA.Any;
import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.Context;
import org.omg.CORBA.INTERNAL;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.TypeCodePackage.BadKind;
import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.UnknownUserException;
import org.omg.CORBA.portable.Streamable;

public class RepImpl extends Generic {

    /**
     * Bounds the counted attempts in invoke. Location forwards are not counted, so a call that
     * keeps failing ends with COMM_FAILURE minor 6 after five counted attempts.
     */
    private static final int MAX_RETRY_COUNT = 5;

    public RepImpl() { super(); }

    public RepImpl( IOR ior ) { super( ior ); }

    /**
     * Starts one attempt: picks a connection for the located profile and the operation name,
     * allocates a request id on it, and builds the RequestMessage. The request header is written
     * later by preInvoke_preMarshal.
     */
    public IIOPOutputStream invokePreamble( OperationDescriptor opd,
            long[] computedLL, Object[] computedOO, Context ctx, org.omg.CORBA.Object proxy)
            throws SystemException {

        Profile prof = locate(proxy).getProfile();
        prof.getHost();
        prof.getPort();

        Connection conn = orb.getConnectionTable().get( prof, opd.getName(), proxy );

        IIOPOutputStream ostream = new IIOPOutputStream( getORB(), conn );
        if (!(conn instanceof HTTPConnection))
            ostream.client( conn.localHost(), conn.localPort() );

        int requestId = conn.allocateRequestId();

        RequestMessage request = new RequestMessage( requestId, !opd.isOneWay(), locate(proxy).getProfile().getObjectKey(), opd.getName() );

        ostream.setMessage( request );

        RequestHolder requestHolder = new RequestHolder( orb, request, this, opd, computedLL, computedOO, ctx );

        requestHolder.connectionData( conn.getConnectionData() );

        // Registration must come before any hook runs, because each hook finds the holder through
        // the request id alone.
        orb.putRequestHolderTable( requestHolder );



        return ostream;
    }

    /**
     * Returns null on success and for one-way calls. A user exception is returned rather than
     * thrown, as either the declared exception's Streamable or an UnknownUserException. System
     * exceptions from the reply and non-retryable failures are thrown. The result and out values
     * are left in computedLL and computedOO.
     */
    public Object invoke( org.omg.CORBA.Object proxy, OperationDescriptor opd,
            long[] computedLL, Object[] computedOO, Context ctx) {

        IIOPOutputStream ostream     = null;
        // Set only by a location forward. While it is true, the loop's update step adds nothing to
        // retryCount.
        boolean          forceRetry  = false;

        // a location forward does not count as a retry
        for (int retryCount = 0; retryCount < MAX_RETRY_COUNT; retryCount += forceRetry ? 0 : 1)
        {
            try
            {
                ostream = invokePreamble( opd, computedLL, computedOO, ctx, proxy );
                // Cleared as soon as the new attempt has a stream, so only the forward that just
                // happened escapes counting.
                forceRetry = false;

                // Runs the request interceptors and writes the header before any argument, so
                // changes they make through the RequestHolder reach the wire.
                preInvoke_preMarshal( ostream );


                // Each argument takes the next index of computedLL or computedOO, depending on its
                // kind. The reply loop below numbers the slots the same way, so both loops must
                // stay in step.
                int nInLL = 0;
                int nInOO = 0;

                // Example: suppose the types are a non-object result at index 0, then a non-object
                // in argument, then an out argument. The result reserves computedLL[0], the in
                // argument is sent from computedLL[1], and the out argument reserves
                // computedOO[0].
                for( int inx = 0; inx < opd.getTypeLength(); ++inx ) {
                    int tc = opd.getTypeAt( inx );
                    switch( opd.getDirectionAt( inx ) ) {
                    // Direction 0 is the result. It sends nothing and reserves a slot only when it
                    // sits at index 0 and is not void.
                    case 0:
                        if( tc != TCKind._tk_void && inx == 0 ) {
                            if( Utility.isObject[tc] ) {
                                nInOO++;
                            } else {
                                nInLL++;
                            }
                        }
                        break;
                    // Direction 1, an in argument, is sent from the slot array matching its kind.
                    case 1:
                        if( Utility.isObject[tc] ) {
                            Utility.marshalIn( ostream, tc, nInOO++, computedLL, computedOO );
                        } else {
                            Utility.marshalIn( ostream, tc, nInLL++, computedLL, computedOO );
                        }
                        break;
                    // An out argument always takes an object slot, whatever its type, and sends
                    // nothing.
                    case 2:
                        nInOO++;
                        break;
                    // An inout argument also always takes an object slot, and sends that slot's
                    // current value.
                    case 3:
                        nInOO++;
                        Utility.marshalInOut( ostream, tc, nInOO - 1, computedLL, computedOO );
                        break;
                    default:
                        break;
                    }
                }

                postRequest( ostream, opd );

                // May return a replacement stream when a message interceptor rewrites the bytes.
                // The replacement keeps the request id that the finally block uses for removal.
                ostream = preInvoke_postMarshal( ostream );

                IIOPInputStream istream = ostream.invoke( opd );

                // The finally block still drops the holder registered for this one-way attempt.
                if( opd.isOneWay() ) {
                    return null;
                }

                ORB orb = getORB();
                RequestHolder requestHolder = orb.getRequestHolderTable( istream.getMessage().getRequestId() );
                // Reset before the response interceptors run, so only a retry they ask for during
                // this reply takes effect. Such a retry does count against MAX_RETRY_COUNT.
                requestHolder.forceRetry( false );


                istream = postInvoke_preDemarshal( istream );

                if( requestHolder.forceRetry() ) {
                    continue;
                }

                ReplyMessage reply = (ReplyMessage) istream.getMessage();

                switch( reply.getReplyStatus() ) {
                case ReplyMessage.NO_EXCEPTION:
                {
                    preReply( istream, opd, null );

                    int nOutLL = 0;
                    int nOutOO = 0;

                    // Mirrors the marshalling loop. The result is read into its reserved slot, in
                    // arguments only advance their counters, and out and inout arguments are read
                    // into their object slots.
                    for( int inx = 0; inx < opd.getTypeLength(); ++inx ) {
                        int tc = opd.getTypeAt( inx );
                        switch( opd.getDirectionAt( inx ) ) {
                        case 0:
                            if( tc != TCKind._tk_void && inx == 0 ) {
                                int nOut;
                                if( Utility.isObject[tc] ) {
                                    nOut = nOutOO++;
                                } else {
                                    nOut = nOutLL++;
                                }
                                // A result of exception kind keeps its slot, but nothing is read
                                // into it.
                                if( tc != TCKind._tk_except ) {
                                    Utility.unmarshalIn( istream, tc, nOut, computedLL, computedOO );
                                }
                            }
                            break;
                        case 1:
                            if( Utility.isObject[tc] ) {
                                nOutOO++;
                            } else {
                                nOutLL++;
                            }
                            break;
                        case 2:
                        case 3:
                            Utility.unmarshalInOut( istream, tc, nOutOO++, computedLL, computedOO );
                            break;
                        default:
                            break;
                        }
                    }

                    postReply( istream, opd );
                    // Takes the holder out of the table and runs the final response interceptors.
                    postInvoke_postDemarshal( istream );

                    return null;
                }

                case ReplyMessage.USER_EXCEPTION:
                {
                    // The exception id is first matched against the operation's declared
                    // exceptions, then against any exception type codes passed in computedOO.
                    String repId = reply.getExceptionId();
                    // RepIDs match exactly when RepIDs are internal

                    for( int inx = 0; inx < opd.getExceptionLength(); ++inx ) {
                        if( repId.equals(opd.getExceptionIdAt( inx ) ) ) {

                            try  {
                                // Any failure creating the marshaller or reading the exception
                                // body becomes INTERNAL with minor 0x0e.
                                Class cl = opd.getExceptionMarshalerAt( inx );
                                Streamable s = (Streamable) cl.newInstance();
                                s._read( istream );

                                preReply( istream, opd, s );

                                postInvoke_postDemarshal( istream );

                                return s;
                            } catch (Exception ex) {
                                throw new INTERNAL(ex.toString(), 0x0e, CompletionStatus.COMPLETED_MAYBE);
                            }
                        }
                    }

                    // otherwise match against the exception type codes passed as arguments
                    for (int i = 0; i < opd.getTypeLength(); ++i)
                    {
                        try
                        {
                            // Where the type is _tk_except, computedOO[i] must hold a TypeCode. A
                            // BadKind from id() just skips that entry.
                            if ( (opd.getTypeAt(i) == TCKind._tk_except) && (repId.equals(((TypeCode) computedOO[i]).id())) )
                            {
                                Any any = orb.create_any();
                                any.read_value( istream, (TypeCode) computedOO[ i ] );

                                UnknownUserException exc = new UnknownUserException(any);

                                postInvoke_postDemarshal( istream );
                                preReply( istream, opd, exc );

                                return exc;
                            }
                        }
                        catch (BadKind bk) { }
                    }

                    // Neither a declared id nor a passed type code matched.
                    throw new UNKNOWN( 1, CompletionStatus.COMPLETED_MAYBE );
                }

                case ReplyMessage.SYSTEM_EXCEPTION:
                {
                    // The rebuilt exception is thrown inside the try. A COMM_FAILURE reported with
                    // COMPLETED_NO is therefore caught below and retried like a local one.
                    SystemException exc = reply.getSystemException();
                    preReply(istream, opd, exc);
                    throw exc;
                }

                case ReplyMessage.LOCATION_FORWARD:
                    // Switches to the forwarded IOR. The next pass builds a new request against it
                    // without counting an attempt.
                    setLocation(reply.getIOR(), ostream);
                    forceRetry = true;
                    continue;

                default:
                    throw new INTERNAL(3, CompletionStatus.COMPLETED_MAYBE);
                }
            }
           catch (COMM_FAILURE failure)
           {
               // Only a failure known not to have run the operation is retried. The location cache
               // is cleared before the next attempt.
               if (failure.completed != CompletionStatus.COMPLETED_NO)
                   throw failure;
               else  //we need to retry
                   clearLocationCache(ostream);
           }
           finally
           {
               // the attempt's holder goes with it, also after a one-way call, an exception or a retry
               if (ostream != null)
                   getORB().removeRequestHolderTable( ostream.getMessage().getRequestId() );
           }
       }
        // Reached only when every counted attempt ended in a retry.
        throw new COMM_FAILURE(6, CompletionStatus.COMPLETED_NO);
    }

// ----------------------- Interceptor support functions -------------------------------------------



    protected void preInvoke_preMarshal( IIOPOutputStream ios ) {

        // Runs client_unmarshalled_request on the first interceptor, then on each listed one. It
        // then fills in a default principal if none is set, and finally writes the request header.
        ORB orb = getORB();
        RequestHolder requestHolder = orb.getRequestHolderTable( ios.getMessage().getRequestId() );


        if( orb.firstRequestInterceptor != null )
            orb.firstRequestInterceptor.client_unmarshalled_request( requestHolder );

        for( Enumeration e = orb.requestInterceptorList.elements() ; e.hasMoreElements();) {
            RequestInterceptor ri = (RequestInterceptor)e.nextElement();
            ri.client_unmarshalled_request( requestHolder );
        }


        RequestMessage requestMessage = requestHolder.requestMessage();

        // The default principal is the local host name, laid out as a four-byte length counting
        // the name plus one, the name's bytes, zero padding until the counted length reaches a
        // multiple of four, and then a four-byte zero.
        if( requestMessage.getPrincipal() == null ) {

            ios.getConnection();
            String localHost = Connection.getLocalHost();
            int    localHostLen = localHost.length() + 1; // for zero termination
            byte[] pad = new byte[4];
            ByteArrayOutputStream baos= new ByteArrayOutputStream();
            java.io.DataOutputStream dos = new DataOutputStream( baos );

            try {
                dos.writeBytes( "" );
                dos.writeInt( localHostLen );
                dos.writeBytes( localHost + "" );
                // A 6-character host gives length 7 and 1 pad byte, and an 8-character host gives
                // 9 and 3. A 7-character host gives 8, so pad_ln is 4 and no padding is written.
                int pad_ln = 4 - (localHostLen % 4);
                if( pad_ln != 4 )
                    dos.write( pad, 0, pad_ln );
                dos.writeInt( 0 );
            } catch (IOException ex) {
                throw new INTERNAL( 0, CompletionStatus.COMPLETED_NO );
            }

            PrincipalImpl p = new PrincipalImpl();
            p.name( baos.toByteArray() );

            requestMessage.setPrincipal( p );
        }

        // Written after the interceptors and the default principal, so both are included.
        requestMessage.write( ios );
    }

    protected IIOPOutputStream preInvoke_postMarshal( IIOPOutputStream ostream ) {

        // Hooks run on the fully marshalled request. If a message interceptor is installed, the
        // whole message is handed over as bytes, and whatever it leaves in messageHolder.value is
        // sent instead.
        ORB orb = getORB();
        RequestHolder requestHolder =
                orb.getRequestHolderTable( ostream.getMessage().getRequestId() );

        if (orb.firstRequestInterceptor != null)
            orb.firstRequestInterceptor.client_marshalled_request( requestHolder );

        for( Enumeration e = orb.requestInterceptorList.elements() ; e.hasMoreElements();) {
            RequestInterceptor ri = (RequestInterceptor)e.nextElement();
            ri.client_marshalled_request( requestHolder );
        }

        if (orb.messageInterceptor == null) {
            return ostream;
        } else {
            byte[] body    = ostream.toByteArray();
            // The first 12 bytes are the GIOP header, and bytes 8 to 11 hold the size of what
            // follows, most significant byte first. A 100-byte message gets 88, written as 0, 0,
            // 0, 88.
            int    bodyLen = body.length - 12;

            body[8]   = (byte)((bodyLen >>> 24) & 0xFF);
            body[9]   = (byte)((bodyLen >>> 16) & 0xFF);
            body[10]  = (byte)((bodyLen >>>  8) & 0xFF);
            body[11]  = (byte)((bodyLen       ) & 0xFF);

            MessageHolder messageHolder = new MessageHolder( body );
            orb.messageInterceptor.send_request_message( messageHolder, requestHolder );

            ostream = new IIOPOutputStream( getORB(), ostream.getConnection() );

            // The replacement stream carries a bare RequestMessage holding only the request id, so
            // later lookups of the holder by id still work.
            RequestMessage requestMessage = new RequestMessage();
            requestMessage.setRequestId( requestHolder.requestId() );
            ostream.setMessage(requestMessage);


            ostream.write_octet_array( messageHolder.value, 0, messageHolder.value.length );

            return ostream;
        }

    }


    protected IIOPInputStream postInvoke_preDemarshal( IIOPInputStream istream  ) {

        ORB orb = getORB();

        // System exception replies skip the holder and the interceptors here.
        ReplyMessage reply = (ReplyMessage) istream.getMessage();
        if (reply.getReplyStatus() == ReplyMessage.SYSTEM_EXCEPTION)
            return istream;

        RequestHolder requestHolder =
                orb.getRequestHolderTable( istream.getMessage().getRequestId() );

        // Any other reply must still have its holder registered.
        if( requestHolder == null )
            throw new INTERNAL(0, CompletionStatus.COMPLETED_NO);

        // The reply's service contexts replace the request's in the holder, so the response
        // interceptors see the reply's contexts.
        requestHolder.serviceContextList( reply.getServiceContextList() );

	    // An interceptor may set forceRetry on the holder here, and invoke checks it right after
	    // this method returns.
	    if (orb.firstRequestInterceptor != null)
            orb.firstRequestInterceptor.client_undemarshalled_response( requestHolder );

        for( Enumeration e = orb.requestInterceptorList.elements() ; e.hasMoreElements();) {
            RequestInterceptor ri = (RequestInterceptor)e.nextElement();
            ri.client_undemarshalled_response( requestHolder );
        }

        return istream;
    }


    protected void postInvoke_postDemarshal( IIOPInputStream istream ) {
        ORB orb = getORB();
        // The holder is taken out of the table but is still handed to each response interceptor.
        RequestHolder requestHolder = orb.removeRequestHolderTable( istream.getMessage().getRequestId() );

        if (orb.firstRequestInterceptor != null)
            orb.firstRequestInterceptor.client_demarshalled_response( requestHolder );

        for( Enumeration e = orb.requestInterceptorList.elements() ; e.hasMoreElements();) {
            RequestInterceptor ri = (RequestInterceptor)e.nextElement();
            ri.client_demarshalled_response( requestHolder );
        }

    }

// ---------------- "DELEGATE" functions --------------------------------

    static int[] non_existent_params = { TCKind._tk_boolean };
    /**
     * A single boolean type entry, which invoke treats as the result at index 0.
     */
    static OperationDescriptor non_existent_OD = new OperationDescriptor("_non_existent", non_existent_params, null );

    /**
     * An OBJECT_NOT_EXIST reply means true. Otherwise the boolean read into llargs[0] decides, and
     * only 1 counts as true. Any other exception thrown by invoke propagates.
     */
    public boolean non_existent( org.omg.CORBA.Object proxy ) {

        long[] llargs = new long[1];
        try {
            invoke( proxy, non_existent_OD, llargs, null, null );
        } catch( OBJECT_NOT_EXIST e ) {
            return true;
        }
        if( llargs[0] != 1L )
            return false;
        else
            return true;
    }

}
