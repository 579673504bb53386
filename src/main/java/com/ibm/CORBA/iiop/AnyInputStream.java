/*
 * A CDRInputStream subclass that AnyImpl.read_value keeps without copying.
 */
package com.ibm.CORBA.iiop;

class AnyInputStream extends CDRInputStream
{
    AnyInputStream(ORB orb, byte[] buffer, int length, boolean littleEndian)
    {
        super(orb, buffer, length, littleEndian);
    }
}
