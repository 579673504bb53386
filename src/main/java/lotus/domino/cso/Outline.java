package lotus.domino.cso;

import lotus.domino.NotesException;
import lotus.domino.corba.IOutline;
import lotus.domino.corba.IOutlineEntry;

/**
 *  <p> The Outline class represents a database design element that is used to present
 *  additional navigation capabilities. An Outline consists of a hierarchical series of
 *  entries. Each entry is represented by the OutlineEntry class.</p>
 */
public class Outline extends Base implements lotus.domino.Outline {

	static final int NOERROR = 0;

	/**
	 * Transient: the remote handle and session are not kept across serialization.
	 */
	private transient Session session;
	private transient IOutline iOutline;

	private String outlineDBName;

	protected Outline(IOutline outline, Session session) throws NotesException {
		super(outline, session);
		iOutline = outline;
		this.session = session;
	}

	protected void finalize() {
		super.finalize();
	}

	/**
	 *  Saves all changes to this Outline.
	 */
	public int save() throws NotesException {
		// The server's status code is returned unchanged.
		return iOutline.save();
	}

	/**
	 *  Gets the parent of the specified <code>OutlineEntry</code>.
	 */
	public lotus.domino.OutlineEntry getParent(lotus.domino.OutlineEntry target)
			throws NotesException {
		OutlineEntry retOutlineEntry = null;
		IOutlineEntry ent = null;

		// Every entry-based navigation method rejects a null target with 4448 before any remote
		// call.
		if (target == null) {
			throw new NotesException(4448,
					"Missing outline object");
		}

		// The target must be this package's OutlineEntry, or the cast throws. Each result gets a
		// new wrapper, and its constructor calls reset. Two lookups of the same entry therefore
		// give distinct objects.
		ent = iOutline.getParent(((OutlineEntry) target).getInterface());
		// A null reply means no such entry, for example no parent at the top level. Null is
		// returned rather than thrown.
		if (ent != null) {
			retOutlineEntry = new OutlineEntry(this, ent);
		}

		return retOutlineEntry;
	}

	/**
	 *  Gets the next <code>OutlineEntry</code> in this Outline.
	 */
	public lotus.domino.OutlineEntry getNext(lotus.domino.OutlineEntry target)
			throws NotesException {
		OutlineEntry retOutlineEntry = null;
		IOutlineEntry ent = null;

		if (target == null) {
			throw new NotesException(4448,
					"Missing outline object");
		}

		// Null at the last entry; getPrev likewise returns null at the first.
		ent = iOutline.getNext(((OutlineEntry) target).getInterface());
		if (ent != null) {
			retOutlineEntry = new OutlineEntry(this, ent);
		}

		return retOutlineEntry;
	}

	/**
	 *  Gets the previous <code>OutlineEntry</code> in this Outline.
	 */
	public lotus.domino.OutlineEntry getPrev(lotus.domino.OutlineEntry target)
			throws NotesException {
		OutlineEntry retOutlineEntry = null;
		IOutlineEntry ent = null;

		if (target == null) {
			throw new NotesException(4448,
					"Missing outline object");
		}

		ent = iOutline.getPrev(((OutlineEntry) target).getInterface());
		if (ent != null) {
			retOutlineEntry = new OutlineEntry(this, ent);
		}

		return retOutlineEntry;
	}

	/**
	 *  Gets the next sibling <code>OutlineEntry</code> in this Outline.
	 */
	public lotus.domino.OutlineEntry getNextSibling(lotus.domino.OutlineEntry target)
			throws NotesException {
		OutlineEntry retOutlineEntry = null;
		IOutlineEntry ent = null;

		if (target == null) {
			throw new NotesException(4448,
					"Missing outline object");
		}

		ent = iOutline.getNextSibling(((OutlineEntry) target).getInterface());
		if (ent != null) {
			retOutlineEntry = new OutlineEntry(this, ent);
		}

		return retOutlineEntry;
	}

