/*
 * Declares remote operations on a form: fetching its properties as one FormData value, removal,
 * setting the reader and user name lists and their protection flags, and reaching the parent
 * IDatabase.
 */
package lotus.domino.corba;

import lotus.domino.NotesException;

/**
 * Remote Form interface; its operations are those that _IFormStub marshals.
 */
public interface IForm extends IBase
{
	FormData getData() throws NotesException;
	void remove() throws NotesException;
	void setReaders(java.lang.String[] name1) throws NotesException;
	void setFormUsers(java.lang.String[] name1) throws NotesException;
	void setProtectReaders(boolean flag) throws NotesException;
	void setProtectUsers(boolean flag) throws NotesException;
	IDatabase getParent() throws NotesException;
}
