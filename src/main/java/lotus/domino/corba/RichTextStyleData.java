/*
 * Plain holder of eight int attributes of a text style, marshaled by RichTextStyleDataHelper in
 * declaration order. The no-argument constructor leaves every field 0, which read then overwrites.
 */
package lotus.domino.corba;

/**
 * A text style.
 */
public final class RichTextStyleData {

	//Instance Variables
	public int bold;
	public int italic;
	public int underline;
	public int strikeThrough;
	public int effects;
	public int font;
	public int fontSize;
	public int colorIndex;

	//Constructors
	public RichTextStyleData() {}

	public RichTextStyleData(
		int bold,
		int italic,
		int underline,
		int strikeThrough,
		int effects,
		int font,
		int fontSize,
		int colorIndex) {

		this.bold = bold;
		this.italic = italic;
		this.underline = underline;
		this.strikeThrough = strikeThrough;
		this.effects = effects;
		this.font = font;
		this.fontSize = fontSize;
		this.colorIndex = colorIndex;
	}
}
