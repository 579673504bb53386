/*
 * Passes servlet output to the native layer through a NativeStubContext, with no buffering: each
 * write copies the requested slice and hands it to the context at once. The print and println
 * methods turn values into strings, encode them with the platform default charset through
 * getBytes, and route them into the same write path. close only marks the stream closed; after
 * that, writes and flush throw IOException.
 */
package lotus.domino.servlet;

import java.io.IOException;

import javax.servlet.ServletOutputStream;

public class DominoServletOutputStream extends ServletOutputStream
{
  protected NativeStubContext i_api;
  /**
   * Set true by the constructor and cleared only by close. Every write funnels into
   * write(buf,off,len), which checks this flag.
   */
  protected boolean i_isOpen;
  
  public DominoServletOutputStream(NativeStubContext api)
  {
    i_api = api;
    i_isOpen=true;
  }
  
  public void close() throws IOException
  {
    i_isOpen=false;
  }
  
  public void flush() throws IOException
  {
    // Since nothing is buffered, flush has no data to push and only reports a closed stream.
    if (!i_isOpen) throw new IOException("ServletOutputStream is closed");
  }
  
  public void write(byte[] b) throws IOException
  {
    write(b,0,b.length);
  }
  
  public void write(byte[] buf,int off, int len) throws IOException
  {
    if (!i_isOpen) throw new IOException("ServletOutputStream is closed");
    try{
      // Only the len bytes starting at off are sent; for example, off 2 and len 3 pass buf[2..4].
      i_api.write(java.util.Arrays.copyOfRange(buf,off,off+len));
    }catch(NativeStubException sex){
      // A native failure surfaces as IOException, the type that stream callers handle.
      throw new IOException();
    }
  }
  
  public void write(int b)throws IOException
  {
    byte [] buf = new byte[1];
    // Only the low 8 bits are kept, so 300 is written as the byte 44.
    buf[0]= (new Integer(b)).byteValue();
    write(buf,0,1);
  }
  
  public void print(String i) throws IOException
  {
    write(i.getBytes());
  }
  public void print(boolean i) throws IOException
  {
    write((new Boolean(i)).toString().getBytes());
  }
  public void print(char i) throws IOException
  {
    write((new Character(i)).toString().getBytes());
  }
  public void print(int i) throws IOException
  {
    write((new Integer(i)).toString().getBytes());
  }
  public void print(long i) throws IOException
  {
    write((new Long(i)).toString().getBytes());
  }
  public void print(float i) throws IOException
  {
    write((new Float(i)).toString().getBytes());
  }
  public void print(double i) throws IOException
  {
    write((new Double(i)).toString().getBytes());
  }
  public void println() throws IOException
  {
    write((new String("\n")).getBytes());
  }
  public void println(String s) throws IOException
  {
    write((new String(s+"\n")).getBytes());
  }
  public void println(boolean s) throws IOException
  {
    write((new Boolean(s).toString()+"\n").getBytes());
  }
  public void println(char s) throws IOException
  {
    write((new Character(s).toString()+"\n").getBytes());
  }
  public void println(int s) throws IOException
  {
    write((new Integer(s).toString()+"\n").getBytes());
  }
  public void println(long s) throws IOException
  {
    write((new Long(s).toString()+"\n").getBytes());
  }
  public void println(float s) throws IOException
  {
    write((new Float(s).toString()+"\n").getBytes());
  }
  public void println(double s) throws IOException
  {
    write((new Double(s).toString()+"\n").getBytes());
  }
}
