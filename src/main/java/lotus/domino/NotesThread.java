/*
 * Thread subclass that brackets Notes work with native per-thread initialization and termination.
 * Native counts are also tallied in the nearest enclosing AgentThreadGroup, if any. Instances call
 * initThread and termThread around run. Code on other threads uses the static sinitThread and
 * stermThread pair, as JAppletBase does for local sessions. The static block loads the native
 * library when the class is first used.
 */
package lotus.domino;

import lotus.notes.AgentThreadGroup;
import lotus.notes.JavaString;

public class NotesThread extends Thread
{

	private static synchronized native void NnotesInitThread();

	private static synchronized native void NnotesTermThread();

	private static synchronized native void NnotesLoad(boolean loadExtra);

	/**
	 * load already catches and prints its own failures, so this handler only covers anything
	 * escaping it.
	 */
	static
	{
		try
		{
			load(true);
		}
		catch(Exception e)
		{
			
		}
	}

	public NotesThread()
	{
	}

	public NotesThread(Runnable target)
	{
		super(target);
		this.target = target;
	}

	public NotesThread(String NamedThread)
	{
		super(NamedThread);
	}

	public NotesThread(Runnable target, String NamedThread)
	{
		super(target, NamedThread);
		this.target = target;
	}

	public NotesThread(ThreadGroup group, String NamedThread)
	{
		super(group, NamedThread);
	}

	public NotesThread(ThreadGroup group, Runnable target, String NamedThread)
	{
		super(group, target, NamedThread);
		this.target = target;
	}

	public NotesThread(ThreadGroup group, Runnable target)
	{
		super(group, target);
		this.target = target;
	}
    
	/**
	 * Climbs parent groups from the current thread's group. It returns the first AgentThreadGroup
	 * found, or null once the top is passed.
	 */
	static AgentThreadGroup getAgentThreadGroup()
	{
		ThreadGroup atg = Thread.currentThread().getThreadGroup();
		do
			if(atg == null || atg instanceof AgentThreadGroup)
				break;
			else
				atg = atg.getParent();
		while(true);
		return (AgentThreadGroup)atg;
	}

	private static void bumpActiveNotesThreadCount(int delta)
	{
		AgentThreadGroup atg = getAgentThreadGroup();
		if(atg != null)
			atg.bumpActiveNotesThreadCount(delta);
	}

	private static void bumpStaticActiveNotesThreadCount(int delta)
	{
		AgentThreadGroup atg = getAgentThreadGroup();
		if(atg != null)
			atg.bumpStaticActiveNotesThreadCount(delta);
	}

	/**
	 * With no agent group this reports 1, so termThread still performs native termination.
	 */
	private static int getActiveNotesThreadCount()
	{
		AgentThreadGroup atg = getAgentThreadGroup();
		if(atg != null)
			return atg.getActiveNotesThreadCount();
		else
			return 1;
	}

	private static int getStaticActiveNotesThreadCount()
	{
		AgentThreadGroup atg = getAgentThreadGroup();
		if(atg != null)
			return atg.getStaticActiveNotesThreadCount();
		else
			return 1;
	}

	/**
	 * The initialized flag makes repeated calls do nothing until termThread clears it.
	 */
	public void initThread()
	{
		if(!initialized)
		{
			bumpActiveNotesThreadCount(1);
			NnotesInitThread();
			initialized = true;
		}
	}

	public void termThread()
	{
		if(initialized)
		{
			// The native term and the count decrement happen only while the group's count is
			// positive.
			if(getActiveNotesThreadCount() > 0)
			{
				NnotesTermThread();
				bumpActiveNotesThreadCount(-1);
			}
			initialized = false;
		}
	}

	/**
	 * Carries no instance state, so every call bumps both counts and reinitializes. Each call
	 * needs a matching stermThread.
	 */
	public static void sinitThread()
	{
		bumpStaticActiveNotesThreadCount(1);
		bumpActiveNotesThreadCount(1);
		NnotesInitThread();
	}

	public static void stermThread()
	{
		if(getStaticActiveNotesThreadCount() > 0)
		{
			NnotesTermThread();
			bumpStaticActiveNotesThreadCount(-1);
			bumpActiveNotesThreadCount(-1);
		}
	}

	/**
	 * The finally block ensures termThread runs even when the target or runNotes throws.
	 */
	public final void run()
	{
		if(!initialized)
			initThread();
		try
		{
			if(target != null)
				target.run();
			else
				runNotes();
		}
		catch(NotesException e)
		{
			e.printStackTrace();
		}
		finally
		{
			termThread();
		}
	}

    
	public void runNotes()
		throws NotesException
	{
	}

	/**
	 * Prints a warning if the thread is collected while still initialized, meaning termThread was
	 * never reached.
	 */
	public void finalize()
	{
		if(initialized)
		{
			String msg = JavaString.getFormattedString("thread_not_terminated", toString());
			System.out.println(msg);
		}
	}

	/**
	 * Builds the native library name from a per-OS prefix plus "lsxbe" plus a suffix. For example,
	 * Windows NT on X86 gives "nlsxbe" and AIX gives "lsxbe_r". Loading is skipped when the
	 * InfoPaneBuilder system property is true, or on OS/400 when lotus.notes.nativecreated is
	 * "TRUE".
	 */
	public static void load(boolean loadNativeExtensions)
		throws NotesException
	{
		try
		{
			String dll = null;
			String ExtDLL = "";
			String OSName = System.getProperty("os.name");
			String arch = System.getProperty("os.arch");
			boolean done = Boolean.getBoolean("lotus.notes.internal.InfoPaneBuilder");
			OSName = OSName.toUpperCase();
			arch = arch.toUpperCase();
			if(!OSName.equals("WINDOWS NT") && !OSName.equals("WINDOWS 95"))
			{
				if(OSName.equals("WINDOWS"))
					dll = "_";
				else
				if(OSName.equals("OS/2"))
					dll = "i";
				else
				if(OSName.equals("AIX"))
				{
					dll = "";
					ExtDLL = "_r";
				} else
				if(OSName.equals("SOLARIS"))
					dll = "";
				else
				if(OSName.equals("HPUX"))
					dll = "";
				else
				if(OSName.equals("OS/400"))
				{
					dll = "lib";
					String nc = System.getProperty("lotus.notes.nativecreated");
					if(nc != null)
					{
						if(nc.equalsIgnoreCase("TRUE"))
							done = true;
					}
				} else
				{
					dll = "";
				}
			} else
			if(arch.equals("X86"))
				dll = "n";
			else
			if(arch.equals("ALPHA"))
				dll = "a";
			// Only Windows NT or 95 on an architecture other than X86 or ALPHA leaves dll null.
			// The exception is caught and printed by this method's own handler.
			if(dll == null)
				throw new NotesException(0, JavaString.getFormattedString("system_dll", OSName));
			dll = (new StringBuffer(String.valueOf(dll))).append("lsxbe").append(ExtDLL).toString();
			if(done)
			{
				return;
			} else
			{
				System.loadLibrary(dll);
				NnotesLoad(loadNativeExtensions);
				return;
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Set by initThread and cleared by termThread. finalize reads it to detect threads that never
	 * terminated.
	 */
	boolean initialized;
	/**
	 * Kept so run can choose between the supplied Runnable and the overridable runNotes.
	 */
	Runnable target;
}
