/*
 * Declares a user or server name split into parts: its abbreviated and canonical forms, common
 * name, organization, organizational units, country, personal name parts, ADMD and PRMD, RFC 821
 * and 822 address parts, and language.
 */
package lotus.domino;

/**
 * A user or server name and its parts.
 */
public interface Name extends lotus.domino.Base
{
	public String getAbbreviated() throws NotesException;
	public String getADMD() throws NotesException;
	public String getCanonical() throws NotesException;
	public String getCommon() throws NotesException;
	public String getCountry() throws NotesException;
	public String getGeneration() throws NotesException;
	public String getGiven() throws NotesException;
	public String getInitials() throws NotesException;
	public String getKeyword() throws NotesException;
	public String getOrganization() throws NotesException;
	/**
	 * Organizational units have four fixed getters rather than an indexed one, so there is no
	 * accessor for a fifth level.
	 */
	public String getOrgUnit1() throws NotesException;
	public String getOrgUnit2() throws NotesException;
	public String getOrgUnit3() throws NotesException;
	public String getOrgUnit4() throws NotesException;
	/**
	 * Unlike the getParent of DateTime or International, this one declares NotesException.
	 */
	public Session getParent() throws NotesException;
	public String getPRMD() throws NotesException;
	public String getSurname() throws NotesException;
	public String getAddr822LocalPart() throws NotesException;
	public String getAddr822Phrase() throws NotesException;
	public String getAddr821() throws NotesException;
	/**
	 * The RFC 822 comments come from three numbered getters, Comment1 to Comment3.
	 */
	public String getAddr822Comment1() throws NotesException;
	public String getAddr822Comment2() throws NotesException;
	public String getAddr822Comment3() throws NotesException;
	public String getLanguage() throws NotesException;
	public boolean isHierarchical() throws NotesException;
}
