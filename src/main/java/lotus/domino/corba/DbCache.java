/*
 * Value holder with public fields and no logic. info and created are nested structs and db is a
 * remote object reference, each marshaled by its own helper.
 */
package lotus.domino.corba;

/**
 * A database and the properties the client caches for it.
 */
public final class DbCache {

	//Instance Variables
	public IDatabase db;
	public boolean isOpen;
	public DbInfo info;
	public DateTime created;
	public int sizeQuota;
	public boolean delayUpdates;
	public boolean isMultiDbSearch;
	public boolean isPrivateAddressBook;
	public boolean isPublicAddressBook;
	public int[] remoteID;

	//Constructors
	public DbCache() {}

	/**
	 * Arguments are stored by reference, not copied, so later changes to the passed remoteID array
	 * or nested structs show through this object.
	 */
	public DbCache(
		IDatabase db,
		boolean isOpen,
		DbInfo info,
		DateTime created,
		int sizeQuota,
		boolean delayUpdates,
		boolean isMultiDbSearch,
		boolean isPrivateAddressBook,
		boolean isPublicAddressBook,
		int[] remoteID) {

		this.db = db;
		this.isOpen = isOpen;
		this.info = info;
		this.created = created;
		this.sizeQuota = sizeQuota;
		this.delayUpdates = delayUpdates;
		this.isMultiDbSearch = isMultiDbSearch;
		this.isPrivateAddressBook = isPrivateAddressBook;
		this.isPublicAddressBook = isPublicAddressBook;
		this.remoteID = remoteID;
	}
}
