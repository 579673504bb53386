/*
 * Checked exception thrown by objectToURL when the requested protocol is neither iioph nor
 * giopref.
 */
package com.ibm.CORBA.iiop;

class UnknownURLProtocolException extends Exception {

    //===========================
    UnknownURLProtocolException()
    //===========================
    {
        super();
    }

    //===========================
    UnknownURLProtocolException(String msg)
    //===========================
    {
        super(msg);
    }

}
