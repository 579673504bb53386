/*
 * Carries the properties of one agent together with its remote object in a single struct; the
 * empty constructor leaves strings and objects null, flags false and numbers zero.
 */
package lotus.domino.corba;

/**
 * The properties of an agent and its remote object.
 */
public final class AgentData {

	//Instance Variables
	public String name;
	public String owner;
	public String commonOwner;
	public String serverName;
	public String query;
	public String comment;
	public DateTime lastRun;
	public boolean isPublic;
	public boolean isEnabled;
	/**
	 * Held as plain ints with no range check.
	 */
	public int trigger;
	public int target;
	public boolean isNotesAgent;
	public boolean isWebAgent;
	public IAgent agentObject;
	public int[] remoteID;

	//Constructors
	public AgentData() {}

	/**
	 * Stores each argument unchanged in the field of the same name, with no checks; the remoteID
	 * array is kept by reference, not copied.
	 */
	public AgentData(
		String name,
		String owner,
		String commonOwner,
		String serverName,
		String query,
		String comment,
		DateTime lastRun,
		boolean isPublic,
		boolean isEnabled,
		int trigger,
		int target,
		boolean isNotesAgent,
		boolean isWebAgent,
		IAgent agentObject,
		int[] remoteID) {

		this.name = name;
		this.owner = owner;
		this.commonOwner = commonOwner;
		this.serverName = serverName;
		this.query = query;
		this.comment = comment;
		this.lastRun = lastRun;
		this.isPublic = isPublic;
		this.isEnabled = isEnabled;
		this.trigger = trigger;
		this.target = target;
		this.isNotesAgent = isNotesAgent;
		this.isWebAgent = isWebAgent;
		this.agentObject = agentObject;
		this.remoteID = remoteID;
	}
}
