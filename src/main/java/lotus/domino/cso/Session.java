package lotus.domino.cso;

import java.applet.Applet;
import java.util.Date;
import java.util.Properties;
import java.util.Vector;

import lotus.domino.AgentContext;
import lotus.domino.NotesException;
import lotus.domino.Registration;
import lotus.domino.corba.AgentData;
import lotus.domino.corba.DbCache;
import lotus.domino.corba.FormData;
import lotus.domino.corba.IAgent;
import lotus.domino.corba.IAgentHelper;
import lotus.domino.corba.IBase;
import lotus.domino.corba.IDatabase;
import lotus.domino.corba.IDatabaseHelper;
import lotus.domino.corba.IDateTime;
import lotus.domino.corba.IDbDirectory;
import lotus.domino.corba.IDocument;
import lotus.domino.corba.IDocumentCollection;
import lotus.domino.corba.IDocumentHelper;
import lotus.domino.corba.IForm;
import lotus.domino.corba.IFormHelper;
import lotus.domino.corba.ILog;
import lotus.domino.corba.INewsletter;
import lotus.domino.corba.IObjectServer;
import lotus.domino.corba.IObjectServerHelper;
import lotus.domino.corba.ISession;
import lotus.domino.corba.IView;
import lotus.domino.corba.IViewHelper;
import lotus.domino.corba.ItemValue;
import lotus.domino.corba.NameData;
import lotus.domino.corba.ProtocolVersion;
import lotus.domino.corba.RichTextParagraphStyleData;
import lotus.domino.corba.RichTextStyleData;
import lotus.domino.corba.SessionData;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;

/**
 * A Notes session opened on a remote Domino object server over CORBA.
 */
public class Session extends Base implements lotus.domino.Session
{
    private transient ORB orb;

    /**
	 * The corba structure holding this session's parameters.
	 */
    private transient SessionData sessionData;

    /**
	 * Remote reference to the corba session object on the server.
	 */
    private transient ISession rSession;

    /**
     * Opens a session from an IOR string in a standalone application. The ORB is initialised from
     * args, and null user name or password are sent as "".
     */
    public static lotus.domino.Session createSession(String ior,
                                                         String[] args, String userName, String password)
                                                         throws NotesException
    {
       return new Session(ior, args, userName, password);
    }

    /**
     * Opens a session from an applet. The IOR is read from the applet's NOI_IOR parameter.
     */
    public static lotus.domino.Session createSession(Applet a,
                                                         String userName, String password) throws NotesException
    {
        return new Session(a, userName, password);
    }


    protected Session(String ior, String[] args, String userName,
                     String password) throws NotesException
    {
        // No remote reference exists yet, so the base is set only after the server has returned
        // the session object.
        super(null);
        if (userName == null)
            userName = "";
        if (password == null)
            password = "";
        // A failure to reach the server or to narrow the IOR surfaces here as NotesException 4062.
        // A NotesException raised by the server passes through unchanged.
        sessionData = OREFtoSession(ior, null, args, userName, password);
        rSession = sessionData.sesObject;
        // The base must be bound to the remote session before any call that goes through Base.
        this.setRBase(rSession);
    }

    protected Session(Applet a, String userName, String password)
                                       throws NotesException
    {
        super(null);
        if (a == null)
            throw new NotesException(4062, "Could not open Notes session without IOR");

        // Both a null applet and a missing NOI_IOR parameter give the same 4062 error, so callers
        // cannot tell them apart.
        String ior = a.getParameter("NOI_IOR");
        if (ior == null)
            throw new NotesException(4062, "Could not open Notes session without IOR");

        if (userName == null)
            userName = "";
        if (password == null)
            password = "";

        // Passing the applet rather than args makes the ORB pick up the applet's SSL parameters
        // and allows cookie login.
        sessionData = OREFtoSession(ior, a, null, userName, password);
        rSession = sessionData.sesObject;
        this.setRBase(rSession);
    }


