package lotus.domino.corba;

import lotus.domino.NotesException;

/**
 * Remote Agent interface; its operations are those that _IAgentStub marshals.
 */
public interface IAgent extends IBase
{
	/**
	 * Every operation here may throw NotesException.
	 */
	AgentData getAgentData() throws NotesException;
	void run() throws NotesException;
	/**
	 * Returns a String rather than void.
	 */
	String setServerName(String serverNameRes) throws NotesException;
	void setEnabled(boolean val) throws NotesException;
	void remove() throws NotesException;
	void save() throws NotesException;
	IDatabase getParent() throws NotesException;
}
