/*
 * Four public string fields with no logic. The no-argument constructor leaves all four null, and
 * the full constructor keeps the given references.
 */
package lotus.domino.corba;

/**
 * The design properties of a database.
 */
public final class DbDesign {

	//Instance Variables
	public String title;
	public String categories;
	public String templateName;
	public String designTemplateName;

	//Constructors
	public DbDesign() {}

	public DbDesign(
		String title,
		String categories,
		String templateName,
		String designTemplateName) {

		this.title = title;
		this.categories = categories;
		this.templateName = templateName;
		this.designTemplateName = designTemplateName;
	}
}
