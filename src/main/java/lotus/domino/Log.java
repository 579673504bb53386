/*
 * Declares a log that records actions and errors, counts them, and is opened on a Notes database,
 * a mail memo, the agent log or a file before being closed with close.
 */
package lotus.domino;

import java.util.Vector;

/**
 * Records actions and errors of a program to a database, mail memo, file or agent log.
 */
public interface Log extends lotus.domino.Base
{
	public Session getParent();
	/**
	 * The flag accessors, getProgramName and the two counters declare no NotesException, while
	 * setProgramName and every logging, opening and closing call does.
	 */
	public boolean isLogActions();
	public void setLogActions(boolean action);
	public boolean isLogErrors();
	public void setLogErrors(boolean errors);
	public String getProgramName();
	public void setProgramName(String name) throws NotesException;
	public int getNumErrors();
	public int getNumActions();
	public void logAction(String action) throws NotesException;
	public void logError(int code, String message) throws NotesException;
	public void logEvent(String eventMessage, String eventType, int eventSeverity, int eventCode) throws NotesException;
	public void openNotesLog(String databaseServer, String databaseFileName) throws NotesException;
	public void openMailLog(Vector recipients, String subject) throws NotesException;
	public void openAgentLog() throws NotesException;
	public void openFileLog(String filename) throws NotesException;
	public void setOverwriteFile(boolean value) throws NotesException;
	public boolean isOverwriteFile() throws NotesException;
	public void close() throws NotesException;
}
