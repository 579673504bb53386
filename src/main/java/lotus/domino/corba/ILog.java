/*
 * Declares remote operations on a log. These cover getting and setting whether errors and actions
 * are logged and the program name, reading error and action counts, recording actions, errors and
 * events, opening a log in a database or as mail, closing, and reaching the parent ISession.
 */
package lotus.domino.corba;

/**
 * Remote Log interface; its operations are those that _ILogStub marshals.
 */
public interface ILog extends IBase
{
	boolean getLogErrors() throws lotus.domino.NotesException;
	boolean getLogActions() throws lotus.domino.NotesException;
	int getNumErrors() throws lotus.domino.NotesException;
	int getNumActions() throws lotus.domino.NotesException;
	java.lang.String getProgramName() throws lotus.domino.NotesException;
	void setLogErrors(boolean bLogErrors) throws lotus.domino.NotesException;
	void setLogActions(boolean bLogActions) throws lotus.domino.NotesException;
	void setProgramName(java.lang.String sProgramName) throws lotus.domino.NotesException;
	void logAction(java.lang.String sAction) throws lotus.domino.NotesException;
	void logError(int error, java.lang.String error2) throws lotus.domino.NotesException;
	void logEvent(java.lang.String source, java.lang.String event, int qualifier, int type) throws lotus.domino.NotesException;
	void openNotesLog(java.lang.String path, java.lang.String title) throws lotus.domino.NotesException;
	/**
	 * Unlike openNotesLog, whose first argument is a path, this takes the name array first and the
	 * path second.
	 */
	void openMailLog(java.lang.String[] dbNames, java.lang.String path) throws lotus.domino.NotesException;
	void close() throws lotus.domino.NotesException;
	lotus.domino.corba.ISession getParent() throws lotus.domino.NotesException;
}
