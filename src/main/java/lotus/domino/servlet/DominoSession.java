package lotus.domino.servlet;

import java.io.Serializable;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionBindingEvent;
import javax.servlet.http.HttpSessionBindingListener;
import javax.servlet.http.HttpSessionContext;

/**
 * Title:       DominoSession
 * 
 * Description: This class is an implementation of the HttpSession interface.  It
 *              provides a session implementation to web servlet developers.  It
 *              contains various elements a developer can use to capture state from
 *              a servlet visitor's experience.  Additionally, it keeps track of session
 *              timeouts.  Once a session times out, its contents are flushed in order
 *              to release resources.
 * 
 */
public class DominoSession implements HttpSession, Serializable
{	
	/**
	 * The id is the key this session has in the context's session table.
	 */
	private String i_id;
  private long i_creationTime;
  private long i_lastAccessTime;
  /**
   * Attribute store. Hashtable rejects null keys and values, so a null name or value passed to
   * putValue throws NullPointerException.
   */
  private Hashtable i_sessionState;
  /**
   * Transient, so it is not written with the session table; after loading, the context restores it
   * through setContext.
   */
  private transient HttpSessionContext i_context;

  /**
   * 
   * Constructor to get a session.  It takes two arguments: the session context
   * this session belongs to, and the unique identifier of the session.
   * 
   */
  public DominoSession(HttpSessionContext context, String id)
	{
    i_id = id;
    i_context = context;
		i_sessionState = new Hashtable();
    i_creationTime = new Date().getTime();
    // Creation and last access start equal, and isNew relies on that.
    updateLastAccessTime(i_creationTime);
	}
  
  /**
   * 
   * Sets the context for a session
   * 
   */
  protected void setContext(HttpSessionContext context)
	{
		this.i_context = context;
	}

  /**
   * 
   * Returns the first time a session was initialized
   * 
   */
  public synchronized long getCreationTime()
	{
		return i_creationTime;
	}

  /**
   * 
   * Returns a session identifier
   * 
   */
  public synchronized String getId()
	{
		return i_id;
	}

  /**
   * 
   * Returns the last time a particular session was accessed
   * 
   */
  public synchronized long getLastAccessedTime()
	{
		return i_lastAccessTime;
	}

  /**
   * 
   * Returns the context
   * 
   */
	public synchronized HttpSessionContext getSessionContext()
	{
		return i_context;
	}

  /**
   * 
   * Retrieval for attributes contained in the session.
   * 
   */
  public synchronized Object getValue(String name)
	{
		return i_sessionState.get(name);
	}

  /**
   * 
   * Get a list of session attributes
   * 
   */
  public synchronized String[] getValueNames()
	{
    int i = 0;
		String[] allNames = new String[i_sessionState.size()];
    Enumeration e = i_sessionState.keys();
    while (e.hasMoreElements())
		  allNames[i++] = new String((String)e.nextElement());
		return allNames;
	}
  
  /**
   * 
   * Invalidates a session from the context and removes its contents thus making any
   * subsequent requests for that session invalid.
   * 
   */
  public synchronized void invalidate()
	{
      ((DominoSessionContext) i_context).unregisterSession(i_id);
	}

  /**
   * 
   * Determines if a particular session is new by checking the session's creation time
   * against the last accessed time.
   * 
   */
	public synchronized boolean isNew()
	{
		// New until the context touches the session again. A touch in the same millisecond as
		// creation leaves the times equal, so the session still counts as new.
		if (i_creationTime != i_lastAccessTime) return false;
		return true;
	}

  /**
   * 
   * Sets a value for a particular session
   * 
   */
	public synchronized void putValue(String name, Object value)
	{
		// The old value is unbound before the new one is bound. Putting the same listener object
		// again gives it valueUnbound and then valueBound.
		Object oldValue = i_sessionState.put(name, value);
		if (oldValue != null && oldValue instanceof HttpSessionBindingListener)
			((HttpSessionBindingListener) oldValue).valueUnbound(new HttpSessionBindingEvent(this, name));
		if (value instanceof HttpSessionBindingListener)
			((HttpSessionBindingListener) value).valueBound(new HttpSessionBindingEvent(this, name));
	}

