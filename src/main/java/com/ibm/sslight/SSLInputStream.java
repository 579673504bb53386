package com.ibm.sslight;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the application data of an SSL connection.
 */
public class SSLInputStream extends InputStream
{
	/** The record layer that receives the data. */
	private SSLRecordLayer layer;

	SSLInputStream(SSLRecordLayer layer)
	{
		this.layer = layer;
	}

	/**
	 * Reads one byte.
	 * @return The byte, or -1 at the end of the data.
	 */
	public int read() throws IOException
	{
		byte[] b = new byte[1];
		// Any count other than 1 from the layer is reported as end of data.
		return layer.read(b, 0, 1) == 1 ? b[0] & 0xff : -1;
	}

	/**
	 * Reads the data of the current record, at most <CODE>len</CODE> bytes.
	 * @return The number of bytes read, or -1 at the end of the data.
	 */
	public int read(byte[] b, int off, int len) throws IOException
	{
		// A zero length returns 0 without touching the layer, as InputStream requires.
		return len == 0 ? 0 : layer.read(b, off, len);
	}

	/**
	 * @return The number of bytes left in the current record.
	 */
	public int available() throws IOException
	{
		return layer.available();
	}
}
