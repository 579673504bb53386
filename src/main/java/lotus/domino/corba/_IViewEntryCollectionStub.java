/*
 * Client-side remote proxy for a view entry collection. Each remote operation packs its primitive
 * arguments into a long array and its strings, object references and holders into an Object array,
 * passing null for whichever it does not need. It then calls the inherited _invoke with its fixed
 * entry in the shared descriptor table __ops. A null return means success, and results are read
 * from long slot 0 or from holders in the Object array; a returned NotesExceptionHolder is
 * unwrapped and rethrown where an exception is declared, and any other non-null return becomes
 * BAD_PARAM. The static initializer builds __ops and __ids once at class load, so every method
 * relies on its hard-coded index matching where its descriptor was stored.
 */
package lotus.domino.corba;

import com.ibm.CORBA.portable.ObjectImpl;
import com.ibm.CORBA.portable.OperationDescriptor;

import lotus.domino.NotesExceptionHolder;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.portable.Delegate;

public class _IViewEntryCollectionStub extends ObjectImpl implements IViewEntryCollection
{
    /**
     * Leaves the delegate unset, unlike the other constructor.
     */
    public _IViewEntryCollectionStub()
    {
    }

    public _IViewEntryCollectionStub(Delegate delegate)
    {
        // Binds this stub to the given delegate before any operation is invoked.
        _set_delegate(delegate);
    }

    /**
     * Descriptor table with one entry per remote operation, at positions 0 to 22 fixed by the
     * static initializer; each method reads its own position, e.g. ftSearch uses index 4.
     */
    public static final OperationDescriptor __ops[];

    public static OperationDescriptor[] _get_operations()
    {
        // Returns the shared table itself, not a copy, so changes to its elements are seen by
        // every instance of this stub.
        return __ops;
    }

    public int getCount()
        throws lotus.domino.NotesException
    {
        // The single long slot receives the output: the call writes the count into _args[0], and
        // since nothing travels as an object, null is passed for the Object array.
        long _args[] = new long[1];
        Object _ret = _invoke(__ops[0], _args, null);
        // A non-null return signals failure: a NotesException carried in its holder is rethrown
        // unchanged, and any other object is reported as BAD_PARAM.
        if(_ret != null)
        {
            if(_ret instanceof lotus.domino.NotesExceptionHolder)
                throw ((lotus.domino.NotesExceptionHolder)_ret).value;
            else
                throw new BAD_PARAM();
        } else
        {
            // The cast keeps only the low 32 bits of the long that the call left in slot 0.
            return (int)_args[0];
        }
    }

    public void stampAll(String itemName, ItemValue itemValue)
        throws lotus.domino.NotesException
    {
        // There are no primitive arguments, so the long array is null.
        long _args[] = null;
        Object _args_objs[] = new Object[2];
        _args_objs[0] = itemName;
        // The item value travels inside an ItemValueHolder, the class that descriptor 1 lists for
        // its second slot.
        _args_objs[1] = new ItemValueHolder(itemValue);
        Object _ret = _invoke(__ops[1], _args, _args_objs);
        if(_ret != null)
        {
            if(_ret instanceof lotus.domino.NotesExceptionHolder)
                throw ((lotus.domino.NotesExceptionHolder)_ret).value;
            else
                throw new BAD_PARAM();
        }
    }

    public void putAllInFolder(String folderName)
        throws lotus.domino.NotesException
    {
        long _args[] = null;
        Object _args_objs[] = new Object[1];
        _args_objs[0] = folderName;
        // Descriptor 2 has exactly one slot, which matches the single folder name in the Object
        // array; success returns nothing.
        Object _ret = _invoke(__ops[2], _args, _args_objs);
        if(_ret != null)
        {
            if(_ret instanceof lotus.domino.NotesExceptionHolder)
                throw ((lotus.domino.NotesExceptionHolder)_ret).value;
            else
                throw new BAD_PARAM();
        }
    }

