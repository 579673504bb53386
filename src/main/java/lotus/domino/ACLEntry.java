package lotus.domino;

import java.util.Vector;

/**
 * <p>
 * Access Control List Entry entry.
 * </p>
 * <p>
 * An ACL object is comprised of one or more ACLEntry objects. Each ACL Entry
 * object provides details about a specific User or Group's access to databases
 * controlled by the ACL.
 * </p>
 */
public interface ACLEntry extends Base {
    /**
     * Unspecified user type.
     */
    public static final int TYPE_UNSPECIFIED = 0;

    /**
     * Person user type.
     */
    public static final int TYPE_PERSON = 1;

    /**
     * Server user type.
     */
    public static final int TYPE_SERVER = 2;

    /**
     * Mixed group user type.
     */
    public static final int TYPE_MIXED_GROUP = 3;

    /**
     * Person group user type.
     */
    public static final int TYPE_PERSON_GROUP = 4;

    /**
     * Server group user type.
     */
    public static final int TYPE_SERVER_GROUP = 5;

    /**
     * Enable a role in this ACLEntry for the user.
     * 
     * @param roleName
     *            String, Name of role to enable.
     */
  public void enableRole(String roleName) throws NotesException;

    /**
     * Disable a role in this ACLEntry for the user.
     * 
     * @param roleName
     *            String, Name of role to disable.
     */
  public void disableRole(String roleName) throws NotesException;

    /**
     * Check to see if the role is enabled or disabled. Roles that are enabled
     * apply to the user in the ACLEntry.
     * 
     * @param roleName
     *            String, Role name to check.
     * @return boolean true when the role is enabled, and false if it is
     *         disabled.
     */
  public boolean isRoleEnabled(String roleName) throws NotesException;

    /**
     * Remove the entry from the ACL.
     */
  public void remove() throws NotesException;

    /**
     * Return roles in the ACLEntry for the user.
     * 
     * @return Vector, List of the roles of this entry.
     */
  public Vector getRoles() throws NotesException;

    /**
     * Get the name of the entry.
     * 
     * @return String containing the name of the entry.
     */
  public String getName() throws NotesException;

    /**
     * Set the name of the entry.
     * 
     * @param s
     *            New name to be used.
     */
  public void setName(String s) throws NotesException;

    /**
     * Get the name of the entry as a Name object.
     * 
     * @return Name object of the entry's name.
     */
  public Name getNameObject() throws NotesException;

    /**
     * Set the name of the entry by using a Name object.
     * 
     * @param name
     *            Name object to set the name of the entry to.
     */
  public void setName(Name name) throws NotesException;

    /**
     * The access level for the user in the ACLEntry object.
     * 
     * @return int representing the access level.
     */
  public int getLevel() throws NotesException;

    /**
     * Set the access level for the user in the ACLEntry object.
     * 
     * @param level
     *            one of the possible access level constants defined in lotus
     *            .domino.ACL.
     */
  public void setLevel(int level) throws NotesException;

    /**
     * Get the user type of the entry.
     * 
     * @return int representing the user type. Refer to the mnemonics TYPE_ at
     *         the top of this class.
     */
  public int getUserType() throws NotesException;

    /**
     * Set the user type of the entry
     * 
     * @param type
     *            int representing the user type to be set. Refer to the
     *            mnemonics TYPE_ at the top of this class.
     */
  public void setUserType(int type) throws NotesException;

    /**
     * Check to see if personal agents may be created.
     * 
     * @return boolean true when personal agents may be created, or false.
     */
  public boolean isCanCreatePersonalAgent() throws NotesException;

    /**
     * Allows or prevents the creation of personal agents for this entry.
     * 
     * @param flag
     *            true to allow, and false to prevent.
     */
  public void setCanCreatePersonalAgent(boolean flag) throws NotesException;

    /**
     * Check to see if personal folders can be created.
     * 
     * @return boolean true when personal folders may be created, or false.
     */
  public boolean isCanCreatePersonalFolder() throws NotesException;

    /**
     * Allows or prevents the creation of personal folders for this entry.
     * 
     * @param flag
     *            true to allow, and false to prevent.
     */
  public void setCanCreatePersonalFolder(boolean flag) throws NotesException;

    /**
     * Check to see if the entry may create documents.
     * 
     */
  public boolean isCanCreateDocuments() throws NotesException;

