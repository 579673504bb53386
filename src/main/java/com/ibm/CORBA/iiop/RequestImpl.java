package com.ibm.CORBA.iiop;

import com.ibm.CORBA.portable.Delegate;
import com.ibm.CORBA.portable.OperationDescriptor;

import org.omg.CORBA.Any;
import org.omg.CORBA.Bounds;
import org.omg.CORBA.Context;
import org.omg.CORBA.ContextList;
import org.omg.CORBA.Environment;
import org.omg.CORBA.ExceptionList;
import org.omg.CORBA.NVList;
import org.omg.CORBA.NamedValue;
import org.omg.CORBA.Request;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.UnknownUserException;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * DII request built by the ORB. Null argument, exception and context lists are replaced by empty
 * ones, so doInvocation can always call count() on them. The result holder may stay null until
 * set_return_type or return_value creates it.
 */
public class RequestImpl extends Request {


    // implementation of org.omg.CORBA.Request


    /**
     * Constructor for use by the ORB.
     *
     */
    protected RequestImpl(ORB          o,
                          org.omg.CORBA.Object    t, 
                          Context      ctx,
                          String       op, 
                          NVList       args, 
                          NamedValue   res,
                          ExceptionList ex,
                          ContextList   ctxl ) {
        _orb = o;
	// The target must be an ObjectImpl, or construction fails with ClassCastException.
	// doInvocation needs its _get_delegate().
	_target = (ObjectImpl)t;
	_ctx = ctx;
        _opName = op;
        if (args == null) {
            _arguments = new NVListImpl(_orb);
        } else {
            _arguments = args;
        }
        _result = res;
        if (ex == null) {
            _exceptions = new ExceptionListImpl(_orb);
        } else {
            _exceptions = ex;
        }
        if (ctxl == null) {
            _ctxList = new ContextListImpl(_orb);
        } else {
            _ctxList = ctxl;
        }
	// Every request gets its own Environment; only doInvocation writes an exception into it.
	_env = new EnvironmentImpl(_orb);
    }


    /** Return the target of this request. May be passed given into the constructor. */
    public org.omg.CORBA.Object target() {
	return _target;
    }
    /** Return the operation name of this request. */
    public String operation() {
        return _opName;
    }
    /** Return the arguments list of this request. May be passed into the constructor. */
    public NVList arguments() {
	return _arguments;
    }
    /** Return the result-holder of this request. May be passed into the constructor. */
    public NamedValue result() {
	return _result;
    }
    /** Return the Environment (exception holder) of this request. */
    public Environment env() {
	return _env;
    }
    /** Return the ExceptionList of this request. May be passed into the constructor. */
    public ExceptionList exceptions() {
	return _exceptions;
    }
    /** Return the ContextList of this request. May be passed into the constructor. */
    public ContextList contexts() {
	return _ctxList;
    }
    /** Return the Context of this request. May be passed into the constructor. */
    public synchronized Context ctx() {
	// Created lazily under the lock, so concurrent callers get the same Context.
	if (_ctx == null)
	    _ctx = new ContextImpl(_orb);
	return _ctx;
    }
    /** Set the Context of this request. */
    public synchronized void ctx(Context c) {
	_ctx = c;
    }
    /** Add an IN-mode argument to the arguments list and return the Any for direct writing. See DII spec for details. */
    public synchronized Any add_in_arg() {
	return _arguments.add(org.omg.CORBA.ARG_IN.value ).value();
    }
    /** Add a named IN-mode argument to the arguments list and return the Any for direct writing. See DII spec for details. */
    public synchronized Any add_named_in_arg(String name) {
	return _arguments.add_item(name, org.omg.CORBA.ARG_IN.value ).value();
    }
    /** Add an INOUT-mode argument to the arguments list and return the Any for direct writing. See DII spec for details. */
    public synchronized Any add_inout_arg() {
	return _arguments.add(org.omg.CORBA.ARG_INOUT.value ).value();
    }
    /** Add a named INOUT-mode argument to the arguments list and return the Any for direct writing. See DII spec for details. */
    public synchronized Any add_named_inout_arg(String name) {
	return _arguments.add_item(name, org.omg.CORBA.ARG_INOUT.value ).value();
    }
    /** Add an OUT-mode argument to the arguments list and return the Any for direct writing. See DII spec for details. */
    public synchronized Any add_out_arg() {
	return _arguments.add(org.omg.CORBA.ARG_OUT.value ).value();
    }
    /** Add a named OUT-mode argument to the arguments list and return the Any for direct writing. See DII spec for details. */
    public synchronized Any add_named_out_arg(String name) {
	return _arguments.add_item(name, org.omg.CORBA.ARG_OUT.value ).value();
    }
    /** Specifies the expected return type of this request. See DII spec. */
    public synchronized void set_return_type(TypeCode tc) {
        // Creating the holder here means doInvocation will reserve a result slot at index 0.
        if (_result == null)
            _result = new NamedValueImpl(_orb);
	_result.value().type(tc);
    }
    /** Return the result Any of this request for reading. See DII spec for details. */
    public synchronized Any return_value() {
        if (_result == null)
            _result = new NamedValueImpl(_orb);
	return _result.value();
    }
    /** Add an expected exception of this request. See DII spec for details. */
    public synchronized void add_exception(TypeCode tc) {
	_exceptions.add(tc);
    }
    /** Invoke (call server) this request and wait for it to return sucessfully or unsucessfully. See DII spec. */
    public synchronized void invoke() {
	doInvocation();
    }
    /** Send this request to the server as a oneway call. See DII spec. */
    public synchronized void send_oneway() {
	// Set before doInvocation because the flag is copied into the OperationDescriptor. It stays
	// set for any later invocation of this request.
	_isOneWay = true;
	doInvocation();
    }
    /** Send (non-blocking) this request to the server. See DII spec. */
    public synchronized void send_deferred() {
	// run the invocation on a separate thread
	AsynchInvoke b = new AsynchInvoke(this);
	// Returns without waiting. get_response blocks until gotResponse becomes true and this object
	// is notified.
	new Thread(b).start();
    }
    /** Check the status of the invocation. Return true if the invocation completed. See DII spec. */
    public synchronized boolean poll_response() {
	return gotResponse;
    }
    /** Block until invocation completes. See DII spec. */
    public synchronized void get_response() {
        // The flag is re-checked after every wake-up. Interrupts are swallowed, so only
        // gotResponse turning true ends the wait.
        while (! gotResponse) {
	    try {
		wait();
	    } catch (InterruptedException ie) {
	    }
	}
    }