    /**
    * Resolves a ObjectChain
    */
    public lotus.domino.Base resolve(String ObjectChain)
        throws NotesException
    {
        // Does the returned IBase represent a IDocument ?
        IBase o = rSession.resolve(ObjectChain);
        // Each narrow below throws BAD_PARAM when the object is not of that type. The empty catch
        // moves on to the next type.
        IDocument idoc;
        try {
            idoc = IDocumentHelper.narrow(o);
            // A document is wrapped in a new Database built from its own parent, not one taken
            // from a cache.
            lotus.domino.corba.IDatabase idb = idoc.getParent();
            Database db = new Database(this, idb);
            return (new Document(db, idoc));
        } catch (BAD_PARAM err) {}

        // Does the returned IBase represent a IDatabase ?
        IDatabase idatabase;
        try {
            idatabase = IDatabaseHelper.narrow(o);
            return (new Database(this, idatabase));
        } catch (BAD_PARAM err) {}

        // Does the returned IBase represent a IView ?
        IView iview;
        try {
            iview = IViewHelper.narrow(o);
            lotus.domino.corba.IDatabase idb = iview.getParent();
            Database db = new Database(this, idb);
            return (new View(db, iview));
        } catch (BAD_PARAM err) {}


        // Does the returned IBase represent a IForm ?
        IForm ifrm;  FormData frm;
        try {
            ifrm = IFormHelper.narrow(o);
            // The form's data is fetched before its parent, so a failure here propagates instead
            // of falling through to the next type.
            frm = ifrm.getData();
            lotus.domino.corba.IDatabase idb =ifrm.getParent();
            Database db = new Database(this, idb);
            return (new Form(db, frm));
        } catch (BAD_PARAM err) {}


        // Does the returned IBase represent a IAgent ?
        IAgent iagent;  AgentData agentData;
        try {
            iagent = IAgentHelper.narrow(o);
            agentData = iagent.getAgentData();
            lotus.domino.corba.IDatabase idb = iagent.getParent();
            Database db = new Database(this, idb);
            return (new Agent(db, agentData));
        } catch (BAD_PARAM err) {}

        // Otherwise it must represent the Session; BAD_PARAM propagates if not
        IObjectServerHelper.narrow(o);
        // Only reached when the object narrows to IObjectServer, in which case the session itself
        // is returned.
        return this;
    }


    protected IDateTime createDateTimeObject(lotus.domino.corba.DateTime r)  	throws NotesException
        { return rSession.createDateTimeObject(r);  }

    /**
	 * Creates a {@link lotus.domino.DateTime} object, initialized to a
	 * value based on the parameter.
	 *
	 * @param dateAsText A date/time string.
	 *
	 * @return the {@link lotus.domino.DateTime} object
	 *
	 * @exception NotesException
	 * @exception SystemException
	 */
    public lotus.domino.DateTime createDateTime(String dateAsText)
                           throws NotesException, SystemException
    {
        lotus.domino.corba.DateTime nrd = rSession.createDateTime(dateAsText);
        return (new DateTime(this, nrd));
    }


    /**
	 * Creates a {@link lotus.domino.DateTime} object, initialized to a
	 * value based on the parameter.
	 *
	 * @param d A date/time value as a Java {@link Date} object.
	 * @return the {@link lotus.domino.DateTime} object
	 *
	 * @exception NotesException
	 */
    public lotus.domino.DateTime createDateTime(Date d)
                                   throws NotesException
    {
        return (new DateTime(this, d));
    }



    /**
	 * Creates an empty {@link lotus.domino.DateRange} object.  You can then set its
	 * start and end date/time.
	 *
	 * @return the {@link lotus.domino.DateRange} object
	 *
	 * @exception NotesException
	 */
    public lotus.domino.DateRange createDateRange()
                              throws NotesException
    {
        return (new DateRange(this));
    }

