package lotus.domino;

/**
 * The <code>Registration</code> interface is the Java representation of the Domino 
 * Registration object.  It is the vehicle for creating user IDs, registering users, servers
 * and anything else involving certifier IDs.
 */

public interface Registration extends lotus.domino.Base
{
  /** Flat ID type. */
  public static final int ID_FLAT = 171;
  /** Hierarchical ID type. */
  public static final int ID_HIERARCHICAL = 172;
  /** Certifier ID type. */
  public static final int ID_CERTIFIER = 173;

  /**
   * Adds a certifier ID to the Domino Directory.
	 *
   * @param certifierFile ID File Path
   * @return boolean True on success
   * @see #addCertifierToAddressBook(java.lang.String,java.lang.String,java.lang.String,java.lang.String)
   * @throws NotesException
   */
  public boolean addCertifierToAddressBook(String certifierFile) throws NotesException;
  
  /**
   * Adds an existing certifier ID to the Domino Directory.
	 * @param certIDPath - String -  Specifies the file path, including the filename and
	 * extension, to the certifier ID file.
	 * @param serverName - String -  Specifies the registration server location of the Domino Directory.&nbsp;
	 * Either the registration server name or <b>Null</b> for local.
	 * @param adminName - String -  Name of the administrator.
	 * @param minPasswordLength - String - Specifies the minimum password length.&nbsp; For example:
	 * "7" specifies a minimum password length of seven characters.
	 * @return - <b>True</b> indicates the certifier was successfully added to the Domino Directory.
	 * @throws NotesException
	 */
  public boolean addCertifierToAddressBook(String certIDPath, String serverName, String adminName, String minPasswordLength) throws NotesException;
  
  /**
   * Creates a Domino Server Document in the name & address book.
	 * @param serverName - String -  Specifies the new server's hierarchical name, using common
	 * name and certificate path.
	 * @param domain - String - Specifies an existing organization certifier name.
	 * @param domainIDFile - String -  Specifies the full path name to the organization certifier
	 * ID file.
	 * @return True for success.
	 * @throws NotesException
	 */
	public boolean addServerToAddressBook(String serverName, String domain, String domainIDFile) throws NotesException;
	
	/**
	 * Adds a Domino server ID file to a Domino Directory.
	 * @param serverName - String -  Common Name of the new server.
	 * @param domain - String - Specifies an existing organization certifier name
	 * @param serverIDFile - String -  Specifies the file path and name to the server ID file.
	 * @return - <b>True</b> indicates the server ID was successfully added to the Domino Directory.
	 * @throws NotesException
	 * @see #addServerToAddressBook(java.lang.String,java.lang.String,java.lang.String)
	 */
  public boolean addServerToAddressBook(String serverName, String domain, String serverIDFile, String password, String title, String location, String comment, String autoNetbios, String administrator) throws NotesException;
  
  /**
   * Creates a user profile document in the address book.
	 * @param userName - String - Common name of the user.
	 * @param userProfile - String - Name of the user profile.
	 * @throws NotesException
	 */
  public void addUserProfile(String userName, String userProfile) throws NotesException;
  
  /**
	 * Adds a user to the Domino Directory.
	 *
	 * @param userName - String -  Specifies the user's name.
	 * @param firstName - String -  Specifies the user's first name.
	 * @param lastName - String -  Specifies the user's last name.
	 * @return boolean True on success
	 * @throws NotesException 
	 * @see #addUserToAddressBook(java.lang.String,java.lang.String,java.lang.String,java.lang.String,java.lang.String,java.lang.String,java.lang.String,java.lang.String,java.lang.String,java.lang.String,java.lang.String)
	 * @see #registerNewUser(java.lang.String,java.lang.String,java.lang.String)
	 */
	public boolean addUserToAddressBook(String userName, String firstName, String lastName) throws NotesException;
  
  /**
	 * Adds a user to the Domino Directory.
	 * @param userName - String -  Specifies the user's name.
	 * @param firstName - String -  Specifies the user's first name.
	 * @param lastName - String - Specifies the user's last name.
	 * @param mailSystem - Specifies the mail system used by the user.
	 * @return True for success
	 * @throws NotesException
   * @see #addUserToAddressBook(java.lang.String,java.lang.String,java.lang.String)
	 */
  public boolean addUserToAddressBook(String userName, String firstName, String lastName, String password, String mailFile, String mailOwner, String mailSystem, String mailTemplate, String location, String comment, String forwardingAddress) throws NotesException;
  
