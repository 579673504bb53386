/*
 * Abstract client-side hook that registers itself with the ORB when built and unregisters when
 * finalized. Subclasses override any of the four empty callbacks, each of which receives the
 * RequestHolder of the call being processed.
 */
package com.ibm.CORBA.iiop;

/**
 * interceptor for client-side requests
 * 
 */
public abstract class RequestInterceptor {

   protected ORB orb;

   /** constructor, calls orb.addRequestInterceptor */
   public RequestInterceptor(ORB orb) {
      this(orb, false);
   }

   /** constructor, calls orb.addRequestInterceptor */
   public RequestInterceptor(ORB orb, boolean stronglyRef) {
      this.orb = orb;
      // Registration happens inside the constructor, so every instance is known to the ORB as soon
      // as it exists; stronglyRef is passed through to the ORB unchanged.
      orb.addRequestInterceptor(this, stronglyRef);
  }

  public void finalize() {
     orb.removeRequestInterceptor(this);
  }
 
   /**
    * Each callback is an empty default, so subclasses override only the stages they need.
    */
   protected void client_unmarshalled_request(RequestHolder rh) {
   }

   protected void client_marshalled_request(RequestHolder rh) {
   }

   protected void client_undemarshalled_response(RequestHolder rh) {
   }

   protected void client_demarshalled_response(RequestHolder rh) {
   }

   /**
    * Private, so an instance cannot be built without an ORB to register with.
    */
   private RequestInterceptor() {
   }
}
