package lotus.domino.servlet;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.OptionalDataException;
import java.io.PrintStream;
import java.io.StreamCorruptedException;
import java.io.StringReader;
import java.util.Enumeration;

import javax.servlet.Servlet;
import javax.servlet.ServletConfig;
import javax.servlet.ServletException;

/**
  The DominoServletInvoker class represents the Java layer between the HTTP server 
  and a Servlet.  The class name given to the invoker represents the servlet to be
  loaded and invoked.
  <P>
  The class name can correspond to a servlet class, a serialized servlet (.ser)
  or a class file (.class).
  For a servlet class and a class file, the servlet is instantiated.
  For a serialized servlet the servlet is instantiated from the serialized state.
  <P>
  The servlet is loaded when the DominoServletInvoker is created if the init
  parameter GO_LOAD_AT_STARTUP is "YES", otherwise on the first request.
  <P>
  The DominoServletInvoker is a long lived object and may be called on to service more than one request thru
  the service method.  An invoked servlet must therefore be coded to handle concurrent
  requests without any side-effects.
  <P>
  Note: If the class name maps to a .class file, the suffix is stripped and the
  remaining name is used as the class name.
  <P>
  The loaded servlet instance is registered in the ServletManager's servlet table
  under the servlet name.

  @see ServletManager
*/
public class DominoServletInvoker 
{
  //public constants defining the possible states of the invoker
  //when is its available and servicable for requests
  public static final int UNINITIALIZED = 0;
  /**
   * The state values are compared with == in load, destroy and executeServlet, so they must stay
   * distinct.
   */
  public static final int READY = 1;
  public static final int WAITING_TO_DIE = 2;
  public static final int DEAD = 3;
  public static final int ERROR = 4;
  public static final String INTERNAL_ERROR_MESSAGE ="Internal Error";
  
  //protected instance variables
  protected String i_name; //the Servlet Name

  private String i_classname; //the classname of the servlet to be loaded
  private Servlet i_servlet; //to hold the servlet instance
  private ServletConfig i_config; //the Servlet Configuration Object
  private volatile int i_state = UNINITIALIZED;
  
  /*
  Constructor for DominoServletInvoker.
  @param cl The class name.
  @param sc The ServletConfig Object created for the Servlet
  @param name The name used to lookup the Servlet Invoker
  */
  
  public DominoServletInvoker (String cl, ServletConfig sc, String name)
  {
    i_classname = cl;
    i_config = sc;
    i_name = name;
    if (i_config != null)
    {
      //determines if the Servlet is to be loaded at startup
      String init = i_config.getInitParameter("GO_LOAD_AT_STARTUP");
      if (init != null)
      {
        String initupper = init.toUpperCase();
        // Upper-casing the value makes the test case-insensitive, so "yes" and "Yes" also load at
        // construction.
        if(initupper.equals("YES")) //compare string ignore case
        {
          load();
        }
      }
    }
  }
  
  /*
  Loads the servlet into memory.  Attempts to load the servlet using
  the classname of the Servlet.  If the classname is actually the 
  name of a serialization file (.ser), the servlet is deserialized
  from the file.  If the classname is the name of a class file (.class)
  then the suffix is stripped from the classname.
  The servlet's init method is invoked after the servlet is retrieved.
  <P>
  If the servlet fails in loading and initializing, the methods prints out
  relavant information to standard error including a stack trace.
  
  The internal servlet variable is also registered with the ServletManager,
  so subsequent references to this servlet can find and get this instance.
  @see ServletManager#getServletTable

  */