    public void removeAllFromFolder(String folderName)
        throws lotus.domino.NotesException
    {
        long _args[] = null;
        Object _args_objs[] = new Object[1];
        _args_objs[0] = folderName;
        // Same layout as putAllInFolder, but it reads descriptor 3.
        Object _ret = _invoke(__ops[3], _args, _args_objs);
        if(_ret != null)
        {
            if(_ret instanceof lotus.domino.NotesExceptionHolder)
                throw ((lotus.domino.NotesExceptionHolder)_ret).value;
            else
                throw new BAD_PARAM();
        }
    }

    public VCData ftSearch(String query, short maxDocs, short flags)
        throws lotus.domino.NotesException
    {
        long _args[] = new long[2];
        Object _args_objs[] = new Object[2];
        // Object slot 0 holds an empty VCDataHolder that receives the result, and the query
        // follows it in slot 1, in the same order as the descriptor's slots.
        _args_objs[0] = new VCDataHolder();
        _args_objs[1] = query;
        // Masking with 65535L zero-extends the short, so a maxDocs of (short)-1 is sent as 65535
        // rather than -1, and a flags value of (short)0x8000, which is -32768, is sent as 32768.
        _args[0] = ((long)maxDocs) & 65535L;
        _args[1] = ((long)flags) & 65535L;
        Object _ret = _invoke(__ops[4], _args, _args_objs);
        if(_ret != null)
        {
            if(_ret instanceof lotus.domino.NotesExceptionHolder)
                throw ((lotus.domino.NotesExceptionHolder)_ret).value;
            else
                throw new BAD_PARAM();
        } else
        {
            // The result is read back from the holder that was created before the call.
            return ((VCDataHolder)_args_objs[0]).value;
        }
    }

    public VCData ftSearchAndUpdate(String query, short maxDocs, short flags, int ids[])
        throws lotus.domino.NotesException
    {
        long _args[] = new long[2];
        Object _args_objs[] = new Object[3];
        _args_objs[0] = new VCDataHolder();
        _args_objs[1] = query;
        _args[0] = ((long)maxDocs) & 65535L;
        _args[1] = ((long)flags) & 65535L;
        // The id array is wrapped in an ArrayOfULongHolder and placed last, matching the fifth
        // descriptor slot; the remaining slots mirror ftSearch.
        _args_objs[2] = new ArrayOfULongHolder(ids);
        Object _ret = _invoke(__ops[5], _args, _args_objs);
        if(_ret != null)
        {
            if(_ret instanceof lotus.domino.NotesExceptionHolder)
                throw ((lotus.domino.NotesExceptionHolder)_ret).value;
            else
                throw new BAD_PARAM();
        } else
        {
            return ((VCDataHolder)_args_objs[0]).value;
        }
    }

    public VCData removeAll(boolean force, short flags)
        throws lotus.domino.NotesException
    {
        long _args[] = new long[2];
        Object _args_objs[] = new Object[1];
        _args_objs[0] = new VCDataHolder();
        // The boolean is sent as 1 or 0 in the long array, ahead of the masked flags.
        _args[0] = force ? ((long) (1)) : ((long) (0));
        _args[1] = ((long)flags) & 65535L;
        Object _ret = _invoke(__ops[6], _args, _args_objs);
        if(_ret != null)
        {
            if(_ret instanceof lotus.domino.NotesExceptionHolder)
                throw ((lotus.domino.NotesExceptionHolder)_ret).value;
            else
                throw new BAD_PARAM();
        } else
        {
            return ((VCDataHolder)_args_objs[0]).value;
        }
    }

    public VCData removeAllAndUpdate(boolean force, short flags, int ids[])
        throws lotus.domino.NotesException
    {
        long _args[] = new long[2];
        Object _args_objs[] = new Object[2];
        _args_objs[0] = new VCDataHolder();
        _args[0] = force ? ((long) (1)) : ((long) (0));
        _args[1] = ((long)flags) & 65535L;
        // This is laid out like removeAll, with the ids holder added in the last Object slot, and
        // it reads descriptor 7.
        _args_objs[1] = new ArrayOfULongHolder(ids);
        Object _ret = _invoke(__ops[7], _args, _args_objs);
        if(_ret != null)
        {
            if(_ret instanceof lotus.domino.NotesExceptionHolder)
                throw ((lotus.domino.NotesExceptionHolder)_ret).value;
            else
                throw new BAD_PARAM();
        } else
        {
            return ((VCDataHolder)_args_objs[0]).value;
        }
    }

