/*
 * Drives the client side of an SSL 3.0 handshake on top of the SSLConnection base. install starts
 * a new session or renews a cached one, then sends a ClientHello. Each incoming handshake message
 * goes through handshake, which checks the message type against bits in handshake_state and passes
 * it to a server* parser. Each parser checks the message, records it with register and sets
 * handshake_state to the messages allowed next. serverHelloDone then sends the client's own
 * messages, and a valid Finished caches the session and leaves only a hello request acceptable.
 */
package com.ibm.sslight;

import java.io.IOException;

/**
 The class implements an SSL client.
 */

class SSLClient extends SSLConnection {

/**
 * Flag bits used alongside the base's HELLO, CERT, KEY_EXCHANGE, FINISHED and CHANGE_CS bits;
 * parsers OR several together so that more than one next message is accepted.
 */
static final int CERT_REQ  = 0x0020;
static final int HELLO_REQ = 0x0040;
static final int HELLO_DONE= 0x0080;

/**
 * Port given to the constructor; together with the peer address it identifies the session when one
 * is allocated or created.
 */
private int server_port;
/**
 * Set once the server sends a certificate request; it makes serverHelloDone send a certificate or
 * a no_certificate warning.
 */
private boolean auth;


int install (boolean renegotiate)
{
  // A renegotiation only proceeds once a previous handshake has finished, which sets the state to
  // HELLO_REQ; otherwise it is ignored and 0 is returned.
  if (renegotiate && handshake_state != HELLO_REQ) return 0;
  handshake_state = HELLO;
  // A fresh session is allocated when this is a first install or when the current session cannot
  // be reinstalled.
  if (! renegotiate || ! SSLSession.reinstall(session, this))
    session = SSLSession.allocate(context.cm_list, context.cs_list,
      sock.getInetAddress().getAddress(), server_port, context.timeout[SSLContext.SESSION]);
  return sendClientHello();
}


boolean uninstall (boolean cache_session)
{
  return SSLSession.uninstall(session, this, cache_session);
}


int alert (byte level, byte desc)
{
  // level and desc are ignored; every call sends a fatal handshake_failure and reports failure.
  sendAlert((byte) 2, (byte) 40);
  return -1;
}


int handshake (byte[] b, byte type, int offs, int len, int version)
{
  switch (type) {
    case 0: // hello request
      // A hello request arriving in the middle of a handshake is ignored rather than rejected.
      if ((handshake_state & HELLO_REQ) != 0) return reopen();
      return 0;
    case 2: // server hello
      if ((handshake_state & HELLO) != 0) return serverHello(b, offs, len);
      break;
    case 11: // certificate
      if ((handshake_state & CERT) != 0)
        return serverCertificate(b, offs, len);
      break;
    case 12: // server key exchange
      if ((handshake_state & KEY_EXCHANGE) != 0)
        return serverKeyExchange(b, offs, len);
      break;
    case 13: // certificate request
      if ((handshake_state & CERT_REQ) != 0)
        return serverCertificateRequest(b, offs, len);
      break;
    case 14: // server hello done
      if ((handshake_state & HELLO_DONE) != 0)
        return serverHelloDone(b, offs, len);
      break;
    case 20: // finished
      if ((handshake_state & FINISHED) != 0) {
        if (finished(b, offs, len) == 0) {
          SSLSession.install(session, this);
          reset();
          handshake_state = HELLO_REQ;
          return 0;
        }
        else return -1;
      }
      break;
  }
  // Any message type not allowed by the current state ends here with a fatal unexpected_message
  // alert.
  sendAlert((byte) 2, (byte) 10);
  return -1;
}


private int serverKeyExchange (byte[] b, int offs, int len)
{
  int start = offs;
  // The first 4 bytes are the handshake header. Up to nk 2-byte length-prefixed values follow: 2
  // for RSA key exchange (0xF00 == 256), otherwise 3.
  offs += 4; int size = len - 4, n = 0, i;
  key_exchange = new byte[3][];
  int nk = ((cipherSuite[session.cipher_suite & 0xFF]&0xF00) ==
    256) ? 2 : 3;
  try {
    while (size >= 3 && (i = (int) Crypto.msbf(b, offs, 2)) >= 1 &&
      i <= 65535) {
      // A value whose first byte is nonzero gets a leading zero byte so it reads as positive; 64
      // bytes starting 0x80 become a 65-byte array.
      offs += 2; key_exchange[n] = new byte[i+(b[offs]==0?0:1)];
      System.arraycopy(b, offs, key_exchange[n], b[offs]==0?0:1, i);
      offs += i; size -= i+2;
      n++;
      if (n >= nk) break;
    }
    if (n == nk) {
      // i is the number of parameter bytes consumed, which is the span the signature covers.
      i = len-4-size;
      SSLCert cert = null;
      // Expected signature size: 0 without a peer certificate, the key length for an RSA
      // certificate (alg 1), else 40.
      int ksize = (session.peer_cert == null)? 0 :
        ((cert = session.peer_cert[0]).alg == 1? cert.keyL : 40);
      // If exactly two extra bytes remain, they are a length prefix for the signature, and that
      // length is what is compared below.
      if (ksize == size - 2) {
        size = (int) Crypto.msbf(b, offs, 2);
        offs += 2;
      }
      if (ksize == size) {
        // Export suites (0xF000 bits set) require the first parameter, not counting a padding
        // zero, to be at most 64 bytes.
        if ((cipherSuite[session.cipher_suite&0xFF]&0xF000) == 0 ||
          (key_exchange[0].length - (key_exchange[0][0]==0 ? 1 : 0)) <= 64) {
          boolean signature_ok = true;
          if (ksize != 0) {
            byte[] hh = new byte[36];
            paramHash(b, start+4, i, hh, 0, cert.alg == 1 ? 1 : 0);
            if (cert.alg == 1) {
              // The public-key operation recovers the signed content. It must equal the 36-byte
              // hash of the randoms and parameters byte for byte. A non-RSA certificate fails
              // here.
              byte[] rsa = Crypto.rsa(false, 1, cert.key(), b, offs,
                ksize);
              int j = 0, k = 0;
              signature_ok = rsa != null && rsa.length == 36;
              for (n = 36; signature_ok && --n >= 0; )
                if (rsa[j++] != hh[k++]) signature_ok = false;
            }
            else signature_ok = false;
          }
          if (signature_ok) {
            register(b, start, len);
            // Certificate request stays allowed only if it was already allowed.
            handshake_state = HELLO_DONE | (handshake_state & CERT_REQ);
            return 0;
          }
        }
        sendAlert((byte) 2, (byte) 40);
        return -1;
      }
    }
  } catch (Exception e) { }
  sendAlert((byte) 2, (byte) 47);
  return -1;
}


private int serverHelloDone (byte[] b, int offs, int len)
{
  register(b, offs, len);
  // Order is fixed: certificate or no_certificate warning, key exchange, certificate verify only
  // when a client certificate exists, then Finished.
  if (auth) {
    if (conn_cert == null) {
      if (sendAlert((byte) 1, (byte) 41) == -1) return -1;
    }
    else if (sendCertificate() == -1) return -1;
  }
  if (sendClientKeyExchange() == 0) {
    if (conn_cert != null && sendCertificateVerify() == -1) return -1;
    update();
    handshake_state = CHANGE_CS;
    return sendFinished(true);
  }
  else return -1;
}


private int serverCertificate (byte[] b, int offs, int len)
{
  if (certificate(b, offs, len) == -1) return -1;
  SSLCert cert = session.peer_cert[0];
  int ks = 0, hs = 0, msk;
  // The bits above 16 hold one acceptable certificate type per byte: 1 needs an RSA certificate, 2
  // a non-RSA one. The loop shifts through the bytes until none remain.
  for (ks = cipherSuite[session.cipher_suite&0xFF], msk = ks >>> 16; ; ) {
    if ((msk & 0x7F) == 1 && cert.alg == 1) {
      hs = 1;
      // With RSA key exchange, and a non-export suite or a key of at most 64 bytes, no server key
      // exchange is needed, so hello done is accepted directly (hs 2).
      if ((ks & 0xF00) == 256 && ((ks & 0xF000) == 0 ||
        cert.keyL <= 64)) hs = 2;
      break;
    }
    else if ((msk & 0x7F) == 2 && cert.alg != 1) {
      hs = 1; break;
    }
    if ((msk >>>= 8) == 0) break;
  }
  if (hs == 0) {
    sendAlert((byte) 2, (byte) 47);
    return -1;
  }
  else handshake_state = (hs==1 ? CERT_REQ | KEY_EXCHANGE : HELLO_DONE | CERT_REQ | KEY_EXCHANGE);
  register(b, offs, len);
  return 0;
}


private int serverCertificateRequest (byte[] b, int offs, int len)
{
  // A certificate request is only valid after the server has sent its own certificate.
  if (session.peer_cert == null) {
    sendAlert((byte) 2, (byte) 40);
    return -1;
  }
  int start = offs, total = len;
  offs += 4; len -= 4;
  int msk = 0, ks = cipherSuite[session.cipher_suite&0xFF];
  try {
    if (len > 1) {
      // sz counts certificate types. Each must be 1 or 2 for RSA key exchange, or match the server
      // certificate's algorithm when key exchange is 768.
      int sz = b[offs++]; len -= 1;
      if (sz > 0 && sz <= 255 && len > sz) {
        for (int i = 0;; ) {
          int a = b[offs+i];
          if (((ks&0xF00)==256 && (a==1 || a==2)) ||
            ((ks&0xF00)==768 &&
            ((session.peer_cert[0].alg == 1 && a==1) ||
            (session.peer_cert[0].alg != 1 && a==2))))
            ;
          else throw new SSLException();
          // The first four types are packed one per byte into msk, which selects the client
          // certificate.
          if (i < 4) msk |= a << (8*i);
          i++;
          if (i >= sz) break;
        }
        offs += sz; len -= sz;
        if (len >= 5) {
          len -= 2; int i;
          // The distinguished-name list length must match the remaining bytes exactly.
          if (len <= 65535 &&
            (int) Crypto.msbf(b, offs, 2) == (i = len)) {
            // If no certificate matches, auth is still set, so a no_certificate warning goes out
            // later.
            Object[] certC = (Object[]) context.getCert(msk, b, offs+2, i);
            if (certC != null) {
              conn_cert = (SSLCert[]) certC[0];
              conn_key = (byte[][]) certC[1];
            }
            auth = true; handshake_state = HELLO_DONE;
            register(b, start, total);
            return 0;
          }
        }
      }
    }
  } catch (Exception e) { }
  sendAlert((byte) 2, (byte) 47);
  return -1;
}


private int serverHello (byte[] b, int offs, int len)
{
  int start = offs;
  offs += 4; int size = len - 4;
  byte[] sid = null;
  short cs = -1;
  byte cm = 0;
  // Needs version 3.0 and at least 2 version bytes, 32 random bytes and a session-id length byte.
  if (size >= 35 && b[offs] == 3 && b[offs+1] == 0) {
    peerRandom(b, offs+2, 32);
    // The length is a signed byte, so values of 128 and above turn negative and are rejected.
    int sidLength = b[offs+32+2];
    offs += 32+3; size -= 32+3;
    if (sidLength >= 0 && sidLength <= 32 &&
      size >= sidLength) {
      offs += sidLength; size -= sidLength;
      if (sidLength > 0) {
        sid = new byte[sidLength];
        System.arraycopy(b, offs - sidLength, sid, 0, sidLength);
      }
      // Exactly three bytes must remain, two for the cipher suite and one for compression;
      // otherwise cs stays -1 and the hello is refused.
      if (size == 3) {
        cs = (short) Crypto.msbf(b, offs, 2);
        offs += 2; size -= 2;
        cm = b[offs];
      }
    }
  }
  if (cs != -1) {
    register(b, start, len);
    try {
      if (session.session_id != null) {
        // the server resumes the offered session only if it echoes its id
        boolean resumed = sid != null &&
          session.session_id.length == sid.length;
        for (int i = sid == null ? 0 : sid.length; resumed && --i >= 0; )
          if (session.session_id[i] != sid[i]) resumed = false;
        if (resumed) {
          // Resuming requires the same suite and compression, plus either a certificate-based
          // suite or consent to no peer certificate; it skips straight to the cipher change.
          if ((session.cipher_suite == cs) &&
            (session.compression_method == cm) && (((cipherSuite[cs & 0xFF] &
            ~0xFFFF) != 0) || context.handleNoPeerCertificate())) {
            update();
            handshake_state = CHANGE_CS;
            return 0;
          }
          else throw new Exception();
        }
        // The server started a new session, so the offered one is dropped without caching and
        // replaced.
        SSLSession.uninstall(session, this, false);
        session = new SSLSession(sock.getInetAddress().getAddress(),
          server_port, context.timeout[SSLContext.SESSION]);
      }
      int i;
      for (i = 0; i < context.cs_list.length; i++)
        if (context.cs_list[i] == cs) break;
      // The suite must be one the client offered, and an anonymous suite (no bits above 16) needs
      // handleNoPeerCertificate to agree.
      if (i == context.cs_list.length || (cipherSuite[cs & 0xFF] & ~
        0xFFFF) == 0 && ! context.handleNoPeerCertificate())
        throw new SSLException();
      for (i = 0; i < context.cm_list.length; i++)
        if (context.cm_list[i] == cm) break;
      if (i == context.cm_list.length) throw new Exception();
      session.session_id = sid; session.compression_method = cm;
      session.cipher_suite = cs;
      handshake_state = ((cipherSuite[cs & 0xFF] & ~0xFFFF) != 0) ?
        CERT : KEY_EXCHANGE;
      return 0;
    } catch (Exception e) { }
  }
  sendAlert((byte) 2, (byte) 47);
  return -1;
}


private int sendClientHello ()
{
  out.enable(false);
  byte[] cm = context.cm_list;
  short[] cs = context.cs_list;
  helloRandom();
  int sesid = (session.session_id == null) ? 0: session.session_id.length;
  // Version 2 bytes, random 32 plus the id-length byte, the id, and the suite list with its 2-byte
  // length, then the compression list with its 1-byte length. With no id, 3 suites and 1 method:
  // 2+33+0+2+6+1+1 = 45.
  int size = 2 + 33 + sesid + 2 + 2*cs.length + 1 + cm.length;
  // register reserves 4+size bytes in the handshake buffer and returns where the message starts;
  // the body is written 4 bytes past it.
  int start = register(null, 0, 4 + size);
  byte[] cchd = handshake;
  int offs = start + 4;
  cchd[offs++] = (byte) 3; cchd[offs++] = (byte) 0;
  System.arraycopy(random[0], 0, cchd, offs, 32);
  offs += 32; cchd[offs++] = (byte) sesid;
  if (sesid != 0) {
    System.arraycopy(session.session_id, 0, cchd, offs, sesid);
    offs += sesid;
  }
  int n = 2*cs.length;
  for (int i = 2; --i >= 0; ) cchd[offs++] = (byte) (n >>> i*8);
  for (int i = 0; i < cs.length; i++) {
    int v = cs[i];
    for (int j = 2; --j >= 0; ) cchd[offs++] = (byte) (v >>> j*8);
  }
  cchd[offs++] = (byte) cm.length;
  System.arraycopy(cm, 0, cchd, offs, cm.length);
  offs += cm.length;
  return sendHandshake((byte) 1, cchd, start, size, true);
}


private int sendCertificateVerify ()
{
  int rsa = (conn_cert[0].alg == 1)? 1 : 0;
  // RSA uses 36 bytes (16+20); other algorithms use 20*2 = 40.
  byte[] bb = new byte[20*((rsa ^ 1) + 1) + 16*rsa];
  handshakeHash(null, bb, 0, rsa);
  // The hash is signed with the client's private key before being sent.
  if (rsa == 1) bb = Crypto.rsa(true, 1, conn_key, bb, 0,
    36);
  int start = register(null, 0, 2+bb.length + 4);
  int offs = start + 4;
  for (int i = bb.length, j = 2; --j >= 0; handshake[offs++] =
    (byte) (i>>>j*8)) ;
  System.arraycopy(bb, 0, handshake, offs, bb.length);
  return (sendHandshake((byte) 15, handshake, start, bb.length+2,
    false) == 0) ? 0 : -1;
}


private int sendClientKeyExchange ()
{
  byte[] bb = null;
  byte[] cke = null;
  if ((cipherSuite[session.cipher_suite & 0xFF] & 0xF00) == 256) {
    bb = new byte[48];
    // The 48-byte pre-master secret is version 3.0 followed by 46 random bytes. It is encrypted
    // with the server key exchange key if one was received, else with the certificate key.
    bb[0] = (byte) 3; bb[1] = (byte) 0;
    Crypto.random(bb, 2, 48-2);
    SSLCert cert = session.peer_cert[0];
    cke = Crypto.rsa(true, 2, key_exchange != null ? key_exchange :
      cert.key(), bb, 0, 48);
  }
  int offs = register(null, 0, 4 + cke.length);
  System.arraycopy(cke, 0, handshake, offs+4, cke.length);
  // The temporary server key is discarded once it has been used.
  key_exchange = null;
  if (sendHandshake((byte) 16, handshake, offs, cke.length,
    false) == 0) {
    // The master secret is derived in place and stored only after the message has been sent
    // successfully.
    blockHash(bb, bb, 0);
    session.master_secret = bb;
    return 0;
  }
  else return -1;
}


SSLClient (SSLSocket sock, boolean keep_sock, SSLContext ctx, int port,
  boolean sync_mode) throws IOException, SSLException
{
  super();
  server_port = port;
  install(sock, keep_sock, SSLSession.CLIENT, ctx, sync_mode);
}


} // SSLClient
