/*
 * Declares the operations a remote session offers: closing it, creating helper values and objects,
 * evaluating formulas, searching free time, opening databases and directories, reading and writing
 * environment variables, converting date ranges to and from text, and loading user objects. Some
 * factories return plain data types such as DateTime, NameData or RichTextStyleData, while others
 * return remote references such as ILog or INewsletter. The DateTime returned by createDateTime is
 * the parameter type of createDateTimeObject, which turns it into an IDateTime reference. Every
 * method can throw NotesException.
 */
package lotus.domino.corba;

import lotus.domino.UserObjectBase;

/**
 * Remote Session interface; its operations are those that _ISessionStub marshals.
 */
public interface ISession extends IBase
{
	void close() throws lotus.domino.NotesException;
	lotus.domino.corba.IBase resolve( java.lang.String name ) throws lotus.domino.NotesException;
	lotus.domino.corba.DateTime createDateTime( java.lang.String value ) throws lotus.domino.NotesException;
	lotus.domino.corba.IDateTime createDateTimeObject( lotus.domino.corba.DateTime value ) throws lotus.domino.NotesException;
	lotus.domino.corba.ILog createLog( java.lang.String programName ) throws lotus.domino.NotesException;
	lotus.domino.corba.NameData createName( java.lang.String canonicalName, java.lang.String defaultOrgName ) throws lotus.domino.NotesException;
	lotus.domino.corba.INewsletter createNewsletter( lotus.domino.corba.IDocumentCollection srcColl ) throws lotus.domino.NotesException;
	lotus.domino.corba.RichTextStyleData createRichTextStyle() throws lotus.domino.NotesException;
	lotus.domino.corba.RichTextParagraphStyleData createRichTextParagraphStyle() throws lotus.domino.NotesException;
	lotus.domino.corba.ItemValue evaluate( java.lang.String formula, lotus.domino.corba.IDocument doc ) throws lotus.domino.NotesException;
	lotus.domino.corba.DateRange[] freeTimeSearch( lotus.domino.corba.DateRange window, int duration, java.lang.String[] names, boolean firstFit ) throws lotus.domino.NotesException;
	lotus.domino.corba.IDatabase[] getAddressBooks() throws lotus.domino.NotesException;
	lotus.domino.corba.SessionData getData() throws lotus.domino.NotesException;
	/**
	 * getDatabase and getURLDatabase return a DbCache rather than an IDatabase reference, while
	 * getAddressBooks returns IDatabase references directly.
	 */
	lotus.domino.corba.DbCache getDatabase( java.lang.String serverName, java.lang.String dbFile, boolean createOnFail ) throws lotus.domino.NotesException;
	lotus.domino.corba.IDbDirectory getDbDirectory( java.lang.String serverName ) throws lotus.domino.NotesException;
	/**
	 * The String and ItemValue getters take the same variable name and boolean pair, and
	 * setEnvironmentVar writes an ItemValue with that same pairing.
	 */
	java.lang.String getEnvironmentString( java.lang.String varname, boolean System ) throws lotus.domino.NotesException;
	lotus.domino.corba.ItemValue getEnvironmentValue( java.lang.String varname, boolean system ) throws lotus.domino.NotesException;
	lotus.domino.corba.DbCache getURLDatabase() throws lotus.domino.NotesException;
	lotus.domino.corba.NameData[] getUserNameList() throws lotus.domino.NotesException;
	void setEnvironmentVar( java.lang.String varname, lotus.domino.corba.ItemValue value, boolean system ) throws lotus.domino.NotesException;
	java.lang.String getRangeText( lotus.domino.corba.DateRange range ) throws lotus.domino.NotesException;
	/**
	 * This method returns void, so the resulting range comes back through the DateRangeHolder.
	 * getRangeText goes the other way, taking a DateRange and returning a String.
	 */
	void setRangeText( java.lang.String text, lotus.domino.corba.DateRangeHolder dr ) throws lotus.domino.NotesException;
	/**
	 * Unlike the other methods, this one returns a lotus.domino type rather than a corba type, a
	 * String or void.
	 */
	UserObjectBase loadUserObject( java.lang.String name ) throws lotus.domino.NotesException;
}
