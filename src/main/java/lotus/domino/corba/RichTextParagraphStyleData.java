/*
 * Plain data carrier for a paragraph style. RichTextParagraphStyleDataHelper.read fills its public
 * fields directly, or the full constructor stores each argument as given, keeping the rttabs array
 * reference without copying it.
 */
package lotus.domino.corba;

/**
 * A paragraph style; the first numtabs of rttabs are its tabs.
 */
public final class RichTextParagraphStyleData {

	//Instance Variables
	public int alignment;
	public int interlinespacing;
	public int spacingabove;
	public int spacingbelow;
	public int leftmargin;
	public int rightmargin;
	public int firstlineleftmargin;
	public int pagination;
	/**
	 * Nothing here checks that numtabs is at most rttabs.length. The helper sets and marshals the
	 * two independently, so whoever fills the struct keeps them consistent.
	 */
	public int numtabs;
	public RichTextTabData[] rttabs;

	//Constructors
	public RichTextParagraphStyleData() {}

	public RichTextParagraphStyleData(
		int alignment,
		int interlinespacing,
		int spacingabove,
		int spacingbelow,
		int leftmargin,
		int rightmargin,
		int firstlineleftmargin,
		int pagination,
		int numtabs,
		RichTextTabData[] rttabs) {

		this.alignment = alignment;
		this.interlinespacing = interlinespacing;
		this.spacingabove = spacingabove;
		this.spacingbelow = spacingbelow;
		this.leftmargin = leftmargin;
		this.rightmargin = rightmargin;
		this.firstlineleftmargin = firstlineleftmargin;
		this.pagination = pagination;
		this.numtabs = numtabs;
		this.rttabs = rttabs;
	}
}
