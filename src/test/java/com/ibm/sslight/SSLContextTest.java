package com.ibm.sslight;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

/** Key rings exported and imported, and the entries a context then holds. */
public class SSLContextTest
{
	/** The bytes as SSLightKeyRing data: 7 bits a character, most significant first. */
	static String encode(byte[] b)
	{
		StringBuilder s = new StringBuilder();
		// The bound rounds the bit count up to a multiple of 7: 3 bytes are 24 bits, so 28 steps
		// and 4 characters.
		for (int i = 0, c = 0; i < (b.length * 8 + 6) / 7 * 7; i++)
		{
			c = c << 1 | (i < b.length * 8 ? b[i / 8] >> 7 - i % 8 & 1 : 0);
			if (i % 7 == 6) { s.append((char)c); c = 0; }
		}
		return s.toString();
	}

	@Test
	public void exportImport() throws Exception
	{
		SSLContext a = Keys.context(new SSLContext(), Keys.server, Keys.serverKey);
		a.setKeyRing(SSLContext.SITE, Keys.ring(Keys.client));
		byte[] e = a.exportKeyRings("pass phrase");

		SSLContext b = new SSLContext();
		// Without a pass phrase, protected data is refused with false; a wrong pass phrase throws.
		assertFalse(b.importKeyRings(e, 0, e.length, null));
		try { b.importKeyRings(e, 0, e.length, "wrong"); fail(); } catch (SSLException x) {}
		assertTrue(b.importKeyRings(e, 0, e.length, "pass phrase"));
		assertEquals(Keys.ring(Keys.ca), b.getKeyRing(SSLContext.CA));
		assertEquals(Keys.ring(Keys.client), b.getKeyRing(SSLContext.SITE));
		Object[] p = (Object[])b.getKeyRing(SSLContext.PRIVATE).get(0);
		assertArrayEquals(new SSLCert[] { Keys.server, Keys.ca }, (SSLCert[])p[0]);

		// the imported private key serves a connection
		try (SSLServerSocket ss = Keys.listen(b))
		{
			// The server's private key is the imported one; the client has no key of its own.
			Keys.close(Keys.talk(ss, Keys.context(new SSLContext(), null, null)), true);
		}

		// unprotected, in the string form of a SSLightKeyRing; importing twice adds nothing
		SSLContext c = new SSLContext();
		String s = encode(b.exportKeyRings(null));
		// Unprotected data, so an empty pass phrase; importing it a second time must not duplicate
		// entries.
		assertTrue(c.importKeyRings(s, ""));
		assertTrue(c.importKeyRings(s, ""));
		// Loops over every ring number from CA to PRIVATE.
		for (int r = SSLContext.CA; r <= SSLContext.PRIVATE; r++)
			assertEquals(1, c.getKeyRing(r).size());
		assertEquals(Keys.ring(Keys.ca), c.getKeyRing(SSLContext.CA));
	}

	/** An empty key ring string is bad data (it threw ArrayIndexOutOfBoundsException). */
	@Test(expected = SSLException.class)
	public void emptyString() throws Exception
	{
		new SSLContext().importKeyRings("", null);
	}
}
