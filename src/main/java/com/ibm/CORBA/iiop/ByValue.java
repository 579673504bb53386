/*
 * Marker interface that adds no members to Streamable.
 */
package com.ibm.CORBA.iiop;

public interface ByValue extends org.omg.CORBA.portable.Streamable
{
}
