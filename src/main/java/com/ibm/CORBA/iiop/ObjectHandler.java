package com.ibm.CORBA.iiop;

/**
 * Turns the URLs of one protocol into object references for URLToObjectFacility.
 */
abstract class ObjectHandler {
    abstract void init(ORB orb, URLToObjectFacility utoFacility);

    /**
     * May throw any exception, not only CORBA system exceptions.
     */
    abstract org.omg.CORBA.Object getObject(String url) throws Exception;
}
