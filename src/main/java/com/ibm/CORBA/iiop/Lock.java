package com.ibm.CORBA.iiop;

/**
 * A mutual exclusion lock that is not tied to a block, for use with Condition.
 **/
public final class Lock {
    private boolean locked = false;

    public synchronized void lock() {
        while (locked) {
            try {
                // Interrupts are swallowed, so lock keeps waiting until it gets the lock.
                wait();
            } catch (InterruptedException e) {
            }
        }
        locked = true;
    }

    public synchronized void unlock() {
        locked = false;
        // notify wakes a single waiter, which is enough because only one thread can take the lock.
        notify();
    }
}
