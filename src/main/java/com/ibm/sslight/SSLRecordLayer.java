/*
 * Frames, protects and unframes SSL 3.0 style records over a raw stream pair, with one instance
 * per direction chosen by whether an input stream is given. On output, write buffers bytes of one
 * content type in idata, and send compresses, appends the MAC, encrypts and writes a 5-byte header
 * plus body. On input, receiveRecord reads header and body, decrypts, checks and strips the MAC
 * and inflates, then returns application data or hands other types to the connection. Input is
 * pulled by read or available directly in sync mode, or by a daemon thread running run that passes
 * each record to read under this object's monitor with wait and notifyAll. Until update installs
 * keys, cipher, hash and cm are zero and records pass in the clear.
 */
package com.ibm.sslight;

import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.net.SocketException;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

class SSLRecordLayer implements Runnable {

	/**
	 * HEAD is where the 5-byte record header sits in data and DATA is where the body starts; the
	 * bytes before HEAD hold the MAC secret and first pad used by computeMac.
	 */
	static final int INPUT = 0, OUTPUT = 1, DATA = 75, HEAD = 70;

	/**
	 * Largest body buffered per record; receiveRecord raises it to 16384 once a larger record
	 * arrives.
	 */
	private int dataL = 8192;
	/**
	 * data holds the record as sent or received; idata is the plaintext buffer, the same array as
	 * data unless compression is on, when it is cdata; mac holds the MAC secret, second pad and
	 * inner digest.
	 */
	private byte [] data, idata, cdata, mac;
	private int hash, hash_size, cipher, block_size, cm;
	private byte [] rc4_state, iv, mac_result;
	private int [] rc2_key;
	/**
	 * For output data_len counts bytes buffered after DATA; for input it is the end index of
	 * unread plaintext in idata, with data_start as the read position.
	 */
	private int role, data_len, data_start, data_error;
	private long seq;
	/**
	 * header_done keeps an already read header across a receiveRecord call that returned 0, so the
	 * next call reads only the body.
	 */
	private boolean term, closing, enabled, sync, header_done;
	private Inflater unzip;
	private Deflater zip;
	private InputStream in;
	private OutputStream out;
	private SSLInputStream ssl_in;
	private SSLOutputStream ssl_out;
	private Thread thread;
	private byte data_type;
	SSLConnection conn;

	SSLRecordLayer (SSLConnection conn, OutputStream out, InputStream in, boolean sync) {
		// 10315 is DATA plus 8192 plus 1024 each for MAC and compression growth.
		data = new byte[10315];
		idata = data;
		mac = new byte[80];
		data_start = DATA;
		this.conn = conn;
		if (in != null) {
			role = INPUT;
			this.in = in;
			ssl_in = new SSLInputStream(this);
			mac_result = new byte[20];
			this.sync = sync;
			if (! sync) {
				thread = new Thread(this);
				thread.setDaemon(true);
				thread.start();
			}
		}
		else {
			role = OUTPUT;
			this.out = out;
			ssl_out = new SSLOutputStream(this);
		}
	}

	/**
	 * Lays out the inner hash input in place: the 8-byte seq, type and 2-byte length end right
	 * before the body, after the secret and pad that update stored, so md5 hashes from 0 and sha
	 * from 4. The inner digest is written to mac so it ends at byte 80, and the outer hash covers
	 * all 80 bytes. Each call advances seq, so both sides must MAC records in the same order.
	 * These writes overwrite HEAD through HEAD+4, so send fills the header afterwards.
	 */
	void computeMac (int length, byte [] result, int offset, byte data_type) {
		int i;
		for (i = 2; i-- > 0; )
			data[DATA - 1 - i] = (byte)(length >>> (8 * i));
		data[HEAD + 2] = data_type;
		long seq = this.seq;
		for (i = 8; i-- > 0; seq >>>= 8)
			data[DATA - 11 + i] = (byte)seq;
		if (hash == 1) {
			Crypto.md5(data, 0, length + DATA, mac, 64);
			Crypto.md5(mac, 0, 80, result, offset);
		}
		else {
			Crypto.sha(data, 4, length + DATA - 4, mac, 60);
			Crypto.sha(mac, 0, 80, result, offset);
		}
		this.seq++;
	}

