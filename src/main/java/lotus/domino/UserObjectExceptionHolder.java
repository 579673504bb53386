/*
 * Carries a UserObjectException through CORBA streaming and hands reading, writing and type lookup
 * to UserObjectExceptionHelper.
 */
package lotus.domino;

import com.ibm.CORBA.iiop.CommonHolder;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder class for UserObjectException.
 */

public final class UserObjectExceptionHolder implements Streamable, CommonHolder
{

  public UserObjectException value;

  public UserObjectExceptionHolder()
  {
  }

  public UserObjectExceptionHolder(UserObjectException value)
  {
    this.value = value;
  }

  /**
   * Replaces value with a new exception object read from the stream.
   */
  public void _read(InputStream in) 
  {
    value = UserObjectExceptionHelper.read(in);
  }

  public void _write(OutputStream out) 
  {
    UserObjectExceptionHelper.write(out, value);
  }

  public TypeCode _type() 
  {
    return UserObjectExceptionHelper.type();
  }

  public Object getValue()
  {
    return value;
  }

  /**
   * The cast throws ClassCastException for anything that is not a UserObjectException; null is
   * accepted.
   */
  public void setValue(Object o)
  {
    value = (UserObjectException) o;
  }  

}
