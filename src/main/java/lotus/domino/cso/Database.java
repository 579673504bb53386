package lotus.domino.cso;

import java.util.Vector;

import lotus.domino.NotesException;
import lotus.domino.corba.ACLData;
import lotus.domino.corba.AgentData;
import lotus.domino.corba.DCData;
import lotus.domino.corba.DbCache;
import lotus.domino.corba.DbDesign;
import lotus.domino.corba.DbInfo;
import lotus.domino.corba.DocData;
import lotus.domino.corba.FormData;
import lotus.domino.corba.IDatabase;
import lotus.domino.corba.IDateTime;
import lotus.domino.corba.IDocument;
import lotus.domino.corba.IDocumentCollection;
import lotus.domino.corba.IOutline;
import lotus.domino.corba.IReplication;
import lotus.domino.corba.NameAndObject;
import lotus.domino.corba.ViewData;

import org.omg.CORBA.SystemException;

/**
 * The database class represents a Domino database, either on a Domino
 * Server or in a File System.
 */
public class Database extends Base implements lotus.domino.Database {

	/** @exclude */
	private transient IDatabase rDB;
	private transient Session lSession;
	private transient ACL aclObj;
	private transient Replication replicationObj;
	private transient DbCache cacheBuffer;
	private transient DbDesign design;
	private transient DbInfo info;
	private transient String name;
	
	/**
	 * Set only by remove(). Once true, validate() makes every guarded call throw 4376. recycle()
	 * leaves it false.
	 */
	private transient boolean deleted = false;
	/** @exclude */
	protected Database(Session pSession, IDatabase pRDB)
			throws NotesException, SystemException {
		// Passing the session as parent makes this proxy share the session's finalizer.
		super(pRDB, pSession);
		this.rDB = pRDB;
		lSession = pSession;

	}

	/**
	 * The supplied name is returned by getFilePath() with no remote call and no validate(), even
	 * after remove().
	 */
	protected Database(Session pSession, String pName, IDatabase pRdb) {
		super(pRdb, pSession);
		lSession = pSession;
		rDB = pRdb;
		this.name = pName;
	}


	/** @exclude */
	protected Database(Session session, DbCache dbInfo) {
		// Only an open database arrives with cache data. For a closed one, cacheBuffer and info
		// stay null and are fetched on first use.
		super(dbInfo.db, session);
		lSession = session;
		rDB = dbInfo.db;
		if (dbInfo.isOpen) {
			this.cacheBuffer = dbInfo;
			this.info = this.cacheBuffer.info;
		}

	}

	/**
	 * Compacts a Database.
	 * @return <CODE>int</CODE> The result reported by the compaction.
	 * @exception NotesException
	 */
	public int compact() throws NotesException, SystemException {
		validate();
		return rDB.compact();
	}

	/**
	 * Creates a copy of the database in another location and returns it as a new Database object
	 * @param server
	 *            <CODE>String</CODE> A server name.
	 * @param filePath
	 *            <CODE>String</CODE> A file path and name.
	 * @return <CODE>Database</CODE> The copy, or <CODE>null</CODE> if none was returned.
	 * @exception NotesException
	 */
	public lotus.domino.Database createCopy(String server, String filePath)
			throws NotesException, SystemException {
		validate();
		// The two-argument form passes 0 as maxSize to the same remote call as the three-argument
		// form.
		IDatabase rDb2 = rDB.createCopy(server, filePath, 0);
		if (rDb2 == null)
			return null;
		else
			return new Database(lSession, rDb2);
	}

	/**
	 * Creates a copy of the database in another location and returns it as a new Database object
	 * @param server
	 *            <CODE>String</CODE> A server name.
	 * @param filePath
	 *            <CODE>String</CODE> A file path and name.
	 * @param maxSize
	 *            <CODE>int</CODE> The maximum size of the new database.
	 * @return <CODE>Database</CODE> The copy, or <CODE>null</CODE> if none was returned.
	 * @exception NotesException
	 */
	public lotus.domino.Database createCopy(String server, String filePath, int maxSize)
			throws NotesException, SystemException {
		validate();
		IDatabase rDb2 = rDB.createCopy(server, filePath, maxSize);
		if (rDb2 == null) {
			return null;
		} else {
			return new Database(lSession, rDb2);
		}

	}

	/**
	 * Creates a new document in this database
	 * @return  <CODE>Document</CODE> The new document, or <CODE>null</CODE> if none was returned.
	 * @exception NotesException
	 */
	public lotus.domino.Document createDocument() throws NotesException, SystemException {
		validate();
		DocData wrapperData = rDB.createDocument();

		// Both the wrapper and its inner object must be present. If either is missing the result
		// is null, never a Document around nothing.
		if ((wrapperData != null) && (wrapperData.docObject != null))
			return new Document(this, wrapperData);
		else
			return null;

	}

