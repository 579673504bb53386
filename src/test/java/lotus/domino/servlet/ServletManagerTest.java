package lotus.domino.servlet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.junit.Test;

/** Drives ServletManager as the native HTTP server does, through the jvwrap stand-in. */
public class ServletManagerTest
{
   public static class Counter extends HttpServlet
   {
      static int destroyed;
      static String seen;

      public void service(HttpServletRequest req, HttpServletResponse res)
      {
         HttpSession session = req.getSession(true);
         Integer n = (Integer) session.getValue("n");
         session.putValue("n", Integer.valueOf(n == null ? 1 : n.intValue() + 1));
         seen = req.getMethod() + " " + req.getServletPath() + " n=" + session.getValue("n");
         res.setStatus(202);
      }

      public void destroy()
      {
         destroyed++;
      }
   }

   public static class Bytes extends HttpServlet
   {
      public void service(HttpServletRequest req, HttpServletResponse res) throws IOException
      {
         res.addCookie(new Cookie("a", "1"));
         res.addCookie(new Cookie("b", "2"));
         res.getOutputStream().write(new byte[] { (byte) 0xe9, 0 });
      }
   }

   private static File dir;

   private static ServletManager start(String properties) throws Exception
   {
      dir = Files.createTempDirectory("servlets").toFile();
      write("servlet.cnf", "SERVLET lotus.domino.servlet.ServletManagerTest$Counter counter {\n"
          + "GO_LOAD_AT_STARTUP=yes\n}\nSERVICE counter /count\nSSI counter\n");
      write("domino.properties", properties);
      init(dir + "/servlet.cnf");
      ServletManager manager = new ServletManager();
      assertEquals(200, manager.serverInit());
      return manager;
   }

   private static void init(String config) throws Exception
   {
      NativeStub.set("SERVER_SOFTWARE", "Test 1.0");
      NativeStub.set("SERVER_ROOT", dir.getPath());
      NativeStub.set("INIT_STRING", config);
   }

   private static void write(String name, String text) throws Exception
   {
      FileWriter w = new FileWriter(new File(dir, name));
      w.write(text);
      w.close();
   }

   private static void request(String script, String cookie) throws Exception
   {
      NativeStub.set("REQUEST_METHOD", "GET");
      NativeStub.set("SCRIPT_NAME", script);
      NativeStub.set("REQHDR", cookie == null ? "" : "Cookie: SessionID=" + cookie + "\r\n");
   }

   private static String cookie() throws Exception
   {
      String set = NativeStub.extract("HTTP_Set-Cookie");
      return set.substring("SessionID=".length(), set.indexOf(';'));
   }

   // the configuration loads its servlets; a missing configuration file answers 500
   @Test
   public void serverInitLoadsServletsOrAnswers500() throws Exception
   {
      start("");
      assertTrue(ServletManager.getServletTable().get("counter") instanceof Counter);
      init(dir + "/missing.cnf");
      assertEquals(500, new ServletManager().serverInit());
   }

   // a session is found again by its cookie, kept across serverTerm and serverInit,
   // and gone once idle, its id then replaced; serverTerm destroys the servlets
   @Test
   public void sessionsAndServerTerm() throws Exception
   {
      ServletManager manager = start("server.session.persistence=true\n"
          + "server.session.idletimeout=1500\nserver.session.gcinterval=100\n");
      request("/count", null);
      assertEquals(202, manager.service());
      String id = cookie();
      request("/count", id);
      assertEquals(202, manager.service());
      assertEquals("GET /count n=2", Counter.seen);

      int destroyed = Counter.destroyed;
      assertEquals(200, manager.serverTerm());
      assertEquals(destroyed + 1, Counter.destroyed);

      init(dir + "/servlet.cnf");
      manager = new ServletManager();
      assertEquals(200, manager.serverInit());
      request("/count", id);
      assertEquals(202, manager.service());
      assertEquals("GET /count n=3", Counter.seen);
      request("/count", id + "; $Version=\"1\"");
      assertEquals(202, manager.service());
      assertEquals("GET /count n=4", Counter.seen);
      Thread.sleep(2500);
      assertNull(ServletManager.getSessionContext().getSession(id));
      // an id that no session holds is not taken up: the request gets a new one
      request("/count", id);
      assertEquals(202, manager.service());
      assertTrue(id, !cookie().equals(id));
   }

   // a server-side include runs the servlet named by SERVLET_NAME
   @Test
   public void invokeSSI() throws Exception
   {
      ServletManager manager = start("");
      request("/page.shtml", null);
      assertEquals(500, manager.invokeSSI());
      NativeStub.set("SERVLET_NAME", "counter");
      assertEquals(202, manager.invokeSSI());
      assertEquals("GET /page.shtml n=1", Counter.seen);
      NativeStub.set("SERVLET_NAME", "other");
      assertEquals(0, manager.invokeSSI());
   }

   // the host example serves GET with a query and POST with a body; an unmapped name falls through
   @Test
   public void hostExampleServesRequests() throws Exception
   {
      File config = new File("examples/servlet/servlet.cnf").getAbsoluteFile();
      String text = host(config, "GET /hello?name=World Cookie: SessionID=t1\n"
          + "POST /hello Content-Type: application/x-www-form-urlencoded Content-Length: 9\nname=Post"
          + "GET /nothing\n");
      assertTrue(text, text.matches("(?s).*HTTP/1.0 200 OK\r\nContent-Type: text/plain\r\n"
          + "Set-Cookie: SessionID=[0-9A-F]+; path=/\r\nX-Method: GET\r\n\r\nHello, World \\(visit 1\\).*"));
      assertTrue(text, text.contains("X-Method: POST\r\n\r\nHello, Post (visit 1)"));
      assertTrue(text, text.contains("service: 0\nHelloServlet destroyed\nserverTerm: 200"));
      new File(config.getParentFile(), "sessdata.ser").delete();
      // without its configuration the host answers 500 and ends without serverTerm
      text = host(new File(config.getParentFile(), "none.cnf"), "GET /hello\n");
      assertTrue(text, text.startsWith("serverInit: 500\n") && !text.contains("serverTerm"));
      // a servlet's bytes go out as they are, and each of its cookies with them
      dir = Files.createTempDirectory("bytes").toFile();
      write("servlet.cnf", "SERVLET lotus.domino.servlet.ServletManagerTest$Bytes bytes {\n}\nSERVICE bytes /bytes\n");
      text = host(new File(dir, "servlet.cnf"), "GET /bytes\n");
      assertTrue(text, text.contains("Set-Cookie: a=1, b=2\r\n") && text.contains("\r\n\r\n\u00e9\u0000"));
   }

   /** What the host example writes for the requests; it ends with exit code 0. */
   private static String host(File config, String requests) throws Exception
   {
      ProcessBuilder pb = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
          "-cp", System.getProperty("java.class.path"),
          "-Djava.library.path=" + System.getProperty("java.library.path"), "ServletHost");
      pb.environment().put("SERVER_SOFTWARE", "Test 1.0");
      pb.environment().put("SERVER_ROOT", Files.createTempDirectory("root").toString());
      pb.environment().put("INIT_STRING", config.getPath());
      Process p = pb.start();
      OutputStream in = p.getOutputStream();
      in.write(requests.getBytes());
      in.close();
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      InputStream from = p.getInputStream();
      for (int c; (c = from.read()) != -1; )
         out.write(c);
      assertEquals(out.toString(), 0, p.waitFor());
      return out.toString("ISO-8859-1");
   }
}
