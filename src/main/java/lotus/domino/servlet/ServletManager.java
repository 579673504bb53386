package lotus.domino.servlet;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.StringTokenizer;

import javax.servlet.Servlet;

/**
 * Bridges the native server and the configured servlets. serverInit must run before service or
 * invokeSSI, because the lookup tables stay null until a configuration has loaded.
 */
public class ServletManager
{
    private ServletManagerConfig i_config;  
    private Hashtable i_invokerTable;                              // key: String(servletInstanceName),value:ServletInvokerObject      
    /**
     * Static, so it is shared by every manager and by ServletManagerConfig, which stores this same
     * table reference in its own field.
     */
    protected static Hashtable c_servletTable = new Hashtable();   // value: Servlet instances, destroyed on server termination
    protected static DominoSessionContext c_sessionContext;
    
    // mapping table for service directive
    private StringListTable i_serviceTable;             // key: String(scriptPath),value:String(commaseparated(servletInstanceName))
    private Hashtable       i_ssiTable;                 // key: String(servletInstanceName),value:ServletInvokerObject           
    
    private String  i_errorLog;
    private String  i_configFilename; 
    protected static String c_configPath; // directory of the configuration file
    protected static Properties c_servletManagerProps = new Properties();

    public static final boolean debugOutput = false;
    
    /**
     * Destroys the invokers of any earlier configuration before replacing the tables, so reloading
     * never leaves old servlets alive.
     */
    private void loadNewConfiguration( String configFilename, String errorLog )
    {        
        unloadConfiguration();
        
        i_config = new ServletManagerConfig();
        i_config.initialize(configFilename, errorLog);

        // A new session context is created on every load; the previous one is replaced without a
        // call to terminate.
        c_sessionContext = new DominoSessionContext();

        i_serviceTable = i_config.getServiceTable();
        i_ssiTable = i_config.getSSITable();
        i_invokerTable = i_config.getInvokerTable();
    }
    
    private void unloadConfiguration()
    {
        destroyServlets();  
    }

    public static Hashtable getServletTable()
    {
        return c_servletTable;
    } 

    public static DominoSessionContext getSessionContext()
    {
        return c_sessionContext;
    } 
    public static String getConfigPath()
    {
        return c_configPath;
    } 
    
    /**
     * Only the exact lowercase string "true" yields true; "TRUE" or "yes" yields false, not the
     * default.
     */
    public static boolean getBoolProp( String key, boolean defaultValue )
    {
	String value = c_servletManagerProps.getProperty(key);
	if (null != value)
	   return value.equals("true");
	else
	   return defaultValue;
    } 
    /**
     * A blank or unparsable value falls back to the default. A value with surrounding spaces also
     * falls back, because only the emptiness check trims and Long.parseLong rejects the spaces.
     */
    public static long getLongProp( String key, long defaultValue )
    {
	String valueStr = c_servletManagerProps.getProperty(key);
	long returnValue = defaultValue;
	if ((null != valueStr) && (0 < valueStr.trim().length())) {
		try {
			returnValue = Long.parseLong(valueStr);
		}
		catch(NumberFormatException nfe) {
		}
	}
	return returnValue;
    } 
    /**
     * Same rules as getLongProp; a value outside the int range also falls back to the default.
     */
    public static int getIntProp( String key, int defaultValue )
    {
	String valueStr = c_servletManagerProps.getProperty(key);
	int returnValue = defaultValue;
	if ((null != valueStr) && (0 < valueStr.trim().length())) {
		try {
			returnValue = Integer.parseInt(valueStr);
		}
		catch(NumberFormatException nfe) {
		}
	}
	return returnValue;
    } 

    /**
     * Walks the values, which are invokers. Does nothing before the first configuration load.
     */
    private void destroyServlets()
    {
        if ( i_invokerTable != null )
        {
            Enumeration invokers = i_invokerTable.elements();
    
            while ( invokers.hasMoreElements() )
            {
                DominoServletInvoker  invoker = (DominoServletInvoker)invokers.nextElement();   
    
                invoker.destroy();   
            }
        }    
    }

    // invokes the servlet configured for a server side include; returns 0 if no
    // SSI servlet is configured under the requested name
    public int invokeSSI()
    {
        DominoServletInvoker  invoker;
        String                servletName;
        
        try
        {
            // first we need to know the servlet we're dealing with but if 
            // SERVLET_NAME isn't found or is null then we will return an error

            servletName = NativeStub.extract("SERVLET_NAME");
            
            // A missing name is treated as a server error, while an unknown name returns 0 below.
            if ( servletName == null )
                return NativeStub.HTTP_SERVER_ERROR;                 

            // now we get the correct servlet based on the servlet alias
            
            invoker = (DominoServletInvoker)i_ssiTable.get(servletName);

            if ( invoker == null )
                return NativeStub.HTTP_NOACTION;
        
            // now that we have the servlet we call its invokeSSI method in a try catch block            
                
            return invoker.invokeSSI();        
        }
        catch(Throwable e)
        {
            e.printStackTrace(System.err);    
            
            return NativeStub.HTTP_SERVER_ERROR;
        }    
    }

