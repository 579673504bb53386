package com.ibm.sslight;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.interfaces.RSAPrivateCrtKey;

/**
 * Cryptographic helpers of the SSL implementation: digests, stream and
 * block ciphers, RSA with PKCS#1 block formatting and random numbers.
 */
final class Crypto
{
	/** Source of all random bytes. */
	private static final SecureRandom rnd = new SecureRandom();

	/** RC2 key expansion table (RFC 2268). */
	private static final byte[] PITABLE = java.util.HexFormat.of().parseHex(
		"d978f9c419ddb5ed28e9fd794aa0d89dc67e37832b76538e624c6488448bfba2" +
		"179a59f587b34f1361456d8d09817d32bd8f40eb86b77b0bf09521225c6b4e82" +
		"54d66593ce60b21c7356c014a78cf1dc1275ca1f3bbee4d1423dd430a33cb626" +
		"6fbf0eda4669075727f21d9bbc944303f811c7f690ef3ee706c3d52fc8661ed7" +
		"08e8eade8052eef784aa72ac354d6a2a961ad2715a1549744b9fd05e0418a4ec" +
		"c2e0416e0f51cbcc2491af50a1f47039997c3a8523b8b47afc02365b25559731" +
		"2d5dfa98e38a92ae05df2910676cbac9d300e6cfe19ea82c6316013f58e289a9" +
		"0d38341bab33ffb0bb480c5fb9b1cd2ec5f3db47e5a59c770aa62068fe7fc1ad");

	/**
	 * Reads <CODE>n</CODE> bytes as an unsigned big-endian number.
	 */
	static long msbf(byte[] b, int o, int n)
	{
		long r = 0;
		while (--n >= 0) r = r << 8 | b[o++] & 0xff;
		return r;
	}

	/**
	 * Reads <CODE>n</CODE> bits starting at bit <CODE>o</CODE> of a string
	 * that carries 7 bits in each character, most significant bit first.
	 */
	static byte getBits(String s, int o, int n)
	{
		int r = 0;
		for (int i = o; i < o + n; i++)
			r = r << 1 | s.charAt(i / 7) >>> 6 - i % 7 & 1;
		return (byte)r;
	}

	/**
	 * MD5 of <CODE>b[o..o+l-1]</CODE>; the 16 byte result goes to
	 * <CODE>r[p..p+15]</CODE>.
	 */
	static void md5(byte[] b, int o, int l, byte[] r, int p)
	{
		digest("MD5", b, o, l, r, p);
	}

	/**
	 * SHA-1 of <CODE>b[o..o+l-1]</CODE>; the 20 byte result goes to
	 * <CODE>r[p..p+19]</CODE>.
	 */
	static void sha(byte[] b, int o, int l, byte[] r, int p)
	{
		digest("SHA-1", b, o, l, r, p);
	}

	private static void digest(String a, byte[] b, int o, int l, byte[] r, int p)
	{
		MessageDigest d;
		try { d = MessageDigest.getInstance(a); }
		catch (GeneralSecurityException e) { throw new IllegalStateException(a); }
		d.update(b, o, l);
		byte[] h = d.digest();
		// r must have room for the whole digest from p.
		System.arraycopy(h, 0, r, p, h.length);
	}

	/**
	 * Fills <CODE>b[o..o+l-1]</CODE> with random bytes.
	 */
	static void random(byte[] b, int o, int l)
	{
		byte[] r = new byte[l];
		rnd.nextBytes(r);
		System.arraycopy(r, 0, b, o, l);
	}

	/**
	 * RC4 key setup.
	 *
	 * @return The cipher state (256 byte permutation, then i and j).
	 */
	static byte[] rc4key(byte[] k, int o, int l)
	{
		// The two extra bytes keep i and j, so the state alone resumes the stream across calls.
		byte[] s = new byte[258];
		for (int i = 0; i < 256; i++) s[i] = (byte)i;
		for (int i = 0, j = 0; i < 256; i++)
		{
			// Key bytes repeat cyclically, so l must be positive. Summing signed bytes and masking
			// gives the same result mod 256.
			j = j + s[i] + k[o + i % l] & 0xff;
			byte t = s[i]; s[i] = s[j]; s[j] = t;
		}
		return s;
	}

