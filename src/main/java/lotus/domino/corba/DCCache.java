package lotus.domino.corba;

/**
 * A window of a document collection: note ids and search scores of the documents firstIdx to lastIdx.
 */
public final class DCCache {

	//Instance Variables
	public int firstIdx;
	/**
	 * Nothing here ties the array lengths to firstIdx and lastIdx.
	 */
	public int lastIdx;
	public int[] idArray;
	public int[] scoreArray;

	//Constructors
	public DCCache() {}

	public DCCache(
		int firstIdx,
		int lastIdx,
		int[] idArray,
		int[] scoreArray) {

		this.firstIdx = firstIdx;
		this.lastIdx = lastIdx;
		this.idArray = idArray;
		this.scoreArray = scoreArray;
	}
}
