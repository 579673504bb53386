package lotus.domino;

import javax.swing.JApplet;

//applet base class, handles initializing Notes
//provides a method for getting the Session
public class JAppletBase extends JApplet
{

	private boolean m_debug = false;
	private boolean isLocal = false;
	private String IOR;

	public Session getSession() throws NotesException
	{
		return getSession("", "");
	} //end of getSession()

	public Session getSession(String userName, String password) throws NotesException
	{
		try
		{
			Session s;
			// Without the NOI_IOR applet parameter the session is local, so userName and password are
			// ignored; otherwise the remote session is built from this applet.
			if(IOR == null)
				s = NotesFactory.createSession();
			else
				s = NotesFactory.createSession(this, userName, password);
			return s;
		} catch(NotesException ne)
		{
			System.err.println((new StringBuffer()).append("Failed to get session")
				.append("- NotesException: ").append(ne.text)
				.toString());
			throw ne;
		}
	}//end of getSession(String userName, String password)

	public final void init()
	{

		IOR = getParameter("NOI_IOR");
		if(IOR == null)
		{
			// The local path needs a Notes-initialized thread; destroy() releases it through
			// cleanupLocal() only when isLocal is true.
			NotesThread.sinitThread();
			isLocal = true;
		} else
		{
			isLocal = false;
		}

		// Subclasses hook in here, since init() is final; any setup they do runs after the
		// local/remote decision.
		notesAppletInit();
	}

	public void notesAppletInit()
	{
	}

	public final void start()
	{
		notesAppletStart();
	}

	public void notesAppletStart()
	{
	}

	public final void stop()
	{
		notesAppletStop();
	}

	public void notesAppletStop()
	{
	}

	public final void destroy()
	{
		try
		{
			notesAppletDestroy();
		} finally
		{
			if(isLocal)
		    	cleanupLocal();
		}
	}

	public void notesAppletDestroy()
	{
	}

	private void cleanupLocal()
	{
		NotesThread.stermThread();
	}

	public boolean isNotesLocal()
	{
		return isLocal;
	}
}