	/**
	 * Creates a new database based on an existing database such as a template
	 * @param server
	 *            <CODE>String</CODE> A server name.
	 * @param filePath
	 *            <CODE>String</CODE> A file path and name.
	 * @param inheritTemplate
	 *            <CODE>boolean</CODE> Whether the new database inherits the template design.
	 * @return <CODE>Database</CODE> The new database, or <CODE>null</CODE> if none was returned.
	 * @exception NotesException
	 */
	public lotus.domino.Database createFromTemplate(String server, String filePath,
			boolean inheritTemplate) throws NotesException, SystemException {
		validate();
		// Passes 0 as maxSize, matching the two-argument createCopy.
		IDatabase rDb2 = rDB.createFromTemplate(server, filePath,
				inheritTemplate, 0);
		if (rDb2 == null)
			return null;
		else
			return new Database(lSession, rDb2);
	}

	/**
	 * Creates a new database based on an existing database such as a template
	 * @param server
	 *            <CODE>String</CODE> A server name.
	 * @param filePath
	 *            <CODE>String</CODE> A file path and name.
	 * @param inheritTemplate
	 *            <CODE>boolean</CODE> Whether the new database inherits the template design.
	 * @param maxSize
	 *            <CODE>int</CODE> The maximum size of the new database.
	 * @return <CODE>Database</CODE> The new database, or <CODE>null</CODE> if none was returned.
	 * @exception NotesException
	 */
	public lotus.domino.Database createFromTemplate(String server, String filePath,
			boolean inheritTemplate, int maxSize) throws NotesException,
			SystemException {
		validate();
		IDatabase rDb2 = rDB.createFromTemplate(server, filePath,
				inheritTemplate, maxSize);
		if (rDb2 == null)
			return null;
		else
			return new Database(lSession, rDb2);

	}

	/**
	 * Creates a replica of the database on a specified server
	 * @param server
	 *            <CODE>String</CODE> The name of the server you want the replica to be sent to.
	 * @param filename
	 *            <CODE>String</CODE> The file name of the replica.
	 * @return <CODE>Database</CODE> The replica, or <CODE>null</CODE> if none was returned.
	 * @exception NotesException
	 */
	public lotus.domino.Database createReplica(String server, String filename)
			throws NotesException, SystemException {
		validate();
		IDatabase rDb2 = rDB.createReplica(server, filename);
		if (rDb2 == null)
			return null;
		else
			return new Database(lSession, rDb2);

	}

	/**
	 * Searches a database using a full-text index.
	 * @param query
	 *            <CODE>String</CODE> The query string to use for the search.
	 * @return <CODE>DocumentCollection</CODE> The documents that matched the search criteria.
	 * @exception NotesException
	 */
	public lotus.domino.DocumentCollection FTSearch(String query) throws SystemException,
			NotesException {
		// The shorter overloads forward fixed defaults (maxDocs 0, sortOptions 8, otherOptions 0)
		// to the four-argument form, which does the validate().
		return FTSearch(query, 0, FT_SCORES, 0);
	}

	/**
	 * Searches a database using a full-text index and specifying the maximum
	 * number of documents to return.
	 * @param query
	 *            <CODE>String</CODE> The query string to use for the search.
	 * @param maxDocs
	 *            <CODE>int</CODE> The maximum number of documents to return in the collection.
	 * @return <CODE>DocumentCollection</CODE> The documents that matched the search criteria.
	 * @exception NotesException
	 */
	public lotus.domino.DocumentCollection FTSearch(String query, int maxDocs)
			throws SystemException, NotesException {
		return FTSearch(query, maxDocs, FT_SCORES, 0);
	}

	/**
	 * Searches a database using a full-text index.
	 * @param query
	 *            <CODE>String</CODE> The query string to use for the search.
	 * @param maxDocs
	 *            <CODE>int</CODE> The maximum number of documents to return in the collection.
	 * @param sortOptions
	 *            <CODE>int</CODE> The sort options.
	 * @param otherOptions
	 *            <CODE>int</CODE> Other search options.
	 * @return <CODE>DocumentCollection</CODE> The documents that matched the search criteria, or
	 *    <CODE>null</CODE> if none was returned.
	 * @exception NotesException
	 */
	public lotus.domino.DocumentCollection FTSearch(String query, int maxDocs,
			int sortOptions, int otherOptions) throws SystemException,
			NotesException {
		validate();

		DCData dcData = rDB.FTSearch(query, maxDocs, sortOptions, otherOptions);
		// A missing wrapper or inner collection gives null rather than an empty collection.
		if ((dcData != null) && (dcData.dcObject != null))
			return new DocumentCollection(this, null, dcData);
		else
			return null;

	}

	/**
	 * Gets the ACL for this database
	 * @return The ACL for this database.
	 * @exception NotesException
	 */
	public lotus.domino.ACL getACL() throws SystemException, NotesException {
		validate();
		// The ACL is fetched once and kept. grantAccess, revokeAccess and queryAccess then work
		// through this object. A missing ACL is not stored, so the next call asks the server
		// again.
		synchronized (this) {
			if (aclObj == null) {
				ACLData wrapperData = rDB.getACL();
				if ((wrapperData != null) && (wrapperData.ACLObject != null))
					aclObj = new ACL(this, wrapperData);
				else
					return null;
			}
		}
		return aclObj;

	}

