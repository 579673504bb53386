/*
 * Streamable wrapper holding one Transaction in value. _read replaces value with what
 * TransactionHelper reads, _write and _type delegate to TransactionHelper, and setValue casts its
 * argument, throwing ClassCastException for anything other than a Transaction or null.
 */
package lotus.domino.corba;

import com.ibm.CORBA.iiop.CommonHolder;

public final class TransactionHolder implements org.omg.CORBA.portable.Streamable, CommonHolder
{
  public lotus.domino.corba.Transaction value;
  public TransactionHolder ()
  {
  }
  public TransactionHolder (lotus.domino.corba.Transaction initialValue)
  {
    value = initialValue;
  }
  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = lotus.domino.corba.TransactionHelper.read (i);
  }
  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    lotus.domino.corba.TransactionHelper.write (o, value);
  }
  public org.omg.CORBA.TypeCode _type ()
  {
    return lotus.domino.corba.TransactionHelper.type ();
  }
  public java.lang.Object getValue ()
  {
    return value;
  }
  public void setValue (java.lang.Object value)
  {
    this.value = (Transaction) value;
  }
}