	/**
	 * RC4 en/decryption of <CODE>b[o..o+l-1]</CODE> into <CODE>r[p..]</CODE>;
	 * the state <CODE>s</CODE> moves on.
	 */
	static void rc4(byte[] s, byte[] b, int o, int l, byte[] r, int p)
	{
		int i = s[256] & 0xff, j = s[257] & 0xff;
		while (--l >= 0)
		{
			i = i + 1 & 0xff;
			j = j + s[i] & 0xff;
			byte t = s[i]; s[i] = s[j]; s[j] = t;
			// Signed bytes can sum to a negative number; & 0xff brings the index into 0..255.
			r[p++] = (byte)(b[o++] ^ s[s[i] + s[j] & 0xff]);
		}
		s[256] = (byte)i; s[257] = (byte)j;
	}

	/**
	 * RC2 key expansion with as many effective bits as the key has
	 * (the same schedule serves both directions).
	 *
	 * @return The 64 subkeys.
	 */
	static int[] rc2key(boolean e, byte[] k, int o, int l)
	{
		// L is the 128-byte buffer of RFC 2268, so l must be 1..128.
		int[] L = new int[128];
		for (int i = 0; i < l; i++) L[i] = k[o + i] & 0xff;
		for (int i = l; i < 128; i++)
			L[i] = PITABLE[L[i - 1] + L[i - l] & 0xff] & 0xff;
		// With 8 * l effective bits the RFC mask is 0xff, which makes this a plain table lookup.
		L[128 - l] = PITABLE[L[128 - l]] & 0xff;
		for (int i = 127 - l; i >= 0; i--)
			L[i] = PITABLE[L[i + 1] ^ L[i + l]] & 0xff;
		int[] K = new int[64];
		// Each subkey is a little-endian pair of L bytes.
		for (int i = 0; i < 64; i++) K[i] = L[2 * i] | L[2 * i + 1] << 8;
		return K;
	}

	/**
	 * RC2 CBC en/decryption of <CODE>l</CODE> bytes (a multiple of 8) of
	 * <CODE>b[o..]</CODE> into <CODE>r[p..]</CODE>; the initialization
	 * vector <CODE>v</CODE> moves on to the last cipher block.
	 */
	static void rc2(boolean e, int[] K, byte[] v, byte[] b, int o, int l, byte[] r, int p)
	{
		int[] R = new int[4];
		byte[] c = new byte[8];
		// Trailing bytes short of a full block are left untouched.
		for (; l >= 8; l -= 8, o += 8, p += 8)
		{
			for (int i = 0; i < 8; i++)
				c[i] = e ? (byte)(b[o + i] ^ v[i]) : b[o + i];
			for (int i = 0; i < 4; i++)
				R[i] = c[2 * i] & 0xff | (c[2 * i + 1] & 0xff) << 8;
			if (e)
			{
				for (int n = 0, j = 0; n < 16; n++)
				{
					// Mashing comes after the 5th and 11th mixing rounds, for 16 mixing rounds in
					// all.
					if (n == 5 || n == 11)
						for (int i = 0; i < 4; i++)
							R[i] = R[i] + K[R[i + 3 & 3] & 63] & 0xffff;
					for (int i = 0; i < 4; i++, j++)
					{
						int x = R[i] + K[j] + (R[i + 3 & 3] & R[i + 2 & 3])
							+ (~R[i + 3 & 3] & R[i + 1 & 3]) & 0xffff;
						// A 16-bit left rotation by 1, 2, 3 or 5 bits, per word.
						R[i] = (x << ROT[i] | x >>> 16 - ROT[i]) & 0xffff;
					}
				}
			}
			else
			{
				// Decryption runs the rounds backwards from subkey 63, undoing each rotation
				// first.
				for (int n = 0, j = 63; n < 16; n++)
				{
					if (n == 5 || n == 11)
						for (int i = 3; i >= 0; i--)
							R[i] = R[i] - K[R[i + 3 & 3] & 63] & 0xffff;
					for (int i = 3; i >= 0; i--, j--)
					{
						int x = (R[i] >>> ROT[i] | R[i] << 16 - ROT[i]) & 0xffff;
						R[i] = x - K[j] - (R[i + 3 & 3] & R[i + 2 & 3])
							- (~R[i + 3 & 3] & R[i + 1 & 3]) & 0xffff;
					}
				}
			}
			for (int i = 0; i < 4; i++)
			{
				c[2 * i] = (byte)R[i];
				c[2 * i + 1] = (byte)(R[i] >>> 8);
			}
			for (int i = 0; i < 8; i++)
			{
				// The input byte is saved before writing r, so r and b may be the same array.
				byte x = b[o + i];
				r[p + i] = e ? c[i] : (byte)(c[i] ^ v[i]);
				v[i] = e ? c[i] : x;
			}
		}
	}

	/** RC2 rotation per word. */
	private static final int[] ROT = { 1, 2, 3, 5 };

