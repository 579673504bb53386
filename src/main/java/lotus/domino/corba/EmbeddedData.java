package lotus.domino.corba;

/**
 * An embedded object, attachment or link and its remote object.
 */
public final class EmbeddedData {

	//Instance Variables
	public IEmbeddedObject embedObject;
	public String name;
	public String className;
	public String src;
	/**
	 * Streamed as a signed 32-bit long.
	 */
	public int type;
	/**
	 * Streamed as an unsigned long sequence. Java int carries the same 32 bits.
	 */
	public int[] remoteID;

	//Constructors
	public EmbeddedData() {}

	public EmbeddedData(
		IEmbeddedObject embedObject,
		String name,
		String className,
		String src,
		int type,
		int[] remoteID) {

		this.embedObject = embedObject;
		this.name = name;
		this.className = className;
		this.src = src;
		this.type = type;
		this.remoteID = remoteID;
	}
}
