package objectserver;

import lotus.domino.corba.DateTimeHolder;
import lotus.domino.corba.DbCache;
import lotus.domino.corba.ISession;
import lotus.domino.corba.SessionData;
import lotus.domino.corba._ISessionStub;

/**
 * Stands in for the object server's ISession: one user's session, opening the server's
 * databases and its database directory.
 */
public class SessionServant extends Servant {
    final String user;

    SessionServant(ObjectServer server, String user) {
        super(server, _ISessionStub.class);
        this.user = user;
    }

    public SessionData getData(long[] l, Object[] o) {
        return new SessionData((ISession) ref(), ObjectServer.name(user), ObjectServer.international(),
                               "Object server stand-in 1.0", System.getProperty("os.name"),
                               ObjectServer.NAME, ObjectServer.NAME, "localhost", "localhost");
    }

    /** getDatabase(server, path, createOnFail): a closed database's cache has no db in it. */
    public DbCache getDatabase(long[] l, Object[] o) {
        String path = (String) o[2];
        DatabaseServant db = server.databases.get(path.toLowerCase());
        if (db == null && l[0] != 0)
            db = DatabaseServant.create(server, path);
        return db == null ? DatabaseServant.missing(path) : db.cache(true);
    }

    public Object createDateTimeObject(long[] l, Object[] o) {
        return new DateTimeServant(server, ((DateTimeHolder) o[1]).value);
    }

    public Object getDbDirectory(long[] l, Object[] o) {
        return new DbDirectoryServant(server);
    }
}
