package lotus.domino.corba;

/**
 * Remote RichTextStyle interface; its operations are those that _IRichTextStyleStub marshals.
 */
public interface IRichTextStyle extends org.omg.CORBA.Object
{

}
