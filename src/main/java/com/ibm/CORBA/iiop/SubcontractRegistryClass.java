/*
 * Maps subcontract ids to server subcontracts and to client Representation factory classes. Keys
 * that start with one of two magic ints carry the id in bytes four to seven and index fixed-size
 * arrays. Any other key is matched against byte-prefix tables of special subcontracts, and client
 * lookups fall back to the factory at the default id.
 */
package com.ibm.CORBA.iiop;

import java.util.Enumeration;
import java.util.Hashtable;

import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.INTERNAL;
import org.omg.CORBA.OBJ_ADAPTER;
import org.omg.CORBA.SystemException;

public class SubcontractRegistryClass {

    /**
     * Fixed array size; ids at or above it are rejected.
     */
    private int             SCREGISTRYSIZE;
    private Server[]      serverRegistry;
    private Class[]         clientFactory;
    /**
     * byte[] keys hash by identity, so these tables are scanned by prefix and never looked up by
     * key contents.
     */
    private Hashtable       specialServerSCTable = new Hashtable();
    private Hashtable       specialClientSCTable = new Hashtable();
    private int             DefaultSCID;

    SubcontractRegistryClass()
    {
	// Default capacity of 64 subcontract ids.
	this(64);
    }

    SubcontractRegistryClass( int scRegistrySize)
    {
	SCREGISTRYSIZE = scRegistrySize;
	DefaultSCID    = 0;
	serverRegistry = new Server[SCREGISTRYSIZE];
	clientFactory  = new Class[SCREGISTRYSIZE];
    }

    public void setDefaultSC(int scid)
    {
	DefaultSCID = scid;
    }

    public synchronized void registerClient(String scFactoryClassName,int scid) 
	throws ClassNotFoundException
    {
	if (scid < SCREGISTRYSIZE) {
	    // The factory class is loaded at registration, so a bad name fails here with
	    // ClassNotFoundException.
	    clientFactory[scid] = Class.forName(scFactoryClassName);
	} else {
	    throw new INTERNAL(
                18,
                CompletionStatus.COMPLETED_NO);
	}
    }

    public synchronized void registerServer(Server sc,int scid)
    {
	if (scid < SCREGISTRYSIZE) {
	    serverRegistry[scid] = sc;
	    // The server is told its own id as it is registered.
	    sc.setSCID(scid);
	} else {
	    throw new INTERNAL(
                18,
                CompletionStatus.COMPLETED_NO);
	}
    }

    public Server lookupServerSubcontract(int scid) throws SystemException {
	// Lookup server subcontract based on SCID
	if (scid < SCREGISTRYSIZE) {
	    return serverRegistry[scid];
	} else {
	    throw new OBJ_ADAPTER();
	}
    }

    // first four bytes are the magic number,
    // next four are the scid.
    public Server lookupServerSubcontract(byte[] key) throws SystemException {
		// Keys shorter than eight bytes, or with neither magic value, go to the special prefix
		// table, which may return null.
		if (key.length >= 8) 
	    {
		   int magic = Utility.bytesToInt(key, 0);
		   if (( magic == 1246577225 ) || (magic==1129136713))
		   {
		      int scid = Utility.bytesToInt(key, 4);
		      if (scid < SCREGISTRYSIZE) {
			    return serverRegistry[scid];
		      } else {
		          throw new OBJ_ADAPTER();
		      }
		   }
	    }
		return lookupSpecialServerSubcontract(key);
    }


    public Representation getClientRepresentation(byte[] key) throws SystemException {
		try 
		{
			if (key.length >= 8) 
			{
				int magic = Utility.bytesToInt(key, 0);
				if (( magic == 1246577225 ) || (magic==1129136713))
				{
					int scid = Utility.bytesToInt(key, 4);
					if (scid < SCREGISTRYSIZE)
					{
						// An id with no registered factory falls back to the default id's factory;
						// the new Representation still gets the key's own id.
						Class factory = clientFactory[scid];
						if (factory == null)
							factory = clientFactory[DefaultSCID];
		
							Representation rep = (Representation)factory.newInstance();
							rep.setSCID(scid);
							return rep;
					} 
					else 
						throw new OBJ_ADAPTER();
				}
			}
			
			// Special factories get no id set on the Representation they create.
			Class factory = lookupSpecialClientFactory(key);
			if (factory != null)
			{
				Representation rep = (Representation)factory.newInstance();
				return rep;
			}
	
    	} catch (IllegalAccessException iae) {
      		throw new OBJ_ADAPTER();
        } catch (InstantiationException ie) {
      		throw new OBJ_ADAPTER();
		}  
			
		// Reached when no factory was found: the key has no magic header and matches no special
		// prefix.
		try
		{		
	       Class factory = clientFactory[DefaultSCID];
		   Representation rep = (Representation)factory.newInstance();
		   return rep;					
    	} catch (IllegalAccessException iae) {
      		throw new OBJ_ADAPTER();
        } catch (InstantiationException ie) {
      		throw new OBJ_ADAPTER();
		}
    }

/**
 * register a subcontract in the special server subcontract table
 */
    public void registerSpecialServer(Server sc , byte[] prefix)
    {
		specialServerSCTable.put( prefix , sc) ;
    }


/**
 * register a subcontract factory class name in the special client subcontract table
 */
    public void registerSpecialClient(String scFactoryClassName,byte[] prefix)
    {
		specialClientSCTable.put( prefix ,scFactoryClassName) ;
    }


/**
 * lookup a special server subcontract by key prefix - return null if not found
 */
    public Server lookupSpecialServerSubcontract(byte[] key) 
    { 
		// The first matching prefix wins. Hashtable enumeration order is unspecified, so with
		// overlapping prefixes either may be chosen.
		Enumeration e = specialServerSCTable.keys();
		while(e.hasMoreElements())
		{
	    byte[] prefix = (byte[])e.nextElement();
		int i;
		// Counts how many leading bytes match. For prefix {1,2} and key {1,2,9}, i reaches 2 and
		// it matches; key {1} stops at 1 and does not match. An empty prefix matches every key.
		for (i=0; (i<prefix.length) && (i<key.length) && (prefix[i]==key[i]); i++) {
		}
		if (i==prefix.length)
			return (Server) specialServerSCTable.get(prefix);
		}
		return null;
    }
    

    
    public Class lookupSpecialClientFactory(byte[] key) 
    {      
		Enumeration e = specialClientSCTable.keys();
		while(e.hasMoreElements()) 
		{
	    	byte[] prefix = (byte[])e.nextElement();
	    	int i;
	    	for (i=0; (i<prefix.length) && (i<key.length) && (prefix[i]==key[i]); i++) {
	    	}
		if (i==prefix.length)
		   {
		 	String scClassName = (String) specialClientSCTable.get(prefix);
			try {
		    	// The class is loaded on every lookup, and any failure gives null.
		    	return Class.forName(scClassName);
			} catch (Exception e2) {
		    	return null;
			}
		}
		}
		return null;
    }
}
