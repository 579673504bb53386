import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * Plays a browser's applet container for an AppletBase or JAppletBase applet: it makes the
 * applet of the class named, gives it the parameters NAME=VALUE (NOI_IOR, NOI_COOKIE, NOI_SSL
 * and the applet's own) through its AppletStub, and calls init(), start(), stop(), destroy().
 *
 *   AppletContainer class [NAME=VALUE]...
 */
public class AppletContainer implements AppletStub
{
   private final Map params = new HashMap();
   private boolean active;

   public static void main(String[] args) throws Exception
   {
      AppletContainer stub = new AppletContainer();
      // The first argument names the applet class and the rest are NAME=VALUE pairs split at the
      // first '=', so a value may contain '='. An argument without '=' makes substring throw.
      for (int i = 1; i < args.length; i++)
      {
         int eq = args[i].indexOf('=');
         stub.params.put(args[i].substring(0, eq), args[i].substring(eq + 1));
      }
      Applet applet = (Applet) Class.forName(args[0]).getDeclaredConstructor().newInstance();
      applet.setStub(stub);
      applet.init();
      // active is true only while start() runs, so isActive() gives true during start and false
      // from stop() on.
      stub.active = true;
      applet.start();
      stub.active = false;
      applet.stop();
      applet.destroy();
   }

   public String getParameter(String name)
   {
      return (String) params.get(name);
   }

   public boolean isActive()
   {
      return active;
   }

   public URL getDocumentBase()
   {
      return getCodeBase();
   }

   /**
    * The working directory as a file URL serves as both the code base and the document base.
    */
   public URL getCodeBase()
   {
      try
      {
         return new File(".").toURI().toURL();
      }
      catch (MalformedURLException e)
      {
         throw new IllegalStateException(e);
      }
   }

   public AppletContext getAppletContext()
   {
      return null;
   }

   public void appletResize(int width, int height)
   {
   }
}
