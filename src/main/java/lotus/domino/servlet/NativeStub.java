package lotus.domino.servlet;

import java.util.Hashtable;

//-----------------------------------------------------------------
// Program   : NativeStub
// Function  : Bridges servlet calls to the native HTTP server
//             library (jvwrap).
//-----------------------------------------------------------------

public class NativeStub
{
	// These provide "More" Status Codes for an HTTP response
	public static final int HTTP_NOACTION                   = 0;
	/**
	 * The constants from here to HTTP_BAD_VERSION use the standard HTTP status code numbers.
	 */
	public static final int HTTP_CONTINUE                   = 100;
	public static final int HTTP_SWITCHING_PROTOCOLS        = 101;
	public static final int HTTP_OK                         = 200;
	public static final int HTTP_CREATED                    = 201;
	public static final int HTTP_ACCEPTED                   = 202;
	public static final int HTTP_NON_AUTHORITATIVE          = 203;
	public static final int HTTP_NO_CONTENT                 = 204;
	public static final int HTTP_RESET_CONTENT              = 205;
	public static final int HTTP_PARTIAL_CONENT             = 206;
	public static final int HTTP_MULTIPLE_CHOICES           = 300;
	public static final int HTTP_MOVED_PERMANENTLY          = 301;
	public static final int HTTP_MOVED_TEMPORARILY          = 302;
	public static final int HTTP_SEE_OTHER                  = 303;
	public static final int HTTP_NOT_MODIFIED               = 304;
	public static final int HTTP_USE_PROXY                  = 305;
	public static final int HTTP_TEMPORARY_REDIRECT         = 307;
	public static final int HTTP_BAD_REQUEST                = 400;
	public static final int HTTP_UNAUTHORIZED               = 401;
	public static final int HTTP_FORBIDDEN                  = 403;
	public static final int HTTP_NOT_FOUND                  = 404;
	public static final int HTTP_METHOD_NOT_ALLOWED         = 405;
	public static final int HTTP_NOT_ACCEPTABLE             = 406;
	public static final int HTTP_PROXY_UNAUTHORIZED         = 407;
	public static final int HTTP_REQUEST_TIMEOUT            = 408;
	public static final int HTTP_CONFLICT                   = 409;
	public static final int HTTP_GONE                       = 410;
	public static final int HTTP_LENGTH_REQUIRED            = 411;
	public static final int HTTP_PRECONDITION_FAILED        = 412;
	public static final int HTTP_ENTITY_TOO_LARGE           = 413;
	public static final int HTTP_URI_TOO_LONG               = 414;
	public static final int HTTP_BAD_MEDIA_TYPE             = 415;
	public static final int HTTP_SERVER_ERROR               = 500;
	public static final int HTTP_NOT_IMPLEMENTED            = 501;
	public static final int HTTP_BAD_GATEWAY                = 502;
	public static final int HTTP_SERVICE_UNAVAILABLE        = 503;
	public static final int HTTP_GATEWAY_TIMEOUT            = 504;
	public static final int HTTP_BAD_VERSION                = 505;

	// These provide NativeStub-specific return codes.

	public static final int HTTPD_UNSUPPORTED           = -1;
	/**
	 * Return codes of the native calls. Only HTTPD_SUCCESS counts as success; most wrappers raise
	 * other codes as NativeStubException.
	 */
	public static final int HTTPD_SUCCESS               = 0;
	public static final int HTTPD_FAILURE               = 1;
	public static final int HTTPD_INTERNAL_ERROR        = 2;
	public static final int HTTPD_PARAMETER_ERROR       = 3;
	public static final int HTTPD_STATE_CHECK           = 4;
	public static final int HTTPD_READ_ONLY             = 5;
	public static final int HTTPD_BUFFER_TOO_SMALL      = 6;
	public static final int HTTPD_AUTHENTICATE_FAILED   = 7;
	public static final int HTTPD_EOF                   = 8;
	public static final int HTTPD_ABORT_REQUEST         = 9;
	public static final int HTTPD_REQUEST_SERVICED      = 10;
	public static final int HTTPD_RESPONSE_ALREADY_COMPLETED = 11;
	
	public static final int HTTPD_MISSING_HANDLE        = 25;
	public static final int HTTPD_EXPIRED_HANDLE        = 26;

	// This is where we stow the attribute table.
	//
	public static Hashtable i_attributeTable;
	
