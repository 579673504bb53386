package com.ibm.sslight;

import java.security.interfaces.DSAPublicKey;
import java.security.interfaces.RSAPublicKey;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateFactory;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;

/**
 * An X.509 certificate.
 */
public class SSLCert
{
	/** The DER encoded certificate. */
	byte[] x509;

	/** Offset and length of the encoded issuer name in {@link #x509}. */
	int iss, issL;

	/** Offset and length of the encoded subject name in {@link #x509}. */
	int sub, subL;

	/**
	 * Signature algorithm: 1 md2WithRSA, 2 md5WithRSA, 3 sha1WithRSA,
	 * 4 another RSA signature, 5 any other signature.
	 */
	int sigAlg;

	/** Public key algorithm: 1 RSA, 2 DSA, 0 another. */
	int alg;

	/** Length of an RSA modulus in bytes. */
	int keyL;

	/** The parsed certificate. */
	private X509Certificate cert;

	/** Signature algorithm identifiers in the order of {@link #sigAlg}. */
	private static final String[] sigOid = {
		"1.2.840.113549.1.1.2", "1.2.840.113549.1.1.4", "1.2.840.113549.1.1.5" };

	/**
	 * Parses a DER encoded certificate.
	 *
	 * @param b The encoded certificate (kept, not copied).
	 * @exception CertificateException If the certificate is malformed.
	 */
	public SSLCert(byte[] b) throws CertificateException
	{
		// Parsing first means a malformed encoding throws before the manual DER walk below, which
		// assumes the structure the factory accepted.
		cert = (X509Certificate)CertificateFactory.getInstance("X.509")
			.generateCertificate(new java.io.ByteArrayInputStream(b));
		x509 = b;

		// Certificate, TBSCertificate, [version], serial, signature, issuer,
		// validity, subject
		int p = next(next(0, true), true);
		// Only v2 and v3 certificates carry the [0] version tag; v1 ones start with the serial.
		if (b[p] == (byte)0xa0) p = next(p, false);
		// Skips serial and signature. iss points at the issuer's tag, so issL counts the tag and
		// length bytes too: issuer bytes 30 81 60 give 3 + 96 = 99.
		iss = next(next(p, false), false);
		issL = next(iss, false) - iss;
		// Skips validity to reach the subject.
		sub = next(iss + issL, false);
		subL = next(sub, false) - sub;

		String o = cert.getSigAlgOID();
		// Leaves sigAlg at the matching index plus one, or 4 when nothing matches.
		for (sigAlg = 1; sigAlg <= 3 && !o.equals(sigOid[sigAlg - 1]); sigAlg++) {}
		// Identifiers under 1.2.840.113549.1.1. are PKCS #1 RSA signatures.
		if (sigAlg > 3) sigAlg = o.startsWith("1.2.840.113549.1.1.") ? 4 : 5;

		java.security.PublicKey k = cert.getPublicKey();
		if (k instanceof RSAPublicKey)
		{
			alg = 1;
			// Bits rounded up to bytes: 1024 gives 128, 1025 gives 129. keyL stays 0 for other
			// keys, and alg stays 0 for keys that are neither RSA nor DSA.
			keyL = (((RSAPublicKey)k).getModulus().bitLength() + 7) / 8;
		}
		else if (k instanceof DSAPublicKey) alg = 2;
	}

	/**
	 * Offset of the contents (<CODE>i</CODE>) or of the end of the DER
	 * element at <CODE>p</CODE>.
	 */
	private int next(int p, boolean i)
	{
		// Assumes a one-byte tag: skips it and reads the first length byte.
		int l = x509[++p] & 0xff; p++;
		// Below 0x80 the byte is the length itself; above it, the low 7 bits count the length
		// bytes that follow. Bytes 30 82 03 10 at 0 give length 784, contents at 4, end at 788.
		if (l > 0x80)
		{
			int n = l & 0x7f;
			l = (int)Crypto.msbf(x509, p, n); p += n;
		}
		return i ? p : p + l;
	}

	/**
	 * The public key: modulus and exponent of an RSA key.
	 */
	byte[][] key()
	{
		// Null for any key that is not RSA.
		if (alg != 1) return null;
		RSAPublicKey k = (RSAPublicKey)cert.getPublicKey();
		// toByteArray is signed, so a modulus with its top bit set gains a leading zero: 129 bytes
		// for a 1024-bit key whose keyL is 128.
		return new byte[][] { k.getModulus().toByteArray(),
			k.getPublicExponent().toByteArray() };
	}

	/**
	 * Checks the signature with the key of <CODE>c</CODE>, or without
	 * <CODE>c</CODE> the validity period.
	 *
	 * @return 0 if valid, else the alert code (42 bad certificate, 45
	 *         certificate expired).
	 */
	byte verify(SSLCert c)
	{
		// Expired and not yet valid both give 45; any other failure, such as a bad signature or an
		// unusable key, gives 42.
		try
		{
			// Without c only the dates are checked; with c only the signature, not the dates.
			if (c == null) cert.checkValidity();
			else cert.verify(c.cert.getPublicKey());
			return 0;
		}
		catch (CertificateExpiredException e) { return 45; }
		catch (CertificateNotYetValidException e) { return 45; }
		catch (Exception e) { return 42; }
	}

	/**
	 * Certificates are equal when their encodings are.
	 */
	public boolean equals(Object o)
	{
		// Compares the kept array, so a caller changing the array it passed in also changes
		// equality and hash.
		return o instanceof SSLCert && java.util.Arrays.equals(x509, ((SSLCert)o).x509);
	}

	/**
	 * Hashes the same bytes equals compares, keeping the two consistent.
	 */
	public int hashCode()
	{
		return java.util.Arrays.hashCode(x509);
	}
}
