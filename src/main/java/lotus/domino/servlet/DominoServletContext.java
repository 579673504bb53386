package lotus.domino.servlet;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.servlet.RequestDispatcher;
import javax.servlet.Servlet;
import javax.servlet.ServletContext;

/**
   This class implements the ServletContext object that
   the servlet runner passes to the servlet engine
   during servlet initialization.
   The servlet engine makes use of this object
   to obtain name value pairs for servlet initialization,
   obtain ServletContext for information including getRealPath(),
   and for logging functions such as log().
   This ServletContext is passed to servlet engine via the ServletConfig.
*/
public class DominoServletContext implements ServletContext
{

  /**
   * Example: "Domino 5.0" becomes "Domino/5.0", and "Lotus Domino 5.0" becomes "Lotus Domino/5.0".
   * Only the last space is replaced.
   */
  private String i_server;
  private Hashtable i_servlets;
  /**
   * Held by reference and must be non-null, or every attribute method throws.
   */
  private Hashtable i_attributes;
  
  /**
     Construct a ServletContext object.
     serverInfo is used for getServerInfo(); its last space is replaced by a slash.
     errorLogFilename is not used.
   */
  public DominoServletContext(Hashtable servlets, String serverInfo, String errorLogFilename, Hashtable attributes)
  {
     i_servlets = servlets;
     i_attributes = attributes;
     // serverInfo must not be null.
     int pos = serverInfo.lastIndexOf(' ');
     if(pos == -1) 
        i_server = serverInfo;
     else
        i_server = new StringBuffer(serverInfo.substring(0,pos)).append('/').append(
            serverInfo.substring(pos+1)).toString();
  }

  /**
     Get the specified object.
     @param name the key for the object to retrieve.
     @return the attribute value, or null if not found
   */
  public Object getAttribute(String name)
  {
     return i_attributes.get(name);
  }
  

  public Enumeration getAttributeNames()
  {
     return i_attributes.keys();
  }

  public void setAttribute(String name, Object object)
  {
     i_attributes.put(name, object);
  }

  public void removeAttribute(String name)
  {
     i_attributes.remove(name);
  }

  /**
     There is one context for the whole server.
   */
  public ServletContext getContext(String uripath)
  {
     return this;
  }

  /**
     The context has no initialization parameters of its own.
   */
  public String getInitParameter(String name)
  {
     return null;
  }

  public Enumeration getInitParameterNames()
  {
     // An empty enumeration, not null.
     return new Vector().elements();
  }

  public int getMajorVersion()
  {
     // Reports Servlet API 2.2.
     return 2;
  }

  public int getMinorVersion()
  {
     return 2;
  }

  /**
     There is no dispatcher; these return null.
   */
  public RequestDispatcher getRequestDispatcher(String path)
  {
     return null;
  }

  public RequestDispatcher getNamedDispatcher(String name)
  {
     return null;
  }

  /**
     Get the file that a path translates to.
     @return its URL, or null if the path cannot be translated.
   */
  public URL getResource(String path) throws MalformedURLException
  {
     String real = getRealPath(path);
     if (real == null)
        return null;
     // A file URL with an empty host, built from the translated path.
     return new URL("file", "", real);
  }

  /**
   * Returns null both when the path cannot be translated and when the file cannot be opened. The
   * caller must close the stream.
   */
  public InputStream getResourceAsStream(String path)
  {
     String real = getRealPath(path);
     if (real == null)
        return null;
     try
     {
        return new FileInputStream(real);
     }
     catch (IOException ex)
     {
        return null;
     }
  }

  /**
    writes a string followed by a stack trace to standard output.
   */
  public void log(String str, Throwable t)
  {
    // t must not be null; the message is written before the trace.
    log(str);
    t.printStackTrace(System.out);
  }

  /**
     Add a servlet to the servlets Hashtable.
     @param servlet, the servlet to add
     @param name, the name of the servlet.
   */
  public void putServlet(Servlet servlet,String name)
  {
     // A servlet added under an existing name replaces the earlier one. Hashtable rejects a null
     // name or servlet.
     i_servlets.put(name,servlet);
  }

  /**
     Get the named servlet.
     @param name the name of the servlet to retrieve.
     @return the servlet (or null if not found)
   */
  public Servlet getServlet(String name)
  {
     return (Servlet)i_servlets.get(name);
  }