	/**
	 * Returns the new body length. On output one pad-length byte is added and the total rounded up
	 * to a multiple of 8: 37 becomes 38, then 40, with last byte 2. On input the last byte's value
	 * plus one is removed, so 40 with last byte 2 gives 37.
	 */
	private int bulkCipher (int len) {
		if (cipher == 0);
		else if (cipher == 16)
			Crypto.rc4(rc4_state, data, DATA, len, data, DATA);
		else if (role == OUTPUT) {
			len++;
			int origLen = len;
			if (len % 8 != 0)
				len = ((len / 8) + 1) * 8;
			data[DATA + len - 1] = (byte)(len - origLen);
			if (cipher == 48);
			else if (cipher == 80);
			else if (cipher == 32)
				Crypto.rc2(true, rc2_key, iv, data, DATA, len, data, DATA);
		}
		else {
			if (cipher == 48);
			else if (cipher == 80);
			else if (cipher == 32)
				Crypto.rc2(false, rc2_key, iv, data, DATA, len, data, DATA);
			len -= data[DATA + len - 1] + 1;
		}
		return len;
	}

	/**
	 * The suite's table entry gives the cipher in its high nibble and the hash in its low nibble.
	 * A 16-byte secret selects md5 layout (48 pad bytes from offset 0), otherwise sha layout (40
	 * pad bytes from offset 4); both prefixes end at byte 64, where computeMac puts seq. seq
	 * restarts at zero for the new keys.
	 */
	void update (byte [] macSecret, byte [] key, byte [] iv) {
		if ((cm = conn.session.compression_method) != 0) {
			if (role == OUTPUT)
				zip = new Deflater(cm & 15, true);
			else
				unzip = new Inflater(true);
			idata = cdata = new byte[DATA + data.length - 1024];
		}
		else
			idata = data;
		int spec = SSLConnection.cipherSuite[conn.session.cipher_suite & 255];
		cipher = spec & 240;
		block_size = (iv != null) ? iv.length : 0;
		if (cipher == 16)
			rc4_state = Crypto.rc4key(key, 0, key.length);
		else if (cipher == 48);
		else if (cipher == 80);
		else if (cipher == 32)
			rc2_key = Crypto.rc2key(role == OUTPUT, key, 0, key.length);
		this.iv = iv;
		hash = spec & 15;
		int padLen, offset;
		if ((hash_size = macSecret.length) == 16) {
			padLen = 48;
			offset = 0;
		}
		else {
			padLen = 40;
			offset = 4;
		}
		System.arraycopy(macSecret, 0, mac, 0, hash_size);
		System.arraycopy(SSLConnection.Pad2, 0, mac, hash_size, padLen);
		System.arraycopy(macSecret, 0, data, offset, hash_size);
		System.arraycopy(SSLConnection.Pad1, 0, data, offset + hash_size, padLen);
		seq = 0;
	}

	/**
	 * Input role: closing lets a pending receive return once it has read nothing, then ssl_in is
	 * cleared and waiters woken. Output role sends buffered bytes first and returns -1 if that
	 * fails.
	 */
	int close () {
		int result = 0;
		if (role == INPUT) {
			closing = true;
			synchronized (this) {
				closing = false;
				if (ssl_in != null) {
					ssl_in = null;
					notifyAll();
				}
			}
		}
		else {
			synchronized (this) {
				if (ssl_out != null) {
					try {
						if (data_len != 0)
							send();
					} catch (Exception e) {
						result = -1;
					}
					ssl_out = null;
					notifyAll();
				}
			}
		}
		return result;
	}

	/**
	 * Order matters: compression moves idata into data, the MAC is appended after the body,
	 * encryption covers body and MAC, and the header is written last because computeMac overwrites
	 * that area.
	 */
	private void send() throws IOException {
		int data_len;
		if ((data_len = this.data_len) == 0)
			return;
		else if (cm != 0) {
			zip.setInput(idata, DATA, data_len);
			zip.finish();
			data_len = zip.deflate(data, DATA, dataL + 1024);
			zip.reset();
		}
		if (hash != 0) {
			computeMac(data_len, data, DATA + data_len, data_type);
			data_len += hash_size;
		}
		if (cipher != 0)
			data_len = bulkCipher(data_len);
		data[HEAD] = data_type;
		data[HEAD + 1] = 3; // major version
		data[HEAD + 2] = 0; // minor version
		for (int i = 2; i-- > 0; )
			data[DATA - 1 - i] = (byte)(data_len >>> (8 * i));
		out.write(data, HEAD, data_len + 5);
		this.data_len = 0;
	}

	synchronized SSLOutputStream getSSLOutputStream() throws IOException {
		if (ssl_out == null)
			throw new IOException();
		return ssl_out;
	}

	synchronized void enable (boolean flag) {
		enabled = flag;
		if (enabled)
			notifyAll();
	}

