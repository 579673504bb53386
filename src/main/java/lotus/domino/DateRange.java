/*
 * Declares a range bounded by two DateTime values, with a getter and setter for each end and for
 * its text form; only getParent declares no NotesException.
 */
package lotus.domino;

/**
 * A range between two DateTime values.
 */
public interface DateRange extends lotus.domino.Base
{
	public Session getParent();
	public DateTime getStartDateTime() throws NotesException;
	public void setStartDateTime(DateTime dateArg) throws NotesException;
	public DateTime getEndDateTime() throws NotesException;
	public void setEndDateTime(DateTime dateArg) throws NotesException;
	public String getText() throws NotesException;
	public void setText(String text) throws NotesException;
}
