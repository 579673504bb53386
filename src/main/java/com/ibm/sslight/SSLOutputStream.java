package com.ibm.sslight;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes the application data of an SSL connection; the data is sent in
 * records when a record is full or on {@link #flush}.
 */
public class SSLOutputStream extends OutputStream
{
	/** The record layer that sends the data. */
	private SSLRecordLayer layer;

	SSLOutputStream(SSLRecordLayer layer)
	{
		this.layer = layer;
	}

	public void write(int b) throws IOException
	{
		// Type 23 is the SSL application data record; false lets the layer hold the byte rather
		// than send it.
		layer.write((byte)23, new byte[] { (byte)b }, 0, 1, false);
	}

	public void write(byte[] b, int off, int len) throws IOException
	{
		layer.write((byte)23, b, off, len, false);
	}

	/**
	 * Sends the buffered data.
	 */
	public void flush() throws IOException
	{
		// No data and true: the layer sends what it holds.
		layer.write((byte)23, null, 0, 0, true);
	}
}