    /**
	 * Creates a {@link lotus.domino.DateRange} object in which the start and end dates and times are set to
	 * those of the given {@link lotus.domino.DateTime} objects.
	 *
	 * @param startDate A {@link lotus.domino.DateTime} object that defines the beginning of the range.
	 * @param endDate A {@link lotus.domino.DateTime} object that defines the end of the range.
	 * @return the {@link lotus.domino.DateRange} object
	 *
	 * @exception NotesException if either date/time is missing
	 */
    public lotus.domino.DateRange createDateRange(lotus.domino.DateTime startDate,
                                   lotus.domino.DateTime endDate)
                                   throws NotesException
    {
        // Both ends are needed, otherwise NotesException 4449 is thrown. Each argument must be
        // this package's DateTime, or the cast fails.
        if (startDate==null || endDate==null)
            throw new NotesException(4449, "Missing datetime object");
        else
            return new DateRange(this,
                              ((DateTime)startDate).getDateTimeData(),
                              ((DateTime)endDate).getDateTimeData());
    }


    /**
	 * Creates a {@link lotus.domino.DateRange} object in which the start and end dates and times are set to
	 * the given Java dates.
	 *
	 * @param startDate A java {@link java.util.Date} object that defines the beginning of the range.
	 * @param endDate A java {@link java.util.Date} object that defines the end of the range.
	 * @return the {@link lotus.domino.DateRange} object
	 *
	 * @exception NotesException
	 */
    public lotus.domino.DateRange createDateRange(Date startDate,
                                                   Date endDate)
                                       throws NotesException
    {
        // The range is built empty and then filled, so the two setters apply their own checks to
        // each end.
        DateRange dr = (DateRange) createDateRange();
        dr.setStartDateTime(new DateTime(this, startDate));
        dr.setEndDateTime(new DateTime(this, endDate));
        return dr;
    }


    /**
	 * Creates a {@link lotus.domino.Log} object, used  for error logging.
	 *
	 * @param programName The name of the program.
	 *
	 * @return the {@link lotus.domino.Log} object, or null if the server returned none
	 *
	 * @exception NotesException
	 */
    public lotus.domino.Log createLog(String programName)
                          throws NotesException
    {
        ILog log = rSession.createLog(programName);
        if (log==null)
            return null;
        else
            return new Log(this, log, programName);
    }


    /**
	 * Creates a {@link lotus.domino.Name} object from a string containing a distinguished name.
	 *
	 * @param dn The name to be turned into a {@link lotus.domino.Name} object.
	 * @return a {@link lotus.domino.Name} object
	 *
	 * @exception NotesException
	 */
    public lotus.domino.Name createName(String dn)
                      throws NotesException
    {
        // Same as createName(dn, "") because a null altDir is turned into "".
        return createName(dn, null);
    }



    /**
	 * Constructs a {@link lotus.domino.Name} object from its abbreviated or canonical name string and
	 * an alternate language tree.
	 *
	 * @param dn Distinguished name.
	 * @param altDir An alternative hierarchy to use; null is treated as "".
	 * @return {@link lotus.domino.Name}, or null if the server returned none
	 *
	 * @exception NotesException
	 */
    public lotus.domino.Name createName(String dn, String altDir)
                      throws NotesException
    {
        // The remote call takes no null string, so a missing alternate hierarchy is sent as "".
        if (altDir==null) altDir="";
        NameData data = rSession.createName(dn, altDir);
        if (data == null)
              return null;
        else
              return new Name(data, this);
    }


    /**
	 * Creates a {@link lotus.domino.Newsletter} object from a document collection.
	 *
	 * @param col A {@link lotus.domino.DocumentCollection} from which a newsletter is created.
	 * @return the {@link lotus.domino.Newsletter} object, or null if the server returned none
	 *
	 * @exception NotesException
	 */
    public lotus.domino.Newsletter createNewsletter(lotus.domino.DocumentCollection col)
                               throws NotesException
    {
        // A null collection is passed on to the server as a null reference, and the server decides
        // the result.
        IDocumentCollection rcollection = null;
        if (col != null)
            rcollection = ((DocumentCollection) col).getRCollection();
        INewsletter inewsletter = rSession.createNewsletter(rcollection);
        if (inewsletter==null)
            return null;
        else
            return new Newsletter(this, inewsletter);
    }


