/*
 * Turns an iioph URL into a CORBA object reference by asking an HTTP servlet which IIOP host, port
 * and server id stand behind it. parseURL must run first because it fills host, port, servlet,
 * objectKey and typeId, which getObject reads. init must also have run, since it sets the orb and
 * creates the servletPorts cache. On a cache miss, getObject sends one HTTP GET over a raw socket,
 * reads and caches the servlet's reply, and may hand the still-open socket to the ORB's connection
 * table. The IOR is then built from the cached host and port, with a key that constructKey
 * prefixes with the server id.
 */
package com.ibm.CORBA.iiop;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.MalformedURLException;
import java.net.Socket;
import java.net.URL;
import java.util.Hashtable;

import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.DATA_CONVERSION;
import org.omg.CORBA.SystemException;

class IIOPHObjectHandler extends ObjectHandler
{
	String host;
	String typeId;
	String servlet;
	Integer port;
	byte[] objectKey;

	/**
	 * Maps host+port+servlet text to a three-element array of reply host, reply port and server
	 * id, so each servlet is queried once per handler.
	 */
	protected Hashtable servletPorts;
	protected final String protocol = "iioph";
	protected final int DEFAULTSERVLETPORT = 80;

	public final String HELD = "held";
	public final String NOT_HELD = "lost";

	protected ORB orb;
	protected URLToObjectFacility utoFacility;

	void init(ORB orb, URLToObjectFacility utoFacility)
	{
		this.orb = orb;
		this.utoFacility = utoFacility;

		servletPorts = new Hashtable();
	}

	org.omg.CORBA.Object getObject(String urlStr)
			throws IOException, MalformedURLException, SystemException
	{
		parseURL(urlStr);
		return getObject();
	}

	org.omg.CORBA.Object getObject() 
			throws IOException, MalformedURLException, SystemException 
	{
		// The parts are joined with no separator, so localhost, 80 and /servlet/Test give
		// localhost80/servlet/Test.
		String cacheKey = host+port.toString()+servlet;
		Object connectionLostNotifier = null;
		// Connection state reported by the servlet
		Object state = null;

		// serverID string array. [host][port][serverID]
		String[] serverID = (String[])servletPorts.get(cacheKey);

		if (serverID == null)
		{
			URL url = new URL("http", host, port.intValue(), servlet);
			String urlStr;
			String urlTmp, replyHost, replyPort, replyServerId;

			connectionLostNotifier = null;

			// getFile keeps any query string, so requestID=true is joined with '&' when a query is
			// present; for example, /s?a=1 becomes /s?a=1&requestID=true.
			urlTmp = url.getFile();

			// Seek out whether the servlet contains '?'
			if (urlTmp.indexOf("?") == -1)
				urlStr = "GET "+urlTmp+"?requestID=true HTTP/1.0";
			else
				urlStr = "GET "+urlTmp+"&requestID=true HTTP/1.0";

			System.out.println("urlStr = " + urlStr);

			// url.getPort() returns the port given explicitly when the URL was built, so this
			// local variable holds the same number as the field it hides.
			int port = url.getPort();
			String hostName = url.getHost();
			Socket socket = new Socket(hostName, port);
			OutputStream outStream = socket.getOutputStream();
			PrintStream os = new PrintStream(outStream);

			System.out.println("got outputStream");

			os.println(urlStr);
			os.println("Content-type: byte/byte");
			os.println("Content-length: 0");
			os.println("");

			System.out.println("sent urlStr");

			DataInputStream is = new DataInputStream(socket.getInputStream());

			System.out.println("received reply");

			// Parse server response
			String response;
			int count = 0;
			// Lines before the marker line are only logged. If the stream ends before the marker,
			// the socket is closed and an IOException is thrown, rather than the loop spinning on
			// null.
			while (!("JBroker:".equals(response = is.readLine())))
			{
				if (response == null)
				{
					socket.close();
					throw new IOException("servlet reply ended before the JBroker: line");
				}
				System.out.println("line #"+count+": "+response);
				count++;
			}

			// Following strings are the important information to be got from servlet
			state = is.readLine();
			// With the state line already read, the next three lines give host, port and server
			// id, in that fixed order.
			replyHost = is.readLine();
			replyPort = is.readLine();
			replyServerId = is.readLine();

			// Initialize [serverID] and update [servletPorts]
			serverID = new String[3];
			serverID[0] = replyHost;
			serverID[1] = replyPort;
			serverID[2] = replyServerId;
			// The reply is cached before the state check, so later calls for the same servlet skip
			// the HTTP exchange whether or not the socket was kept.
			servletPorts.put(cacheKey, serverID);

			System.out.println("got serverID: "+serverID[2]);

			// If the servlet holds the socket, register it as a connection after updating [servletPorts]
			if (state.equals(HELD))
			{
				ConnectionTable ct = orb.getConnectionTable();
				// Integer.valueOf throws NumberFormatException if the reply's port line is not a
				// decimal number; the same parse is repeated when the IOR is built.
				int portNum = Integer.valueOf(serverID[1]).intValue();
				IIOPConnection connection = new IIOPConnection(	orb, 
																serverID[0],
																portNum, 
																socket, 
																is, 
																outStream,
																false, 
																ct
															  );
				// The live socket and its reader, already positioned past the reply lines, are
				// registered under the reply host and port rather than the servlet's own.
				String key = ConnectionTable.createKey(serverID[0], portNum);
				ct.put(key, connection);

				System.out.println("registered socket");
			}
			// Otherwise the socket is not registered
			else
			{
				System.out.println("didn't steal socket");
			}
		}

		byte[] newObjectKey = constructKey(objectKey, serverID[2]);

		IOR ior = new IOR(typeId,
						  serverID[0],
						  Integer.valueOf(serverID[1]).intValue(),
						  newObjectKey);

		return orb.iorToObjRef(ior);
	}

