package lotus.domino.servlet;

//-----------------------------------------------------------------
// Program   : NativeStubException
// Function  : Thrown when a call into the native HTTP server
//             library (jvwrap) returns an error code.
//-----------------------------------------------------------------

public class NativeStubException extends Exception
{
	/**
	 * The return code is kept only in the message text, so callers that need the number must parse
	 * it back out.
	 */
	public NativeStubException(int rc)
	{
		// For example, a return code of -1 gives the message "HTTPD return code -1".
		super("HTTPD return code " + rc);
	}
}
