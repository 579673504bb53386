package com.ibm.sslight;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;

import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.spec.RSAPrivateKeySpec;
import java.security.spec.RSAPublicKeySpec;
import java.util.Arrays;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.spec.RC2ParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;

/** The ciphers agree with the JDK's, so that the records are those of SSL 3.0 and not only readable by this code. */
public class CryptoTest
{
	@Test
	public void ciphersAsTheJdk() throws Exception
	{
		// Fixed seed, so every run uses the same key, vector and data.
		Random r = new Random(3);
		byte[] k = new byte[16], v = new byte[8], d = new byte[40], o = new byte[40];
		r.nextBytes(k); r.nextBytes(v); r.nextBytes(d);

		// RC4 in two calls, RC2 CBC in two calls with the vector carried on
		byte[] s = Crypto.rc4key(k, 0, 16);
		// Split at 15 bytes so the key state has to carry over from the first call to the second.
		Crypto.rc4(s, d, 0, 15, o, 0);
		Crypto.rc4(s, d, 15, 25, o, 15);
		Cipher c = Cipher.getInstance("ARCFOUR");
		c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(k, "ARCFOUR"));
		assertArrayEquals(c.doFinal(d), o);
		int[] K = Crypto.rc2key(true, k, 0, 16);
		// A copy, because the vector is carried on through w; v must stay the starting vector for
		// the JDK cipher and for decrypting below.
		byte[] w = v.clone();
		Crypto.rc2(true, K, w, d, 0, 16, o, 0);
		Crypto.rc2(true, K, w, d, 16, 24, o, 16);
		c = Cipher.getInstance("RC2/CBC/NoPadding");
		c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(k, "RC2"), new RC2ParameterSpec(128, v));
		assertArrayEquals(c.doFinal(d), o);
		// All 40 bytes decrypted in one call from the starting vector; the input is cloned because
		// the output overwrites o.
		Crypto.rc2(false, Crypto.rc2key(false, k, 0, 16), v, o.clone(), 0, 40, o, 0);
		assertArrayEquals(d, o);

		// PKCS#1 v1.5 both block types; a block of the wrong type reads as null
		byte[][] x = Crypto.rsaKey(64, true);
		BigInteger n = new BigInteger(1, x[0]);
		KeyFactory f = KeyFactory.getInstance("RSA");
		c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
		c.init(Cipher.DECRYPT_MODE, f.generatePrivate(new RSAPrivateKeySpec(n, new BigInteger(1, x[1]))));
		// Block type 2 under the public exponent, which the JDK must read with the private key.
		byte[] e = Crypto.rsa(true, 2, new byte[][] { x[0], x[2] }, d, 0, 40);
		assertArrayEquals(d, c.doFinal(e));
		assertArrayEquals(d, Crypto.rsa(false, 2, x, e, 0, 64));
		// The same block read as type 1 under the public key is of the wrong type, so it reads as
		// null.
		assertNull(Crypto.rsa(false, 1, new byte[][] { x[0], x[2] }, e, 0, 64));
		c.init(Cipher.DECRYPT_MODE, f.generatePublic(new RSAPublicKeySpec(n, new BigInteger(1, x[2]))));
		assertArrayEquals(Arrays.copyOf(d, 36), c.doFinal(Crypto.rsa(true, 1, x, d, 0, 36)));
	}
}
