/*
 * Adapts servlet response calls to a native API: status codes, reason phrases and headers are
 * written through i_api.set, and each header is also kept under a lower-cased name in i_headers so
 * that containsHeader and addCookie can read it back. Cookies are turned into text and merged into
 * a single Set-Cookie header. The URL-encoding methods add the session id of the request linked by
 * setRequest, and they return the URL unchanged until that link exists. Native failures are
 * printed and not rethrown, so callers get no error signal.
 */
package lotus.domino.servlet;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Hashtable;
import java.util.Locale;
import java.util.TimeZone;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletResponse;

public class DominoHttpServletResponse
extends DominoServletResponse
implements HttpServletResponse
{
   DominoHttpServletResponse(NativeStubContext context)
   {
      super(context);
   }
   
   /**
    * Keys are lower-cased by setHeader, and each key holds the last value set for it.
    */
   protected Hashtable i_headers = new Hashtable();
   protected DominoHttpServletRequest i_request = null;
   
   public static final String HTTP_RESPONSE = "HTTP_RESPONSE";
   public static final String HTTP_REASON   = "HTTP_REASON";


   /**
    * Builds one cookie attribute, for example ("path", "/") gives "; path=/"; a null value gives
    * "" so that the attribute is left out.
    */
   private String attrAndValue(String attrName, String attrValue)
   {
	  if (attrValue == null) return "";
	  StringBuffer temp = new StringBuffer("; ");
	  temp.append(attrName);
	  temp.append("=");
	  temp.append(attrValue);
	  return temp.toString();
   }
   
   /**
    * Writes only the name, value, path and domain, for example "SessionID=ABC; path=/"; other
    * cookie fields such as version are not written. A second cookie is appended to the first after
    * ", ".
    */
   public void addCookie(Cookie c)
   {
	  String cookieHeader = new StringBuffer(String.valueOf(c.getName())).append("=").
		 append(c.getValue()).toString();
	  cookieHeader = new StringBuffer(cookieHeader).
		 append(attrAndValue("path", c.getPath())).toString();
	  String value = new StringBuffer(cookieHeader).
		 append(attrAndValue("domain", c.getDomain())).toString();
	  // the native API keeps one value a header, so the response's cookies share one Set-Cookie
	  String previous = (String) i_headers.get("set-cookie");
	  // The earlier value is looked up under "set-cookie" because setHeader stores keys in lower
	  // case.
	  setHeader("Set-Cookie", previous == null ? value : previous + ", " + value);
   }
   
   /**
    * Sets the status line and the native return code to the same code, using the caller's reason
    * text.
    */
   public void setStatus(int sc, String s)
   {
      try
      {
         i_api.set(HTTP_RESPONSE, Integer.toString(sc));
         i_api.set(HTTP_REASON, s);
         i_api.setReturnCode(sc);
      }
      catch (NativeStubException ex)
      {
         ex.printStackTrace();
      }
   }
   
   public void setStatus(int sc)
   {
      try
      {
         i_api.set(HTTP_RESPONSE, Integer.toString(sc));
         // Takes the reason text from the fixed table in getReasonText.
         i_api.set(HTTP_REASON, getReasonText(sc));
         i_api.setReturnCode(sc);
      }
      catch (NativeStubException ex)
      {
         ex.printStackTrace();
      }
   }
   
   /**
    * Codes not listed in the table, such as 306 or 416, give "Unknown".
    */
   private static String getReasonText(int sc)
   {
      switch (sc)
      {
      case 100:
         return "Continue";
      
      case 101:
         return "Switching Protocols";
         
      case 200:
         return "OK";
         
      case 201:
         return "Created";
         
      case 202:
         return "Accepted";
         
      case 203:
         return "Non-Authoratative Information";
         
      case 204:
         return "No Content";
         
      case 205:
         return "Reset Content";
         
      case 206:
         return "Partial Content";
         
      case 300:
         return "Multiple Choices";
         
      case 301:
         return "Moved Permanently";
         
      case 302:
         return "Moved Temporarily";
         
      case 303:
         return "See Other";
         
      case 304:
         return "Not Modified";
         
      case 305:
         return "Use Proxy";
         
      case 307:
         return "Temporary Redirect";
         
      case 400:
         return "Bad Request";
         
      case 401:
         return "Unauthorized";
         
      case 403:
         return "Forbidden";
         
      case 404:
         return "Not Found";
         
      case 405:
         return "Method Not Allowed";
         
      case 406:
         return "Not Acceptable";
         
      case 407:
         return "Proxy Authorization Required";
         
      case 408:
         return "Request Timeout";
         
      case 409:
         return "Conflict";
         
      case 410:
         return "Gone";
         
      case 411:
         return "Length Required";
         
      case 412:
         return "Precondition Failed";
         
      case 413:
         return "Request Entity Too Large";
         
      case 414:
         return "Request-URI Too Large";
         
      case 415:
         return "Unsupported Media Type";
         
      case 500:
         return "Internal Server Error";
         
      case 501:
         return "Not Implemented";
         
      case 502:
         return "Bad Gateway";
         
      case 503:
         return "Service Unavailable";
         
      case 504:
         return "Gateway Time-out";
         
      case 505:
         return "HTTP Version not supported";
         
      default:
        return "Unknown";
      }
   }
   
   public void setHeader(String name, String value)
   {
      try
      {
         // The map entry is stored before the native call, so containsHeader reports the header
         // even if i_api.set throws. The native name keeps the caller's case, for example
         // "Content-Length" becomes "HTTP_Content-Length".
         i_headers.put(name.toLowerCase(), value);
         i_api.set("HTTP_"+name, value);
      }
      catch (NativeStubException ex)
      {
         ex.printStackTrace();
      }
   }
   
   /**
    * Sees only headers set through this object, and matches names regardless of case.
    */
   public boolean containsHeader(String name)
   {
      if (i_headers.get(name.toLowerCase()) == null)
      return false;
      else
      return true;
   }
   
   public void setIntHeader(String name, int value)
   {
      setHeader(name, Integer.toString(value));
   }
   
   public void setDateHeader(String name, long millisecs)
   {
      // Lower-casing here means the native name is also lower case, for example "HTTP_expires".
      name = name.toLowerCase();
      Date d = new Date(millisecs);
      // Uses the RFC 1123 form in GMT, for example 0 ms gives "Thu, 01 Jan 1970 00:00:00 GMT".
      DateFormat f = new SimpleDateFormat("EEE',' dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
      f.setTimeZone(TimeZone.getTimeZone("GMT"));
      setHeader(name, f.format(d));
      }
   
      public void setContentLength(int i) {
              setHeader("Content-Length", (new Integer(i)).toString());
      }
   
         public void setContentLength(String s) {
                 setHeader("Content-Type", s);
         }
   
         public void sendError(int sc, String s) throws IOException {
                 setStatus(sc, s);
         }
   
         public void sendError(int sc) throws IOException {
                 setStatus(sc);
         }
   
         /**
          * Sets status 302 with the reason "Moved Temporarily" and passes the location on exactly
          * as given.
          */
         public void sendRedirect(String location) throws IOException {
                 setStatus(SC_MOVED_TEMPORARILY);
                 setHeader("Location", location);
         }

   
   /**
    * Adds the id only when the request did not get it from a cookie. For example, "/a" with id ABC
    * gives "/a?SessionID=ABC", and "/a?x=1" gives "/a?x=1&SessionID=ABC". Calling
    * getRequestedSessionId can make the request parse its parameters and cookies.
    */
   public String encodeUrl(String url)
   {
	  if (i_request == null) return new String(url);
	  if (i_request.isRequestedSessionIdFromCookie()) return new String(url);
	  String sessId = i_request.getRequestedSessionId();
	  if (sessId == null) return new String(url);
	 
	  if (url.indexOf('?') == -1)
		 return
			new StringBuffer(url).append('?').append(DominoHttpServletRequest.SESSION_ID).append('=').append(sessId).toString();
	  else
		 return
			new StringBuffer(url).append('&').append(DominoHttpServletRequest.SESSION_ID).append('=').append(sessId).toString();
  }
   
  /**
   * Only absolute URLs whose host matches the request's server name, ignoring case, are encoded.
   */
  public String encodeRedirectUrl(String url) {
	  // only URLs pointing to this server get the session id
	  if (i_request == null) return (new String(url));
	  String host = hostOf(url);
	  if (host == null || !host.equalsIgnoreCase(i_request.getServerName())) return (new String(url));
	  return encodeUrl(url);
  }

  /**
   * A relative URL such as "/a" makes the URL constructor throw, so it returns null and the caller
   * leaves that URL unchanged.
   */
  private static String hostOf(String url) {
	  try { return new URL(url).getHost(); }
	  catch (MalformedURLException ex) { return null; }
  }

  public String encodeURL(String url) { return encodeUrl(url); }

  public String encodeRedirectURL(String url) { return encodeRedirectUrl(url); }

  /**
   * Replaces any earlier value rather than adding a second one, because setHeader overwrites the
   * stored value.
   */
  public void addHeader(String name, String value) { setHeader(name, value); }

  public void addIntHeader(String name, int value) { setIntHeader(name, value); }

  public void addDateHeader(String name, long date) { setDateHeader(name, date); }

	/// Internal use things here

	public void setRequest(DominoHttpServletRequest request) { i_request = request; }

}
