/*
 * Client-side CORBA proxy for a remote date/time object: every public operation is forwarded
 * through the inherited _invoke to whatever delegate the stub holds. The static block builds one
 * OperationDescriptor per operation into __ops, and each method picks its descriptor by a fixed
 * index, so the array order and the method bodies must stay in step. Methods split their values
 * into a long array for primitives and an Object array for strings, structs, holders and object
 * references, then read results back out of those same arrays after the call. A non-null value
 * from _invoke signals failure: a NotesExceptionHolder is unwrapped and its exception thrown,
 * anything else becomes BAD_PARAM.
 */
package lotus.domino.corba;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.StringHolder;

/**
 * Holds no instance fields of its own; everything beyond the delegate set through the base class
 * happens on the far side of _invoke, so this class only marshals arguments, results and failures.
 */
public class _IDateTimeStub extends com.ibm.CORBA.portable.ObjectImpl
    implements lotus.domino.corba.IDateTime
{

    /**
     * Leaves the delegate unset; one has to be supplied through _set_delegate before any operation
     * is called, since every method goes through _invoke.
     */
    public _IDateTimeStub()
    {
    }

    /**
     * Binds the stub to the given delegate at construction, so the stub can be used straight away.
     */
    public _IDateTimeStub(org.omg.CORBA.portable.Delegate delegate)
    {
        _set_delegate(delegate);
    }


    /**
     * Shared static table indexed by the methods below, from index 0 for setAnyDate up to index 19
     * for getURL, in the order the entries are created in the static block.
     */
    public static final com.ibm.CORBA.portable.OperationDescriptor __ops[];
    // Operation descriptors: parameter modes, holder types and declared exceptions per method
    static 
    {
        // Mode entries are opaque to this class and go straight into the OperationDescriptor; each
        // array has one entry per value the operation exchanges, in parameter order.
        int _mode0[] = {
            -2147483633
        };
        // Type arrays run parallel to the mode arrays: a holder class appears where the value
        // travels in a holder, and null otherwise, including for primitives and plain strings.
        Class _type0[] = {
            (new lotus.domino.corba.DateTimeHolder()).getClass()
        };
        // Repository ID of the one user exception the operation may raise, paired by position with
        // the holder class in the next array; the methods test the failure value against that
        // holder class.
        String _excepts0[] = {
            "IDL:lotus/domino/NotesException:1.0"
        };
        Class _exceptions0[] = {
            (new lotus.domino.NotesExceptionHolder()).getClass()
        };
        int _mode1[] = {
            -2147483633
        };
        Class _type1[] = {
            (new lotus.domino.corba.DateTimeHolder()).getClass()
        };
        String _excepts1[] = {
            "IDL:lotus/domino/NotesException:1.0"
        };
        Class _exceptions1[] = {
            (new lotus.domino.NotesExceptionHolder()).getClass()
        };
        // adjust has four entries: type_, count and useDst go into the long array and odt into the
        // object array, so the type array below carries the holder class only in the fourth
        // position.
        int _mode2[] = {
            0x40000003, 0x40000003, 0x40000008, -2147483633
        };
        Class _type2[] = {
            null, null, null, (new lotus.domino.corba.DateTimeHolder()).getClass()
        };
        String _excepts2[] = {
            "IDL:lotus/domino/NotesException:1.0"
        };
        Class _exceptions2[] = {
            (new lotus.domino.NotesExceptionHolder()).getClass()
        };
        int _mode3[] = {
            0x40000003, 0x40000008
        };
        Class _type3[] = {
            null, null
        };
        String _excepts3[] = {
            "IDL:lotus/domino/NotesException:1.0"
        };
        Class _exceptions3[] = {
            (new lotus.domino.NotesExceptionHolder()).getClass()
        };
        // getIsDST takes no parameters yet still has one entry, matching the single long slot its
        // boolean result is read from.
        int _mode4[] = {
            8
        };
        Class _type4[] = {
            null
        };
        String _excepts4[] = {
            "IDL:lotus/domino/NotesException:1.0"
        };
        Class _exceptions4[] = {
            (new lotus.domino.NotesExceptionHolder()).getClass()
        };
        int _mode5[] = {
            3
        };
        Class _type5[] = {
            null
        };
        String _excepts5[] = {
            "IDL:lotus/domino/NotesException:1.0"
        };
        Class _exceptions5[] = {
            (new lotus.domino.NotesExceptionHolder()).getClass()
        };
        // getDateTime pairs the format argument with the string result, hence two entries although
        // the Java method takes one parameter.
        int _mode6[] = {
            27, 0x40000003
        };
        Class _type6[] = {
            null, null
        };
        String _excepts6[] = {
            "IDL:lotus/domino/NotesException:1.0"
        };
        Class _exceptions6[] = {
            (new lotus.domino.NotesExceptionHolder()).getClass()
        };
        int _mode7[] = {
            27
        };
        Class _type7[] = {
            null
        };
        String _excepts7[] = {
            "IDL:lotus/domino/NotesException:1.0"
        };
        Class _exceptions7[] = {
            (new lotus.domino.NotesExceptionHolder()).getClass()
        };
        int _mode8[] = {
            0x4000001b, -2147483633
        };
        Class _type8[] = {
            null, (new lotus.domino.corba.DateTimeHolder()).getClass()
        };
        String _excepts8[] = {
            "IDL:lotus/domino/NotesException:1.0"
        };
        Class _exceptions8[] = {
            (new lotus.domino.NotesExceptionHolder()).getClass()
        };
        int _mode9[] = {
            0x4000000f
        };
        Class _type9[] = {
            (new lotus.domino.corba.DateTimeHolder()).getClass()
        };
        String _excepts9[] = {
            "IDL:lotus/domino/NotesException:1.0"
        };
        Class _exceptions9[] = {
            (new lotus.domino.NotesExceptionHolder()).getClass()
        };
        int _mode10[] = {
            0xc000000f
        };
        Class _type10[] = {
            (new lotus.domino.corba.DateTimeHolder()).getClass()
        };
        String _excepts10[] = {
            "IDL:lotus/domino/NotesException:1.0"
        };
        Class _exceptions10[] = {
            (new lotus.domino.NotesExceptionHolder()).getClass()
        };
        // No exception arrays follow for this operation or the next, and their descriptors at
        // indices 11 and 12 use the shorter constructor; the matching Java methods setLocalTime
        // and setLocalDate declare no NotesException.
        int _mode11[] = {
            0x40000003, 0x40000003, 0x40000003, 0x40000003, -2147483633
        };
        Class _type11[] = {
            null, null, null, null, (new lotus.domino.corba.DateTimeHolder()).getClass()
        };
        int _mode12[] = {
            0x40000003, 0x40000003, 0x40000003, 0x40000008, -2147483633
        };
        Class _type12[] = {
            null, null, null, null, (new lotus.domino.corba.DateTimeHolder()).getClass()
        };
        int _mode13[] = {
            3, 0x4000000f
        };
        Class _type13[] = {
            null, (new lotus.domino.corba.DateTimeHolder()).getClass()
        };
        String _excepts13[] = {
            "IDL:lotus/domino/NotesException:1.0"
        };
        Class _exceptions13[] = {
            (new lotus.domino.NotesExceptionHolder()).getClass()
        };
        int _mode14[] = {
            3, 0x4000000e
        };
        Class _type14[] = {
            null, null
        };
        String _excepts14[] = {
            "IDL:lotus/domino/NotesException:1.0"
        };
        Class _exceptions14[] = {
            (new lotus.domino.NotesExceptionHolder()).getClass()
        };
        int _mode15[] = {
            7, 0x4000000f
        };
        Class _type15[] = {
            null, (new lotus.domino.corba.DateTimeHolder()).getClass()
        };
        String _excepts15[] = {
            "IDL:lotus/domino/NotesException:1.0"
        };
        Class _exceptions15[] = {
            (new lotus.domino.NotesExceptionHolder()).getClass()
        };
        int _mode16[] = {
            7, 0x4000000e
        };
        Class _type16[] = {
            null, null
        };
        String _excepts16[] = {
            "IDL:lotus/domino/NotesException:1.0"
        };
        Class _exceptions16[] = {
            (new lotus.domino.NotesExceptionHolder()).getClass()
        };
        // adjustRefCount, index 17, likewise has no exception arrays and its method declares no
        // NotesException.
        int _mode17[] = {
            0x40000003
        };
        Class _type17[] = {
            null
        };
        // bulkDecRefCount passes its whole array inside one ArrayOfNameAndObjectHolder, so a
        // single entry covers it.
        int _mode18[] = {
            0x40000013
        };
        Class _type18[] = {
            (new lotus.domino.corba.ArrayOfNameAndObjectHolder()).getClass()
        };
        String _excepts18[] = {
            "IDL:lotus/domino/NotesException:1.0"
        };
        Class _exceptions18[] = {
            (new lotus.domino.NotesExceptionHolder()).getClass()
        };
        int _mode19[] = {
            27
        };
        Class _type19[] = {
            null
        };
        String _excepts19[] = {
            "IDL:lotus/domino/NotesException:1.0"
        };
        Class _exceptions19[] = {
            (new lotus.domino.NotesExceptionHolder()).getClass()
        };
        // Array position is the operation index used by each method; inserting or reordering an
        // entry here shifts every later index and sends calls to the wrong operation. Every
        // descriptor that lists exceptions passes the same trailing false.
        __ops = (new com.ibm.CORBA.portable.OperationDescriptor[] {
            new com.ibm.CORBA.portable.OperationDescriptor("setAnyDate", _mode0, _type0, _excepts0, _exceptions0, false), new com.ibm.CORBA.portable.OperationDescriptor("setAnyTime", _mode1, _type1, _excepts1, _exceptions1, false), new com.ibm.CORBA.portable.OperationDescriptor("adjust", _mode2, _type2, _excepts2, _exceptions2, false), new com.ibm.CORBA.portable.OperationDescriptor("convertToZone", _mode3, _type3, _excepts3, _exceptions3, false), new com.ibm.CORBA.portable.OperationDescriptor("getIsDST", _mode4, _type4, _excepts4, _exceptions4, false), new com.ibm.CORBA.portable.OperationDescriptor("getTimeZone", _mode5, _type5, _excepts5, _exceptions5, false), new com.ibm.CORBA.portable.OperationDescriptor("getDateTime", _mode6, _type6, _excepts6, _exceptions6, false), new com.ibm.CORBA.portable.OperationDescriptor("getZoneTime", _mode7, _type7, _excepts7, _exceptions7, false), 
            new com.ibm.CORBA.portable.OperationDescriptor("setLocalTimeString", _mode8, _type8, _excepts8, _exceptions8, false), new com.ibm.CORBA.portable.OperationDescriptor("setDateTime", _mode9, _type9, _excepts9, _exceptions9, false), new com.ibm.CORBA.portable.OperationDescriptor("setDateTimeFromJava", _mode10, _type10, _excepts10, _exceptions10, false), new com.ibm.CORBA.portable.OperationDescriptor("setLocalTime", _mode11, _type11), new com.ibm.CORBA.portable.OperationDescriptor("setLocalDate", _mode12, _type12), new com.ibm.CORBA.portable.OperationDescriptor("timeDifferenceStruct", _mode13, _type13, _excepts13, _exceptions13, false), new com.ibm.CORBA.portable.OperationDescriptor("timeDifference", _mode14, _type14, _excepts14, _exceptions14, false), new com.ibm.CORBA.portable.OperationDescriptor("timeDifferenceStructDbl", _mode15, _type15, _excepts15, _exceptions15, false), 
            new com.ibm.CORBA.portable.OperationDescriptor("timeDifferenceDbl", _mode16, _type16, _excepts16, _exceptions16, false), new com.ibm.CORBA.portable.OperationDescriptor("adjustRefCount", _mode17, _type17), new com.ibm.CORBA.portable.OperationDescriptor("bulkDecRefCount", _mode18, _type18, _excepts18, _exceptions18, false), new com.ibm.CORBA.portable.OperationDescriptor("getURL", _mode19, _type19, _excepts19, _exceptions19, false)
        });
    }

    /**
     * Returns the shared descriptor table itself, not a copy, so callers get the same array the
     * stub methods index into.
     */
    public static com.ibm.CORBA.portable.OperationDescriptor[] _get_operations()
    {
        return __ops;
    }

    public void setAnyDate(lotus.domino.corba.DateTimeHolder odt)
        throws lotus.domino.NotesException
    {
        // No primitives are sent, so the long array is null; the caller's holder is passed
        // directly, meaning any value the call leaves in it stays visible to the caller after
        // return.
        long _args[] = null;
        Object _objs[] = new Object[1];
        _objs[0] = odt;
        // A null result means success; any other result is the failure value.
        Object _except = _invoke(__ops[0], _args, _objs);
        if(_except != null)
        {
            // Only a NotesExceptionHolder maps to NotesException; every other failure value,
            // whatever its type, is reported as BAD_PARAM without detail.
            if(_except instanceof lotus.domino.NotesExceptionHolder)
                throw ((lotus.domino.NotesExceptionHolder)_except).value;
            else
                throw new BAD_PARAM();
        } else
        {
            return;
        }
    }

    public void setAnyTime(lotus.domino.corba.DateTimeHolder odt)
        throws lotus.domino.NotesException
    {
        long _args[] = null;
        Object _objs[] = new Object[1];
        _objs[0] = odt;
        // Same shape as setAnyDate but bound to descriptor 1.
        Object _except = _invoke(__ops[1], _args, _objs);
        if(_except != null)
        {
            if(_except instanceof lotus.domino.NotesExceptionHolder)
                throw ((lotus.domino.NotesExceptionHolder)_except).value;
            else
                throw new BAD_PARAM();
        } else
        {
            return;
        }
    }

    public void adjust(int type_, int count, boolean useDst, lotus.domino.corba.DateTimeHolder odt)
        throws lotus.domino.NotesException
    {
        long _args[] = new long[3];
        Object _objs[] = new Object[1];
        // Widening an int to long sign-extends, so the mask keeps just the low 32 bits: count = -3
        // becomes 0xFFFFFFFDL (4294967293) rather than -3L, and the receiver gets the original
        // 32-bit pattern.
        _args[0] = 0xffffffffL & (long)type_;
        _args[1] = 0xffffffffL & (long)count;
        // Booleans travel as 1 or 0 in the long array.
        _args[2] = useDst ? 1 : 0;
        _objs[0] = odt;
        Object _except = _invoke(__ops[2], _args, _objs);
        if(_except != null)
        {
            if(_except instanceof lotus.domino.NotesExceptionHolder)
                throw ((lotus.domino.NotesExceptionHolder)_except).value;
            else
                throw new BAD_PARAM();
        } else
        {
            return;
        }
    }

    public void convertToZone(int newZone, boolean newDST)
        throws lotus.domino.NotesException
    {
        long _args[] = new long[2];
        // With no object arguments the object array stays null; the zone and the DST flag both go
        // through the long array.
        Object _objs[] = null;
        _args[0] = 0xffffffffL & (long)newZone;
        _args[1] = newDST ? 1 : 0;
        Object _except = _invoke(__ops[3], _args, _objs);
        if(_except != null)
        {
            if(_except instanceof lotus.domino.NotesExceptionHolder)
                throw ((lotus.domino.NotesExceptionHolder)_except).value;
            else
                throw new BAD_PARAM();
        } else
        {
            return;
        }
    }

    public boolean getIsDST()
        throws lotus.domino.NotesException
    {
        // A one-slot long array is allocated even with no arguments because the boolean result
        // comes back in _args[0].
        long _args[] = new long[1];
        Object _objs[] = null;
        Object _except = _invoke(__ops[4], _args, _objs);
        if(_except != null)
        {
            if(_except instanceof lotus.domino.NotesExceptionHolder)
                throw ((lotus.domino.NotesExceptionHolder)_except).value;
            else
                throw new BAD_PARAM();
        }
        // Any nonzero value in the slot counts as true, not only 1.
        if(_args[0] == 0L)
            return false;
        else
            return true;
    }

    public int getTimeZone()
        throws lotus.domino.NotesException
    {
        long _args[] = new long[1];
        Object _objs[] = null;
        Object _except = _invoke(__ops[5], _args, _objs);
        if(_except != null)
        {
            if(_except instanceof lotus.domino.NotesExceptionHolder)
                throw ((lotus.domino.NotesExceptionHolder)_except).value;
            else
                throw new BAD_PARAM();
        }
        // The cast keeps the low 32 bits of the slot, reversing the masking used when ints are
        // sent: 0xFFFFFFFFL comes back as -1.
        return (int)_args[0];
    }

    public String getDateTime(int format)
        throws lotus.domino.NotesException
    {
        long _args[] = new long[1];
        Object _objs[] = new Object[1];
        // The object slot is primed with a StringHolder for the result, and the String is taken
        // from that same slot once _invoke returns.
        _objs[0] = new StringHolder();
        _args[0] = 0xffffffffL & (long)format;
        Object _except = _invoke(__ops[6], _args, _objs);
        if(_except != null)
        {
            if(_except instanceof lotus.domino.NotesExceptionHolder)
                throw ((lotus.domino.NotesExceptionHolder)_except).value;
            else
                throw new BAD_PARAM();
        } else
        {
            return (String)_objs[0];
        }
    }

    public String getZoneTime()
        throws lotus.domino.NotesException
    {
        // Only a result travels here, so no long array is created.
        long _args[] = null;
        Object _objs[] = new Object[1];
        _objs[0] = new StringHolder();
        Object _except = _invoke(__ops[7], _args, _objs);
        if(_except != null)
        {
            if(_except instanceof lotus.domino.NotesExceptionHolder)
                throw ((lotus.domino.NotesExceptionHolder)_except).value;
            else
                throw new BAD_PARAM();
        } else
        {
            return (String)_objs[0];
        }
    }

    public void setLocalTimeString(String str, lotus.domino.corba.DateTimeHolder odt)
        throws lotus.domino.NotesException
    {
        long _args[] = null;
        Object _objs[] = new Object[2];
        // The string goes in as a plain object at slot 0 and the caller's holder at slot 1, in the
        // order of the descriptor's mode entries.
        _objs[0] = str;
        _objs[1] = odt;
        Object _except = _invoke(__ops[8], _args, _objs);
        if(_except != null)
        {
            if(_except instanceof lotus.domino.NotesExceptionHolder)
                throw ((lotus.domino.NotesExceptionHolder)_except).value;
            else
                throw new BAD_PARAM();
        } else
        {
            return;
        }
    }

    public void setDateTime(lotus.domino.corba.DateTime dt)
        throws lotus.domino.NotesException
    {
        long _args[] = null;
        Object _objs[] = new Object[1];
        // The struct is wrapped in a fresh holder that is dropped after the call, so unlike
        // setDateTimeFromJava nothing the call leaves in the holder reaches the caller.
        _objs[0] = new DateTimeHolder(dt);
        Object _except = _invoke(__ops[9], _args, _objs);
        if(_except != null)
        {
            if(_except instanceof lotus.domino.NotesExceptionHolder)
                throw ((lotus.domino.NotesExceptionHolder)_except).value;
            else
                throw new BAD_PARAM();
        } else
        {
            return;
        }
    }

    public void setDateTimeFromJava(lotus.domino.corba.DateTimeHolder dt)
        throws lotus.domino.NotesException
    {
        long _args[] = null;
        Object _objs[] = new Object[1];
        // The caller's own holder goes out, so whatever the call leaves in it is visible to the
        // caller afterwards.
        _objs[0] = dt;
        Object _except = _invoke(__ops[10], _args, _objs);
        if(_except != null)
        {
            if(_except instanceof lotus.domino.NotesExceptionHolder)
                throw ((lotus.domino.NotesExceptionHolder)_except).value;
            else
                throw new BAD_PARAM();
        } else
        {
            return;
        }
    }

    /**
     * Declares no checked exceptions, so its descriptor lists none and every failure value, of any
     * type, surfaces as the unchecked BAD_PARAM.
     */
    public void setLocalTime(int h, int m, int s, int hsec, lotus.domino.corba.DateTimeHolder odt)
    {
        long _args[] = new long[4];
        Object _objs[] = new Object[1];
        _args[0] = 0xffffffffL & (long)h;
        _args[1] = 0xffffffffL & (long)m;
        _args[2] = 0xffffffffL & (long)s;
        _args[3] = 0xffffffffL & (long)hsec;
        _objs[0] = odt;
        Object _except = _invoke(__ops[11], _args, _objs);
        if(_except != null)
            throw new BAD_PARAM();
        else
            return;
    }

    public void setLocalDate(int y, int m, int d, boolean dst, lotus.domino.corba.DateTimeHolder odt)
    {
        // Four primitive slots: y, m and d are masked to 32 bits like other ints, and dst is
        // stored as 1 or 0; failures all become BAD_PARAM for the same reason as in setLocalTime.
        long _args[] = new long[4];
        Object _objs[] = new Object[1];
        _args[0] = 0xffffffffL & (long)y;
        _args[1] = 0xffffffffL & (long)m;
        _args[2] = 0xffffffffL & (long)d;
        _args[3] = dst ? 1 : 0;
        _objs[0] = odt;
        Object _except = _invoke(__ops[12], _args, _objs);
        if(_except != null)
            throw new BAD_PARAM();
        else
            return;
    }

    /**
     * Sends a DateTime value copied into a temporary holder, while timeDifference sends a remote
     * IDateTime reference; both read an int result from _args[0].
     */
    public int timeDifferenceStruct(lotus.domino.corba.DateTime edt)
        throws lotus.domino.NotesException
    {
        long _args[] = new long[1];
        Object _objs[] = new Object[1];
        // The holder is created here and discarded afterwards, so the caller's struct is only
        // read, never updated.
        _objs[0] = new DateTimeHolder(edt);
        Object _except = _invoke(__ops[13], _args, _objs);
        if(_except != null)
        {
            if(_except instanceof lotus.domino.NotesExceptionHolder)
                throw ((lotus.domino.NotesExceptionHolder)_except).value;
            else
                throw new BAD_PARAM();
        } else
        {
            return (int)_args[0];
        }
    }

    public int timeDifference(IDateTime edt)
        throws lotus.domino.NotesException
    {
        long _args[] = new long[1];
        Object _objs[] = new Object[1];
        // The other date/time travels as an object reference, not as a value.
        _objs[0] = edt;
        Object _except = _invoke(__ops[14], _args, _objs);
        if(_except != null)
        {
            if(_except instanceof lotus.domino.NotesExceptionHolder)
                throw ((lotus.domino.NotesExceptionHolder)_except).value;
            else
                throw new BAD_PARAM();
        } else
        {
            return (int)_args[0];
        }
    }

    public double timeDifferenceStructDbl(lotus.domino.corba.DateTime edt)
        throws lotus.domino.NotesException
    {
        long _args[] = new long[1];
        Object _objs[] = new Object[1];
        _objs[0] = new DateTimeHolder(edt);
        Object _except = _invoke(__ops[15], _args, _objs);
        if(_except != null)
        {
            if(_except instanceof lotus.domino.NotesExceptionHolder)
                throw ((lotus.domino.NotesExceptionHolder)_except).value;
            else
                throw new BAD_PARAM();
        } else
        {
            // The slot holds the raw 64-bit IEEE 754 pattern of the double, so it is reinterpreted
            // rather than converted; a plain (double) cast of 0x3FF0000000000000L would give about
            // 4.6e18 instead of 1.0.
            return Double.longBitsToDouble(_args[0]);
        }
    }

    public double timeDifferenceDbl(IDateTime edt)
        throws lotus.domino.NotesException
    {
        long _args[] = new long[1];
        Object _objs[] = new Object[1];
        // As in timeDifference, the other date/time goes out as a reference; the result is decoded
        // from the slot the same way as in timeDifferenceStructDbl.
        _objs[0] = edt;
        Object _except = _invoke(__ops[16], _args, _objs);
        if(_except != null)
        {
            if(_except instanceof lotus.domino.NotesExceptionHolder)
                throw ((lotus.domino.NotesExceptionHolder)_except).value;
            else
                throw new BAD_PARAM();
        } else
        {
            return Double.longBitsToDouble(_args[0]);
        }
    }

    /**
     * Like setLocalTime, this declares no NotesException, so any failure surfaces as BAD_PARAM.
     */
    public void adjustRefCount(int delta)
    {
        long _args[] = new long[1];
        Object _objs[] = null;
        // A negative delta survives the mask as its 32-bit pattern: -1 goes out as 0xFFFFFFFFL and
        // the receiver gets the same bits back.
        _args[0] = 0xffffffffL & (long)delta;
        Object _except = _invoke(__ops[17], _args, _objs);
        if(_except != null)
            throw new BAD_PARAM();
        else
            return;
    }

    public void bulkDecRefCount(NameAndObject array[])
        throws lotus.domino.NotesException
    {
        long _args[] = null;
        Object _objs[] = new Object[1];
        // The array is wrapped in a new holder so it travels as a single object argument; nothing
        // is read back after the call.
        _objs[0] = new ArrayOfNameAndObjectHolder(array);
        Object _except = _invoke(__ops[18], _args, _objs);
        if(_except != null)
        {
            if(_except instanceof lotus.domino.NotesExceptionHolder)
                throw ((lotus.domino.NotesExceptionHolder)_except).value;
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
        // Same result path as getZoneTime: no primitives, and the string is read from object slot
        // 0.
        long _args[] = null;
        Object _objs[] = new Object[1];
        _objs[0] = new StringHolder();
        Object _except = _invoke(__ops[19], _args, _objs);
        if(_except != null)
        {
            if(_except instanceof lotus.domino.NotesExceptionHolder)
                throw ((lotus.domino.NotesExceptionHolder)_except).value;
            else
                throw new BAD_PARAM();
        } else
        {
            return (String)_objs[0];
        }
    }

    /**
     * Repository IDs this stub reports, the IDateTime interface first and then IBase.
     */
    private static String __ids[] = {
        "IDL:lotus/domino/corba/IDateTime:1.0", "IDL:lotus/domino/corba/IBase:1.0"
    };
    /**
     * Returns the shared static array directly, not a copy.
     */
    public String[] _ids()
    {
        return __ids;
    }

}
