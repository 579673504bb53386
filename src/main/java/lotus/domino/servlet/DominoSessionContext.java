package lotus.domino.servlet;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionContext;

/**
 * 
 * Title:       DominoSessionContext
 * 
 * Description: This class is an implementation of the HttpSessionContext
 *              interface.  It contains different values and user settings which
 *              collectively specify an elegant and resource-avoiding session system.
 *              It contains configurale settings which are used in determining the maximum
 *              amount of sessions that can reside in memory as well as how often
 *              sessions should be checked against expiration and whether or not sessions
 *              should be "remembered" or persistent between web server restarts.
 *
 *
 * constructor
 * register session
 * unregister session
 * removeOldestSession
 * getSession
 * getIds
 * invalidateSessions()
 * run()
 * loadSessions()
 * saveSessions()
 * terminate()
 * 
 */

public class DominoSessionContext extends Thread implements HttpSessionContext
{
  
  // user should be able to customize this value
  // maximum inactive time before a particular
	// session is invalidated possibly though the
	// use of a user configurable property
  private long i_idleTimeout;					// inactive session time limit (1/2 hour interval)
  
	// maximum number of sessions kept in
	// memory. user can set this
	// value with config
	private int i_maxSessions;					// user may want to change this setting

	// table to keep track of all active sessions
  private Hashtable i_sessions;
  
	// sleep interval of the session maintenance thread
  private long i_sessGCinterval = 60000;  
	
	// shutdown flag used by Http demon
  private boolean i_shutdown = false;

	// sessions are not persistent by default
	// user can decide whether to keep persistent
	// session data between Domino web server restarts
	private boolean i_persistentSessions = ServletManager.getBoolProp("server.session.persistence", false);

	// file name and store for serialized session data
	private static final String SESSION_FILE = "sessdata.ser";

	// default idle timeout for unused sessions 1/2 hour
	private static final long DEF_IDLE_TIMEOUT = 30 * 60000;
	
  // default maximum concurrent user sessions allowed 1000
  private static final int DEF_MAX_SESSIONS = 1000;
	
	// inactivity interval for garbage collection of unused sessions. 1 second.
	private static final long DEF_GC_INTERVAL = 1000;

  /**
   * 
   * Constructor for the session context.
   * 
   */  
  protected DominoSessionContext()
	{
    // intilialize values and user settings
		// idle interval checked between sessions
		i_sessGCinterval = ServletManager.getLongProp("server.session.gcinterval", DEF_GC_INTERVAL);		
		
		// maximum configurable number of open
		// session before the oldest session is
		// invalidated in order to make way for a new one
		i_maxSessions = ServletManager.getIntProp("server.session.maxsessions", DEF_MAX_SESSIONS);	
  	
		// maximum configurable timeout value for an idle session
		i_idleTimeout = ServletManager.getLongProp("server.session.idletimeout", DEF_IDLE_TIMEOUT);	

		// load serialized namespace from disk if 
		// we want session data between restarts        
		if (i_persistentSessions)        
    	loadSessions();				     
    else        
    	i_sessions = new Hashtable();
    
	  // The context runs its expiry loop as its own thread, started from the constructor. If start
	  // fails, the failure is only printed and idle sessions are never expired.
	  try {                          
			// session context initiated
      // as a separate thread of execution
      start();                     
    }
    catch (Exception e) {
      
      e.printStackTrace();
    
    }    		
    
	}
	
  /**
   * 
   * Returns the session which is attached to the specified key.
   * 
   */
	public HttpSession getSession(String key)
	{
		return (HttpSession) i_sessions.get(key);
	}
	
  /**
   * 
   * Returns an enumerator for the session IDs.
   * 
   */
	public Enumeration getIds()
	{
		return i_sessions.keys();
	}

  /**
   * 
   * Registers the session for a particular id in the session table.  A session table contains
   * zero or more session IDs. These sessions need to be registered for the 
   * session support to occur.  If the session already exists, its last
   * access time is updated.
   * 
   */
  protected synchronized void registerSession(String id)
	{
    DominoSession session;
		
		// remove oldest session if maximum number reached
		if (i_sessions.size() >= i_maxSessions) {
			// The size is checked before the id is looked up. At the limit, e.g. 1000 of 1000, the
			// least recently used session is evicted even when the id is already registered.
			removeOldestSession();
    }

		// register a valid session specified by id
		if ((session = (DominoSession) i_sessions.get(id)) == null)	{				
			DominoSession ds = new DominoSession(this, id);
			i_sessions.put(id, ds);
			return;
		}
		// Touching the session makes isNew false from now on.
		session.updateLastAccessTime();		
  }
	
  /**
   * 
   * Removes a session with the specified key from our namespace.  This method will call
   * the removeAll() method of the session that is being removed to tell it to 
   * remove all state information.
   * 
   */
	protected synchronized void unregisterSession(Object key)
	{
		DominoSession session;
		// The session leaves the table first, so lookups no longer find it while its values are
		// being unbound.
		if ((session = (DominoSession) i_sessions.remove(key)) != null) {
      session.removeAll();					
    }
	}
	
