package objectserver;

import java.util.ArrayList;
import java.util.List;

import lotus.domino.NotesException;
import lotus.domino.corba.DateTime;
import lotus.domino.corba.DateTimeHolder;
import lotus.domino.corba.DbCache;
import lotus.domino.corba.IDatabase;
import lotus.domino.corba.NameAndObject;
import lotus.domino.corba._IDbDirectoryStub;

/**
 * Stands in for the object server's IDbDirectory: the server's databases, listed a batch at a
 * time, opened and created by file path (or replica id) for the user of one session.
 */
public class DbDirectoryServant extends Servant {
    private final SessionServant session;
    private List<DatabaseServant> listing = new ArrayList<DatabaseServant>();

    DbDirectoryServant(SessionServant session) {
        super(session.server, _IDbDirectoryStub.class);
        this.session = session;
    }

    /** The database opened for the session's user. */
    private DbCache open(DatabaseServant db) {
        db.user = session.user;
        return db.cache(true);
    }

    /** createDatabase(path, open) */
    public DbCache createDatabase(long[] l, Object[] o) throws NotesException {
        String path = (String) o[1];
        if (server.databases.containsKey(path.toLowerCase()))
            throw new NotesException(0, "Database " + path + " already exists");
        DatabaseServant db = DatabaseServant.create(server, path);
        db.user = session.user;
        return db.cache(l[0] != 0);
    }

    /** openDatabase(path, failover) */
    public DbCache openDatabase(long[] l, Object[] o) {
        DatabaseServant db = server.databases.get(((String) o[1]).toLowerCase());
        return db == null ? DatabaseServant.missing((String) o[1]) : open(db);
    }

    /** openDatabaseByReplicaID(replicaID): the first database, by path, of that replica id. */
    public DbCache openDatabaseByReplicaID(long[] l, Object[] o) {
        for (DatabaseServant db : server.databases.values())
            if (db.replicaID.equalsIgnoreCase((String) o[1]))
                return open(db);
        return DatabaseServant.missing("");
    }

    /** openDatabaseIfModified(path, date object): opened only if modified after the date (if one is given), else no db in it. */
    public DbCache openDatabaseIfModified(long[] l, Object[] o) {
        DateTimeServant since = (DateTimeServant) server.servant((org.omg.CORBA.Object) o[2]);
        return openIfModified((String) o[1], since == null ? null : since.value);
    }

    public DbCache openDatabaseIfModifiedStruct(long[] l, Object[] o) {
        return openIfModified((String) o[1], ((DateTimeHolder) o[2]).value);
    }

    private DbCache openIfModified(String path, DateTime since) {
        DatabaseServant db = server.databases.get(path.toLowerCase());
        if (db == null || since != null && DateTimeServant.millis(db.modified) <= DateTimeServant.millis(since))
            return DatabaseServant.missing(path);
        return open(db);
    }

    /** The mail database of the session's user. */
    public DbCache openMailDatabase(long[] l, Object[] o) {
        return open(server.mailDatabase(session.user));
    }

    /** getFirstDatabase(fileTypes, max): every database, in order of path. */
    public NameAndObject[] getFirstDatabase(long[] l, Object[] o) {
        // Every database is listed here and the file types asked for are ignored. Notes lists only
        // the types asked, such as databases or templates.
        listing = new ArrayList<DatabaseServant>(server.databases.values());
        return getNextDatabase(new long[] { l[1] }, o);
    }

    /** getNextDatabase(max) */
    public NameAndObject[] getNextDatabase(long[] l, Object[] o) {
        List<NameAndObject> batch = new ArrayList<NameAndObject>();
        while (batch.size() < l[0] && !listing.isEmpty()) {
            DatabaseServant db = listing.remove(0);
            batch.add(new NameAndObject(db.path, null, (IDatabase) db.ref(), null, null, null, null, new int[0]));
        }
        return batch.toArray(new NameAndObject[0]);
    }
}
