/*
 * Turns servlet configuration text into the lookup tables that ServletManager reads. Each
 * initialize overload ends in initialize(Reader, ServletContext), which reads the whole input into
 * one string. formatConfigFile then drops "#" comments and blank lines and reshapes brace blocks
 * so each block ends on its own line. addConfigurationInfo walks the result line by line and sends
 * SERVLET blocks to the invoker table, SERVICE lines to the service table and SSI lines to the SSI
 * table. Servlets are looked up when SERVICE and SSI lines are parsed, so they must be declared
 * earlier in the file.
 */
package lotus.domino.servlet;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.util.Hashtable;

import javax.servlet.ServletContext;

public class ServletManagerConfig
{
    public static final String ALIAS_DIRECTIVE   = "ALIAS";
    public static final String SERVICE_DIRECTIVE = "SERVICE";
    public static final String SSI_DIRECTIVE     = "SSI";
    public static final String SERVLET_DIRECTIVE = "SERVLET";

    /**
     * Java runs the field initializers below before this body, so i_servletTable and
     * i_invokerTable are already set here even though they are declared after the constructor.
     */
    public ServletManagerConfig()
    {
	// check if file system is case-insensitive, 
	String osName = System.getProperty("os.name");
	
	// Only these three exact os.name values set the flag; any other value, including other Windows
	// names, gives a case-sensitive service table.
	boolean caseInsensitive = (osName.equals("Windows 95") || osName.equals("Windows NT") || osName.equals("OS2"));

        i_serviceTable = new StringListTable( caseInsensitive );
        i_ssiTable     = new Hashtable();
        i_configurationInfo = "";
    }
    
    private String i_configurationInfo;
    /**
     * The static table owned by ServletManager, shared by every configuration and handed to each
     * DominoServletContext built here; ServletManager.serverTerm destroys the Servlet objects it
     * holds.
     */
    private Hashtable           i_servletTable = ServletManager.getServletTable();
    /**
     * Keyed by servlet instance name; a later SERVLET block with the same name replaces the
     * earlier invoker.
     */
    private Hashtable           i_invokerTable = new Hashtable();    
    private StringListTable     i_serviceTable;   
    private Hashtable           i_ssiTable;   
    private ServletContext      i_context;
    
    protected void destroy()
    {
        
        //
        // If anyone needs to clean up anything then do it here
        //                
    }   
    
