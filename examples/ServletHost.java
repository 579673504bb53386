import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.StringTokenizer;

import lotus.domino.servlet.NativeStub;
import lotus.domino.servlet.ServletManager;

/**
 * Plays the native HTTP server's part for the servlet engine, with the jvwrap
 * stand-in (stubs/native/jvwrap.c). It calls serverInit(), then reads requests
 * from standard input, one a line:
 *
 *   METHOD URI [Header: value]...    served by service(); a Content-Length
 *                                    header's bytes follow the line as the body
 *   SSI servletName URI              served by invokeSSI()
 *
 * and calls serverTerm() at end of input, if serverInit() succeeded. Server variables (SERVER_SOFTWARE,
 * SERVER_ROOT, INIT_STRING, CONFIG_PATH, DOCUMENT_ROOT) come from the environment.
 */
public class ServletHost
{
   public static void main(String[] args) throws Exception
   {
      // unbuffered, so that a request body stays on standard input for HTTPD_read
      InputStream in = new FileInputStream(FileDescriptor.in);
      ServletManager manager = new ServletManager();
      // The result is kept because serverTerm below runs only after a successful init.
      int init = manager.serverInit();
      System.out.println("serverInit: " + init);
      String line;
      while ((line = readLine(in)) != null)
      {
         // Blank lines are skipped. Any other line needs a URI token after the method, or
         // nextToken throws.
         if (line.trim().equals(""))
            continue;
         StringTokenizer tokens = new StringTokenizer(line, " ");
         String method = tokens.nextToken();
         if (method.equals("SSI"))
         {
            String servlet = tokens.nextToken();
            // An SSI goes as a GET with no headers. SERVLET_NAME is set after setRequest, since
            // REQUEST_METHOD begins a new request.
            setRequest("GET", tokens.nextToken(), "");
            NativeStub.set("SERVLET_NAME", servlet);
            System.out.println("\ninvokeSSI: " + manager.invokeSSI());
            continue;
         }
         String uri = tokens.nextToken();
         String headers = "";
         while (tokens.hasMoreTokens())
         {
            String token = tokens.nextToken();
            // A token ending in ':' starts a new header, and other tokens join the current one
            // after a space. For example, "Content-Type: text/plain Content-Length: 5" becomes
            // "Content-Type: text/plain\r\nContent-Length: 5".
            headers += token.endsWith(":") ? (headers.equals("") ? "" : "\r\n") + token : " " + token;
         }
         // The closing CRLF is added only when there is at least one header.
         setRequest(method, uri, headers.equals("") ? "" : headers + "\r\n");
         System.out.println("\nservice: " + manager.service());
      }
      // serverTerm assumes a configuration that serverInit loaded
      if (init == 200)
         System.out.println("serverTerm: " + manager.serverTerm());
   }

   // the request's variables; REQUEST_METHOD comes first, as it starts a new request in jvwrap
   private static void setRequest(String method, String uri, String headers) throws Exception
   {
      NativeStub.set("REQUEST_METHOD", method);
      NativeStub.set("URI", uri);
      // For "/hello/a/b?x=1", QUERY_STRING is "x=1", SCRIPT_NAME is "/hello" and PATH_INFO is
      // "/a/b". The search starts at index 1 to skip the leading slash.
      int query = uri.indexOf('?');
      String path = query == -1 ? uri : uri.substring(0, query);
      if (query != -1)
         NativeStub.set("QUERY_STRING", uri.substring(query + 1));
      int slash = path.indexOf('/', 1);
      NativeStub.set("SCRIPT_NAME", slash == -1 ? path : path.substring(0, slash));
      if (slash != -1)
         NativeStub.set("PATH_INFO", path.substring(slash));
      NativeStub.set("SERVER_NAME", "localhost");
      NativeStub.set("REQHDR", headers);
      StringTokenizer lines = new StringTokenizer(headers, "\r\n");
      while (lines.hasMoreTokens())
      {
         String header = lines.nextToken();
         String value = header.substring(header.indexOf(": ") + 2);
         // Header names are matched without regard to case. Both length variables get the same
         // value.
         if (header.toUpperCase().startsWith("CONTENT-LENGTH:"))
         {
            NativeStub.set("CONTENT_LENGTH", value);
            NativeStub.set("REQUEST_CONTENT_LENGTH", value);
         }
         else if (header.toUpperCase().startsWith("CONTENT-TYPE:"))
            NativeStub.set("REQUEST_CONTENT_TYPE", value);
      }
   }

   private static String readLine(InputStream in) throws IOException
   {
      StringBuffer line = new StringBuffer();
      int c;
      // This reads one byte at a time, so nothing past the newline is taken from a body. CR is
      // dropped so CRLF lines work, and each byte maps to one char.
      while ((c = in.read()) != -1 && c != '\n')
         if (c != '\r')
            line.append((char) c);
      // null comes only at end of input with nothing read, so a last line without a newline is
      // still returned.
      return c == -1 && line.length() == 0 ? null : line.toString();
   }
}