    /**
	 * Not supported by this implementation.
	 *
	 * @exception NotesException always
	 */
    public Registration createRegistration() throws NotesException
    {
        throw new NotesException(4395, "Not implemented");
    }


    /**
	 * Creates a {@link lotus.domino.RichTextStyle}.
	 *
	 * @return the new style, or null if the server returned none
	 *
	 * @exception NotesException
	 */
    public lotus.domino.RichTextStyle createRichTextStyle()
                                       throws NotesException
    {
        RichTextStyleData data = rSession.createRichTextStyle();
        if (data == null)
            return null;
        else
            return new RichTextStyle(data, this);
    }

    /**
	 * Creates a {@link lotus.domino.RichTextParagraphStyle} object.
	 *
	 * @return the new style, or null if the server returned none
	 *
	 * @exception NotesException
	 */
    public lotus.domino.RichTextParagraphStyle createRichTextParagraphStyle()
                  throws NotesException
    {
        RichTextParagraphStyleData data = rSession.createRichTextParagraphStyle();
        if (data == null) return null;
        else return (new RichTextParagraphStyle(data, this));
    }

    /**
	 * Evaluates a formula, optionally using a {@link lotus.domino.Document} context, and returns a vector of the results.
	 *
	 * @param formula A formula in Domino formula language.
	 * @return a Vector containing the results.
	 *
	 * @exception NotesException
	 */
    public Vector evaluate(String formula) throws NotesException
    {
        return (evaluate(formula, null));
    }

    public Vector evaluate(String formula, lotus.domino.Document doc)
               throws NotesException
    {
        IDocument rdoc = null;
        // The document must be this package's Document so that its remote reference can be taken.
        // With no document, the formula is evaluated without a context.
        if (doc != null) rdoc = ((Document) doc).getRDocument();
        ItemValue r2 = rSession.evaluate(formula, rdoc);
        Object out = Utils.unpackItemValue(this, r2);
        // A scalar result is wrapped in a one-element Vector, so callers always get a Vector. For
        // example, a formula giving 5 returns [5.0]. An empty result returns [null].
        if (out instanceof Vector) return ((Vector) out);
        Vector v = new Vector(1); v.addElement(out);
        return (v);
    }

    /**
	 * Searches for free time among a list of people, servers, mail-in databases, and
	 * resources.
	 *
	 * @param dateRange A {@link lotus.domino.DateRange} containing the start and end times in which to search for free time.
	 * @param duration The duration of free time to search for.
	 * @param names The names to search: a String, a Vector of Strings or a String array.
	 * @param findFirstFit Passed on to the server search.
	 * @return a vector of {@link lotus.domino.DateRange} objects with free-time information.
	 *
	 * @exception NotesException
	 */
    public Vector freeTimeSearch(lotus.domino.DateRange dateRange,
                                          int duration, Object names,
                                          boolean findFirstFit)
                                          throws NotesException
    {
        // names is accepted as a String, a Vector or a String[]. Any other type, including null,
        // is rejected with 4336 before the date range is checked.
        String[] _names=null;
        if (names instanceof String)
        {
            // string name
            _names = new String[1];
            _names[0] = (String)names;
        }

        else if (names instanceof Vector)
        {
            // vector of names
            _names = Utils.strVectorToArray((Vector)names);
        }

        else if (names instanceof String[])
        {
            // array of names
            _names = (String[])names;
        }

        else
        {
            throw new NotesException(4336, "Invalid object type for method argument");
        }

        // The range must be this package's DateRange, and a null range gives 4445.
        if (dateRange == null) throw new NotesException(4445, "Missing daterange object");
        lotus.domino.corba.DateRange[] out = rSession.freeTimeSearch(((DateRange)dateRange).getDateRangeData(),
                                               duration, _names, findFirstFit);
        // A null server result is returned as null, not as an empty Vector.
        if (out==null)	return null;
        else
        {
            // Each returned corba range is rewrapped as a DateRange from its start and end values.
            Vector v = new Vector(out.length);
            for(int i=0; i<out.length; i++)
                v.addElement(new DateRange(this, out[i].start, out[i].end));
            return v;
        }
    }


