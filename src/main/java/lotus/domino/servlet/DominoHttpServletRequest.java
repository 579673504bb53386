package lotus.domino.servlet;

import java.io.IOException;
import java.security.Principal;
import java.security.SecureRandom;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Random;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpUtils;

public class DominoHttpServletRequest extends DominoServletRequest implements HttpServletRequest
{
   
   private Hashtable      headers;    
   
   private String			i_sessionId;
   private DominoHttpServletResponse i_response = null;
   private boolean        i_sessionIdFromURL;
   private boolean        i_sessionIdFromCookie;

   public static final String AUTH_TYPE = "AUTH_TYPE";
   public static final String PATH_INFO = "PATH_INFO";
   public static final String PATH_TRANSLATED = "PATH_TRANSLATED";
   public static final String REQUEST_METHOD = "REQUEST_METHOD";
   public static final String REMOTE_USER = "REMOTE_USER";
   public static final String REQHDR = "REQHDR";
   public static final String SCRIPT_NAME = "SCRIPT_NAME";
   public static final String URI = "URI";

   public static final String  SESSION_ID  = "SessionID";

   public DominoHttpServletRequest(NativeStubContext context)
   {
      super(context);
      i_sessionId = null;
      i_sessionIdFromURL = false;
      i_sessionIdFromCookie = false;
      parseHeaders();
   }

   public Cookie[] getCookies()
   {
      String cookieString = getHeader("Cookie");
      if (cookieString == null)
         return null;
      Cookie[] cookies = null;
      Vector cookieVector = new Vector();
      parseCookieString(cookieString, cookieVector);
      if (cookieVector.size() > 0)
      {
         cookies = new Cookie[cookieVector.size()];
         for (int i = 0; i < cookieVector.size(); i++)
         {
            cookies[i] = (Cookie) cookieVector.elementAt(i);
         }
         return cookies;
      }
      return cookies;
   }

   /**
    * Parses a Cookie header into Cookie objects.
    * The $version, $path and $domain attributes apply to the preceding cookie.
    */
   private static void parseCookieString(String cookie, Vector out)
   {
      Cookie c = null;
      StringTokenizer n_v, attributes = new StringTokenizer(cookie, ",;");
      while (attributes.hasMoreTokens())
      {
         int version = 0;
         String name, value = null;
         n_v = new StringTokenizer(attributes.nextToken(), "=");
         name = n_v.nextToken().trim();
         if (n_v.hasMoreTokens())
            value = n_v.nextToken("").substring(1).trim();
         if (name.equalsIgnoreCase("$version"))
         {
            String v = (value == null) ? "" : value.replace('"', ' ').trim();
            try
            {
               version = Integer.parseInt(v);
            }
            catch (NumberFormatException e)
            {
               version = 0;
            }
            if (c != null)
               c.setVersion(version);
         }
         if (!name.startsWith("$"))
         {
            c = new Cookie(name, value);
            c.setVersion(version);
            out.addElement(c);
         }
         else
         {
            if (name.equalsIgnoreCase("$path") && c != null)
               c.setPath(value);
            else if (name.equalsIgnoreCase("$domain") && c != null)
               c.setDomain(value);
         }
      }
   }

   private void parseHeaders()
   {
      try
      {
         String h = NativeStub.extract(REQHDR);
         if (h == null)
         {
            headers = new Hashtable();
            return;
         }
         String name;
         String value;
         StringTokenizer parser = new StringTokenizer(h, "\r\n");
         parser.countTokens();
         headers = new Hashtable();
         while (parser.hasMoreTokens())
         {
            String line = parser.nextToken();
            int colon = line.indexOf(": ");
            name = line.substring(0, colon).toUpperCase();
            value = line.substring(colon + 2);
            headers.put(name, value);
         }
      }
      catch (Exception ex)
      {
         ex.printStackTrace();
      }
   }

   public String getMethod()
   {
      try
      {
         return (i_api.extract(REQUEST_METHOD));
      }
      catch (NativeStubException ex)
      {
         ex.printStackTrace();
         return null;
      }
   }

