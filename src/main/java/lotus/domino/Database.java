package lotus.domino;

import java.util.Vector;

/**
 * The Database class represents a Lotus Domino database on a server or a local
 * file. This class provides properties, methods, and events to manage databases
 * and their contents.
 */

public interface Database extends Base {
    /**
     * Flag used in <b>FTSearch </b> method. The flag indicates that weighted
     * score should be computed for all found documents, and return weight as
     * number from 0 to 100.
     */
    public static final int FT_SCORES = 8;

    /**
     * Sort options for <b>FTSearch </b> method. The flag indicates that found
     * documents should be sorted by date in descending (newest to oldest) order.
     */
    public static final int FT_DATE_DES = 32;

    /**
     * Sort options for <b>FTSearch </b> method. The flag indicates that found
     * documents should be sorted by date in ascending (oldest to newest) order.
     */
    public static final int FT_DATE_ASC = 64;

    /**
     * Option used in <b>FTSearch </b> method. The flag indicates all the words
     * in query are to be converted to their root form. For example, words such
     * as "dogs" would be converted to "dog".
     */
    public static final int FT_STEMS = 512;

    /**
     * Advanced option used in <B>FTSearch </B> method. The flag indicates that
     * synonyms of words in query are to be included in the search.
     */
    public static final int FT_THESAURUS = 1024;

    /**
     * Opens this database, which must already exist.
     * 
     * @return Open status. Returns <b><i>true</i></b> if open succeeds, otherwise
     *         <b><i>false</i></b>.
     */
  public boolean open() throws NotesException;

    /**
     * Compacts a database file in place, and returns the number of bytes saved.
     * After the operation is performed, this database object is automatically
     * closed and must be reopened.
     * 
     * @return Absolute number of bytes saved as result of compacting the
     *         database.
     */
  public int compact() throws NotesException;

    /**
     * Creates a copy of this database, or renames the database.
     * 
     * @param server
     *            The name of the server on which to place the new database copy,
     *            or "" for a local database.
     * @param filePath
     *            The file name and path to use for the new database.
     * @return New database copy.
     */
  public Database createCopy(String server, String filePath)
      throws NotesException;

    /**
     * Creates a copy of this database, or renames the database.
     * 
     * @param server
     *            The name of the server on which to place the new database copy,
     *            or "" for a local database.
     * @param filePath
     *            The file name and path to use for the new database.
     * @param maximumSize
     *            Maximum size in KBs of the database copy to create.
     * @return New database copy.
     */
  public Database createCopy(String server, String filePath,
      int maximumSize) throws NotesException;

    /**
     * Creates a Document in this Database.
     * 
     * @return the new Document.
     */
  public Document createDocument() throws NotesException;

    /**
     * Creates a new database from a template on an existing database.
     * 
     * @param server
     *            Server name, or "" for a local database.
     * @param filePath
     *            File name and path to use for new database.
     * @param flag
     *            If true, new database inherits future template changes from
     *            the template.
     * @return Newly created database.
     */
  public Database createFromTemplate(String server, String filePath,
      boolean flag) throws NotesException;

    /**
     * Creates a new database from a template on an existing database. The
     * maximum size of the new database can also be specified.
     * 
     * @param server
     *            Server name, or "" for a local database.
     * @param filePath
     *            File name and path to use for new database.
     * @param flag
     *            If true, new database inherits future template changes from
     *            the template.
     * @param maxsize
     *            Maximum size in KB of the new database.
     * @return Newly created database.
     */
  public Database createFromTemplate(String server, String filePath,
      boolean flag, int maxsize) throws NotesException;

    /**
     * Creates a copy of this database. The ReplicaID of the new file will be
     * identical to the ReplicaID of the original database.
     * 
     * @param server
     *            Server name, or "" for local.
     * @param filePath
     *            File name and path to use for new database.
     * @return New database.
     */
  public Database createReplica(String server, String filePath)
      throws NotesException;

    /**
     * Searches full text indexed documents in this database. Documents are
     * returned sorted by relevance.
     * 
     * @param query
     *            A full text query. A query is a word or phrase. For example,
     *            'dog' or 'litter AND Alcatraz'. For more information, please
     *            refer to LotusScript documentation.
     * @param maxDocs
     *            The maximum number of documents to return in the result
     *            collection. To indicate all found documents should be returned,
     *            pass 0.
     * @return Result documents and information about the search as a standard
     *         DocumentCollection object.
     */
  public DocumentCollection FTSearch(String query, int maxDocs)
      throws NotesException;

