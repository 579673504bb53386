package lotus.domino.corba;

/**
 * A protocol version as two octets, major then minor.
 */
public final class ProtocolVersion {

	//Instance Variables
	public byte major;
	public byte minor;

	//Constructors
	public ProtocolVersion() {}

	public ProtocolVersion(
		byte major,
		byte minor) {

		this.major = major;
		this.minor = minor;
	}
}
