/*
 * A CORBA user exception that carries an int code and a text. The no-argument form leaves the code
 * at 0 and the text null.
 */
package lotus.domino;

import org.omg.CORBA.UserException;

/**
 * Exception class for UserObjectException.
 */

public final class UserObjectException extends UserException 
{
  public UserObjectException()
  {
    super();
  }

  public UserObjectException(int id, String text)
  {
    super();
    this.id = id;
    this.text = text;
  }

  public int id = 0;
  public String text;
}
