package objectserver;

import java.util.ArrayList;
import java.util.List;

import lotus.domino.NotesException;
import lotus.domino.corba.DbCache;
import lotus.domino.corba.IDatabase;
import lotus.domino.corba.NameAndObject;
import lotus.domino.corba._IDbDirectoryStub;

/**
 * Stands in for the object server's IDbDirectory: the server's databases, listed a batch at a
 * time, opened and created by file path.
 */
public class DbDirectoryServant extends Servant {
    private List<DatabaseServant> listing = new ArrayList<DatabaseServant>();

    DbDirectoryServant(ObjectServer server) {
        super(server, _IDbDirectoryStub.class);
    }

    /** createDatabase(path, open) */
    public DbCache createDatabase(long[] l, Object[] o) throws NotesException {
        String path = (String) o[1];
        if (server.databases.containsKey(path.toLowerCase()))
            throw new NotesException(0, "Database " + path + " already exists");
        return DatabaseServant.create(server, path).cache(l[0] != 0);
    }

    /** openDatabase(path, failover) */
    public DbCache openDatabase(long[] l, Object[] o) {
        DatabaseServant db = server.databases.get(((String) o[1]).toLowerCase());
        return db == null ? DatabaseServant.missing((String) o[1]) : db.cache(true);
    }

    /** getFirstDatabase(fileTypes, max): every database, in order of path. */
    public NameAndObject[] getFirstDatabase(long[] l, Object[] o) {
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
