/*
 * Client-side CORBA stub for the replication interface. Each public method builds the argument
 * arrays for one entry of the shared static descriptor table __ops, hands them to _invoke, and
 * turns any non-null result into an exception. Primitive arguments travel in a long array, and
 * object arguments travel in holder objects, which also carry returned values back. A
 * NotesExceptionHolder result rethrows the NotesException it wraps, and any other non-null result
 * becomes BAD_PARAM. The table is filled once in the static initializer, so the index each method
 * uses must match the order there.
 */
package lotus.domino.corba;

import com.ibm.CORBA.portable.OperationDescriptor;

import lotus.domino.NotesException;
import lotus.domino.NotesExceptionHolder;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.portable.Delegate;

public class _IReplicationStub extends com.ibm.CORBA.portable.ObjectImpl implements lotus.domino.corba.IReplication
{

    public _IReplicationStub() {}

    /**
     * Attaches the given delegate right after the superclass constructor runs; the no-argument
     * constructor sets none.
     */
    public _IReplicationStub(Delegate delegate)
    {
        super();
        _set_delegate(delegate);
    }

    /**
     * The table is indexed by operation: reset 0, save 1, clearHistory 2, adjustRefCount 3,
     * bulkDecRefCount 4, getURL 5. Each method passes its fixed index to _invoke, so reordering
     * entries here would send calls to the wrong operation.
     */
    public static final OperationDescriptor __ops[] = new OperationDescriptor[6];
    static 
    {
        // Each descriptor pairs one type code per parameter with a holder class in the same
        // position, plus parallel arrays of exception repository ids and their holder classes.
        int resetTypes[] = {
            15
        };
        Class resetHolders[] = {
            (new DBReplicationDataHolder()).getClass()
        };
        String resetExceptionIds[] = {
            "IDL:lotus/domino/NotesException:1.0"
        };
        Class resetExceptionHolders[] = {
            (new NotesExceptionHolder()).getClass()
        };
        __ops[0] = new OperationDescriptor("reset", resetTypes, resetHolders, resetExceptionIds, resetExceptionHolders, false);
        int saveTypes[] = {
                1073741839
        };
        Class saveHolders[] = { 
                (new DBReplicationDataHolder()).getClass()
        };
        String saveExceptionIds[] = { 
                "IDL:lotus/domino/NotesException:1.0"
        };
        Class saveExceptionHolders[] = { 
                (new NotesExceptionHolder()).getClass()
        };
        __ops[1] = new OperationDescriptor("save", saveTypes, saveHolders, saveExceptionIds, saveExceptionHolders, false);
        // clearHistory takes no parameters, so both arrays are null, matching the null values and
        // holders its method passes to _invoke.
        int clearHistoryTypes[] = null;
        Class clearHistoryHolders[] =  null;
        String clearHistoryExceptionIds[] = { 
                "IDL:lotus/domino/NotesException:1.0"
        };
        Class clearHistoryExceptionHolders[] = { 
                (new NotesExceptionHolder()).getClass()
        };
        __ops[2] = new OperationDescriptor("clearHistory", clearHistoryTypes, clearHistoryHolders, clearHistoryExceptionIds, clearHistoryExceptionHolders, false);
        int adjustRefCountTypes[] = {
                1073741827
        };
        // The single parameter is a primitive carried in the values array, so its holder slot is
        // null, and the shorter constructor registers no exceptions.
        Class adjustRefCountHolders[] = { 
                null
        };
        __ops[3] = new OperationDescriptor("adjustRefCount", adjustRefCountTypes, adjustRefCountHolders);
        int bulkDecRefCountTypes[] = {
                1073741843
        };
        Class bulkDecRefCountHolders[] = { 
                (new ArrayOfNameAndObjectHolder()).getClass()
        };
        String bulkDecRefCountExceptionIds[] = { 
                "IDL:lotus/domino/NotesException:1.0"
        };
        Class bulkDecRefCountExceptionHolders[] = { 
                (new NotesExceptionHolder()).getClass()
        };
        __ops[4] = new OperationDescriptor("bulkDecRefCount", bulkDecRefCountTypes, bulkDecRefCountHolders, bulkDecRefCountExceptionIds, bulkDecRefCountExceptionHolders, false);
        int getURLTypes[] = {
                27
        };
        Class getURLHolders[] = { 
                null
        };
        String getURLExceptionIds[] = { 
                "IDL:lotus/domino/NotesException:1.0"
        };
        Class getURLExceptionHolders[] = { 
                (new NotesExceptionHolder()).getClass()
        };
        __ops[5] = new OperationDescriptor("getURL", getURLTypes, getURLHolders, getURLExceptionIds, getURLExceptionHolders, false);
    }

