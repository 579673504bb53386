package lotus.domino.cso;

import lotus.domino.NotesException;
import lotus.domino.corba.IDatabase;
import lotus.domino.corba.IDocument;
import lotus.domino.corba.INewsletter;

import org.omg.CORBA.SystemException;

/**
 *  <p> The Newsletter class formats summaries of one or more Documents in a Database.</p>
 *
 *  <p>There are two different methods for putting a newsletter together.
 *  <code>formatMsgWithDoclinks</code> formats a list of document summaries with
 *  document links to the actual documents. <code>formatDocument</code> formats a
 *  single document summary.</p>
 */
public class Newsletter extends Base implements lotus.domino.Newsletter {

	/**
	 * Kept separately from Base so getParent can return it; recycle sets it to null.
	 */
	private Session parent; // The parent Session
	private INewsletter rNews;

	private boolean doSubject = true;
	private boolean doScore = true;
	private String subjectItemName = "";

	/**
	 * Base is given the session too. rNews is the remote object that does all the formatting.
	 */
	protected Newsletter(Session session, INewsletter iNewsletter) throws NotesException {
		super(iNewsletter, session);
		parent = session;
		rNews = iNewsletter;
	}

	protected void finalize() {
		super.finalize();
	}

	public void recycle() throws NotesException {
		synchronized (this) {
			// The references are cleared under the same lock the accessors use. After this, both
			// format methods fail with a NullPointerException on rNews.
			rNews = null;
			parent = null;
			super.recycle();
		}
	}

	/**
	 *  Gets the parent Session.
	 */
	public lotus.domino.Session getParent() {
		return parent;
	}

	/**
	 *  Returns a <code>boolean</code> indicating whether to include the Subject in
	 *  each document line. The default value is True.
	 */
	public boolean isDoSubject() {
		// Read under the lock so a value from setDoSubject on another thread is seen.
		boolean tempBool;
		synchronized (this) {
			tempBool = doSubject;
		}
		return tempBool;
	}

	/**
	 *  Determines whether to include the Subject in each document line.
	 */
	public void setDoSubject(boolean dsubject) {
		synchronized (this) {
			doSubject = dsubject;
		}
	}

	/**
	 *  Returns a <code>boolean</code> indicating whether to show the Search score in
	 *  each document line. The default value is True.
	 */
	public boolean isDoScore() {
		boolean tempBool;
		synchronized (this) {
			tempBool = doScore;
		}
		return tempBool;
	}

	/**
	 *  Determines whether to show the Search score in each document line.
	 */
	public void setDoScore(boolean dscore) {
		synchronized (this) {
			doScore = dscore;
		}
	}

	/**
	 *  Gets the name of the item that contains the Subject text.
	 */
	public String getSubjectItemName() {
		String tempStr;
		synchronized (this) {
			tempStr = subjectItemName;
		}
		return tempStr;
	}

	/**
	 *  Sets the name of the item that contains the Subject text.
	 */
	public void setSubjectItemName(String subject) {
		synchronized (this) {
			subjectItemName = subject;
		}
	}

	/**
	 *  Formats the summaries of the documents into a list of links in a single
	 *  document.
	 */
	public lotus.domino.Document formatMsgWithDoclinks(lotus.domino.Database db)
			throws NotesException, SystemException {
		IDatabase idb = null;
		IDocument idoc;
		Document retDoc;

		if (db != null) {
			// A non-null db must be this package's Database, or the cast throws
			// ClassCastException. A null db sends a null IDatabase.
			idb = ((lotus.domino.cso.Database) db).getRDatabase();
		}
		// The current flags and subject item name go with every request.
		idoc = rNews.formatMsgWithDoclinks(idb, doSubject, doScore, subjectItemName);
		// When the server returns no document, null is returned instead of an empty wrapper.
		if (idoc == null) {
			retDoc = null;
		} else {
			// The wrapper is tied to the caller's db, which may be null.
			retDoc = new Document((Database) db, idoc);
		}
		return retDoc;
	}

	/**
	 *  Formats the summary of one Document.
	 */
	public lotus.domino.Document formatDocument(lotus.domino.Database db, int i)
			throws NotesException, SystemException {
		IDatabase idb = null;
		IDocument idoc;
		Document retDoc;

		if (db != null) {
			idb = ((lotus.domino.cso.Database) db).getRDatabase();
		}
		// The index is passed on unchecked; its range is enforced only by the server.
		idoc = rNews.formatDocument(idb, i);
		if (idoc == null) {
			retDoc = null;
		} else {
			retDoc = new Document((Database) db, idoc);
		}
		return retDoc;
	}

}
