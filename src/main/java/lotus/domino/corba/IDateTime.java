/*
 * Declares remote operations on a date-time value: setting it from several sources, adjusting it,
 * converting time zones, reading it as strings, and measuring its difference from another date.
 */
package lotus.domino.corba;

import lotus.domino.NotesException;

public interface IDateTime extends IBase {
	/**
	 * DT_ codes 0 to 3 and ADJ_ codes 0 to 5 overlap, so an int alone does not show which set it
	 * came from.
	 */
	public static final int DT_LOCAL = 0;
	public static final int DT_GMT = 1;
	public static final int DT_DATE_ONLY = 2;
	public static final int DT_TIME_ONLY = 3;
	public static final int ADJ_YEAR = 0;
	public static final int ADJ_MONTH = 1;
	public static final int ADJ_DAY = 2;
	public static final int ADJ_HOUR = 3;
	public static final int ADJ_MINUTE = 4;
	public static final int ADJ_SECOND = 5;
/**
 * Several setters return the resulting value through a DateTimeHolder argument, whose value field
 * the callee fills under the CORBA holder convention.
 */
void setAnyDate(DateTimeHolder date) throws NotesException;
void setAnyTime(DateTimeHolder date) throws NotesException;
void adjust(int adj, int n, boolean isDST, DateTimeHolder date) throws NotesException;
void convertToZone(int tz, boolean isDST) throws NotesException;
boolean getIsDST() throws NotesException;
int getTimeZone() throws NotesException;
String getDateTime(int encode) throws NotesException;
String getZoneTime() throws NotesException;
void setLocalTimeString(String time,DateTimeHolder date) throws NotesException;
void setDateTime(DateTime date) throws NotesException;
void setDateTimeFromJava(DateTimeHolder date) throws NotesException;
/**
 * setLocalTime and setLocalDate are the only methods here that declare no NotesException.
 */
void setLocalTime(int hour, int min, int sec, int zone, DateTimeHolder date);
void setLocalDate(int year, int month, int day, boolean isDST, DateTimeHolder date);
/**
 * Each difference comes in four forms: the other date as a DateTime value or an IDateTime
 * reference, with an int or a double result.
 */
int timeDifferenceStruct(DateTime date) throws NotesException;
int timeDifference(IDateTime date) throws NotesException;
double timeDifferenceStructDbl(DateTime date) throws NotesException;
double timeDifferenceDbl(IDateTime date) throws NotesException;
}
