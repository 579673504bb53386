package lotus.domino.cso;

import lotus.domino.NotesException;
import lotus.domino.corba.IOutlineEntry;
import lotus.domino.corba.OutlineEntryData;

/**
 *  OutlineEntry
 */
public class OutlineEntry extends Base implements lotus.domino.OutlineEntry {

	static final int NOERROR = 0;
	private transient Outline parentOutline;
	private transient IOutlineEntry iOutlineEntry;
	/**
	 * Local copy of the entry's fields. Getters read it, setters change only it, and only save
	 * writes it back.
	 */
	private transient OutlineEntryData outlineEntryData;

	protected OutlineEntry(Outline parent, IOutlineEntry iOEntry) throws NotesException {
		super(iOEntry, parent);
		iOutlineEntry = iOEntry;
		parentOutline = parent;
		// Fills outlineEntryData before any getter can run; without it every getter throws
		// NullPointerException.
		reset();
	}

	protected void finalize() {
		// Pending setter changes are not written back when the wrapper is collected; only an
		// explicit save stores them.
		super.finalize();
	}

	/**
	 *  Re-synchronizes the <code>OutlineEntry</code> object with the Database.
	 *
	 * @return                  Error type.
	 */
	public int reset() throws NotesException {
		// Replaces the local copy and discards any unsaved setter changes.
		outlineEntryData = iOutlineEntry.reset();

		// Always NOERROR; failures surface as NotesException.
		return NOERROR;
	}

	protected IOutlineEntry getInterface() throws NotesException {
		return iOutlineEntry;
	}

	/**
	 *  Commits the entry to the database.
	 *
	 * @return                  Error type.
	 */
	public int save() throws NotesException {
		// Sends the whole cached record, so every field overwrites the server's value, not just
		// changed ones.
		iOutlineEntry.save(outlineEntryData);

		return NOERROR;
	}

	/**
	 *  Determines whether an entry can be expanded.
	 *
	 * @return                  <code>boolean</code> indicating whether entry can be
	 *      expanded.
	 */
	public boolean getIsExpandable() throws NotesException {
		// Getters reflect the state at the last reset or construction, not live server state.
		return outlineEntryData.bIsExpandable;
	}

	/**
	 *  Determines whether an entry has children.
	 *
	 * @return                  <code>boolean</code> indicating whether an entry has
	 *      children.
	 */
	public boolean getHasChildren() throws NotesException {
		return outlineEntryData.bHasChildren;
	}

	/**
	 *  Determines whether an entry points to a document, folder or view in this
	 *  database.
	 *
	 * @return                  <code>boolean</code> indicating whether an entry is in
	 *      this database.
	 */
	public boolean getIsInThisDB() throws NotesException {
		return outlineEntryData.bIsInThisDB;
	}

	/**
	 *  Determines whether an entry is hidden.
	 *
	 * @return                  <code>boolean</code> indicating whether an entry is
	 *      hidden
	 */
	public boolean getIsHidden() throws NotesException {
		return outlineEntryData.bIsHidden;
	}

	/**
	 *  Determines whether an entry is private.
	 *
	 * @return                  <code>boolean</code> indicating whether an entry is
	 *      private.
	 */
	public boolean getIsPrivate() throws NotesException {
		return outlineEntryData.bIsPrivate;
	}

	/**
	 *  Gets the type of the outline entry.
	 *
	 * @return                  The type of the outline entry.
	 */
	public int getType() throws NotesException {
		return outlineEntryData.lType;
	}

	/**
	 *  Gets the title text of the outline entry.
	 *
	 * @return                  The title text of the outline entry.
	 */
	public String getTitleText() throws NotesException {
		return outlineEntryData.strTitleText;
	}

	/**
	 *  Gets the OnClick text of the outline entry.
	 *
	 * @return                  The OnClick text of the outline entry.
	 */
	public String getOnClickText() throws NotesException {
		return outlineEntryData.strOnClickText;
	}

	/**
	 *  Gets the name of an image resource.
	 *
	 * @return                  The name of an image resource.
	 */
	public String getImagesText() throws NotesException {
		return outlineEntryData.strImagesText;
	}

	/**
	 *  Gets the frame text of the outline entry.
	 *
	 * @return                  The frame text of the outline entry.
	 */
	public String getFrameText() throws NotesException {
		return outlineEntryData.strFrameText;
	}

	/**
	 *  Gets the level of this outline entry in the outline.
	 *
	 * @return                  The level of this outline entry in the outline.
	 */
	public int getLevel() throws NotesException {
		// Cached level; Outline.getLevel asks the server instead.
		return outlineEntryData.lLevel;
	}

	/**
	 *  Gets the name of the entry.
	 *
	 * @return                  The name of the entry.
	 */
	public String getName() throws NotesException {
		return outlineEntryData.strName;
	}

	/**
	 *  Gets the alias of the entry (if any).
	 *
	 * @return                  The alias of the entry (if any).
	 */
	public String getAlias() throws NotesException {
		return outlineEntryData.strAlias;
	}

	/**
	 *  Sets the hidden flag for the entry.
	 *
	 * @param  hide             Pass TRUE to hide the entry.
	 */
	public void setIsHidden(boolean hide) throws NotesException {
		// Setters touch only the local copy; nothing is stored until save.
		outlineEntryData.bIsHidden = hide;
	}

	/**
	 *  Sets the type of the outline entry.
	 *
	 * @param  type             The type of the outline entry.
	 */
	public void setType(int type) throws NotesException {
		outlineEntryData.lType = type;
	}

	/**
	 *  Sets the title text.
	 *
	 * @param  titletext        The title text.
	 */
	public void setTitleText(String titletext) throws NotesException {
		outlineEntryData.strTitleText = titletext;
	}

	/**
	 *  Sets the OnClick text of the outline entry.
	 *
	 * @param  onclicktext      The OnClick text of the outline entry.
	 */
	public void setOnClickText(String onclicktext) throws NotesException {
		outlineEntryData.strOnClickText = onclicktext;
	}

	/**
	 *  Sets the name of an image resource.
	 *
	 * @param  images           The name of an image resource.
	 */
	public void setImagesText(String images) throws NotesException {
		outlineEntryData.strImagesText = images;
	}

	/**
	 *  Sets the frame for this entry.
	 *
	 * @param  frame            The frame for this entry.
	 */
	public void setFrameText(String frame) throws NotesException {
		outlineEntryData.strFrameText = frame;
	}

}
