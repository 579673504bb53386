package lotus.domino.corba;

/**
 * A name with the remote object it names; only the reference of the object's kind is set.
 */
public final class NameAndObject {

	//Instance Variables
	public String name;
	public IBase baseObject;
	public IDatabase databaseObject;
	public IView viewObject;
	public IForm formObject;
	public IAgent agentObject;
	public IEmbeddedObject embedObject;
	/**
	 * Read from a CORBA unsigned long sequence; values at or above 2^31 show as negative ints.
	 */
	public int[] remoteID;

	//Constructors
	public NameAndObject() {}

	/**
	 * Arguments follow the field and wire order.
	 */
	public NameAndObject(
		String name,
		IBase baseObject,
		IDatabase databaseObject,
		IView viewObject,
		IForm formObject,
		IAgent agentObject,
		IEmbeddedObject embedObject,
		int[] remoteID) {

		this.name = name;
		this.baseObject = baseObject;
		this.databaseObject = databaseObject;
		this.viewObject = viewObject;
		this.formObject = formObject;
		this.agentObject = agentObject;
		this.embedObject = embedObject;
		this.remoteID = remoteID;
	}
}
