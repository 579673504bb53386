package com.ibm.sslight;

/** 
 * Manages the cryptographic context required to create an
 * SSL connection.
 */
public class SSLContext
{
	/** Key ring index: certificate authorities. */
	public final static int CA = 0;
	/** Key ring index: site certificates. */
	public final static int SITE = 1;
	/** Key ring index: certificate chains with private keys. */
	public final static int PRIVATE = 2;

	/** Timeout index: connection. */
	public final static int CONNECTION = 0;
	/** Timeout index: session. */
	public final static int SESSION = 1;
	/** Timeout index: connect. */
	public final static int CONNECT = 2;

	public boolean clientAuthentication;

	/** Enable asynchronous connections? */
	public boolean asyncConnections;

	/** Enable debugging messages? */
	public boolean debug;

	/** Enabled compression methods (packed). */
	final static byte[] cmEnabled = new byte[] {
		0,		// 0x0
		-15,	// 0xf1
		-7,		// 0xf9
	};
	
	static String[] cmName =
		(String[])getTokens("NULL IBM_ZIP_SPEED IBM_ZIP_SIZE", null);
	
	/** Enabled cipher suites (packed). */
	final static short[] csEnabled = new short[] {
		4,		// SSL_RSA_WITH_RC4_128_MD5
		5,		// SSL_RSA_WITH_RC4_128_SHA
		3,		// SSL_RSA_EXPORT_WITH_RC4_40_MD5
		6,		// SSL_RSA_EXPORT_WITH_RC2_CBC_40_MD5
		1,		// SSL_RSA_WITH_NULL_MD5
		2,		// SSL_RSA_WITH_NULL_SHA
	};
	
	static String[] csName =
		(String[])getTokens("SSL_RSA_WITH_RC4_128_MD5 SSL_RSA_WITH_RC4_128_SHA SSL_RSA_EXPORT_WITH_RC4_40_MD5 SSL_RSA_EXPORT_WITH_RC2_CBC_40_MD5 SSL_RSA_WITH_NULL_MD5 SSL_RSA_WITH_NULL_SHA ",
		null);
	
	/**
	 * Splits <CODE>s</CODE> into tokens. Without <CODE>t</CODE> the tokens
	 * are returned; with <CODE>t</CODE> their indices in <CODE>t</CODE> are
	 * returned (or <CODE>null</CODE> for an unknown or repeated token).
	 */
	static final Object getTokens(String s, String[] t)
	{
		java.util.StringTokenizer tok;
		int len, cntr;
		if ((len = (tok = new java.util.StringTokenizer(s)).countTokens()) != 0)
		{
			String[] x = new String[len];
			short[] y = t != null ? new short[len] : null; int ndx;
			for (cntr = 0; tok.hasMoreTokens(); cntr++)
			{
				x[cntr] = tok.nextToken();
				if (t != null)
				{
					for (ndx = 0;
						ndx < t.length && x[cntr].compareTo(t[ndx]) != 0; ndx++) {}
					if (ndx == t.length) return null;
					y[cntr] = (short)ndx;
					for (ndx = 0; y[ndx] != y[cntr]; ndx++) {}
					if (ndx != cntr) return null;
				}
			}
			
			if (t == null) return x;
			
			return y;
		}
			
		return null;
	}

	/** [Enabled] Cipher Suites. */
	short[] cs_list;

	/**
	 * Connection, session and connect timeouts (in milliseconds).
	 */
	int[] timeout;

	/**
	 * <OL>
	 * <LI>ring[CA]: Certificate Authorities for peer authentication</LI>
	 * <LI>ring[SITE]: Site certificates</LI>
	 * <LI>ring[PRIVATE]: Private keys plus certificates</LI>
	 * </OL>
	 */
	java.util.Vector ring[];

	/**
	 * Certificate Request message body (preformatted).
	 */
	byte[] authorities; // cache

	/**
	 * [Enabled] Compression Methods.
	 */
	byte[] cm_list;

