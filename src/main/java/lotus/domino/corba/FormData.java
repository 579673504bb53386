/*
 * Plain value struct carrying a form's remote reference, its name, four string lists, three
 * protection flags and an int array, marshalled by FormDataHelper in field order.
 */
package lotus.domino.corba;

/**
 * The properties of a form and its remote object.
 */
public final class FormData {

	//Instance Variables
	public IForm formObject;
	public String name;
	public String[] aliases;
	public String[] readers;
	public String[] users;
	public String[] fields;
	public boolean isProtectReaders;
	public boolean isProtectUsers;
	public boolean isSubForm;
	public int[] remoteID;

	//Constructors
	public FormData() {}

	/**
	 * Stores each argument as given; the arrays are kept by reference, so later changes to a
	 * caller's array show through.
	 */
	public FormData(
		IForm formObject,
		String name,
		String[] aliases,
		String[] readers,
		String[] users,
		String[] fields,
		boolean isProtectReaders,
		boolean isProtectUsers,
		boolean isSubForm,
		int[] remoteID) {

		this.formObject = formObject;
		this.name = name;
		this.aliases = aliases;
		this.readers = readers;
		this.users = users;
		this.fields = fields;
		this.isProtectReaders = isProtectReaders;
		this.isProtectUsers = isProtectUsers;
		this.isSubForm = isSubForm;
		this.remoteID = remoteID;
	}
}
