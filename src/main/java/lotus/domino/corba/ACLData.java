package lotus.domino.corba;

/**
 * An ACL with its roles and all its entries.
 */
public final class ACLData {

	//Instance Variables
	public IACL ACLObject;
	public boolean isUniformAccess;
	public int iLevel;
	public RoleData roles;
	public ACLEntryData[] entries;
	public int[] remoteID;

	//Constructors
	public ACLData() {}

	/**
	 * Keeps roles, entries and remoteID by reference, without copying; the no-argument constructor
	 * leaves references null and ints zero.
	 */
	public ACLData(
		IACL ACLObject,
		boolean isUniformAccess,
		int iLevel,
		RoleData roles,
		ACLEntryData[] entries,
		int[] remoteID) {

		this.ACLObject = ACLObject;
		this.isUniformAccess = isUniformAccess;
		this.iLevel = iLevel;
		this.roles = roles;
		this.entries = entries;
		this.remoteID = remoteID;
	}
}
