package lotus.domino.local;

import lotus.domino.NotesException;

/**
 * Stands in for the local client runtime's session (GUIDE section 3), which
 * NotesFactory.createSession() asks for a session on this machine. No local runtime is here
 * yet, so a local session is refused.
 */
public class Session
{

	public static lotus.domino.Session createSession()
		throws NotesException
	{
		throw new NotesException(0, "No local session: the local runtime is not installed");
	}
}