  /**
	 * Cross certifies an ID file.
	 * @param crossCertIDFile - Specifies the file path and name of the ID file to cross certify.
	 * @return TRUE if successful
	 * @throws NotesException
	 * @see #crossCertify(String, String, String)
	 */
  public boolean crossCertify(String crossCertIDFile) throws NotesException;

  /**
	 * Cross certifies an ID file.
	 * @param idFile - Specifies the file path and name of the ID file to cross certify.
	 * @param password - Specifies the password of the certifier ID file.
	 * @param comment - String - comment text.
	 * @return True for success
	 * @throws NotesException
	 * @see #crossCertify(String)
	 */
  public boolean crossCertify(String idFile, String password, String comment) throws NotesException;

  /**
   * Deletes the ID of a user stored on the server.
	 * @param userName - String -  Common name of the user.
	 * @param logDeletion - boolean - Log the ID deletion in the log defined by the registration
	 * log property.
	 * @throws NotesException
	 * @see #getIDFromServer(java.lang.String,java.lang.String,boolean)
	 */
  public void deleteIDOnServer(String userName, boolean logDeletion) throws NotesException;
  
  /**
   * <p>Returns the path and filename of the ID file for the certifier for administration
   *  processes (certifying, registering, creating a server, and so on)</p>
   *  	@return Full path and Filename of certifier ID
   *  	@see #setCertifierIDFile(java.lang.String)
   *  	@throws NotesException
   */
  public String getCertifierIDFile() throws NotesException;
  
  /**
   * Sets the path and filename of the ID file for the certifier for administration
   * processes (certifying, registering, creating a server, and so on).
   *  	@param newValue - String -  new Filename and Path for the new certifier ID
   *  	@throws NotesException
   *  	@see #getCertifierIDFile()
   */
  public void setCertifierIDFile(String newValue) throws NotesException;
  
  /**
	 * If <b>True</b>, creates a mail database for the user.
	 * @return boolean
	 * @throws NotesException
	 * @see #setCreateMailDb(boolean)
   */
  public boolean getCreateMailDb() throws NotesException;
  
  /**
	 * If <b>True</b>, creates a mail database for the user.
	 * @param newValue - boolean
	 * @throws NotesException
	 * @see #getCreateMailDb()
   */
  public void setCreateMailDb(boolean newValue) throws NotesException;

  
  /**
	 * Expiration date of the ID.
	 *  @return DateTime
	 *  @throws NotesException
	 *  @see #setExpiration(lotus.domino.DateTime)
   */
  public DateTime getExpiration() throws NotesException;
  
  /**
	 * Sets the expiration date of the ID.
	 *  @param newValue - DateTime
	 *  @throws NotesException
	 *  @see #getExpiration()
   */
  public void setExpiration(DateTime newValue) throws NotesException;

  /**
	 * Gets the ID file of a user from the server.
	 * @param userName - String -  Common name of the user.
	 * @param idFile - String - ID filename to create.
	 * @throws NotesException
	 * @see #deleteIDOnServer(java.lang.String,boolean)
   */

  public void getIDFromServer(String userName, String idFile, boolean storeInIDFileAndDirectory) throws NotesException;
  
  /**
 * Returns ID type.
 *  @return int ID_FLAT, ID_HIERARCHICAL or ID_CERTIFIER
 *  @throws NotesException
 *  @see #setIDType(int)
   */

  public int getIDType() throws NotesException;

  /**
 * Sets ID type.
 *  @param newValue - int ID_FLAT, ID_HIERARCHICAL or ID_CERTIFIER
 *  @throws NotesException
 *  @see #getIDType()
   */
  
  public void setIDType(int newValue) throws NotesException;

  /**
	 * Returns the minimum password length.
	 * @return int
	 * @throws NotesException
	 * @see #setMinPasswordLength(int)
   */

  public int getMinPasswordLength() throws NotesException;

  /**
	 * Sets the minimum password length.
	 * @param newValue - int
	 * @throws NotesException
   * @see #getMinPasswordLength()
   */
  public void setMinPasswordLength(int newValue) throws NotesException;

