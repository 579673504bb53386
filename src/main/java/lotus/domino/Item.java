/*
 * Declares one named item of a document: reading its value as text, number, string, date or
 * Vector, writing it in the same forms, switching its flags, copying it to another document and
 * removing it.
 */
package lotus.domino;

import java.util.Vector;

/**
 * A named value of a document.
 */
public interface Item extends lotus.domino.Base
{
	/**
	 * abstractText takes a maximum length and two boolean switches, dropVowels and useFieldBreaks;
	 * getText also has an overload with a maxLength.
	 */
	public String abstractText(int maxLength, boolean dropVowels, boolean useFieldBreaks) throws NotesException;
	public void appendToTextList(String value) throws NotesException;
	public void appendToTextList(Vector values) throws NotesException;
	public boolean containsValue(Object value) throws NotesException;
	/**
	 * Both copy overloads return an Item; the second also takes a newName.
	 */
	public Item copyItemToDocument(Document doc) throws NotesException;
	public Item copyItemToDocument(Document doc, String newName) throws NotesException;
	public DateTime getDateTimeValue() throws NotesException;
	public void setDateTimeValue(DateTime val) throws NotesException;
	public DateTime getLastModified() throws NotesException;
	public String getName() throws NotesException;
	public Document getParent() throws NotesException;
	public String getText() throws NotesException;
	public String getText(int maxLength) throws NotesException;
	public int getType() throws NotesException;
	/**
	 * Each typed getter has a setter of the same type, and getValues and setValues exchange the
	 * whole value as a Vector.
	 */
	public double getValueDouble() throws NotesException;
	public void setValueDouble(double val) throws NotesException;
	public int getValueInteger() throws NotesException;
	public void setValueInteger(int val) throws NotesException;
	public String getValueString() throws NotesException;
	public void setValueString(String val) throws NotesException;
	public Vector getValues() throws NotesException;
	public void setValues(Vector vals) throws NotesException;
	public int getValueLength() throws NotesException;
	/**
	 * Each flag, for authors, encrypted, names, protected, readers, save to disk, signed and
	 * summary, is a boolean getter and setter pair.
	 */
	public boolean isAuthors() throws NotesException;
	public void setAuthors(boolean auth) throws NotesException;
	public boolean isEncrypted() throws NotesException;
	public void setEncrypted(boolean encr) throws NotesException;
	public boolean isNames() throws NotesException;
	public void setNames(boolean names) throws NotesException;
	public boolean isProtected() throws NotesException;
	public void setProtected(boolean prot) throws NotesException;
	public boolean isReaders() throws NotesException;
	public void setReaders(boolean readers) throws NotesException;
	public boolean isSaveToDisk() throws NotesException;
	public void setSaveToDisk(boolean disk) throws NotesException;
	public boolean isSigned() throws NotesException;
	public void setSigned(boolean sig) throws NotesException;
	public boolean isSummary() throws NotesException;
	public void setSummary(boolean summary) throws NotesException;
	public void remove() throws NotesException;
}
