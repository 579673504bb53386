/*
 * Declares a formatter that builds a Document in a given Database, either one message with
 * doclinks or one formatted document selected by an int argument; the subject and score options
 * have setters that declare no exception.
 */
package lotus.domino;

/**
 * Formats summaries of the documents of a collection.
 */
public interface Newsletter extends lotus.domino.Base
{
	public Session getParent();
	public boolean isDoSubject();
	public void setDoSubject(boolean dsubject);
	public boolean isDoScore();
	public void setDoScore(boolean dscore);
	public String getSubjectItemName();
	public void setSubjectItemName(String subject);
	public Document formatMsgWithDoclinks(Database db) throws NotesException;
	public Document formatDocument(Database db, int i) throws NotesException;
}