    public void deleteOne(IViewEntry entry, short flags)
        throws lotus.domino.NotesException
    {
        long _args[] = new long[1];
        Object _args_objs[] = new Object[1];
        _args_objs[0] = entry;
        // The entry reference goes in the Object array and the flags go in the long array; because
        // nothing is returned, success is only a null result from the call.
        _args[0] = ((long)flags) & 65535L;
        Object _ret = _invoke(__ops[8], _args, _args_objs);
        if(_ret != null)
        {
            if(_ret instanceof lotus.domino.NotesExceptionHolder)
                throw ((lotus.domino.NotesExceptionHolder)_ret).value;
            else
                throw new BAD_PARAM();
        }
    }

    /**
     * Adds the ids holder to the deleteOne arguments and uses descriptor 9.
     */
    public void deleteOneAndUpdate(IViewEntry entry, short flags, int ids[])
        throws lotus.domino.NotesException
    {
        long _args[] = new long[1];
        Object _args_objs[] = new Object[2];
        _args_objs[0] = entry;
        _args[0] = ((long)flags) & 65535L;
        _args_objs[1] = new ArrayOfULongHolder(ids);
        Object _ret = _invoke(__ops[9], _args, _args_objs);
        if(_ret != null)
        {
            if(_ret instanceof lotus.domino.NotesExceptionHolder)
                throw ((lotus.domino.NotesExceptionHolder)_ret).value;
            else
                throw new BAD_PARAM();
        }
    }

    /**
     * Uses the same argument layout as deleteOne, with descriptor 10.
     */
    public void addOneEntry(IViewEntry entry, short flags)
        throws lotus.domino.NotesException
    {
        long _args[] = new long[1];
        Object _args_objs[] = new Object[1];
        _args_objs[0] = entry;
        _args[0] = ((long)flags) & 65535L;
        Object _ret = _invoke(__ops[10], _args, _args_objs);
        if(_ret != null)
        {
            if(_ret instanceof lotus.domino.NotesExceptionHolder)
                throw ((lotus.domino.NotesExceptionHolder)_ret).value;
            else
                throw new BAD_PARAM();
        }
    }

    /**
     * Takes a document reference instead of an entry; otherwise it is laid out like addOneEntry
     * and uses descriptor 11.
     */
    public void addOneDocument(IDocument document, short flags)
        throws lotus.domino.NotesException
    {
        long _args[] = new long[1];
        Object _args_objs[] = new Object[1];
        _args_objs[0] = document;
        _args[0] = ((long)flags) & 65535L;
        Object _ret = _invoke(__ops[11], _args, _args_objs);
        if(_ret != null)
        {
            if(_ret instanceof lotus.domino.NotesExceptionHolder)
                throw ((lotus.domino.NotesExceptionHolder)_ret).value;
            else
                throw new BAD_PARAM();
        }
    }

    public VCData getInfo(short flags)
        throws lotus.domino.NotesException
    {
        // Only the flags are sent as a value; the VCData result comes back in the holder at Object
        // slot 0.
        long _args[] = new long[1];
        Object _args_objs[] = new Object[1];
        _args_objs[0] = new VCDataHolder();
        _args[0] = ((long)flags) & 65535L;
        Object _ret = _invoke(__ops[12], _args, _args_objs);
        if(_ret != null)
        {
            if(_ret instanceof lotus.domino.NotesExceptionHolder)
                throw ((lotus.domino.NotesExceptionHolder)_ret).value;
            else
                throw new BAD_PARAM();
        } else
        {
            return ((VCDataHolder)_args_objs[0]).value;
        }
    }

