package objectserver;

import lotus.domino.corba.DBReplicationData;
import lotus.domino.corba.DBReplicationDataHolder;
import lotus.domino.corba._IReplicationStub;

/**
 * Stands in for the object server's IReplication: the replication settings that a database
 * keeps, read by reset (the cutoff date the cutoff interval in days before now) and stored by
 * save. The stand-in replicates nothing, so it keeps no history to clear.
 */
public class ReplicationServant extends Servant {
    private final DatabaseServant db;

    ReplicationServant(DatabaseServant db) {
        super(db.server, _IReplicationStub.class);
        this.db = db;
    }

    /** The settings of a new database: a cutoff interval of 90 days, medium priority. */
    static DBReplicationData defaults() {
        return new DBReplicationData(90, ObjectServer.now(), false, false, false, false, false, false, false, false,
                                     false, false, false, 1548);
    }

    public DBReplicationData reset(long[] l, Object[] o) {
        DBReplicationData d = copy(db.replication);
        d.dtCutOffDate = SessionServant.dateTime(System.currentTimeMillis() - d.lCutOffInterval * 86400000L);
        return d;
    }

    public void save(long[] l, Object[] o) {
        db.replication = copy(((DBReplicationDataHolder) o[0]).value);
        db.changed();
    }

    public void clearHistory(long[] l, Object[] o) {
    }

    private static DBReplicationData copy(DBReplicationData d) {
        return new DBReplicationData(d.lCutOffInterval, d.dtCutOffDate, d.bDisabled, d.bIgnoreDeletes, d.bHideDesign,
                                     d.bDoNotCatalog, d.bCutOffDelete, d.bNeverReplicate, d.bAbstract, d.bDoNotBrowse,
                                     d.bNoChronos, d.bIgnoreDestDeletes, d.bMultiDBIndex, d.lPriority);
    }
}
