package lotus.domino;

/**
 * The remote UserObjectBase interface; it declares no operations of its own.
 */
public interface UserObjectBase extends org.omg.CORBA.Object
{
}