	/**
	 * MD5 based MAC of <CODE>_M[m..m+M-1]</CODE> keyed with the 16 byte
	 * secret <CODE>_S[s..s+15]</CODE>; the 16 byte result goes to
	 * <CODE>r[l..l+15]</CODE>.
	 */
	private static void mac(
		byte[] _S, int s, byte[] _M, int m, int M, byte[] r, int l)
	{
		byte[] H = new byte[64 + (M < 16 ? 16 : M)];
		// H[0..15] = Secret
		// H[16..63] = Pad1
		System.arraycopy(_S, s, H, 0, 16);
		System.arraycopy(SSLConnection.Pad1, 0, H, 16, 48);
		// H[64..] = M
		System.arraycopy(_M, m, H, 64, M);
		// H[64..79] = MD5(H)
		Crypto.md5(H, 0, H.length, H, 64);
		// H[16..63] = Pad2
		System.arraycopy(SSLConnection.Pad2, 0, H, 16, 48);
		// r = MD5(H[0..79])
		Crypto.md5(H, 0, 80, r, l);
	}

	/**
	 * Calculate a reproducible secret from a passphrase and a seed.
	 * 
	 * @param p The passphrase.
	 * @param i Seed buffer (16 Bytes).
	 * @param j Offset in <CODE>i</CODE>.
	 * @param k Fill the seed with random bytes first?
	 * @return The 16 byte secret, or <CODE>null</CODE> if the passphrase
	 * is <CODE>null</CODE> or empty.
	 */
	static private final byte[] secret(String p, byte[] i, int j, boolean k)
	{
		int l; if (p != null && (l = p.length()) > 0)
		{
			if (k) Crypto.random(i, j, 16);
			byte[] X = new byte[16];
			byte[] Y; p.getBytes(0, l, Y = new byte[l], 0);
			mac(i, j, Y, 0, l, X, 0); return X;
		}

		return null;
	}

	/**
	 * Cipher suite human-readable representation.
	 * 
	 * @param n Cipher suite code.
	 * @return String representation.
	 */
	static final String getCipherSuite(short n)
	{
		int t; for (t = 0; t < csEnabled.length; t++)
			if (n == csEnabled[t]) return csName[t];

		return "<UNKNOWN CIPHER SUITE>";
	}
	
	/**
	 * Compression method human-readable representation.
	 * 
	 * @param c Compression method code.
	 * @return String representation.
	 */
	static final String getCompressionMethod(byte c)
	{
		int t; for (t = 0; t < cmEnabled.length; t++)
			if (c == cmEnabled[t]) return cmName[t];


		return "<UNKNOWN COMPRESSION METHOD>";
	}
	
	/**
	 * Called when no suitable site certificate was found.
	 */
	protected synchronized void handleNoSiteCertificate()
	{ /* completed by subclass */ }

	/**
	 * Called when the peer sent no certificate.
	 * 
	 * @return Always returns <CODE>true</CODE>.
	 */
	protected synchronized boolean handleNoPeerCertificate()
	{ return true; }
	
	/**
	 * Called for a certificate chain that could not be traced to a
	 * known certificate.
	 * 
	 * @return Always returns <CODE>false</CODE> (reject).
	 */
	protected synchronized boolean handleCertificateChain(SSLCert[] chain)
	{ return false; }

	/**
	 * Called for a certificate chain that was traced to a known
	 * certificate.
	 * 
	 * @return Always returns <CODE>true</CODE> (accept).
	 */
	protected synchronized boolean confirmCertificateChain(SSLCert[] chain)
	{ return true; }
	
	/** 
	 * Find the private key ring entry (certificate chain and key) to be used.
	 *
	 * @param e Key exchange algorithms, one per byte starting with the
	 *        lowest; without <CODE>u</CODE> the low 16 bits hold flags.
	 * @param u Distinguished names of the authorities accepted by the
	 *        peer, or <CODE>null</CODE>.
	 * @param ou Offset in <CODE>u</CODE>.
	 * @param ol Length of the names in <CODE>u</CODE>.
	 * @return The key ring entry, or <CODE>null</CODE>.
	 * @exception SSLException If the list of names is malformed.
	 */
	final synchronized Object getCert(int e, byte[] u, int ou, int ol)
		throws SSLException
	{
		java.util.Vector vcb = ring[PRIVATE]; int s;
		if ((s = vcb != null ? vcb.size() : 0) == 0) return null;
		
		boolean k = false; Object v = null;
		
		if (u == null)
		{
			k = (e & 0x00001000) != 0 && (e & 0x00000f00) == 0x00000100;
			e >>>= 16;
		}
		
		for (int f; (f = e & 0x0000007f) != 0; e >>>= 8)
		{
			l_next: for (int ndx = 0; ndx < s; ndx++)
			{
				Object entry = vcb.elementAt(ndx);
				SSLCert c = ((SSLCert[])((Object[])entry)[0])[0];
				
				if (u != null)
				{
					// the issuer has to be one of the named authorities
					for (int x = 0; true;)
					{
						int l = (int)Crypto.msbf(u, ou+x, 2); x += 2;
						if
						(
							l >= 3
						&&	ol - x >= l
						)
						{
							if (l == c.issL)
							{
								int n = l;
								for
								(
									int i = c.iss, o = ou+x;
									--n >= 0 && c.x509[i++] == u[o++]; 
								) {}
								if (n < 0) break;
							}
							
							if ((x += l) + 5 < ol) continue;
						}
						
						if (x != ol) throw new SSLException();
						continue l_next;
					}
				}
				
				int sa = c.sigAlg, a = c.alg, l = c.keyL;
				if
				(
					a == 1 && f == 1 && sa < 5
				)
				{
					if (k ^ l > 64) return entry;
					if (v == null) v = entry;
				}
			}
			
			if (v != null) return v;
		}
		
		handleNoSiteCertificate();
			
		return null;
	}

