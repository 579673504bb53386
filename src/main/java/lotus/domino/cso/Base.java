/*
 * Wraps a remote reference and manages its release: recycle drops one remote reference count at
 * once, while finalize queues a reference that is still held on the shared CorbaFinalizer for
 * batched release.
 */
package lotus.domino.cso;

import lotus.domino.NotesException;
import lotus.domino.corba.IBase;

/* package */class Base implements lotus.domino.Base {

	// This obj ptr may be Null if this is a java object and is not associated
	// with a CORBA object

	private transient IBase rBase;

	private transient Base lParent;
	private transient CorbaFinalizer cleanupObj;

	protected Base() {
	}

	protected Base(IBase pData) {
		this.rBase = pData;
		// A root object starts its own finalizer thread.
		cleanupObj = new CorbaFinalizer();
	}

	protected Base(IBase pData, Base pParent) {
		this.rBase = pData;
		this.lParent = pParent;
		// Children share the parent's finalizer, so pParent must not be null.
		cleanupObj = pParent.getFinalizer();
	}

	protected IBase getRBase() {
		return rBase;
	}

	protected CorbaFinalizer getFinalizer() {
		return cleanupObj;
	}

	public String getURL() throws NotesException {
		if (rBase == null) {
			throw new NotesException(4395, "Not Implemented");
		}
		return rBase.getURL();

	}

	protected void setRBase(IBase pRBase) {
		this.rBase = pRBase;
	}

	protected void incClientRefCount() {
		if (rBase != null) {
			cleanupObj.addElement(rBase);
		}
	}

	public void recycle() throws NotesException {
		// Once cleared, later recycle calls do nothing.
		if (rBase == null) {
			return;
		}
		synchronized (this) {
			rBase.adjustRefCount(-1);
			rBase = null;
		}
	}

	protected void finalize() {
		if (rBase != null) {
			cleanupObj.addElement(rBase);
		}
		rBase = null;
		lParent = null;
		cleanupObj = null;
	}

}