  /**
   * 
   * Removes a value for a particular session
   * 
   */
	public synchronized void removeValue(String name)
	{
		Object oldValue = i_sessionState.remove(name);
		if (oldValue instanceof HttpSessionBindingListener)
			((HttpSessionBindingListener) oldValue).valueUnbound(new HttpSessionBindingEvent(this, name));
	}
  
	/**
	 * The attribute methods delegate to the value methods, so listeners are notified the same way
	 * through either API.
	 */
	public Object getAttribute(String name)
	{
		return getValue(name);
	}

	public synchronized Enumeration getAttributeNames()
	{
		return i_sessionState.keys();
	}

	public void setAttribute(String name, Object value)
	{
		putValue(name, value);
	}

	public void removeAttribute(String name)
	{
		removeValue(name);
	}

  /**
   * 
   * The idle timeout is the session context's, the same for every session.
   * 
   */
	public int getMaxInactiveInterval()
	{
		// The property is in milliseconds and the result is in seconds. The default 30 * 60000 =
		// 1,800,000 ms gives 1800.
		return (int) (ServletManager.getLongProp("server.session.idletimeout", 30 * 60000) / 1000);
	}

	public void setMaxInactiveInterval(int interval)
	{
	}

  /**
   * 
   * Removes transient objects. An object is transient if it has not
   * implemented the Java.io.Serializable.class interface.
   * 
   */
  protected synchronized void removeTransients()
	{
    Enumeration e = i_sessionState.keys();
    while (e.hasMoreElements()) {
      String name = (String)e.nextElement();
      // Values that are not Serializable go through removeValue, so listeners among them get
      // valueUnbound before the table is written.
      if (!(i_sessionState.get(name) instanceof Serializable)) 
        removeValue(name);
		}
	}
  
  /**
   * 
   * Calls bind for every value in the session.
   * 
   */
  protected synchronized void bindAll()
	{
    // Used after the table is read back from disk, so stored listeners are told they are bound
    // again.
    Enumeration e = i_sessionState.keys();
    while (e.hasMoreElements()) {
      String name = (String)e.nextElement();
      Object value = getValue(name);
      if (value instanceof HttpSessionBindingListener)
        ((HttpSessionBindingListener) value).valueBound(new HttpSessionBindingEvent(this, name));
		}
	}
  
  /**
   * 
   * Calls unbind for every value in the session.
   * 
   */
  protected synchronized void unbindAll()
	{
    // Used before saving. After a reload, bindAll balances each unbind with a bind.
    Enumeration e = i_sessionState.keys();
    while (e.hasMoreElements()) {
      String name = (String)e.nextElement();
      Object value = getValue(name);
      if (value instanceof HttpSessionBindingListener)
        ((HttpSessionBindingListener) value).valueUnbound(new HttpSessionBindingEvent(this, name));
		}
	}
  
  /**
   * 
   * Removes all objects from the session.
   * 
   */
  protected synchronized void removeAll()
	{
    Enumeration e = i_sessionState.keys();
    while (e.hasMoreElements()) { 
      String name = (String)e.nextElement();
        // Removing through removeValue sends each listener valueUnbound.
        removeValue(name);
		}
	}
  
  /**
   * 
   * Updates the most recent access to the session to the current time.
   * 
   */
  protected synchronized void updateLastAccessTime()
	{
    // Called by the context each time an already registered id is registered again.
    i_lastAccessTime = new Date().getTime();
	}

  /**
   * 
   * Updates last access time of a session.
   * 
   */
  private synchronized void updateLastAccessTime(long time)
	{
		i_lastAccessTime = time;
	}
}
