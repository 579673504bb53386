/*
 * Wraps a remote log, keeping locally whether actions and errors are recorded, whether a log is
 * open, and how many actions and errors have been forwarded. A log must be opened with
 * openNotesLog or openMailLog before logAction or logError will work, and close marks it closed
 * again. The open, close and rename calls go to the remote first, so local state changes only when
 * the remote call returns normally. Agent and file logging, and the overwrite setting, are
 * unsupported and throw 4395.
 */
package lotus.domino.cso;

import java.util.Vector;

import lotus.domino.NotesException;
import lotus.domino.corba.ILog;

import org.omg.CORBA.SystemException;

public class Log extends Base implements lotus.domino.Log
{
	// Cached data
	private transient Session parent;
	private transient ILog rLog;
	private transient boolean doLogActions = true;
	private transient boolean doLogErrors = true;
	/**
	 * Starts closed, so logging before an open call fails with 4430.
	 */
	private transient boolean isClosed = true;
	/**
	 * Counters count only the messages actually forwarded to the remote log, not calls that were
	 * skipped.
	 */
	private transient int numErrors;
	private transient int numActions;
	
	private transient String programName;
	
	
	protected Log(Session p, ILog l, String name)
	{
		super(l,p);
		this.parent = p;
		this.rLog = l;
		this.programName = name;
	}

	protected void finalize()
	{
		super.finalize();
	}
	
	public void recycle() throws NotesException
	{
		synchronized (this)
		{
			rLog = null;
			parent = null;
			super.recycle();
		}
	}
	
	public lotus.domino.Session getParent()
	{
		return parent;
	}

	public boolean isLogActions()
	{
		synchronized (this)
		{
			return doLogActions;
		}
	}

	public void setLogActions(boolean action)
	{
		synchronized (this)
		{
			doLogActions = action;
		}
	}

	public boolean isLogErrors()
	{
		synchronized (this)
		{
			return doLogErrors;
		}
	}

	public void setLogErrors(boolean errors)
	{
		synchronized (this)
		{
			doLogErrors = errors;
		}
	}
	
	public String getProgramName()
	{
		synchronized (this)
		{
			return programName;
		}
	}

	public String toString()
	{
		return getProgramName();
	}
	
	public void setProgramName(String name) throws NotesException, SystemException
	{
		// The remote rename happens outside the lock; if it throws, the cached name keeps its old
		// value.
		rLog.setProgramName (name);
		synchronized (this)
		{
			programName = name;
		}
	}
	
	public int getNumErrors()
	{
		synchronized (this)
		{
			return numErrors;
		}
	}
	
	public int getNumActions()
	{
		synchronized (this)
		{
			return numActions;
		}
	}

	/**
	 * The closed check comes before the enable flag, so a closed log throws 4430 even when action
	 * logging is turned off. An empty action is skipped silently and not counted.
	 */
	public void logAction(String action) throws NotesException, SystemException
	{
		synchronized (this)
		{
			if (isClosed)
				throw new NotesException (4430, "No logs open");
			if (doLogActions && (action.length() > 0))
			{	
				rLog.logAction (action);
				numActions++;
			}
		}
	}

	public void logError(int code, String message) throws NotesException, SystemException
	{
		synchronized (this)
		{	
			if (isClosed)
				throw new NotesException (4430, "No logs open");
			// Same rules as logAction: errors are skipped when disabled or when the message is
			// empty, and only forwarded errors are counted.
			if (doLogErrors && (message.length() > 0))
			{
				rLog.logError (code, message);
				numErrors++;
			}
		}
	}
	
	public void logEvent
		(String eventMessage,
		 String eventType,
		 int eventSeverity,
		 int eventCode)
		 throws NotesException, SystemException

	{
		// Events skip the open-state check, the enable flags and the counters, and go straight to
		// the remote log.
		synchronized (this)
		{
			rLog.logEvent 
				(eventMessage, eventType, eventSeverity, eventCode);
		}
	}


	public void openNotesLog(String databaseServer,String databaseFileName)
		throws NotesException, SystemException
	{
		rLog.openNotesLog (databaseServer, databaseFileName);
		synchronized (this)
		{
			isClosed = false;
		}
	}

	public void openMailLog(Vector recipients, String subject)
		throws NotesException, SystemException
	{ 
		// The recipient vector is converted to a string array for the remote call.
		rLog.openMailLog (Utils.strVectorToArray (recipients), subject);
		synchronized (this)
		{
			isClosed = false;
		}
	}
	
	public void openAgentLog() throws NotesException
	{
		throw new NotesException 
			(4395, "Method not implemented for remote Java");
	}
	
	public void openFileLog(String filename) throws NotesException
	{
		throw new NotesException 
			(4395, "Method not implemented for remote Java");
	}

	public void setOverwriteFile(boolean value) throws NotesException
	{
		throw new NotesException 
			(4395, "Method not implemented for remote Java");
	}

	public boolean isOverwriteFile() throws NotesException
	{
		throw new NotesException 
			(4395, "Method not implemented for remote Java");
	}

	public void close() throws NotesException, SystemException
	{
		// If the remote close throws, the log stays marked open.
		rLog.close();
		synchronized (this)
		{	
			isClosed = true;
		}
	}
}
