/*
 * Carries a UserObjectBase through CORBA streaming and hands reading, writing and type lookup to
 * UserObjectBaseHelper.
 */
package lotus.domino;

import com.ibm.CORBA.iiop.CommonHolder;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder class for UserObjectBase.
 */

public final class UserObjectBaseHolder implements Streamable, CommonHolder
{

  /**
   * This field is public and mutable: _read replaces it, and _write sends it as it stands.
   */
  public UserObjectBase value;

  public UserObjectBaseHolder()
  {
  }

  public UserObjectBaseHolder(UserObjectBase value)
  {
    this.value = value;
  }

  public void _read(InputStream in) 
  {
    value = UserObjectBaseHelper.read(in);
  }

  public void _write(OutputStream out) 
  {
    UserObjectBaseHelper.write(out, value);
  }

  public TypeCode _type() 
  {
    return UserObjectBaseHelper.type();
  }

  public Object getValue()
  {
    return value;
  }

  /**
   * The cast throws ClassCastException for anything that is not a UserObjectBase; null is
   * accepted.
   */
  public void setValue(Object o)
  {
    value = (UserObjectBase) o;
  }  

}