    /**
     * Two passes over the text. The first cuts comments and trims lines. The second rebuilds brace
     * blocks so that the opening line ends in "{", each parameter sits on its own line, and "}"
     * closes the block. For example, "SERVLET a.B foo { x=1 }" becomes "SERVLET a.B foo{", "x=1"
     * and "}".
     */
    private String formatConfigFile( String configFile )
    {
        String comment = "#";
        String output = "";
        
        try
        {        
            // remove the comments
            BufferedReader   bReader = new BufferedReader( new StringReader(configFile) );
            String               line = bReader.readLine();
        
            while ( line != null )
            {
                // Everything from the first "#" on is cut, so a value holding "#" is cut there
                // too, e.g. "color=#fff" becomes "color=".
                if ( line.indexOf(comment) != -1 )
                    line = line.substring( 0, line.indexOf(comment) );
                
                // if the line just contained a comment then it is blank
                if ( !line.trim().equals("") )            
	            output += line.trim()+"\n";
            
                line = bReader.readLine();        
            }
        
            // now do the line combining
            bReader = new BufferedReader( new StringReader(output) );
            output = "";            
            line = bReader.readLine();
        
            int closeBrace = -1;
            
            while ( line != null )
            {
                // cleared when the directive is already complete without scanning for a closing brace
                boolean scanForClosingBrace = true;    
                String  restOfDirective = line;
            
                // A line without "{" is held while the next line is read, so that a brace opening
                // on the following line can be joined to it.
                if ( line.indexOf("{") == -1 )        
                {
                    line = bReader.readLine();                
                
                    // The held line was the last one; it is returned after a newline, so the
                    // output can start with an empty line when nothing came before it.
                    if ( line == null )
                        return output+"\n"+restOfDirective;
                        
                    int curlPos = line.indexOf("{");
                
                    // The next line has no brace, so the held line stays a one-line directive and
                    // the next line is handled on the following loop turn.
                    if ( curlPos == -1 )
                    {
                        scanForClosingBrace = false;  
                    }
                    else if ( line.indexOf("{") == 0 )
                    {
                        // A brace at the start of the next line joins the two, e.g. "SERVLET a.B
                        // foo" and "{ x=1" give "SERVLET a.B foo { x=1". restOfDirective is
                        // cleared so nothing is written this turn, and the joined line is
                        // reprocessed on the next turn.
                        line = restOfDirective + " " + line;
                        restOfDirective = null;
                        scanForClosingBrace = false;
                    }
                    else
                        scanForClosingBrace = false;                  
                }
                else
                {
                    // The text before "{" is trimmed and "{" is appended with no space, e.g.
                    // "SERVLET a.B foo {" gives "SERVLET a.B foo{"; segment holds whatever follows
                    // the brace.
                    String segment = line.substring(line.indexOf("{")+1);
                    restOfDirective = line.substring(0,line.indexOf("{")).trim()+"{";
                
                    closeBrace = segment.indexOf("}");                
                    if ( closeBrace != -1 )
                    {
                        System.out.println("Close brace is on same line....moving to next");
                        // An empty block such as "SERVLET a.B foo {}" leaves segment as "}", which
                        // is written as a closing line of its own.
                        if ( segment.equals("}") )
                        {
                            restOfDirective += "\n"+ segment;
                            line = bReader.readLine();
                        }
                        else
                        {
                            if ( !segment.substring(0,closeBrace).trim().equals("") )
	                        restOfDirective += "\n"+segment.substring(0,closeBrace).trim();
                            restOfDirective += "\n}";
                            // Text after "}" on the same line is treated as the next directive: it
                            // becomes line and is handled on the next turn without reading input.
                            if ( segment.length() > closeBrace+1 )
                            {
                                System.out.println("There is another direct after the close brace");
                                line = segment.substring(closeBrace+1).trim();
                                System.out.println("Directive: "+line);          
                            }
                            else
                                line = bReader.readLine();
                        }
                        scanForClosingBrace = false;
                    }
                    else if ( !segment.equals("") )
                        restOfDirective += "\n"+ segment;
                }
                
                // look for a close bracket
                if ( scanForClosingBrace == true )
                {                
                    // Multi-line block: each line is copied until one containing "}" is found;
                    // reaching the end of input first leaves the block without a closing line.
                    line = bReader.readLine();             
                
                    while ( line != null && line.indexOf("}") == -1 )                          
                    {
	                restOfDirective += "\n" + line;
                        line = bReader.readLine();
                    }
                    
                    // The closing line is kept up to and including "}"; anything after it on that
                    // line is dropped.
                    if ( line != null )
                        restOfDirective += "\n"+line.substring(0,line.indexOf("}")+1);
                        
                    line = bReader.readLine(); 
                } 

                // restOfDirective is null only after a merge at the brace line, when that merged
                // line is handled on the next turn instead.
                if ( restOfDirective != null )
                {
	            if (!output.equals(""))
		        output += "\n"+ restOfDirective;
	            else 
		        output = restOfDirective;
                }
            }
            
            return output;   
        }       
        catch( IOException ioe )
        {
            ioe.printStackTrace();
        }
        
        return output;
    }
    
