package com.ibm.CORBA.iiop;

/**
 * Condition Variable class.
 **/

public final class Condition  {

    /**
     * Block on this Condition until signalled; interrupts are ignored.
     **/

    public void wait (Lock l) {
	// done becomes true only when wait returns normally, so an interrupt just waits again.
	boolean done = false;

	// The Lock is released while this monitor is held. A signal, which also needs the monitor,
	// therefore cannot arrive between unlock and wait and be lost.
	synchronized (this) {
	l.unlock();
	while (!done) {
	    try {
		super.wait();
		done = true;
	    } catch (InterruptedException e) {
	    }
	}
	}
	// The Lock is reacquired only after the monitor is released, so a waiter never holds both at
	// once.
	l.lock();
    }

    

    /**
     * Block on this Condition for at most timeout milliseconds.
     **/

    public void wait (Lock l, int timeout)
	throws InterruptedException {

	synchronized (this) {
	l.unlock();
	// Returns on a signal or on timeout, and the caller cannot tell which. An interrupt throws
	// before l.lock(), so the Lock is not reacquired in that case.
	super.wait(timeout);
	}
	l.lock();
    }

    /**
     * Unblock a single thread that is waiting on this Condition.
     **/

    synchronized public void signal () {
	super.notify();
    }

    /**
     * Unblock all threads that are waiting on this Condition.
     **/

    synchronized public void signalAll () {
	super.notifyAll();
    }
}
