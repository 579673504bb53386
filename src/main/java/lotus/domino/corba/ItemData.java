package lotus.domino.corba;

/**
 * An item as the server sends it: flags, name, type, values and its remote object.
 */
public final class ItemData {

	//Instance Variables
	public ItemFlags flags;
	public String name;
	public int type;
	public int[] remoteID;
	public ItemValue values;
	public IItem itemObject;
	public IRichTextItem RTObject;

	//Constructors
	public ItemData() {}

	/**
	 * Arguments follow the field order; the no-argument form leaves references null and type 0.
	 */
	public ItemData(
		ItemFlags flags,
		String name,
		int type,
		int[] remoteID,
		ItemValue values,
		IItem itemObject,
		IRichTextItem RTObject) {

		this.flags = flags;
		this.name = name;
		this.type = type;
		this.remoteID = remoteID;
		this.values = values;
		this.itemObject = itemObject;
		this.RTObject = RTObject;
	}
}