    /**
     * Descriptor 13 lists four slots in the order result holder, count, entry, flags. Each array
     * is filled in that order for its own kind, so the holder and the entry land in Object slots 0
     * and 1, and the count and the flags land in long slots 0 and 1.
     */
    public ViewCache getEntries(int count, IViewEntry entry, short flags)
        throws lotus.domino.NotesException
    {
        long _args[] = new long[2];
        Object _args_objs[] = new Object[2];
        _args_objs[0] = new ViewCacheHolder();
        // An int is zero-extended with 0xffffffffL, so a count of -1 is sent as 4294967295.
        _args[0] = ((long)count) & 0xffffffffL;
        _args_objs[1] = entry;
        _args[1] = ((long)flags) & 65535L;
        Object _ret = _invoke(__ops[13], _args, _args_objs);
        if(_ret != null)
        {
            if(_ret instanceof lotus.domino.NotesExceptionHolder)
                throw ((lotus.domino.NotesExceptionHolder)_ret).value;
            else
                throw new BAD_PARAM();
        } else
        {
            return ((ViewCacheHolder)_args_objs[0]).value;
        }
    }

    /**
     * Same as getEntries with the ids holder appended as Object slot 2, using descriptor 14.
     */
    public ViewCache getEntriesAndUpdate(int count, IViewEntry entry, short flags, int ids[])
        throws lotus.domino.NotesException
    {
        long _args[] = new long[2];
        Object _args_objs[] = new Object[3];
        _args_objs[0] = new ViewCacheHolder();
        _args[0] = ((long)count) & 0xffffffffL;
        _args_objs[1] = entry;
        _args[1] = ((long)flags) & 65535L;
        _args_objs[2] = new ArrayOfULongHolder(ids);
        Object _ret = _invoke(__ops[14], _args, _args_objs);
        if(_ret != null)
        {
            if(_ret instanceof lotus.domino.NotesExceptionHolder)
                throw ((lotus.domino.NotesExceptionHolder)_ret).value;
            else
                throw new BAD_PARAM();
        } else
        {
            return ((ViewCacheHolder)_args_objs[0]).value;
        }
    }

    public ViewCache getEntry(IViewEntry entry, short flags)
        throws lotus.domino.NotesException
    {
        long _args[] = new long[1];
        Object _args_objs[] = new Object[2];
        // The result holder takes Object slot 0, so the entry reference moves to slot 1.
        _args_objs[0] = new ViewCacheHolder();
        _args_objs[1] = entry;
        _args[0] = ((long)flags) & 65535L;
        Object _ret = _invoke(__ops[15], _args, _args_objs);
        if(_ret != null)
        {
            if(_ret instanceof lotus.domino.NotesExceptionHolder)
                throw ((lotus.domino.NotesExceptionHolder)_ret).value;
            else
                throw new BAD_PARAM();
        } else
        {
            return ((ViewCacheHolder)_args_objs[0]).value;
        }
    }

    /**
     * Same layout as getEntry but with a document reference, using descriptor 16.
     */
    public ViewCache getDocument(IDocument document, short flags)
        throws lotus.domino.NotesException
    {
        long _args[] = new long[1];
        Object _args_objs[] = new Object[2];
        _args_objs[0] = new ViewCacheHolder();
        _args_objs[1] = document;
        _args[0] = ((long)flags) & 65535L;
        Object _ret = _invoke(__ops[16], _args, _args_objs);
        if(_ret != null)
        {
            if(_ret instanceof lotus.domino.NotesExceptionHolder)
                throw ((lotus.domino.NotesExceptionHolder)_ret).value;
            else
                throw new BAD_PARAM();
        } else
        {
            return ((ViewCacheHolder)_args_objs[0]).value;
        }
    }

    public ViewCache getNthEntry(int n, short flags)
        throws lotus.domino.NotesException
    {
        long _args[] = new long[2];
        Object _args_objs[] = new Object[1];
        _args_objs[0] = new ViewCacheHolder();
        // n is zero-extended to an unsigned 32-bit value in the same way as the count in
        // getEntries.
        _args[0] = ((long)n) & 0xffffffffL;
        _args[1] = ((long)flags) & 65535L;
        Object _ret = _invoke(__ops[17], _args, _args_objs);
        if(_ret != null)
        {
            if(_ret instanceof lotus.domino.NotesExceptionHolder)
                throw ((lotus.domino.NotesExceptionHolder)_ret).value;
            else
                throw new BAD_PARAM();
        } else
        {
            return ((ViewCacheHolder)_args_objs[0]).value;
        }
    }

