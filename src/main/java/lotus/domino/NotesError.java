package lotus.domino;

/**
 * The remote NotesError interface; it declares no operations of its own.
 */
public interface NotesError extends org.omg.CORBA.Object
{
}
