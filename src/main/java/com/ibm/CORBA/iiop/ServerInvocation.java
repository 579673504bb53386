/*
 * Server-side view of one incoming call: its method name, streams, servant, implementation and
 * user key, plus two hooks around the reply.
 */
package com.ibm.CORBA.iiop;

import org.omg.CORBA.SystemException;

/**
 * interface of server-side requests
 * 
 */
public interface ServerInvocation {
  String getMethodName();
  IIOPInputStream getInputStream();
  IIOPOutputStream getOutputStream();
  Object getServant() throws SystemException;
  ImplDef getImplDef();
  byte[] getUserKey();
  void postRequest();
  void preReply();
}