	/**
	 * Builds (once) the Certificate Request body: a fixed header, the
	 * length of the name list and the length-prefixed distinguished names
	 * of the CA ring (subjects) and the site ring (issuers).
	 * 
	 * @param n Not used.
	 * @return The preformatted Certificate Request body.
	 */
	final synchronized byte[] getAuth(int n)
	{
		if
		(
			authorities == null
		)
		{
			int p = 5; byte[] a = new byte[256]; 
			java.util.Vector c; int l;
			for (int i = 0; i < 2; i++) if ((c = ring[i]) != null && (l = c.size()) != 0)
			{
				for (int x = 0; x < l; x++)
				{
					SSLCert e = (SSLCert)c.elementAt(x);
					
					int u = i == CA ? e.sub : e.iss;
					int ul = i == CA ? e.subL : e.issL;
					
					// skip names already in the list
					int j, s; for
					(
						j = 5
					;	j < p
					;	j += 2 + s
					)
					{
						if ((s = (int)Crypto.msbf(a, j, 2)) == ul)
						{
							int k, o = u, q = j+2;
							for (k = ul; --k >= 0 && a[q++] == e.x509[o++]; ) {}
							if (k < 0) break;
						}
					} if (j != p) continue;
	
					if (a.length - p < ul + 2)
					{
						byte[] b = new byte[p+256+2+ul];
						System.arraycopy(a, 0, b, 0, p); a = b;
					}
	
					for (int o = 2; --o >= 0; p++) a[p] = (byte)(ul >>> o*8);
	
					System.arraycopy(e.x509, u, a, p, ul); p += ul;
				}
	
			}
	
			if (p != 2)
			{					
				// fixed header, then the length of the name list
				a[0] = 2;
				a[1] = 1;
				a[2] = 2;
				for (int u = p-5, o = 2; --o >= 0; )
					a[3+(2-1-o)] = (byte)(u >>> o*8);
	
				authorities = a;
			}
		}

		return authorities;
	}

	/**
	 * Verify the signature(s). Each certificate must be signed by the next
	 * one; the chain is accepted when one of its certificates is in a key
	 * ring or the last one is signed by a Certificate Authority.
	 * 
	 * @param o The certificate chain (peer certificate first).
	 * @return Error code (or 0 for a valid chain).
	 */
	final synchronized byte verify(SSLCert[] o)
	{
		int x = 0; do
		{
			byte r; if ((r = o[x].verify(null)) != 0) return r;
			if (x > 0 && (r = o[x-1].verify(o[x])) != 0) return r;

			// the first certificate is also looked up in the site ring
			for (int y = x == 0 ? SITE : CA; y >= 0; --y)
			{
				java.util.Vector w; int c;
				if ((w = ring[y]) == null || (c = w.size()) == 0) continue;

				for (int w_ndx = 0; w_ndx < c; ++w_ndx)
				{
					if (o[x].equals((SSLCert)w.elementAt(w_ndx)))
					{
						if (confirmCertificateChain(o)) return 0;
						else return 42;
					}
				}
			}

			if (x == o.length-1)
			{
				java.util.Vector w = ring[CA]; for (int c = w != null
					? w.size() : 0, i1 = 0; i1 < c; ++i1)
				{
					SSLCert C = (SSLCert)w.elementAt(i1);
					if (C.verify(null) == 0 && o[x].verify(C) == 0)
					{
						if (confirmCertificateChain(o)) return 0;
						else return 42;
					}
				}

				if (handleCertificateChain(o)) return 0;
				else return 42;
			}
		}
		while (++x < o.length);

		return 42;
	}