    /**
     * Builds a servlet context over the shared servlet table, the server software string, the log
     * file name and the native attribute table, then parses the file through the Reader overload.
     */
    public void initialize( String configFilename, String errorLogFilename )
    {
        try
        {
            DominoServletContext context = new DominoServletContext( i_servletTable, 
								     NativeStub.extract("SERVER_SOFTWARE"), 
								     errorLogFilename,
								     NativeStub.getAttributeTable() ); 
            // A missing or unreadable file throws here and is caught below as an I/O error,
            // leaving every table empty.
            FileReader fileReader = new FileReader(configFilename);
            initialize(fileReader, context);
            fileReader.close();
        }
        catch( IOException IOE )
        {
            logError("I/O Error while reading the configuration file: "+ configFilename );
        }           
         catch(Throwable e)
        {
            logError(e.toString());
            e.printStackTrace();
        }  
    }    
    /**
     * Same as the file-name overload, but for a caller that already holds a Reader; the reader is
     * closed after parsing.
     */
    public void initialize( Reader configFile, String errorLogFilename )
    {
        try
        {
            DominoServletContext context = new DominoServletContext( i_servletTable, 
								     NativeStub.extract("SERVER_SOFTWARE"), 
								     errorLogFilename,
								     NativeStub.getAttributeTable() );
            initialize(configFile, context);
            configFile.close();
        }
        catch( IOException IOE )
        {
            logError("I/O Error while reading configuration file" );
        }           
         catch(Throwable e)
        {
            logError(e.toString());
            e.printStackTrace();
        }  
    }
    
