package lotus.domino.servlet;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletInputStream;
import javax.servlet.ServletRequest;

/**
  The DominoServletRequest implements the ServletRequest interface.
  The DominoServletRequest gets the information from the client request through
  the NativeStubContext.
  
  @see ServletRequest
*/

public class DominoServletRequest implements ServletRequest
{
  //Holds the all parameters for the request
  protected Hashtable i_parms; 
  protected NativeStubContext i_api; //handle to the native API

  // These variables are the names of the items that Domino puts in
  // the environment.
  public static final String CLIENT_PROTOCOL = "CLIENT_PROTOCOL";
  public static final String REQUEST_CONTENT_LENGTH = "REQUEST_CONTENT_LENGTH";
  public static final String REQUEST_CONTENT_TYPE = "REQUEST_CONTENT_TYPE";
  public static final String QUERY_STRING = "QUERY_STRING";
  public static final String REMOTE_ADDR = "REMOTE_ADDR";
  public static final String REMOTE_HOST = "REMOTE_HOST";
  public static final String SERVER_NAME = "SERVER_NAME";
  public static final String SERVER_PORT = "SERVER_PORT";
  public static final String SERVER_PROTOCOL = "SERVER_PROTOCOL";
  public static final String HTTPS = "HTTPS";


  //Instance variable to create a single instance of an object which implements
  //the ServletInputStream.  The same instance is returned if multiple calls
  //are made to getInputStream().
  protected ServletInputStream i_inStr;
  
  /**
    Public Constructor.
    
    @param api handle to the API
    
    @see NativeStubContext
    */
  public DominoServletRequest(NativeStubContext api){i_api=api;}
  
  
  /**
   * Returns the length, in bytes, of the request body 
   * and made available by the input stream, or -1 if the 
   * length is not known.
   *
   * @return    an integer containing the length of the 
   *			request body or -1 if the length is not known 
   */
  
  public int getContentLength()
  {
    int length;
    try {
      String len = i_api.extract(REQUEST_CONTENT_LENGTH);
      // A missing or non-numeric length falls into the NumberFormatException branch and gives -1.
      length = Integer.parseInt(len);
    } catch(NumberFormatException nfe) {
      return -1;
    } catch(NativeStubException ex) {
      ex.printStackTrace();
      return -1;
    }
    return length;
  }

  /**
   * Returns the MIME type of the body of the request, or 
   * null if the type is not known.  
   *
   * @return    a String containing the name of MIME type of 
   *		the requested data, or null if the type is not known
   */
  
  public String getContentType()
  {
    String contentType ;
    try {
      contentType = i_api.extract(REQUEST_CONTENT_TYPE);
    } catch(NativeStubException ex) {
      ex.printStackTrace();
      return null;
    }
    return contentType;
  }

  /**
   * Returns "https" if the request was made over SSL, otherwise "http".
   *
   * @return    a String containing the protocol name 
   */
  
  public String getProtocol()
  {
    //retrieve HTTPS to find out if this is an SSL request (if HTTPS is ON)
    String httpsprotocol = "http";
    try {
      // A null from extract would throw NullPointerException here, because only
      // NativeStubException is caught.
      String https = i_api.extract(HTTPS).toUpperCase();
      // The length check is redundant with equals, which already fails on an empty string.
      if(https.length() > 0 && https.equals("ON"))
	httpsprotocol = "https";
    } catch(NativeStubException ex) {
      httpsprotocol = "http";
    }

    return httpsprotocol; 
  }
  
  /**
   * Returns the host name of the server to which the request was sent.
   *
   * @return    a String containing the name of the server to which 
   *		the request was sent
   */
  
  public String getServerName()
  {
    String serverName ;
    try {
      serverName = i_api.extract(SERVER_NAME);
    } catch(NativeStubException ex) {
      ex.printStackTrace();
      return null;
    }
    return serverName;
  }
  
  /**
   * Returns the port number to which the request was sent, or -1 if it
   * is not known.
   *
   * @return    an integer specifying the port number
   */
  
  public int getServerPort()
  {
    int serverPort;
    try {
      String port = i_api.extract(SERVER_PORT);
      serverPort = Integer.parseInt(port);
    } catch(NumberFormatException nfe) {
      return -1;
    } catch(NativeStubException ex) {
      ex.printStackTrace();
      return -1;
    }
    return serverPort;
  }
  
