/*
 * Declares replication settings reached through Base: boolean flags, a cutoff interval and a
 * priority are read by getters and changed by setters of the same names, while save, reset and
 * clearHistory each return an int. The cutoff date can only be read here, since no setter is
 * declared for it.
 */
package lotus.domino;

public interface Replication extends lotus.domino.Base
{

  /**
   * The four priority constants do not form a run. The first three are consecutive and the not-set
   * value stands apart, so compare against the named constants, not by range.
   */
  public static final int CNOTES_REPLCONST_PRIORITYLOW = 1547;
	public static final int CNOTES_REPLCONST_PRIORITYMED = 1548;
	public static final int CNOTES_REPLCONST_PRIORITYHIGH = 1549;
	public static final int CNOTES_REPLCONST_PRIORITYNOTSET = 1565;
	public static final int LEVEL_NOACCESS = 0;

	public int save() throws NotesException;

	public int reset() throws NotesException;
	
	public int clearHistory() throws NotesException;
	
	/**
	 * The interval is a long, and setCutoffInterval takes a long as well, so both sides keep the
	 * same width.
	 */
	public long getCutoffInterval() throws NotesException;
	
	public DateTime getCutoffDate() throws NotesException;

	public boolean getDisabled() throws NotesException;

	public boolean getIgnoreDeletes() throws NotesException;
	public boolean getHideDesign() throws NotesException;
	public boolean getDoNotCatalog() throws NotesException;
	public boolean getCutoffDelete() throws NotesException;
	public boolean getNeverReplicate() throws NotesException;
	public boolean getAbstract() throws NotesException;
	public boolean getDoNotBrowse() throws NotesException;
	public boolean getNoChronos() throws NotesException;
	public boolean getIgnoreDestDeletes() throws NotesException;
	public boolean getMultiDbIndex() throws NotesException;
	/**
	 * Priority is a plain int, and nothing in the signature limits it to the priority constants
	 * above.
	 */
	public int getPriority() throws NotesException;

	public void setCutoffInterval(long newValue) throws NotesException;
	public void setDisabled(boolean newValue) throws NotesException;
	public void setIgnoreDeletes(boolean newValue) throws NotesException;
	public void setHideDesign(boolean newValue) throws NotesException;
	public void setDoNotCatalog(boolean newValue) throws NotesException;
	public void setCutoffDelete(boolean newValue) throws NotesException;
	public void setNeverReplicate(boolean newValue) throws NotesException;
	public void setAbstract(boolean newValue) throws NotesException;
	public void setDoNotBrowse(boolean newValue) throws NotesException;
	public void setNoChronos(boolean newValue) throws NotesException;
	public void setIgnoreDestDeletes(boolean newValue) throws NotesException;
	public void setMultiDbIndex(boolean newValue) throws NotesException;
	public void setPriority(int newValue) throws NotesException;

}
