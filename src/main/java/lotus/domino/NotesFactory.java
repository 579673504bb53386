/*
 * Static entry points that return either a local Session or a remote one. Remote sessions are
 * reached through an IOR string, an applet, or a host whose IOR is fetched over HTTP. A null or
 * empty uri in any uri overload falls back to the local createSession().
 */
package lotus.domino;

import java.applet.Applet;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;

//single location for creation of local and remote Notes sessions

public class NotesFactory
{

	public NotesFactory()
	{
	}

	public static Session createSession()
		throws NotesException
	{
		return lotus.domino.local.Session.createSession();
	}
	
	public static Session createSession(String uri)
		throws NotesException
	{
		if(uri != null && !uri.equals(""))
			return createSession(uri, "", "");
		else
			return createSession();
	}

	public static Session createSession(String uri, String userID, String passWord)
		throws NotesException
	{
		if(uri != null && !uri.equals(""))
			try
			{
				return lotus.domino.cso.Session.createSession(toIOR(uri), null, userID, passWord);
			}
			catch(lotus.domino.NotesException ne)
			{
				throw ne;
			}
		else
			return createSession();
	}

	public static Session createSession(String uri, String args[], String userID,
		String passWord)
		throws NotesException
	{
		if(uri != null && !uri.equals(""))
			try
			{
				// args is passed straight through; the two-argument form passes null
				// here.
				return lotus.domino.cso.Session.createSession(toIOR(uri), args, 
												userID, passWord);
			}
			catch(lotus.domino.NotesException ne)
			{
				throw ne;
			}
		else
			return createSession();
	}

	public static Session createSession(Applet ma, String userID, String passWord)
		throws NotesException
	{
		return lotus.domino.cso.Session.createSession( ma, userID, passWord);
	}

	// A host (host:port) rather than an IOR string is asked for its IOR at /noi_ior.txt.
	private static String toIOR(String uri)
		throws NotesException
	{
		// Case-insensitive prefix test, so "ior:..." also passes through unchanged.
		if(uri.regionMatches(true, 0, "IOR:", 0, 4))
			return uri;
		try
		{
			return getIOR(uri);
		}
		catch(Exception e)
		{
			// Any failure from the HTTP fetch is reported as NotesException 4062. The underlying
			// cause is dropped.
			throw new NotesException(4062, "Could not open Notes session");
		}
	}

	public static String getIOR(String host)
		throws Exception
	{
		InputStream io = (new URL((new StringBuffer()).append("http://")
			.append(host).append("/noi_ior.txt")
			.toString())).openStream();
		BufferedReader br = 
			new BufferedReader(new InputStreamReader(io));
		String IOR = br.readLine();
		br.close();
		return IOR;
	}
}