  /**
   * Returns the Internet Protocol (IP) address of the client 
   * that sent the request.
   *
   * @return    a String containing the IP address of the client 
   *		that sent the request
   */
  
  public String getRemoteAddr()
  {
    String IPHostAddr;
    try {
      IPHostAddr = i_api.extract(REMOTE_ADDR);
    } catch(NativeStubException ex) {
      ex.printStackTrace();
      return null;
    }
    return IPHostAddr;
  }
  
  /**
   * Returns the fully qualified name of the client that sent the request.
   *
   * @return    a String containing the fully qualified name of the client.
   */
  
  public String getRemoteHost()
  {
    String IPHostName;
    try {
      IPHostName = i_api.extract(REMOTE_HOST);
    } catch(NativeStubException ex) {
      ex.printStackTrace();
      return null;
    }
    return IPHostName;
  }

  /**
   * Translates the given path to a real path on the server.
   */
  
  public String getRealPath(String path)
  {
    String translatedPath;
    try {
      translatedPath = i_api.translate(path);
    } catch(NativeStubException ex) {
      ex.printStackTrace();
      return null;
    }
    return translatedPath;
  }



  /**
   * The scheme of the request URL is not available; always returns null.
   *
   * @return    null
   */
  public String getScheme(){
    return null;
  }

  
  //returns the values of the named parameter, or null if it does not exist
  public String[] getParameterValues(String parm)
  {
    if (i_parms==null) loadParameters();
    
    if (parm==null) return null;
    
    String val = (String)i_parms.get(parm);
    if (val==null) return null;
        
    return new String[] { val };
  }

  /**
    The getInputStream obtains the DominoServletInputStream which is used to read
    from the stream.
    
    @return ServletInputStream
    */

  public ServletInputStream getInputStream()
  {
    // One stream per request, so the buffered body is read from the native API only once.
    if (i_inStr==null)
      i_inStr = new DominoServletInputStream(i_api);
    return i_inStr;
  }

  //Creates an empty parameter table
    
  public void loadParameters()
  {
    // The table starts empty and nothing in this class fills it, so getParameter returns null for
    // every name.
    i_parms = new Hashtable();
  }

  /**
    getParamter looks up a named parameter and return its value
    
    @return String 
  */

  public String getParameter(String parm)
  {
    if (i_parms==null) loadParameters();
    
    if (parm==null) return null;
    
    return (String)i_parms.get(parm);
  }

  /**
    getParamterNames returns an enumerations of all the parameter names in the request.
    
    @return Enumeration of names
  */

  public Enumeration getParameterNames()
  {
    if (i_parms==null) loadParameters();
    return i_parms.keys();
  }

  /**
    getAttribute returns the value of an attribute on this request
    
    @return Object representing the attribute
  */
  public Object getAttribute( String name)
  {
    try {
      // Attribute names are passed straight through as native environment variable names.
      return i_api.extract(name);
    } catch(NativeStubException ex) {
      ex.printStackTrace();
      return null;
    }
  }

  /**
    close closes the stream that is open for reading
  */
  
  public void close()
    throws IOException
  {
    if (i_inStr!=null) i_inStr.close();
  }

  public BufferedReader getReader() throws IOException {
    // No charset is given, so the reader decodes with the platform default.
    return new BufferedReader(new InputStreamReader(getInputStream()));
  }

  public String getCharacterEncoding() {
    return null;
  }

  /**
    setAttribute stores an attribute on this request as a native variable
  */
  public void setAttribute(String name, Object o)
  {
    try {
      i_api.set(name, o.toString());
    } catch(NativeStubException ex) {
      ex.printStackTrace();
    }
  }

  public void removeAttribute(String name)
  {
    setAttribute(name, "");
  }

  /**
    The native variables cannot be listed, so no names are returned
  */
  public Enumeration getAttributeNames()
  {
    return new Vector().elements();
  }

  public Locale getLocale()
  {
    return Locale.getDefault();
  }

  public Enumeration getLocales()
  {
    Vector locales = new Vector();
    locales.addElement(getLocale());
    return locales.elements();
  }

  /**
    There is no dispatcher; always returns null
  */
  public RequestDispatcher getRequestDispatcher(String path)
  {
    return null;
  }

  public boolean isSecure()
  {
    return getProtocol().equals("https");
  }
}