    /**
     * Any exception is logged and swallowed, so a failed parse leaves the tables filled only up to
     * the point of failure.
     */
    public void initialize( Reader configFile, ServletContext context )
    {
        // Must be set before addConfigurationInfo runs, because each servlet config built from a
        // block takes this context.
        i_context = context;
        
        try
        {
            BufferedReader  bReader = new BufferedReader(configFile);
            String instancesConfig = "";
            
            String line = bReader.readLine();

            while ( line != null )
            {                    
	        instancesConfig+=line+"\n";
                line = bReader.readLine(); 
            }
            // Lines are joined with "\n" so that formatConfigFile can split them again with a
            // BufferedReader.
            instancesConfig = formatConfigFile(instancesConfig);
            addConfigurationInfo( instancesConfig );
        }
        catch( IOException IOE )
        {
            logError("I/O error while reading configuration file");
            IOE.printStackTrace();
        }   
        catch(Throwable e)
        {
            logError(e.toString());
            e.printStackTrace();
        }  
    }       
    
    
    /**
     * Each directive line is handled on its own. A malformed line or block is logged and skipped,
     * and parsing goes on with the next line. The raw text is kept in i_configurationInfo, across
     * calls, for getConfigurationInfo.
     */
    private void addConfigurationInfo( String configInfoStr )
    {
        // we will append the new info to the previous info
            
        i_configurationInfo += configInfoStr + "\n";
        
        String preProcessedServletBlock = "";
        
        try
        {            
            BufferedReader bReader = new BufferedReader( new StringReader(configInfoStr) );
            String         directive = bReader.readLine();       
            
            while ( directive != null )
            {
                try
                {
                    // for better feedback when an exception is encountered we will save a copy of the current servlet block.
                    // this will be flushed after every loop.
                    preProcessedServletBlock = "";
                    int start = 0;    
                    // The directive name is the text before the first space, upper-cased, so
                    // "servlet a.B foo{" is treated as SERVLET.
                    int end   = directive.indexOf(" ");            
                    
                    // A line with no space at all, such as a bare word, is rejected here and
                    // skipped through the catch below.
                    if ( end == -1 )
                        throw new MalformedConfigurationException("No arguments were supplied for directive:" + directive );      
                
                    String directiveName = directive.substring( start, end ).toUpperCase();
                
                    // A line holding "{" opens a block, which takes in the following lines until
                    // one that is exactly "}".
                    if ( directive.indexOf("{") == -1 ) 
                        preProcessedServletBlock = directive;
                    else
                    {                    
                        // its a directive that maps to a servlet block that may have more lines                    
                        while ( directive != null && !directive.equals("}") )
                        {
                            preProcessedServletBlock += directive + "\n";
                            directive = bReader.readLine();           
                        }
                        
                        if ( directive != null && directive.equals("}") )
                            preProcessedServletBlock += directive;
                            
                        // if the directive here is null that means it found
                        // the end of the file before it found the end of 
                        // the servlet block.
                        if (directive == null )
                        {
                            // Hitting the end of input inside a block abandons that block; the
                            // outer loop then reads null and stops.
                            throw new MalformedConfigurationException("End of file detected early. Servlet directive did not end with a closing brace:"); 
                        }        
                    }
                    
                    
                    // now if its a servlet directive then we will parse the servlets
                    if ( isServletDirective(directiveName) )
                    {
                        // A null invoker means the block was malformed; the error was already
                        // logged, and the name gets no entry.
                        DominoServletInvoker invoker = toDominoServletInvoker( preProcessedServletBlock );

                        if ( invoker != null )
                        {
                            String servletName = invoker.getName();
                            i_invokerTable.put( servletName, invoker );
                        }
                        else
                        {                            
                            System.err.println("Could not create a Servlet from the following block:\n"+preProcessedServletBlock );                            
                        }
                    }
                    // now if its a mapping directive then we will parse the servlet mappings
                    else if ( isMappingDirective(directiveName) ) 
                    {
                        // isMappingDirective accepts only SERVICE, so this check always holds
                        // here.
                        if ( directiveName.equals(SERVICE_DIRECTIVE) )
                        addMappingDirective( preProcessedServletBlock, i_serviceTable );
                    }
                    else if ( directiveName.equals(SSI_DIRECTIVE) ) 
                    {
                        //
                        // SSI servletName
                        //                                      
                        
                        // verify there is a space after the keyword
                        int spaceAfterDirective = preProcessedServletBlock.indexOf(" ");
                        if ( spaceAfterDirective == -1 )
                            throw new MalformedConfigurationException("Invalid SSI configuration:"+ preProcessedServletBlock );      
                        
                        // The servlet name is everything after the first space, e.g. "SSI clock"
                        // gives "clock"; it is not trimmed, but lines were already trimmed by
                        // formatConfigFile.
                        String servletName = preProcessedServletBlock.substring( spaceAfterDirective+1, preProcessedServletBlock.length() );                
                        // The servlet must come from a SERVLET block earlier in the file;
                        // otherwise the SSI line is only reported on stderr.
                        DominoServletInvoker ssiServlet = (DominoServletInvoker)i_invokerTable.get(servletName);                
                        
                	if ( ssiServlet == null )
                	    System.err.println("SSI directive failed: No servlet with name="+servletName+" has been configured");
                        else                    
                            i_ssiTable.put(servletName, ssiServlet );  
                    }
                    else
                    {
		        // Any name other than SERVLET, SERVICE or SSI ends up here and is logged twice:
		        // once here and once in the catch below.
		        logError( "Unknown directive was detected in configuration file. Directive="+ directiveName );
                        throw new MalformedConfigurationException("Found unknown directive in configuration: "+ directiveName);
                    }
                }
                catch( MalformedConfigurationException MCException )
                {
                    // Catching inside the loop keeps one bad directive from stopping the rest of
                    // the file.
                    logError( "Error found in configuration file: "+MCException.toString());                
                    System.err.println("Malformed servlet configuration block found in configuration file:");
                    System.err.println(preProcessedServletBlock);                
                    MCException.printStackTrace(System.err);
                }                
                
                // read next line
                directive = bReader.readLine();       
            }
        }   
        catch( IOException IOE )
        {
            logError("I/O error while reading configuration file") ;
            IOE.printStackTrace();
        }   
	catch(Throwable e)
        {
            logError(e.toString());
            e.printStackTrace();
        }    
    }

    
    /**
     * Parses a block whose first line is "SERVLET className [instanceName]{", followed by
     * "name=value" lines and "}". For "SERVLET a.B foo{" the class is "a.B" and the instance is
     * "foo". It returns null after logging on any error, and the caller treats null as a skipped
     * block.
     */
    private DominoServletInvoker toDominoServletInvoker( String servletBlock )
    {    
        DominoServletInvoker invoker = null;
        String     line1 = null;
        String     parameter = null; 
        String     value = null; 
        Hashtable  initParameters = new Hashtable();
        
        try
        {
            BufferedReader  bReader = new BufferedReader( new StringReader(servletBlock) );         
            String servletName = "";            
            String className   = null;
            int start = -1;
            int end   = -1;

            line1 = bReader.readLine();
            // start is the space after the directive word, e.g. 7 in "SERVLET a.B foo{".
            start = line1.indexOf(" "); // FIRST SPACE
              
            if ( start == -1 )
                throw new MalformedConfigurationException("Malformed Servlet Directive: no iarguments were supplied in Servlet directive");
            
            // ----- class name -------------------------------------------
            // we know the first token after the directive should be the class name
            end  = line1.indexOf(" ", start+1); // FIRST SPACE AFTER FIRST
            
            // With a second space, the class name runs up to it: "SERVLET a.B foo{" gives end 11
            // and class "a.B".
            if ( end != -1 ) {
                className = line1.substring(start+1, end);
            }
            else
            {
                // we know that if the next space wasn't found then there should be an open brace.
                // we take the substring between the space and open brace.            
                end = line1.indexOf("{", start+1); 

                if ( end == -1 )
                    throw new MalformedConfigurationException("Malformed Servlet Directive: no class name was found on Servlet Directive line");
                className = line1.substring(start+1, end);
                // With no second space the line is "SERVLET a.B{". Resetting end to start makes
                // the next step read from the same spot, so the instance name is also "a.B".
                end = start;
            }

            // ----- servlet instance name -------------------------------------    
            start = end;
            // The instance name runs from after start up to the brace and is trimmed, e.g.
            // positions 12 to 15 give "foo".
            end  = line1.indexOf("{", start+1); 
            
            if ( end == -1 )
                throw new MalformedConfigurationException("Malformed Servlet block: no open brace({) was found on Servlet Directive line");
            
            servletName = line1.substring(start+1, end).trim();    
            
            line1 = bReader.readLine(); 
            
            // Parameter lines run until the lone "}" that addConfigurationInfo keeps at the end of
            // the block.
            while ( line1 != null && !line1.equals("}") )
            {
                // ----- servlet parameter -------------------------------------        
                start = 0;
                end  = line1.indexOf("=");
                
                if ( end == -1 )
                    throw new MalformedConfigurationException("Malformed Servlet block: no equals was found in parameter list");
                
                // The parameter name is trimmed, so "a = 1" stores the key "a". Duplicate
                // names keep the last value.
                parameter = line1.substring(start, end).trim();
                
                if ( parameter.equals("") )
                    throw new MalformedConfigurationException("Malformed Servlet block: no parameter name was supplied in parameter list");

                // ----- servlet value -------------------------------------        
                start = end;
                end  = line1.length();
                
                // Only the first "=" splits the line, so "url = a=b" stores the value "a=b".
                value = line1.substring(start+1, end).trim();

                if ( value.equals("") )
                    throw new MalformedConfigurationException("Malformed Servlet block: no parameter value was supplied in parameter list");
                
                initParameters.put( parameter, value);
            
                // advance   
                line1 = bReader.readLine();
            }
            
            // The parameters go into a DominoServletConfig bound to i_context; the invoker gets
            // the class name as text along with the instance name used as its key.
            DominoServletConfig config = new DominoServletConfig(i_context, initParameters);
            invoker = new DominoServletInvoker( className, config, servletName );
        }
        catch( IOException IOE 	)
        {
            logError("I/O error while reading configuration file");
	    System.err.println("Error found in servlet configuration block from configuration file:");
	    System.err.println( servletBlock );                
	    IOE.printStackTrace(System.err);
            return null;
        }   
        catch( MalformedConfigurationException mce )
        {
            logError("Error found in configuration file: "+mce.toString());
            System.err.println("Malformed servlet configuration block found in configuration file:");
	    System.err.println( servletBlock );                
	    mce.printStackTrace(System.err);
            return null;
        }       
	catch(Throwable e)
        {
            logError("servlet trace: "+e.toString());
	    System.err.println("Error found in servlet configuration block found in configuration file:");
	    System.err.println( servletBlock );                
	    e.printStackTrace(System.err);
            return null;
        }    

        return invoker;
    }

