/*
 * Models a request message: the caller's service contexts, request id, response flag, object key,
 * operation name and principal. write emits the header through the superclass and then each field
 * in a fixed order. read expects the header to be consumed already and fills the fields back in
 * that same order, so the two methods must change together.
 */
package com.ibm.CORBA.iiop;

import java.util.Vector;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.Principal;

public final class RequestMessage extends Message
{
	private ServiceContext[] ctx;
	private boolean          responseExpected;
	private byte[]           objectKey;
	private String           operation;
	private Principal        principal;

	/**
	 * Empty constructor, used when the fields are filled afterwards by read.
	 */
	public RequestMessage()
	{

	}

	public RequestMessage(ServiceContext[] ctx,
	                      int              requestId,
	                      boolean          responseExpected,
	                      byte[]           objectKey,
	                      String           operation,
	                      Principal        principal)
	{
		setType(0);
		this.ctx              = ctx;
		this.requestId        = requestId;
		this.responseExpected = responseExpected;
		this.objectKey        = objectKey;
		this.operation        = operation;
		this.principal        = principal;
	}

	/**
	 * Shorthand with no service contexts and no principal; write then emits zero counts for both.
	 */
	public RequestMessage(int     requestId,
	                      boolean responseExpected,
	                      byte[]  objectKey,
	                      String  operation)
	{
		this(null, requestId, responseExpected, objectKey, operation, null);
	}

	public void setRequestId(int requestId)
	{
		this.requestId = requestId;
	}

	public byte[] getObjectKey()
	{
		return objectKey;
	}

	public void setObjectKey(byte[] objectKey)
	{
		this.objectKey = objectKey;
	}

	public ServiceContext[] getServiceContextList()
	{
		return ctx;
	}

	public void setServiceContextList(ServiceContext[] ctx)
	{
		this.ctx = ctx;
	}

	public Principal getPrincipal()
	{
		return principal;
	}

	public void setPrincipal(Principal principal)
	{
		this.principal = principal;
	}

	public String getOperation()
	{
		return operation;
	}

	boolean isResponseExpected()
	{
		return responseExpected;
	}

	public void write(org.omg.CORBA.portable.OutputStream os)
		throws org.omg.CORBA.SystemException
	{
		super.write(os); // header

		// A null context list is written as count 0, which read turns back into an empty array,
		// not null.
		if (ctx != null)
		{
			os.write_long(ctx.length);

			for (int i = 0; i < ctx.length; i++)
				ctx[i].write(os);
		}
		else
		{
			os.write_long(0);
		}

		os.write_long(requestId);

		os.write_boolean(responseExpected);

		// objectKey must be set before write, since its length is written first.
		os.write_long(objectKey.length);
		os.write_octet_array(objectKey, 0, objectKey.length);

		os.write_string(operation);

		// With no principal, a zero length stands in for an empty principal.
		if (principal != null)
			os.write_Principal(principal);
		else
			os.write_long(0);
	}

	void read(org.omg.CORBA.portable.InputStream is)
		throws org.omg.CORBA.SystemException
	{
		// Header has already been read.

		int len = is.read_long();
		// A negative service context count is rejected before any loop or allocation.
		if (len < 0)
			throw new MARSHAL();

		// Entries are gathered in a Vector and then copied into an array of exactly the count
		// read.
		Vector contexts = new Vector();
		for (int i = 0; i < len; i++)
		{
			ServiceContext sc = new ServiceContext();
			sc.read(is);
			contexts.addElement(sc);
		}
		ctx = new ServiceContext[contexts.size()];
		contexts.copyInto(ctx);

		requestId = is.read_long();

		responseExpected = is.read_boolean();

		len       = is.read_long();
		objectKey = readOctets(is, len);

		operation = is.read_string();

		principal = is.read_Principal();
	}

	/**
	 * Reads len octets without allocating len bytes at once: the buffer starts at no more than
	 * 4096 bytes and doubles as reads fill it. For len 10000 it reads 4096, grows to 8192 and
	 * reads 4096, then grows to 10000 and reads 1808. len 0 returns an empty array.
	 */
	private static byte[] readOctets(org.omg.CORBA.portable.InputStream is, int len)
	{
		if (len < 0)
			throw new MARSHAL();

		byte[] buf = new byte[Math.min(len, 4096)];
		int off = 0;
		while (off < len)
		{
			if (off == buf.length)
			{
				// The long arithmetic keeps the doubling from overflowing int before it is capped
				// at len.
				byte[] grown = new byte[(int) Math.min((long) len, 2L * buf.length)];
				System.arraycopy(buf, 0, grown, 0, off);
				buf = grown;
			}
			int n = buf.length - off;
			is.read_octet_array(buf, off, n);
			off += n;
		}
		return buf;
	}
}