    // reads the configuration file and the optional domino.properties next to it
    public int serverInit()
    {
        // for any error in the configuration we are just going to display an error and return 500
        
        try
        {
        	System.getProperty("os.name");

            // A stamp such as "Jan052024" names one log file per day the server starts.
            SimpleDateFormat sdf = new SimpleDateFormat("MMMddyyyy");
            String dateStamp = sdf.format(new Date());

	    String PATH_SEPARATOR = System.getProperty("file.separator");
	    String SERVER_ROOT = NativeStub.extract("SERVER_ROOT") + PATH_SEPARATOR;

            i_configFilename = NativeStub.extract("INIT_STRING");
	    // On Windows, forward slashes in the configured name are turned into backslashes so the
	    // slash check below and File treat it as a path.
	    if ( File.separatorChar == '\\') {
		i_configFilename = i_configFilename.replace('/', '\\');
	    }

            // check for empty configFilename
            if ( i_configFilename.equals("") )
            {
                i_configFilename =  "servlet.cnf";
                System.err.println("Servlet initialization warning: no configuration filename was given so will assume it is "+ i_configFilename);
            }

            // check for just a file name
            if ( i_configFilename.indexOf("/") == -1 && i_configFilename.indexOf("\\") == -1)
            {
                String configPath = NativeStub.extract("CONFIG_PATH");
                i_configFilename = configPath + i_configFilename;
            }

            // SERVER_ROOT already ends with a separator, so the path contains a doubled separator.
            i_errorLog = SERVER_ROOT + PATH_SEPARATOR + "servlet-log." + dateStamp;
            NativeStub.set("SERVLET_LOG", i_errorLog);

            // check for configFilename problems
            File configFile = new File( i_configFilename );

            if ( !configFile.exists() )        
            {
                NativeStub.log_error("Servlet Initialization error: servlet configuration file (" + i_configFilename+ ") does not exist");
                System.err.println(i_configFilename + " is not a valid configuration file, it doesn't exist");
                return NativeStub.HTTP_SERVER_ERROR;
            }

            if ( !configFile.isFile() )
            {
                NativeStub.log_error("Servlet Initialization error: " + i_configFilename + "is not a valid configuration file");
                System.err.println(i_configFilename + " is not a valid configuration file, it's a directory");
                return NativeStub.HTTP_SERVER_ERROR;
            }
            
            // Existence, type and readability are checked in that order, so each failure reports
            // its own message.
            if ( !configFile.canRead() )
            {
                NativeStub.log_error("Servlet Initialization error: " + i_configFilename + "is not readable, check permissions");
                System.err.println("Server does not have read permissions to configuration file: "+ i_configFilename);
                return NativeStub.HTTP_SERVER_ERROR;
            }

		
	    // cache path from config file
	    c_configPath = configFile.getParent();

            // init the property file
            // take the parent portion of the config file pathname.
            String propFilename = c_configPath + "/" + "domino.properties";
		
	    // The properties file is optional. A missing or unreadable file leaves the earlier
	    // properties in place, and the getters then return their defaults.
	    try {
		    FileInputStream propIn = new FileInputStream(propFilename);
		    c_servletManagerProps.load( propIn );
		    propIn.close();
	    }
	    catch(IOException ioe){
	    }

            // Runs only after every file check has passed, so a bad path never unloads the running
            // servlets.
            loadNewConfiguration(i_configFilename, i_errorLog);        
                
            return NativeStub.HTTP_OK;           
            
        }
        catch(Throwable e)
        {
            System.err.println("Exception was thrown during Server Initialization:");
            e.printStackTrace(System.err);    
            return NativeStub.HTTP_SERVER_ERROR;
        }           
    }
    
    // runs the servlets mapped to the requested script name in turn until one
    // returns a non-zero status
    public int service()
    {
        int         status = 0;
        DominoServletInvoker invoker;
        String      servletName = null; 
        String      mappingList = null;
        StringTokenizer strTok;
        String      scriptName = null;
        
        try
        {
            // first we need to know the script we're dealing with; if no servlet
            // is mapped to SCRIPT_NAME then we return 0

            scriptName = NativeStub.extract("SCRIPT_NAME");
            
            // now we get the correct servlet based on the script name

            mappingList = i_serviceTable.get(scriptName);

            if ( mappingList == null )
            {
                System.err.println("Servlet Error: No servlet maps to "+scriptName);
                return NativeStub.HTTP_NOACTION;
            }
            
            // Default Content-type header in response to 'text/html' 
            NativeStub.set("CONTENT_TYPE", "text/html");                 

            // walk list of Servlet names separated by comma (,)
            // returned by key lookup in Hashtable.
            strTok = new StringTokenizer(mappingList, ",");

            // Servlets run in the order they are listed. The first one that returns a non-zero
            // status ends the chain; if all return 0, the result becomes 200.
            while ( strTok.hasMoreTokens() && (status == 0) )
            {
                servletName = strTok.nextToken();

	            // Lookup servlet in invoker table
                invoker =  (DominoServletInvoker)i_invokerTable.get(servletName);
            
    			// An unknown name in the list aborts the whole request, even if earlier servlets
    			// already ran.
    			if ( invoker == null )
    			{
                    NativeStub.log_error("Servlet Error: couldn't find Servlet " + servletName );
                    return NativeStub.HTTP_SERVER_ERROR;
    			}
            
                status =  invoker.service();            
            }

        }
        catch(Throwable e)
        {
            NativeStub.log_error(e.toString());
            System.err.println("Error in Servlet "+servletName+" while executing service function");
            e.printStackTrace(System.err);
            return NativeStub.HTTP_SERVER_ERROR;
        }

        if ( status == 0 )
            status = NativeStub.HTTP_OK;
        
        return status;
    }	

    /**
     * Destroys every instance in the shared servlet table. The session context must exist, so this
     * assumes serverInit loaded a configuration.
     */
    public int serverTerm()
    {
        // destroy all servlet instances as the server is shutting down
        Enumeration allInstances = c_servletTable.elements();

        while ( allInstances.hasMoreElements() )
        {
            Servlet servlet = (Servlet)allInstances.nextElement();
            servlet.destroy();
        }    

        c_sessionContext.terminate();

        return NativeStub.HTTP_OK;
    }   
}