    /**
     * Parses "SERVICE servletName scriptPath". The text after the servlet name, trimmed, is the
     * key. A line with no second space is logged and skipped.
     */
    private String addMappingDirective( String directive, StringListTable mappingTable )
    {
        // For "SERVICE foo /cgi/foo", start is 8 and end is 11, giving servlet "foo" and key
        // "/cgi/foo"; the key may contain spaces, since it takes the rest of the line.
        int    start = directive.indexOf(" ")+1;
        int    end = directive.indexOf(" ",start);        
        if ( end == -1 )
        {
            logError("Invalid SERVICE configuration: "+ directive );
            return null;
        }
        String servletName = directive.substring(start,end);
        String key = directive.substring(end+1).trim();
        
        // The servlet must already be in the invoker table, so the SERVLET block has to come
        // before this line. ServletManager.service later splits the stored value on commas.
        if ( i_invokerTable.get(servletName) != null )
        {
            mappingTable.put(key, servletName);
        }
        else
            logError("Alias for "+key+" failed: servlet "+servletName+" does not exist");
        
        // The servlet name is returned even when no mapping was added; the caller ignores it.
        return servletName;
    }
    
    /**
     * Appends the instance name after the first space of alias to a comma-separated list, e.g.
     * alias "X foo" and list "bar" give "bar,foo". The list comes back unchanged when the name is
     * missing or not yet defined.
     */
    private String addMappingDirective( String alias, String servletName )
    {
        int start = -1;        
        start = alias.indexOf(" ");
        
        if ( start == -1 )
            logError("Could not map servlet to step because no instance name was supplied: ("+ alias +") is invalid");
        else
        {
            // substring(start) begins at the space itself, so trim removes it along with any
            // trailing spaces.
            String servletInstanceName = alias.substring(start).trim();
            
            // if the servlet is defined then we can add it to the list
            if ( i_invokerTable.get(servletInstanceName) != null ) 
            {
                if ( servletName.equals("") )
                    servletName += servletInstanceName;
                else        
                    servletName += ","+servletInstanceName;
            }
            else 
                logError("Could not map servlet to step because Servlet instance "+servletInstanceName+"is not defined: ("+ alias +") is invalid");
        }
        
        return servletName;
    }
    
    private boolean isMappingDirective( String directive )
    {
	if ( directive.equals(SERVICE_DIRECTIVE) )
	    return true;
	else return false;
    }
    
    private boolean isServletDirective( String directive )
    {
        return directive.equals(SERVLET_DIRECTIVE); 
    }

    /**
     * Each error is written twice to the native server log, as a fixed header and then the
     * message, and once to standard output.
     */
    private void logError( String message )
    {
        NativeStub.log_error("Servlet configuration error: ");
        NativeStub.log_error(message);
        System.out.println(message);
    }
    
    /**
     * Holds every piece of configuration text passed to addConfigurationInfo, each followed by a
     * newline, kept from before formatting changes it in place.
     */
    public String getConfigurationInfo() 
    {
        return i_configurationInfo; 
    }
    
    /**
     * The getters return the live tables, not copies; ServletManager keeps these references and
     * reads them while serving requests.
     */
    public Hashtable getSSITable() 
    { 
        return i_ssiTable;
    }
    
    public Hashtable getInvokerTable() 
    { 
        return i_invokerTable;
    }    
    
    public Hashtable getServletTable() 
    { 
        return i_servletTable;
    }           
       
    public StringListTable getServiceTable() 
    { 
        return i_serviceTable;
    }        
}
