package lotus.domino.corba;

/**
 * A session as the object server opens it: the remote session, the user and the server it runs on.
 */
public final class SessionData {

	//Instance Variables
	public ISession sesObject;
	public NameData userName;
	public InternationalData international;
	/**
	 * The capital N matches the member name "NotesVersion" in SessionDataHelper.type(), which is a
	 * separate string.
	 */
	public String NotesVersion;
	public String platform;
	public String serverName;
	public String serverCommonName;
	public String hostName;
	public String hostFullName;

	//Constructors
	public SessionData() {}

	public SessionData(
		ISession sesObject,
		NameData userName,
		InternationalData international,
		String NotesVersion,
		String platform,
		String serverName,
		String serverCommonName,
		String hostName,
		String hostFullName) {

		// All references are stored as passed, not copied.
		this.sesObject = sesObject;
		this.userName = userName;
		this.international = international;
		this.NotesVersion = NotesVersion;
		this.platform = platform;
		this.serverName = serverName;
		this.serverCommonName = serverCommonName;
		this.hostName = hostName;
		this.hostFullName = hostFullName;
	}
}
