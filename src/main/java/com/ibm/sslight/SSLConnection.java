package com.ibm.sslight;

import java.io.IOException;
import java.io.InterruptedIOException;

abstract class SSLConnection
    implements Runnable
{
    // String constants
    static final byte Pad1[], Pad2[], senderMagic[][];

    // Table of encryption-methods
    static final int cipherSuite[];

    // Connection states
    final static int OPENING = 0,
                     OPEN = 1,
                     CLOSING = 2,
                     CLOSED = 3;

    // Handshake states
    final static int CHANGE_CS = 0x01,
                     HELLO = 0x02,
                     CERT = 0x04,
                     KEY_EXCHANGE = 0x08,
                     FINISHED = 0x10;

    // Static initializers;
    static
    {
        int i = 0;

        // These constants are defined in the specification
        Pad1 = new byte[48];
        // Both pads are 48 bytes. MD5 uses all 48 and SHA the first 40.
        Pad2 = new byte[48];
        do
        {
            Pad1[i] = (byte) 0x36;
            Pad2[i] = (byte) 0x5C;
        }
        while (++i < 48);

        // Indexed by role: senderMagic[role] for our own finished, [role ^ 1] for the peer's.
        senderMagic = new byte[][]
        {
            { 0x43, 0x4C, 0x4E, 0x54 },
            { 0x53, 0x52, 0x56, 0x52 }
        };

        // Data for supported encryption-methods
        cipherSuite = new int[]
        {
            4096, -2105474815, -2105474814, -2105470703, -2105474799, -2105474798,
            -2105470687, -2105474750, -2105470670, -2105474766, -2105474734, 266802,
            262706, 262738, 201266, 197170, 197202, 135986, 131890, 131922, 70450,
            66354, 66386, 4881, 785, 4914, 818, 850
        };
    }

    // Thread that renegotiates the connection when it expires
    private Thread thread;
    // The time limit to re-open the connection
    long reopen_time;
    // Key-exchange data
    byte key_exchange[][];
    // The connection set in synchronous or asynchronous mode?
    boolean sync_mode;
    // The connection is referenced from a session
    boolean session_ref;
    // The corresponding socket
    SSLSocket sock;
    // The implied context for this connection
    SSLContext context;
    // The corresponding session
    SSLSession session;
    // The input- and output-SSLRecordLayers
    SSLRecordLayer in, out;
    // Certificates defined on/by the connection
    SSLCert conn_cert[];
    // Keys defined on/by the connection
    byte conn_key[][];
    // Current connection state
    int state;
    // Error or alert code
    int error;
    // Role in the connection: 0 (client), 1 (server)
    private int role;
    // Keep the underlying socket usable after close?
    private boolean keep_sock;
    // Current handshake state (set of states)
    int handshake_state;
    // Handshake messages during negotiation
    byte handshake[];
    // Length of the stored handshake messages
    private int handshake_off;
    // Have we have sent the finished message?
    private boolean finished_done;
    // Client and server hello random values
    final byte random[][] = new byte[2][];
    // The connection MAC secret
    private final byte mac[][] = new byte[2][];
    // The connection encryption/decryption key
    private final byte key[][] = new byte[2][];
    // The initialization vector
    private final byte iv[][] = new byte[2][];
    // Partially received message
    private byte message[];
    private int message_length;
    private int message_done;
    // Control message
    private byte[] control = new byte[2];
    // Peer certificate chain being parsed
    private SSLCert[] peer_chain;

    // Install an established SSL connection
    synchronized void install(final SSLSocket sock,
                              final boolean keep_sock,
                              final int role,
                              final SSLContext context,
                              final boolean sync_mode)
        throws IOException, SSLException
    {
        // Set the protected envireonment
        this.sock = sock;
        this.keep_sock = keep_sock;
        this.role = role;
        this.context = context;
        this.sync_mode = sync_mode;
        // Create IO record layers
        out = new SSLRecordLayer(this, sock.getRawOutputStream(), null, sync_mode);
        in = new SSLRecordLayer(this, null, sock.getRawInputStream(), sync_mode);
        // Send hello message
        if (install(false) == -1)
        {
            throw new IOException();
        }
        // Wait for connection to open
        final int connect_timeout = context.timeout[SSLContext.CONNECT];
        try
        {
            if (! sync_mode)
            {
                // Wait for finished message
                if (connect_timeout == 0)
                {
                    // A timeout of 0 waits without limit. finished() or terminate() wake this
                    // wait.
                    wait();
                }
                else
                {
                    wait(connect_timeout);
                }
            }
            else
            {
                // Received message until the handshake is completed
                while (in.receiveRecord(connect_timeout) == 0)
                {
                    if (state != OPENING)
                    {
                        break;
                    }
                }
            }
        }
        catch (InterruptedException e)
        {
        }
        // Did we get a completed handshake?
        if (state != OPEN)
        {
            if (state == OPENING)
            {
                // Did not receive finished
                close();
                // Still OPENING means no finished arrived in time. The error is set after close so
                // the exception reports 40.
                error = 40;
            }
            // Throw IOE
            if (error < 0)
            {
                throw new IOException();
            }
            // Throw SSLE
            throw new SSLException();
        }
        reopen_time = System.currentTimeMillis() + context.timeout[SSLContext.CONNECTION];
        // The renegotiation thread runs only in async mode with a nonzero CONNECTION timeout. It
        // is a daemon, so it does not keep the JVM alive.
        if (! sync_mode && context.timeout[SSLContext.CONNECTION] != 0)
        {
            thread = new Thread(this);
            thread.setDaemon(true);
            thread.start();
        }
    }

    // Start a handshake by sending the hello message
    abstract int install(boolean renegotiate);

    // Release all data for a previous session and begin a new session at next secure connection
    abstract boolean uninstall(boolean cache_session);

    // Renegotiate connection
    int reopen()
    {
        // A zero reopen_time makes the waiting thread renegotiate as soon as it is woken.
        reopen_time = 0;
        if (thread != null)
        {
            notifyAll();
            return 0;
        }
        state = OPENING;
        return install(true);
    }

    // Renegotiate the connection whenever it expires
    public synchronized void run()
    {
        try
        {
            while (state == OPEN)
            {
                final long now = System.currentTimeMillis();
                if (reopen_time > now)
                {
                    // reopen(), finished() or terminate() can wake this early, and the loop
                    // rechecks the state and the time.
                    wait((int) (reopen_time - now));
                    continue;
                }
                // Request a new connection
                state = OPENING;
                // Send hello message
                if (install(true) == -1)
                {
                    break;
                }
                // finished() sets OPEN again with a new reopen_time. If it does not, the loop ends
                // with the state still OPENING.
                if (context.timeout[SSLContext.CONNECT] == 0)
                {
                    wait();
                }
                else
                {
                    wait(context.timeout[SSLContext.CONNECT]);
                }
            }
            // The loop also ends on CLOSING or CLOSED without closing. Only a stalled
            // renegotiation closes, and it drops the socket.
            if (state == OPENING)
            {
                // Renegotiation failed or finished not received in time
                keep_sock = false;
                close();
            }
        }
        catch (final Exception e)
        {
        }
    }

    // Close the current connection and release all objects with the connection
    private void terminate(final boolean close_session, final int error)
    {
        if (session != null)
        {
            uninstall(close_session);
        }
        out.close();
        // Preserve initial error when closing socket
        if (this.error == 0)
        {
            this.error = error;
        }
        // Closed state for output will cause an IOException for the user
        state = CLOSED; 
        // Close socket
        if (sock != null)
        {
            try
            {
                // The socket stays usable only when requested and no error has been recorded.
                sock.uninstall(keep_sock && this.error == 0);
                sock = null;
            }
            catch (final IOException e)
            {
            }
        }
        // Wake up waiting threads
        if (! sync_mode || thread != null)
        {
            notifyAll();
        }
    }

    // Make sure all resources are released
    protected void finalize()
    {
        if (state != CLOSED)
        {
            try
            {
                keep_sock = false;
                close();
            }
            catch (final Exception e)
            {
            }
        }
    }

    // Store a handshake message for MAC computation
    final int register(final byte message[], final int off, final int len)
    {
        // Grows with 4096 bytes of slack and returns the offset where the bytes start. A null
        // message only reserves len bytes for the caller to fill. For example, an empty buffer
        // with len 100 gets 4196 bytes, returns 0 and leaves handshake_off at 100.
        final int size = handshake == null ? 0 : handshake.length;
        if (size - handshake_off < len)
        {
            final byte b[] = new byte[size + len + 4096];
            if (size != 0)
            {
                System.arraycopy(handshake, 0, b, 0, handshake_off);
            }
            handshake = b;
        }
        // Nothing to register?
        if (message != null)
        {
            System.arraycopy(message, off, handshake, handshake_off, len);
        }
        final int ret = handshake_off;
        handshake_off += len;
        return ret;
    }

    // Reset current connection variables to defaults
    final void reset()
    {
        int i = 0;
        do
        {
            final byte[] iv[] = this.iv;
            final byte[] key[] = this.key;
            final byte[] mac[] = this.mac;
            final byte[] random[] = this.random;
            // Both directions' material, the randoms and the transcript are dropped. handshake_off
            // must be zeroed along with handshake because register relies on it.
            iv[i] = null;
            key[i] = null;
            mac[i] = null;
            random[i] = null;
        }
        while (++i < 2);
        handshake = null;
        handshake_off = 0;
        finished_done = false;
    }

    // Set a 32-byte random value in the role of ourselves
    final void helloRandom()
    {
        final byte[] a = random[role] = new byte[32];
        // Seconds since epoch (January 1st, 1970)
        int i = (int) (System.currentTimeMillis() / 1000), j = 0, k = 4;
        do
        {
            // The first 4 bytes are the seconds in big-endian order (0x01020304 gives 01 02 03
            // 04). The other 28 bytes are random.
            a[j++] = (byte) (i >>> --k * 8);
        }
        while (k > 0);
        Crypto.random(a, 4, 28);
    }

    // Set a 32-byte random value in the role of our peer
    final void peerRandom(byte[] a, int off, int len)
    {
        // A longer value keeps its last 32 bytes. A shorter one is right-aligned after zeros, so
        // 16 bytes land at 16..31.
        if (len > 32)
        {
            off += len - 32;
            len = 32;
        }
        System.arraycopy(a, off, random[role ^ 1] = new byte[32], 32 - len, len);
    }

    // Key block generation from the master secret
    final void blockHash(final byte master_secret[], final byte hash[], final int sender)
    {
        final int ms_len = master_secret.length,
                  hash_blocks = hash.length / 16,
                  seed_len = hash_blocks + ms_len + 64;
        // Seed layout is hash_blocks bytes of letter prefix (filled from the right), then the
        // master secret, random[sender] and random[sender ^ 1]. b holds the master secret followed
        // by room for a SHA digest.
        final byte[] seed = new byte[seed_len], 
                     b = new byte[20 + ms_len];
        System.arraycopy(master_secret, 0, seed, hash_blocks, ms_len);
        System.arraycopy(random[sender], 0, seed, hash_blocks + ms_len, 32);
        System.arraycopy(random[sender ^ 1], 0, seed, hash_blocks + ms_len + 32, 32);
        System.arraycopy(master_secret, 0, b, 0, ms_len);
        int i = 0;
        do
        {
            int j = 0;
            do
            {
                seed[hash_blocks - 1 - j] = (byte) ('A' + i);
            }
            while (++j <= i);
            // Block i hashes i+1 copies of the letter 'A'+i, then the master secret and both
            // randoms. For example, block 2 hashes "CCC" and the rest, starting at seed offset
            // hash_blocks - 3. The 20-byte SHA result lands in b right after the master secret.
            Crypto.sha(seed, hash_blocks - 1 - i, seed_len - hash_blocks + 1 + i, b, ms_len);
            // Each 16-byte output block is MD5 over the master secret plus that SHA result. Only
            // whole 16-byte blocks of hash are written, so its length should be a multiple of 16.
            Crypto.md5(b, 0, 20 + ms_len, hash, i * 16);
        }
        while (++i < hash_blocks);
    }

    // Hash algorithm used in Finished messages
    final void handshakeHash(byte[] magic, final byte digest[], final int off, final int bits)
    {
        // Save old offset and create message array
        int prefix_off = handshake_off;
        // Layout is master secret at 0..47, the outer pad from 48 (48 bytes for MD5, 40 for SHA),
        // then the inner digest at 96 or 88. Bytes past 112 are never used.
        byte message[] = new byte[17 + 48 + 40 + 11];
        // Use master- and some padding-secrets with handshake hash
        System.arraycopy(session.master_secret, 0, message, 0, 48);
        // Register magic (if present) for incremental handshake digest
        if (magic != null)
        {
            // The magic, master secret and Pad1 are appended to the transcript only for the
            // moment. handshake_off is rolled back afterwards, so the stored transcript is
            // unchanged by this call.
            register(magic, 0, 4);
        }
        // Register master secret to inject into digest
        register(session.master_secret, 0, 48);
        // Compute optional MD5 hash
        if (bits == 1)
        {
            // Register MD5 padding
            int md5_off = handshake_off;
            register(Pad1, 0, 48);
            System.arraycopy(Pad2, 0, message, 48, 48);
            // Digest handshake
            Crypto.md5(handshake, 0, handshake_off, message, 96);
            // The outer MD5 covers the master secret, 48 bytes of Pad2 and the 16-byte inner
            // digest, 112 bytes in all.
            Crypto.md5(message, 0, 112, digest, off);
            // Restore handshake offset
            handshake_off = md5_off;
        }
        // Register SHA padding
        register(Pad1, 0, 40);
        // SHA uses only 40 bytes of each pad. Rolling back to md5_off dropped the 48-byte MD5 pad,
        // so the SHA inner hash sees the 40-byte pad instead.
        System.arraycopy(Pad2, 0, message, 48, 40);
        // Digest handshake
        Crypto.sha(handshake, 0, handshake_off, message, 88);
        // The outer SHA covers 48 + 40 + 20 = 108 bytes. With bits 1 the SHA digest follows the
        // 16-byte MD5 one, giving a 36-byte result.
        Crypto.sha(message, 0, 108, digest, off + 16 * bits);
        // Restore handshake offset
        handshake_off = prefix_off;
    }

    // Hash of both hello randoms followed by the given parameters
    final void paramHash(final byte src[], final int off, final int len, byte[] dst, int dst_off, int bits)
    {
        // Layout is random[0], random[1], then the parameters. With bits 1, MD5 goes at dst_off
        // and SHA 16 bytes later; otherwise SHA alone goes at dst_off.
        final byte[] dig = new byte[64 + len];
        System.arraycopy(random[0], 0, dig, 0, 32);
        System.arraycopy(random[1], 0, dig, 32, 32);
        System.arraycopy(src, off, dig, 64, len);
        if (bits == 1)
        {
            Crypto.md5(dig, 0, dig.length, dst, dst_off);
        }
        Crypto.sha(dig, 0, dig.length, dst, dst_off + 16 * bits);
    }

    // Derive MAC secrets, keys and initialization vectors from the master secret
    final void update()
    {
        short cs;
        if (session != null && (cs = session.cipher_suite) != 0)          // Not null-cipher
        {
            // Only the low byte of the suite code indexes the table. As read here, a top field of
            // 1 in bits 12-15 marks export, a low nibble of 1 selects a 16-byte MAC (otherwise
            // 20), and bits 4-7 select the cipher, with 0 meaning none.
            final int data = cipherSuite[cs & 0xFF];
            final boolean export = (data & 0xf000) == 0x1000;
            final int mac_size = (data & 0x0000f) == 0x0001 ? 16 : 20;
            // Allocated key length, key material length and block size
            int key_size = 0, key_material = 0, block_size = 0;
            final int cipher = data & 0x000f0;
            if (cipher != 0)
            {
                // Every cipher code except 0x10 is treated as a block cipher with 8-byte blocks
                // and therefore gets an IV.
                if (cipher != 0x10)
                {
                    // Block cipher
                    block_size = 8;
                }
                if (cipher == 0x10 || cipher == 0x20)
                {
                    key_material = export ? 5 : 16;
                    key_size = 16;
                }
                else if (cipher == 0x30)
                {
                    key_material = export ? 5 : 8;
                    key_size = 8;
                }
                else if (cipher == 0x50)
                {
                    key_size = 24;
                    key_material = 24;
                }
                else
                {
                    key_size = 16;
                    key_material = 16;
                }
            }

            // The initialization vectors follow the MAC secrets and keys
            int iv_off = 2 * (mac_size + key_material);

            // Round up to nearest 16-byte step-size
            byte[] key_block = new byte[((export ? iv_off : iv_off + 2 * block_size) + 15) / 16 * 16];
            // Generate all data for both parties
            blockHash(session.master_secret, key_block, 1);

            // Split the byte[] into the MDs
            int offset = 0;
            // The key block holds both MAC secrets, then both key materials, then both IVs unless
            // export. For example, a non-export suite with a 20-byte MAC, 24-byte key and 8-byte
            // blocks needs 2*(20+24)+16 = 104 bytes, rounded up to 112. blockHash with sender 1
            // puts random[1] before random[0].
            if (mac_size != 0)
            {
                int i = 0;
                do
                {
                    // Index 0 is cut first, then index 1, in key block order.
                    System.arraycopy(key_block, offset, mac[i] = new byte [mac_size], 0, mac_size);
                    offset += mac_size;
                }
                while (++i < 2);
            }

            // Process the keys and initialization vectors for both sender and receiver
            if (key_material != 0)
            {
                byte[] tmp = null, final_key = null;
                if (export)
                {
                    // Allocate source and destination for final-key generation
                    tmp = new byte[key_material + 64];
                    final_key = new byte[16];
                }
                int i = 0;
                do
                {
                    // An export key takes only key_material bytes from the key block. The final
                    // key is MD5 over those bytes, random[i] and random[i ^ 1], cut to key_size.
                    key[i] = new byte[key_size];
                    if (export)
                    {
                        // Generate final-key
                        System.arraycopy(key_block, offset, tmp, 0, key_material);
                        System.arraycopy(random[i], 0, tmp, key_material, 32);
                        System.arraycopy(random[i ^ 1], 0, tmp, key_material + 32, 32);
                        Crypto.md5(tmp, 0, tmp.length, final_key, 0);
                        System.arraycopy(final_key, 0, key[i], 0, key_size);
                    }
                    else
                    {
                        System.arraycopy(key_block, offset, key[i], 0, key_material);
                    }
                    offset += key_material;
                    if (block_size != 0)
                    {
                        // Allocate and set initialization vector
                        iv[i] = new byte[block_size];
                        if (export)
                        {
                            // Generate initialization vector from both randoms
                            Crypto.md5(tmp, key_material, 64, final_key, 0);
                            System.arraycopy(final_key, 0, iv[i], 0, block_size);
                        }
                        else
                        {
                            // Non-export IVs sit after all MAC secrets and keys, starting at
                            // iv_off.
                            System.arraycopy(key_block, iv_off, iv[i], 0, block_size);
                            iv_off += block_size;
                        }
                    }
                }
                while (++i < 2);
            }
        }
    }

    // Install the new security parameters in the input (0) or output (1) record layer
    private void update(final int in)
    {
        // Output uses our own role's index and input uses the peer's. A client (role 0) writes
        // with index 0 and reads with index 1; a server does the reverse.
        final int from = ((role != 0 ? 0 : 1) ^ (in != 0 ? 0 : 1)) != 0 ? 0 : 1;
        (in == 0 ? this.in : out).update(mac[from], key[from], iv[from]);
    }

    // Handshake handler
    abstract int handshake(final byte message[], final byte type, final int off, final int len, final int n);

    // Handshake handler started by a clear-hello SSLv2 record header
    final synchronized int handleHandshakeV2(final byte m[], final int len)
    {
        if (role != 0 && state == OPENING)
        {
            // Handshake hello from client
            if (handshake(m, m[0], 0, len, 2) == 0)
            {
                return 0;
            }
        }
        else
        {
            // Unexpected message
            sendAlert((byte) 2, (byte) 10);
        }
        terminate(false, 10);
        return -1;
    }

    // Alert handler
    abstract int alert(final byte level, final byte description);

    // SSLRecordLayer data handler: reassembles and dispatches complete messages
    final synchronized int handleData(final byte type, final byte data[], int off, int total)
    {
        // Returns 0 after dispatching all complete messages, the record type while a message is
        // still partial, -1 after terminating and -2 after a close notify.
        int err = 0;
        while (total > 0)
        {
            int msg_off;
            if (message == null)
            {
                // A message lying wholly inside data is handled in place without copying. Only a
                // partial message is copied into a buffer of its own.
                message = data;
                // Message header length by record type
                if (type == 20)
                {
                    message_length = 1;
                }
                else if (type == 21)
                {
                    message_length = 2;
                }
                else if (type == 22)
                {
                    message_length = 4;
                    if (total >= 4)
                    {
                        // A handshake header is a type byte plus a 24-bit big-endian body length.
                        // With fewer than 4 bytes the body length is added later, once the header
                        // is complete.
                        message_length += (int) Crypto.msbf(data, off + 1, 3);
                    }
                }
                // Incomplete message: keep a copy of the received part
                if (message_length > total)
                {
                    // The buffer holds at least 4 bytes so a split handshake header fits, and
                    // never more than the known length. For example, 10 bytes of a 300-byte
                    // message allocate 10 bytes, while 2 bytes of a handshake header allocate 4.
                    message = new byte[Math.min(message_length, Math.max(total, 4))];
                    System.arraycopy(data, off, message, 0, total);
                    // Fetch new data from application
                    message_done = total;
                    return type;
                }
                msg_off = off;
                total -= message_length;
                off += message_length;
            }
            else
            {
                if (type == 22 && message_done < 4)
                {
                    // The first four bytes determine the true message length
                    int i = 4 - message_done;
                    if (i > total)
                    {
                        i = total;
                    }
                    System.arraycopy(data, off, message, message_done, i);
                    message_done += i;
                    if (message_done < 4)
                    {
                        // Fetch new data from application
                        return type;
                    }
                    total -= i;
                    off += i;
                    message_length += (int) Crypto.msbf(message, 1, 3);
                }
                // Fill current message
                int i = message_length - message_done;
                if (i > total)
                {
                    i = total;
                }
                // Grow the buffer as data arrives, up to the announced length
                if (message.length < message_done + i)
                {
                    // Doubling capped at message_length avoids both many small copies and
                    // overshooting the announced size.
                    final byte[] clone = new byte[Math.min(message_length, Math.max(message_done + i, 2 * message.length))];
                    System.arraycopy(message, 0, clone, 0, message_done);
                    message = clone;
                }
                System.arraycopy(data, off, message, message_done, i);
                message_done += i;
                if (message_done < message_length)
                {
                    // Fetch new data from application
                    return type;
                }
                total -= i;
                off += i;
                // A reassembled message starts at 0 in message, while an in-place one starts at
                // msg_off inside data.
                msg_off = 0;
            }
            // A complete message exists in variable message and has data type type
            err = 0;
            switch (type)
            {
                case 20:
                    // Change-Cipher-Spec
                    if (state == OPEN || state == OPENING)
                    {
                        // A change-cipher-spec is accepted only while CHANGE_CS is expected.
                        // Afterwards only a finished message is.
                        if (message[msg_off] == 1 && (CHANGE_CS & handshake_state) != 0)
                        {
                            // Install the new parameters for incoming data
                            update(0);
                            // Set state to handle finished message
                            handshake_state = FINISHED;
                            break;
                        }
                        sendAlert((byte) 2, (byte) 10);
                    }
                    terminate(false, 10);
                    err = -1;
                    break;

                case 21:
                {
                    // Alert
                    final byte level = message[msg_off];
                    final byte description = message[msg_off + 1];
                    // err starts at -1, so any alert path that does not reset it ends in
                    // terminate.
                    err = -1;
                    if (state != CLOSED)
                    {
                        if (description == 0)
                        {
                            // Close notify
                            if (state != CLOSING)
                            {
                                // Send response to close notify
                                sendAlert((byte) 1, (byte) 0);
                            }
                            terminate(true, 0);
                            err = -2;
                            break;
                        }
                        // While closing, everything except close notify terminates
                        if (state != CLOSING)
                        {
                            switch (description)
                            {
                                case 10: // unexpected_message
                                case 20: // bad_record_mac
                                case 30: // decompression_failure
                                case 40: // handshake_failure
                                case 47: // illegal_parameter
                                    // These descriptions always end the connection. If the peer
                                    // sent one as a warning, we answer with a fatal
                                    // unexpected_message.
                                    if (level != 2)
                                    {
                                        sendAlert((byte) 2, (byte) 10);
                                    }
                                    break;
                                case 41: // no_certificate
                                case 42: // bad_certificate
                                case 43: // unsupported_certificate
                                case 44: // certificate_revoked
                                case 45: // certificate_expired
                                case 46: // certificate_unknown
                                    // Certificate problems at warning level go to alert(), and the
                                    // connection continues only if it returns 0. At fatal level
                                    // they terminate.
                                    if (level == 1)
                                    {
                                        err = alert(level, description);
                                    }
                                    break;
                                default: // Nonexisting error
                                    sendAlert((byte) 2, (byte) 10);
                                    break;
                            }
                            if (err == 0)
                            {
                                break;
                            }
                        }
                        terminate(false, 10);
                    }
                    break;
                }

                case 22:
                    // Handshake message
                    if (state != OPEN && state != OPENING ||
                        handshake(message, message[msg_off], msg_off, message_length, 3) != 0)
                    {
                        terminate(false, 10);
                        err = -1;
                    }
                    break;

                default:
                    break;
            }
            // Clear message
            message = null;
            if (err < 0)
            {
                break;
            }
        }
        return err;
    }

    // Exception handler caught by SSLRecordLayers
    final synchronized int handleException(final int err)
    {
        if (state == CLOSED)
        {
            return -1;
        }
        if (state != CLOSING)
        {
            // -2 while OPEN is an orderly end of input: terminate with true and report -2. In any
            // other state it counts as a failure.
            if (err == -2)
            {
                if (state == OPEN)
                {
                    terminate(true, 0);
                    return -2;
                }
            }
            else if (err > 0)
            {
                // A positive code is an alert description sent to the peer as fatal.
                sendAlert((byte) 2, (byte) err);
            }
        }
        terminate(false, err);
        return -1;
    }

    // Certificate message
    final int certificate(byte m[], int off, int len)
    {
        // Skip the 4-byte handshake header
        int pos = off + 4, cert_len = len - 4, num_cert = 0;
        // Alert 47 is the default for any length or format error. It is replaced by the result of
        // verify() once the chain is parsed.
        control[0] = 0x2f;
        // See if we exceed the length limit of 0xffffff bytes for the certificate list
        if (cert_len >= 3 && cert_len - 3 <= 0xffffff && cert_len - 3 == (int) Crypto.msbf(m, pos, 3))
        {
            // Make available the the certificate list
            pos += 3;
            cert_len -= 3;
            try
            {
                // The first pass counts the certificates, the second pass parses them
                while (cert_len >= 3)
                {
                    final int size = (int) Crypto.msbf(m, pos, 3);
                    pos += 3;
                    // A zero or overlong entry length, or trailing bytes shorter than an entry
                    // header, leave the loop and send the alert.
                    if (size <= 0)
                    {
                        break;
                    }
                    cert_len -= 3;
                    if (cert_len < size)
                    {
                        break;
                    }
                    if (peer_chain != null)
                    {
                        // Copy data from message into new byte array
                        final byte[] cert = new byte[size];
                        System.arraycopy(m, pos, cert, 0, size);
                        peer_chain[num_cert] = new SSLCert(cert);
                    }
                    pos += size;
                    num_cert++;
                    // This is the last certificate?
                    if ((cert_len -= size) == 0)
                    {
                        if (peer_chain == null)
                        {
                            // Restart to parse the counted certificates
                            cert_len = len - 4 - 3;
                            pos = off + 4 + 3;
                            peer_chain = new SSLCert[num_cert];
                            num_cert = 0;
                            continue;
                        }
                        // Certificates validation
                        if ((control[0] = context.verify(peer_chain)) == 0)
                        {
                            // The chain is kept on the session only when verify returns 0. A
                            // nonzero result is sent as the alert description.
                            session.peer_cert = peer_chain;
                            peer_chain = null;
                            return 0;
                        }
                        break;
                    }
                }
            }
            catch (final Exception e)
            {
                // Malformed certificate data
            }
        }
        // Cleared on every failure, so a later certificate message starts again with the counting
        // pass.
        peer_chain = null;
        sendAlert((byte) 2, control[0]);
        return -1;
    }

    // Handle the peer's finished message
    final int finished(final byte message[], final int off, final int len)
    {
        // The message must contain a 36-byte digest
        if (len - 4 != 36)
        {
            sendAlert((byte) 2, (byte) 47);
            return -1;
        }
        boolean digest_ok = true;
        final byte b[] = new byte[36];
        // The expected digest uses the peer's sender magic and covers the transcript without this
        // finished message.
        handshakeHash(senderMagic[role ^ 1], b, 0, 1);
        // Compare against the expected digest
        for (int i = 36, pos = 4 + off, j = 0; --i >= 0; )
        {
            if (message[pos++] != b[j++])
            {
                digest_ok = false;
                break;
            }
        }
        // Authentication failure
        if (digest_ok == false)
        {
            sendAlert((byte) 2, (byte) 40);
            return -1;
        }
        // Register and hash the handshake
        if (! finished_done)
        {
            // If ours is not yet sent, the peer's finished joins the transcript first, so our
            // digest covers it.
            register(message, off, len);
            if (sendFinished(false) == -1)
            {
                return -1;
            }
        }
        // Enable encrypted traffic in both directions
        out.enable(true);
        in.enable(true);
        // Handshake complete
        state = OPEN;
        reopen_time = System.currentTimeMillis() + context.timeout[SSLContext.CONNECTION];
        if (! sync_mode || thread != null)
        {
            // Wakes install() or the renegotiation thread waiting for the handshake.
            notifyAll();
        }
        return 0;
    }

    // Send an alert
    final int sendAlert(final byte level, final byte description)
    {
        control[0] = level;
        control[1] = description;
        if (level == 2)
        {
            error = description;
        }
        try
        {
            out.write((byte) 21, control, 0, 2, true);
            return 0;
        }
        catch (final Exception e)
        {
        }
        return -1;
    }

    // Send a handshake message
    final int sendHandshake(final byte type, final byte m[], final int off, final int len, final boolean isFlushed)
    {
        // The caller reserves 4 bytes at m[off] for the type and the 24-bit big-endian len. For
        // example, type 20 with len 36 becomes 14 00 00 24.
        m[off] = type;
        int pos = off + 1;
        int i = 3;
        do
        {
            m[pos++] = (byte) (len >>> --i * 8);
        }
        while (i > 0);
        // A write that times out with InterruptedIOException is retried without limit. Any other
        // IOException sets error to -1.
        while (true)
        {
            try
            {
                out.write((byte) 22, m, off, len + 4, isFlushed);
                return 0;
            }
            catch (final InterruptedIOException e)
            {
            }
            catch (final IOException e)
            {
                break;
            }
        }
        error = -1;
        return -1;
    }

    // Send finished message
    final int sendFinished(boolean isClient)
    {
        // Send change cipher spec
        control[0] = 1;
        try
        {
            // The change-cipher-spec must go out before update(1) so it uses the old parameters.
            // The finished message after it uses the new ones.
            out.write((byte) 20, control, 0, 1, true);
        }
        catch (final IOException e)
        {
            error = -1;
            return -1;
        }
        // We are no longer able to communicate plaintext
        update(1);
        // Change-Cipher sent - send finished
        byte m[] = new byte[40];
        // 4 bytes of header room, then 16 bytes of MD5 and 20 of SHA made with our own sender
        // magic.
        handshakeHash(senderMagic[role], m, 4, 1);
        if (sendHandshake((byte) 20, m, 0, 36, true) == 0)
        {
            if (isClient)
            {
                // All 40 bytes, header included, are registered so a later check of the peer's
                // finished covers ours.
                register(m, 0, m.length);
            }
            finished_done = true;
            return 0;
        }
        return -1;
    }

    // Certificate transmitter
    final int sendCertificate()
    {
        try
        {
            // Count all bytes in certificate list
            int i = 0, remaining = 0;
            // conn_cert must hold at least one certificate. An empty or null array throws here,
            // and the method reports -1.
            do
            {
                // The length is 3 bytes plus the length of the existing
                // certificate bytes
                remaining += 3 + conn_cert[i].x509.length;
                i++;
            }
            while (i < conn_cert.length);
            // Append certificate list
            final int off = register(null, 0, 7 + remaining);
            // Skip the length of 4 bytes
            final byte[] m = handshake;
            int pos = off + 4;
            // Copy the length of the certificate list into the message
            i = 3;
            do
            {
                m[pos++] = (byte) (remaining >>> --i * 8);
            }
            while (i > 0);
            // Copy each certificate
            i = 0;
            do
            {
                int cert_len = conn_cert[i].x509.length;
                // Copy each one of the lengths to the message
                int l = 3;
                do
                {
                    m[pos++] = (byte) (cert_len >>> --l * 8);
                }
                while (l > 0);
                System.arraycopy(conn_cert[i].x509, 0, m, pos, conn_cert[i].x509.length);
                pos += conn_cert[i].x509.length;
                // Go to next certificate
            }
            while (++i < conn_cert.length);
            // Send certificate
            return sendHandshake((byte) 11, m, off, remaining + 3, false);
        }
        catch (final Exception e)
        {
        }
        return -1;
    }

    // Close this SSL connection
    void close()
        throws IOException
    {
        boolean clean = true;
        // Stop input from the socket - this makes the socket useless
        in.close();
        synchronized (this)
        {
            // Send close notify or error message
            switch (state)
            {
              case CLOSED:
                // Closing an already closed connection without an error succeeds once and sets
                // error to -1. After that, or with an error, close throws.
                if (error == 0)
                {
                    error = -1;
                    return;
                }
                throw new IOException();
              case OPEN:
                sendAlert((byte) 1, (byte) 0);
                break;
              case OPENING:
                // Bad handshake
                clean = false; 
                // A close during the handshake sends a fatal alert and passes false to uninstall.
                sendAlert((byte) 2, (byte) 0);
                break;
            }
            if (state != CLOSING)
            {
                if (! sync_mode || thread != null)
                {
                    notifyAll();
                }
                state = CLOSING;
            }
            // Close the output stream
            out.close();
            // Wait for close notify or any error
            do
            {
                // Waiting for the peer's close notify happens only when the socket is to be kept.
                // Each wait lasts up to 3 s, and a timeout sets error to -1, which ends the loop.
                if (state != CLOSING || ! keep_sock || error != 0)
                {
                    break;
                }
                try
                {
                    if (! sync_mode)
                    {
                        wait(3000);
                        if (state == CLOSING)
                        {
                            error = -1;
                        }
                    }
                    else
                    {
                        if (in.receiveRecord(3000) != 0 && state == CLOSING)
                        {
                            error = -1;
                        }
                    }
                }
                catch (final InterruptedException e)
                {
                    break;
                }
            }
            while (true);
            // handleData may already have terminated on the peer's close notify.
            if (state != CLOSED)
            {
                in.terminate();
                terminate(clean, error);
            }
            if (error != 0)
            {
                throw new IOException();
            }
            // Makes any further close throw.
            error = -1;
        }
    }

    // Get output stream
    synchronized SSLOutputStream getOutputStream()
        throws IOException
    {
        if (state == CLOSED)
        {
            throw new IOException();
        }
        return out.getSSLOutputStream();
    }

    // Get input stream
    synchronized SSLInputStream getInputStream()
        throws IOException
    {
        if (state == CLOSED)
        {
            throw new IOException();
        }
        return in.getSSLInputStream();
    }
}
