/*
 * Declares the remote operations on a database: copying, compacting, access control, replication,
 * indexing, searching, and looking up documents, views, forms, agents and outlines, each able to
 * fail with NotesException. Calls that produce another database, such as createCopy, createReplica
 * and createFromTemplate, return an IDatabase reference. Most document, collection, view, form and
 * agent lookups return data values such as DocData, DCData or ViewData instead of references.
 * Lists of agents, forms and views come back as NameAndObject arrays.
 */
package lotus.domino.corba;

import lotus.domino.NotesException;

public interface IDatabase extends lotus.domino.corba.IBase
{
	int compact() throws NotesException;
	IDatabase createCopy(String server, String db, int maxSize) throws NotesException;
	lotus.domino.corba.DocData createDocument() throws NotesException;
	IDatabase createFromTemplate(String server, String db, boolean inherit, int maxSize) throws NotesException;
	IDatabase createReplica(String server, String db) throws NotesException;
	lotus.domino.corba.DCData FTSearch(String query, int maxDocs, int sortOpts, int otherOpts) throws NotesException;
	lotus.domino.corba.DCData getAllDocuments() throws NotesException;
	lotus.domino.corba.ACLData getACL() throws NotesException;
	lotus.domino.corba.AgentData getAgent(String name) throws NotesException;
	lotus.domino.corba.NameAndObject[] getAgents() throws NotesException;
	int getCurrentAccessLevel() throws NotesException;
	lotus.domino.corba.DbCache getDbCache() throws lotus.domino.NotesException;
	lotus.domino.corba.DbDesign getDbDesign() throws NotesException;
	lotus.domino.corba.DbInfo getDbInfo() throws NotesException;
	lotus.domino.corba.DocData getDocumentByID(String id) throws NotesException;
	/**
	 * Unlike getDocumentByID, this lookup also takes an int set and an IDocumentCollection hint,
	 * so the caller passes collection context along with the ID.
	 */
	lotus.domino.corba.DocData getDCDocumentByID(String id, int set, IDocumentCollection hint) throws NotesException;
	lotus.domino.corba.DocData getDocumentByUNID(String id) throws NotesException;
	/**
	 * Ten positional options follow the URL, with booleans at positions 0, 1, 2 and 8 and strings
	 * at 3 to 7, so they must be passed in exactly this order.
	 */
	lotus.domino.corba.DocData getDocumentByURL(String url, boolean opts0, boolean opts1, boolean opts2, String opts3, String opts4,
			String opts5, String opts6, String opts7, boolean opts8) throws NotesException;
	lotus.domino.corba.FormData getForm(String name) throws NotesException;
	lotus.domino.corba.NameAndObject[] getForms() throws NotesException;
	lotus.domino.corba.DateTime getLastFTIndexed() throws NotesException;
	lotus.domino.corba.DateTime getLastModified() throws NotesException;
	String[] getManagers() throws NotesException;
	lotus.domino.corba.ISession getParent() throws NotesException;
	double getPercentUsed() throws NotesException;
	lotus.domino.corba.DocData getProfileDocument(String sp1, String sp2) throws NotesException;
	double getSize() throws NotesException;
	String getURLHeaderInfo(String url, String sp1, String sp2, String sp3, String sp4, String sp5) throws NotesException;
	lotus.domino.corba.ViewData getView(String name) throws NotesException;
	lotus.domino.corba.NameAndObject[] getViews() throws NotesException;
	void grantAccess(String name, int level) throws NotesException;
	boolean isFTIndexed() throws NotesException;
	boolean isOpen() throws NotesException;
	boolean open() throws NotesException;
	int queryAccess(String name) throws NotesException;
	void remove() throws NotesException;
	boolean replicate(String name) throws NotesException;
	void revokeAccess(String name) throws NotesException;
	/**
	 * searchStruct and search differ only in the cutoff: here it is a DateTime value sent with the
	 * call, while search takes a reference to a remote IDateTime.
	 */
	lotus.domino.corba.DCData searchStruct(String formula, lotus.domino.corba.DateTime cutoff, int maybeMax) throws NotesException;
	lotus.domino.corba.DCData search(String formula, IDateTime cutoff, int maybeMax) throws NotesException;
	void setCategories(String cats) throws NotesException;
	void setDelayUpdates(boolean delay) throws NotesException;
	void setSizeQuota(int maxSize) throws NotesException;
	void setTitle(String title) throws NotesException;
	void updateFTIndex(boolean create) throws NotesException;
    lotus.domino.corba.IReplication getReplicationInfo() throws NotesException;
    IDocumentCollection getProfileDocCollection(String s) throws NotesException;
    lotus.domino.corba.IDocument getFirstProfileDoc(String s) throws NotesException;
    /**
     * Takes no argument, so which document it returns depends on state held behind this interface,
     * not on anything the caller passes.
     */
    lotus.domino.corba.IDocument getNextProfileDoc() throws NotesException;
     
    /**
     * Unlike FTSearch, this returns a single IDocument reference and takes its cutoff date as a
     * String.
     */
    lotus.domino.corba.IDocument FTDomainSearch(String query, int count, int sortOpts, int fnOpts, String cutOffDate,
    		int stopAt, int entries) throws lotus.domino.NotesException;
		void setFolderReferencesEnabled(boolean b) throws NotesException;
		boolean getFolderReferencesEnabled() throws NotesException;
    IOutline getOutline(String s) throws NotesException;
    IOutline createOutline(String s) throws NotesException;
    void enableFolder(String s) throws NotesException;
    
	/**
	 * The five FT_ values are distinct powers of two, so any of them can be OR-ed into one int
	 * without overlap: FT_SCORES | FT_STEMS is 8 | 512 = 520.
	 */
	public static final int FT_SCORES = 8;
	public static final int FT_DATE_DES = 32;
	public static final int FT_DATE_ASC = 64;
	public static final int FT_STEMS = 512;
	public static final int FT_THESAURUS = 1024;
}