    /**
     * Allows or prevents the user from creating documents in the database.
     * 
     * @param flag
     *            true to allow, and false to prevent.
     */
  public void setCanCreateDocuments(boolean flag) throws NotesException;

    /**
     * Check to see if the entry may delete documents.
     * 
     */
  public boolean isCanDeleteDocuments() throws NotesException;

    /**
     * Allows or prevents the deletion of documents for this entry.
     * 
     * @param flag
     *            true to allow, and false to prevent.
     */
  public void setCanDeleteDocuments(boolean flag) throws NotesException;

    /**
     * Get the ACL that encloses the ACLEntry.
     * 
     * @return ACL object that encloses the ACLEntry.
     */
  public ACL getParent() throws NotesException;

    /**
     * Check to see if the entry has public reader access.
     */
  public boolean isPublicReader() throws NotesException;

    /**
     * Controls whether the entry has public reader access.
     * 
     * @param flag
     *            true to allow, and false to prevent.
     */
  public void setPublicReader(boolean flag) throws NotesException;

    /**
     * Check to see if the entry has public writer access.
     */
  public boolean isPublicWriter() throws NotesException;

    /**
     * Controls whether the entry has public writer access.
     * 
     * @param flag
     *            true to allow, and false to prevent.
     */
  public void setPublicWriter(boolean flag) throws NotesException;

    /**
     * Check to see if the user can create LotusScript or Java agents.
     * 
     * @return boolean True when the user can create LotusScript or Java agents
     *         and false when the user cannot.
     */
  public boolean isCanCreateLSOrJava() throws NotesException;

    /**
     * Alter the ACLs ability to allow LotusScript or Java agents to be created
     * by the user.
     * 
     * @param flag
     *            true to allow, and false to prevent.
     */
  public void setCanCreateLSOrJava(boolean flag) throws NotesException;

    /**
     * Check to see if the ACLEntry is a Lotus Domino Server.
     * 
     */
  public boolean isServer() throws NotesException;

    /**
     * Sets the entry as a Lotus Domino Server.
     * 
     * @param flag
     *            true to set, and false to clear.
     */
  public void setServer(boolean flag) throws NotesException;

    /**
     * Check to see if the ACLEntry is a Lotus Domino Person.
     * 
     */
  public boolean isPerson() throws NotesException;

    /**
     * Sets the entry as a Lotus Domino Person.
     * 
     * @param flag
     *            true to set, and false to clear.
     */
  public void setPerson(boolean flag) throws NotesException;

    /**
     * Check to see if the ACLEntry is a Lotus Domino Group.
     * 
     * @return boolean True if the ACLEntry is a Notes Group, and false if it is
     *         not.
     */
  public boolean isGroup() throws NotesException;

    /**
     * Sets the entry as a Lotus Domino Group.
     * 
     * @param flag
     *            true to set, and false to clear.
     */
  public void setGroup(boolean flag) throws NotesException;

    /**
     * Check to see if the user can create shared folders.
     * 
     * @return boolean true when the user can create shared folders, false when
     *         user cannot.
     */
  public boolean isCanCreateSharedFolder() throws NotesException;

    /**
     * Set the ACLEntries ability to create shared folders.
     * 
     * @param flag
     *            true to allow, and false to prevent.
     */
  public void setCanCreateSharedFolder(boolean flag) throws NotesException;

    /**
     * Check to see if the user can utilize Reader and Author names fields to
     * modify documents - even if they lack true Author access.
     * 
     * @return boolean true when the user may utilize these privileges, and
     *         false when they may not.
     */
  public boolean isAdminReaderAuthor() throws NotesException;

    /**
     * Controls the entry's ability to utilize Reader and Author names fields to
     * modify documents - even if they lack true Author access.
     * 
     * @param flag
     *            true to allow, and false to prevent.
     */
  public void setAdminReaderAuthor(boolean flag) throws NotesException;

    /**
     * Check to see if the user can use the Lotus Domino Administrator to modify
     * servers.
     * 
     */
  public boolean isAdminServer() throws NotesException;

    /**
     * Controls the entry's ability to modify servers via the Lotus Domino
     * Administrator.
     * 
     * @param flag
     *            true to allow, and false to prevent.
     */
  public void setAdminServer(boolean flag) throws NotesException;

}