	/**
	 *  Gets the previous sibling <code>OutlineEntry</code> in this Outline.
	 */
	public lotus.domino.OutlineEntry getPrevSibling(lotus.domino.OutlineEntry target)
			throws NotesException {
		OutlineEntry retOutlineEntry = null;
		IOutlineEntry ent = null;

		if (target == null) {
			throw new NotesException(4448,
					"Missing outline object");
		}

		ent = iOutline.getPrevSibling(((OutlineEntry) target).getInterface());
		if (ent != null) {
			retOutlineEntry = new OutlineEntry(this, ent);
		}

		return retOutlineEntry;
	}

	/**
	 *  Gets the first <code>OutlineEntry</code> in this Outline.
	 */
	public lotus.domino.OutlineEntry getFirst() throws NotesException {
		OutlineEntry retOutlineEntry = null;
		IOutlineEntry ent = null;

		// An empty outline gives null here and in getLast.
		ent = iOutline.getFirst();
		if (ent != null) {
			retOutlineEntry = new OutlineEntry(this, ent);
		}

		return retOutlineEntry;
	}

	/**
	 *  Gets the last <code>OutlineEntry</code> in this Outline.
	 */
	public lotus.domino.OutlineEntry getLast() throws NotesException {
		OutlineEntry retOutlineEntry = null;
		IOutlineEntry ent = null;

		ent = iOutline.getLast();
		if (ent != null) {
			retOutlineEntry = new OutlineEntry(this, ent);
		}

		return retOutlineEntry;
	}

	/**
	 *  Gets the child level of the specified <code>OutlineEntry</code> object.
	 */
	public long getLevel(lotus.domino.OutlineEntry target) throws NotesException {
		// No null check here: a null target throws NullPointerException, not 4448. The level is
		// asked of the server, unlike the cached OutlineEntry.getLevel.
		return iOutline.getLevel(((OutlineEntry) target).getInterface());
	}

	/**
	 *  Adds a new <code>OutlineEntry</code> in this Outline.
	 */
	public void addEntry(lotus.domino.OutlineEntry entryToAdd, lotus.domino.OutlineEntry targetEntry, boolean addAsChild)
			throws NotesException {
		// Both entries are required. addAsChild is passed to the server as is.
		if (entryToAdd == null || targetEntry == null) {
			throw new NotesException(4448,
					"Missing outline object");
		}

		iOutline.addEntry (((OutlineEntry) entryToAdd).getInterface(), ((OutlineEntry) targetEntry).getInterface(), addAsChild);
	}

	/**
	 *  Removes the specified <code>OutlineEntry</code> from this Outline.
	 */
	public void removeEntry(lotus.domino.OutlineEntry target, boolean removeAll)
			throws NotesException {
		if (target == null) {
			throw new NotesException(4448,
					"Missing outline object");
		}

		// removeAll is passed through; the outline is changed only on the server side.
		iOutline.removeEntry(((OutlineEntry) target).getInterface(), removeAll);
	}

	/**
	 *  Moves the specified <code>OutlineEntry</code> in an Outline.
	 */
	public void moveEntry(lotus.domino.OutlineEntry target, lotus.domino.OutlineEntry target2, boolean addAsChild, boolean moveAlias) 
			throws NotesException {
		if (target == null || target2 == null) {
			throw new NotesException(4448,
					"Missing outline object");
		}

		iOutline.moveEntry(((OutlineEntry) target).getInterface(), ((OutlineEntry) target2).getInterface(), addAsChild, moveAlias);
	}

	/**
	 *  Moves a group of <code>OutlineEntries</code> in an Outline.
	 */
	public void moveEntries(lotus.domino.OutlineEntry start, lotus.domino.OutlineEntry end, lotus.domino.OutlineEntry target, boolean addAsChild, boolean moveAlias) 
			throws NotesException {
		// All three entries are required. The range from start to end is not checked locally.
		if (start == null || end == null || target == null) {
			throw new NotesException(4448,
					"Missing outline object");
		}

		iOutline.moveEntries(((OutlineEntry) start).getInterface(), ((OutlineEntry) end).getInterface(), ((OutlineEntry) target).getInterface(), addAsChild, moveAlias);
	}

	/**
	 *  Gets the name of this Outline.
	 */
	public String getName() throws NotesException {
		return iOutline.getName();
	}

}
