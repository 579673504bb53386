/*
 * Declares remote operations that configure a newsletter's subject and score flags and its subject
 * item name. Others build an IDocument either with doclinks from a database or from one database
 * with int options, and reach the parent ISession.
 */
package lotus.domino.corba;

/**
 * Remote Newsletter interface; its operations are those that _INewsletterStub marshals.
 */
public interface INewsletter extends IBase
{
	boolean getDoSubject() throws lotus.domino.NotesException;
	boolean getDoScore() throws lotus.domino.NotesException;
	java.lang.String getSubjectItemName() throws lotus.domino.NotesException;
	void setDoSubject(boolean bValue) throws lotus.domino.NotesException;
	void setDoScore(boolean bValue) throws lotus.domino.NotesException;
	void setSubjectItemName(java.lang.String sName) throws lotus.domino.NotesException;
	/**
	 * Passes its options as separate arguments, unlike formatDocument, which takes a single int.
	 */
	lotus.domino.corba.IDocument formatMsgWithDoclinks(lotus.domino.corba.IDatabase format, boolean useJustPerson, boolean stripPatterns, java.lang.String patterns2Strip) throws lotus.domino.NotesException;
	lotus.domino.corba.IDocument formatDocument(lotus.domino.corba.IDatabase subscription, int options) throws lotus.domino.NotesException;
	lotus.domino.corba.ISession getParent() throws lotus.domino.NotesException;
}
