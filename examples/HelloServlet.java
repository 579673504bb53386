import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * The sample servlet of the host example: greets the name parameter of a GET
 * or POST, counts the visits of its session, and answers a server-side include.
 */
public class HelloServlet extends HttpServlet
{
   public void service(HttpServletRequest req, HttpServletResponse res) throws IOException
   {
      // getSession(true) makes a session on the first request, so its count starts at 1.
      HttpSession session = req.getSession(true);
      Integer visits = (Integer) session.getValue("visits");
      visits = Integer.valueOf(visits == null ? 1 : visits.intValue() + 1);
      session.putValue("visits", visits);
      res.setContentType("text/plain");
      res.setHeader("X-Method", req.getMethod());
      PrintWriter out = res.getWriter();
      // A missing greeting init parameter or name parameter prints as "null".
      out.println(getInitParameter("greeting") + ", " + req.getParameter("name") + " (visit " + visits + ")");
   }

   public void destroy()
   {
      System.out.println("HelloServlet destroyed");
   }
}
