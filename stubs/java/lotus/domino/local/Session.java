package lotus.domino.local;

import java.security.SecureRandom;
import java.util.Properties;

import lotus.domino.NotesException;
import lotus.domino.NotesFactory;

import objectserver.ObjectServer;

/**
 * Stands in for the local client runtime's session (GUIDE section 3), which
 * NotesFactory.createSession() asks for a session on this machine. The first call starts an
 * object-server stand-in in this process on loopback, whose one user is the local user
 * (user.name) with a password made at start; every call returns a session on it as that user.
 */
public class Session extends Thread
{
	private static String host;
	private static String password;
	private Exception failure;

	public static synchronized lotus.domino.Session createSession()
		throws NotesException
	{
		if(host == null)
		{
			// Started from a daemon thread, the stand-in's threads do not keep the process alive.
			Session start = new Session();
			start.setDaemon(true);
			start.start();
			try
			{
				start.join();
			}
			catch(InterruptedException e)
			{
				start.failure = e;
			}
			if(start.failure != null)
				throw new NotesException(4062, "Could not open Notes session: " + start.failure);
		}
		return NotesFactory.createSession(host, System.getProperty("user.name"), password);
	}

	public void run()
	{
		try
		{
			String pwd = Long.toHexString(new SecureRandom().nextLong());
			Properties users = new Properties();
			users.put(System.getProperty("user.name"), pwd);
			host = "localhost:" + new ObjectServer(0, users).getPort();
			password = pwd;
		}
		catch(Exception e)
		{
			failure = e;
		}
	}
}
