/*
 * Stores the parts of a name as twenty-three strings and one boolean, which NameDataHelper
 * marshals in exactly this declaration order. The fields are independent and unchecked: canonical,
 * abbreviated and the individual parts are kept side by side, and nothing here derives one from
 * another or keeps them consistent.
 */
package lotus.domino.corba;

/**
 * The parts of a user or server name.
 */
public final class NameData {

	//Instance Variables
	public String abbreviated;
	public String ADMD;
	public String canonical;
	public String common;
	public String country;
	public String generation;
	public String given;
	public String initials;
	public String keyword;
	public String organization;
	/**
	 * Four fixed unit slots; the struct has no room for a fifth.
	 */
	public String orgUnit1;
	public String orgUnit2;
	public String orgUnit3;
	public String orgUnit4;
	public String PRMD;
	public String surname;
	public String addr822LocalPart;
	public String addr822Phrase;
	public String addr821;
	public String addr822Cmt1;
	public String addr822Cmt2;
	public String addr822Cmt3;
	public String language;
	/**
	 * The only non-string field; it is marshalled last, as an IDL boolean.
	 */
	public boolean isHierarchical;

	//Constructors
	public NameData() {}

	/**
	 * Assigns each argument unchecked; the no-arg constructor leaves every string null and
	 * isHierarchical false until NameDataHelper.read sets them.
	 */
	public NameData(
		String abbreviated,
		String ADMD,
		String canonical,
		String common,
		String country,
		String generation,
		String given,
		String initials,
		String keyword,
		String organization,
		String orgUnit1,
		String orgUnit2,
		String orgUnit3,
		String orgUnit4,
		String PRMD,
		String surname,
		String addr822LocalPart,
		String addr822Phrase,
		String addr821,
		String addr822Cmt1,
		String addr822Cmt2,
		String addr822Cmt3,
		String language,
		boolean isHierarchical) {

		this.abbreviated = abbreviated;
		this.ADMD = ADMD;
		this.canonical = canonical;
		this.common = common;
		this.country = country;
		this.generation = generation;
		this.given = given;
		this.initials = initials;
		this.keyword = keyword;
		this.organization = organization;
		this.orgUnit1 = orgUnit1;
		this.orgUnit2 = orgUnit2;
		this.orgUnit3 = orgUnit3;
		this.orgUnit4 = orgUnit4;
		this.PRMD = PRMD;
		this.surname = surname;
		this.addr822LocalPart = addr822LocalPart;
		this.addr822Phrase = addr822Phrase;
		this.addr821 = addr821;
		this.addr822Cmt1 = addr822Cmt1;
		this.addr822Cmt2 = addr822Cmt2;
		this.addr822Cmt3 = addr822Cmt3;
		this.language = language;
		this.isHierarchical = isHierarchical;
	}
}
