package lotus.domino.corba;

/**
 * A tab stop: position in twips and type.
 */
public final class RichTextTabData {

	//Instance Variables
	public int position;
	public int type;

	//Constructors
	public RichTextTabData() {}

	public RichTextTabData(
		int position,
		int type) {

		// RichTextTabDataHelper sends position first, then type.
		this.position = position;
		this.type = type;
	}
}
