package com.ibm.sslight;

/**
 * A class that carries key rings, for instance the certificates of
 * trusted authorities, in the string form that
 * {@link SSLContext#importKeyRings(String,String)} reads.
 */
public interface SSLightKeyRing
{
	/**
	 * @return The encoded key rings, 7 bits in each character.
	 */
	String getKeyRingData();
}