	// Builds a 20-byte header (magic, standard SCID, server id, impl id, key length) followed by the old key
	protected byte[] constructKey(byte[] oldKey, String serverIdStr)
	{
		// Five 4-byte ints fill offsets 0, 4, 8, 12 and 16. For example, a 5-byte old key gives a
		// 25-byte key with the old bytes at 20 to 24.
		byte[] newKey = new byte[20 + oldKey.length];
		int serverId = Integer.valueOf(serverIdStr).intValue();
		int standardScid = orb.STANDARDSCID;
		int implId = 0;

		Utility.intToBytes(1246577225, newKey, 0);
		Utility.intToBytes(standardScid, newKey, 4);
		Utility.intToBytes(serverId, newKey, 8);
		Utility.intToBytes(implId, newKey, 12);
		Utility.intToBytes(oldKey.length, newKey, 16);
		for (int i = 0; i < oldKey.length; i++)
			newKey[i+20] = oldKey[i];

		return newKey;
	}

	// Parse a URL of the form scheme://host[:port]/servlet;objectKey?interface
	// Example: iioph://localhost:80/servlet/Test;HelloWorldPOA?JBroker/Test/HelloWorld
	// The object key is URL-encoded; the type id becomes "IDL:" + interface + ":1.0".
	void parseURL(String url) throws MalformedURLException
	{
		String spec = url.trim();
		String hostColon = null;
		Object iioph = null;
		int countId = 0;
		int iStart, iEnd, iColon, iSlash, mark;

		iStart = spec.indexOf(';');
		iEnd   = spec.indexOf('?');
		// The ';' must come before the '?', and each must appear exactly once. With neither
		// present, both indexes are -1 and this check throws.
		if (iEnd <= iStart)
			throw new MalformedURLException();

		// Perform parsing error checking to make sure that the passed-in spec will not cause parsing problems
		if (iEnd != spec.lastIndexOf('?') )
			throw new MalformedURLException();
		if (iStart != spec.lastIndexOf(';'))
			throw new MalformedURLException();

		objectKey = urlEncodedToBytes(spec.substring(iStart+1, iEnd));
		typeId = createTypeIdFromInterface(spec.substring(iEnd+1));

		iColon = spec.indexOf(':');
		if (iColon == -1)
		{
			throw new MalformedURLException();
		}

		// Searching from iColon+3 skips the '//' after the scheme, so iSlash marks the start of
		// the servlet path.
		iSlash = spec.indexOf('/', iColon+3);
		if (iSlash == -1)
		{
			throw new MalformedURLException();
		}

		mark = spec.lastIndexOf(':');
		if (iColon == mark)
		{
			servlet = spec.substring(iSlash, iStart);
			host = spec.substring(iColon+3, iSlash);
			port = getDefaultPort();
		}
		else
		{
			servlet = spec.substring(iSlash, iStart);
			host = spec.substring(iColon+3, mark);
			// A non-numeric port throws NumberFormatException, not MalformedURLException.
			port = Integer.valueOf(spec.substring(mark+1, iSlash));
		}
	}

	String getHost()
	{
		return host; 
	}

	String getServlet()
	{
		return servlet; 
	}

	int getPort() 
	{
		return port.intValue(); 
	}

	String getProtocol() 
	{
		return protocol; 
	}

	protected byte[] urlEncodedToBytes(String encoded)
	{
		int i = 0;
		int count = 0;
		int start = 0;
		int length = 0;
		ByteArrayOutputStream baos = new ByteArrayOutputStream();

		while (i < encoded.length())
		{
			char c = encoded.charAt(i);
			if (c != '%')
			{
				// A plain character is written as its low 8 bits.
				baos.write(c);
				i++;
			}
			else
			{
				// Convert "%XY" form to 8-bit byte
				byte b = (byte)((hexOf(encoded.charAt(i+1)) << 4) & 0xF0);
				// For example, %4f gives 0x40 from the first digit plus 15 from the second, which
				// is 0x4F. A '%' within the last two characters makes charAt throw
				// StringIndexOutOfBoundsException.
				b += (byte)(hexOf(encoded.charAt(i+2)) & 0xF);
				baos.write(b);
				count++;
				i += 3;
			}
		}

		return baos.toByteArray();
	}

	protected Integer getDefaultPort()
	{
		return new Integer(DEFAULTSERVLETPORT);
	}

	protected String createTypeIdFromInterface(String interfaceId)
	{
		// For example, interface A/B becomes IDL:A/B:1.0.
		return "IDL:" + interfaceId + ":1.0";
	}

	protected int hexOf(char c) throws SystemException
	{
		int result;
		
		// c - '0' exceeds 9 for any letter, so letters fall through to the later tests. For 'B',
		// the lowercase test gives -21 and the uppercase test gives 11.
		if ((result = (c - '0')) >= 0 && (result <= 9))
			return result;

		if ((result = (c - 'a' + 10)) >= 10 && (result <= 15))
			return result;

		if ((result = (c - 'A' + 10)) >= 10 && (result <= 15))
			return result;

		// Not in range; throw exception
		throw new DATA_CONVERSION(1,
								  CompletionStatus.COMPLETED_NO);
	}
}
