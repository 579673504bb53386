/*
 * Declares the remote operations on an access control list. These cover saving an enabled flag, a
 * level and the full entry array in one call, creating and removing entries by name, name
 * canonicalization, role management, and reaching the owning IDatabase. Every operation can throw
 * NotesException.
 */
package lotus.domino.corba;

/**
 * Remote ACL interface; its operations are those that _IACLStub marshals.
 */
public interface IACL extends IBase
{
	void save(boolean _isEnabled, int _level, ACLEntryData[] _all) throws lotus.domino.NotesException;
	ACLEntryData createACLEntry(String _name, int _theLevel) throws lotus.domino.NotesException;
	String removeACLEntry(String _nameToBeRemoved) throws lotus.domino.NotesException;
	String getCanonName(String _nameToBeCanonized) throws lotus.domino.NotesException;
	void addRole(String _newRoleName) throws lotus.domino.NotesException;
	void deleteRole(String _roleName) throws lotus.domino.NotesException;
	void renameRole(String _oldRoleName, String _newRoleName) throws lotus.domino.NotesException;
	RoleData getRoles() throws lotus.domino.NotesException;
	IDatabase getParent() throws lotus.domino.NotesException;
}