  public void load ()
  {
    try
    {
      Object obj = null;
      String suffix=null;
      //See if this is a class file or a servlet serialization file
      int i = i_classname.lastIndexOf(".");
      if (i != -1)
      {
        //get suffix. its either the class file or serialization file
        suffix = i_classname.substring(i);
        
        //select serialization file - suffix is .SER or .ser
        if(suffix.toUpperCase().equals(".SER"))
        {
          // A .ser name is opened as a file path relative to the working directory, not looked up
          // on the classpath.
          FileInputStream fis = new FileInputStream(i_classname);
          ObjectInputStream ois = new ObjectInputStream(fis);
          obj = ois.readObject();
        }
        //select class file .CLASS or .class
        else if(suffix.toUpperCase().equals(".CLASS"))
        {
          // i_classname is overwritten here, so later messages and toString show the name without
          // ".class".
          i_classname=i_classname.substring(0,i);
          obj= Class.forName(i_classname).newInstance();
        }
        else
        {
          obj= Class.forName(i_classname).newInstance();
        }
      }
      //if the classname have no file suffix then instantiate class                       
      else
      {
        obj= Class.forName(i_classname).newInstance();
      }
      
      //If the class isn't an instance of a servlet - throw an exception
      if (obj instanceof Servlet)
      {
        i_servlet=(Servlet)obj;
        // The servlet is put in the table before init runs, so if init throws, the table still
        // holds it while the state becomes ERROR.
        ServletManager.getServletTable().put(i_name,i_servlet);
        i_servlet.init(i_config);
        i_state = READY;
      }
      else
      {
        String msg="Cannot convert Class "+i_classname+" to java.lang.Servlet";
        // This exception is caught by the Throwable handler below, which sets the state to ERROR.
        throw new ClassCastException(msg);
      }              
    }
    catch(FileNotFoundException fnfe)
    {
      i_state = ERROR;
      System.err.println("Error occurred while loading Servlet ("+
                         i_name+")");
      System.err.println("File "+i_classname+" was not found");
      printInfo(toString(),System.err);
      fnfe.printStackTrace(System.err);
    }
    catch(IllegalArgumentException iae)
    {
      i_state = ERROR;
      System.err.println("Error loading Servlet ("+i_name+"): "+i_classname+" is not a valid class name" );
      printInfo(toString(),System.err);
      iae.printStackTrace(System.err);
    }
    catch(ClassNotFoundException cnfe)
    {
      i_state = ERROR;
      System.err.println("Error occurred while loading Servlet ("+
                         i_name+")");
      System.err.println("Class "+i_classname+" was not found: check the CLASSPATH");
      printInfo(toString(),System.err);
      cnfe.printStackTrace(System.err);
    }
    catch (IllegalAccessException iae)
    {
      i_state = ERROR;
      System.err.println("Error occurred while loading Servlet ("+
                         i_name+")");
      System.err.println("Could not create an instance of class: "+
                       i_classname);
      printInfo(toString(),System.err);
      iae.printStackTrace(System.err);
    }
    catch (InstantiationException ie)
    {
      i_state = ERROR;
      System.err.println("Error occurred while loading Servlet ("+
                         i_name+")");
      System.err.println("Could not create an instance of class: "+
                         i_classname);
      printInfo(toString(),System.err);
      ie.printStackTrace(System.err);
    }
    catch(OptionalDataException ode)
    {
      i_state = ERROR;
      System.err.println("Error occurred while loading Servlet ("+
                         i_name+")");
      System.err.println("Could not create an instance of class: "+
                         i_classname);
      printInfo(toString(),System.err);
      ode.printStackTrace(System.err);
    }
    catch(StreamCorruptedException sce)
    {
      i_state = ERROR;
      System.err.println("Error occurred while loading Servlet ("+
                         i_name+")");
      System.err.println("The serialization file is corrupt");
      printInfo(toString(),System.err);
      sce.printStackTrace(System.err);
    }
    catch(IOException ioe)
    {
      i_state = ERROR;
      System.err.println("Error occurred while loading Servlet ("+
                         i_name+")");
      System.err.println("I/O error while loading class: "+
                         i_classname);
      printInfo(toString(),System.err);
      ioe.printStackTrace(System.err);
    }
    catch (ServletException se)
    {
      i_state = ERROR;
      System.err.println("Error occurred while initializing Servlet ("+
                         i_name+")");
      printInfo(toString(),System.err);
      se.printStackTrace(System.err);
    }
    catch (Throwable th)
    {
      i_state = ERROR;
      System.err.println("Error occurred while initializing Servlet ("+
                         i_name+")");
      printInfo(toString(),System.err);
      th.printStackTrace(System.err);
    }
  }
  
  /**
   Destroys the invoker by calling the servlet destroy method and marking 
   the state as DEAD.
  */

  public void destroy ()
  {
    // destroy() is called on the servlet only from READY; any other state goes straight to DEAD.
    if (i_state==READY)
    {
      i_state = WAITING_TO_DIE;
      i_servlet.destroy();
    }
    i_state = DEAD;
  }

  /**
   Invokes the servlet for a server side include.  If the servlet failed to load
   the 500 error is returned.
  
   @return the result code of the servlet
  */

  public int invokeSSI() throws ServletException, IOException {

    try{
      if (i_state==ERROR)
      {
	// Stick the magic string to send back an Internal Server Error
	// in the error reason.
	NativeStub.set("HTTP_REASON",INTERNAL_ERROR_MESSAGE);
	// An SSI call with a failed load returns 500 here, but a failed HTTP_REASON set is raised as a
	// ServletException, unlike service().
	return NativeStub.HTTP_SERVER_ERROR;  // an error in load (internal error)
      }
      else return executeServlet(true);
    }
    catch(NativeStubException ex)
    {
      ex.printStackTrace();
      throw new ServletException("Set HTTP_REASON for SSI failed");
    }
  }

  /**
    Invokes the servlet through the service method.  If the servlet is not
    ready the 500 error is returned.
    
    @return the result code of the servlet
  */
   
  public int service() throws ServletException, IOException {
    return executeServlet(false);
  }

