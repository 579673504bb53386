package lotus.domino.corba;

/**
 * The eight boolean flags of an item, in the order ItemFlagsHelper reads them.
 */
public final class ItemFlags {

	//Instance Variables
	public boolean isAuthors;
	public boolean isEncrypted;
	public boolean isNames;
	public boolean isProtected;
	public boolean isReaders;
	public boolean isSaveToDisk;
	public boolean isSigned;
	public boolean isSummary;

	//Constructors
	public ItemFlags() {}

	/**
	 * Arguments are in field order; with eight booleans in a row, a swapped pair compiles and sets
	 * the wrong flags. The no-argument form leaves all false.
	 */
	public ItemFlags(
		boolean isAuthors,
		boolean isEncrypted,
		boolean isNames,
		boolean isProtected,
		boolean isReaders,
		boolean isSaveToDisk,
		boolean isSigned,
		boolean isSummary) {

		this.isAuthors = isAuthors;
		this.isEncrypted = isEncrypted;
		this.isNames = isNames;
		this.isProtected = isProtected;
		this.isReaders = isReaders;
		this.isSaveToDisk = isSaveToDisk;
		this.isSigned = isSigned;
		this.isSummary = isSummary;
	}
}
