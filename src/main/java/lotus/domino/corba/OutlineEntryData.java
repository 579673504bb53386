/*
 * Holds the properties of an outline entry as thirteen public fields that OutlineEntryDataHelper
 * marshals in this declaration order, with strings, ints and booleans interleaved rather than
 * grouped by type.
 */
package lotus.domino.corba;

/**
 * The properties of an outline entry.
 */
public final class OutlineEntryData {

	//Instance Variables
	public String strName;
	public String strAlias;
	/**
	 * lType and lLevel travel as IDL longs, so any 32-bit int passes through unchanged.
	 */
	public int lType;
	public int lLevel;
	public String strTitleText;
	public String strOnClickText;
	public String strImagesText;
	public String strFrameText;
	public boolean bIsExpandable;
	public boolean bHasChildren;
	public boolean bIsInThisDB;
	public boolean bIsHidden;
	public boolean bIsPrivate;

	//Constructors
	public OutlineEntryData() {}

	/**
	 * Copies arguments without checks; the no-arg constructor leaves strings null, ints zero and
	 * booleans false.
	 */
	public OutlineEntryData(
		String strName,
		String strAlias,
		int lType,
		int lLevel,
		String strTitleText,
		String strOnClickText,
		String strImagesText,
		String strFrameText,
		boolean bIsExpandable,
		boolean bHasChildren,
		boolean bIsInThisDB,
		boolean bIsHidden,
		boolean bIsPrivate) {

		this.strName = strName;
		this.strAlias = strAlias;
		this.lType = lType;
		this.lLevel = lLevel;
		this.strTitleText = strTitleText;
		this.strOnClickText = strOnClickText;
		this.strImagesText = strImagesText;
		this.strFrameText = strFrameText;
		this.bIsExpandable = bIsExpandable;
		this.bHasChildren = bHasChildren;
		this.bIsInThisDB = bIsInThisDB;
		this.bIsHidden = bIsHidden;
		this.bIsPrivate = bIsPrivate;
	}
}
