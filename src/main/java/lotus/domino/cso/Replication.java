package lotus.domino.cso;

import lotus.domino.NotesException;
import lotus.domino.corba.DBReplicationData;
import lotus.domino.corba.IReplication;

import org.omg.CORBA.SystemException;

/**
 *  <p> The Replication class controls replication settings of a Database.</p>
 */
public class Replication extends Base implements lotus.domino.Replication {

	private transient Database parentDb;
	private transient IReplication iReplication;
	/**
	 * Cached settings. Getters read this record, setters change it, and save sends it whole.
	 */
	private transient DBReplicationData replicationData;

	static final int NOERROR = 0;

	protected Replication(Database parent, IReplication iReplication) throws NotesException {

		super(iReplication, parent);

		this.iReplication = iReplication;
		this.parentDb = parent;

		// Asks the server for current settings as soon as the wrapper exists.
		reset();
	}

	protected void finalize() {
		super.finalize();
	}

	/**
	 *  Gets the latest settings for the object from the server.
	 */
	public int reset() throws NotesException {
		replicationData = iReplication.reset();

		// Always NOERROR; errors arrive as NotesException from the remote call.
		return NOERROR;
	}

	/**
	 *  Updates the settings on the server.
	 */
	public int save() throws NotesException {
		// Sends the entire record, so every flag is written, including unchanged ones.
		iReplication.save(replicationData);

		return NOERROR;
	}

	/**
	 *  Clears the replication history for this database.
	 */
	public int clearHistory() throws NotesException {
		iReplication.clearHistory();

		return NOERROR;
	}

	/**
	 *  Returns the cutoff interval for replication in days.
	 */
	public long getCutoffInterval() throws NotesException {
		// The stored int is widened to long.
		return replicationData.lCutOffInterval;
	}

	/**
	 *  Returns the cutoff date.
	 */
	public lotus.domino.DateTime getCutoffDate() throws NotesException, SystemException {
		// The date belongs to the database's parent session, which must be this package's Session
		// for the cast.
		return new DateTime((Session) this.parentDb.getParent(), replicationData.dtCutOffDate);
	}

	/**
	 *  Returns true if the database is prevented from replicating.
	 */
	public boolean getDisabled() throws NotesException {
		return replicationData.bDisabled;
	}

	/**
	 *  Returns true if replication deletions don't occur.
	 */
	public boolean getIgnoreDeletes() throws NotesException {
		return replicationData.bIgnoreDeletes;
	}

	/**
	 *  Returns true if replication hides the design.
	 */
	public boolean getHideDesign() throws NotesException {
		return replicationData.bHideDesign;
	}

	/**
	 *  Returns true if the database is not catalogued.
	 */
	public boolean getDoNotCatalog() throws NotesException {
		return replicationData.bDoNotCatalog;
	}

	/**
	 *  Returns true if cutoff deletion is enabled.
	 */
	public boolean getCutoffDelete() throws NotesException {
		return replicationData.bCutOffDelete;
	}

	/**
	 *  Returns true if the database never gets replicated.
	 */
	public boolean getNeverReplicate() throws NotesException {
		return replicationData.bNeverReplicate;
	}

	/**
	 *  Returns true if the database uses abstracts.
	 */
	public boolean getAbstract() throws NotesException {
		return replicationData.bAbstract;
	}

	/**
	 *  Returns the do-not-browse flag.
	 */
	public boolean getDoNotBrowse() throws NotesException {
		return replicationData.bDoNotBrowse;
	}

	/**
	 *  Returns the no-chronos flag.
	 */
	public boolean getNoChronos() throws NotesException {
		return replicationData.bNoChronos;
	}

	/**
	 *  Returns true if deletions in the destination database are ignored.
	 */
	public boolean getIgnoreDestDeletes() throws NotesException {
		return replicationData.bIgnoreDestDeletes;
	}

	/**
	 *  Returns true if multi-database indexing is enabled.
	 */
	public boolean getMultiDbIndex() throws NotesException {
		return replicationData.bMultiDBIndex;
	}

	/**
	 *  Returns the replication priority.
	 */
	public int getPriority() throws NotesException {
		return replicationData.lPriority;
	}

	/**
	 *  Sets the cutoff interval for replication in days.
	 */
	public void setCutoffInterval(long cutoffInterval) throws NotesException {
		// Narrowed to int: values beyond int range wrap. For example, 4294967297L is stored as 1,
		// and 2147483648L as -2147483648.
		replicationData.lCutOffInterval = (int) cutoffInterval;
	}

	/**
	 *  Prevents the database from replicating if set to true.
	 */
	public void setDisabled(boolean disabled) throws NotesException {
		replicationData.bDisabled = disabled;
	}

	/**
	 *  Ignores replication deletions if set to true.
	 */
	public void setIgnoreDeletes(boolean ignoreDeletes) throws NotesException {
		replicationData.bIgnoreDeletes = ignoreDeletes;
	}

	/**
	 *  Hides the design if set to true.
	 */
	public void setHideDesign(boolean hideDesign) throws NotesException {
		replicationData.bHideDesign = hideDesign;
	}

	/**
	 *  Excludes the database from the catalog if set to true.
	 */
	public void setDoNotCatalog(boolean doNotCatalog) throws NotesException {
		replicationData.bDoNotCatalog = doNotCatalog;
	}

	/**
	 *  Enables cutoff deletion.
	 */
	public void setCutoffDelete(boolean cutoffDelete) throws NotesException {
		replicationData.bCutOffDelete = cutoffDelete;
	}

	/**
	 *  Never allows the database to replicate if set to true.
	 */
	public void setNeverReplicate(boolean neverReplicate) throws NotesException {
		replicationData.bNeverReplicate = neverReplicate;
	}

	/**
	 *  Enables using abstracts if set to true.
	 */
	public void setAbstract(boolean abstractFlag) throws NotesException {
		replicationData.bAbstract = abstractFlag;
	}

	/**
	 *  Sets the do-not-browse flag.
	 */
	public void setDoNotBrowse(boolean doNotBrowse) throws NotesException {
		replicationData.bDoNotBrowse = doNotBrowse;
	}

	/**
	 *  Sets the no-chronos flag.
	 */
	public void setNoChronos(boolean noChronos) throws NotesException {
		replicationData.bNoChronos = noChronos;
	}

	/**
	 *  Ignores deletions in the destination database if set to true.
	 */
	public void setIgnoreDestDeletes(boolean ignoreDestDeletes) throws NotesException {
		replicationData.bIgnoreDestDeletes = ignoreDestDeletes;
	}

	/**
	 *  Enables multi-database indexing.
	 */
	public void setMultiDbIndex(boolean multiDbIndex) throws NotesException {
		replicationData.bMultiDBIndex = multiDbIndex;
	}

	/**
	 *  Sets the replication priority.
	 */
	public void setPriority(int priority) throws NotesException {
		replicationData.lPriority = priority;
	}

}
