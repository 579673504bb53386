/*
 * Client-side CORBA proxy for IDbDirectory. Each interface method packs its arguments into two
 * arrays: a long array for primitive values and an Object array for references and holders. It
 * then calls the inherited _invoke with the matching entry of the static __ops descriptor table. A
 * non-null value from _invoke signals failure: a NotesExceptionHolder is unwrapped and its
 * NotesException rethrown, and anything else becomes BAD_PARAM. Results come back through holder
 * objects placed in slot 0 of the Object array before the call, so reordering __ops means updating
 * the index every stub method passes.
 */
package lotus.domino.corba;

import com.ibm.CORBA.portable.ObjectImpl;

import lotus.domino.NotesException;
import lotus.domino.NotesExceptionHolder;

import org.omg.CORBA.StringHolder;

// Stub for interface lotus.domino.corba.IDbDirectory
public class _IDbDirectoryStub extends ObjectImpl implements IDbDirectory {

// Extra constructors
public _IDbDirectoryStub() {
// No delegate is attached here, unlike the constructor that takes one.
super();
}

public _IDbDirectoryStub(org.omg.CORBA.portable.Delegate d) {
super();
// Attaches the caller's delegate right after the superclass is built, so this stub can issue calls
// as soon as it is constructed.
_set_delegate(d);
}

// OperationDescriptors for each method

public static final com.ibm.CORBA.portable.OperationDescriptor[] __ops = new com.ibm.CORBA.portable.OperationDescriptor[12];

static {
    {int _m[] = {15, 1073741851, 1073741832};
      // Each block builds one descriptor from five parts: the operation name, an int array with
      // one entry per argument slot (the result slot first), a parallel array of holder classes
      // with null where no holder is used, the NotesException repository ID, and its holder class.
      // Here slot 0 is the DbCacheHolder that receives the result.
      Class _c[] = {(new DbCacheHolder()).getClass(), null, null};
      String _e[] = {"IDL:lotus/domino/NotesException:1.0"};
      Class _ec[] = {(new NotesExceptionHolder()).getClass()};
      __ops[0] =
        new com.ibm.CORBA.portable.OperationDescriptor("createDatabase", _m, _c, _e, _ec, false);
    }
    {int _m[] = {19, 1073741827, 1073741827};
      Class _c[] = {(new ArrayOfNameAndObjectHolder()).getClass(), null, null};
      String _e[] = {"IDL:lotus/domino/NotesException:1.0"};
      Class _ec[] = {(new NotesExceptionHolder()).getClass()};
      __ops[1] =
        new com.ibm.CORBA.portable.OperationDescriptor("getFirstDatabase", _m, _c, _e, _ec, false);
    }
    {int _m[] = {19, 1073741827};
      Class _c[] = {(new ArrayOfNameAndObjectHolder()).getClass(), null};
      String _e[] = {"IDL:lotus/domino/NotesException:1.0"};
      Class _ec[] = {(new NotesExceptionHolder()).getClass()};
      __ops[2] =
        new com.ibm.CORBA.portable.OperationDescriptor("getNextDatabase", _m, _c, _e, _ec, false);
    }
    {int _m[] = {14};
      Class _c[] = {(new ISessionHolder()).getClass()};
      String _e[] = {"IDL:lotus/domino/NotesException:1.0"};
      Class _ec[] = {(new NotesExceptionHolder()).getClass()};
      __ops[3] =
        new com.ibm.CORBA.portable.OperationDescriptor("getParent", _m, _c, _e, _ec, false);
    }
    {int _m[] = {15, 1073741851, 1073741838};
      Class _c[] = {(new DbCacheHolder()).getClass(), null, null};
      String _e[] = {"IDL:lotus/domino/NotesException:1.0"};
      Class _ec[] = {(new NotesExceptionHolder()).getClass()};
      __ops[4] =
        new com.ibm.CORBA.portable.OperationDescriptor("openDatabaseIfModified", _m, _c, _e, _ec, false);
    }
    {int _m[] = {15, 1073741851, 1073741839};
      // This is the only descriptor in this file with a class in its third slot. It matches the
      // DateTimeHolder that openDatabaseIfModifiedStruct wraps around its DateTime argument,
      // whereas openDatabaseIfModified passes its IDateTime object as is and has null there.
      Class _c[] = {(new DbCacheHolder()).getClass(), null, (new DateTimeHolder()).getClass()};
      String _e[] = {"IDL:lotus/domino/NotesException:1.0"};
      Class _ec[] = {(new NotesExceptionHolder()).getClass()};
      __ops[5] =
        new com.ibm.CORBA.portable.OperationDescriptor("openDatabaseIfModifiedStruct", _m, _c, _e, _ec, false);
    }
    {int _m[] = {15, 1073741851};
      Class _c[] = {(new DbCacheHolder()).getClass(), null};
      String _e[] = {"IDL:lotus/domino/NotesException:1.0"};
      Class _ec[] = {(new NotesExceptionHolder()).getClass()};
      __ops[6] =
        new com.ibm.CORBA.portable.OperationDescriptor("openDatabaseByReplicaID", _m, _c, _e, _ec, false);
    }
    {int _m[] = {15};
      Class _c[] = {(new DbCacheHolder()).getClass()};
      String _e[] = {"IDL:lotus/domino/NotesException:1.0"};
      Class _ec[] = {(new NotesExceptionHolder()).getClass()};
      __ops[7] =
        new com.ibm.CORBA.portable.OperationDescriptor("openMailDatabase", _m, _c, _e, _ec, false);
    }
    {int _m[] = {15, 1073741851, 1073741832};
      Class _c[] = {(new DbCacheHolder()).getClass(), null, null};
      String _e[] = {"IDL:lotus/domino/NotesException:1.0"};
      Class _ec[] = {(new NotesExceptionHolder()).getClass()};
      __ops[8] =
        new com.ibm.CORBA.portable.OperationDescriptor("openDatabase", _m, _c, _e, _ec, false);
    }
    {int _m[] = {1073741827};
      // adjustRefCount uses the shorter constructor with no exception list, so its stub cannot map
      // a failure to NotesException.
      Class _c[] = {null};
      __ops[9] =
        new com.ibm.CORBA.portable.OperationDescriptor("adjustRefCount", _m, _c);
    }
    {int _m[] = {1073741843};
      // Here the holder carries input rather than a result: bulkDecRefCount sends the caller's
      // array and reads nothing back.
      Class _c[] = {(new ArrayOfNameAndObjectHolder()).getClass()};
      String _e[] = {"IDL:lotus/domino/NotesException:1.0"};
      Class _ec[] = {(new NotesExceptionHolder()).getClass()};
      __ops[10] =
        new com.ibm.CORBA.portable.OperationDescriptor("bulkDecRefCount", _m, _c, _e, _ec, false);
    }
    {int _m[] = {27};
      Class _c[] = {null};
      String _e[] = {"IDL:lotus/domino/NotesException:1.0"};
      Class _ec[] = {(new NotesExceptionHolder()).getClass()};
      __ops[11] =
        new com.ibm.CORBA.portable.OperationDescriptor("getURL", _m, _c, _e, _ec, false);
    }
  }

/**
 * Returns the shared static array itself, so writing into it changes the descriptors every stub
 * method uses.
 */
public static com.ibm.CORBA.portable.OperationDescriptor[] _get_operations() { return __ops; }

// Stub for method lotus.domino.corba.IDbDirectory.createDatabase
public DbCache createDatabase(String var_server, boolean var_openFlag) throws NotesException {
// _p holds the one primitive argument, while _a holds the result holder in slot 0 followed by the
// server name.
long _p[] = new long[1];
Object _a[] = new Object[2];
_a[0] = new DbCacheHolder();
_a[1] = var_server;
// The boolean travels as a long: 1 for true, 0 for false.
_p[0] = var_openFlag ? 1 : 0;
Object _e = _invoke(__ops[0], _p, _a);
if (_e != null) {
  // Only NotesExceptionHolder is unwrapped; any other failure object is replaced by a BAD_PARAM
  // with no detail.
  if (_e instanceof NotesExceptionHolder)
    throw ((NotesExceptionHolder)_e).value;
  else
    throw new org.omg.CORBA.BAD_PARAM();
}
// The value field is read only after _invoke has returned without failure, so on success it holds
// whatever _invoke stored in the holder.
return ((DbCacheHolder) _a[0]).value;
}

// Stub for method lotus.domino.corba.IDbDirectory.getFirstDatabase
public NameAndObject[] getFirstDatabase(int var_type, int var_databaseTypes) throws NotesException {
long _p[] = new long[2];
Object _a[] = new Object[1];
_a[0] = new ArrayOfNameAndObjectHolder();
// Masking keeps the int's 32 bits without sign extension, so -1 is stored as 4294967295 rather
// than -1, and both ints go into separate long slots.
_p[0] = var_type & 0xFFFFFFFFL;
_p[1] = var_databaseTypes & 0xFFFFFFFFL;
Object _e = _invoke(__ops[1], _p, _a);
if (_e != null) {
  if (_e instanceof NotesExceptionHolder)
    throw ((NotesExceptionHolder)_e).value;
  else
    throw new org.omg.CORBA.BAD_PARAM();
}
return ((ArrayOfNameAndObjectHolder) _a[0]).value;
}

// Stub for method lotus.domino.corba.IDbDirectory.getNextDatabase
public NameAndObject[] getNextDatabase(int var_type) throws NotesException {
long _p[] = new long[1];
Object _a[] = new Object[1];
_a[0] = new ArrayOfNameAndObjectHolder();
// Same masking as getFirstDatabase; this operation's descriptor has one int entry besides the
// result slot, matching the single long here.
_p[0] = var_type & 0xFFFFFFFFL;
Object _e = _invoke(__ops[2], _p, _a);
if (_e != null) {
  if (_e instanceof NotesExceptionHolder)
    throw ((NotesExceptionHolder)_e).value;
  else
    throw new org.omg.CORBA.BAD_PARAM();
}
return ((ArrayOfNameAndObjectHolder) _a[0]).value;
}

// Stub for method lotus.domino.corba.IDbDirectory.getParent
public ISession getParent() throws NotesException {
// There are no primitive slots, and _a[0] is left empty for _invoke to fill with the parent's
// object reference.
long p[] = null;
Object _a[] = new Object[1];
Object _e = _invoke(__ops[3], p, _a);
if (_e != null) {
  if (_e instanceof NotesExceptionHolder)
    throw ((NotesExceptionHolder)_e).value;
  else
    throw new org.omg.CORBA.BAD_PARAM();
}
// narrow converts the plain object reference placed in _a[0] into a typed ISession.
return ISessionHelper.narrow((org.omg.CORBA.Object)_a[0]);
}

// Stub for method lotus.domino.corba.IDbDirectory.openDatabaseIfModified
public DbCache openDatabaseIfModified(String var_databaseName, IDateTime var_timeAsDateTime) throws NotesException {
long p[] = null;
Object _a[] = new Object[3];
_a[0] = new DbCacheHolder();
_a[1] = var_databaseName;
// The IDateTime reference is passed directly with no holder, in line with the null third entry of
// descriptor 4.
_a[2] = var_timeAsDateTime;
Object _e = _invoke(__ops[4], p, _a);
if (_e != null) {
  if (_e instanceof NotesExceptionHolder)
    throw ((NotesExceptionHolder)_e).value;
  else
    throw new org.omg.CORBA.BAD_PARAM();
}
return ((DbCacheHolder) _a[0]).value;
}

// Stub for method lotus.domino.corba.IDbDirectory.openDatabaseIfModifiedStruct
public DbCache openDatabaseIfModifiedStruct(String var_databaseName, DateTime var_modifiedSince) throws NotesException {
long p[] = null;
Object _a[] = new Object[3];
_a[0] = new DbCacheHolder();
_a[1] = var_databaseName;
// The DateTime value is wrapped in a holder here because descriptor 5 names DateTimeHolder for
// this slot.
_a[2] = new DateTimeHolder(var_modifiedSince);
Object _e = _invoke(__ops[5], p, _a);
if (_e != null) {
  if (_e instanceof NotesExceptionHolder)
    throw ((NotesExceptionHolder)_e).value;
  else
    throw new org.omg.CORBA.BAD_PARAM();
}
return ((DbCacheHolder) _a[0]).value;
}

// Stub for method lotus.domino.corba.IDbDirectory.openDatabaseByReplicaID
public DbCache openDatabaseByReplicaID(String var_replicaID) throws NotesException {
long p[] = null;
Object _a[] = new Object[2];
_a[0] = new DbCacheHolder();
// The replica ID is the only input, placed after the result holder.
_a[1] = var_replicaID;
Object _e = _invoke(__ops[6], p, _a);
if (_e != null) {
  if (_e instanceof NotesExceptionHolder)
    throw ((NotesExceptionHolder)_e).value;
  else
    throw new org.omg.CORBA.BAD_PARAM();
}
return ((DbCacheHolder) _a[0]).value;
}

// Stub for method lotus.domino.corba.IDbDirectory.openMailDatabase
public DbCache openMailDatabase() throws NotesException {
long p[] = null;
Object _a[] = new Object[1];
// With no inputs, _a has just the result slot.
_a[0] = new DbCacheHolder();
Object _e = _invoke(__ops[7], p, _a);
if (_e != null) {
  if (_e instanceof NotesExceptionHolder)
    throw ((NotesExceptionHolder)_e).value;
  else
    throw new org.omg.CORBA.BAD_PARAM();
}
return ((DbCacheHolder) _a[0]).value;
}

// Stub for method lotus.domino.corba.IDbDirectory.openDatabase
public DbCache openDatabase(String var_name, boolean var_openFlag) throws NotesException {
long _p[] = new long[1];
Object _a[] = new Object[2];
_a[0] = new DbCacheHolder();
// Same layout as createDatabase: holder, then name, with the flag as 1 or 0 in _p[0].
_a[1] = var_name;
_p[0] = var_openFlag ? 1 : 0;
Object _e = _invoke(__ops[8], _p, _a);
if (_e != null) {
  if (_e instanceof NotesExceptionHolder)
    throw ((NotesExceptionHolder)_e).value;
  else
    throw new org.omg.CORBA.BAD_PARAM();
}
return ((DbCacheHolder) _a[0]).value;
}

// Stub for method lotus.domino.corba.IDbDirectory.adjustRefCount
public void adjustRefCount(int var_i) {
long _p[] = new long[1];
// No object arguments and no result, so _a is null and the only data is the masked int in _p[0].
Object _a[] = null;
_p[0] = var_i & 0xFFFFFFFFL;
// With no declared exceptions, any non-null result from _invoke surfaces as BAD_PARAM.
Object _e = _invoke(__ops[9], _p, _a);
if (_e != null)
    throw new org.omg.CORBA.BAD_PARAM();
}

// Stub for method lotus.domino.corba.IBase.bulkDecRefCount
public void bulkDecRefCount(NameAndObject[] _dbDirRefs) throws NotesException {
long p[] = null;
Object _a[] = new Object[1];
// The caller's array is wrapped as input; nothing is read back after a successful call.
_a[0] = new ArrayOfNameAndObjectHolder(_dbDirRefs);
Object _e = _invoke(__ops[10], p, _a);
if (_e != null) {
  if (_e instanceof NotesExceptionHolder)
    throw ((NotesExceptionHolder)_e).value;
  else
    throw new org.omg.CORBA.BAD_PARAM();
}
}

// Stub for method lotus.domino.corba.IBase.getURL
public String getURL() throws NotesException {
long p[] = null;
Object _a[] = new Object[1];
_a[0] = new StringHolder();
Object _e = _invoke(__ops[11], p, _a);
if (_e != null) {
  if (_e instanceof NotesExceptionHolder)
    throw ((NotesExceptionHolder)_e).value;
  else
    throw new org.omg.CORBA.BAD_PARAM();
}
return (String) _a[0];
}

/**
 * Repository IDs this stub answers to: IDbDirectory first, then IBase, whose three operations sit
 * at __ops indexes 9 to 11.
 */
private static String _ids[] = {
"IDL:lotus/domino/corba/IDbDirectory:1.0",
"IDL:lotus/domino/corba/IBase:1.0"
};

/**
 * Returns the shared static array, not a copy.
 */
public String[] _ids() { return _ids; }

}
