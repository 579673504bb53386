package com.ibm.CORBA.iiop;

/**
 * Standard server subcontract.
 */
public class StandardServerSC extends GenericServerSC {
   
   /**
    * Leaves the ORB and serverId unset until setORB is called.
    */
   public StandardServerSC() {
   }
   
   public StandardServerSC(ORB _orb) {
      super(_orb);
      // The ORB must already hold its server id when this subcontract is created.
      serverId = orb.getServerId();
   }
   
   /** Sets the ORB and takes the server id from it. */
   public void setORB(ORB _orb) {
      orb = _orb;
      serverId = orb.getServerId();
   }
}
