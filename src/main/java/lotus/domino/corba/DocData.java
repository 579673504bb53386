package lotus.domino.corba;

/**
 * A document as the server sends it: its ids, state, mail flags and items, and its remote object.
 */
public final class DocData {

	//Instance Variables
	public IDocument docObject;
	public String noteID;
	public String UNID;
	public DateTime created;
	public DocFlags flags;
	public ItemData[] items;
	public boolean isNewNote;
	public boolean isResponse;
	public boolean isProfile;
	public String nameOfProfile;
	public String key;
	public String parentDocumentUNID;
	public int[] remoteID;

	//Constructors
	public DocData() {}

	public DocData(
		IDocument docObject,
		String noteID,
		String UNID,
		DateTime created,
		DocFlags flags,
		ItemData[] items,
		boolean isNewNote,
		boolean isResponse,
		boolean isProfile,
		String nameOfProfile,
		String key,
		String parentDocumentUNID,
		int[] remoteID) {

		this.docObject = docObject;
		this.noteID = noteID;
		this.UNID = UNID;
		this.created = created;
		this.flags = flags;
		this.items = items;
		this.isNewNote = isNewNote;
		this.isResponse = isResponse;
		this.isProfile = isProfile;
		this.nameOfProfile = nameOfProfile;
		this.key = key;
		this.parentDocumentUNID = parentDocumentUNID;
		this.remoteID = remoteID;
	}
}