	// Load in the Dynamic Link Library
	static
	{
		String prefix = null;
		String suffix = "";
		String os = System.getProperty("os.name");
		String ar = System.getProperty("os.arch");
		String osName = os.toUpperCase();
		String osArch = ar.toUpperCase();
		

		try
		{
			// The table is created before the library is loaded, so the attribute methods work
			// even if loading fails.
			i_attributeTable = new Hashtable();

			// The library name is prefix + "jvwrap" + suffix, e.g. "njvwrap" on x86 Windows NT and
			// "jvwrap_r" on AIX. System.loadLibrary adds the platform file name form.
			if (osName.equals("WINDOWS NT") || osName.equals("WINDOWS 95"))
			{
				if (osArch.equals("X86"))
					prefix = "n";
				else if (osArch.equals("ALPHA"))
					prefix = "a";
			}
			else if (osName.equals("WINDOWS"))
			{
				prefix = "_";
			}
			else if (osName.equals("OS/2"))
			{
				prefix = "i";
			}
			else if (osName.equals("AIX"))
			{
				prefix = "";
				suffix = "_r";
			}
			else if (osName.equals("SOLARIS"))
			{
				prefix = "";
			}
			else if (osName.equals("HPUX"))
			{
				prefix = "";
			}
			else
			{
				prefix = "";
			}

			// The prefix stays null only for Windows NT/95 on an arch other than X86 or ALPHA.
			if (prefix != null)
				System.loadLibrary(prefix+"jvwrap"+suffix);
			else
			{
				System.err.println("Could not load dll for "+osName);
				throw new NativeStubException(HTTPD_INTERNAL_ERROR);
			}

                }
                catch (Exception e)
                {
                    // Load failures caught here are only printed. The class still initializes, and
                    // its native methods then fail when called.
                    e.printStackTrace();
                }
        }

	// This retrieves the value of an attribute.  If the attribute
        // does not exist, it returns null.
        //
	public static String getAttribute(String name)
	{
		return((String)i_attributeTable.get(name));
	}

	// This returns the hashtable which contains all attributes.
	public static Hashtable getAttributeTable()
	{
		return(i_attributeTable);
	}

        // This adds or changes the value of an attribute.
        //
	public static void setAttribute(String name, String value)
	{
		i_attributeTable.put(name, value);
	}

	// Writes some number of bytes to the client HTTP response stream.
        // Null is disallowed.
        // Exceptions are thrown if IO error occurs.
        //
	public static void write(byte b[]) throws NativeStubException
	{
		int rc = 0;

		// Checked here so a null array fails before b.length is read or the native call is made.
		if (b == null) throw(new NullPointerException());
		rc = HTTPD_write(b, b.length);
		if (rc != HTTPD_SUCCESS) throw(new NativeStubException(rc));
	}

	// This is convenience method.  It simply converts str to a byte
        // array using the default character encoding and then calls the
        // write(byte[]) method.
        //
	public static void write(String str) throws NativeStubException
	{
		if (str == null) throw(new NullPointerException());
		// The string is encoded with the platform default charset.
		write(str.getBytes());
	}

	// Builds a string value for the given HTTP header or server variable.
        // Null is disallowed.
        // Exceptions are thrown if IO error occurs or Nil name.
        //
	public static String extract(String str) throws NativeStubException
	{
		int rc = HTTPD_BUFFER_TOO_SMALL;
		int i = 0;
		new String();
		int bufLen = 0;
		byte
                  bArrArg[] = new byte[0];

		if (str == null) throw(new NullPointerException());

		// The buffer grows by 512 bytes per try until the native side stops reporting it too
		// small. A 1500-byte value takes three calls: 512, 1024 and 1536.
		while (rc == HTTPD_BUFFER_TOO_SMALL)
		{
			bufLen = bufLen + 512;
			bArrArg = new byte[bufLen];
			rc = HTTPD_extract(str, bArrArg, bufLen);
		}
		if (rc == HTTPD_SUCCESS)
		{ 
			// The value ends at the first NUL byte, or at the buffer end if there is none, and is
			// decoded with the default charset.
			while (i < bufLen)
			{
				if (((char)bArrArg[i]) == (char)0) break;
				i++;
			}
			return(new String(bArrArg, 0, i));
		} else if (rc == HTTPD_PARAMETER_ERROR)
		{
			// For extract, HTTPD_PARAMETER_ERROR means the variable is absent; read treats that
			// null as "no body".
			return(null);
		} else
		{
			throw(new NativeStubException(rc));
		}
	}

	// Sets an HTTP output header.
        // This method should be invoked before any data is written to the
        // client HTTP response stream.  Null is disallowed.
        // Exceptions are thrown if IO error occurs or Nil name.
        //
	public static void set(String header, String value) throws NativeStubException
	{
		int rc = 0;
		
		// Both arguments must be non-null before reaching native code.
		if ((header == null) || (value == null)) throw(new NullPointerException());

		rc = HTTPD_set(header, value);
		if (rc != HTTPD_SUCCESS) throw (new NativeStubException(rc));
	}

	// Appends msg to the error log.
        //
	public static int log_error(String msg)
	{
		if (msg == null) throw(new NullPointerException());
		
		// The native return code is passed back, not raised.
		return(HTTPD_log_error(msg));
	}

	// Appends msg to the trace log.
        //
	public static int log_trace(String msg)
        {
                if (msg == null) throw(new NullPointerException());

                return(HTTPD_log_trace(msg));
        }

