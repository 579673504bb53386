/*
 * A CORBA client stub for UserObjectBase that adds no remote operations: it can be built bare or
 * around a delegate, and reports its one repository id.
 */
package lotus.domino;

import com.ibm.CORBA.portable.ObjectImpl;
import com.ibm.CORBA.portable.OperationDescriptor;

public class _UserObjectBaseStub extends ObjectImpl implements UserObjectBase
{

    public _UserObjectBaseStub()
    {
        super();
    }

    public _UserObjectBaseStub(org.omg.CORBA.portable.Delegate delegate)
    {
        _set_delegate(delegate);
    }

    /**
     * Empty, so _get_operations reports no operations.
     */
    public final static OperationDescriptor[] __ops = new OperationDescriptor[0];
    public static OperationDescriptor[] _get_operations()
    {
        return __ops;
    }

    private static String[] __ids =
        {
            "IDL:lotus/domino/UserObjectBase:1.0",};

    public String[] _ids()
    {
        return __ids;
    }

}
