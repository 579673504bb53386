package com.ibm.sslight;

/** Key rings of the test keys for the ORB's SSL tests, named by class as ORBSSLContext takes them. */
public class ORBKeyRings
{
	/** The CA certificate. */
	public static class CA implements SSLightKeyRing
	{
		/**
		 * No certificate and no key: only the CA ring is filled.
		 */
		public String getKeyRingData() { return encode(null, null); }
	}

	/** The CA certificate, and the server's chain and key. */
	public static class Server implements SSLightKeyRing
	{
		public String getKeyRingData() { return encode(Keys.server, Keys.serverKey); }
	}

	/** Exports the rings 7 bits to a character, as importKeyRings(String,String) reads them. */
	static String encode(SSLCert c, byte[][] k)
	{
		try
		{
			byte[] b = Keys.context(new SSLContext(), c, k).exportKeyRings(null);
			StringBuilder s = new StringBuilder();
			// Each character takes the next 7 bits, high bit first, zero-padded: 2 bytes are 16
			// bits and give 3 characters, the last with 5 padding bits.
			for (int i = 0; i < b.length * 8; i += 7)
			{
				int x = 0;
				for (int j = i; j < i + 7; j++)
					x = x << 1 | (j < b.length * 8 ? b[j / 8] >>> 7 - j % 8 & 1 : 0);
				s.append((char)x);
			}
			return s.toString();
		}
		catch (Exception e) { throw new RuntimeException(e); }
	}
}