	/**
	 * Gets the replication settings for this database
	 * @return The Replication for this database, or <CODE>null</CODE> if none was returned.
	 * @exception NotesException
	 */
	public lotus.domino.Replication getReplicationInfo() throws SystemException,
			NotesException {
		validate();
		// Same lazy caching as getACL. A null answer is left uncached and retried on the next
		// call.
		synchronized (this) {
			if (replicationObj == null) {
				IReplication rReplication = rDB.getReplicationInfo();
				if (rReplication != null)
					replicationObj = new Replication(this, rReplication);
			}
		}
		return replicationObj;

	}

	/**
	 * Gets a specified Agent
	 * @param agentName
	 *            <CODE>String</CODE> An agent name.
	 * @return <CODE>Agent</CODE> The Agent for the specified name, or <CODE>null</CODE> if none is found.
	 * @exception NotesException
	 */
	public lotus.domino.Agent getAgent(String agentName) throws SystemException,
			NotesException {
		validate();

		AgentData wrapperData = rDB.getAgent(agentName);
		if ((wrapperData != null) && (wrapperData.agentObject != null))
			return new Agent(this, wrapperData);
		else
			return null;

	}

	/**
	 * Gets the list of agents for this database
	 * @return List of the Agents for this database.
	 * @exception NotesException
	 */
	public Vector getAgents() throws SystemException, NotesException {

		validate();

		// A null array gives null, and an empty one gives an empty Vector. Each entry is wrapped
		// with the name the server sent alongside it.
		NameAndObject[] obj = rDB.getAgents();
		if (obj == null)
			return null;

		Vector v = new Vector(obj.length);

		for (int i = 0; i < obj.length; i++) {
			Agent temp = new Agent(this, obj[i].name, obj[i].agentObject);
			v.addElement(temp);
		}

		return v;

	}

	/**
	 * Returns a document collection of all the Documents in this database
	 * @return <CODE>DocumentCollection</CODE> A DocumentCollection of all the Documents in this database.
	 * @exception NotesException
	 */
	public lotus.domino.DocumentCollection getAllDocuments() throws SystemException,
			NotesException {

		validate();
		DCData dcData = rDB.getAllDocuments();
		if ((dcData != null) && (dcData.dcObject != null))
			return new DocumentCollection(this, null, dcData);
		else
			return null;

	}

	/**
	 * Gets a list of database categories
	 * @return The categories.
	 * @exception NotesException
	 */
	public String getCategories() throws SystemException, NotesException {

		validate();
		// design is fetched in one remote call on first use and then shared by getCategories,
		// getDesignTemplateName, getTemplateName and getTitle.
		synchronized (this) {
			if (design == null)
				design = rDB.getDbDesign();

			return design.categories;
		}

	}

	/**
	 * Sets a list of database categories
	 * @param categories
	 *            <CODE>String</CODE> The database categories.
	 * @exception NotesException
	 */
	public void setCategories(String categories) throws SystemException,
			NotesException {
		validate();
		synchronized (this) {

			// The remote setter runs first. The cached copy changes only if that call returns
			// normally, and only when design was already loaded.
			rDB.setCategories(categories);

			if (design != null)
				design.categories = categories;

		}

	}

	/**
	 * Gets the creation date of the database
	 * @return <CODE>DateTime</CODE> The date and time this Database was created.
	 * @exception NotesException
	 */
	public lotus.domino.DateTime getCreated() throws SystemException, NotesException {

		validate();
		synchronized (this) {

			// cacheBuffer is shared with getSizeQuota, isDelayUpdates and the multi-db and address
			// book flags. A new DateTime wrapper is built on every call.
			if (cacheBuffer == null)
				cacheBuffer = rDB.getDbCache();

			return new DateTime(lSession, cacheBuffer.created);
		}

	}

	/**
	 * Gets the current user's level of access
	 * @return <CODE>int</CODE> The current user's access level for this database.
	 * @exception NotesException
	 */
	public int getCurrentAccessLevel() throws SystemException, NotesException {

		validate();
		return rDB.getCurrentAccessLevel();

	}

	/**
	 * Gets the design template name of a database that inherits from a template.
	 * @return The inherited template's name.
	 * @exception NotesException
	 */
	public String getDesignTemplateName() throws SystemException,
			NotesException {

		validate();

		synchronized (this) {
			if (design == null)
				design = rDB.getDbDesign();

			return design.designTemplateName;
		}

	}

	/**
	 * Gets a note identified by its <CODE>Note ID</CODE> .
	 * @param noteID
	 *            <CODE>String</CODE> A document's <CODE>Note ID</CODE>.
	 * @return <CODE>Document</CODE> A Document for the note with the specified <CODE>Note ID</CODE> , or <CODE>null</CODE> if none was returned.
	 * @exception NotesException
	 */
	public lotus.domino.Document getDocumentByID(String noteID) throws NotesException,
			SystemException {

		validate();
		DocData wrapperData = rDB.getDocumentByID(noteID);

		if ((wrapperData != null) && (wrapperData.docObject != null))
			return new Document(this, wrapperData);
		else
			return null;

	}