    // implementation details

    private int[] _paramCodes;
    private long[] _paramLongs;
    private Object[] _paramObjects;
    /** Do the actual invocation. */
    protected void doInvocation() throws SystemException {
	int i = 0;
	int j=0;
	int x;
	int pt = 0;
	int exCount = _exceptions.count();
	int argCount = _arguments.count();
	if (_result != null) {
	    _paramCodes = new int[argCount + exCount + 1];
	    _paramLongs = new long[argCount + 1];
	    _paramObjects = new Object[argCount + exCount + 1];
	    // The result slot has code 0 and comes first, ahead of every argument.
	    _paramCodes[i++] = 0;
	    _paramObjects[j++] = _result.value();
	} else {
	    _paramCodes = new int[argCount + exCount];
	    _paramLongs = new long[argCount];
	    _paramObjects = new Object[argCount + exCount];
	}
	try {
	    for (x=0; x < _arguments.count(); x++) {
		// Construct the parameter type code.
		
		switch (_arguments.item(x).flags()) {
		// The argument mode goes in the top two bits: IN is 0x40000000, OUT is 0x80000000, and
		// INOUT sets both (0xc0000000).
		case org.omg.CORBA.ARG_IN.value:
		    pt = 0x40000000;
		    break;
		case org.omg.CORBA.ARG_OUT.value:
		    pt = 0x80000000;
		    break;
		case org.omg.CORBA.ARG_INOUT.value:
		    pt = 0xc0000000;
		    break;
		}
		_paramCodes[i++] = pt;
		
		_paramObjects[j++] = _arguments.item(x).value();
	    }
	} catch (Bounds b) {
	    // shouldn't happen.
	}
	for (x=0; x < _exceptions.count(); x++) {

	    try {
		// Each expected exception's TypeCode is passed with code 0x16, after all the arguments.
		_paramCodes[i++] = 0x16; // marshal as user exception always
		_paramObjects[j++] = _exceptions.item(x);
	    } catch (Bounds b) {
		// shouldn't happen.
	    }
	}
	
	_opDesc = new OperationDescriptor(_opName, _paramCodes, null,
					  null, null, _isOneWay);
	
	// Only an UnknownUserException returned by the delegate is recorded in the Environment. Any
	// other returned object is dropped.
	Object thrown = ((Delegate)_target._get_delegate()).invoke(_target, _opDesc, _paramLongs, _paramObjects, null);
	if (thrown instanceof UnknownUserException) 
	    _env.exception((UnknownUserException)thrown);
    } // doInvocation
    
    private ObjectImpl _target;            // remote object
    private String     _opName;            // operation name.  Also in OperationDescriptor.
    private NVList     _arguments;	   // arguments
    private ExceptionList _exceptions;     // exceptions;
    private NamedValue _result;	           // result;
    private Environment _env;              // could be any env
    private Context _ctx;                  // context
    private ContextList _ctxList;
    private ORB _orb;
    private OperationDescriptor _opDesc;
    private boolean _isOneWay = false;     // is oneway
    /**
     * Read by poll_response and get_response under this object's lock.
     */
    protected boolean gotResponse = false;

} // RequestImpl
