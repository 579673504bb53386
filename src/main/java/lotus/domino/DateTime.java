/*
 * Declares a date and time value that can be read as a java.util.Date or as strings, set from a
 * string, a Date or numeric parts, shifted by whole units, converted to another zone, and compared
 * with another DateTime.
 */
package lotus.domino;

/**
 * A date and time, held with its time zone and daylight saving setting.
 */
public interface DateTime extends lotus.domino.Base
{
	/**
	 * Every member except getParent declares NotesException, so callers must handle it on each
	 * read, conversion or change.
	 */
	public java.util.Date toJavaDate() throws NotesException;
	public Session getParent();
	public String getDateOnly() throws NotesException;
	public String getTimeOnly() throws NotesException;
	public String getGMTTime() throws NotesException;
	public boolean isDST() throws NotesException;
	public int getTimeZone() throws NotesException;
	public String getLocalTime() throws NotesException;
	/**
	 * setLocalTime has three overloads: a string, a java.util.Date, and four int parts running
	 * from hour down to hundredth.
	 */
	public void setLocalTime(String localTime) throws NotesException;
	public void setLocalTime(java.util.Date d) throws NotesException;
	public void setLocalDate(int year, int month, int day) throws NotesException;
	public void setLocalDate(int year, int month, int day, boolean DST) throws NotesException;
	public void setLocalTime(int hour, int minute, int second, int hundredth) throws NotesException;
	public void setAnyDate() throws NotesException;
	public void setAnyTime() throws NotesException;
	public void setNow() throws NotesException;
	public String getZoneTime() throws NotesException;
	/**
	 * Each adjust method comes as a pair, the second adding a boolean DST argument; the amount is
	 * a plain int count of that unit, so negative values are accepted by the signature.
	 */
	public void adjustDay(int days) throws NotesException;
	public void adjustDay(int days, boolean DST) throws NotesException;
	public void adjustMonth(int months) throws NotesException;
	public void adjustMonth(int months, boolean DST) throws NotesException;
	public void adjustYear(int years) throws NotesException;
	public void adjustYear(int years, boolean DST) throws NotesException;
	public void adjustHour(int hours) throws NotesException;
	public void adjustHour(int hours, boolean DST) throws NotesException;
	public void adjustMinute(int minutes) throws NotesException;
	public void adjustMinute(int minutes, boolean DST) throws NotesException;
	public void adjustSecond(int seconds) throws NotesException;
	public void adjustSecond(int seconds, boolean DST) throws NotesException;
	public void convertToZone(int newZone, boolean isDST) throws NotesException;
	/**
	 * The two difference methods take the same argument and differ only in return type, int versus
	 * double.
	 */
	public int timeDifference(DateTime dateArg) throws NotesException;
	public double timeDifferenceDouble(DateTime dateArg) throws NotesException;
}
