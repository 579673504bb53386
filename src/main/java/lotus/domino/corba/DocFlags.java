package lotus.domino.corba;

/**
 * The mail flags of a document.
 */
public final class DocFlags {

	//Instance Variables
	public boolean isEncryptOnSend;
	public boolean isSaveMessageOnSend;
	public boolean isSignOnSend;

	//Constructors
	public DocFlags() {}

	/**
	 * Arguments follow the order in which DocFlagsHelper streams the fields: encrypt, save, sign.
	 */
	public DocFlags(
		boolean isEncryptOnSend,
		boolean isSaveMessageOnSend,
		boolean isSignOnSend) {

		this.isEncryptOnSend = isEncryptOnSend;
		this.isSaveMessageOnSend = isSaveMessageOnSend;
		this.isSignOnSend = isSignOnSend;
	}
}
