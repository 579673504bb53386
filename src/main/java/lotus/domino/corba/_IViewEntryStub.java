/*
 * Client-side proxy for a single view entry, offering the parent view, reference-count adjustment,
 * bulk reference release and URL lookup. Each method packs its arguments into a long array and an
 * Object array and calls _invoke with its fixed entry in __ops, treating a null result as success.
 * Where a NotesException is declared, a returned NotesExceptionHolder is rethrown as its
 * exception, and any other non-null result becomes BAD_PARAM. The static initializer fills the
 * four-entry descriptor table and the repository IDs once at class load.
 */
package lotus.domino.corba;

import com.ibm.CORBA.portable.ObjectImpl;
import com.ibm.CORBA.portable.OperationDescriptor;

import lotus.domino.NotesExceptionHolder;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.portable.Delegate;

public class _IViewEntryStub extends ObjectImpl implements IViewEntry
{
    public _IViewEntryStub()
    {
    }

    public _IViewEntryStub(Delegate delegate)
    {
        // Binds this stub to the given delegate before any operation is invoked.
        _set_delegate(delegate);
    }

    /**
     * The entries are getParent at index 0, adjustRefCount at 1, bulkDecRefCount at 2 and getURL
     * at 3, and each method reads its fixed position.
     */
    public static final OperationDescriptor __ops[];

    public static OperationDescriptor[] _get_operations()
    {
        return __ops;
    }

    public IView getParent()
        throws lotus.domino.NotesException
    {
        long _args[] = null;
        Object _args_objs[] = new Object[1];
        // Slot 0 starts empty; the parent reference comes back there and is then narrowed to
        // IView.
        Object _ret = _invoke(__ops[0], _args, _args_objs);
        if(_ret != null)
        {
            if(_ret instanceof lotus.domino.NotesExceptionHolder)
                throw ((lotus.domino.NotesExceptionHolder)_ret).value;
            else
                throw new BAD_PARAM();
        } else
        {
            return lotus.domino.corba.IViewHelper.narrow((org.omg.CORBA.Object)_args_objs[0]);
        }
    }

    public void adjustRefCount(int delta)
    {
        long _args[] = new long[1];
        Object _args_objs[] = null;
        // Masking zero-extends the int, so a delta of -1 is sent as 4294967295.
        _args[0] = ((long)delta) & 0xffffffffL;
        Object _ret = _invoke(__ops[1], _args, _args_objs);
        // No exception is declared for this operation, so any non-null result becomes BAD_PARAM.
        if(_ret != null)
            throw new BAD_PARAM();
        else
            return;
    }

    public void bulkDecRefCount(NameAndObject objects[])
        throws lotus.domino.NotesException
    {
        long _args[] = null;
        Object _args_objs[] = new Object[1];
        // The holder wrapping the pairs matches the class listed for descriptor 2.
        _args_objs[0] = new ArrayOfNameAndObjectHolder(objects);
        Object _ret = _invoke(__ops[2], _args, _args_objs);
        if(_ret != null)
        {
            if(_ret instanceof lotus.domino.NotesExceptionHolder)
                throw ((lotus.domino.NotesExceptionHolder)_ret).value;
            else
                throw new BAD_PARAM();
        } else
        {
            return;
        }
    }

    public String getURL()
        throws lotus.domino.NotesException
    {
        long _args[] = null;
        Object _args_objs[] = new Object[1];
        // A StringHolder in slot 0 receives the URL.
        _args_objs[0] = new StringHolder();
        Object _ret = _invoke(__ops[3], _args, _args_objs);
        if(_ret != null)
        {
            if(_ret instanceof lotus.domino.NotesExceptionHolder)
                throw ((lotus.domino.NotesExceptionHolder)_ret).value;
            else
                throw new BAD_PARAM();
        } else
        {
            return (String)_args_objs[0];
        }
    }

    public String[] _ids()
    {
        // Returns the shared repository ID array itself, not a copy.
        return __ids;
    }

    private static String __ids[];

    // Per-operation argument modes, holder classes and declared exceptions
    static 
    {
        OperationDescriptor _tmp[] = new OperationDescriptor[4];
        int _omethodmode1[] = {
            14
        };
        Class _iargs1[] = {
            (new IViewHolder()).getClass()
        };
        String _oexcep1[] = {
            "IDL:lotus/domino/NotesException:1.0"
        };
        Class _oexcepClasses1[] = {
            (new NotesExceptionHolder()).getClass()
        };
        _tmp[0] = new OperationDescriptor(
            "getParent",
            _omethodmode1,
            _iargs1,
            _oexcep1,
            _oexcepClasses1,
            false);
        int _omethodmode2[] = {
            0x40000003
        };
        Class _iargs2[] = {
            null
        };
        // Uses the shorter constructor with no exception arrays, matching adjustRefCount's lack of
        // a NotesException check.
        _tmp[1] = new OperationDescriptor("adjustRefCount", _omethodmode2, _iargs2);
        // From here the suffixes stop lining up: _omethodmode3 pairs with _oexcep2, because
        // adjustRefCount defined no exception arrays.
        int _omethodmode3[] = {
            0x40000013
        };
        Class _iargs3[] = {
            (new ArrayOfNameAndObjectHolder()).getClass()
        };
        String _oexcep2[] = {
            "IDL:lotus/domino/NotesException:1.0"
        };
        Class _oexcepClasses2[] = {
            (new NotesExceptionHolder()).getClass()
        };
        _tmp[2] = new OperationDescriptor(
            "bulkDecRefCount",
            _omethodmode3,
            _iargs3,
            _oexcep2,
            _oexcepClasses2,
            false);
        int _omethodmode4[] = {
            27
        };
        Class _iargs4[] = {
            null
        };
        String _oexcep3[] = {
            "IDL:lotus/domino/NotesException:1.0"
        };
        Class _oexcepClasses3[] = {
            (new NotesExceptionHolder()).getClass()
        };
        _tmp[3] = new OperationDescriptor(
            "getURL",
            _omethodmode4,
            _iargs4,
            _oexcep3,
            _oexcepClasses3,
            false);
        // __ops is assigned only after all four entries are filled.
        __ops = _tmp;
        __ids = new String[] {
            "IDL:lotus/domino/corba/IViewEntry:1.0", "IDL:lotus/domino/corba/IBase:1.0"
        };
    }
}
