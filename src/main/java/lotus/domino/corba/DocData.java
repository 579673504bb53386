package lotus.domino.corba;

/**
 * A document as the server sends it: its ids, state, mail flags and items, and its remote object.
 */
public final class DocData {

	//Instance Variables
	public IDocument docObject;
	/**
	 * noteID travels as an unsigned 32-bit long but is held in a Java int, so values from 2^31 up
	 * read as negative. Integer.toUnsignedLong recovers them.
	 */
	public int noteID;
	public String UNID;
	public DateTime created;
	public DocFlags flags;
	public ItemData[] items;
	public boolean isNewNote;
	public boolean isResponse;
	public String parentDocumentUNID;

	//Constructors
	public DocData() {}

	public DocData(
		IDocument docObject,
		int noteID,
		String UNID,
		DateTime created,
		DocFlags flags,
		ItemData[] items,
		boolean isNewNote,
		boolean isResponse,
		String parentDocumentUNID) {

		this.docObject = docObject;
		this.noteID = noteID;
		this.UNID = UNID;
		this.created = created;
		this.flags = flags;
		this.items = items;
		this.isNewNote = isNewNote;
		this.isResponse = isResponse;
		this.parentDocumentUNID = parentDocumentUNID;
	}
}
