/*
 * Holds a DateRange array so it can be passed as a CORBA out or inout parameter. _read, _write and
 * _type delegate to ArrayOfDateRangeHelper, and getValue/setValue expose the same public field
 * through the generic holder interface.
 */
package lotus.domino.corba;

/** 
 * Holder class for ArrayOfDateRange
 * @see org.omg.CORBA.portable.Streamable
 */
   public final class ArrayOfDateRangeHolder
      implements org.omg.CORBA.portable.Streamable, com.ibm.CORBA.iiop.CommonHolder
   {
//-------------------
// instance variables
//-------------------
   public DateRange[] value;


//-------------
// Constructors
//-------------

   public ArrayOfDateRangeHolder()
	  {
	  }
   /**
    * The array is stored by reference, so later changes to its elements are visible through the
    * holder.
    */
   public ArrayOfDateRangeHolder(DateRange[] value)
      {
      this.value = value;
      }


//------------------------------------
// Streamable and CommonHolder methods
//------------------------------------

   public void _read(org.omg.CORBA.portable.InputStream istream)
      {
      // Replaces the field with a new array decoded from the stream; the previous array is not
      // reused.
      value = ArrayOfDateRangeHelper.read(istream);
      }

   public void _write(org.omg.CORBA.portable.OutputStream ostream)
      {
      ArrayOfDateRangeHelper.write(ostream,value);
      }

   public org.omg.CORBA.TypeCode _type()
      {
      return ArrayOfDateRangeHelper.type();
      }

   public Object getValue()
      {
      return value;
      }
   public void setValue(Object value)
      {
      // A null argument is stored as-is, and an argument that is not a DateRange[] throws
      // ClassCastException.
      this.value = (DateRange[])value;
      }
   }
