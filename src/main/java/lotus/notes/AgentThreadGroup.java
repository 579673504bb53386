package lotus.notes;

/**
 * The thread group an agent runs in. It counts the NotesThreads of the agent that are initialized,
 * and apart from them those initialized through the static NotesThread.sinitThread().
 */
public class AgentThreadGroup extends ThreadGroup
{

	public AgentThreadGroup(String name)
	{
		super(name);
	}

	public AgentThreadGroup(ThreadGroup parent, String name)
	{
		super(parent, name);
	}

	/**
	 * Delta may be negative to count a thread down. The change happens under this group's lock, so
	 * concurrent bumps are not lost.
	 */
	public synchronized void bumpActiveNotesThreadCount(int delta)
	{
		activeNotesThreadCount += delta;
	}

	/**
	 * This counter is kept apart from the per-agent one, so a thread started by sinitThread()
	 * never changes getActiveNotesThreadCount().
	 */
	public synchronized void bumpStaticActiveNotesThreadCount(int delta)
	{
		staticActiveNotesThreadCount += delta;
	}

	public synchronized int getActiveNotesThreadCount()
	{
		return activeNotesThreadCount;
	}

	public synchronized int getStaticActiveNotesThreadCount()
	{
		return staticActiveNotesThreadCount;
	}

	/**
	 * Both counters start at zero and change only through the synchronized bump methods.
	 */
	private int activeNotesThreadCount;
	private int staticActiveNotesThreadCount;
}
