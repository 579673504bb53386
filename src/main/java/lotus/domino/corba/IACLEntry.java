package lotus.domino.corba;

/**
 * Remote ACLEntry interface; its operations are those that _IACLEntryStub marshals.
 */
public interface IACLEntry extends IBase
{
	/**
	 * Returns a String rather than void.
	 */
	String setName(String _newName) throws lotus.domino.NotesException;
	IACL getParent() throws lotus.domino.NotesException;
}
