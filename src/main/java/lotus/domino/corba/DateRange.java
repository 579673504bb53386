package lotus.domino.corba;

/**
 * Two DateTime structs, start then end.
 */
public final class DateRange {

	//Instance Variables
	public DateTime start;
	/**
	 * Same type as start, so only the order in the helper tells the two apart.
	 */
	public DateTime end;

	//Constructors
	public DateRange() {}

	public DateRange(
		DateTime start,
		DateTime end) {

		this.start = start;
		this.end = end;
	}
}
