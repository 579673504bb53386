/*
 * One service context: an int id and an opaque octet payload. write emits id, length and bytes,
 * and read parses the same three fields back in that order.
 */
package com.ibm.CORBA.iiop;

public final class ServiceContext
{
	private int    id;
	private byte[] data;

	/**
	 * Package-private, for instances that read fills from a stream.
	 */
	ServiceContext()
	{
	}

	public ServiceContext(int id, byte[] data)
	{
		this.id   = id;
		this.data = data;
	}

	public int getId()
	{
		return id;
	}

	public byte[] getContextData()
	{
		return data;
	}

	void write(org.omg.CORBA.portable.OutputStream os)
	    throws org.omg.CORBA.SystemException
	{
		os.write_long(id);
		// data must be non-null here; its length goes before the bytes.
		os.write_long(data.length);
		os.write_octet_array(data, 0, data.length);
	}

	void read(org.omg.CORBA.portable.InputStream is)
	    throws org.omg.CORBA.SystemException
	{
		id = is.read_long();

		int len = is.read_long();
		data = readOctets(is, len);
	}

	/**
	 * Grows a buffer from at most 4096 bytes, doubling up to len, so a large declared length is
	 * allocated step by step as it is read; a negative length throws MARSHAL.
	 */
	private static byte[] readOctets(org.omg.CORBA.portable.InputStream is, int len)
	{
		if (len < 0)
			throw new org.omg.CORBA.MARSHAL();

		byte[] buf = new byte[Math.min(len, 4096)];
		int off = 0;
		while (off < len)
		{
			if (off == buf.length)
			{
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