	/**
	 * Gets a note identified by its <CODE>Universal ID</CODE>
	 * @param UNID
	 *            <CODE>String</CODE> The <CODE>Universal ID</CODE> of a note in this database.
	 * @return <CODE>Document</CODE> The Document with the specified <CODE>Universal ID</CODE> , or null if none was found.
	 * @exception NotesException
	 */
	public lotus.domino.Document getDocumentByUNID(String UNID) throws SystemException,
			NotesException {
		validate();
		DocData wrapperData = rDB.getDocumentByUNID(UNID);
		if ((wrapperData != null) && (wrapperData.docObject != null))
			return new Document(this, wrapperData);
		else
			return null;

	}

	/**
	 * Retrieves a document from a web site by URL.
	 * @param URL
	 *            <CODE>String</CODE> The URL for the document.
	 * @param reload
	 *            <CODE>boolean</CODE> Whether the document is reloaded from its source.
	 * @return <CODE>Document</CODE> The Document retrieved by its URL.
	 * @exception NotesException
	 */
	public lotus.domino.Document getDocumentByURL(String URL, boolean reload)
			throws SystemException, NotesException {

		// Delegates with empty strings for every credential and false for header info and proxy
		// use.
		return getDocumentByURL(URL, reload, reload, false, "", "", "", "", "",
				false);
	}

	/**
	 * Retrieves a document from a web site by URL.
	 * @param URL
	 *            <CODE>String</CODE> The URL for the document.
	 * @param reload
	 *            <CODE>boolean</CODE> Whether the document is reloaded from its source.
	 * @param restrictToSameHost
	 *            <CODE>boolean</CODE> Whether retrieval is restricted to the host of the URL.
	 * @param getHeaderInfo
	 *            <CODE>boolean</CODE> Whether header information is retrieved too.
	 * @param userName
	 *            <CODE>String</CODE> User name for the Web server.
	 * @param password
	 *            <CODE>String</CODE> Password for the Web server.
	 * @param proxies_name
	 *            <CODE>String</CODE> User name for the proxy server.
	 * @param proxies_password
	 *            <CODE>String</CODE> Password for the proxy server.
	 * @param client_auth_name
	 *            <CODE>String</CODE> Name of a client certificate used for authentication.
	 * @param useProxy
	 *            <CODE>boolean</CODE> Whether a proxy server is used.
	 * @return <CODE>Document</CODE> The Document specified by its URL.
	 * @exception NotesException
	 */
	public lotus.domino.Document getDocumentByURL(String URL, boolean reload,
			boolean restrictToSameHost, boolean getHeaderInfo, String userName,
			String password, String proxies_name, String proxies_password,
			String client_auth_name, boolean useProxy) throws SystemException,
			NotesException {

		validate();
		DocData wrapperData = rDB.getDocumentByURL(URL, reload,
				restrictToSameHost, getHeaderInfo, userName, password,
				proxies_name, proxies_password, client_auth_name, useProxy);
		if ((wrapperData != null) && (wrapperData.docObject != null))
			return new Document(this, wrapperData);
		else
			return null;

	}

	/**
	 * Gets a file name for the database
	 * @return A native file name.
	 * @exception NotesException
	 */
	public String getFileName() throws SystemException, NotesException {

		validate();
		synchronized (this) {
			// info is shared with getFilePath and getReplicaID and fetched at most once while it
			// stays set.
			if (info == null)
				info = rDB.getDbInfo();

			return info.fileName;
		}

	}

	/**
	 * Gets a file path for the database
	 * @return The full or relative path on which the receiver is stored.
	 * @exception NotesException
	 */
	public String getFilePath() throws SystemException, NotesException {

		// A name given at construction wins over the server's path and skips validate(), so this
		// still answers after remove().
		if (this.name != null) {
			return this.name;
		} else {
			validate();
			synchronized (this) {
				if (info == null)
					info = rDB.getDbInfo();

				return info.filePath;
			}
		}
	}

	public lotus.domino.Document getFirstProfileDoc(String profileName) throws NotesException {
		Document doc = null;

		validate();

		// getNextProfileDoc takes no argument, so the position between these two calls is held by
		// rDB.
		IDocument iDoc = rDB.getFirstProfileDoc(profileName);
		if (iDoc != null) {
			doc = new Document(this, iDoc);
		}
		return doc;
	}

	public lotus.domino.Document getNextProfileDoc() throws NotesException {
		Document doc = null;

		validate();

		IDocument iDoc = rDB.getNextProfileDoc();
		if (iDoc != null) {
			doc = new Document(this, iDoc);
		}
		return doc;
	}

	public lotus.domino.DocumentCollection getProfileDocCollection(String profileName) throws NotesException {
		DocumentCollection docCollection = null;

		validate();

		IDocumentCollection dc = rDB.getProfileDocCollection(profileName);
		if (dc != null) {
			// Passes null as the second argument, as the other collection factories in this class
			// do.
			docCollection = new DocumentCollection(this, null, dc);
		}


		return docCollection;
	}

	public lotus.domino.Document FTDomainSearch(String query, int maxDocs, int sortOptions, int otherOptions, String areas, int start, int count)
			throws NotesException {
		Document doc = null;
		
		validate();
		
		IDocument iDoc = rDB.FTDomainSearch(query, maxDocs, sortOptions, otherOptions, areas, start, count);
		if (iDoc != null) {
			doc = new Document(this, iDoc);
		}

		return doc;
	}

