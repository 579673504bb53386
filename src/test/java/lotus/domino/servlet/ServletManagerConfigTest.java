/*
 * Parses servlet configuration text into two tables: invokers keyed by servlet name, and service
 * paths mapped to those names. SERVLET blocks take name=value init parameters inside braces,
 * whether the brace ends the line or opens the next one. SERVICE lines bind a path, while comment
 * and blank lines are passed over. Values keep their inner spaces, and the malformed Broken block
 * leaves neither an invoker nor its service path.
 */
package lotus.domino.servlet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.StringReader;
import java.util.Hashtable;

import javax.servlet.GenericServlet;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

public class ServletManagerConfigTest
{
   /**
    * The config refers to it by binary name, with '$' before the nested class name; its service
    * does nothing.
    */
   public static class Hello extends GenericServlet
   {
      public void service(ServletRequest req, ServletResponse res) {}
   }

   @org.junit.Test
   public void goodBlockIsLoadedUnderItsNameAndMalformedBlockIsSkipped()
   {
      ServletManagerConfig config = new ServletManagerConfig();
      config.initialize(new StringReader(
            "# sample\n"
          + "SERVLET lotus.domino.servlet.ServletManagerConfigTest$Hello hello {\n"
          + "GO_LOAD_AT_STARTUP=yes\n"
          + "greeting = hi there\n"
          + "   \n"
          + "}\n"
          + "SERVLET lotus.domino.servlet.ServletManagerConfigTest$Hello other\n"
          + "{ greeting=hey\n"
          + "GO_LOAD_AT_STARTUP=yes\n"
          + "}\n"
          + "SERVLET Broken broken {\n"
          + "no equals here\n"
          + "}\n"
          + "SERVICE hello /hello\n"
          + "SERVICE broken /broken\n"),
          new DominoServletContext(new Hashtable(), "Domino 5.0", null, new Hashtable()));

      // Each SERVLET block yields an invoker holding a live instance, whose ServletConfig exposes
      // the block's init parameters.
      DominoServletInvoker hello = (DominoServletInvoker) config.getInvokerTable().get("hello");
      assertTrue(hello.getServlet() instanceof Hello);
      assertEquals("hi there", hello.getServlet().getServletConfig().getInitParameter("greeting"));
      assertEquals("hello", config.getServiceTable().get("/hello"));
      assertEquals("hey", ((DominoServletInvoker) config.getInvokerTable().get("other")).getServlet()
            .getServletConfig().getInitParameter("greeting"));
      assertNull(config.getInvokerTable().get("broken"));
      assertNull(config.getServiceTable().get("/broken"));
   }
}
