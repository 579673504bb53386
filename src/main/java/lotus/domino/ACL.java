package lotus.domino;

import java.util.Vector;

/**
 * The access control list of a database: its entries, roles and settings.
 */
public interface ACL extends lotus.domino.Base
{
	/**
	 * Access levels run densely upwards from LEVEL_NOACCESS to LEVEL_MANAGER; setLevel and
	 * setInternetLevel refuse anything outside that range.
	 */
	public static final int LEVEL_NOACCESS = 0;
	/**
	 * Higher values grant more; comparing levels with < and > relies on this order.
	 */
	public static final int LEVEL_DEPOSITOR = 1;
	public static final int LEVEL_READER = 2;
	public static final int LEVEL_AUTHOR = 3;
	public static final int LEVEL_EDITOR = 4;
	public static final int LEVEL_DESIGNER = 5;
	public static final int LEVEL_MANAGER = 6;

	public Database getParent();
	public ACLEntry getFirstEntry() throws NotesException;
	public ACLEntry getNextEntry() throws NotesException;
	/**
	 * Returns the entry after oldEntry; the form without an argument continues from the last entry
	 * returned.
	 */
	public ACLEntry getNextEntry(ACLEntry oldEntry) throws NotesException;
	public ACLEntry getEntry(String entryName) throws NotesException;
	/**
	 * level takes one of the LEVEL_ values.
	 */
	public ACLEntry createACLEntry(String name, int level) throws NotesException;
	public void removeACLEntry(String name) throws NotesException;
	public void renameRole(String oldName, String newName) throws NotesException;
	public void addRole(String name) throws NotesException;
	public void deleteRole(String name) throws NotesException;
	public Vector getRoles() throws NotesException;
	public boolean isUniformAccess() throws NotesException;
	public void setUniformAccess(boolean flag) throws NotesException;
	public int getInternetLevel() throws NotesException;
	public void setInternetLevel(int level) throws NotesException;
	/**
	 * Changes to entries, roles and settings take effect only once saved.
	 */
	public void save() throws NotesException;
}