	public lotus.domino.Outline getOutline(String outlineName) throws NotesException {
		Outline retObj = null;

		validate();
		IOutline iOutline = rDB.getOutline(outlineName);

		if (iOutline != null) {
			// Outline is given the session rather than this database.
			retObj = new Outline(iOutline, lSession);
		}
		
		return retObj;
	}

	public lotus.domino.Outline createOutline(String outlineName) throws NotesException {
		Outline retObj = null;
		
		validate();
		IOutline iOutline = rDB.createOutline(outlineName);

		if (iOutline != null) {
			retObj = new Outline(iOutline, lSession);
		}
		
		return retObj;
	}

	/**
	 * Enables a folder in this database.
	 * @param folderName
	 *            <CODE>String</CODE> The folder name.
	 * @exception NotesException
	 */
	public void enableFolder(String folderName) throws SystemException,
			NotesException {
		validate();

		synchronized (this) {
			// The lock is held across the remote call, so this serializes with the cache-updating
			// setters on the same object.
			rDB.enableFolder(folderName);
		}

	}

	/**
	 * Get whether a database is set for Folder References. 
	 * @return <CODE>true</CODE> if Folder Referencing is enabled, <CODE>false</CODE> otherwise.
	 * @exception NotesException
	 */
	public boolean getFolderReferencesEnabled() throws NotesException {
		validate();

		synchronized (this) {
			return rDB.getFolderReferencesEnabled();
		}
	}

	/**
	 * Enable or disable a database for Folder References.
	 * @param enableFolderReference
	 *            <CODE>true</CODE> to enable Folder References, <CODE>false</CODE> to disable them.
	 * @exception NotesException
	 */
	public void setFolderReferencesEnabled(boolean enableFolderReference) throws NotesException {
		validate();

		synchronized (this) {
			rDB.setFolderReferencesEnabled(enableFolderReference);
		}
	}

	/**
	 * Gets a specified form
	 * @param formName
	 *            <CODE>String</CODE> A form name.
	 * @return <CODE>Form</CODE> A Form for the form specified by name, or <CODE>null</CODE> if none is found.
	 * @exception NotesException
	 */
	public lotus.domino.Form getForm(String formName) throws SystemException, NotesException {

		validate();

		FormData wrapperData = rDB.getForm(formName);
		if ((wrapperData != null) && (wrapperData.formObject != null)) {
			// Same rule as the other lookups: a missing wrapper or form object yields null.
			return new Form(this, wrapperData);
		}
		{
			return null;
		}

	}

	/**
	 * Gets a list of forms from the database
	 * @return List of the Forms in the database.
	 * @exception NotesException
	 */
	public Vector getForms() throws SystemException, NotesException {

		validate();

		// A null array gives null, and an empty one gives an empty Vector. Each Form carries the
		// name returned with it.
		NameAndObject[] obj = rDB.getForms();
		if (obj == null)
			return null;

		Vector v = new Vector(obj.length);

		for (int i = 0; i < obj.length; i++) {
			Form temp = new Form(this, obj[i].name, obj[i].formObject);
			v.addElement(temp);
		}

		return v;

	}

	/**
	 * Gets the date and time the database's full text index was last updated
	 * @return The date and time the full text index was last updated.
	 * @exception NotesException
	 */
	public lotus.domino.DateTime getLastFTIndexed() throws SystemException, NotesException {
		validate();

		// Not cached. Each call asks the server and wraps the answer in a new DateTime.
		return new DateTime(lSession, rDB.getLastFTIndexed());

	}

	/**
	 * Gets the date and time a change of any type was last made to the database
	 * @return DateTime object corresponding to the date and time of the latest change.
	 * @exception NotesException
	 */
	public lotus.domino.DateTime getLastModified() throws SystemException, NotesException {

		validate();
		return new DateTime(lSession, rDB.getLastModified());

	}

	/**
	 * Gets the list of database managers for this database
	 * @return The names of the managers for this database, or <CODE>null</CODE> if none were returned.
	 * @exception NotesException
	 */
	public Vector getManagers() throws SystemException, NotesException {

		validate();

		String[] managers = rDB.getManagers();
		// A null array from the server stays null rather than becoming an empty Vector.
		if (managers == null)
			return null;
		else
			return Utils.strArrayToVector(managers);

	}

	/**
	 * Gets the Session that contains this Database object
	 * @return The session that contains this Database.
	 */
	public lotus.domino.Session getParent() {
		return lSession;
	}

	/**
	 * Gets the percentage of available space that this database occupies
	 * @return Available space occupied, in percent.
	 * @exception NotesException
	 */
	public double getPercentUsed() throws SystemException, NotesException {
		validate();
		return rDB.getPercentUsed();

	}

	/**
	 * Gets a profile document in this database for a specified user
	 * @param profileName
	 *            <CODE>String</CODE> The profile name.
	 * @param key
	 *            <CODE>String</CODE> The user name.
	 * 
	 * @return <CODE>Document</CODE> A profile document for this database, or <CODE>null</CODE> if none was returned.
	 * @exception NotesException
	 */
	public lotus.domino.Document getProfileDocument(String profileName, String key)
			throws SystemException, NotesException {

		validate();

		DocData wrapperData = rDB.getProfileDocument(profileName, key);
		if ((wrapperData != null) && (wrapperData.docObject != null))
			return new Document(this, wrapperData);
		else
			return null;

	}