   public String getRequestURI()
   {
      try
      {
         return (i_api.extract(URI));
      }
      catch (NativeStubException ex)
      {
         ex.printStackTrace();
         return null;
      }
   }

   public String getServletPath()
   {
      try
      {
         return (i_api.extract(SCRIPT_NAME));
      }
      catch (NativeStubException ex)
      {
         ex.printStackTrace();
         return null;
      }
   }

   public String getPathInfo()
   {
      try
      {
         return (i_api.extract(PATH_INFO));
      }
      catch (NativeStubException ex)
      {
         ex.printStackTrace();
         return null;
      }
   }

   public String getPathTranslated()
   {
      try
      {
         return (i_api.extract(PATH_TRANSLATED));
      }
      catch (NativeStubException ex)
      {
         ex.printStackTrace();
         return null;
      }
   }

   public String getQueryString()
   {
      try
      {
         return (i_api.extract("QUERY_STRING"));
      }
      catch (NativeStubException ex)
      {
         ex.printStackTrace();
         return null;
      }
   }

   public String getRemoteUser()
   {
      try
      {
         return (i_api.extract(REMOTE_USER));
      }
      catch (NativeStubException ex)
      {
         ex.printStackTrace();
         return null;
      }
   }

   public String getScheme()
   {
      String retStr = getProtocol();
      if (retStr == null)
         return "http";
      return retStr;
   }

   public String[] getParameterValues(String name)
   {
      if (i_parms == null)
         loadParameters();
      return (String[]) i_parms.get(name);
   }

   public String getAuthType()
   {
      try
      {
         return (i_api.extract(AUTH_TYPE));
      }
      catch (NativeStubException ex)
      {
         ex.printStackTrace();
         return null;
      }
   }

   /**
    * Parses the request parameters: from the body for POST,
    * otherwise from the query string.
    */
   public void loadParameters()
   {
      String methodText = getMethod().toUpperCase();
      String p;
      try
      {
         if (methodText.equals("POST"))
         {
            if (i_inStr == null)
               i_inStr = getInputStream();
            byte[] b = new byte[i_inStr.available()];
            i_inStr.read(b, 0, b.length);
            p = new String(b);
         }
         else
            p = getQueryString();
         if (p == null)
            p = "";
         i_parms = HttpUtils.parseQueryString(p);
         return;
      }
      catch (IOException ex)
      {
         ex.printStackTrace();
      }
   }
   public String getParameter(String name)
   {
      Object v = null;
      if (i_parms == null)
      {
         loadParameters();
      }
      if (i_parms != null)
      {
         v = (String[]) i_parms.get(name);
         if (v == null)
            return null;
         String retStr = "";
         for (int i = 0; i < ((String[]) v).length; i++)
         {
            if (!retStr.equals(""))
                  retStr += ",";
            retStr += ((String[]) v)[i];
         }
         return retStr;
      }
      return null;
   }

   public String getHeader(String name)
   {
      if (name == null)
         return null;
      return (String) headers.get(name.toUpperCase());
   }

   public int getIntHeader(String name)
   {
      if (name == null)
         return -1;
      try
      {
         String s = (String) headers.get(name.toUpperCase());
         if (s == null)
            return -1;
         return Integer.parseInt(s);
      }
      catch (NumberFormatException nfe)
      {
         return -1;
      }
   }

   public long getDateHeader(String name)
   {
      try
      {
         String s = (String) headers.get(name.toUpperCase());
         if (s == null)
            return -1;
         return Date.parse(s);
      }
      catch (IllegalArgumentException iae)
      {
         return -1;
      }
      catch (Exception exc)
      {
         return -1;
      }
   }

   public Enumeration getHeaderNames()
   {
      if (headers != null)
         return headers.keys();
      return null;
   }