  /**
     Get all the servlets in this servlet context.
     @return the servlets' Enumeration
   */
  public Enumeration getServlets()
  {
     return i_servlets.elements();
  }
  
  /**
     Get the names of all the servlets in this context.
     @return the servlets' names Enumeration
   */
  public Enumeration getServletNames()
  {
     return i_servlets.keys();
  }

  /**
    removes the specified servlet from the servlet context.
    @param name the name of the servlet to remove.
   */
  public void removeServlet(String name)
  {
    i_servlets.remove(name);
  }

  /**
    writes a string to standard output.
    @string to be written.
   */
  public void log(String str)
  {
    // Goes to standard output, not to a log file.
    System.out.println(str);
  }
  /**
    writes a string followed by a stack trace to standard output.
    @string to be written.
    @Throwable: the stack trace
   */
  public void log(Exception ex, String str)
  {
    log(str);
    ex.printStackTrace(System.out);
  }

  /**
    Does nothing.
   */
  public void closeServletLog()
  {
  }
  /**
     Get the server info name and version. This name (e.g. Domino 5.0) is the server name
     followed by version information. The name and version are separated by a
     forward slash (/) character.
     @return the info string of the server.
   */
  public String getServerInfo()
  {
    return i_server;
  }
  /**
     Translate a path into a real path.
     @return the translated path, or null if it cannot be translated.
  */
  public String getRealPath(String path)
  {
     try
     {
        // Null means the stub could not translate the path.
        return NativeStub.translate(path);
     }
     catch (NativeStubException ex)
     {
        return null;
     }
  }
  
  /**
     Get the mime type for this context based on file name.
     @return the mime type.
  */
  public String getMimeType(String name)
  {
    // The lookup uses the text after the last dot and is case-sensitive. "a.JPG" and "a.jpg" both
    // match, but "a.Jpg" gives null. "a.tar.gz" uses "gz".
    int pos = name.lastIndexOf('.');
    String key;
    // A name with no dot uses the key " ", which maps to text/plain. A name ending in a dot uses
    // "" and gives null.
    if( pos < 0 )
       key = new String(" ");
    else
       key = name.substring(pos+1);
    return (String)table.get(key);
  }
  
