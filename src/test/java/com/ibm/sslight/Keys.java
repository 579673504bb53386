/*
 * Builds RSA key material for the SSL tests by running the JDK's keytool in a temporary directory,
 * then wraps it as SSLCert objects and key arrays. The static initializer runs make once, when the
 * class is first used, so every test shares the same CA, server and client certificates, and any
 * failure surfaces as ExceptionInInitializerError. context fills a context's CA ring and an
 * optional private entry. listen opens a server socket on a free loopback port. talk runs one
 * ping/pong exchange over a new client socket while a daemon thread accepts, and close shuts both
 * ends.
 */
package com.ibm.sslight;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.security.interfaces.RSAPrivateCrtKey;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

/** Key material made by keytool at test time, contexts and a loopback exchange. */
class Keys
{
	/**
	 * The server and client certificates are signed by ca, whose own certificate is the
	 * self-signed one that -genkeypair makes.
	 */
	static SSLCert ca, server, client;
	/**
	 * Eight arrays each, in the order key() lays out; toByteArray can add a leading zero sign byte
	 * when the top bit is set.
	 */
	static byte[][] serverKey, clientKey;

	static
	{
		try { make(); }
		catch (Exception e) { throw new ExceptionInInitializerError(e); }
	}

	private static void make() throws Exception
	{
		Path d = Files.createTempDirectory("sslight");
		// All three pairs go into the one PKCS12 store named ks in d, valid for two days.
		for (String a : new String[] { "ca", "server", "client" })
			keytool(d, "-genkeypair", "-alias", a, "-keyalg", "RSA", "-keysize", "1024",
				"-dname", "CN=" + a, "-validity", "2");
		for (String a : new String[] { "server", "client" })
		{
			// The CA signs each request, and the signed certificate is written to its own .cer
			// file.
			keytool(d, "-certreq", "-alias", a, "-file", a + ".csr");
			keytool(d, "-gencert", "-alias", "ca", "-infile", a + ".csr", "-outfile", a + ".cer");
		}
		KeyStore k = KeyStore.getInstance("PKCS12");
		// The store password keytool was given also protects each private key, so getKey below
		// uses it too.
		try (InputStream in = new FileInputStream(d.resolve("ks").toFile())) { k.load(in, "secret".toCharArray()); }
		ca = new SSLCert(k.getCertificate("ca").getEncoded());
		// The leaf certificates are read from the .cer files because the store still holds the
		// self-signed entries made by -genkeypair.
		server = new SSLCert(Files.readAllBytes(d.resolve("server.cer")));
		client = new SSLCert(Files.readAllBytes(d.resolve("client.cer")));
		serverKey = key((RSAPrivateCrtKey)k.getKey("server", "secret".toCharArray()));
		clientKey = key((RSAPrivateCrtKey)k.getKey("client", "secret".toCharArray()));
		// The files go before the directory, since File.delete removes a directory only when it is
		// empty.
		for (File f : d.toFile().listFiles()) f.delete();
		d.toFile().delete();
	}

	private static void keytool(Path d, String... a) throws Exception
	{
		List<String> c = new ArrayList<>(Arrays.asList(
			System.getProperty("java.home") + "/bin/keytool", "-keystore", "ks", "-storetype", "PKCS12",
			"-storepass", "secret", "-noprompt"));
		c.addAll(Arrays.asList(a));
		// Stderr is merged into stdout and read to the end before waitFor, so a full pipe cannot
		// stall keytool, and that output becomes the assertion message on a nonzero exit.
		Process p = new ProcessBuilder(c).directory(d.toFile()).redirectErrorStream(true).start();
		String out = new String(p.getInputStream().readAllBytes());
		assertEquals(out, 0, p.waitFor());
	}

	/** Modulus, private exponent, public exponent, p, q, dp, dq, qinv. */
	private static byte[][] key(RSAPrivateCrtKey k)
	{
		java.math.BigInteger[] v = { k.getModulus(), k.getPrivateExponent(), k.getPublicExponent(),
			k.getPrimeP(), k.getPrimeQ(), k.getPrimeExponentP(), k.getPrimeExponentQ(), k.getCrtCoefficient() };
		byte[][] r = new byte[8][];
		for (int i = 0; i < 8; i++) r[i] = v[i].toByteArray();
		return r;
	}

	/**
	 * A one-element Vector, the form in which these tests hand rings to setKeyRing and compare
	 * them with getKeyRing.
	 */
	static Vector<Object> ring(Object o)
	{
		Vector<Object> v = new Vector<>();
		v.add(o);
		return v;
	}

	/** A context trusting the CA, with the chain of <CODE>c</CODE> and its key if given. */
	static SSLContext context(SSLContext x, SSLCert c, byte[][] k) throws Exception
	{
		x.setKeyRing(SSLContext.CA, ring(ca));
		// The private entry is an Object[] holding the chain, leaf first and then the CA, followed
		// by the key arrays.
		if (c != null) x.setKeyRing(SSLContext.PRIVATE, ring(new Object[] { new SSLCert[] { c, ca }, k }));
		return x;
	}

	static SSLServerSocket listen(SSLContext x) throws Exception
	{
		// Port 0 lets the system pick a free port; ss.getLocalPort reads it back in talk.
		return new SSLServerSocket(0, 5, InetAddress.getLoopbackAddress(), x);
	}

	/** One connection: the client sends "ping", the server answers "pong"; returns {client, server}. */
	static SSLSocket[] talk(SSLServerSocket ss, SSLContext x) throws Exception
	{
		// The server side runs on its own thread because the handshake needs both ends to progress
		// at the same time; the accepted socket comes back through the future.
		FutureTask<SSLSocket> f = new FutureTask<>(() -> {
			SSLSocket s = (SSLSocket)ss.accept();
			assertEquals("ping", read(s));
			send(s, "pong");
			return s;
		});
		Thread t = new Thread(f);
		// A daemon thread, so a server left blocked in accept does not keep the JVM alive.
		t.setDaemon(true);
		t.start();
		SSLSocket s = new SSLSocket("localhost", ss.getLocalPort(), x, SSLSocket.CLIENT);
		send(s, "ping");
		assertEquals("pong", read(s));
		// Waits at most 20 seconds; a failed server-side assertion comes back wrapped in an
		// ExecutionException.
		return new SSLSocket[] { s, f.get(20, TimeUnit.SECONDS) };
	}

	private static void send(SSLSocket s, String m) throws Exception
	{
		s.getOutputStream().write(m.getBytes());
		s.getOutputStream().flush();
	}

	private static String read(SSLSocket s) throws Exception
	{
		byte[] b = new byte[4];
		// Loops because read may return fewer bytes than asked for. At end of stream it stops and
		// the missing bytes stay zero, so the string comparison fails instead of hanging.
		for (int n = 0, r; n < 4; n += r)
			if ((r = s.getInputStream().read(b, n, 4 - n)) < 0) break;
		return new String(b);
	}

	/** Closes both ends; <CODE>end</CODE> also ends the sessions. */
	static void close(SSLSocket[] p, boolean end) throws Exception
	{
		for (SSLSocket s : p)
		{
			if (end) s.getSession().close();
			s.close();
		}
	}
}
