package lotus.domino.corba;

import lotus.domino.NotesException;

/**
 * Remote ObjectServer interface; its operations are those that _IObjectServerStub marshals.
 */
public interface IObjectServer extends IBase
{
	/**
	 * The two variants differ only in credentials: a user and password pair here, a cookie string
	 * below.
	 */
	SessionData createSession(ProtocolVersion version, ProtocolVersion otherVersion, String user, String password) throws NotesException;
	SessionData createSessionWithCookie(ProtocolVersion version, ProtocolVersion otherVersion, String cookie) throws NotesException;
}