    /**
	 * Returns a Vector of the address books known to the server.
	 *
	 * @return a Vector of {@link lotus.domino.Database} objects
	 *
	 * @exception NotesException
	 */
    public Vector getAddressBooks() throws NotesException
    {
        lotus.domino.corba.IDatabase[] rdb = rSession.getAddressBooks();
        // A null array from the server gives null, not an empty Vector.
        if (rdb==null)	return null;
        else
        {
            Vector v = new Vector(rdb.length);
            for(int i=0; i<rdb.length; i++)
                v.addElement(new Database(this, rdb[i]));
            return v;
        }
    }


    /**
	 * Not supported by this implementation.
	 *
	 * @exception NotesException always
	 */

    public AgentContext getAgentContext() throws NotesException
     {throw new NotesException(4395, "Not implemented"); }

    /**
	 * Not supported by this implementation.
	 *
	 * @exception NotesException always
	 */
    public java.util.Vector getUserNameList()
       throws NotesException {throw new NotesException(4395, "Not implemented"); }

    /**
	 * Gets the common name of the current Notes identity.
	 *
	 * @return the common name
	 *
	 * @exception NotesException
	 */
    public String getCommonUserName()   throws NotesException
        {return sessionData.userName.common; }

    /**
	 * Opens a {@link lotus.domino.Database} with the specified characteristics.
	 *
	 * @param server Server the database resides on. A name matching the connected server is sent as "".
	 * @param filepath Database path and filename.
	 * @param createOnFail True to create the database if it doesn't exist.
	 * @return the {@link lotus.domino.Database} object, or null if it could not be opened
	 *
	 * @exception NotesException
	 */
    public lotus.domino.Database getDatabase(String server,
                                String filepath, boolean createOnFail)
                                throws NotesException
    {
        // check the 'server' name
        DbCache r1;
        // A name matching the connected server, for example its host name in any case, is sent as
        // "" so the server opens the database locally.
        if (cmpServer(server)) r1 = rSession.getDatabase("", filepath, createOnFail);
        else 		       r1 = rSession.getDatabase(server, filepath, createOnFail);
        // A DbCache with no db inside means the open failed, and it is treated the same as a null
        // result.
        if (r1==null) 		return null;
        else if (r1.db==null) return null;
        else 			return new Database(this, r1);
    }


    /**
	 * Opens a {@link lotus.domino.Database}, creating it if it doesn't exist.
	 *
	 * @param server Server the database resides on.
	 * @param filepath Database path and filename.
	 *
	 * @exception NotesException
	 */
    public lotus.domino.Database getDatabase(String server,
                                String filepath) throws NotesException
                                { return getDatabase(server, filepath, true); }

    /**
	 * Returns the {@link lotus.domino.DbDirectory} of the given server.
	 *
	 * @param server Server name. A name matching the connected server is sent as "".
	 *
	 * @exception NotesException
	 */
    public lotus.domino.DbDirectory getDbDirectory(String server)
                                  throws NotesException
    {
        IDbDirectory r=null;
        // The same server-name matching as in getDatabase applies here.
        if (cmpServer(server)) r = rSession.getDbDirectory("");
        else                   r = rSession.getDbDirectory(server);

        if (r==null)
            return null;
        else
            return new DbDirectory(this, r);
    }


    /**
	 * Returns the value of the specified environment variable.
	 *
	 * @param variable The name of the variable.
	 * @return String
	 *
	 * @exception NotesException
	 */
    public String getEnvironmentString(String variable)
                        throws NotesException
    {
        // This form passes ini as false.
        return getEnvironmentString(variable, false);
    }

    public String getEnvironmentString(String variable, boolean ini)
                          throws NotesException
    {
        return rSession.getEnvironmentString(variable, ini);
    }

