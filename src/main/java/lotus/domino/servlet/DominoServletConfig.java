package lotus.domino.servlet;

import java.util.Enumeration;
import java.util.Hashtable;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;

/**
   This class implements the ServletConfig object that
   the servlet runner passes to the servlet engine
   during servlet initialization.
   The servlet engine makes use of this object
   to obtain name value pairs for servlet initialization,
   obtain ServletContext for information including getRealPath(),
   and for logging functions such as log().
*/
public class DominoServletConfig implements ServletConfig
{
   private ServletContext sc;
   /**
    * May be null. getInitParameter and getInitParameterNames then return null, not an empty
    * result.
    */
   private Hashtable params;
   
   /** Constructs a DominoServletConfig from a context and its init parameters */
   public DominoServletConfig(ServletContext sc, Hashtable params)
   {
      this.sc = sc;
      // The table is held by reference, so later changes made by the caller show through here.
      this.params = params;
   }
   
   /**
        Get the context information for this servlet.
   */
   public ServletContext getServletContext()
   {
      return sc;
   }
   
   /**
        The servlet's name is not known to its configuration.
   */
   public String getServletName()
   {
      return null;
   }

   /**
        Get the named initialization parameter.
   */
   public String getInitParameter(String name)
   {
      if (params != null)
      {
         return (String) params.get(name);
      }else
      {
         return null;
      }
   }
   
   /**
        Gets all initialization parameter names.
   */
   public Enumeration getInitParameterNames()
   {
      if (params != null)
      {
         return params.keys();
      }else
      {
         return null;
      }
   }   
}
