/*
 * Declares the session entry point. It offers factory methods that build DateRange, DateTime, Log,
 * Name, Newsletter, Registration and rich-text style objects, formula evaluation, database and
 * directory lookup, environment variable access, and queries about the current user, server and
 * platform. Several calls come as overloads in which the shorter form leaves out a document, flag
 * or language argument. Lists are returned as raw Vector, so the compiler does not check their
 * element types.
 */
package lotus.domino;

import java.util.Vector;

public interface Session extends lotus.domino.Base
{

	/**
	 * The three overloads differ in how the endpoints are given: not at all, as DateTime, or as
	 * java.util.Date.
	 */
	public DateRange createDateRange() throws NotesException;

	public DateRange createDateRange(lotus.domino.DateTime start, lotus.domino.DateTime end) throws NotesException;

	public DateRange createDateRange(java.util.Date start, java.util.Date end) throws NotesException;

    public lotus.domino.DateTime createDateTime(java.util.Date javaDate) throws NotesException;

    public lotus.domino.DateTime createDateTime(String dateAndOrTime) throws NotesException;

	public Log createLog(String programName) throws NotesException;

	public Name createName(String canonicalOrCommon) throws NotesException;

	public Name createName(String canonicalOrCommon, String languageString) throws NotesException;

  public Newsletter createNewsletter(lotus.domino.DocumentCollection dcoll) throws NotesException;
  
  public Registration createRegistration() throws NotesException;
	public RichTextStyle createRichTextStyle() throws NotesException;
	public RichTextParagraphStyle createRichTextParagraphStyle() throws NotesException;

	/**
	 * The second overload also passes a Document to the evaluation. Both return a raw Vector.
	 */
	public Vector evaluate(String formula) throws NotesException;

	public Vector evaluate(String formula, lotus.domino.Document doc) throws NotesException;

	/**
	 * names is typed Object, so the compiler accepts any argument there. duration is a plain int,
	 * and firstFit is the only flag.
	 */
	public Vector freeTimeSearch(
        lotus.domino.DateRange window,
        int duration,
        Object names,
        boolean firstFit) throws NotesException;

	public Vector getAddressBooks() throws NotesException;

	public AgentContext getAgentContext() throws NotesException;

	public String getCommonUserName() throws NotesException;

	public Database getDatabase(String server, String dbFile) throws NotesException;

	/**
	 * createOnFail is the only difference from the two-argument form.
	 */
	public Database getDatabase(String server, String dbFile, boolean createOnFail) throws NotesException;

	public DbDirectory getDbDirectory(String server) throws NotesException;

	public String getEnvironmentString(String name) throws NotesException;

	/**
	 * The system flag appears in the string, value and setter overloads alike, and the shorter
	 * forms omit it.
	 */
	public String getEnvironmentString(String name, boolean system) throws NotesException;

	public Object getEnvironmentValue(String name) throws NotesException;

	public Object getEnvironmentValue(String name, boolean system) throws NotesException;

	public void setEnvironmentVar(String name, Object value) throws NotesException;

	public void setEnvironmentVar(String name, Object value, boolean system) throws NotesException;

	public International getInternational() throws NotesException;

	public String getNotesVersion() throws NotesException;

	public String getPlatform() throws NotesException;
	public String getServerName() throws NotesException;
  
	public Database getURLDatabase() throws NotesException;

	public String getUserName() throws NotesException;

	public Name getUserNameObject() throws NotesException;

    public boolean isOnServer() throws NotesException;

	/**
	 * resolve returns the common Base type, so callers must cast the result to the type they
	 * expect.
	 */
	public lotus.domino.Base resolve(String url) throws NotesException;

	public java.util.Vector getUserNameList() throws NotesException;

}
