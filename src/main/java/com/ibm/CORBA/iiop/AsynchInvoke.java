package com.ibm.CORBA.iiop;

/**
 * Runs a deferred dynamic request on its own thread and marks it answered.
 */
class AsynchInvoke implements Runnable {
    private RequestImpl request;

    AsynchInvoke(RequestImpl request) {
        this.request = request;
    }

    public void run() {
        try {
            request.doInvocation();
        } catch (org.omg.CORBA.SystemException e) {
            // The system exception is stored in the request's environment, since nothing on this
            // thread would catch it.
            request.env().exception(e);
        }
        // The flag is set under the request's lock, even after an exception, so waiters on the
        // request wake and see it.
        synchronized (request) {
            request.gotResponse = true;
            request.notifyAll();
        }
    }
}
