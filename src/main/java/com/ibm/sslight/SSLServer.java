/*
 * Runs the server side of the handshake. handshake() takes each received message and passes it to
 * a handler only when the matching bit is set in handshake_state. Each handler checks the message,
 * sends any reply, moves the state on and calls register() so the message joins the running
 * handshake data. clientHello picks or resumes a session and sends the server flight. The client's
 * certificate, key exchange, certificate verify and finished messages are then expected in state
 * order. Failures send a level-2 alert and return -1. Ephemeral RSA keys are static, shared by all
 * server connections and built lazily under the class lock.
 */
package com.ibm.sslight;

import java.io.IOException;

/**
 * A class that performs the server side of the SSL Handshake Protocol.
 */
 
class SSLServer extends SSLConnection {

    /**
     * Process a client certificate verification (certificate_verify) message.
     */
    private int clientCertificateVerify(byte[] buf, int off, int len) {
        SSLCert cert = session.peer_cert[0];
        int mlen = len - 4;
        int moff = off + 4;
        boolean rsa = (cert.alg == 1);
        // The alert stays 47 when the signature cannot be checked: alg is not 1, the length
        // differs from keyL, or decryption fails. It becomes 40 on a mismatch and 0 only on a full
        // match.
        int alert = 47;
       
        /* Compute the hash of the concatenated handshake messages. */
        byte[] hash = new byte[20 + (rsa ? 16 : 0)];
        // Hashing happens before this message is registered at the end, so the hash covers only
        // the earlier messages. The buffer is 36 bytes for alg 1 and 20 otherwise.
        handshakeHash(null, hash, 0, rsa ? 1 : 0);
       
        /*
         * Get the client's digital signature of the handshake data.
         * The signature may be preceded by a two byte length field.
         */
        int siglen = mlen;

        // A 2-byte length prefix is assumed only when the body is exactly two bytes longer than
        // the expected signature. For example, keyL 128 and mlen 130 read the prefix, while mlen
        // 128 treats the whole body as the signature.
        if ((rsa ? cert.keyL : 40) == mlen - 2) {
            siglen = (int) Crypto.msbf(buf, moff, 2);
            moff += 2;
        }
       
        /*
         * Check that the signature can be processed and is correct.
         */
        if (rsa && siglen == cert.keyL) {
            // Applies the peer certificate's public key, and the result must equal the 36-byte
            // hash.
            byte[] ds = Crypto.rsa(false, 1, cert.key(), buf, moff, siglen);
            if (ds != null && ds.length == 36) {
                int i, j, k;
                // k reaches -1 only when all 36 bytes match; any mismatch breaks out with k >= 0.
                for(i=0, j=0, k=36; --k>=0; i++, j++) {
                    if (ds[i] != hash[j]) break;
                }
                alert = (k < 0 ? 0 : 40);
            }
        }
       
        if (alert != 0) {
            sendAlert((byte) 2, (byte) alert);
            return -1;
        }
        else {
            // update() runs before register(), so the state change is based on the hash that does
            // not yet include this message.
            handshake_state = CHANGE_CS;
            update();
            register(buf, off, len);
            return 0;
        }
    }
   
   
    /**
     * Process a client certificate message.
     */
    private int clientCertificate(byte[] buf, int off, int len) {
        // certificate() stores the client's chain in session.peer_cert, which clientKeyExchange
        // later uses to decide whether a certificate verify must follow.
        if (certificate(buf, off, len) == -1)
            return -1;
       
        int cs = SSLConnection.cipherSuite[session.cipher_suite & 0xFF];
       
        // Unless the suite's key field (bits 8-11) equals 0x100, the client and server
        // certificates must either both be alg 1 or both be another alg.
        if ((cs & 0xF00) != 256
            && (session.peer_cert[0].alg == 1) !=
(conn_cert[0].alg == 1)) {
            sendAlert((byte) 2, (byte) 40);
            return -1;
        }
       
        handshake_state = KEY_EXCHANGE;
        register(buf, off, len);
        return 0;
    }
   
   
    /**
     * Process a client key exchange message.
     */
    private int clientKeyExchange(byte[] buf, int off, int len) {
        byte[] master_secret = null;
        int cs = SSLConnection.cipherSuite[session.cipher_suite & 0xFF];
       
        // Only key field 0x100 is decoded here; for any other suite master_secret stays null and
        // the message ends in alert 47.
        if ((cs & 0xF00) == 256) {
            // Uses the ephemeral key chosen in clientHello when one was sent, otherwise the
            // certificate's private key.
            byte[][] key = (key_exchange != null ? key_exchange : conn_key);
            int aLen = key[0].length;
            // Drops a leading zero byte of the first key component. For example, a 129-byte array
            // starting with 0 gives pLen 128, and the encrypted body must be exactly that long.
            int pLen = (aLen-(key[0][0] != 0 ? 0 : 1));
           
            if ((len-4) == pLen) {
                master_secret = Crypto.rsa(false, 2, key, buf, off+4, pLen);
                // A failed decryption, or a result that is not 48 bytes starting 3,0, is replaced
                // by a random 48-byte secret starting 3,0. The handshake therefore continues
                // instead of alerting here.
                if (master_secret == null || master_secret.length != 48 || master_secret[0] != 3 || master_secret[1] != 0) {
                    master_secret = new byte[48];
                    master_secret[0] = 3;
                    Crypto.random(master_secret, 2, 48-2);
                }
            }
        }
       
        // Cleared in every case, so the ephemeral key is used for one key exchange only.
        key_exchange = null;
       
        /*
         * If we have successfully decoded the pre-master secret,
         * derive the master secret from it by performing a hash.
         */
        if (master_secret != null) {
            // Derives the master secret in place from the pre-master bytes.
            blockHash(master_secret, master_secret, 0);
            session.master_secret = master_secret;
           
            // A client that sent a certificate must next send certificate verify; otherwise the
            // state moves straight to CHANGE_CS.
            if (session.peer_cert != null) {
                handshake_state = CERT_VERIFY;
            }
            else {
                handshake_state = CHANGE_CS;
                update();
            }
           
            register(buf, off, len);
            return 0;
        }
       
        sendAlert((byte) 2, (byte) 47);
        return -1;
    }
   