    /**
     * Searches full text indexed documents in this database. Documents are
     * returned sorted by relevance.
     * 
     * @param query
     *            A full text query. A query is a word or phrase. For example,
     *            'dog' or 'litter AND Alcatraz'. For more information, please
     *            refer to LotusScript documentation.
     * @return Result documents and information about the search as a standard
     *         DocumentCollection object.
     */
  public DocumentCollection FTSearch(String query)
      throws NotesException;

    /**
     * Searches full text indexed documents in this database.
     * 
     * @param query
     *            A full text query. A query is a word or phrase. For example,
     *            'dog' or 'litter AND Alcatraz'. For more information, please
     *            refer to LotusScript documentation.
     * @param maxDocs
     *            The maximum number of documents to return in the result
     *            collection. To indicate all found documents should be
     *            returned, pass 0.
     * @param sort
     *            Sort option that specifies whether resulting documents are to
     *            be sorted by relevance (0), Oldest first, or Newest first.
     * @param other
     *            Options that relate to query, such as whether result documents
     *            should include weights, or whether all word forms are found.
     * @return Result documents and information about the search as a standard
     *         DocumentCollection object.
     */
  public DocumentCollection FTSearch(String query, int maxDocs,
      int sort, int other) throws NotesException;

    /**
     * Returns the ACL for this database.
     * 
     * @return Database ACL.
     */
  public ACL getACL() throws NotesException;

    /**
     * Returns a collection of all documents in this database. This does not
     * include design notes like forms or views.
     * 
     * @return A default DocumentCollection object for the number and types of
     *         documents that currently exist in this database.
     */
  public DocumentCollection getAllDocuments()
      throws NotesException;

    /**
     * Returns the specified agent in this database.
     * 
     * @param name
     *            The agent name displayed in database designer window.
     * @return Agent to look for on this database.
     */
  public Agent getAgent(String name) throws NotesException;

    /**
     * Returns a collection of all agents in this database.
     * 
     * @return A Vector of type Agent objects.
     */
  public Vector getAgents() throws NotesException;

    /**
     * Gets the file categories of the database.
     * 
     * @return A string representing the category to which the database belongs.
     */
  public String getCategories() throws NotesException;

    /**
     * Set the file category for this database.
     */
  public void setCategories(String categoryname)
      throws NotesException;

    /**
     * Gets the time and date that this database was created.
     * 
     * @return Set to the last creation time of to this database.
     */
  public DateTime getCreated() throws NotesException;

    /**
     * Gets the access level that the current user has to the database.
     * 
     * @return The current user's access level.
     */
  public int getCurrentAccessLevel()
      throws NotesException;

    /**
     * Gets the design template name of the database.
     * 
     * @return The name of the template.
     */
  public String getDesignTemplateName()
      throws NotesException;

    /**
     * Returns the specified document.
     * 
     * @param id
     *            The ID of the document to return.
     * @return A document object representing the desired document.
     */
  public Document getDocumentByID(String id) throws NotesException;

    /**
     * Returns the document with the specified UNID.
     * 
     * @param unid
     *            The UNID of the document to retrieve.
     * @return A document object representing the desired document.
     */
  public Document getDocumentByUNID(String unid)
      throws NotesException;

    /**
     * Creates a Domino document in the database. The document is constructed
     * based on the contents of a specified Web page or URL. No further processing
     * occurs of any references to HTML objects (like images) in that page.
     * 
     * @param url
     *            A valid universal resource locator of the desired content.
     * @param strict
     *            If false, Domino builds the document as completely as possible.
     *            If true, Domino builds the document only if the entire page can
     *            be converted.
     * @return A document object representing the desired document.
     */
  public Document getDocumentByURL(String url,
      boolean strict) throws NotesException;