	/**
	 * Default factory constructor.
	 */
	public SSLContext()
	{
		this.cm_list = cmEnabled;
		this.cs_list = csEnabled;

		this.timeout = new int[timeoutLimit.length];
		this.timeout[CONNECTION] = 0;
		this.timeout[SESSION] = 3600000;
		this.timeout[CONNECT] = 120000;
      				
		this.ring = new java.util.Vector[3];
	}

	/** Allowed timeout ranges (in seconds). */
	private final static int[][] timeoutLimit = new int[][]
	{
		new int[] { 0, 3600 },		// Connection
		new int[] { 0, 24 * 3600 },	// Session
		new int[] { 0, 600 },		// Connect
	};

	/**
	 * Returns the names of the enabled cipher suites.
	 * 
	 * @return String array of cipher suite names.
	 */
	public synchronized String[] getEnabledCipherSuites()
	{
		String[] result = new String[cs_list.length];
		for (int i = 0; i < cs_list.length; i++)
		{
			result[i] = getCipherSuite(cs_list[i]);
		}
		
		return result;
	}
	
	/**
	 * Get compression methods.
	 * @return String array of compression method names.
	 */
	public synchronized String[] getEnabledCompressionMethods()
	{
		String[] result = new String[cm_list.length];
		for (int i = 0; i < cm_list.length; i++)
		{
			result[i] = getCompressionMethod(cm_list[i]);
		}
		
		return result;
	}
	
	/**
	 * Set enabled cipher suite list.
	 * @param cs Space separated cipher suite names.
	 * @exception SSLException If the list is empty or holds an
	 * unknown or repeated name.
	 */ 
	public synchronized void setEnabledCipherSuites(String cs)
		throws SSLException
	{
		short[] e = (short[])getTokens(cs, csName);
		if (e == null) throw new SSLException();
		
		for (int i = 0; true; i++)
		{
			e[i] = csEnabled[e[i]];
			if (i+1 < e.length) continue;
			break;
		}
		
		cs_list = e;
	}
	
	/**
	 * Set enabled compression method list.
	 * @param cm Space separated compression method names.
	 * @exception SSLException If the list is empty or holds an
	 * unknown or repeated name.
	 */
	public synchronized void setEnabledCompressionMethods(String cm)
		throws SSLException
	{
		short[] e = (short[])getTokens(cm, cmName);
		if (e == null) throw new SSLException();
		
		byte[] result = new byte[e.length];
		for (int i = 0; true; i++)
		{
			result[i] = cmEnabled[e[i]];
			if (i+1 < e.length) continue;
			break;
		}
		
		cm_list = result;
	}
	
	
	/**
	 * Sets a timeout.
	 * 
	 * @param n Timeout type ({@link #CONNECTION}, {@link #SESSION}
	 * or {@link #CONNECT}).
	 * @param o Timeout period (in Seconds).
	 * @exception SSLException If the period is out of range.
	 */
	public synchronized void setTimeout(int n, int o) throws SSLException
	{
		if 
		(
			o >= timeoutLimit[n][0]
		&&	o <= timeoutLimit[n][1]
		)
		{
			timeout[n] = 1000*o;
			return;
		}

		throw new SSLException();
	}

	/**
	 * Get a timeout value.
	 * @param n Timeout type.
	 * @return Timeout period (in Seconds).
	 */
	public int getTimeout(int n)
	{
		return timeout[n] / 1000;
	}

	/**
	 * Initializes one of the three {@link #ring keyRings}.
	 * 
	 * @param e Ring ID.
	 * @param u Ring contents, or <CODE>null</CODE> to remove the contents.
	 * @see #importKeyRings(byte[],int,int,String)
	 * @see #exportKeyRings(String)
	 */
	public synchronized void setKeyRing(int e, java.util.Vector u)
	{
		ring[e] = u != null ? (java.util.Vector)u.clone() : null;
		authorities = null;
	}
	
