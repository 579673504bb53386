package lotus.domino.servlet;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Locale;

import javax.servlet.ServletOutputStream;
import javax.servlet.ServletResponse;

/**
  The DominoServletResponse object implements the ServletResponse
  interface.  This implementation sends a servlets output out thru the
  response stream of HTTP.
*/
public class DominoServletResponse implements ServletResponse
{
  public static final String CONTENT_LENGTH = "CONTENT_LENGTH";
  public static final String CONTENT_TYPE = "CONTENT_TYPE";
  public static final String CHARSET_EQ = "charset=";
  
  protected NativeStubContext i_api;
  protected DominoServletOutputStream i_outStr;
  protected String i_contentType;
  private PrintWriter i_writer;
  public DominoServletResponse(NativeStubContext api){i_api=api;}

  /**
    Sets the length of the content IE the length of the output written to the
    stream.
    @param len The length in bytes.
    */

  public void setContentLength(int len)
  {
    try {
      i_api.set(CONTENT_LENGTH,(new Integer(len)).toString());
    } catch(NativeStubException ex) {
      ex.printStackTrace();
    }
  }

  /**
    setContentType sets the MIME type of the response.
    @param type The MIME type such as text/html.
  */

  public void setContentType(String type)
  {
    try {
      i_api.set(CONTENT_TYPE,type);
      // The type is recorded only when the native set succeeds, so getCharacterEncoding sees the
      // same value the server has.
      i_contentType = type;
    } catch(NativeStubException ex) {
      ex.printStackTrace();
    }
  }

  /**
    getOutputStream obtains the stream into which the response will be written.
    @return ServletOutputStream.
  */

  public ServletOutputStream getOutputStream() 
  {
    if (i_outStr==null)
      i_outStr = new DominoServletOutputStream(i_api);
    return i_outStr;
  }
  
  /**
    close closes the ServletOutputStream used by the implementation.
  */

  public void close() throws IOException
  {
    if (i_writer!=null)
      i_writer.flush();
    if (i_outStr!=null)
      i_outStr.close();
  }

  /**
   * Returns a PrintWriter on the response output stream.
   */
  public PrintWriter getWriter() throws IOException {
    // One PrintWriter is kept per response; data it holds is sent when it is flushed, which close
    // and flushBuffer do.
    if (i_writer==null)
      i_writer = new PrintWriter(getOutputStream());
    return i_writer;
  }
  
  /**
   * Returns the charset of the content type, setting the content type
   * to text/plain first if none was set.
   */
  public String getCharacterEncoding() {
    if(null == i_contentType)
      setContentType("text/plain");
    return getCharEncodingFromContentType(i_contentType); 
  }
  
  /**
    Every write goes straight to the native API, so there is no buffer.
  */
  public int getBufferSize() {
    return 0;
  }

  public void setBufferSize(int size) {
  }

  public void flushBuffer() throws IOException {
    if (i_writer!=null)
      i_writer.flush();
    if (i_outStr!=null)
      i_outStr.flush();
  }

  /**
    The response counts as committed once its output stream is handed out.
  */
  public boolean isCommitted() {
    return i_outStr!=null;
  }

  public void reset() {
  }

  /**
    Headers are formatted in the US locale.
  */
  public Locale getLocale() {
    return Locale.US;
  }

  public void setLocale(Locale loc) {
  }

  private static String getCharEncodingFromContentType(String contentType) {
    int cidx;
    if (contentType == null || (cidx = contentType.indexOf(CHARSET_EQ)) == -1)
      return "ISO-8859-1";
      
    // The charset runs to the next ';' or the end, so "text/html; charset=UTF-8; x=y" gives
    // "UTF-8".
    String enc = contentType.substring(cidx + CHARSET_EQ.length());
    int left;
    if ((left = enc.indexOf(";")) > -1)
      enc = enc.substring(0,left);

  return enc;
  }
}