    public void updateCollection(int ids[])
        throws lotus.domino.NotesException
    {
        long _args[] = null;
        Object _args_objs[] = new Object[1];
        // Only the ids holder is sent, and no value comes back on success.
        _args_objs[0] = new ArrayOfULongHolder(ids);
        Object _ret = _invoke(__ops[18], _args, _args_objs);
        if(_ret != null)
        {
            if(_ret instanceof lotus.domino.NotesExceptionHolder)
                throw ((lotus.domino.NotesExceptionHolder)_ret).value;
            else
                throw new BAD_PARAM();
        }
    }

    public IView getParent()
        throws lotus.domino.NotesException
    {
        long _args[] = null;
        // Slot 0 starts empty; the call leaves the parent reference there, and the descriptor
        // lists IViewHolder for that slot.
        Object _args_objs[] = new Object[1];
        Object _ret = _invoke(__ops[19], _args, _args_objs);
        if(_ret != null)
        {
            if(_ret instanceof lotus.domino.NotesExceptionHolder)
                throw ((lotus.domino.NotesExceptionHolder)_ret).value;
            else
                throw new BAD_PARAM();
        } else
        {
            // narrow converts the generic CORBA reference that was left in slot 0 into the IView
            // interface.
            return lotus.domino.corba.IViewHelper.narrow((org.omg.CORBA.Object)_args_objs[0]);
        }
    }