	/**
	 * Retrieve one of the three {@link #ring keyRings}.
	 * 
	 * @param e Ring ID.
	 * @return  Ring contents in the format used by the implementation.
	 */
	public synchronized java.util.Vector getKeyRing(int e)
	{
		if (ring[e] == null) return null;
		return  (java.util.Vector)ring[e].clone();
	}

	/**
	 * Adds the entries of an encoded buffer to the {@link #ring keyRings}.
	 * 
	 * @param e Buffer to read encoded KeyRing(s).
	 * @param n Keyring(s) Offset in <CODE>e</CODE>.
	 * @param i Keyring(s) length.
	 * @param u Passphrase, or <CODE>null</CODE>.
	 * @return <code>true</code> for successful import, <code>false</code>
	 * if the buffer is protected and no passphrase was given.
	 * @exception SSLException On data corruption or a wrong passphrase.
	 * @see #setKeyRing(int,Vector)
	 */
	public synchronized boolean importKeyRings(byte[] e, int n, int i, String u)
		throws SSLException
	{
		Object check = null;
		byte[] M = null;
		try
		{
			if (e[n] == -1)
			{
				byte[] p;
				if
				(
					(p = secret(u, e, n+1, false)) == null
				) return false;
				M = Crypto.rc4key(p, 0, 16);
				byte[] m = new byte[16]; i -= 16;
				mac(p, 0, e, n, i, m, 0);
				for (int x = 0, Y = n+i, w = 16; true;)
				{
					if (--w < 0) break;
					if (m[x++] != e[Y++]) throw new SSLException();
				}
				n += 17; i -= 17;
			}
			else if (check != null) throw new SSLException();
	
			int x = n+i; do
			{
				int y = e[n++] & 0x000000ff; Object entry;
				if (y == PRIVATE)
				{
					Object[] z = new Object[2]; SSLCert[] res = null;
					for (int q = 0, w; q < 2; q++)
					{
						byte[][] v = new byte[w = e[n++]][];
						for (int c = 0; c < w; c++)
						{
							int d = (int)Crypto.msbf(e, n, 2);
							if (d != 0)
							{
								v[c] = new byte[d];
								System.arraycopy(e, n+2, v[c], 0, d);
								if (q == 1 && M != null)
								{
									Crypto.rc4(M, v[c], 0, d, v[c], 0);
									v[c][0] ^= v[c][d-1];
								}
							}
							n += 2 + d;
						}

						if (q == 0)
						{
							z[0] = res = new SSLCert[w];
							for (int c = 0; c < w; c++) res[c] = new SSLCert(v[c]);
						}
						else
						{
							// without a stored key, take the key of the certificate
							if (v[0] == null && res != null)
							{
								byte[][] d = res[0].key();
								for (int g = 0; true; ++g)
								{
									v[g] = d[g];
									if (g+1 < (res[0].alg == 1 ? 1 : 3))
										continue;
									break;
								}
							}
							z[1] = v;
						}
					}
					entry = z;
				}
				else if (y == CA || y == SITE)
				{
					int d = (int)Crypto.msbf(e, n, 2); n += 2;
					byte[] ba1 = new byte[d];
					System.arraycopy(e, n, ba1, 0, d);
					entry = new SSLCert(ba1);
					n += d;
				}
				else if (y == 3 || y == 4)
				{
					Object[] z = new Object[3]; for (int q = 0; q < 3; q++)
					{
						int w = (int)Crypto.msbf(e, n, 2); n += 2;
						if (q < 2)
						{
							byte[] ba1 = new byte[w];
							System.arraycopy(e, n, ba1, 0, w);
							if (q == 1 && M != null)
								Crypto.rc4(M, ba1, 0, w, ba1, 0);
							z[q] = ba1;
						}
						else
						{
							if (w == 8)
							{
								Long b = new Long(Crypto.msbf(e, n, 8));
								// keep the expiry time only if it lies in the future
								if (b > System.currentTimeMillis()) z[2] = b;
							}
						}

						n += w;
					}
	
					// such entries are kept only if a ring exists for them
					// and they have not expired
					if (ring.length < 4 || z[2] == null) continue;
					entry = z;
				}
				else if (y == 255) return true;
				else throw new SSLException();
	
				if (ring[y] == null)
					ring[y] = new java.util.Vector();
				int g; int size; 
				for (g = 0; g < (size = ring[y].size()); ++g)
					if
					(
						(y == PRIVATE
						? ((SSLCert[])((Object[])ring[y].elementAt(g))[0])[0].equals(((SSLCert[])((Object[])entry)[0])[0])
						: y < 2 ? ((SSLCert)ring[y].elementAt(g)).equals((SSLCert)entry) : false)
					) break;
				if (g == size) ring[y].addElement(entry);
			}
			while (n < x);
		}
		catch (Exception ex) {}
	
		throw new SSLException(); 
	}

