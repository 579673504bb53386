package lotus.domino.corba;

/**
 * A date and time as nine longs, year to dst; the wire order is the field order.
 */
public final class DateTime {

	//Instance Variables
	public int year;
	/**
	 * All nine are 32-bit ints. Nothing here checks ranges, so month 13 or second 75 is carried as
	 * given.
	 */
	public int month;
	public int day;
	public int hour;
	public int minute;
	public int second;
	public int hundredth;
	public int zone;
	public int dst;

	//Constructors
	public DateTime() {}

	public DateTime(
		int year,
		int month,
		int day,
		int hour,
		int minute,
		int second,
		int hundredth,
		int zone,
		int dst) {

		this.year = year;
		this.month = month;
		this.day = day;
		this.hour = hour;
		this.minute = minute;
		this.second = second;
		this.hundredth = hundredth;
		this.zone = zone;
		this.dst = dst;
	}
}
