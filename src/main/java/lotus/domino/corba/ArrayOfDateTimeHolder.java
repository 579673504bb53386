/*
 * Holds a DateTime array for use as a CORBA out or inout parameter. Streaming and TypeCode lookup
 * are delegated to ArrayOfDateTimeHelper, and getValue/setValue reach the same public field.
 */
package lotus.domino.corba;

/** 
 * Holder class for ArrayOfDateTime
 * @see org.omg.CORBA.portable.Streamable
 */
   public final class ArrayOfDateTimeHolder
      implements org.omg.CORBA.portable.Streamable, com.ibm.CORBA.iiop.CommonHolder
   {
//-------------------
// instance variables
//-------------------
   public DateTime[] value;


//-------------
// Constructors
//-------------

   public ArrayOfDateTimeHolder()
	  {
	  }
   public ArrayOfDateTimeHolder(DateTime[] value)
      {
      // The array is kept by reference rather than copied.
      this.value = value;
      }


//------------------------------------
// Streamable and CommonHolder methods
//------------------------------------

   public void _read(org.omg.CORBA.portable.InputStream istream)
      {
      value = ArrayOfDateTimeHelper.read(istream);
      }

   public void _write(org.omg.CORBA.portable.OutputStream ostream)
      {
      ArrayOfDateTimeHelper.write(ostream,value);
      }

   public org.omg.CORBA.TypeCode _type()
      {
      return ArrayOfDateTimeHelper.type();
      }

   public Object getValue()
      {
      return value;
      }
   public void setValue(Object value)
      {
      // Accepts null; any object that is not a DateTime[] fails the cast with ClassCastException.
      this.value = (DateTime[])value;
      }
   }