  /**
   * Keys match case exactly, which is why upper-case forms are listed as separate entries.
   */
  static Hashtable table;
  static
  {
	 table = new Hashtable();
     table.put("ai", "application/postscript");
     table.put("aiff", "audio/x-aiff");
     table.put("aifc", "audio/x-aiff");
     table.put("aif", "audio/x-aiff");
     table.put("au", "audio/basic");
     table.put("asm", "text/x-asm");
     table.put("bcpio", "application/x-bcpio");
     table.put("bin", "application/octet-stream");
     table.put("bmp", "image/bmp");
     table.put("bsh", "application/x-bsh");
     table.put("CCAD", "application/clariscad");
     table.put("cdf", "application/x-netcdf");
     table.put("class", "application/octet-stream");
     table.put("cpio", "application/x-cpio");
     table.put("csh", "application/x-csh");
     table.put("DRW", "application/drafting");
     table.put("dwg", "application/acad");
     table.put("DWG", "application/acad");
     table.put("dvi", "application/x-dvi");
     table.put("dxf", "application/dxf");
     table.put("DXF", "application/dxf");
     table.put("eps", "application/postscript");
     table.put("gtar", "application/x-gtar");
     table.put("hdf", "application/x-hdf");
     table.put("html", "text/html");
     table.put("htm", "text/html");
     table.put("htmls", "text/x-ssi-html");
     table.put("ief", "image/ief");
     table.put("igs", "application/iges");
     table.put("iges", "application/iges");
     table.put("jpg", "image/jpeg");
     table.put("JPG", "image/jpeg");
     table.put("JPE", "image/jpeg");
     table.put("jpe", "image/jpeg");
     table.put("JPEG", "image/jpeg");
     table.put("jpeg", "image/jpeg");
     table.put("ksh", "application/x-ksh");
     table.put("latex", "application/x-latex");
     table.put("IGS", "application/iges");
     table.put("IGES", "application/iges");
     table.put("lwp", "application/x-wordpro");
     table.put("list", "text/plain");
     table.put("lst", "text/plain");
     table.put("man", "application/x-troff-man");
     table.put("me", "application/x-troff-me");
     table.put("mime", "www/mime");
     table.put("mjpg", "video/x-motion-jpeg");
     table.put("MPG", "video/mpeg");
     table.put("mpg", "video/mpeg");
     table.put("MPE", "video/mpeg");
     table.put("mpe", "video/mpeg");
     table.put("MPEG", "video/mpeg");
     table.put("mpeg", "video/mpeg");
     table.put("ms", "application/x-troff-ms");
     table.put("nc", "application/x-netcdf");
     table.put("oda", "application/oda");
     table.put("pcl", "application/x-pcl");
     table.put("pdf", "application/pdf");
     table.put("pnm", "image/x-portable-anymap");
     table.put("pbm", "image/x-portable-bitmap");
     table.put("pgm", "image/x-portable-graymap");
     table.put("ppm", "image/x-portable-pixmap");
     table.put("pre", "application/x-freelance");
     table.put("prz", "application/x-freelance");
     table.put("prs", "application/x-freelance");
     table.put("prt", "application/pro_eng");
     table.put("PRT", "application/pro_eng");
     table.put("PS", "application/postscript");
     table.put("ps", "application/postscript");
     table.put("roff", "application/x-troff");
	 table.put("rtf","application/x-rtf");
     table.put("ras", "image/cmu-raster");
     table.put("rgb", "image/x-rgb");
     table.put("set", "application/set");
     table.put("SET", "application/set");
     table.put("sh", "application/x-sh");
     table.put("shar", "application/x-shar");
     table.put("snd", "audio/basic");
     table.put("SOL", "application/solids");
     table.put("src", "application/x-wais-source");
     table.put("stp", "application/STEP");
     table.put("STP", "application/STEP");
     table.put("step", "application/STEP");
     table.put("STEP", "application/STEP");
     table.put("stl", "application/SLA");
     table.put("STL", "application/SLA");
     table.put("sv4cpio", "application/x-sv4cpio");
     table.put("sv4crc", "application/x-sv4crc");
     table.put("t", "application/x-troff");
     table.put("tcl", "application/x-tcl");
     table.put("tex", "application/x-tex");
     table.put("texi", "application/x-texinfo");
     table.put("texinfo", "application/x-texinfo");
     table.put("tif", "image/tiff");
     table.put("tiff", "image/tiff");
     table.put("tr", " application/x-troff");
     table.put("uil", "text/x-uil");
     table.put("unv", "application/i-deas");
     table.put("UNV", "application/i-deas");
     table.put("uu", "text/x-uuencode");
     table.put("vda", "application/vda");
     table.put("VDA", "application/vda");
     table.put("wk1", "application/x-123");
     table.put("wav", "audio/x-wav");
     table.put("gif", "image/gif");
     table.put("xbm", "image/x-xbitmap");
     table.put("xpm", "image/x-xpixmap");
     table.put("xwd", "image/x-xwindowdump");
     table.put("shtml", "text/x-ssi-html");
     table.put("c", "text/plain");
     table.put("h", "text/plain");
     table.put("C", "text/plain");
     table.put("cc", "text/plain");
     table.put("hh", "text/plain");
     table.put("java", "text/plain");
     table.put("m", "text/plain");
     table.put("f90", "text/plain");
     table.put("txt", "text/plain");
	 table.put("rtx", "text/richtext");
     table.put("tsv", "text/tab-separated-values");
     table.put("etx", "text/x-setext");
	 table.put("qt", "video/quicktime");
     table.put("mov", "video/quicktime");
     table.put("avi", "video/x-msvideo");
     table.put("movie"," video/x-sgi-movie");
	 table.put("gz", "multipart/x-gzip");
     table.put("zip", "multipart/x-zip");
	 table.put("tar", "multipart/x-tar");
	 table.put("ustar", " multipart/x-ustar");
	 table.put("cxx", "text/plain");
     table.put("for", "text/plain");
	 table.put("mar", "text/plain");
	 table.put("log", "text/plain");
	 table.put("com", "text/plain");
	 table.put("sdml", "text/plain");
     table.put("def", "text/plain");
	 table.put("conf", "text/plain");
	 // The key used for names without an extension.
	 table.put(" ", "text/plain");
  }

}