	/**
	 * RSA with PKCS#1 v1.5 block formatting. Block type 1 is formatted
	 * with the private key and read with the public key, block type 2 the
	 * other way round.
	 *
	 * @param f Format (and encrypt) the data, else decrypt and read it.
	 * @param t Block type (1 or 2).
	 * @param k Key: modulus, private exponent, public exponent, then
	 *        optionally p, q, d mod (p-1), d mod (q-1), q^-1 mod p; a public
	 *        key is modulus and exponent.
	 * @return The block of exactly the modulus length, or the data read,
	 *         or <CODE>null</CODE> for bad padding or length.
	 */
	static byte[] rsa(boolean f, int t, byte[][] k, byte[] b, int o, int l)
	{
		BigInteger n = new BigInteger(1, k[0]);
		// The modulus length in bytes; a 1024-bit modulus gives 128.
		int m = (n.bitLength() + 7) / 8;
		byte[] x = new byte[m];
		if (f)
		{
			// The overhead is 00, type, at least 8 padding bytes and a 00 separator, so m = 128
			// allows at most 117 data bytes.
			if (l > m - 11) return null;
			// x[0] stays 0, which keeps the block below the modulus.
			x[1] = (byte)t;
			for (int i = 2; i < m - l - 1; i++)
				if (t == 1) x[i] = -1;
				else while (x[i] == 0) x[i] = (byte)rnd.nextInt();
			// The data ends the block, and x[m - l - 1] stays 0 as the separator.
			System.arraycopy(b, o, x, m - l, l);
		}
		else if (l == m) System.arraycopy(b, o, x, 0, l);
		else return null;

		BigInteger c = new BigInteger(1, x);
		if (c.compareTo(n) >= 0) return null;
		// == binds tighter than ^, so this is f ^ (t == 1): true for the public uses (format type
		// 2, read type 1), where k[1] is the public exponent.
		if (f ^ t == 1 || k.length < 8 || k[3] == null)
			c = c.modPow(new BigInteger(1, k[1]), n);
		else
		{
			// private key operation by the Chinese remainder theorem
			BigInteger p = new BigInteger(1, k[3]), q = new BigInteger(1, k[4]);
			BigInteger a = c.modPow(new BigInteger(1, k[5]), p);
			BigInteger d = c.modPow(new BigInteger(1, k[6]), q);
			// CRT recombination ((a - d) * q^-1 mod p) * q + d, with k[7] = q^-1 mod p; mod keeps
			// a negative a - d in range.
			c = a.subtract(d).multiply(new BigInteger(1, k[7])).mod(p).multiply(q).add(d);
		}

		byte[] y = c.toByteArray();
		x = new byte[m];
		// toByteArray may add a leading zero byte or come out shorter, so the value is
		// right-aligned into m bytes.
		int s = Math.min(y.length, m);
		System.arraycopy(y, y.length - s, x, m - s, s);
		if (f) return x;

		int i = 2;
		while (i < m && x[i] != 0 && (t != 1 || x[i] == -1)) i++;
		// i < 10 means fewer than 8 padding bytes, and i == m means no separator was found.
		if (x[0] != 0 || x[1] != t || i < 10 || i == m || x[i] != 0) return null;
		byte[] r = new byte[m - i - 1];
		System.arraycopy(x, i + 1, r, 0, r.length);
		return r;
	}

	/**
	 * Generates an RSA key with a modulus of <CODE>l</CODE> bytes.
	 *
	 * @param c With the Chinese remainder theorem values.
	 * @return The key as {@link #rsa rsa} takes it.
	 */
	static byte[][] rsaKey(int l, boolean c)
	{
		try
		{
			KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
			// A key of l bytes has 8 * l bits.
			g.initialize(8 * l, rnd);
			RSAPrivateCrtKey k = (RSAPrivateCrtKey)g.generateKeyPair().getPrivate();
			BigInteger[] v = { k.getModulus(), k.getPrivateExponent(),
				k.getPublicExponent(), k.getPrimeP(), k.getPrimeQ(),
				k.getPrimeExponentP(), k.getPrimeExponentQ(), k.getCrtCoefficient() };
			// Without the CRT values only the modulus, private exponent and public exponent are
			// kept.
			byte[][] r = new byte[c ? 8 : 3][];
			// Any leading zero byte from toByteArray is harmless, because rsa reads each value as
			// unsigned.
			for (int i = 0; i < r.length; i++) r[i] = v[i].toByteArray();
			return r;
		}
		catch (GeneralSecurityException e) { return null; }
	}
}
