/*
 * Plain value holder with public fields and no behaviour. The full constructor stores its
 * arguments by reference, so cache and the remoteID array stay shared with whoever passed them in.
 */
package lotus.domino.corba;

/**
 * A document collection with its first window.
 */
public final class DCData {

	//Instance Variables
	public IDocumentCollection dcObject;
	public DCCache cache;
	public int count;
	public String query;
	public boolean isSorted;
	public boolean isMultiDb;
	public int[] remoteID;

	//Constructors
	public DCData() {}

	public DCData(
		IDocumentCollection dcObject,
		DCCache cache,
		int count,
		String query,
		boolean isSorted,
		boolean isMultiDb,
		int[] remoteID) {

		this.dcObject = dcObject;
		this.cache = cache;
		this.count = count;
		this.query = query;
		this.isSorted = isSorted;
		this.isMultiDb = isMultiDb;
		this.remoteID = remoteID;
	}
}
