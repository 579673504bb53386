package com.ibm.CORBA.iiop;

import org.omg.CORBA.Any;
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
    _orb = _ins.getConnection().getORB();
  }
  
  /* * * ServerRequest Implementation * * */
  public String op_name() {
    throw new NO_IMPLEMENT (1, CompletionStatus.COMPLETED_NO);
  }
  
  public void params(NVList parms) {
    throw new NO_IMPLEMENT (1, CompletionStatus.COMPLETED_NO);
  }
  
  public void result(Any res) {
    throw new NO_IMPLEMENT (1, CompletionStatus.COMPLETED_NO);
  }
  
  public void except(Any exc) {
    throw new NO_IMPLEMENT (1, CompletionStatus.COMPLETED_NO);
  }
  
  public Context ctx() {
    throw new NO_IMPLEMENT (1, CompletionStatus.COMPLETED_NO);
  }
  
  // * * Local Fields * *
  private ORB _orb;
  private String _opName;
  private NVList _arguments;
  private Context _ctx;
  private IIOPInputStream _ins;
  private IIOPOutputStream _os;
  private ServerInvocation _si;

  // * * Local State * *
  private boolean _paramsCalled = false;
  private boolean _responseDone = false;
  private boolean _exceptionSet = false;
  
}
