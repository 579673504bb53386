/*
 * Declares remote operations for finding and opening databases; most return a DbCache, while
 * enumeration returns NameAndObject arrays.
 */
package lotus.domino.corba;

import lotus.domino.NotesException;

/**
 * Remote DbDirectory interface; its operations are those that _IDbDirectoryStub marshals.
 */
public interface IDbDirectory extends IBase
{
	DbCache createDatabase(String var_server, boolean var_openFlag) throws NotesException;
	/**
	 * getNextDatabase takes only the type, so the databaseTypes argument appears only in this
	 * first call.
	 */
	NameAndObject[] getFirstDatabase(int var_type, int var_databaseTypes) throws NotesException;
	NameAndObject[] getNextDatabase(int var_type) throws NotesException;
	ISession getParent() throws NotesException;
	DbCache openDatabaseIfModified(String var_databaseName, IDateTime var_timeAsDateTime) throws NotesException;
	/**
	 * Matches the call above except that the time is passed as a DateTime value struct rather than
	 * an IDateTime remote reference.
	 */
	DbCache openDatabaseIfModifiedStruct(String var_databaseName, DateTime var_modifiedSince) throws NotesException;
	DbCache openDatabaseByReplicaID(String var_replicaID) throws NotesException;
	DbCache openMailDatabase() throws NotesException;
	DbCache openDatabase(String var_name, boolean var_openFlag) throws NotesException;
}
