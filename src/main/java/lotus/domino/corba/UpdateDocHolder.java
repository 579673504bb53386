/*
 * Streamable wrapper holding one UpdateDoc in value. _read and _write delegate to UpdateDocHelper,
 * _type returns that helper's TypeCode, and setValue casts its argument, throwing
 * ClassCastException for anything other than an UpdateDoc or null.
 */
package lotus.domino.corba;

public final class UpdateDocHolder implements org.omg.CORBA.portable.Streamable, com.ibm.CORBA.iiop.CommonHolder
{
  public lotus.domino.corba.UpdateDoc value;
  public UpdateDocHolder ()
  {
  }
  public UpdateDocHolder (lotus.domino.corba.UpdateDoc initialValue)
  {
    value = initialValue;
  }
  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = lotus.domino.corba.UpdateDocHelper.read (i);
  }
  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    lotus.domino.corba.UpdateDocHelper.write (o, value);
  }
  public org.omg.CORBA.TypeCode _type ()
  {
    return lotus.domino.corba.UpdateDocHelper.type ();
  }
  public java.lang.Object getValue ()
  {
    return value;
  }
  public void setValue (java.lang.Object value)
  {
    this.value = (UpdateDoc) value;
  }
}
