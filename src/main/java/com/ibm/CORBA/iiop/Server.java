/*
 * Contract for a server subcontract. It dispatches a request from an input stream to an output
 * stream, builds and parses object references and keys, and finds servants. It also has four hooks
 * called before and after the request and the reply of a NEOServerInvocation.
 */
package com.ibm.CORBA.iiop;

//
//	Interface that should be supported by any subcontract
//
public interface Server
{

	/**
	 * May throw ForwardException in place of a normal reply.
	 */
	void dispatch(IIOPInputStream ins, IIOPOutputStream os)
		throws org.omg.CORBA.SystemException, ForwardException;

	org.omg.CORBA.Object createObjectRef(ImplDef implDef, byte[] userKey)
		throws org.omg.CORBA.SystemException;

	void locate(byte[] key)
		throws ForwardException;

	byte[] getKey(org.omg.CORBA.Object ref)
		throws org.omg.CORBA.SystemException;

	int getImplId(org.omg.CORBA.Object ref)
		throws org.omg.CORBA.SystemException;

	org.omg.CORBA.Object getServant(byte[] userKey);

	/**
	 * The ORB and subcontract id are injected after construction.
	 */
	void setORB(com.ibm.CORBA.iiop.ORB orb);

	void setSCID(int scid);

	public void preRequest(NEOServerInvocation si);
	public void postRequest(NEOServerInvocation si);
	public void preReply(NEOServerInvocation si);
	public void postReply(NEOServerInvocation si);
}
