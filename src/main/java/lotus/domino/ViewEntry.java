/*
 * Declares the operations on one row of a view: tests for whether it is a document, category or
 * total, its backing document, counts of siblings, children and descendants, indent levels,
 * position, identifiers, column values and search score.
 */
package lotus.domino;

import java.util.Vector;

/**
 * A row of a view: a document, a category or a total.
 */
public interface ViewEntry extends lotus.domino.Base
{
	public boolean isDocument() throws NotesException;
	public boolean isCategory() throws NotesException;
	public boolean isTotal() throws NotesException;
	/**
	 * getParent, getNoteID and isValid declare no NotesException, unlike the other members, so
	 * callers need no handler for them.
	 */
	public Object getParent();
	public Document getDocument() throws NotesException;
	public int getSiblingCount() throws NotesException;
	public int getChildCount() throws NotesException;
	public int getDescendantCount() throws NotesException;
	public int getIndentLevel() throws NotesException;
	public int getColumnIndentLevel() throws NotesException;
	public String getPosition(char separator) throws NotesException;
	public String getNoteID();
	public String getUniversalID() throws NotesException;
	public boolean isConflict() throws NotesException;
	public Vector getColumnValues() throws NotesException;
	public int getFTSearchScore() throws NotesException;
	public boolean isValid();
}