	public HttpSession getSession(boolean create)
	{
		Date date;							// time
		String timeHex;				// time in hex
		String rand;						// random number
		Cookie c;							// SessionID cookie

		// get session id, if wasn't fetched before
		getRequestedSessionId();
		
		// create new session id and set it in cookie, if set to true and no registered sessionId
		if (create)
		{
			if ((i_sessionId == null || ServletManager.getSessionContext().getSession(i_sessionId) == null) && i_response != null)
			{
				date		= new Date();
				timeHex	= Long.toHexString(date.getTime());
				rand		= Long.toHexString(c_randGenerator.nextLong());

				i_sessionId = new StringBuffer(timeHex.toUpperCase()).append(rand.toUpperCase()).toString();

				c = new Cookie(SESSION_ID, i_sessionId);
				c.setPath("/");
				try
				{
					i_response.addCookie(c);
				}
				catch (Exception e)
				{
					e.printStackTrace(System.err);
					return null;
				}
			}

			// if we already have sessionId (new one created, or a registered one received from request)
			// register it in context, and return the session object.
			if (i_sessionId != null && !i_sessionId.equals(""))
			{
				// register the session
				ServletManager.getSessionContext().registerSession(i_sessionId);
			}
		}

		if (i_sessionId == null)	// no proper sessionid and create == false
		{
			return null;
		}

		// return retrieved from the session context session object for the given sessionId.
		return ServletManager.getSessionContext().getSession(i_sessionId);
	}


	public String getRequestedSessionId()
	{
		if (i_sessionId==null)
		{
			i_sessionId = getSessionId();
		}

		return i_sessionId;
	}


	/**
		* Gets SessionID of the session.  If none, will return null.
		* @return SessionID
		*/
	private String getSessionId()
	{
		String sessId;			// value of SESSION_ID form parameter (if specified)
		String cookSessId = null;	// value of SESSION_ID cookie (if specified)
		Cookie[] cs = null;	

		// retrieve sessionid from the parameters
		sessId = getParameter(SESSION_ID);

		// retrieve sessionid from the cookies
		if ((cs = getCookies()) != null)
		{
			for (int i=0; i<cs.length; i++)
				if (cs[i].getName().equals(SESSION_ID))
				{
					cookSessId = cs[i].getValue();
					break;
				}
		}

		// set sessionid cookie flag, if found:
		i_sessionIdFromURL = sessId!=null;
		i_sessionIdFromCookie = cookSessId!=null;

		// sessionId from the URL has a priority over the sessionId from the cookies
		return sessId==null ? cookSessId : sessId;
	}

	/**
		* Checks if requested sessionId is valid
		* @return always true
		*/
	public boolean isRequestedSessionIdValid()
	{
		return true;
	}


	/**
		* Checks if requested sessionId is from cookie.
		* @return true if requested session id is from cookie
		*/
	public boolean isRequestedSessionIdFromCookie()  { return i_sessionIdFromCookie; }


	/**
		* Checks if requested sessionId is from URL.
		* @return true if requested session id is from URL
		*/
	public boolean isRequestedSessionIdFromUrl()  { return i_sessionIdFromURL; }

	public boolean isRequestedSessionIdFromURL()  { return isRequestedSessionIdFromUrl(); }

	public HttpSession getSession()  { return getSession(true); }

	/**
		* Servlets run at the root of the server.
		* @return the empty string
		*/
	public String getContextPath()  { return ""; }

	public Enumeration getHeaders(String name)
	{
		Vector values = new Vector();
		String value = getHeader(name);
		if (value != null)
			values.addElement(value);
		return values.elements();
	}

	public Principal getUserPrincipal()
	{
		final String user = getRemoteUser();
		if (user == null)
			return null;
		return new Principal()
		{
			public String getName() { return user; }
		};
	}

	/**
		* The server knows no roles.
		* @return always false
		*/
	public boolean isUserInRole(String role)  { return false; }


	/// Private attributes

	static private Random c_randGenerator = new SecureRandom();
	
	/// Internal use methods:
	public void setResponse(DominoHttpServletResponse response)
	{
		i_response = response;
	}
}