    /*
     * Returns the ephemeral RSA private keys used for RSA key exchange.
     * Each key is only computed the first time it is needed.
     */
    private static synchronized byte[][] getEphemeralRSAKey(boolean export) {
        if (export) {
            if (RSAKey64 == null) {
                RSAKey64 = Crypto.rsaKey(64, true);
            }
            return RSAKey64;
        }
        else {
            if (RSAKey128 == null) {
                RSAKey128 = Crypto.rsaKey(128, true);
            }
            return RSAKey128;
        }
    }
   
    /**
     * A single bit, tested with & in handshake() like the other state constants.
     */
    static final int CERT_VERIFY = 32;
    static byte[][] RSAKey64;
    static byte[][] RSAKey128;
   
   
    /**
     * Process a client hello message.
     */
    private int clientHello(byte[] buf, int off, int len, int ver) {
        short[] cs_list;
        byte[] cm_list;
        byte[] sid;
        int i, j;
        int pos, rem;
       
        cs_list = null;
        cm_list = null;
        sid = null;
       
        /*
         * An SSLv3 client hello carries a handshake header, otherwise
         * the message is an SSLv2 compatible client hello.
         */
        if (ver == 3) {
            // Skips the 4-byte handshake header.
            rem = len - 4; pos = off + 4;
           
            // Needs at least the version, the 32-byte random and the session-id length byte.
            // Shorter input leaves cs_list null and ends in alert 47.
            if (rem >= 2+32+1) {
                if (buf[pos] != 3 || buf[pos+1] != 0) {
                    sendAlert((byte) 2, (byte) 40);
                    return -1;
                }
                pos += 2;
               
                peerRandom(buf, pos, 32); pos += 32; rem -= 34;
   
                // A signed byte, so lengths above 127 read as negative and are rejected together
                // with lengths over 32.
                byte sidLen = buf[pos++]; rem -= 1;
               
                if (sidLen >= 0 && sidLen <= 32 && rem >= sidLen) {
                    if (sidLen > 0) {
                        sid = new byte[sidLen];
                        System.arraycopy(buf, pos, sid, 0, sidLen);
                        pos += sidLen; rem -= sidLen;
                    }
                   
                    if (rem >= 2) {
                        int csLen = (int) Crypto.msbf(buf, pos, 2); pos += 2; rem -= 2;
                       
                        // The suite list must hold a whole, nonzero number of 2-byte entries that
                        // fit in the rest. For example, csLen 6 gives three suites.
                        if (csLen%2 == 0 && csLen >= 2 && csLen <= 65535 && rem >= csLen) {
                            cs_list = new short[csLen/2];
                           
                            for (i=0; i<csLen/2; i++) {
                                cs_list[i] = (short) Crypto.msbf(buf, pos, 2);
                                pos += 2;
                            }
                           
                            rem -= csLen;
                           
                            if (rem >= 1) {
                                byte cmLen = buf[pos++]; rem -= 1;
                               
                                if (cmLen >= 1 && cmLen <= 255 && rem >= cmLen) {
                                    // cm_list stays null unless the first offered method byte is
                                    // nonzero.
                                    if (buf[pos] != 0) {
                                        cm_list = new byte[cmLen];
                                        System.arraycopy(buf, pos, cm_list, 0, cmLen);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        else {
            // SSLv2 compatible client hello
           
            int srLen;
            int csLen;
            int sidLen;
            int m;
           
            // The version is read from fixed index 1 of buf, not from off.
            pos = 1;
           
            if (buf[pos] != 3 || buf[pos+1] != 0) {
                sendAlert((byte) 2, (byte) 40);
                return -1;
            }
            pos += 2;
           
            j = 0;
            // rem counts the bytes after the three-byte prefix.
            rem = len - 3;
           
            if (rem >= 2+2+2) {
                csLen = (int) Crypto.msbf(buf, pos, 2);
                sidLen = (int) Crypto.msbf(buf, pos+2, 2);
                srLen = (int) Crypto.msbf(buf, pos+4, 2);
               
                rem -= 6; pos += 6;
               
                // The three lengths must add up exactly to the rest. Specs are 3 bytes each, the
                // session id is 0 or 16 bytes and the challenge is at least 16 bytes.
                if (rem == csLen+sidLen+srLen && csLen != 0 && csLen%3 == 0 &&
                    (sidLen == 0 || sidLen == 16) && srLen >= 16) {
                    // Counts only specs whose top byte is zero, since those map onto 2-byte
                    // suites. For example, 0x000004 becomes suite 0x0004, while 0x010080 is
                    // skipped.
                    for (i=0; i<csLen; i+=3) {
                        if (((int) Crypto.msbf(buf, pos+i, 3) & 0xff0000) == 0)
                            j++;
                    }
                   
                    if (j != 0) {
                        cs_list = new short[j];
                       
                        for (i=0, m=0; i<csLen; i+=3) {
                            j = (int) Crypto.msbf(buf, pos+i, 3);
                            if ((j & 0xff0000) == 0)
                                cs_list[m++] = (short) (j & 0xffff);
                        }
                       
                        pos += csLen; rem -= csLen;
                       
                        if (sidLen != 0) {
                            sid = new byte[sidLen];
                            System.arraycopy(buf, pos, sid, 0, sidLen);
                            pos += sidLen; rem -= sidLen;
                        }
                       
                        // The challenge, of whatever length srLen gives, is used as the peer
                        // random.
                        peerRandom(buf, pos, srLen);
                    }
                }
            }
        }
       
        /*
         * Reject the hello if no usable cipher suite list was found.
         */
        if (cs_list == null) {
            sendAlert((byte) 2, (byte) 47);
            return -1;
        }
       
        // The hello is registered before any reply, so it is part of the handshake data.
        register(buf, off, len);
       
        try {
            SSLSession old_session = null;
            byte cm = 0;
            short cs = 0;
            int cs_key = 0;
            byte[] cs_auth = null;
           
            if (sid != null) {
                old_session = SSLSession.resume(sid, cm_list, cs_list);
                if (old_session != null) {
                    // An old session being replaced is released with caching allowed.
                    if (session != null && session != old_session)
                        SSLSession.uninstall(session, this, true);
                    session = old_session;
                    cm = session.compression_method;
                    cs = session.cipher_suite;
                }
            }
            // Without a resumed match, the current session is released without caching and a new
            // one is built below.
            if (old_session == null && session != null) {
                SSLSession.uninstall(session, this, false);
                session = null;
            }
           
            if (session == null) {
                if (cm_list != null) {
                    /*
                     * Select the first compression method in cm_list.
                     */
                    for (i=0; context.cm_list != null && i<cm_list.length; i++) {
                        for (j=0; j<context.cm_list.length; j++) {
                            if (cm_list[i] == context.cm_list[j])
                                break;
                        }
                        if (j != context.cm_list.length) {
                            cm = cm_list[i];
                            break;
                        }
                    }
                    if (i == cm_list.length) {
                        throw new SSLException();
                    }
                }
               
                /*
                 * Select the first ciphersuite offered in cs_list.
                 */
                cs = -1;
                if (cs_list != null && context.cs_list != null) {
                    for (i=0; i<cs_list.length; i++) {
                        for (j=0; j<context.cs_list.length; j++) {
                            if (cs_list[i] == context.cs_list[j])
                                break;
                        }
                        if (j != context.cs_list.length) {
                            cs = cs_list[i];
                            break;
                        }
                    }
                }
                if (cs == -1) {
                    throw new SSLException();
                }
               
                // Table entries with bits above 16 set need a server certificate; getCert returns
                // the chain and private key as a two-element array.
                if (((cs_key = SSLConnection.cipherSuite[cs&0xFF]) & ~0xFFFF) != 0) {
                    Object[] ret;
                    if ((ret = (Object[]) context.getCert(cs_key, null, 0, 0)) == null)
                        throw new SSLException();
                   
                    conn_cert = (SSLCert[]) ret[0];
                    conn_key = (byte[][]) ret[1];
                }
               
                session = new SSLSession(cm, cs, context.timeout[SSLContext.SESSION]);
               
                // Client authentication needs the certificate-request body from getAuth(cs_key);
                // without it the hello fails.
                if (conn_cert != null && context.clientAuthentication &&
                    (cs_auth = context.getAuth(cs_key)) == null)
                    throw new SSLException();
            }
           
            if (sendServerHello(cm, cs) == -1) {
                return -1;
            }
           
            // A resumed session skips the certificate and key exchange and sends finished right
            // after the hello.
            if (old_session != null) {
                update();
                handshake_state = CHANGE_CS;
                return sendFinished(true);
            }
           
            if (conn_cert != null && sendCertificate() == -1) {
                return -1;
            }
           
            if ((cs_key & 0xF00) == 256) {
                // && binds tighter than ||. So an ephemeral key is used when the certificate is
                // not alg 1, or when an export bit (0xF000) is set and keyL exceeds 64. The export
                // bit then selects the 64 key.
                if (conn_cert[0].alg != 1 || (cs_key&0xF000) != 0 && conn_cert[0].keyL > 64) {
                    key_exchange = getEphemeralRSAKey((cs_key&0xF000) != 0);
                }
            }
           
            if (key_exchange != null && sendServerKeyExchange() == -1) {
                return -1;
            }
           
            // The next expected message is the key exchange, or the client certificate when one is
            // requested.
            handshake_state = KEY_EXCHANGE;
           
            if (cs_auth != null) {
                if (sendCertificateRequest(cs_auth) == -1) {
                    return -1;
                }
                handshake_state = CERT;
            }
           
            return sendServerHelloDone();
        } catch(Exception e) {
            sendAlert((byte) 2, (byte) 40);
            return -1;
        }
    }
   
   
    /**
     * Send RSA ephemeral key exchange public key.
     */
    private int sendServerKeyExchange() {
        int pos;
        int start;
        int msLen;
        int i, j;
       
        int auth_len = 0;
        SSLCert cert = null;
        int cs = SSLConnection.cipherSuite[session.cipher_suite & 0xFF];
       
        if (conn_cert != null) {
            cert = conn_cert[0];
            // The signature length is the private key length without a leading zero for alg 1, and
            // 40 otherwise. For example, a 129-byte component starting with 0 gives 128.
            auth_len = (cert.alg == 1 ? conn_key[0].length-(conn_key[0][0] != 0 ? 0 : 1) : 40);
        }
       
        msLen = 2 + auth_len;
       
        // key_exchange must have at least three components. Index 1 is left out for key field
        // 0x100, so only components 0 and 2 are sent, each with a 2-byte length.
        for(i=0; i<3; i++) {
            if (i == 1 && (cs & 0xF00) == 256)
                continue;
            msLen += 2 + key_exchange[i].length;
        }
       
        // register reserves 4 + msLen bytes in handshake and returns their start; the body begins
        // after the 4-byte header.
        start = register(null, 0, 4 + msLen);
        pos = start + 4;
       
        byte[] dta = handshake;
       
        for(i=0; i<3; i++) {
            if (i == 1 && (cs & 0xF00) == 256)
                continue;
           
            j = key_exchange[i].length;
            dta[pos++] = (byte) (j>>>8);
            dta[pos++] = (byte) j;
           
            System.arraycopy(key_exchange[i], 0, dta, pos, j);
            pos += j;
        }
       
        dta[pos++] = (byte) (auth_len>>>8);
        dta[pos++] = (byte) auth_len;
       
        if (conn_cert != null) {
            // Hashes the parameter bytes, which exclude the 2-byte signature length and the
            // signature, and writes the hash at pos. For alg 1 the 36-byte hash is then replaced
            // in place by its private-key signature.
            paramHash(dta, start + 4, msLen-2-auth_len, dta, pos, cert.alg == 1 ? 1 : 0);
           
            if (cert.alg == 1) {
                System.arraycopy(Crypto.rsa(true, 1, conn_key, dta, pos, 36),
                    0, dta, pos, auth_len);
            }
        }
       
        return sendHandshake((byte) 12, dta, start, msLen, false);
    }
   
   
    /**
     * Send hello request handshake message.
     */
    private int sendHelloRequest() {
        return sendHandshake((byte) 0, new byte[4], 0, 0, true);
    }
   
   
    /**
     * Send server hello handshake message.
     */
    private int sendServerHello(byte cm, short cs) {
        int off;
        int start;
        int msLen;
        int k;
       
        out.enable(false);
       
        byte[] hnd;
        byte sid_len = (session.session_id != null ? (byte) session.session_id.length : (byte) 0);
        // Must run before random[1] is copied below.
        helloRandom();
        // Counts version 2, random 32, the id length byte, the id, suite 2 and compression 1. A
        // 16-byte id gives 54.
        msLen = 2 + 32 + 1 + sid_len + 2 + 1;
        start = register(null, 0, msLen+4);
        off = 4+start;
       
        hnd = handshake;
        hnd[off++] = 3;
        hnd[off++] = 0;
       
        System.arraycopy(random[1], 0, hnd, off, 32);
        off+=32;
        hnd[off++] = sid_len;
       
        if (sid_len != 0) {
            System.arraycopy(session.session_id, 0, hnd, off, sid_len);
            off += sid_len;
        }
       
        k = cs;
        hnd[off++] = (byte) (k>>>8);
        hnd[off++] = (byte) k;
       
        hnd[off] = cm;
        return sendHandshake((byte) 2, hnd, start, msLen, false);
    }
   
   
    /**
     * Send certificate request message.
     */
    private int sendCertificateRequest(byte[] auth_body) {
        int start;
        int msLen;
        int skip = 1;
       
        // The body length comes from bytes 3-4 of auth_body plus 5, minus the skipped first byte.
        // For example, a length field of 10 copies 14 bytes from auth_body[1].
        msLen = (int) Crypto.msbf(auth_body, 3, 2) + 5 - skip;
        start = register(null, 0, msLen+4);
        System.arraycopy(auth_body, skip, handshake, start+4, msLen);
       
        /* The certificate type follows the server key algorithm. */
        if (skip != 0) {
            // Overwrites the first copied byte with the certificate type: 1 for an alg 1 server
            // certificate, 2 otherwise.
            handshake[start+5] = (byte) (conn_cert[0].alg == 1 ? 1 : 2);
        }
       
        return sendHandshake((byte) 13, handshake, start, msLen, false);
    }
   
   
    /**
     * Send server hello done handshake message.
     */
    private int sendServerHelloDone() {
        int start;
       
        start = register(null, 0, 4);
        return sendHandshake((byte) 14, handshake, start, 0, true);
    }
   
   
    /**
     * Constructor for a server side handshake object
     * This constructor establishes an SSL connection on an existing
     * TCP socket and places the connection in the server state.
     */
    SSLServer(SSLSocket sock, boolean keep_sock, SSLContext ctx, boolean sync_mode) throws IOException, SSLException {
        super();
        install(sock, keep_sock, SSLSession.SERVER, ctx, sync_mode);
    }
   
   
    /**
     * Put the connection in the state of awaiting a client hello,
     * sending a hello request when renegotiating.
     */
    int install(boolean renegotiate) {
        // Renegotiation is started only from the idle HELLO state; any other state returns 0 and
        // sends nothing.
        if (renegotiate && handshake_state != HELLO)
            return 0;
       
        handshake_state = HELLO;
       
        return renegotiate ? sendHelloRequest() : 0;
    }
   
   
    /**
     * Remove this connection from its session, allowing the session to be
     * destroyed if no other connection is using it.
     */
    boolean uninstall(boolean cache_session) {
        return SSLSession.uninstall(session, this, cache_session);
    }
   
   
    /**
     * Handle a received alert; a missing client certificate is accepted
     * when the context allows it.
     */
    int alert(byte level, byte desc) {
        // Alert 41 is accepted only if the context agrees. A connection waiting in CERT then
        // expects the key exchange, and any other alert is answered with a fatal alert 40.
        if (desc == 41 && context.handleNoPeerCertificate()) {
            // no certificate comes: the key exchange is next
            if (handshake_state == CERT) handshake_state = KEY_EXCHANGE;
            return 0;
        }
       
        sendAlert((byte) 2, (byte) 40);
        return -1;
    }
   
   
    /**
     * Dispatch a received handshake message according to the handshake state.
     */
    int handshake(byte[] buf, byte type, int off, int len, int ver) {
        // Every case checks its state bit, so an unexpected or out-of-order message falls through
        // to alert 10.
        switch (type) {
            case 1:
                if ((handshake_state & HELLO) != 0)
                    return clientHello(buf, off, len, ver);
                break;
            case 11:
                if ((handshake_state & CERT) != 0)
                    return clientCertificate(buf, off, len);
                break;
            case 15:
                if ((handshake_state & CERT_VERIFY) != 0)
                    return clientCertificateVerify(buf, off, len);
                break;
            case 16:
                if ((handshake_state & KEY_EXCHANGE) != 0)
                    return clientKeyExchange(buf, off, len);
                break;
            case 20:
                if ((handshake_state & FINISHED) != 0) {
                    if (finished(buf, off, len) == 0) {
                        // After a good finished message the session is installed, and cached if
                        // resumable, then the connection returns to HELLO so renegotiation can
                        // begin.
                        SSLSession.install(session, this);
                        reset();
                        handshake_state = HELLO;
                        return 0;
                    }
                    return -1;
                }
                break;
            default:
                break;
        }
       
        sendAlert((byte) 2, (byte) 10);
        return -1;
    }
}