	/**
	 * A null data array sends buffered bytes and flushes the stream. A change of content type
	 * sends what is buffered first, since a record has one type. Input is cut at dataL: with 8000
	 * buffered and 500 more, 192 complete and send a record and 308 stay buffered unless flush is
	 * set.
	 */
	synchronized void write (byte data_type, byte [] data, int offset, int length, boolean flush) throws IOException {
		// application data (23) waits until the layer is enabled
		while (! enabled && data_type == 23 && ssl_out != null) {
			try {
				wait();
			} catch (Exception e) {
				throw new IOException();
			}
		}
		if (ssl_out == null)
			throw new IOException();
		else if (data == null) {
			send();
			out.flush();
			return;
		}
		else if (this.data_len != 0 && this.data_type != data_type)
			send();
		this.data_type = data_type;
		for (; length > 0; ) {
			int len = dataL - this.data_len;
			if (length < len)
				len = length;
			length -= len;
			System.arraycopy(data, offset, this.idata, DATA + this.data_len, len);
			offset += len;
			this.data_len += len;
			if (flush || this.data_len >= dataL)
				send();
		}
	}

	/**
	 * Reads exactly length bytes and returns length, or -1 at end of stream, or 0 when timeout is
	 * -1 and too few bytes are available or when closing with nothing read. A positive timeout
	 * loses 100 on each pass that does not finish and throws SSLException when used up; terminate
	 * makes it throw InterruptedException.
	 */
	final int receive (byte [] buffer, int offset, int length, int timeout) throws IOException, InterruptedException, SSLException {
		if (timeout == -1 && in.available() < length)
			return 0;
		int data_len = 0;
		while (! term) {
			int len;
			try {
				len = in.read(buffer, data_len + offset, length - data_len);
			} catch (InterruptedIOException e) {
				len = 0;
			} catch (SocketException e) {
				if (e.getMessage().startsWith("Interrupted system call"))
					continue;
				throw e;
			}
			if (len > 0) {
				if ((data_len += len) == length)
					return length;
			}
			else if (len == -1)
				return -1;
			if (data_len == 0 && closing)
				return 0;
			if (timeout > 0) {
				timeout -= 100;
				if (timeout <= 0)
					throw new SSLException();
			}
		}
		throw new InterruptedException();
	}

	/**
	 * Publishes each record by setting data_len, then waits until read drains it and resets
	 * data_len to 0, or terminate runs. A negative result is kept in data_error and ends the
	 * thread.
	 */
	public void run () {
		try {
			for (;;) {
				int len = receiveRecord(0);
				synchronized (this) {
					if (term)
						return;
					notifyAll();
					if (len < 0) {
						data_error = len;
						break;
					}
					if (ssl_in != null) {
						for (data_len = len; data_len > 0; ) {
							wait();
							if (term)
								break;
						}
					}
				}
			}
		} catch (InterruptedException e) {}
	}