	// This reads all the input from the CGI.
        // It returnes a byte array containing all of the input that was read.
        //
	public static byte[] read() throws NativeStubException
	{
		String count = extract("CONTENT_LENGTH");
		if (count == null) return(null);            // no data

		// A non-numeric length throws NumberFormatException and a negative one is rejected. A zero
		// length gives an empty array.
		int contentLength = Integer.parseInt(count.trim());
		if (contentLength < 0) throw(new NativeStubException(HTTPD_PARAMETER_ERROR));
		byte[] ret = new byte[contentLength];
		// Only HTTPD_STATE_CHECK is raised; any other code returns the array as it is.
		int rc = HTTPD_read(ret,contentLength);

		if (rc == HTTPD_STATE_CHECK) throw(new NativeStubException(rc));

 		return(ret);
	}


	// Returns the URL path equivalent of the given platform-specific path.
        //
	public static String reverse_translate(String virtual_path) throws
                                                                        NativeStubException
	{
		int rc = HTTPD_BUFFER_TOO_SMALL;
		int i = 0;
		new String();
		int bufLen = 0;
		byte
		   bArrArg[] = new byte[0];

		if (virtual_path == null) throw(new NullPointerException());

		// Same 512-byte growth as extract. Here HTTPD_FAILURE, not HTTPD_PARAMETER_ERROR, maps to
		// null.
		while (rc == HTTPD_BUFFER_TOO_SMALL)
                {
			bufLen = bufLen + 512;
			bArrArg = new byte[bufLen];
			rc = HTTPD_reverse_translate(virtual_path, bArrArg, bufLen);
		}
		if (rc == HTTPD_SUCCESS)
                {
			while (i < bufLen)
			{
				if (((char)bArrArg[i]) == (char)0) break;
				i++;
			}
                        return(new String(bArrArg, 0, i));
                }else if (rc == HTTPD_FAILURE)
                { 
			return(null);
		} else
		{
			throw(new NativeStubException(rc));
		}
	}
	
	// Returns the platform-specific path equivalent of the given URL path.
	//
	public static String translate(String virtual_path) throws 
  										NativeStubException
	{
		int rc = HTTPD_BUFFER_TOO_SMALL;
		int i = 0;
		new String();
		int bufLen = 0;
		byte
		   bArrArg[] = new byte[0];

		if (virtual_path == null) throw(new NullPointerException());

		// Same 512-byte growth as extract; HTTPD_FAILURE maps to null.
		while (rc == HTTPD_BUFFER_TOO_SMALL)
		{
			bufLen = bufLen + 512;
			bArrArg = new byte[bufLen];
			rc = HTTPD_translate(virtual_path, bArrArg, bufLen);

		}
		if (rc == HTTPD_SUCCESS)
		{ 
			while (i < bufLen)
			{
				if (((char)bArrArg[i]) == (char)0) break;
				i++;
			}
			return(new String(bArrArg, 0, i));
		}else if (rc == HTTPD_FAILURE)
		{ 
			return(null);
		} else
		{
			throw(new NativeStubException(rc));
		}
	}

	// This method retrieves attributes stored in the configuration file
	// and returns a string value for the given configuration variable.
	//
	// Null is disallowed.
	// Exceptions are thrown if IO error occurs or Nil name.
	//
	public static String attributes(String var) throws NativeStubException
	{
		int rc = HTTPD_BUFFER_TOO_SMALL;
		new String();
		int bufLen = 0;
		int i = 0;
		byte
			bArrArg[] = new byte[0];

		if (var == null) throw (new NullPointerException());

		// Same 512-byte growth as extract; HTTPD_FAILURE maps to null.
		while (rc == HTTPD_BUFFER_TOO_SMALL)
		{
			bufLen = bufLen + 512;
			bArrArg = new byte[bufLen];
			rc = HTTPD_attributes(var, bArrArg, bufLen);

		}
		if (rc == HTTPD_SUCCESS)
		{
			while (i < bufLen)
			{
				if (bArrArg[i] == 0) break;
				i++;
			}

			return(new String(bArrArg, 0, i));
		} else if (rc == HTTPD_FAILURE)
		{
			return(null);         // when the var cannot be found in the config
		} else
		{
			throw(new NativeStubException(rc));
		}
	}

	// This method writes bytes to the client HTTP response stream.
	//
	private native static int HTTPD_write(byte[] b, int len);

	// This method retrieves some HTTP header information.
	//
	private native static int HTTPD_extract(String str, byte[] bArrArg,int bufLen);

	// This method sets HTTP HEADER information. 
	//
	private native static int HTTPD_set(String header, String value);

	// This method writes error log messages.
	//
	private native static int HTTPD_log_error(String msg);

	// This method writes trace information.
	//
	private native static int HTTPD_log_trace(String msg);

	// This method reads the request content.
	//
	private native static int HTTPD_read(byte[] b, int contentLength);

	// This method returns the URL path 
	// equivalent of the given platform-specific path. 
	private native static int HTTPD_reverse_translate(String VirtualPath, byte[] bArrArg,int bufLen);

	// This method returns the platform-specific 
	// path equivalent of the given URL path. 
	private native static int HTTPD_translate(String VirtualPath, byte[] bArrArg,int bufLen);

	// This method retrieves some configuration variables in the http configuration file.
	//			  
	private native static int HTTPD_attributes(String var, byte[] bArrArg,int bufLen);

}
