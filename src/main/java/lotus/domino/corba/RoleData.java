package lotus.domino.corba;

/**
 * The roles of an ACL: roleIdxs[i] is the bit index of roleNames[i].
 */
public final class RoleData {

	//Instance Variables
	public String[] roleNames;
	public int[] roleIdxs;

	//Constructors
	public RoleData() {}

	public RoleData(
		String[] roleNames,
		int[] roleIdxs) {

		// Both arrays are stored as passed. They pair by index, but nothing here checks their
		// lengths.
		this.roleNames = roleNames;
		this.roleIdxs = roleIdxs;
	}
}
