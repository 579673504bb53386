/*
 * Declares a server's database directory: creating databases, opening them by name, with a
 * failover flag, by replica ID, only if modified since a DateTime, or as the mail database, and
 * walking them with getFirstDatabase, which takes an int of file types, and getNextDatabase, which
 * takes none.
 */
package lotus.domino;

/**
 * The databases on one server, listed one at a time.
 */
public interface DbDirectory extends lotus.domino.Base
{
	public Database createDatabase(String dbName) throws NotesException;
	public Database createDatabase(String dbName, boolean open) throws NotesException;
	public Database getFirstDatabase(int fileTypes) throws NotesException;
	public Database getNextDatabase() throws NotesException;
	public String getName() throws NotesException;
	public Session getParent();
	public Database openDatabase(String dbName) throws NotesException;
	public Database openDatabase(String dbName, boolean failover) throws NotesException;
	public Database openDatabaseIfModified(String dbName, DateTime dateTime) throws NotesException;
	public Database openDatabaseByReplicaID(String replID) throws NotesException;
	public Database openMailDatabase() throws NotesException;
}
