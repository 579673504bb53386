/*
 * Holds a database's replication settings in one struct: a cut-off interval and date, a set of
 * boolean switches and a priority; the empty constructor leaves them null, false or zero.
 */
package lotus.domino.corba;

/**
 * The replication settings of a database.
 */
public final class DBReplicationData {

	//Instance Variables
	public int lCutOffInterval;
	/**
	 * dtCutOffDate is an object reference and may be null, unlike the primitive fields.
	 */
	public DateTime dtCutOffDate;
	public boolean bDisabled;
	public boolean bIgnoreDeletes;
	public boolean bHideDesign;
	public boolean bDoNotCatalog;
	public boolean bCutOffDelete;
	public boolean bNeverReplicate;
	public boolean bAbstract;
	public boolean bDoNotBrowse;
	public boolean bNoChronos;
	public boolean bIgnoreDestDeletes;
	public boolean bMultiDBIndex;
	public int lPriority;

	//Constructors
	public DBReplicationData() {}

	/**
	 * Copies each argument into the field of the same name, in order and without validation, so
	 * any int is accepted for lCutOffInterval and lPriority.
	 */
	public DBReplicationData(
		int lCutOffInterval,
		DateTime dtCutOffDate,
		boolean bDisabled,
		boolean bIgnoreDeletes,
		boolean bHideDesign,
		boolean bDoNotCatalog,
		boolean bCutOffDelete,
		boolean bNeverReplicate,
		boolean bAbstract,
		boolean bDoNotBrowse,
		boolean bNoChronos,
		boolean bIgnoreDestDeletes,
		boolean bMultiDBIndex,
		int lPriority) {

		this.lCutOffInterval = lCutOffInterval;
		this.dtCutOffDate = dtCutOffDate;
		this.bDisabled = bDisabled;
		this.bIgnoreDeletes = bIgnoreDeletes;
		this.bHideDesign = bHideDesign;
		this.bDoNotCatalog = bDoNotCatalog;
		this.bCutOffDelete = bCutOffDelete;
		this.bNeverReplicate = bNeverReplicate;
		this.bAbstract = bAbstract;
		this.bDoNotBrowse = bDoNotBrowse;
		this.bNoChronos = bNoChronos;
		this.bIgnoreDestDeletes = bIgnoreDestDeletes;
		this.bMultiDBIndex = bMultiDBIndex;
		this.lPriority = lPriority;
	}
}
