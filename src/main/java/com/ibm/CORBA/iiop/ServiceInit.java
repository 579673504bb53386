package com.ibm.CORBA.iiop;

/**
 * Initialisation hook that is called with the ORB.
 */
public interface ServiceInit {
  /**
   * Called with the ORB so the service can set itself up. Failures surface only as exceptions.
   */
  void init(ORB orb);
}
