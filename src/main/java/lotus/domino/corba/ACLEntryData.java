package lotus.domino.corba;

/**
 * One ACL entry: flag bits, access level, name, role bits (bit i in roles[i/8]) and its remote object.
 */
public final class ACLEntryData {

	//Instance Variables
	public int flags;
	public int level;
	public String name;
	public byte[] roles;
	public IACLEntry ACLEntryObject;
	public int[] remoteID;

	//Constructors
	public ACLEntryData() {}

	/**
	 * Keeps the roles and remoteID arrays by reference, so later changes by the caller show
	 * through this object.
	 */
	public ACLEntryData(
		int flags,
		int level,
		String name,
		byte[] roles,
		IACLEntry ACLEntryObject,
		int[] remoteID) {

		this.flags = flags;
		this.level = level;
		this.name = name;
		this.roles = roles;
		this.ACLEntryObject = ACLEntryObject;
		this.remoteID = remoteID;
	}
}
