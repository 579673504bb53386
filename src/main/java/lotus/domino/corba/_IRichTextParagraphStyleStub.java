/*
 * Client-side CORBA stub for the paragraph-style interface: it declares no remote operations and
 * only reports its repository ID, so the ORB can type-check and narrow references.
 */
package lotus.domino.corba;

import com.ibm.CORBA.portable.ObjectImpl;
import com.ibm.CORBA.portable.OperationDescriptor;

public class _IRichTextParagraphStyleStub extends ObjectImpl implements IRichTextParagraphStyle
{

    public _IRichTextParagraphStyleStub()
    {
        super();
    }

    public _IRichTextParagraphStyleStub(org.omg.CORBA.portable.Delegate delegate)
    {
        // Binds the stub to the ORB delegate that carries its requests; the no-argument
        // constructor leaves this unset.
        _set_delegate(delegate);
    }

    public final static OperationDescriptor[] __ops = new OperationDescriptor[0];
    public static OperationDescriptor[] _get_operations()
    {
        return __ops;
    }

    private static String[] __ids =
        {
            "IDL:lotus/domino/corba/IRichTextParagraphStyle:1.0",};

    public String[] _ids()
    {
        return __ids;
    }

}
