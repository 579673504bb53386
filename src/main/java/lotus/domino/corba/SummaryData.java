/*
 * Plain struct of seventeen public fields that describes one view entry. It is filled field by
 * field or by the all-fields constructor, which stores each argument as given, including the array
 * references.
 */
package lotus.domino.corba;

/**
 * One view entry of a ViewCache: position, counts, note id and column values.
 */
public final class SummaryData {

	//Instance Variables
	public boolean isEmpty;
	public IViewEntry veObject;
	public int[] remoteID;
	public int collIdx;
	public int noteID;
	public int numSiblings;
	public int numChildren;
	public int numDescendants;
	/**
	 * indentLevel, ftSearchScore and unreadMark are shorts, so only values from -32768 to 32767
	 * fit.
	 */
	public short indentLevel;
	public short ftSearchScore;
	public short unreadMark;
	public String UNID;
	public boolean bIsConflict;
	public CollectionPos cPos;
	/**
	 * numItems, itemLens and itemBuffer are separate fields. Nothing here checks that the two
	 * arrays hold numItems entries.
	 */
	public int numItems;
	public int[] itemLens;
	public ItemValue[] itemBuffer;

	//Constructors
	public SummaryData() {}

	public SummaryData(
		boolean isEmpty,
		IViewEntry veObject,
		int[] remoteID,
		int collIdx,
		int noteID,
		int numSiblings,
		int numChildren,
		int numDescendants,
		short indentLevel,
		short ftSearchScore,
		short unreadMark,
		String UNID,
		boolean bIsConflict,
		CollectionPos cPos,
		int numItems,
		int[] itemLens,
		ItemValue[] itemBuffer) {

		this.isEmpty = isEmpty;
		this.veObject = veObject;
		this.remoteID = remoteID;
		this.collIdx = collIdx;
		this.noteID = noteID;
		this.numSiblings = numSiblings;
		this.numChildren = numChildren;
		this.numDescendants = numDescendants;
		this.indentLevel = indentLevel;
		this.ftSearchScore = ftSearchScore;
		this.unreadMark = unreadMark;
		this.UNID = UNID;
		this.bIsConflict = bIsConflict;
		this.cPos = cPos;
		this.numItems = numItems;
		this.itemLens = itemLens;
		this.itemBuffer = itemBuffer;
	}
}
