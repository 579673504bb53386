/*
 * Holds twenty public settings that InternationalDataHelper copies field by field to and from a
 * CORBA stream, in the order declared here: ten strings, two ints, then eight booleans. There is
 * no behaviour here, so any reordering or new field must be mirrored in the helper's read, write
 * and type().
 */
package lotus.domino.corba;

/**
 * The international settings of the server.
 */
public final class InternationalData {

	//Instance Variables
	public String AMString;
	public String PMString;
	public String currencySymbol;
	public String dateSep;
	public String decimalSep;
	public String thousandsSep;
	public String timeSep;
	public String today;
	public String tomorrow;
	public String yesterday;
	/**
	 * Both ints travel as IDL longs, so any 32-bit value passes through unchanged.
	 */
	public int currencyDigits;
	public int timeZone;
	public boolean currencySpace;
	public boolean currencySuffix;
	public boolean currencyZero;
	/**
	 * dateDMY, dateMDY and dateYMD are separate flags, and nothing here keeps them mutually
	 * exclusive.
	 */
	public boolean dateDMY;
	public boolean dateMDY;
	public boolean dateYMD;
	public boolean DST;
	public boolean time24Hour;

	//Constructors
	public InternationalData() {}

	/**
	 * Stores each argument as given with no checks; the no-arg constructor instead leaves strings
	 * null, ints zero and booleans false.
	 */
	public InternationalData(
		String AMString,
		String PMString,
		String currencySymbol,
		String dateSep,
		String decimalSep,
		String thousandsSep,
		String timeSep,
		String today,
		String tomorrow,
		String yesterday,
		int currencyDigits,
		int timeZone,
		boolean currencySpace,
		boolean currencySuffix,
		boolean currencyZero,
		boolean dateDMY,
		boolean dateMDY,
		boolean dateYMD,
		boolean DST,
		boolean time24Hour) {

		this.AMString = AMString;
		this.PMString = PMString;
		this.currencySymbol = currencySymbol;
		this.dateSep = dateSep;
		this.decimalSep = decimalSep;
		this.thousandsSep = thousandsSep;
		this.timeSep = timeSep;
		this.today = today;
		this.tomorrow = tomorrow;
		this.yesterday = yesterday;
		this.currencyDigits = currencyDigits;
		this.timeZone = timeZone;
		this.currencySpace = currencySpace;
		this.currencySuffix = currencySuffix;
		this.currencyZero = currencyZero;
		this.dateDMY = dateDMY;
		this.dateMDY = dateMDY;
		this.dateYMD = dateYMD;
		this.DST = DST;
		this.time24Hour = time24Hour;
	}
}
