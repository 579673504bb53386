/*
 * Holds one GIOP reply: its service contexts, its request id, and a status of no exception, user
 * exception, system exception or location forward, plus data that depends on the status. read
 * starts at the service context count and follows the same order write emits. write stops after
 * the status, while read goes on to the exception details or the forwarded IOR. RepImpl switches
 * on the status and rebuilds system exceptions through getSystemException.
 */
package com.ibm.CORBA.iiop;

import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.INTERNAL;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

import java.util.ArrayList;

public final class ReplyMessage extends Message {
    private ServiceContext[] ctx;
    private int              status ;
    /**
     * Set by read only for USER_EXCEPTION replies.
     */
    private String           exceptionId;
    /**
     * Set only for SYSTEM_EXCEPTION replies, together with minorCode and completionStatus.
     */
    private String           exClassName;
    private int              minorCode;
    private CompletionStatus completionStatus;
    /**
     * Set only for LOCATION_FORWARD replies.
     */
    private IOR              ior;

    public static final int NO_EXCEPTION     = 0;
    public static final int USER_EXCEPTION   = 1;
    public static final int SYSTEM_EXCEPTION = 2;
    public static final int LOCATION_FORWARD = 3;

    /**
     * Leaves every field unset for read to fill.
     */
    ReplyMessage() {
    }

    public ReplyMessage( ServiceContext[] ctx , int requestId , int status ) {
        setType(1);
        this.ctx = ctx ;
        this.requestId = requestId ;
        this.status = status ;
    }

    ServiceContext[] getServiceContextList() {
        return ctx;
    }

    public int getReplyStatus() {
        return status;
    }

    public String getExceptionId() {
        return exceptionId;
    }

    int getMinorCode() {
        return minorCode;
    }

    public IOR getIOR() {
	return ior;
    }

    public SystemException getSystemException() {
        SystemException exception;
        try {
            // Loaded through this class's loader without initializing it. The class must be a
            // SystemException subclass with an accessible no-arg constructor, and any failure
            // becomes INTERNAL. Each call returns a new instance.
            exception = Class.forName( exClassName, false, getClass().getClassLoader() ).asSubclass( SystemException.class ).newInstance();
        } catch (Exception ex) {
            throw new INTERNAL( Utility.getMessage("SystemException.bad", exClassName), 0, CompletionStatus.COMPLETED_MAYBE );
        }

        exception.minor = minorCode;
        exception.completed = completionStatus;

        return exception;
    }


    public void write( OutputStream ostream ) throws SystemException {
        super.write( ostream );

        // A null context array is written as a count of zero.
        if( ctx != null ) {
            ostream.write_long( ctx.length );
            for( int i=0 ; i < ctx.length ; ++i ) {
                ctx[i].write( ostream );
            }
        } else {
            ostream.write_long( 0 );
        }

        ostream.write_long( requestId );
        ostream.write_long( status );
    }

    void read( InputStream istream ) throws SystemException {
        int ctxCount = istream.read_long();
        // A negative count is rejected as MARSHAL. A count of zero gives an empty array, never
        // null.
        if( ctxCount < 0 ) {
            throw new MARSHAL( 0, CompletionStatus.COMPLETED_MAYBE );
        }
        ArrayList ctxList = new ArrayList();
        for( int i=0 ; i < ctxCount ; ++i ) {
            ServiceContext sc = new ServiceContext();
            sc.read( istream );
            ctxList.add( sc );
        }
        ctx = (ServiceContext[]) ctxList.toArray( new ServiceContext[ ctxList.size() ] );

        requestId = istream.read_long();
        status    = istream.read_long();

        if( status == SYSTEM_EXCEPTION ) {
        	
            // The wire carries a repository id, which is converted here into the class name that
            // getSystemException loads.
            exClassName = Utility.classNameOf( istream.read_string() );
            minorCode = istream.read_long();
            
            int completion = istream.read_long();            
            
            // Completion codes 0, 1 and 2 map to YES, NO and MAYBE; any other value becomes
            // INTERNAL.
            switch( completion ) {
            case 0:
                completionStatus = CompletionStatus.COMPLETED_YES;
                break;
            case 1:
                completionStatus = CompletionStatus.COMPLETED_NO;
                break;
            case 2:
                completionStatus = CompletionStatus.COMPLETED_MAYBE;
                break;
            default:
            	throw new INTERNAL( Utility.getMessage("SystemException.badCompletion", Integer.toString(completion)), 0, CompletionStatus.COMPLETED_MAYBE );
            }
        } else if( status == USER_EXCEPTION ) {
            // The cast requires an IIOPInputStream, and the id is taken with peek_string.
            exceptionId = ((IIOPInputStream)istream).peek_string();
        } else if ( status == LOCATION_FORWARD) {
	    ior = new IOR();
	    ior.read(istream);
	}
    }

}
