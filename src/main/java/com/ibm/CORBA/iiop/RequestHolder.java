/*
 * Per-request view handed to request interceptors. Most accessors read or change the underlying
 * RequestMessage or Representation directly, so a setter used before the header is written changes
 * what is sent. The forceRetry flag is how an interceptor asks RepImpl.invoke to start a new
 * attempt.
 */
package com.ibm.CORBA.iiop;

import com.ibm.CORBA.portable.OperationDescriptor;

import org.omg.CORBA.Context;
import org.omg.CORBA.ContextList;
import org.omg.CORBA.ExceptionList;
import org.omg.CORBA.NO_IMPLEMENT;
import org.omg.CORBA.NVList;
import org.omg.CORBA.NamedValue;
import org.omg.CORBA.Principal;

public class RequestHolder {
    private ORB                _orb;
    private RequestMessage     _reqMessage;
    private Representation     _rep;
    private OperationDescriptor _op;
    private long[]              _l;
    private Object[]            _o;
    private Context             _ctx;
    private boolean             _oneWay;
    private ConnectionData      _cdata;
    /**
     * Read by invoke after the response interceptors run; invoke clears it before they run.
     */
    private boolean             _forceRetry = false;

    
    RequestHolder( ORB orb, 
		   RequestMessage     reqMessage, Representation rep, OperationDescriptor op, 
		   long[] l, Object[] o, Context ctx ) {


	_orb = orb;
	_reqMessage = reqMessage;
	_rep = rep;
	_op = op;
	_l = l;
	_o = o;
	_ctx = ctx;
	// Captured once from the operation descriptor.
	_oneWay = op.isOneWay();
    }

    public RequestMessage requestMessage() { return _reqMessage; }
    public String operation() { return _op.getName(); }
    public Context context() { return _ctx; }
    /**
     * This method and the three below always throw NO_IMPLEMENT.
     */
    public NVList arguments() {
	// not implemented
	throw new NO_IMPLEMENT();
    }
    public NamedValue result() { 
	// not implemented
	throw new NO_IMPLEMENT();
    }
    public ExceptionList exceptions() { 
	// not implemented
	throw new NO_IMPLEMENT();
    }
    public ContextList contextList() { 
	// not implemented
	throw new NO_IMPLEMENT();
    }
    public boolean oneWay() { return _oneWay; }
    public int requestId() { return _reqMessage.getRequestId(); }
    /**
     * Changes the request id on the message itself, which is also the id the ORB table lookups
     * use.
     */
    public void requestId( int requestId ) { _reqMessage.setRequestId( requestId ); }
    public byte[] objectKey() { return _reqMessage.getObjectKey(); } 
    public void objectKey( byte[] bytes ) { _reqMessage.setObjectKey( bytes ); } 
    public Principal principal() { return _reqMessage.getPrincipal(); } 
    public void principal( Principal p ) { _reqMessage.setPrincipal( p ); } 
    public IOR ior() { return _rep.getIOR(); }
    /**
     * Replaces the representation's IOR, which later calls through that representation will use.
     */
    public void ior( IOR ior ) { _rep.setIOR( ior ); }
    public ServiceContext[] serviceContextList() { return _reqMessage.getServiceContextList(); }
    /**
     * RepImpl also uses this setter to install a reply's service contexts.
     */
    public void serviceContextList( ServiceContext[] serviceContextList ) { _reqMessage.setServiceContextList( serviceContextList ); }

    public org.omg.CORBA.Object proxy() {
	// Converts the representation's current IOR through the ORB on every call.
	return _orb.iorToObjRef( _rep.getIOR() );
    }

    public ConnectionData connectionData() { return _cdata; }
    public void connectionData( ConnectionData cdata ) { _cdata = cdata; }

    public boolean forceRetry() { return _forceRetry; }
    public void forceRetry( boolean forceRetry ) { _forceRetry = forceRetry; }
}
