/*
 * Abstract delegate contract for an object reference's representation. Subclasses tie a proxy to
 * an ORB and an IOR, marshal and unmarshal that IOR, convert it to and from a string, and accept a
 * service context id through setSCID.
 */
package com.ibm.CORBA.iiop;

import com.ibm.CORBA.portable.Delegate;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.OutputStream;

public abstract class Representation extends Delegate {
    public Representation() { }

    public abstract ORB getORB();
    public abstract void setORB(ORB orb);

    public abstract void unmarshal( IOR ior, org.omg.CORBA.Object proxy ) throws SystemException ;

    public abstract void marshal( OutputStream ostream ) throws SystemException ;

    public abstract String stringify() throws SystemException ;

    public abstract void destringify( IOR ior, org.omg.CORBA.Object proxy ) throws SystemException ;

    public abstract IOR getIOR();

    public abstract void setIOR( IOR ior );

    public abstract void setSCID( int scid );
}