  /**
   * 
   * Scans the current list of sessions stored by this context and removes
	 * the least recently accessed session.
   * 
   */
	private synchronized void removeOldestSession()
	{
		// keep track of the current sessions and their time stamps.
		// choose the oldest of idle ones and kick it out.
		long lastAccessed = new Date().getTime();
		// Only sessions last accessed strictly before now are candidates. If all were touched in
		// the current millisecond, none is evicted and the table grows past the limit.
		String removeSessionId = null;   
		
		Enumeration e = i_sessions.elements();

		while (e.hasMoreElements()) {
			DominoSession session =	(DominoSession)e.nextElement();			
			// Strict comparison keeps the first one found among equal timestamps.
			if (session.getLastAccessedTime() < lastAccessed) {
				removeSessionId = session.getId();
				lastAccessed = session.getLastAccessedTime();
			}
		}

		// invalidate the session with the oldest accessed time
		if (removeSessionId != null) {
			unregisterSession(removeSessionId);  
    }
	}
	
	/**
	 * 
	 * Invalidates sessions when their age exceeds the value of 
	 * the configurable session timeout value.
	 * 
	 */
	private synchronized void invalidateSessions()
	{		
		Enumeration e = i_sessions.elements();
		while (e.hasMoreElements()) {
			DominoSession session = (DominoSession) e.nextElement();
			long checkTime = session.getLastAccessedTime();
			// With the default 1,800,000 ms timeout, a session touched at time T is dropped on the
			// first check after T + 1,800,000. Checks run every gcinterval ms, 1000 by default.
			if (new Date().getTime() - i_idleTimeout > checkTime) {
        unregisterSession(session.getId());
      }
		}	
	}
	
  /**
   * 
   * Session "thread" which loops indefinitely unless the shutdown flag
	 * is set.  It then sleeps for the configured interval calling the 
	 * method to invalidate old sessions.
   * 
   */
  public void run()
  {
    while (!i_shutdown) {
      
      try {
          
				// collect old sessions based on
				// configured time interval
          Thread.sleep(i_sessGCinterval);
          
          // Set by terminate during the sleep; continue re-tests the loop condition and ends the
          // thread without a final sweep.
          if (i_shutdown) 
						continue;
                

          // check memory for old sessions and take action
					invalidateSessions();          
          
        }
        catch (Exception e) {
          
        	// Any failure in a pass is printed and the loop keeps running.
        	e.printStackTrace();
        
        }   
     
    }  
  
  }
	
	/**
	 * 
	 * Loads serialized session data to be bound into
	 * the user's session as attributes for persistent
	 * session data between restarts of the web server.
	 * 
	 */
	private void loadSessions()
	{
		try 
		{
			String sessConfigFilePath = ServletManager.getConfigPath() + "/" + SESSION_FILE;
			FileInputStream fis = new FileInputStream(sessConfigFilePath);   
			ObjectInputStream ois = new ObjectInputStream(fis);
    	// The whole table, sessions and their attributes, is read back as one object.
    	i_sessions = (Hashtable) ois.readObject();				
			fis.close();

			Enumeration e = i_sessions.elements();
			while (e.hasMoreElements())
			{								
				DominoSession session = (DominoSession) e.nextElement();			
				// The context must be set before bindAll, since listeners may call invalidate,
				// which casts and uses it.
				session.setContext(this);
				session.bindAll();				
			}
		}

		// start with an empty session table if loading fails
		catch (Exception e)
		{						
			// Any failure, including a missing file on first start, replaces the table with an
			// empty one.
			i_sessions = new Hashtable();		
		}		
	}
		
	/**
	 * 
	 * Removes transient values from the user sessions
	 * and serializes the session table to disk
	 * 
	 */
	private void saveSessions()
	{				
		Enumeration e = i_sessions.keys();
		while (e.hasMoreElements())
		{				
			// removeTransients runs before unbindAll. Values dropped there get their one unbind
			// from removeValue; the rest get it from unbindAll.
			DominoSession session = (DominoSession) getSession((String) e.nextElement());      			
			session.removeTransients();
			session.unbindAll();
		}

		// now save our session table to disk		
		try
		{
		 	String sessConfigFilePath = ServletManager.getConfigPath() + "/" + SESSION_FILE;
			FileOutputStream fos = new FileOutputStream(sessConfigFilePath);
			ObjectOutputStream oos = new ObjectOutputStream(fos);
			oos.writeObject(i_sessions);
			oos.flush();
			fos.close();       
		}
		catch (Exception ioe)
		{				
			// A write failure is only printed. Sessions have already been unbound and stripped of
			// non-serializable values.
			ioe.printStackTrace();
		}
						
	}
	
	/**
	 * 
	 * Shuts down the session context when the web server
	 * is stopped.  It handles two issues that occur.
	 * First, it sets the shutdown flag to true, and
	 * it serializes the session data if we are
	 * keeping session data between server restarts.
	 *
   */
	public void terminate()
	{
		// Only sets the flag. The maintenance thread notices it after its current sleep.
		i_shutdown = true;

		// save session data if user
		// chooses this option
		if (i_persistentSessions) {
			saveSessions();
     }	
	}

}