    /**
     * Creates a Domino document in the database. The document is constructed
     * based on the contents of a specified Web page or URL.
     * 
     * @param url
     *            A valid universal resource locator of the desired content.
     * @param strict
     *            If false, Domino builds the document as completely as possible.
     *            If true, Domino builds the document only if the entire page can
     *            be converted.
     * @param images
     *            Set to true if images are to be retrieved as well.
     * @param frames
     *            If true then any framesets will also be retrieved.
     * @param userName
     *            Supplies an user name if the URL requires basic
     *            authentication.
     * @param password
     *            Similarly for the password.
     * @param proxyName
     *            The name of the proxy server or "" if not using proxy.
     * @param proxyUserName
     *            user name for the proxy.
     * @param proxyPassword
     *            password for the proxy.
     * @param recreateHtml If false, Domino reads the original HTML document (or
     *            uses in-memory cached content) to create the Domino document. If
     *            true, Domino ignores any cached content and attempts to retrieve
     *            the URL directly before converting it to a Domino document.
     * @return A document object representing the desired document.
     */
  public Document getDocumentByURL(String url,
      boolean strict, boolean images, boolean frames,
      String userName, String password, String proxyName,
      String proxyUserName, String proxyPassword,
      boolean recreateHtml) throws NotesException;

    /**
     * Returns the first document in this database that is an instance of the
     * given profile document form, or null if there are no such documents.
     * <P>
     * 
     * @param formName
     *            the name of the form of the profile document to return
     * @return the profile document
     * @exception NotesException
     *                if an error occurs
     */
  public Document getFirstProfileDoc(String formName)
      throws NotesException;

    /**
     * Returns the next profile document in this database, or null if there are
     * no more such documents.
     * <P>
     * 
     * @return the profile document
     * @exception NotesException
     *                if an error occurs
     */
  public Document getNextProfileDoc()
      throws NotesException;

    /**
     * Gets the collection of all the profiles documents for the given form of
     * this database.
     * <P>
     * 
     * @param formName
     *            the name of the form of the profile documents to return
     * @return the collection of profile documents
     * @exception NotesException
     *                if an error occurs
     */
  public DocumentCollection getProfileDocCollection(
      String formName) throws NotesException;

    /**
     * Gets the file name of the database as it exists on the server.
     * 
     * @return The file name of the database as it exists on the server.
     */
  public String getFileName() throws NotesException;

    /**
     * Gets the file path of the database.
     * 
     * @return The file path of the database.
     */
  public String getFilePath() throws NotesException;

    /**
     * Gets a flag that indicates whether folder references are enabled on this
     * database.
     * 
     * @return A value indicating the type of enabling on this database.
     *         <UL>
     *         <LI>False = Folder references are disabled on the database.</LI>
     *         <LI>True = Folder reference information is stored in the
     *         database.</LI>
     *         </UL>
     */
  public boolean getFolderReferencesEnabled()
      throws NotesException;

    /**
     * Sets the flag that indicates whether folder references are enabled on this
     * database.
     * 
     * @param flag
     *            true to enable folder references, false to disable them.
     */
  public void setFolderReferencesEnabled(boolean flag)
      throws NotesException;

    /**
     * Gets the named form in the current database.
     * 
     * @param formName
     *            The name of the form to retrieve.
     * @return the Form object with the given name.
     * @exception NotesException
     *                if an error occurs
     */
  public Form getForm(String formName)
      throws NotesException;

    /**
     * Returns a collection of all the forms in this database.
     * 
     * @return A Vector of type Form objects.
     */
  public Vector getForms() throws NotesException;

    /**
     * Gets the Date/Time that this Database's Full Text Index was last built.
     * 
     * @return DateTime set to the last time this Database's Full Text Index was
     *         indexed.
     */
  public DateTime getLastFTIndexed()
      throws NotesException;

    /**
     * Gets the Date/Time that this Database was last modified.
     * 
     * @return DateTime that represents the time that the database was last
     *         modified.
     */
  public DateTime getLastModified()
      throws NotesException;

    /**
     * Returns a collection of managers for this database.
     * 
     * @return A Vector of the Database managers.
     */
  public Vector getManagers() throws NotesException;

    /**
     * Gets the Session that contains this database.
     * 
     * @return The Session that contains this database.
     */
  public Session getParent() throws NotesException;

    /**
     * Returns the percentage of database storage used.
     * 
     * @return A value that indicates the percentage of the database used.
     */
  public double getPercentUsed() throws NotesException;

