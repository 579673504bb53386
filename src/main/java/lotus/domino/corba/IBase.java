package lotus.domino.corba;

import lotus.domino.NotesException;

/**
 * Root of the remote interfaces: reference counting and the object URL.
 */
public interface IBase extends org.omg.CORBA.Object
{
	/**
	 * The only operation here that declares no NotesException.
	 */
	void adjustRefCount(int refCounter);
	void bulkDecRefCount(NameAndObject[] objects) throws NotesException;
	String getURL() throws NotesException;
}
