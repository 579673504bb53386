/*
 * Output filter that percent-encodes bytes. Digits, ASCII letters, '+' and '#' pass through, and
 * every other byte becomes '%' plus two lowercase hex digits. The array writes send each byte
 * through the single-byte write.
 */
package com.ibm.CORBA.iiop;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class URLOutputStream extends FilterOutputStream {

  final private static char[] hex = {
    '0', '1', '2', '3', '4', '5', '6', '7',
    '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
  };

  public URLOutputStream(OutputStream os) {
    super(os);
  }

  /**
   * The range checks leave just '0'-'9', 'A'-'Z' and 'a'-'z'; negative values fail the first
   * check.
   */
  protected boolean isAlpha(int b) {
    if (b=='+')            return true;
    if (b=='#')            return true;
    if (b<'0')             return false;
    if (b>'z')             return false;
    if (b>'9' && b<'A')    return false;
    if (b>'Z' && b<'a')    return false;
    return true;
  }

  public synchronized void write(int b) throws IOException {
    if (isAlpha(b)) {
      out.write(b);
    } else {
      out.write('%'); // 0x25
      // Masking keeps the sign-extended bytes from the array writes in range: a space gives "%20"
      // and byte -1 gives "%ff".
      out.write(hex[(b>>4)&0xf]);
      out.write(hex[  b   &0xf]);
    }
  }

  public synchronized void write(byte[] b) throws IOException {
    write(b,0,b.length);
  }

  public synchronized void write(byte[] b, int off, int len) throws IOException {
    for (int i=0; i<len; i++) {
      write(b[off+i]);
    }
  }
}