	/**
	 * Adds the entries of a string encoded buffer to the keyRings.
	 * 
	 * @param e String encoded KeyRing(s).
	 * @param u Passphrase, or <CODE>null</CODE>.
	 * @return <code>true</code> for successful import.
	 * @exception SSLException On data corruption or a wrong passphrase.
	 * @see #importKeyRings(byte[],int,int,String)
	 */
	public synchronized boolean importKeyRings(String e, String u)
		throws SSLException
	{
		byte[] buf = new byte[e.length() * 7 / 8];
		
		int i = 0; if (buf.length > 0) do {
			buf[i] = Crypto.getBits(e, i*8, 8);
		} while (++i < buf.length);
		
		return importKeyRings(buf, 0, i, u);
	}

	/**
	 * Encodes the contents of the three {@link #ring keyRings} in one buffer.
	 * With a passphrase the private keys are encrypted and a MAC is appended.
	 * 
	 * @param u Passphrase, or <CODE>null</CODE>.
	 * @return The encoded keyRings.
	 * @exception SSLException Buffer overflow
	 * @see #importKeyRings(byte[],int,int,String)
	 */
	public synchronized byte[] exportKeyRings(String u) throws SSLException
	{
		byte[] p = new byte[16], r = secret(u, p, 0, true);
		
		try
		{
			byte[] e = new byte[81920], M = null; int n = 0, y = 0;
			if (r != null)
			{
				M = Crypto.rc4key(r, 0, 16);
				e[n++] = -1;
				System.arraycopy(p, 0, e, n, 16);
				n += 16;
			}

			while (true)
			{
				java.util.Vector v = ring[y];
				if (v != null && v.size() > 0)
				{
					int c = 0; while (true)
					{						
						e[n++] = (byte)y;

						if (y == PRIVATE)
						{
							SSLCert[] chain = (SSLCert[])((Object[])v.elementAt(c))[0];
							e[n++] = (byte)chain.length;
							
							for (int q = 0; true; ++q)
							{
								int w = chain[q].x509.length;
								for (int i = n, o = 2; --o >= 0; i++)
									e[i] = (byte)(w >>> o*8);
								System.arraycopy(chain[q].x509, 0, e, n+2, w); n += 2+w;
								if (q+1 < chain.length) continue;
								break;
							}
							
							byte[][] key = (byte[][])((Object[])v.elementAt(c))[1];
							e[n++] = (byte)key.length;
							
							for (int z = 0, i, w, part_len; true; ++z)
							{
								part_len = chain[0].alg == 1 && (z == 0 || z == 2 || z == 1 && key.length == 8)
									|| chain[0].alg != 1 && z != 3 ? 0 : key[z].length;
									
								for (i = n, w = 2; --w >= 0; ++i)
									e[i] = (byte)(part_len >>> w*8);
								n += 2; if (part_len != 0)
								{
									System.arraycopy(key[z], 0, e, n, part_len);
									if (M != null)
									{
										e[n] ^= e[n+part_len-1];
										Crypto.rc4(M, e, n, part_len, e, n);
									}
									n += part_len;
								}
								
								if (z+1 < key.length) continue;
								break;
							}
						}
						else if (y < 2)
						{
							SSLCert cert = (SSLCert)v.elementAt(c);
							int w = cert.x509.length;
							for (int z = n, o = 2; --o >= 0; ++z)
								e[z] = (byte)(w >>> o*8);
							System.arraycopy(cert.x509, 0, e, n+2, w); n += 2+w;								
						}

						if (++c < v.size()) continue;					
						break;
					}
				}

				if (++y >= ring.length) break;
			}

			// end marker
			e[n++] = -1;
			if (r != null)
			{
				// append the MAC of the whole buffer
				mac(r, 0, e, 0, n, e, n); n += 16;
			}

			byte[] E = null; E = new byte[n];
			System.arraycopy(e, 0, E, 0, n); return E;
		}
		catch(ArrayIndexOutOfBoundsException ex) { throw new SSLException(); }
	}
}
