package lotus.domino.corba;

/**
 * Position of an entry in a view collection.
 */
public final class CollectionPos {

	//Instance Variables
	public short level;
	public short minLevel;
	public short maxLevel;
	public int[] tumbler;

	//Constructors
	public CollectionPos() {}

	/**
	 * The three levels are Java shorts, so int values need a cast and wrap outside -32768 to
	 * 32767.
	 */
	public CollectionPos(
		short level,
		short minLevel,
		short maxLevel,
		int[] tumbler) {

		this.level = level;
		this.minLevel = minLevel;
		this.maxLevel = maxLevel;
		this.tumbler = tumbler;
	}
}
