/*
 * Holds a double array for use as a CORBA out or inout parameter, delegating streaming and
 * TypeCode lookup to ArrayOfDoubleHelper and exposing the field through getValue/setValue.
 */
package lotus.domino.corba;

/** 
 * Holder class for ArrayOfDouble
 * @see org.omg.CORBA.portable.Streamable
 */
   public final class ArrayOfDoubleHolder
      implements org.omg.CORBA.portable.Streamable, com.ibm.CORBA.iiop.CommonHolder
   {
//-------------------
// instance variables
//-------------------
   public double[] value;


//-------------
// Constructors
//-------------

   public ArrayOfDoubleHolder()
	  {
	  }
   public ArrayOfDoubleHolder(double[] value)
      {
      // Stores the caller's array by reference.
      this.value = value;
      }


//------------------------------------
// Streamable and CommonHolder methods
//------------------------------------

   public void _read(org.omg.CORBA.portable.InputStream istream)
      {
      value = ArrayOfDoubleHelper.read(istream);
      }

   public void _write(org.omg.CORBA.portable.OutputStream ostream)
      {
      ArrayOfDoubleHelper.write(ostream,value);
      }

   public org.omg.CORBA.TypeCode _type()
      {
      return ArrayOfDoubleHelper.type();
      }

   public Object getValue()
      {
      return value;
      }
   public void setValue(Object value)
      {
      // Null is accepted; an object that is not a double[] throws ClassCastException.
      this.value = (double[])value;
      }
   }