  private int executeServlet(boolean isSSI) throws ServletException, IOException {
    if (i_state==ERROR)
    {
      try {
	// stick the magic string to send back an Internal Server Error
	// in the error reason.
	NativeStub.set("HTTP_REASON",INTERNAL_ERROR_MESSAGE);
      } catch(NativeStubException ex) {
	ex.printStackTrace();
      }
      return NativeStub.HTTP_SERVER_ERROR;  // an error in load (internal error)  
    }
    // A servlet with a null config is never loaded lazily, so it stays UNINITIALIZED and falls to
    // the 500 branch below.
    if (i_state==UNINITIALIZED && i_config != null)
    {
      synchronized (this)
      {
        if (i_state==UNINITIALIZED)
          load();
      }
    }
     
    //if the servlet has been initialized then
    if (i_state==READY)
    {
      NativeStubContext api = new NativeStubContext();    //the web server API structure
      DominoHttpServletRequest request=null; //the servlet request
      DominoHttpServletResponse response=null; //the servlet response
      if (i_servlet instanceof Servlet)
      {
        request = new DominoHttpServletRequest(api);
        response = new DominoHttpServletResponse(api);
        //Cross reference req and resp just in case servlet needs refs.
        request.setResponse(response);
        response.setRequest(request);
        // Creating the input stream here reads the request body into memory before the servlet
        // runs.
        request.getInputStream();
        try {
          i_servlet.service(request,response);
        }
        catch (Throwable t)
        {
          System.err.println("Exception detected while executing while executing Servlet ("+i_name+")");
	  t.printStackTrace();
	     try {
	       // HTTP_REASON is set only if the servlet did not set one itself, so a reason it chose
	       // is kept.
	       if(!response.containsHeader("HTTP_REASON"))
		 api.set("HTTP_REASON",INTERNAL_ERROR_MESSAGE);
	       t.printStackTrace();
	     } catch (NativeStubException ex) {
               t.printStackTrace();
	     }
        }
	//  Make sure to close the stream associated w/ response
	// or the server may miss the end of the servlet response
	request.close();
	// Both streams are closed even when the servlet threw, because the Throwable above is caught.
	response.close();
	 
	//The return code
	return api.getReturnCode();
      }
      else
      {
        System.err.println(i_name+" is not a valid servlet");
        i_state=ERROR;
        return NativeStub.HTTP_SERVER_ERROR;  // Internal Server Error
      }
    }
    else
    {
      try{
	// stick the magic string to send back an Internal Server Error
	// in the error reason.
	NativeStub.set("HTTP_REASON",INTERNAL_ERROR_MESSAGE);
      }
      catch(NativeStubException ex)
      {
	ex.printStackTrace();
      }
      return NativeStub.HTTP_SERVER_ERROR;    //An internal Error occured
    }
  } 
    
  /**
   Returns the Servlet Name.
  
    @return The Servlet Name.
  */
  public String getName(){return i_name;}
  
   /**
   Returns the actual Servlet object.
  
    @return The Servlet instance.
  */
  public Servlet getServlet(){return i_servlet;}
  
  /**
    Returns the Servlet info including the Servlet Name, the state of the Servlet
    and various dumps of the ServletConfig.  It also calls toString() on the 
    actual Servlet instance.
    
    @return String toString of this.
  */
  
  public String toString()
  {
    String retval = "-----Servlet Information-----\n";
    // i_name and i_classname must not be null, or toString throws a NullPointerException.
    retval+="Name: "+i_name.toString()+"\n";
    retval+="Base Class: "+i_classname.toString()+"\n";
    retval+="State: ";
    switch(i_state)
    {
	 case UNINITIALIZED:
        retval+="UNITIALIZED";
        break;
       
      case READY:
        retval+="READY";
        break;
      
      case WAITING_TO_DIE:
        retval+="WAITING_TO_DIE";
        break;
        
      case DEAD:
        retval+="DEAD";
        break;
      
      case ERROR:
	 retval+="ERROR";
	 break;

      default:		
        break;
    }
    retval+="\n";
    
    //If the config object is not null then get all the init parameters
    if(i_config!=null)
    {
      Enumeration parms = i_config.getInitParameterNames();
      if (parms.hasMoreElements())
      {
        retval+="Configuration parameters:\n";
        while (parms.hasMoreElements())
        {
          String parm = parms.nextElement().toString();
          retval+=i_name+" parameter: "+parm+" = "+i_config.getInitParameter(parm)+"\n";
        }
       
      }
      else
        retval+="Configuration parameters: <none>\n";
    }	
    else
    {
      retval+="Servlet Configuration Object is null\n";
    }
    
    if (i_servlet!=null)
      retval+="Info for: "+i_servlet.toString()+"\n";

    return retval;
  }
  
  //Creates a BufferedReader to read in the lines of data from the String
  //create by toString().  The lines of data are then written to the
  //PrintStream
  public void printInfo(String info,PrintStream out)
  {
    // Each line is written with println, so output matches the platform line separator of the
    // target stream.
    BufferedReader reader= new BufferedReader(new StringReader(info));
    try{
    String line = reader.readLine();
      while (line!=null)
    {
      out.println(line);
      line = reader.readLine();
    }
	}
	catch(IOException ioe){}
  }
}