    /**
     * Repository ids reported by _ids(): this interface first, followed by the IBase id.
     */
    private static String _ids[] = 
    {
        "IDL:lotus/domino/corba/IReplication:1.0", "IDL:lotus/domino/corba/IBase:1.0"
    };

    public static OperationDescriptor[] _get_operations()
    {
        return __ops;
    }

    /**
     * Sends an empty DBReplicationDataHolder for the call to fill; its value is returned only when
     * _invoke reports no error.
     */
    public DBReplicationData reset() throws NotesException
    {
        long values[] = null;
        Object result = null;
        Object holders[] = null;
        holders = new Object[1];
        holders[0] = new DBReplicationDataHolder();
        result = _invoke(__ops[0], values, holders);
        // A null result means success. A NotesExceptionHolder carries the server's NotesException,
        // and anything else is treated as a protocol error.
        if(result != null)
            if(result instanceof NotesExceptionHolder)
                throw ((NotesExceptionHolder)result).value;
            else 
                throw new BAD_PARAM();
        else
            return ((DBReplicationDataHolder)holders[0]).value;
    }

    /**
     * The data goes out as the only argument, wrapped in a holder; nothing comes back on success.
     */
    public void save(DBReplicationData data) throws NotesException
    {
        long values[] = null;
        Object result = null;
        Object holders[] = null;
        holders = new Object[1];
        holders[0] = new DBReplicationDataHolder(data);
        result = _invoke(__ops[1], values, holders);
        if(result != null)
            if(result instanceof NotesExceptionHolder)
                throw ((NotesExceptionHolder)result).value;
            else 
                throw new BAD_PARAM();
        else
            return;
    }

    public void clearHistory() throws NotesException
    {
        Object result = null;
        // There are no arguments, so both the values and holders arrays are null.
        result = _invoke(__ops[2], null, null);
        if(result != null)
            if(result instanceof NotesExceptionHolder)
                throw ((NotesExceptionHolder)result).value;
            else 
                throw new BAD_PARAM();
        else
            return;
    }

    /**
     * No exception ids were registered for this operation, so any non-null result becomes
     * BAD_PARAM, and the method declares no NotesException.
     */
    public void adjustRefCount(int i)
    {
        long values[] = null;
        Object result = null;
        Object holders[] = null;
        values = new long[1];
        // the count travels as an unsigned 32-bit value
        values[0] = (long)i & 0xffffffffL;
        result = _invoke(__ops[3], values, holders);
        if(result != null)
        {
            throw new BAD_PARAM();
        } else
        {
            return;
        }
    }

    /**
     * The whole array goes out as one ArrayOfNameAndObjectHolder in the single holder slot.
     */
    public void bulkDecRefCount(NameAndObject objects[]) throws NotesException
    {
        long values[] = null;
        Object result = null;
        Object holders[] = null;
        holders = new Object[1];
        holders[0] = new ArrayOfNameAndObjectHolder(objects);
        result = _invoke(__ops[4], values, holders);
        if(result != null)
            if(result instanceof NotesExceptionHolder)
                throw ((NotesExceptionHolder)result).value;
            else 
                throw new BAD_PARAM();
        else
            return;
    }

    /**
     * Supplies an empty StringHolder as the slot for the returned URL.
     */
    public String getURL() throws NotesException
    {
        long values[] = null;
        Object result = null;
        Object holders[] = null;
        holders = new Object[1];
        holders[0] = new StringHolder();
        result = _invoke(__ops[5], values, holders);
        if(result != null)
            if(result instanceof NotesExceptionHolder)
                throw ((NotesExceptionHolder)result).value;
            else 
                throw new BAD_PARAM();
        else
            return (String)holders[0];
    }

    /**
     * Returns the static array itself, so every caller shares the same instance.
     */
    public String[] _ids()
    {
        return _ids;
    }
}