	/**
	 * Gets a replica ID
	 * @return The Replica ID of this database or replica.
	 * @exception NotesException
	 */
	public String getReplicaID() throws SystemException, NotesException {

		validate();

		synchronized (this) {
			// Fills the shared info cache on first use.
			if (info == null)
				info = rDB.getDbInfo();

		}
		return info.replicaID;

	}

	/**
	 * Gets a name of the server on which the database is stored
	 * @return The server name of the session.
	 * @exception NotesException
	 */
	public String getServer() throws SystemException, NotesException {
		validate();

		// Answered from the session's server name, not from a value held by this database.
		return lSession.getServerName();

	}

	/**
	 * Gets the size of the database
	 * @return The size.
	 * @exception NotesException
	 */
	public double getSize() throws SystemException, NotesException {
		validate();

		return rDB.getSize();

	}

	/**
	 * Gets the current database quota size
	 * @return The database quota size.
	 * @exception NotesException
	 */
	public int getSizeQuota() throws SystemException, NotesException {
		validate();

		synchronized (this) {
			// Reads the quota from the shared cacheBuffer, loading it on first use.
			if (cacheBuffer == null)
				cacheBuffer = rDB.getDbCache();

			return cacheBuffer.sizeQuota;
			
		}

	}

	/**
	 * Sets the database quota size
	 * @param sizeQuotaBytes
	 *            <CODE>int</CODE> The database quota size.
	 * @exception NotesException
	 */
	public void setSizeQuota(int sizeQuotaBytes) throws SystemException,
			NotesException {
		validate();
		synchronized (this) {

			// The remote call runs first. A thrown exception leaves the cached quota as it was,
			// still matching the server.
			rDB.setSizeQuota(sizeQuotaBytes);
			if (cacheBuffer != null)
				cacheBuffer.sizeQuota = sizeQuotaBytes;

		}

	}

	/**
	 * Gets the template Name set up on a database that is acting as a design
	 * template.
	 * @return The template's name.
	 * @exception NotesException
	 */
	public String getTemplateName() throws SystemException, NotesException {

		validate();
		synchronized (this) {
			if (design == null)
				design = rDB.getDbDesign();

			return design.templateName;

		}

	}

	/**
	 * Gets a database title
	 * @return The database title.
	 * @exception NotesException
	 */
	public String getTitle() throws SystemException, NotesException {
		validate();

		synchronized (this) {
			if (design == null)
				design = rDB.getDbDesign();

			return design.title;

		}

	}

	/**
	 * Sets a database title
	 * @param title
	 *            <CODE>String</CODE> A database title.
	 * @exception NotesException
	 */
	public void setTitle(String title) throws SystemException, NotesException {
		validate();

		synchronized (this) {

			// The server is updated before the cached title, and only an already loaded design is
			// touched.
			rDB.setTitle(title);
			if (design != null)
				design.title = title;

		}

	}

	/**
	 * Gets specific header information for a document from a web site
	 * @param URL
	 *            <CODE>String</CODE> The URL for the document.
	 * @param headerName
	 *            <CODE>String</CODE> The name of the header to extract.
	 * @param userName
	 *            <CODE>String</CODE> User name for the Web server.
	 * @param password
	 *            <CODE>String</CODE> Password for the Web server.
	 * @param proxies_name
	 *            <CODE>String</CODE> User name for the proxy server.
	 * @param proxies_password
	 *            <CODE>String</CODE> Password for the proxy server.
	 * @return A String representing the header's information for the URL.
	 * @exception NotesException
	 */
	public String getURLHeaderInfo(String URL, String headerName,
			String userName, String password, String proxies_name,
			String proxies_password) throws SystemException, NotesException {
		validate();

		return rDB.getURLHeaderInfo(URL, headerName, userName, password,
				proxies_name, proxies_password);

	}

	/**
	 * Gets a view by name
	 * @param viewName
	 *            <CODE>String</CODE> The name of the view in this database.
	 * @return <CODE>View</CODE> The View if it is found or <CODE>null</CODE> if it isn't.
	 * @exception NotesException
	 */
	public lotus.domino.View getView(String viewName) throws SystemException, NotesException {

		validate();

		ViewData wrapperData = rDB.getView(viewName);
		// Both the wrapper and its view object must be present, or the result is null.
		if ((wrapperData != null) && (wrapperData.viewObject != null))
			return new View(this, wrapperData);
		else
			return null;

	}

	/**
	 * Gets a list of views within a database
	 * @return Vector of the View objects.
	 * @exception NotesException
	 */
	public Vector getViews() throws SystemException, NotesException {

		validate();

		// A null array gives null, and an empty one gives an empty Vector.
		NameAndObject[] obj = rDB.getViews();
		if (obj == null)
			return null;

		Vector v = new Vector(obj.length);

		for (int i = 0; i < obj.length; i++) {
			View temp = new View(this, obj[i].name, obj[i].viewObject);
			v.addElement(temp);
		}

		return v;

	}

