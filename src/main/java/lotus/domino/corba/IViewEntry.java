package lotus.domino.corba;

/**
 * Remote ViewEntry interface; its operations are those that _IViewEntryStub marshals.
 */
public interface IViewEntry extends IBase
{
	/**
	 * Returns the owning view as a remote IView reference.
	 */
	IView getParent() throws lotus.domino.NotesException;
}
