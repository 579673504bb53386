package com.ibm.CORBA.iiop;

/**
 * Base of the ORB's own threads; they do not keep the process alive.
 **/
public class ORBThread extends Thread {
    public ORBThread() {
        // Must be set before start(); setDaemon throws on a thread that has already started.
        setDaemon(true);
    }
}