	/**
	 * Grants a specified name access to a database
	 * @param name
	 *            <CODE>String</CODE> The name of a user, server, or group.
	 * @param accessLevel
	 *            <CODE>int</CODE> The level of access.
	 * @exception NotesException
	 */
	public void grantAccess(String name, int accessLevel)
			throws NotesException, SystemException {

		validate();
		synchronized (this) {

			// With an ACL already loaded, the change goes through that object so its entries stay
			// current. Otherwise the server applies it directly and no ACL is loaded.
			if (aclObj != null) {
				aclObj.createACLEntry(name, accessLevel);
				return;
			}

		}
		rDB.grantAccess(name, accessLevel);

	}

	/**
	 * Gets whether database updates are delayed
	 * @return <CODE>true</CODE> if updates are delayed, <CODE>false</CODE> otherwise.
	 * @exception NotesException
	 */
	public boolean isDelayUpdates() throws SystemException, NotesException {
		validate();

		synchronized (this) {
			// Shares cacheBuffer with the other cached flags, so this reflects any value set
			// through setDelayUpdates on this object.
			if (cacheBuffer == null)
				cacheBuffer = rDB.getDbCache();
			return cacheBuffer.delayUpdates;

		}

	}

	/**
	 * Enables or disables delayed database updates
	 * @param delayedUpdate
	 *            <CODE>boolean</CODE> Specify <CODE>true</CODE> to delay updates; specify
	 *    <CODE>false</CODE> to disable.
	 * @exception NotesException
	 */
	public void setDelayUpdates(boolean delayedUpdate)
			throws SystemException, NotesException {
		validate();
		synchronized (this) {

			// The server is changed first. The cached flag follows only if cacheBuffer is already
			// loaded.
			rDB.setDelayUpdates(delayedUpdate);
			if (cacheBuffer != null)
				cacheBuffer.delayUpdates = delayedUpdate;
		}

	}

	/**
	 * Gets whether a database is full-text indexed
	 * @return <CODE>true</CODE> if this database is full-text indexed; <CODE>false</CODE> if it is not.
	 * @exception NotesException
	 */
	public boolean isFTIndexed() throws SystemException, NotesException {

		validate();
		return rDB.isFTIndexed();

	}

	/**
	 * Gets whether this database is a multi-database search database
	 * @return <CODE>true</CODE> if it is, <CODE>false</CODE> otherwise.
	 * @exception NotesException
	 */
	public boolean isMultiDbSearch() throws SystemException, NotesException {

		validate();
		synchronized (this) {

			if (cacheBuffer == null)
				cacheBuffer = rDB.getDbCache();
			return cacheBuffer.isMultiDbSearch;

		}

	}

	/**
	 * Gets whether this database is a private address book
	 * @return <CODE>true</CODE> if this database is a private address book; <CODE>false</CODE> if it is not.
	 * @exception NotesException
	 */
	public boolean isPrivateAddressBook() throws SystemException,
			NotesException {

		validate();
		synchronized (this) {

			if (cacheBuffer == null)
				cacheBuffer = rDB.getDbCache();
			return cacheBuffer.isPrivateAddressBook;

		}

	}

	/**
	 * Gets whether this database is a public address book
	 * @return <CODE>true</CODE> if this database is a public address book; <CODE>false</CODE> if it is not.
	 * @exception NotesException
	 */
	public boolean isPublicAddressBook() throws SystemException,
			NotesException {

		validate();
		synchronized (this) {

			if (cacheBuffer == null)
				cacheBuffer = rDB.getDbCache();
			return cacheBuffer.isPublicAddressBook;

		}

	}

	/**
	 * Gets whether the database is open
	 * @return <CODE>true</CODE> if it is open, <CODE>false</CODE> otherwise.
	 * @exception NotesException
	 */
	public boolean isOpen() throws SystemException, NotesException {

		validate();
		return rDB.isOpen();

	}

	/**
	 * Opens the database
	 * @return <CODE>true</CODE> if the operation was successful, <CODE>false</CODE> otherwise.
	 * @exception NotesException
	 */
	public boolean open() throws SystemException, NotesException {

		validate();
		return rDB.open();

	}

	/**
	 * Gets a user's access level
	 * @param name
	 *            <CODE>String</CODE> The name of a user, server, or group.
	 * @return <CODE>int</CODE> The user's access level.
	 * @exception NotesException
	 */
	public int queryAccess(String name) throws NotesException,
			SystemException {
		validate();

		synchronized (this) {

			// With a loaded ACL, a name's own entry gives the answer. Without one, or for a name
			// with no entry, the server decides from the default entry and the groups.
			if (aclObj != null) {
				lotus.domino.ACLEntry entry = aclObj.getEntry(name);
				if (entry != null)
					return entry.getLevel();
			}

		}
		return rDB.queryAccess(name);

	}

	/**
	 * Removes the database from the system
	 * @exception NotesException
	 */
	public void remove() throws SystemException, NotesException {

		validate();
		synchronized (this) {

			// deleted is set only after the remote remove returns normally. If it throws, the
			// object stays usable.
			rDB.remove();

			deleted = true;
		}

	}

