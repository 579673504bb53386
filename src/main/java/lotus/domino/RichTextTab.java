package lotus.domino;

/**
 * One tab stop of a rich text paragraph style.
 */
public interface RichTextTab extends lotus.domino.Base
{
	public void clear() throws NotesException;
	/**
	 * Twips from the left margin.
	 */
	public int getPosition() throws NotesException;
	/**
	 * One of the TAB_ values.
	 */
	public int getType() throws NotesException;
}