  /**
	 * Returns the organizational unit.
	 *  @return String - the organizational unit
	 *  @throws NotesException
	 *  @see #setOrgUnit(java.lang.String)
   */

  public String getOrgUnit() throws NotesException;

  /**
	 * Sets organizational unit.
	 *  @param newValue - String -  the organizational unit
	 *  @throws NotesException
	 *  @see #getOrgUnit()
     */
  public void setOrgUnit(String newValue) throws NotesException;

  /**
	 * Returns the registration log file.
	 *  @return String - filename of Registration Log file
	 *  @throws NotesException
	 *  @see #setRegistrationLog(java.lang.String)
   */
  public String getRegistrationLog() throws NotesException;

  /**
	 * Sets the registration log file.
	 *  @param newValue - String - filename of Registration Log file
	 *  @throws NotesException
	 *  @see #getRegistrationLog()
   */
  public void setRegistrationLog(String newValue) throws NotesException;

  /**
	 * Returns the registration server.
	 *  @return String - server name
	 *  @throws NotesException
	 *  @see #setRegistrationServer(java.lang.String)
   */
  public String getRegistrationServer() throws NotesException;

  /**
	 * Sets the registration server.
	 *  @param newValue - String - server name
	 *  @throws NotesException
	 *  @see #getRegistrationServer()
   */
  public void setRegistrationServer(String newValue) throws NotesException;

  /**
	 * If <b>True</b>, stores the ID in an address book database.
	 *  @return boolean
	 *  @throws NotesException
	 *  @see #setStoreIDInAddressBook(boolean)
   */
  public boolean getStoreIDInAddressBook() throws NotesException;

  /**
	 * If <b>True</b>, stores the ID in an address book database.
	 *  @param newValue - boolean
	 *  @throws NotesException
	 *  @see #getStoreIDInAddressBook()
   */
  public void setStoreIDInAddressBook(boolean newValue) throws NotesException;

  /**
	 * If <b>True</b>, updates the address book.
	 *  @return boolean
	 *  @throws NotesException
	 *  @see #setUpdateAddressBook(boolean)
   */
  public boolean getUpdateAddressBook() throws NotesException;

  /**
	 * If <b>True</b>, updates the address book.
	 *  @param newValue - boolean
	 *  @throws NotesException
	 *  @see #getUpdateAddressBook()
   */
  public void setUpdateAddressBook(boolean newValue) throws NotesException;

  /**
	 * Gets information about a user.
	 * @param userName - String -  Common name of user to find.
	 * @throws NotesException
	 */
  public void getUserInfo(String userName, String commonName, String idFile, String mailDatabase, String mailTemplate, String streamData) throws NotesException;

  /**
	 * Whether a North American ID is created.
	 *  @return boolean
	 *  @throws NotesException
	 *  @see #setNorthAmerican(boolean)
   */
  public boolean isNorthAmerican() throws NotesException;

  /**
	 * Sets whether a North American ID is created.
	 *  @param newValue - boolean
	 *  @throws NotesException
	 *  @see #isNorthAmerican()
   */
  public void setNorthAmerican(boolean newValue) throws NotesException;
  
  /**
	 * Recertifies an ID file.
	 *  @param userIDFile - String -  Specifies the file path and name of the ID to recertify.
	 * @return boolean True on success
	 * @throws NotesException
	 * @see #recertify(java.lang.String,java.lang.String,java.lang.String)
   */
  public boolean recertify(java.lang.String userIDFile) throws NotesException;

  /**
	 * Recertifies an ID file.
	 * @param userIDFile - String -  Full path name of a valid ID file.
   * @param password - Specifies the password of the certifier ID file.
	 * @param comment - String - Optional comment.
	 * @return boolean True on success
	 * @throws NotesException
	 * @see #recertify(java.lang.String)
   */
  public boolean recertify(java.lang.String userIDFile, java.lang.String password, java.lang.String comment) throws NotesException;