	/**
	 * Replicates the database with a server
	 * @param server
	 *            <CODE>String</CODE> The name of the server.
	 * @return <CODE>true</CODE> if successful, <CODE>false</CODE> otherwise.
	 * @exception NotesException
	 */
	public boolean replicate(String server) throws SystemException,
			NotesException {

		validate();
		return rDB.replicate(server);

	}

	/**
	 * Revokes a specified name's access to a database
	 * @param name
	 *            <CODE>String</CODE> The name of a user, server, or group.
	 * @exception NotesException
	 */
	public void revokeAccess(String name) throws SystemException,
			NotesException {

		validate();

		synchronized (this) {

			// Mirrors grantAccess: a loaded ACL takes the removal itself, otherwise the server
			// does.
			if (aclObj != null) {
				aclObj.removeACLEntry(name);
				return;
			}

		}
		rDB.revokeAccess(name);
	}

	/**
	 * Searches this database for a set of documents that match the specified
	 * selection formula
	 * @param formula
	 *            <CODE>String</CODE> A selection formula.
	 * @return <CODE>DocumentCollection</CODE> The documents returned by the query, or
	 *    <CODE>null</CODE> if no collection was returned.
	 * @exception NotesException
	 */
	public lotus.domino.DocumentCollection search(String formula) throws SystemException,
			NotesException {

		// No start date and maxDocs 0 are passed to the three-argument form.
		return search(formula, null, 0);
	}

	/**
	 * Searches this database for a set of documents that match the specified
	 * selection formula, starting from a given date
	 * @param formula
	 *            <CODE>String</CODE> A selection formula.
	 * @param startDate
	 *            <CODE>DateTime</CODE> The earliest date and time for which to search.
	 * @return <CODE>DocumentCollection</CODE> The documents returned by the query, or
	 *    <CODE>null</CODE> if no collection was returned.
	 * @exception NotesException
	 */
	public lotus.domino.DocumentCollection search(String formula, lotus.domino.DateTime startDate)
			throws SystemException, NotesException {

		return search(formula, startDate, 0);
	}

	/**
	 * Searches this database for a set of documents that match the specified
	 * selection formula, starting from a given date
	 * @param formula
	 *            <CODE>String</CODE> A selection formula.
	 * @param startDate
	 *            <CODE>DateTime</CODE> The earliest date and time for which to search.
	 * @param maxDocs
	 *            <CODE>int</CODE> The maximum number of documents to return in the collection.
	 * @return <CODE>DocumentCollection</CODE> The documents returned by the query, or
	 *    <CODE>null</CODE> if no collection was returned.
	 * @exception NotesException
	 */
	public lotus.domino.DocumentCollection search(String formula, lotus.domino.DateTime startDate,
			int maxDocs) throws SystemException, NotesException {

		validate();

		DCData dcData = null;

		
		if (startDate != null) {
			// startDate must be this package's DateTime, or the cast throws ClassCastException. A
			// date backed by a remote object is passed as that object. A local-only one is sent as
			// its data struct through searchStruct.
			IDateTime iDateTime = ((DateTime) startDate).getRDateTime();
			if (iDateTime != null)
				dcData = rDB.search(formula, iDateTime, maxDocs);
			else {

				lotus.domino.corba.DateTime rDT = ((DateTime) startDate).getDateTimeData();
				dcData = rDB.searchStruct(formula, rDT, maxDocs);
			}
		}

		else
			dcData = rDB.search(formula, null, maxDocs);

		if ((dcData != null) && (dcData.dcObject != null)) 
            return new DocumentCollection(this, null, dcData);
		else 
            return null;

	}

	/**
	 * Provides a description of the object as a String.
	 * @return The file path, or <CODE>null</CODE> if it could not be read.
	 */
	public String toString() {
		try {
			// Any failure, including 4376 after remove() when no name was given, becomes null
			// instead of propagating.
			return getFilePath();
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Updates the full text index of the database
	 * @param create
	 *            <CODE>boolean</CODE> Whether to create an index.
	 * @exception NotesException
	 */
	public void updateFTIndex(boolean create) throws SystemException,
			NotesException {

		validate();
		rDB.updateFTIndex(create);

	}

	// Implementation methods follow:

	/** @exclude */
	protected DocData getDocDataByID(String noteID, int dcIndex,
			DocumentCollection dc) throws NotesException, SystemException {
		validate();

		// dc must be non-null. Its remote collection is sent together with dcIndex.
		return (rDB.getDCDocumentByID(noteID, dcIndex, dc.getRCollection()));

	}

	/** @exclude */
	protected IDatabase getRDatabase() {
		return rDB;
	}

	/** @exclude */
	protected void finalize() {
		// Defers to Base, which queues the remote reference for the finalizer thread.
		super.finalize();
	}

	public void recycle() throws NotesException {
		synchronized (this) {
			// rDB is cleared before the base releases its reference, under the same lock
			// Base.recycle takes again. deleted stays false, so validate() still passes
			// afterwards.
			rDB = null;
			super.recycle();

		}
	}

	/**
	 * Throws if this database has been removed. Called by all accessor
	 * members.
	 */
	private void validate() throws NotesException {
		// Checks only the removal flag set by remove().
		if (deleted) {
			throw new NotesException(4376,
					"Object has been deleted");
		}
	}
}
