package lotus.domino.corba;

/**
 * Remote RichTextParagraphStyle interface; its operations are those that _IRichTextParagraphStyleStub marshals.
 */
public interface IRichTextParagraphStyle extends org.omg.CORBA.Object
{

}
