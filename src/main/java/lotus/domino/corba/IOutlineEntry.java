package lotus.domino.corba;

import lotus.domino.NotesException;

/**
 * Remote OutlineEntry interface; its operations are those that _IOutlineEntryStub marshals.
 */
public interface IOutlineEntry extends IBase
{
	/**
	 * reset fetches the entry's state as OutlineEntryData. save sends such data back.
	 */
	OutlineEntryData reset() throws NotesException;
	void save(OutlineEntryData data) throws NotesException;
}