    public void adjustRefCount(int delta)
    {
        long _args[] = new long[1];
        Object _args_objs[] = null;
        // A negative delta such as -1 is sent as 0xFFFFFFFF after masking.
        _args[0] = ((long)delta) & 0xffffffffL;
        Object _ret = _invoke(__ops[20], _args, _args_objs);
        // This descriptor declares no exceptions, so any non-null result, including a
        // NotesExceptionHolder, surfaces as BAD_PARAM, and the method has no throws clause.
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
        // The array of name and object pairs travels inside a holder, the class listed for
        // descriptor 21.
        _args_objs[0] = new ArrayOfNameAndObjectHolder(objects);
        Object _ret = _invoke(__ops[21], _args, _args_objs);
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
        // A StringHolder is placed in slot 0 to receive the URL, and slot 0 is read after a
        // successful call.
        _args_objs[0] = new StringHolder();
        Object _ret = _invoke(__ops[22], _args, _args_objs);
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

    /**
     * Repository IDs, set once by the static initializer.
     */
    private static String __ids[];

    // Per-operation argument modes, holder classes and declared exceptions
    static 
    {
        // Twenty-three descriptors, one for each remote method; the index at which each one is
        // stored must equal the __ops index its method reads.
        OperationDescriptor _tmp[] = new OperationDescriptor[23];
        // Mode values are listed one per slot, in the order of the operation's result and
        // parameters; getCount has a single slot, which holds its returned count.
        int _omethodmode1[] = {
            3
        };
        // Class entries run parallel to the mode entries, naming a holder class for some slots and
        // null for the rest.
        Class _iargs1[] = {
            null
        };
        // Repository ID of the one user exception this operation declares, paired by position with
        // the holder class in the next array.
        String _oexcep1[] = {
            "IDL:lotus/domino/NotesException:1.0"
        };
        // A throwaway instance supplies the holder's Class object.
        Class _oexcepClasses1[] = {
            (new NotesExceptionHolder()).getClass()
        };
        // Binds the name, the slot modes, the slot classes and the exception data, and stores them
        // at index 0 because getCount reads __ops[0].
        _tmp[0] = new OperationDescriptor(
            "getCount",
            _omethodmode1,
            _iargs1,
            _oexcep1,
            _oexcepClasses1,
            false);
        // Two slots are listed: the item name string and the ItemValueHolder.
        int _omethodmode2[] = {
            0x4000001B,
            0x40000010
        };
        Class _iargs2[] = {
            null, (new ItemValueHolder()).getClass()
        };
        String _oexcep2[] = {
            "IDL:lotus/domino/NotesException:1.0"
        };
        Class _oexcepClasses2[] = {
            (new NotesExceptionHolder()).getClass()
        };
        _tmp[1] = new OperationDescriptor(
            "stampAll",
            _omethodmode2,
            _iargs2,
            _oexcep2,
            _oexcepClasses2,
            false);
        int _omethodmode3[] = {
            0x4000001B
        };
        Class _iargs3[] = {
            null
        };
        String _oexcep3[] = {
            "IDL:lotus/domino/NotesException:1.0"
        };
        Class _oexcepClasses3[] = {
            (new NotesExceptionHolder()).getClass()
        };
        _tmp[2] = new OperationDescriptor(
            "putAllInFolder",
            _omethodmode3,
            _iargs3,
            _oexcep3,
            _oexcepClasses3,
            false);
        int _omethodmode4[] = {
            0x4000001B
        };
        Class _iargs4[] = {
            null
        };
        String _oexcep4[] = {
            "IDL:lotus/domino/NotesException:1.0"
        };
        Class _oexcepClasses4[] = {
            (new NotesExceptionHolder()).getClass()
        };
        _tmp[3] = new OperationDescriptor(
            "removeAllFromFolder",
            _omethodmode4,
            _iargs4,
            _oexcep4,
            _oexcepClasses4,
            false);
        // ftSearch lists four slots: result holder, query, maxDocs and flags. The two short
        // parameters carry the same mode value.
        int _omethodmode5[] = {
            15, 0x4000001B, 0x40000002, 0x40000002
        };
        // Only the result slot names a class, VCDataHolder; the query and the two shorts are null.
        Class _iargs5[] = {
            (new VCDataHolder()).getClass(), null, null, null
        };
        String _oexcep5[] = {
            "IDL:lotus/domino/NotesException:1.0"
        };
        Class _oexcepClasses5[] = {
            (new NotesExceptionHolder()).getClass()
        };
        _tmp[4] = new OperationDescriptor(
            "ftSearch",
            _omethodmode5,
            _iargs5,
            _oexcep5,
            _oexcepClasses5,
            false);
        int _omethodmode6[] = {
            15, 0x4000001B, 0x40000002, 0x40000002, 0x40000013
        };
        Class _iargs6[] = {
            (new VCDataHolder()).getClass(), null, null, null, (new ArrayOfULongHolder()).getClass()
        };
        String _oexcep6[] = {
            "IDL:lotus/domino/NotesException:1.0"
        };
        Class _oexcepClasses6[] = {
            (new NotesExceptionHolder()).getClass()
        };
        _tmp[5] = new OperationDescriptor(
            "ftSearchAndUpdate",
            _omethodmode6,
            _iargs6,
            _oexcep6,
            _oexcepClasses6,
            false);
        // removeAll has three slots: the result holder, force and flags.
        int _omethodmode7[] = {
            15, 0x40000008, 0x40000002
        };
        Class _iargs7[] = {
            (new VCDataHolder()).getClass(), null, null
        };
        String _oexcep7[] = {
            "IDL:lotus/domino/NotesException:1.0"
        };
        Class _oexcepClasses7[] = {
            (new NotesExceptionHolder()).getClass()
        };
        _tmp[6] = new OperationDescriptor(
            "removeAll",
            _omethodmode7,
            _iargs7,
            _oexcep7,
            _oexcepClasses7,
            false);
        int _omethodmode8[] = {
            15, 0x40000008, 0x40000002, 0x40000013
        };
        Class _iargs8[] = {
            (new VCDataHolder()).getClass(), null, null, (new ArrayOfULongHolder()).getClass()
        };
        String _oexcep8[] = {
            "IDL:lotus/domino/NotesException:1.0"
        };
        Class _oexcepClasses8[] = {
            (new NotesExceptionHolder()).getClass()
        };
        _tmp[7] = new OperationDescriptor(
            "removeAllAndUpdate",
            _omethodmode8,
            _iargs8,
            _oexcep8,
            _oexcepClasses8,
            false);
        // The entry reference slot is followed by the flags slot; addOneEntry and addOneDocument
        // list the same pair of modes.
        int _omethodmode9[] = {
            0x4000000E, 0x40000002
        };
        Class _iargs9[] = {
            null, null
        };
        String _oexcep9[] = {
            "IDL:lotus/domino/NotesException:1.0"
        };
        Class _oexcepClasses9[] = {
            (new NotesExceptionHolder()).getClass()
        };
        _tmp[8] = new OperationDescriptor(
            "deleteOne",
            _omethodmode9,
            _iargs9,
            _oexcep9,
            _oexcepClasses9,
            false);
        int _omethodmode10[] = {
            0x4000000E, 0x40000002, 0x40000013
        };
        Class _iargs10[] = {
            null, null, (new ArrayOfULongHolder()).getClass()
        };
        String _oexcep10[] = {
            "IDL:lotus/domino/NotesException:1.0"
        };
        Class _oexcepClasses10[] = {
            (new NotesExceptionHolder()).getClass()
        };
        _tmp[9] = new OperationDescriptor(
            "deleteOneAndUpdate",
            _omethodmode10,
            _iargs10,
            _oexcep10,
            _oexcepClasses10,
            false);
        int _omethodmode11[] = {
            0x4000000E, 0x40000002
        };
        Class _iargs11[] = {
            null, null
        };
        String _oexcep11[] = {
            "IDL:lotus/domino/NotesException:1.0"
        };
        Class _oexcepClasses11[] = {
            (new NotesExceptionHolder()).getClass()
        };
        _tmp[10] = new OperationDescriptor(
            "addOneEntry",
            _omethodmode11,
            _iargs11,
            _oexcep11,
            _oexcepClasses11,
            false);
        int _omethodmode12[] = {
            0x4000000E, 0x40000002
        };
        Class _iargs12[] = {
            null, null
        };
        String _oexcep12[] = {
            "IDL:lotus/domino/NotesException:1.0"
        };
        Class _oexcepClasses12[] = {
            (new NotesExceptionHolder()).getClass()
        };
        _tmp[11] = new OperationDescriptor(
            "addOneDocument",
            _omethodmode12,
            _iargs12,
            _oexcep12,
            _oexcepClasses12,
            false);
        // getInfo lists the result holder slot and then the flags slot.
        int _omethodmode13[] = {
            15, 0x40000002
        };
        Class _iargs13[] = {
            (new VCDataHolder()).getClass(), null
        };
        String _oexcep13[] = {
            "IDL:lotus/domino/NotesException:1.0"
        };
        Class _oexcepClasses13[] = {
            (new NotesExceptionHolder()).getClass()
        };
        _tmp[12] = new OperationDescriptor(
            "getInfo",
            _omethodmode13,
            _iargs13,
            _oexcep13,
            _oexcepClasses13,
            false);
        // getEntries has the slots result holder, count, entry and flags. This order decides where
        // the method places each value in its two arrays.
        int _omethodmode14[] = {
            15, 0x40000003, 0x4000000E, 0x40000002
        };
        Class _iargs14[] = {
            (new ViewCacheHolder()).getClass(), null, null, null
        };
        String _oexcep14[] = {
            "IDL:lotus/domino/NotesException:1.0"
        };
        Class _oexcepClasses14[] = {
            (new NotesExceptionHolder()).getClass()
        };
        _tmp[13] = new OperationDescriptor(
            "getEntries",
            _omethodmode14,
            _iargs14,
            _oexcep14,
            _oexcepClasses14,
            false);
        int _omethodmode15[] = {
            15, 0x40000003, 0x4000000E, 0x40000002, 0x40000013
        };
        Class _iargs15[] = {
            (new ViewCacheHolder()).getClass(), null, null, null, (new ArrayOfULongHolder()).getClass()
        };
        String _oexcep15[] = {
            "IDL:lotus/domino/NotesException:1.0"
        };
        Class _oexcepClasses15[] = {
            (new NotesExceptionHolder()).getClass()
        };
        _tmp[14] = new OperationDescriptor(
            "getEntriesAndUpdate",
            _omethodmode15,
            _iargs15,
            _oexcep15,
            _oexcepClasses15,
            false);
        int _omethodmode16[] = {
            15, 0x4000000E, 0x40000002
        };
        Class _iargs16[] = {
            (new ViewCacheHolder()).getClass(), null, null
        };
        String _oexcep16[] = {
            "IDL:lotus/domino/NotesException:1.0"
        };
        Class _oexcepClasses16[] = {
            (new NotesExceptionHolder()).getClass()
        };
        _tmp[15] = new OperationDescriptor(
            "getEntry",
            _omethodmode16,
            _iargs16,
            _oexcep16,
            _oexcepClasses16,
            false);
        int _omethodmode17[] = {
            15, 0x4000000E, 0x40000002
        };
        Class _iargs17[] = {
            (new ViewCacheHolder()).getClass(), null, null
        };
        String _oexcep17[] = {
            "IDL:lotus/domino/NotesException:1.0"
        };
        Class _oexcepClasses17[] = {
            (new NotesExceptionHolder()).getClass()
        };
        _tmp[16] = new OperationDescriptor(
            "getDocument",
            _omethodmode17,
            _iargs17,
            _oexcep17,
            _oexcepClasses17,
            false);
        int _omethodmode18[] = {
            15, 0x40000003, 0x40000002
        };
        Class _iargs18[] = {
            (new ViewCacheHolder()).getClass(), null, null
        };
        String _oexcep18[] = {
            "IDL:lotus/domino/NotesException:1.0"
        };
        Class _oexcepClasses18[] = {
            (new NotesExceptionHolder()).getClass()
        };
        _tmp[17] = new OperationDescriptor(
            "getNthEntry",
            _omethodmode18,
            _iargs18,
            _oexcep18,
            _oexcepClasses18,
            false);
        int _omethodmode19[] = {
            0x40000013
        };
        Class _iargs19[] = {
            (new ArrayOfULongHolder()).getClass()
        };
        String _oexcep19[] = {
            "IDL:lotus/domino/NotesException:1.0"
        };
        Class _oexcepClasses19[] = {
            (new NotesExceptionHolder()).getClass()
        };
        _tmp[18] = new OperationDescriptor(
            "updateCollection",
            _omethodmode19,
            _iargs19,
            _oexcep19,
            _oexcepClasses19,
            false);
        // getParent has one slot, which holds the parent reference after the call.
        int _omethodmode20[] = {
            14
        };
        // IViewHolder is the class given for that slot, even though the method passes the slot in
        // empty.
        Class _iargs20[] = {
            (new IViewHolder()).getClass()
        };
        String _oexcep20[] = {
            "IDL:lotus/domino/NotesException:1.0"
        };
        Class _oexcepClasses20[] = {
            (new NotesExceptionHolder()).getClass()
        };
        _tmp[19] = new OperationDescriptor(
            "getParent",
            _omethodmode20,
            _iargs20,
            _oexcep20,
            _oexcepClasses20,
            false);
        int _omethodmode21[] = {
            0x40000003
        };
        Class _iargs21[] = {
            null
        };
        // Uses the shorter constructor with no exception arrays, which is why adjustRefCount never
        // checks for a NotesExceptionHolder.
        _tmp[20] = new OperationDescriptor("adjustRefCount", _omethodmode21, _iargs21);
        int _omethodmode22[] = {
            0x40000013
        };
        Class _iargs22[] = {
            (new ArrayOfNameAndObjectHolder()).getClass()
        };
        String _oexcep22[] = {
            "IDL:lotus/domino/NotesException:1.0"
        };
        Class _oexcepClasses22[] = {
            (new NotesExceptionHolder()).getClass()
        };
        _tmp[21] = new OperationDescriptor(
            "bulkDecRefCount",
            _omethodmode22,
            _iargs22,
            _oexcep22,
            _oexcepClasses22,
            false);
        // getURL's single slot is the one fed by the StringHolder the method creates.
        int _omethodmode23[] = {
            27
        };
        Class _iargs23[] = {
            null
        };
        String _oexcep23[] = {
            "IDL:lotus/domino/NotesException:1.0"
        };
        Class _oexcepClasses23[] = {
            (new NotesExceptionHolder()).getClass()
        };
        _tmp[22] = new OperationDescriptor(
            "getURL",
            _omethodmode23,
            _iargs23,
            _oexcep23,
            _oexcepClasses23,
            false);
        // __ops is assigned only after every entry is filled, so once the class is initialized no
        // method sees a partly built table.
        __ops = _tmp;
        // Lists this interface's repository ID followed by the IBase ID; _ids returns this array.
        __ids = new String[] {
            "IDL:lotus/domino/corba/IViewEntryCollection:1.0", "IDL:lotus/domino/corba/IBase:1.0"
        };
    }
}