    /**
	 * Retrieves the current value of an environment variable, such as one set with
	 * {@link lotus.domino.Session#setEnvironmentVar(String, Object, boolean)}.
	 * A numeric value is returned as an {@link java.lang.Integer}, lists as a Vector.
	 *
	 * @param variable Name of the environment variable.
	 * @return The contents of the environment variable.
	 *
	 * @exception NotesException
	 */
    public Object getEnvironmentValue(String variable)
                      throws NotesException
    {
        // This form passes ini as false.
        return getEnvironmentValue(variable, false);
    }

    public Object getEnvironmentValue(String variable, boolean ini)
                      throws NotesException
    {
        ItemValue r2 = rSession.getEnvironmentValue(variable, ini);
        Object obj = Utils.unpackItemValue(this, r2);

        // numbers are handed back as Integer
        if (obj instanceof Double)
        {
            Integer integ = new Integer((int) ((Double) obj).doubleValue());
            return integ;
        }

        return obj;
    }

    /**
     * This form passes ini as false.
     */
    public void setEnvironmentVar(String variable, Object value)
                throws NotesException
    { setEnvironmentVar(variable, value, false); }


    /**
	 * Sets the value of an environment variable. You can use the
	 * {@link lotus.domino.Session#getEnvironmentValue(String, boolean)} method to retrieve the value of
	 * an environment variable you set.
	 *
	 * @param variable The name of the environment variable.
	 * @param value The value to store, packed by {@link Utils#buildItemValue(Object, ItemValue)}.
	 * @param ini Passed on to the server along with the value.
	 *
	 * @exception NotesException
	 */
    public void setEnvironmentVar(String variable, Object value, boolean ini)
                       throws NotesException
    {
        ItemValue r = new ItemValue();
        // The value is packed with the same rules as item values. A null value or an empty Vector
        // is sent as the empty case, and an unsupported type gives 4336.
        Utils.buildItemValue(value, r);
        rSession.setEnvironmentVar(variable, r, ini);
    }


    /**
	 * Returns the international settings received with the session.
	 *
	 * @return the {@link lotus.domino.International} object
	 *
	 * @exception NotesException
	 */
    public lotus.domino.International getInternational()   throws NotesException
    {
        // The settings come from the data received when the session was opened and are not fetched
        // again.
        return (new International(sessionData.international, this));
    }


    /**
	 * Gets the Notes version reported by the server.
	 *
	 * @return the version
	 *
	 * @exception NotesException
	 */
    public String getNotesVersion() throws NotesException
        { return sessionData.NotesVersion; }


    /**
	 * Gets the platform reported by the server.
	 *
	 * @return the platform
	 *
	 * @exception NotesException
	 */
    public String getPlatform()   throws NotesException
        { return sessionData.platform; }


    /**
	 * Retrieves the URL database object.
	 *
	 * @return the {@link lotus.domino.Database} object for the URL database, or null if the server returned none.
	 *
	 * @exception NotesException
	 */
    public lotus.domino.Database getURLDatabase() throws NotesException
    {
        // Unlike getDatabase, a DbCache whose db is null is still wrapped here.
        DbCache r1 = rSession.getURLDatabase();
        if (r1==null)	return null;
        else		return new Database(this, r1);
    }


    /**
	 * Gets the canonical name for the current Notes identity.
	 *
	 * @return String
	 *
	 * @exception NotesException
	 */
    public String getUserName()  throws NotesException
        { return sessionData.userName.canonical; }


    /**
	 * Gets the Notes {@link lotus.domino.Name} object of the person's name for the current Notes identity.
	 *
	 * @return the {@link lotus.domino.Name} object
	 *
	 * @exception NotesException
	 */
    public lotus.domino.Name getUserNameObject()
      throws NotesException
        { return (new Name(sessionData.userName, this)); }


    /**
	 * Tells whether the session is open on a Domino server.
	 *
	 * @return true
	 *
	 * @exception NotesException
	 */
    public boolean isOnServer() throws NotesException { return true;  }


