package com.ibm.CORBA.iiop;

import java.io.ByteArrayOutputStream;
import java.net.MalformedURLException;
import java.util.Hashtable;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Turns CORBA objects into "iioph" or "giopref" URLs and back. It keeps one ObjectHandler per
 * upper-cased protocol name, created the first time that protocol is resolved.
 */
class URLToObjectFacility {
    URLToObjectFacility(ORB orb) {
        this.orb = orb;
        objectHandlers = new Hashtable();
    }

    protected Hashtable objectHandlers = null;
    protected ORB         orb = null;

    /**
    *
    *  Convert CORBA Object into URL.
    *
    *  @param protocol - protocol of the URL to create
    *  @param obj - CORBA object to convert to a URL
    *  returns URL string to be used to create another instance of obj
    *
    **/
    //============================
    String objectToURL(String protocol,
                            org.omg.CORBA.Object obj)
                                throws UnknownURLProtocolException, SystemException
    //============================
    {

        if (obj == null)
            throw new NullPointerException(Utility.getMessage("NullPointerException.nullObject"));
        // A non-ObjectImpl argument fails here with ClassCastException.
        ObjectImpl impl = (ObjectImpl)obj;
        Representation d = null;

        // _get_delegate throws when no delegate is set yet, so the failure is ignored and handled
        // by the null check below.
        try {
            d = (Representation) impl._get_delegate();
        }catch(Exception e){;}

        if (d == null) {
            // Connecting attaches a delegate so the object has an IOR to turn into a URL.
            orb.connect(obj);
            d = (Representation) impl._get_delegate();
        }

        // Matching is case-sensitive, unlike URLToObject, which upper-cases the scheme. "IIOPH" is
        // rejected here.
        if (protocol.equals("iioph")) {
            return(iorToURL(d.getIOR(),getServlet()));
        }
        else if (protocol.equals("giopref")) {
            return("giopref://" +
                d.stringify());
        }
        else  {
            throw new UnknownURLProtocolException(Utility.getMessage("URLToObjectFacility.badProtocol", protocol));
        }
    }



    /**
    *
    *  get URL of the servlet to use in creating the URL.
    *
    *  returns URL string of the servlet to use for a URL
    **/
    //============================
    String getServlet()
    //============================
        throws SystemException
    {
        Object servlet = null;
        // The "IIOPH" handler exists only after an "iioph:" URL has gone through URLToObject.
        // Until then this throws BAD_PARAM.
        ObjectHandler handler = (ObjectHandler) objectHandlers.get("IIOPH");
        if (handler == null)
            throw new org.omg.CORBA.BAD_PARAM();

        // Go directly through the iioph object handler.
        return( ((IIOPHObjectHandler) handler).getServlet());
    }


//============================
    String iorToURL(IOR ior, String servlet)
//============================
    throws SystemException
     {
        byte[] iiopKey       = ior.getProfile().getObjectKey();
        ByteArrayOutputStream aos = new ByteArrayOutputStream();
         URLOutputStream ufos = new URLOutputStream(aos);

        try {
            // the first 20 bytes of the object key are skipped
            ufos.write(iiopKey, 0x14, iiopKey.length - 0x14);
        } catch (java.io.IOException ioe) {
            throw new org.omg.CORBA.INTERNAL(10, org.omg.CORBA.CompletionStatus.COMPLETED_NO);
        }

        return "iioph://" +
            ior.getProfile().getHost() +
            ":" +
            ior.getProfile().getPort() +
            servlet +
            ";" +
            aos +
            "?" +
            extractInterfaceNameFromTypeId(ior.getTypeId());
    }



    /**
     * Extract the interface name from the Repository Id.  This assumes a
     * Repository ID has the following format:
     *
     *    "IDL:<interface name>:<major ver>.<minor ver>"
     *
     * @param typeId The Repository ID string for the interface type.
     */
    //========================================
    protected String extractInterfaceNameFromTypeId(String typeId)
    //========================================
    {
        // Returns the text between the first and the last ':'. "IDL:M/I:1.0" gives "M/I". With no
        // ':', substring(0, -1) throws StringIndexOutOfBoundsException.
        return typeId.substring(typeId.indexOf(':') + 1, typeId.lastIndexOf(':'));
    }


    /**
     *
     *  Convert URL into CORBA Object.
     *
     *  returns new CORBA Object of type found in URL
     * @exception  MalformedURLException
     */
    //======================================================
    synchronized org.omg.CORBA.Object URLToObject(String url)
    //======================================================
         throws Exception
    {
        Object obj = null;

        // parse url for protocol to see if we support it.
        String protocol = getProtocol(url);


        if (protocol == null)
            throw new MalformedURLException(Utility.getMessage("MalformedURLException.noProtocol"));

        ClassLoader cl = null;

        // check if object handler class has already been loaded and put into hashtable
        ObjectHandler  oh =  (ObjectHandler) objectHandlers.get(protocol);
        if (oh != null)
            return oh.getObject(url);

        // get ObjectHandler  class for this protocol type
        oh = lookupObjectHandlerClassFor(protocol);

        // initialize object
        oh.init(orb, this);


        // put object handler into hashtable for later
        objectHandlers.put(protocol, oh);

        // get the object from it.
        return oh.getObject(url);
    }


    /**
     * Find ObjectHandler class given protocol.
     *
     */
    //================================================================================
    protected ObjectHandler lookupObjectHandlerClassFor(String protocol)
    //================================================================================
        throws ClassNotFoundException, InstantiationException, IllegalAccessException
    {
        ObjectHandler handler = null;


        // The class name is built from the upper-cased scheme. "iioph:..." loads
        // com.ibm.CORBA.iiop.IIOPHObjectHandler, which needs a public no-arg constructor.
        handler = (ObjectHandler) Class.forName("com.ibm.CORBA.iiop." + protocol + "ObjectHandler").newInstance();

        return handler;
    }


    //==========================================================
    protected String getProtocol(String spec)
        throws MalformedURLException
    //==========================================================
    {
        spec = spec.trim();

        // The protocol is everything before the first ':' of the trimmed spec. A spec with no ':'
        // throws MalformedURLException.
        int index = spec.indexOf(':');
        if (index == -1)
            throw new MalformedURLException();

        // make protocol upper case.
        String protocol = spec.substring(0, index);
        protocol = protocol.toUpperCase();
        return protocol;
    }

}
