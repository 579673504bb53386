/*
 * Dynamic server request built over a ServerInvocation. The servant must call params first, then
 * at most one of result or except. reply then writes either the exception or a normal reply
 * carrying the result and the out and inout arguments, using the flags set by the earlier calls.
 */
package com.ibm.CORBA.iiop;

import org.omg.CORBA.ARG_IN;
import org.omg.CORBA.ARG_OUT;
import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_INV_ORDER;
import org.omg.CORBA.Bounds;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.Context;
import org.omg.CORBA.NO_IMPLEMENT;
import org.omg.CORBA.NVList;
import org.omg.CORBA.ServerRequest;

public class ServerRequestImpl extends ServerRequest {
  
  public ServerRequestImpl(ServerInvocation si) {
    _si = si;
    _opName = si.getMethodName();
    _ins = si.getInputStream();
    _os = si.getOutputStream();
    _ctx = null;
    // The ORB is reached through the input stream's connection, not passed in.
    _orb = _ins.getConnection().getORB();
  }
  
  /* * * ServerRequest Implementation * * */
  public String op_name() {
    return _opName;
  }
  
  /** Reads the in and inout arguments into the Anys of parms, each as a value of its type. */
  public void params(NVList parms) {
    // A second call fails with COMPLETED_NO, because the arguments have already been read from the
    // stream.
    if (_paramsCalled)
      throw new BAD_INV_ORDER (1, CompletionStatus.COMPLETED_NO);
    _paramsCalled = true;
    _arguments = parms;
    try {
      // Out arguments carry no incoming data, so only in and inout values are read, in list order.
      for (int i = 0; i < parms.count(); i++)
        if (parms.item(i).flags() != ARG_OUT.value)
          parms.item(i).value().read_value(_ins, parms.item(i).value().type());
    } catch (Bounds b) {
    }
  }
  
  public void result(Any res) {
    // result is valid only after params and only once; except counts as the response too.
    if (!_paramsCalled || _responseDone || _exceptionSet)
      throw new BAD_INV_ORDER (1, CompletionStatus.COMPLETED_MAYBE);
    _responseDone = true;
    _result = res;
  }
  
  public void except(Any exc) {
    if (!_paramsCalled || _responseDone || _exceptionSet)
      throw new BAD_INV_ORDER (1, CompletionStatus.COMPLETED_MAYBE);
    _exceptionSet = true;
    _result = exc;
  }
  
  /** Writes the reply once the servant's invoke has returned: result, then out and inout arguments. */
  void reply() {
    // An exception reply is handed to the output stream; result and arguments are not written.
    if (_exceptionSet) {
      _os.sendDSIException(_result, _si);
      return;
    }
    // The reply reuses the request id of the incoming message so the client can match it.
    ReplyMessage reply = new ReplyMessage(null, _ins.getMessage().getRequestId(), ReplyMessage.NO_EXCEPTION);
    reply.write(_os);
    _os.setMessage(reply);
    // A null result writes nothing; after it, every argument that is not IN is written, in list
    // order.
    if (_result != null)
      _result.write_value(_os);
    try {
      // The null check covers a reply sent before params was ever called.
      for (int i = 0; _arguments != null && i < _arguments.count(); i++)
        if (_arguments.item(i).flags() != ARG_IN.value)
          _arguments.item(i).value().write_value(_os);
    } catch (Bounds b) {
    }
  }
  
  public Context ctx() {
    throw new NO_IMPLEMENT (1, CompletionStatus.COMPLETED_NO);
  }
  
  // * * Local Fields * *
  private ORB _orb;
  private String _opName;
  private NVList _arguments;
  private Any _result;
  private Context _ctx;
  private IIOPInputStream _ins;
  private IIOPOutputStream _os;
  private ServerInvocation _si;

  // * * Local State * *
  private boolean _paramsCalled = false;
  private boolean _responseDone = false;
  private boolean _exceptionSet = false;
  
}
