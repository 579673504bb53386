/*
 * A checked CORBA UserException that holds a public numeric id and its message text.
 */
package lotus.domino;

import org.omg.CORBA.UserException;

/**
 * Exception class for NotesException.
 */

public final class NotesException extends UserException 
{
  public NotesException()
  {
    super();
  }

  public NotesException(int id, String text)
  {
    super(text);
    // The field initializer id = 0 runs before this body, so the passed id replaces it; the
    // no-argument constructor leaves id at 0 and text null.
    this.id = id;
    this.text = text;
  }

  public int id = 0;
  public String text;
}
