/*
 * Read-only view of a session's international settings: date and time separators and order,
 * currency format, AM and PM strings, time zone, daylight saving, 24-hour time, and the words for
 * today, tomorrow and yesterday. Every getter returns a field of the InternationalData snapshot
 * given to the constructor, so none of them makes a remote call or sees later changes.
 */
package lotus.domino.cso;

import lotus.domino.NotesException;
import lotus.domino.corba.InternationalData;

public class International extends Base implements lotus.domino.International {

  private InternationalData data;
  private Session lParent;

  /**
   * Keeps the supplied record as given; this constructor does not copy it.
   */
  protected International (InternationalData dr, Session p) {
    data = dr;
    lParent = p;
  }

  public String getAMString() throws NotesException {
    return data.AMString;
  }

  public int getCurrencyDigits() throws NotesException {
    return data.currencyDigits;
  }

  public String getCurrencySymbol() throws NotesException {
    return data.currencySymbol;
  }

  public String getDateSep() throws NotesException {
    return data.dateSep;
  }

  public String getDecimalSep() throws NotesException {
    return data.decimalSep;
  }

  public String getPMString() throws NotesException {
    return data.PMString;
  }

  public lotus.domino.Session getParent() {
    return lParent;
  }

  public String getThousandsSep() throws NotesException {
    return data.thousandsSep;
  }

  public String getTimeSep() throws NotesException {
    return data.timeSep;
  }

  public int getTimeZone() throws NotesException {
    return data.timeZone;
  }

  public String getToday() throws NotesException {
    return data.today;
  }

  public String getTomorrow() throws NotesException {
    return data.tomorrow;
  }

  public String getYesterday() throws NotesException {
    return data.yesterday;
  }

  public boolean isCurrencySpace() throws NotesException {
    return data.currencySpace;
  }

  public boolean isCurrencySuffix() throws NotesException {
    return data.currencySuffix;
  }

  public boolean isCurrencyZero() throws NotesException {
    return data.currencyZero;
  }

  /**
   * The three date-order flags are separate fields of the snapshot, and this class does not check
   * that only one is set.
   */
  public boolean isDateDMY() throws NotesException {
    return data.dateDMY;
  }

  public boolean isDateMDY() throws NotesException {
    return data.dateMDY;
  }

  public boolean isDateYMD() throws NotesException {
    return data.dateYMD;
  }

  public boolean isDST() throws NotesException {
    return data.DST;
  }

  public boolean isTime24Hour() throws NotesException {
    return data.time24Hour;
  }

  /**
   * Clears only the parent link under the lock; data stays, so the getters still answer while
   * getParent returns null.
   */
  public void recycle() throws NotesException {
    synchronized (this) {
      lParent = null;
      super.recycle();
    }
  }

  protected void finalize() {
    super.finalize();
  }
}
