/*
 * Plain data record for one view column as carried over CORBA: four strings, five ints, two
 * booleans and twelve byte-sized format codes. All fields are public, and ViewColumnDataHelper
 * reads and writes them one by one.
 */
package lotus.domino.corba;

public final class ViewColumnData {
	public String title;
	public String fieldName;
	public String formula;
	public String fontFace;
	public int position=0;
	public int width=0;
	public int flags1=0;
	public int flags2=0;
	public boolean isCaseSen=false;
	public boolean isAccentSen=false;
	public int listSep=0;
	public byte fontAttrib=0;
	public byte fontColor=0;
	public byte fontPointSize=0;
	public byte unused1=0;
	public byte numDigits=0;
	public byte numFormat=0;
	public byte numAttrib=0;
	public byte unused2=0;
	public byte tDate=0;
	public byte tTime=0;
	public byte tZone=0;
	public byte tStruct=0;

	/**
	 * Leaves the four strings null and every number and boolean at zero or false.
	 */
	public ViewColumnData() {}
	/**
	 * Copies all 23 arguments into the fields of the same names, in declaration order.
	 */
	public ViewColumnData (String title, String fieldName, String formula, String fontFace, int position, int width, int flags1, int flags2, boolean isCaseSen, boolean isAccentSen, int listSep, byte fontAttrib, byte fontColor, byte fontPointSize, byte unused1, byte numDigits, byte numFormat, byte numAttrib, byte unused2, byte tDate, byte tTime, byte tZone, byte tStruct) {
		this.title = title;
		this.fieldName = fieldName;
		this.formula = formula;
		this.fontFace = fontFace;
		this.position = position;
		this.width = width;
		this.flags1 = flags1;
		this.flags2 = flags2;
		this.isCaseSen = isCaseSen;
		this.isAccentSen = isAccentSen;
		this.listSep = listSep;
		this.fontAttrib = fontAttrib;
		this.fontColor = fontColor;
		this.fontPointSize = fontPointSize;
		this.unused1 = unused1;
		this.numDigits = numDigits;
		this.numFormat = numFormat;
		this.numAttrib = numAttrib;
		this.unused2 = unused2;
		this.tDate = tDate;
		this.tTime = tTime;
		this.tZone = tZone;
		this.tStruct = tStruct;
	}
}
