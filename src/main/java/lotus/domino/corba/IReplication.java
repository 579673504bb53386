package lotus.domino.corba;

import lotus.domino.NotesException;

/**
 * Remote Replication interface; its operations are those that _IReplicationStub marshals.
 */
public interface IReplication extends IBase
{
	/**
	 * reset and save exchange a whole DBReplicationData, not single fields.
	 */
	DBReplicationData reset() throws NotesException;
	void save(DBReplicationData data) throws NotesException;
	void clearHistory() throws NotesException;
}
