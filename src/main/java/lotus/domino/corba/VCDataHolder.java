/*
 * Wraps one VCData as a CORBA out or inout parameter, delegating streaming and its TypeCode to
 * VCDataHelper.
 */
package lotus.domino.corba;

public final class VCDataHolder implements org.omg.CORBA.portable.Streamable, com.ibm.CORBA.iiop.CommonHolder
{
        public VCData value;

        public VCDataHolder ()
        {
        }

        public VCDataHolder(VCData value)
        {
                this.value = value;
        }

        public void _read(org.omg.CORBA.portable.InputStream i)
        {
                value = VCDataHelper.read(i);
        }

        public void _write(org.omg.CORBA.portable.OutputStream o)
        {
                VCDataHelper.write(o,value);
        }

        public org.omg.CORBA.TypeCode _type()
        {
                return VCDataHelper.type();
        }

        public Object getValue()
        {
                return value;
        }

        public void setValue(Object obj)
        {
                // The cast rejects anything other than a VCData with a ClassCastException; null
                // passes and clears the value.
                value = (VCData)obj;
        }

}
