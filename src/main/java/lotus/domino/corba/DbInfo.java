package lotus.domino.corba;

/**
 * The file name, path and replica id of a database.
 */
public final class DbInfo {

	//Instance Variables
	public String fileName;
	/**
	 * Each of the three is sent as an unbounded wide string.
	 */
	public String filePath;
	public String replicaID;

	//Constructors
	public DbInfo() {}

	public DbInfo(
		String fileName,
		String filePath,
		String replicaID) {

		this.fileName = fileName;
		this.filePath = filePath;
		this.replicaID = replicaID;
	}
}
