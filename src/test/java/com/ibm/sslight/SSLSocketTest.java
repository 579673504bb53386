package com.ibm.sslight;

import static org.junit.Assert.assertEquals;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/** Handshake and data both ways for each cipher suite that SSLContext enables, and for the default. */
public class SSLSocketTest
{
	@Test
	public void eachEnabledSuite() throws Exception
	{
		SSLContext sc = Keys.context(new SSLContext(), Keys.server, Keys.serverKey);
		try (SSLServerSocket ss = Keys.listen(sc))
		{
			for (String cs : sc.getEnabledCipherSuites())
			{
				SSLContext cc = Keys.context(new SSLContext(), null, null);
				cc.setEnabledCipherSuites(cs);
				SSLSocket[] p = Keys.talk(ss, cc);
				assertEquals(cs, p[0].getCipherSuite());
				assertEquals(cs, p[1].getCipherSuite());
				assertEquals(Keys.server, p[0].getPeerCertificateChain()[0]);
				Keys.close(p, true);
			}
			// two default contexts agree on the first suite, a 128-bit one
			SSLSocket[] p = Keys.talk(ss, Keys.context(new SSLContext(), null, null));
			assertEquals("SSL_RSA_WITH_RC4_128_MD5", p[0].getCipherSuite());
			Keys.close(p, true);
		}
	}

	/** A socket layered over a kept socket closes cleanly once the peer has answered its close notify. */
	@Test
	public void layeredSocketClosesCleanly() throws Exception
	{
		try (ServerSocket ss = new ServerSocket(0, 1, InetAddress.getLoopbackAddress()))
		{
			SSLContext sc = Keys.context(new SSLContext(), Keys.server, Keys.serverKey);
			FutureTask<SSLSocket> f = new FutureTask<>(() -> new SSLSocket(ss.accept(), true, sc, SSLSocket.SERVER));
			new Thread(f).start();
			SSLSocket c = new SSLSocket(new Socket(InetAddress.getLoopbackAddress(), ss.getLocalPort()), true,
				Keys.context(new SSLContext(), null, null), SSLSocket.CLIENT);
			SSLSocket s = f.get(20, TimeUnit.SECONDS);
			FutureTask<Integer> end = new FutureTask<>(() -> s.getInputStream().read());
			new Thread(end).start();
			c.close();
			assertEquals(-1, (int) end.get(20, TimeUnit.SECONDS));
		}
	}

	/** A refused connect is the socket's ConnectException: Socket's constructor closes before conn is set. */
	@Test(expected = java.net.ConnectException.class)
	public void refusedConnect() throws Exception
	{
		java.net.ServerSocket free = new java.net.ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress());
		free.close();
		new SSLSocket("localhost", free.getLocalPort(), new SSLContext(), SSLSocket.CLIENT);
	}
}
