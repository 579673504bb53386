/*
 * Streamable wrapper holding one SummaryData in its public value field. _read replaces value with
 * a freshly read object, _write and _type delegate to SummaryDataHelper, and setValue casts its
 * argument, throwing ClassCastException for anything other than a SummaryData or null.
 */
package lotus.domino.corba;

public final class SummaryDataHolder implements org.omg.CORBA.portable.Streamable, com.ibm.CORBA.iiop.CommonHolder
{
  public lotus.domino.corba.SummaryData value;
  public SummaryDataHolder ()
  {
  }
  public SummaryDataHolder (lotus.domino.corba.SummaryData initialValue)
  {
    value = initialValue;
  }
  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = lotus.domino.corba.SummaryDataHelper.read (i);
  }
  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    lotus.domino.corba.SummaryDataHelper.write (o, value);
  }
  public org.omg.CORBA.TypeCode _type ()
  {
    return lotus.domino.corba.SummaryDataHelper.type ();
  }
  public java.lang.Object getValue ()
  {
    return value;
  }
  public void setValue (java.lang.Object value)
  {
    this.value = (SummaryData) value;
  }
}
