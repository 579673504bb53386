/*
 * Declares read-only accessors for the session's regional formats: AM and PM strings, separators,
 * currency options, date order, time zone, daylight saving, the 24-hour clock, and the words for
 * today, tomorrow and yesterday; only getParent declares no NotesException.
 */
package lotus.domino;

/**
 * The international settings of the session: separators, date order and currency.
 */
public interface International extends lotus.domino.Base
{
	public String getAMString() throws NotesException;
	public int getCurrencyDigits() throws NotesException;
	public String getCurrencySymbol() throws NotesException;
	public String getDateSep() throws NotesException;
	public String getDecimalSep() throws NotesException;
	public String getPMString() throws NotesException;
	public Session getParent();
	public String getThousandsSep() throws NotesException;
	public String getTimeSep() throws NotesException;
	public int getTimeZone() throws NotesException;
	public String getToday() throws NotesException;
	public String getTomorrow() throws NotesException;
	public String getYesterday() throws NotesException;
	public boolean isCurrencySpace() throws NotesException;
	public boolean isCurrencySuffix() throws NotesException;
	public boolean isCurrencyZero() throws NotesException;
	/**
	 * Date order is given as three separate booleans, one for each order, rather than as a single
	 * code.
	 */
	public boolean isDateDMY() throws NotesException;
	public boolean isDateMDY() throws NotesException;
	public boolean isDateYMD() throws NotesException;
	public boolean isDST() throws NotesException;
	public boolean isTime24Hour() throws NotesException;
}