  /**
   * Creates a new certifier ID.
	 * @param idFile - String -  Specifies the file path to the ID file.
	 * @param password - String - Specifies the password associated with the ID file.
	 * @param organization - String - Specifies an organization name.
	 * @return - <b>True</b> indicates the new certifier ID was successfully registered.
	 * @throws NotesException
	 * @see #registerNewCertifier(java.lang.String,java.lang.String,java.lang.String,java.lang.String)
	 * @see #addCertifierToAddressBook(java.lang.String)
   */
  public boolean registerNewCertifier(String idFile, String password, String organization) throws NotesException;
  
  /**
	 * Creates a new certifier ID.
	 * @param idFile - String -  Specifies the file path to the ID file.
	 * @param password - String - Specifies the password associated with the ID file.
	 * @param organization - String -  Specifies an organization name.
	 * @return - <b>True</b> indicates the new certifier ID was successfully registered.
	 * @throws NotesException
	 * @see #registerNewCertifier(java.lang.String,java.lang.String,java.lang.String)
   */
  public boolean registerNewCertifier(String idFile, String password, String organization, String country) throws NotesException;

  /**
	 * Creates a new Domino Server ID.
	 * @param idFile - String -  Specifies the file path to the ID file.
	 * @param password - String - Specifies the password associated with the ID file.
	 * @param commonName - String - Specifies the new server's common name.
	 * @param organization - String - Specifies an existing organization certifier name.
	 * @return - <b>True</b> indicates the server ID was successfully registered.
	 * @throws NotesException
	 * @see #registerNewServer(java.lang.String,java.lang.String,java.lang.String,java.lang.String,java.lang.String,java.lang.String,java.lang.String,java.lang.String,java.lang.String,java.lang.String)
   */
  
  public boolean registerNewServer(String idFile, String password, String commonName, String organization) throws NotesException;
  
  /**
   * Creates a new Domino Server ID.
	 * @param idFile - String -  Specifies the file path to the ID file.
	 * @param password - String - Specifies the password associated with the ID file.
	 * @param commonName - String - Specifies the new server's common name.
	 * @param organization - String - Specifies the server's domain.
	 * @param orgUnit - String - Specifies the existing organizational unit.
	 * @param location - String - Specifies where the server is located.
	 * @param comment - String - Specifies a comment.
	 * @param title - String - Specifies a title of the server.
	 * @param mailServer - String - Specifies the mail server that this server will use.
	 * @return - <b>True</b> indicates the server ID was successfully registered.
	 * @throws NotesException
	 * @see #registerNewServer(java.lang.String,java.lang.String,java.lang.String,java.lang.String)
   */
  public boolean registerNewServer(String idFile, String password, String commonName, String organization, String orgUnit, String location, String comment, String title, String network, String mailServer) throws NotesException;
  
  /**
	 * Registers a new user.
	 * @param password - String - Specifies the password.
	 * @param idFile - String -  Specifies the file path to the ID file.
	 * @param commonName - String - Specifies the new user's common name.
	 * @param orgUnit - String - Specifies an existing organizational unit.
	 * @param lastName - String - Specifies the user's last name.
	 * @param location - String - Specifies where the person is located.
	 * @param comment - String - Specifies a comment about this user.
	 * @param groups - String - Specifies the user's group membership.
	 * @return <b>True</b> indicates the new user was successfully registered.
	 * @throws NotesException
	 * @see #registerNewUser(java.lang.String,java.lang.String,java.lang.String)
   */
  public boolean registerNewUser(java.lang.String password, java.lang.String idFile, java.lang.String commonName, java.lang.String firstName, java.lang.String middleInitial, java.lang.String lastName, java.lang.String orgUnit, java.lang.String location, java.lang.String comment, java.lang.String groups, java.lang.String profiles) throws NotesException;

  /**
	 * Registers a new user.
	 *@param lastName Specifies the user's last name.
	 *@param idFile Full path to the ID file.
	 *@param server Registration server.
	 *@return <b>True</b> indicates the new user was successfully registered.
	 *@throws NotesException
	 * @see #addUserToAddressBook(java.lang.String,java.lang.String,java.lang.String)
  */

  public boolean registerNewUser(java.lang.String lastName, java.lang.String idFile, java.lang.String server) throws NotesException;

  /**
 * Switches to another ID file.
 *  @param idFile - String -  Full path to an ID.
 *  @param idFilePassword - String - Password for the ID.
 *  @return String
 *  @throws NotesException
   */
  public String switchToID(String idFile, String idFilePassword) throws NotesException;
}
