package lotus.domino.servlet;

import java.io.IOException;

import javax.servlet.ServletInputStream;

/**
Implements the methods for the ServletInputStream that read the client
data into memory through the NativeStubContext.

The ServletInputStream is a subclass on Stream that provides
support for reading data from a client request.

@see ServletInputStream
*/
public class DominoServletInputStream extends ServletInputStream
{
  
  /**
  Holds the buffered input that is stored in memory
  */
  protected byte i_buffer[];
  /**
  Holds the number of bytes in the current buffer.  
  <b>i_byteCount</b> is a quick way to determine how many
  bytes are present in the <b>i_buffer</b>.
  */
  protected int i_byteCount;
  
  /**
  Holds the index of the current position in <b>i_buffer</b>.
  Indicates that next byte of data to be read.
  */
  protected int i_curByteOffset;
  
  /**
  Standard constructor
  */
  
  public DominoServletInputStream (NativeStubContext api)
  {
    // If api.read() throws, the stack trace is printed and the stream is left empty, so every read
    // returns -1 instead of the constructor failing.
    try
    {
      i_byteCount=0;
      i_buffer = api.read();      
      // A null result from read() leaves i_byteCount at 0, which also gives an empty stream.
      if (i_buffer != null)
        i_byteCount = i_buffer.length;
    }
    catch(NativeStubException ex)
    {
      ex.printStackTrace();
    }
    i_curByteOffset=0;
  }
  
  /**
  The read method reads the next input byte from the stream
  @return int Returns next byte that can be read
  */
  
  public synchronized int read()
  {
    // The mask returns the byte as 0..255, so a 0xFF data byte is never mistaken for the -1 end
    // marker.
    if (i_curByteOffset < i_byteCount)
      return(i_buffer[i_curByteOffset++]&0xff);

    return(-1); // the stream is not open or we're at the end
  }
  
   /**
    The read method reads the input data into the passed in buffer.
    The args clen and cbuf parameters denote the maximum number of bytes
    to be read into the buffer and the offset into the buffer respectively
   
    @param cbuf byte
    @param clen int
    @param coff int

    @return int Returns the actual number of bytes read 
   */

   public synchronized int read( byte[]   cbuf,
                 int   coff,
                 int   clen)
   {
    if (i_curByteOffset >= i_byteCount)
      return(-1); // the stream isn't open or we're at the end

    // Clamps the request to what is left; with 10 bytes buffered, offset 7 and clen 8, only 3
    // bytes are copied.
    if (i_curByteOffset + clen > i_byteCount)
      clen = i_byteCount - i_curByteOffset;

    // Reached only for a zero or negative clen, because the end-of-data case already returned -1
    // above.
    if (clen <= 0)
      return(0);

    // Copy the data from our buffer to the callers

    int i = clen;

    // The countdown only counts the bytes, so the copy still runs forward from coff and
    // i_curByteOffset.
    while (--i >= 0)
      cbuf[coff++] = i_buffer[i_curByteOffset++];

    return(clen);
   }
  

  /**
  Returns the number of bytes that are left in the buffer and can be read
  from the input stream.
    
  @return int the number of bytes that are currently available for reading.
  */

  public synchronized int available()
  {
    return(i_byteCount - i_curByteOffset); // the bytes remaining in our buffer
  }
  
  /**
  Given that we've stored the stream data in our buffer this method simply resets the buffer
  back to its starting point. This allows an application an easy method for reading data multiple 
  times from the stream.
  */
  
  public synchronized void reset()
  {
    // This works only because the whole body is kept in memory; any mark is ignored and the read
    // position always goes back to zero.
    i_curByteOffset=0;
  }
  
  /**
  Reads the next line from the Stream input.
  <i>cbuf</i> is the byte array to which the line of characters is written.
  <i>coff</i> is the offset into <i>cbuf</i> to write the first character.
  <i>clen</i> is the maximum number of bytes to write into the buffer.
  
  @param cbuf byte
  @param coff int
  @param clen int
  @return int Number of bytes read, including the newline, or -1 if nothing
  was left to read.
  */

  public int readLine(byte[] cbuf, int coff, int clen)
    throws IOException    
  {
    // A line of clen bytes with no newline is returned whole, and the next call continues from the
    // following byte.
    int i=0;
    
    for (;i<clen;i++)
    {
      if (i_curByteOffset < i_byteCount)
      {
	       cbuf[coff + i] = i_buffer[i_curByteOffset++];
	       // When the newline is found, it is stored in cbuf and counted, so a lone "\n"
	       // returns 1.
	       if (cbuf[coff + i]==(byte)'\n')
	         return i + 1;
      }
      else 
        break;
    }
  
    //if there was nothing read then we should return -1 since we've
    //reached the end of the buffer.  Otherwise return the actual #of bytes read
    if (i==0) return -1;
    else return i;
  }
  
}
