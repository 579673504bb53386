/*
 * Checks over loopback, through Keys.talk, that a client context reused for a second connection
 * gets back the same session object on both ends. It also checks how a server that asks for a
 * client certificate treats clients with and without one. server(x) turns on clientAuthentication
 * for a server context. The Required subclass also makes handleNoPeerCertificate refuse, so the
 * handshake fails when no certificate arrives.
 */
package com.ibm.sslight;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.io.IOException;

import org.junit.Test;

/** Session resumption; client authentication requested and required. */
public class SSLSessionTest
{
	/** A server context that requires a client certificate. */
	static class Required extends SSLContext
	{
		/**
		 * Returning false turns a missing client certificate into a handshake failure; the base
		 * class lets such a client in, as requestedWithoutCertificate shows.
		 */
		protected synchronized boolean handleNoPeerCertificate() { return false; }
	}

	static SSLContext server(SSLContext x) throws Exception
	{
		Keys.context(x, Keys.server, Keys.serverKey).clientAuthentication = true;
		return x;
	}

	@Test
	public void secondConnectionResumes() throws Exception
	{
		SSLContext cc = Keys.context(new SSLContext(), null, null);
		try (SSLServerSocket ss = Keys.listen(Keys.context(new SSLContext(), Keys.server, Keys.serverKey)))
		{
			SSLSocket[] a = Keys.talk(ss, cc);
			// false leaves the sessions open, so the next talk with the same client context can
			// resume.
			Keys.close(a, false);
			SSLSocket[] b = Keys.talk(ss, cc);
			assertSame(a[0].getSession(), b[0].getSession());
			assertSame(a[1].getSession(), b[1].getSession());
			// The id the client holds equals the one in the server's session.
			assertArrayEquals(a[1].getSession().session_id, b[0].getSession().session_id);
			Keys.close(b, true);
		}
	}

	/** Requested or required, a client certificate is taken and checked. */
	@Test
	public void clientCertificate() throws Exception
	{
		for (SSLContext sc : new SSLContext[] { server(new SSLContext()), server(new Required()) })
			try (SSLServerSocket ss = Keys.listen(sc))
			{
				SSLSocket[] p = Keys.talk(ss, Keys.context(new SSLContext(), Keys.client, Keys.clientKey));
				// The accepted socket's chain starts with the client leaf that Keys.context put in
				// the client's private ring.
				assertEquals(Keys.client, p[1].getPeerCertificateChain()[0]);
				Keys.close(p, true);
			}
	}

	/** Requested only: a client without a certificate is let in (it was refused). */
	@Test
	public void requestedWithoutCertificate() throws Exception
	{
		try (SSLServerSocket ss = Keys.listen(server(new SSLContext())))
		{
			SSLSocket[] p = Keys.talk(ss, Keys.context(new SSLContext(), null, null));
			assertNull(p[1].getPeerCertificateChain());
			Keys.close(p, true);
		}
	}

	@Test
	public void requiredWithoutCertificate() throws Exception
	{
		try (SSLServerSocket ss = Keys.listen(server(new Required())))
		{
			// talk is expected to throw an IOException here; fail() is reached only if the
			// exchange succeeds without a certificate.
			Keys.talk(ss, Keys.context(new SSLContext(), null, null));
			fail();
		}
		catch (IOException e) {}
	}
}
