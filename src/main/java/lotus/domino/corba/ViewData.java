/*
 * Plain data record for a view: a creation DateTime, name and uid strings, six int settings, an
 * IView reference and an int array, all public and mutable so stream code can fill them one field
 * at a time.
 */
package lotus.domino.corba;

public final class ViewData {

	//Instance Variables
	public lotus.domino.corba.DateTime created;
	public String name;
	public String uid;
	public int columnCount = 0;
	public int rowLines = 0;
	public int headerLines = 0;
	public int spacing = 0;
	public int backgroundColor = 0;
	public int flags = 0;
	public IView viewObject;
	public int[] remoteID;

	//Constructors
	public ViewData() {}

	public ViewData(
		lotus.domino.corba.DateTime created,
		String name,
		String uid,
		int columnCount,
		int rowLines,
		int headerLines,
		int spacing,
		int backgroundColor,
		int flags,
		IView viewObject,
		int[] remoteID) {

			this.created = created;
			this.name = name;
			this.uid = uid;
			this.columnCount = columnCount;
			this.rowLines = rowLines;
			this.headerLines = headerLines;
			this.spacing = spacing;
			this.backgroundColor = backgroundColor;
			this.flags = flags;
			this.viewObject = viewObject;
			// Stores the caller's array reference, so later changes to that array show through
			// this object.
			this.remoteID = remoteID;

	}
}