    /**
	 * Converts this Session to a String.
	 *
	 * @return the user's name
	 */
    public String toString()
    {
        String r;
        // toString never throws. It returns null when the user name cannot be read.
        try { r = getUserName(); }
        catch (Exception e) {r=null;}
        return r;
    }


    /**
	 * Tells whether the given name matches the connected server's name, common name,
	 * host name or full host name, ignoring case.
	 *
	 * @return  true if it matches one of them, false otherwise.
	 */
    protected boolean cmpServer(String serverName)
    {
        // Every known form of the server's name is compared, ignoring case. A null serverName
        // never matches, because equalsIgnoreCase returns false for null.
        if ((sessionData.serverName!=null) &&
             (sessionData.serverName.equalsIgnoreCase(serverName))) return true;
        if ((sessionData.serverCommonName!=null) &&
             (sessionData.serverCommonName.equalsIgnoreCase(serverName))) return true;
        if ((sessionData.hostName!=null) &&
             (sessionData.hostName.equalsIgnoreCase(serverName))) return true;
        if ((sessionData.hostFullName!=null) &&
             (sessionData.hostFullName.equalsIgnoreCase(serverName))) return true;
        return false;
    }

    /**
	 * Opens the session on the object server named by the IOR string.
	 */
    private SessionData OREFtoSession(String ior, Applet a, String[] args,
                                      String userName, String password)
                                      throws NotesException
    {
        // The client and server protocol versions are both sent as 0.2.
        ProtocolVersion ver = new ProtocolVersion((byte) 0, (byte) 2);
        ProtocolVersion sver = new ProtocolVersion((byte) 0, (byte) 2);
        try
        {
           Properties props = new Properties();
           // The IBM IIOP ORB class is chosen explicitly through the standard ORBClass property.
           props.put ( "org.omg.CORBA.ORBClass", "com.ibm.CORBA.iiop.ORB" );
           if (a==null)
           {   // Application
              orb =  ORB.init(args, props);
           }

           else
           {  // Applet Credentials
              // Only the presence of NOI_SSL and NOI_SSLDEBUG matters; their values are ignored.
              String check = a.getParameter ( "NOI_SSL" );
              if (check != null) props.put ( "com.ibm.CORBA.EnableSSLSecurity", "true" );
              check = a.getParameter ( "NOI_SSLDEBUG" );
              if (check != null) props.put ( "com.ibm.CORBA.SSLDebug", "true" );
              orb = ORB.init(a, props);
           }
           org.omg.CORBA.Object obj = orb.string_to_object(ior);
           // Narrowing throws BAD_PARAM when the IOR does not name an object server. That error is
           // caught below and reported as 4062.
           IObjectServer isrv = IObjectServerHelper.narrow(obj);
           // Cookie login is tried only for applets with an empty user name and a NOI_COOKIE
           // parameter. Otherwise the session is opened with the name and password.
           if ( a != null && userName.length() == 0 )
           {
               String cookie = a.getParameter ("NOI_COOKIE");
               if (cookie != null)
               {
                   return isrv.createSessionWithCookie(ver, sver, cookie);
               }
           }
           return isrv.createSession(ver, sver, userName, password);
         }

         catch(NotesException  e1)
             { throw e1; }

         catch(Exception  e)
         {
             e.printStackTrace();
             // Any other failure, such as an ORB error or a bad IOR, is reported as 4062 after the
             // stack trace is printed.
             NotesException nEx = new NotesException(4062, "Could not open Notes session");
             throw nEx;
         }
    }

    /**
	 * Returns the name of the server we are connected to.
	 */
    public String getServerName()
    {
        return sessionData.serverName;
    }

    public void recycle() throws NotesException
    {
        // The reference is cleared under the session lock before the base recycles, so a later
        // call through rSession fails rather than reaching a recycled object.
        synchronized(this) {
          rSession = null;
          super.recycle();
        }
    }

    /**
     * Returns null after recycle.
     */
    public ISession getRSession()
    {
       return rSession;
    }

    protected void finalize()
    {
        super.finalize();
    }

}