	/**
	 * Returns DATA plus body length for application data, 0 when no full record is ready or on
	 * interrupt, -2 on timeout, handleData's value when it is 0 or less, else handleException's
	 * result. A positive next_type means the next record must have that type, else err_code 10.
	 */
	int receiveRecord (int timeout) {
		int next_type = 0;
		int err_code = 0;
		try {
			tryLoop: for (;;) {
				if (! header_done) {
					int read = receive(data, HEAD, 5, timeout);
					if (read == -1) {
						err_code = -2;
						break;
					}
					else if (read == 0)
						return 0;
					header_done = true;
				}
				byte data_type = data[HEAD];
				if (next_type != 0 && next_type != data_type) {
					err_code = 10;
					break;
				}
				int len;
				// 23 application data, 21 alert, 20 change cipher spec, 22 handshake
				if ((data_type != 23 || ! enabled)
				&& data_type != 21
				&& data_type != 20
				&& data_type != 22) {
					// Other types, or application data before enable, are read as an SSLv2 header:
					// high bit set and a 15-bit length over 5. The 3 bytes read after the length
					// already belong to the body, so they are copied before reading the rest.
					if ((data_type & 0x80) == 0 ||
					(len = (int)Crypto.msbf(data, HEAD, 2) & 0x7fff) <= 5 || len > 0x7fff) {
						err_code = 10;
						break;
					}
					byte [] v2Data = new byte[len];
					for (int i = 0; i < 3; i++)
						v2Data[i] = data[HEAD + 2 + i];
					header_done = false;
					int read = receive(v2Data, 3, len - 3, timeout);
					if (read == -1) {
						err_code = -2;
						break;
					}
					else if (read == 0)
						return 0;
					len = conn.handleHandshakeV2(v2Data, len);
					if (len == -1)
						break;
					continue;
				}
				len = (int)Crypto.msbf(data, DATA - 2, 2);
				// Only version 3.0 headers are accepted.
				if (data[HEAD + 1] != 3 || data[HEAD + 2] != 0) {
					err_code = 10;
					break;
				}
				// Bodies may reach 16384 plus 1024 each for MAC and compression, so 18432 with
				// both. Buffers grow once, keeping the first DATA bytes that hold the MAC prefix.
				if (len > dataL) {
					int e = 0;
					if (hash != 0)
						e += 1024;
					if (cm != 0)
						e += 1024;
					if (len > 16384 + e) {
						err_code = 10;
						break;
					}
					System.arraycopy(data, 0, this.idata = new byte[DATA + (dataL = 16384) + 1024 + 1024], 0, DATA);
					data = this.idata;
					if (cm != 0)
						idata = cdata = new byte[DATA + dataL + 1024];
				}
				int read = receive(data, DATA, len, timeout);
				if (read == -1) {
					header_done = false;
					err_code = -2;
					break;
				}
				else if (read == 0)
					return 0;
				// header_done is cleared only after the body is in, so a 0 return from the read
				// above resumes at the body.
				header_done = false;
				if (cipher != 0)
					len = bulkCipher(len);
				// The MAC is checked after decryption and before inflating.
				if (hash != 0) {
					len -= hash_size;
					if (len < 0) {
						err_code = 10;
						break;
					}
					computeMac(len, mac_result, 0, data_type);
					byte [] data = this.data;
					int index = DATA + len, i = 0;
					for (int j = hash_size; j-- > 0; ) {
						if (data[index++] != mac_result[i++]) {
							err_code = 20;
							break tryLoop;
						}
					}
				}
				if (cm != 0) {
					unzip.setInput(data, DATA, len);
					// An inflate that yields no bytes counts as a format error, giving err_code
					// 30.
					if ((len = unzip.inflate(idata, DATA, dataL)) == 0)
						throw new DataFormatException();
					unzip.reset();
				}
				if (data_type == 23)
					return len + DATA;
				next_type = conn.handleData(data_type, idata, DATA, len);
				if (next_type <= 0)
					return next_type;
			}
		} catch (DataFormatException e) {
			err_code = 30;
		} catch (InterruptedException e) {
			return 0;
		} catch (SSLException e) {
			return -2;
		} catch (Exception e) {
			err_code = -1;
		}
		return conn.handleException(err_code);
	}

	/**
	 * data_error -1 marks a failure other than end of stream.
	 */
	synchronized SSLInputStream getSSLInputStream () throws IOException {
		if (ssl_in == null || data_error == -1)
			throw new IOException();
		return ssl_in;
	}

	/**
	 * In async mode wakes run and readers so they see term.
	 */
	synchronized void terminate () {
		if (term)
			return;
		term = true;
		ssl_in = null;
		if (! sync)
			notifyAll();
	}

	/**
	 * Copies from idata between data_start and data_len, resetting to DATA once drained and waking
	 * run. In sync mode it reads the next record on the caller's thread; otherwise it waits,
	 * throwing InterruptedIOException when more than the socket timeout passes between checks.
	 * data_error -2 yields -1, other errors throw.
	 */
	synchronized int read (byte [] buffer, int offset, int length) throws IOException {
		long time = System.currentTimeMillis();
		for (;;) {
			if (ssl_in == null)
				throw new IOException();
			else if (data_len > 0) {
				if (length > data_len - data_start)
					length = data_len - data_start;
				System.arraycopy(idata, data_start, buffer, offset, length);
				if ((data_start += length) == data_len) {
					data_len = 0;
					data_start = DATA;
					if (! sync)
						notifyAll();
				}
				return length;
			}
			else if (data_error != 0) {
				if (data_error == -2)
					return -1;
				throw new IOException();
			}
			try {
				if (sync && ! closing) {
					if ((data_len = receiveRecord(0)) < 0) {
						data_error = data_len;
						data_len = 0;
					}
				}
				else if (conn.sock.timeout != 0) {
					if ((int)(System.currentTimeMillis() - time) > conn.sock.timeout)
						throw new InterruptedIOException();
					time = System.currentTimeMillis();
					wait(conn.sock.timeout);
				}
				else
					wait();
			} catch (InterruptedException e) {
				throw new IOException();
			}
		}
	}

	/**
	 * Sync mode probes with timeout -1 so receiveRecord returns 0 rather than blocking when bytes
	 * are short.
	 */
	synchronized int available () throws IOException {
		if (ssl_in == null)
			throw new IOException();
		else if (sync && data_len == 0 && data_error == 0
		&& (data_len = receiveRecord(-1)) < 0) {
			data_error = data_len;
			data_len = 0;
		}
		if (data_error != 0) {
			if (data_error == -2)
				return -1;
			throw new IOException();
		}
		if (data_len > 0)
			return data_len - data_start;
		return 0;
	}

}