    /**
     * Returns the profile document in this database for the given form and
     * user.
     * <p>
     * 
     * @param formName
     *            the name of the form of the profile document to return
     * @param userName
     *            the name of the user
     * @return the profile document
     * @exception NotesException
     *                if an error occurs
     */
  public Document getProfileDocument(String formName,
      String userName) throws NotesException;

    /**
     * Gets the replica ID of the database.
     * 
     * @return A string contains the replica ID of the database.
     */
  public String getReplicaID() throws NotesException;

    /**
     * Gets the name of the server on which this database resides. Returns a
     * empty string for local database.
     * 
     * @return The name of the server.
     */
  public String getServer() throws NotesException;

    /**
     * Returns the size of the database in bytes.
     * 
     * @return Size of the database in bytes.
     */
  public double getSize() throws NotesException;

    /**
     * Gets the Size Quota for this database in KB.
     * 
     * @return Maximum allowed size of the database in KB.
     */
  public int getSizeQuota() throws NotesException;

    /**
     * Sets the Size Quota for this database in KB.
     * 
     * @param value
     *            Maximum allowed size of the database in KB.
     */
  public void setSizeQuota(int value)
      throws NotesException;

    /**
     * Gets the template name of the database.
     * 
     * @return Template name.
     */
  public String getTemplateName() throws NotesException;

    /**
     * Gets the title of the database.
     * 
     * @return Database title.
     */
  public String getTitle() throws NotesException;

    /**
     * Accesses the Web, and returns the header information returned by the
     * server for the specified Web page or URL.
     * 
     * @param url
     *            Specifies a valid universal resource locator.
     * @param userName
     *            Supplies an user name if the URL requires basic
     *            authentication.
     * @param password
     *            Similarly for the password.
     * @param proxyName
     *            The name of the proxy server or "" if not using proxy.
     * @param proxyUserName
     *            user name for the proxy.
     * @param proxyPassword password for the proxy.
     * @return String of header information.
     */
  public String getURLHeaderInfo(String url, String userName,
      String password, String proxyName, String proxyUserName,
      String proxyPassword) throws NotesException;

    /**
     * Returns a named view in this database.
     * 
     * @param viewName
     *            View name or alias.
     * @return View specified by viewName
     * @exception NotesException
     *                if an error occurs
     */
  public View getView(String viewName) throws NotesException;

    /**
     * Returns a collection of all the views and folders in this database.
     * 
     * @return A Vector of type View objects.
     * @exception NotesException
     *                if an error occurs
     */
  public Vector getViews() throws NotesException;

    /**
     * Adds a name to the ACL.
     * 
     * @param person
     *            Name to add.
     * @param level
     *            Access level to grant.
     *            <P>
     *            The following are valid access levels:<br>
     *            LEVEL_MANAGER<br>
     *            LEVEL_DESIGNER<br>
     *            LEVEL_EDITOR<br>
     *            LEVEL_AUTHOR<br>
     *            LEVEL_READER<br>
     *            LEVEL_DEPOSITOR<br>
     *            LEVEL_NOACCESS<br>
     */
  public void grantAccess(String person, int level)
      throws NotesException;

    /**
     * Provides a method to test whether updates are being delayed with the
     * database.
     * 
     * @return Boolean indicating whether updates are being delayed with this
     *         database.
     */
  public boolean isDelayUpdates()
      throws NotesException;

    /**
     * Set flag that indicates whether updates are being delayed with the
     * database.
     * 
     * @param flag
     *            flag to set.
     */
  public void setDelayUpdates(boolean flag)
      throws NotesException;

    /**
     * True if the full text index exists for this database, false otherwise.
     * 
     * @return True if the full text index exists.
     */
  public boolean isFTIndexed() throws NotesException;

    /**
     * Indicates whether the database is capable of participating in multi-database
     * search.
     * 
     * @return boolean True if this database is capable of being searched with
     *         multi-database searches.
     */
  public boolean isMultiDbSearch()
      throws NotesException;

    /**
     * Indicates whether the database is open.
     * 
     * @return Boolean open status. Returns true if the database is open.
     */
  public boolean isOpen() throws NotesException;

    /**
     * Tells whether database is a public address book.
     * 
     * @return Indicates whether database is a public address book.
     */
  public boolean isPublicAddressBook()
      throws NotesException;

    /**
     * Tells whether database is a local address book.
     * 
     * @return Indicates whether database is a local address book.
     */
  public boolean isPrivateAddressBook()
      throws NotesException;

    /**
     * Returns the user's access level to the database.
     * 
     * @param name
     *            The user name.
     * @return Access level to the database.
     *         <P>
     *         The following are valid access levels:<br>
     *         LEVEL_MANAGER<br>
     *         LEVEL_DESIGNER<br>
     *         LEVEL_EDITOR<br>
     *         LEVEL_AUTHOR<br>
     *         LEVEL_READER<br>
     *         LEVEL_DEPOSITOR<br>
     *         LEVEL_NOACCESS<br>
     */
  public int queryAccess(String name)
      throws NotesException;

    /**
     * Removes the database.
     */
  public void remove() throws NotesException;

    /**
     * Replicates this database with the specified server.
     * 
     * @param server
     *            The server name for replication.
     * @return Indicates whether the attempt is successful.
     */
  public boolean replicate(String server)
      throws NotesException;

    /**
     * Deletes a name from the ACL of the database.
     * 
     * @param name
     *            The name to be deleted.
     */
  public void revokeAccess(String name)
      throws NotesException;

    /**
     * Performs a search on a database. Uses the specified formula and returns
     * a collection of all documents in the database that match.
     * 
     * @param formula
     *            The search formula to be used.
     * @return A collection of all documents in the database matching the formula.
     */
  public DocumentCollection search(String formula)
      throws NotesException;

    /**
     * Performs a search on a database. The search is performed on documents
     * modified after the specified date and uses the specified formula.
     * 
     * @param formula
     *            The search formula.
     * @param time
     *            The date and time. Documents modified after this date and time
     *            will be included in the search.
     * @return A collection of the documents satisfying the search condition.
     */
  public DocumentCollection search(String formula,
      DateTime time) throws NotesException;

    /**
     * Performs a search on a database. The search is performed on documents
     * modified after the specified date and uses the specified formula.
     * 
     * @param formula
     *            The search formula.
     * @param time
     *            The date and time. Documents modified after this date and time
     *            will be included in the search.
     * @param searchLimit
     *            Maximum number of documents to return.
     * @return A collection of the documents satisfying the search condition.
     */
  public DocumentCollection search(String formula,
      DateTime time, int searchLimit) throws NotesException;

    /**
     * Sets the title of the database.
     * 
     * @param title
     *            New title of the database.
     */
  public void setTitle(String title)
      throws NotesException;

    /**
     * Updates the full text index for this database.
     * 
     * @param create
     *            If true, an index is created if necessary.
     */
  public void updateFTIndex(boolean create)
      throws NotesException;

    /**
     * Returns the replication information for this database.
     * 
     * @return The replication information for this database.
     */
  public Replication getReplicationInfo()
      throws NotesException;

    /**
     * Searches full text indexed documents across a domain.
     * 
     * @param query
     *            A full text query. A query is a word or phrase. For example,
     *            'dog' or 'litter AND Alcatraz'. For more information, please
     *            refer to LotusScript documentation.
     * @param maxDocs
     *            The maximum number of documents to return. To indicate all
     *            found documents should be returned, pass 0.
     * @param sortOptions
     *            Sort option that specifies whether resulting documents are to
     *            be sorted by relevance (0), Oldest first, or Newest first.
     * @param otherOptions
     *            Options that relate to query.
     * @param domain
     *            The domain name to restrict search to.
     * @param start
     *            The starting entry of the result page.
     * @param count
     *            The number of entries to return.
     * @return A document containing the search results.
     */

  public Document FTDomainSearch(String query, int maxDocs,
      int sortOptions, int otherOptions, String domain, int start,
      int count) throws NotesException;

    /**
     * Return the Outline object based on name
     * 
     * @param name
     *            Outline name.
     */
  public Outline getOutline(String name) throws NotesException;

    /**
     * Create Outline object
     * 
     * @param name
     *            Outline name.
     */
  public Outline createOutline(String name) throws NotesException;

    /**
     * Enable a folder.
     * 
     * @param name
     *            Name of a folder in the database to enable.
     */
  public void enableFolder(String name)
      throws NotesException;

}
