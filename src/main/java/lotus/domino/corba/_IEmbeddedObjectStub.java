/*
 * Client-side CORBA proxy for IEmbeddedObject, built the same way as the other interface stubs.
 * Each method fills a long array for primitive values and an Object array for references or result
 * holders, then passes them to _invoke along with its fixed __ops descriptor. For methods
 * returning an int, the result comes back in slot 0 of the long array, and object results come
 * back through holders. A non-null _invoke result is rethrown as the wrapped NotesException when
 * it is a NotesExceptionHolder, and otherwise as BAD_PARAM.
 */
package lotus.domino.corba;

import com.ibm.CORBA.portable.ObjectImpl;

import lotus.domino.NotesException;
import lotus.domino.NotesExceptionHolder;

import org.omg.CORBA.StringHolder;

// Stub for interface lotus.domino.corba.IEmbeddedObject
public class _IEmbeddedObjectStub extends ObjectImpl implements IEmbeddedObject {

// Extra constructors
public _IEmbeddedObjectStub() {
super();
}

public _IEmbeddedObjectStub(org.omg.CORBA.portable.Delegate d) {
super();
// Sets the caller's delegate right after construction, so the stub can be used at once.
_set_delegate(d);
}

// OperationDescriptors for each method

public static final com.ibm.CORBA.portable.OperationDescriptor[] __ops = new com.ibm.CORBA.portable.OperationDescriptor[12];

static {
    {int _m[] = {3, 1073741832};
      // activate needs two entries because its int result and its boolean argument both travel in
      // the long array, with the result in the first slot.
      Class _c[] = {null, null};
      String _e[] = {"IDL:lotus/domino/NotesException:1.0"};
      Class _ec[] = {(new NotesExceptionHolder()).getClass()};
      __ops[0] =
        new com.ibm.CORBA.portable.OperationDescriptor("activate", _m, _c, _e, _ec, false);
    }
    {int _m[] = {1073741851};
      Class _c[] = {null};
      String _e[] = {"IDL:lotus/domino/NotesException:1.0"};
      Class _ec[] = {(new NotesExceptionHolder()).getClass()};
      __ops[1] =
        new com.ibm.CORBA.portable.OperationDescriptor("doVerb", _m, _c, _e, _ec, false);
    }
    {int _m[] = {1073741851};
      Class _c[] = {null};
      String _e[] = {"IDL:lotus/domino/NotesException:1.0"};
      Class _ec[] = {(new NotesExceptionHolder()).getClass()};
      __ops[2] =
        new com.ibm.CORBA.portable.OperationDescriptor("extractFile", _m, _c, _e, _ec, false);
    }
    {int _m[] = {15};
      // Holder class for getData's result slot; the other int-only descriptors in this table have
      // null in that position.
      Class _c[] = {(new EmbeddedDataHolder()).getClass()};
      String _e[] = {"IDL:lotus/domino/NotesException:1.0"};
      Class _ec[] = {(new NotesExceptionHolder()).getClass()};
      __ops[3] =
        new com.ibm.CORBA.portable.OperationDescriptor("getData", _m, _c, _e, _ec, false);
    }
    {int _m[] = {3};
      Class _c[] = {null};
      String _e[] = {"IDL:lotus/domino/NotesException:1.0"};
      Class _ec[] = {(new NotesExceptionHolder()).getClass()};
      __ops[4] =
        new com.ibm.CORBA.portable.OperationDescriptor("getFileSize", _m, _c, _e, _ec, false);
    }
    {int _m[] = {14};
      Class _c[] = {(new IRichTextItemHolder()).getClass()};
      String _e[] = {"IDL:lotus/domino/NotesException:1.0"};
      Class _ec[] = {(new NotesExceptionHolder()).getClass()};
      __ops[5] =
        new com.ibm.CORBA.portable.OperationDescriptor("getParent", _m, _c, _e, _ec, false);
    }
    {int _m[] = {3};
      Class _c[] = {null};
      String _e[] = {"IDL:lotus/domino/NotesException:1.0"};
      Class _ec[] = {(new NotesExceptionHolder()).getClass()};
      __ops[6] =
        new com.ibm.CORBA.portable.OperationDescriptor("getObjectHdl", _m, _c, _e, _ec, false);
    }
    {int _m[] = {19};
      // getVerbs receives its string array through ArrayOfWStringHolder.
      Class _c[] = {(new ArrayOfWStringHolder()).getClass()};
      String _e[] = {"IDL:lotus/domino/NotesException:1.0"};
      Class _ec[] = {(new NotesExceptionHolder()).getClass()};
      __ops[7] =
        new com.ibm.CORBA.portable.OperationDescriptor("getVerbs", _m, _c, _e, _ec, false);
    }
    {int _m[] = null;
      // remove has neither an int array nor holder classes, yet it still declares NotesException.
      Class _c[] = null;
      String _e[] = {"IDL:lotus/domino/NotesException:1.0"};
      Class _ec[] = {(new NotesExceptionHolder()).getClass()};
      __ops[8] =
        new com.ibm.CORBA.portable.OperationDescriptor("remove", _m, _c, _e, _ec, false);
    }
    {int _m[] = {1073741827};
      Class _c[] = {null};
      // No exception list is given, so an adjustRefCount failure cannot surface as NotesException.
      __ops[9] =
        new com.ibm.CORBA.portable.OperationDescriptor("adjustRefCount", _m, _c);
    }
    {int _m[] = {1073741843};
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
 * Exposes the shared descriptor table itself; changing its entries changes what every stub method
 * sends.
 */
public static com.ibm.CORBA.portable.OperationDescriptor[] _get_operations() { return __ops; }

// Stub for method lotus.domino.corba.IEmbeddedObject.activate
public int activate(boolean var_modal) throws NotesException {
// _p[0] is kept free for the int result, so the boolean goes into _p[1], which is why _p has
// length 2.
long _p[] = new long[2];
Object _a[] = null;
_p[1] = var_modal ? 1 : 0;
Object _e = _invoke(__ops[0], _p, _a);
if (_e != null) {
  if (_e instanceof NotesExceptionHolder)
    throw ((NotesExceptionHolder)_e).value;
  else
    throw new org.omg.CORBA.BAD_PARAM();
}
// The result is read from _p[0] after _invoke; the cast keeps only its low 32 bits.
return (int)_p[0];
}

// Stub for method lotus.domino.corba.IEmbeddedObject.doVerb
public void doVerb(String var_qverb) throws NotesException {
long p[] = null;
Object _a[] = new Object[1];
// The verb string is passed as is, and there is no result slot.
_a[0] = var_qverb;
Object _e = _invoke(__ops[1], p, _a);
if (_e != null) {
  if (_e instanceof NotesExceptionHolder)
    throw ((NotesExceptionHolder)_e).value;
  else
    throw new org.omg.CORBA.BAD_PARAM();
}
}

// Stub for method lotus.domino.corba.IEmbeddedObject.extractFile
public void extractFile(String var_destFile) throws NotesException {
long p[] = null;
Object _a[] = new Object[1];
_a[0] = var_destFile;
Object _e = _invoke(__ops[2], p, _a);
if (_e != null) {
  if (_e instanceof NotesExceptionHolder)
    throw ((NotesExceptionHolder)_e).value;
  else
    throw new org.omg.CORBA.BAD_PARAM();
}
}

// Stub for method lotus.domino.corba.IEmbeddedObject.getData
public EmbeddedData getData() throws NotesException {
long p[] = null;
Object _a[] = new Object[1];
// _invoke is expected to fill this holder; its value is returned only when no failure object comes
// back.
_a[0] = new EmbeddedDataHolder();
Object _e = _invoke(__ops[3], p, _a);
if (_e != null) {
  if (_e instanceof NotesExceptionHolder)
    throw ((NotesExceptionHolder)_e).value;
  else
    throw new org.omg.CORBA.BAD_PARAM();
}
return ((EmbeddedDataHolder) _a[0]).value;
}

// Stub for method lotus.domino.corba.IEmbeddedObject.getFileSize
public int getFileSize() throws NotesException {
// One long slot receives the result, and there are no inputs.
long _p[] = new long[1];
Object _a[] = null;
Object _e = _invoke(__ops[4], _p, _a);
if (_e != null) {
  if (_e instanceof NotesExceptionHolder)
    throw ((NotesExceptionHolder)_e).value;
  else
    throw new org.omg.CORBA.BAD_PARAM();
}
return (int)_p[0];
}

// Stub for method lotus.domino.corba.IEmbeddedObject.getParent
public IRichTextItem getParent() throws NotesException {
long p[] = null;
// _a[0] starts null and must hold an object reference after _invoke for narrow to produce an
// IRichTextItem.
Object _a[] = new Object[1];
Object _e = _invoke(__ops[5], p, _a);
if (_e != null) {
  if (_e instanceof NotesExceptionHolder)
    throw ((NotesExceptionHolder)_e).value;
  else
    throw new org.omg.CORBA.BAD_PARAM();
}
return IRichTextItemHelper.narrow((org.omg.CORBA.Object)_a[0]);
}

// Stub for method lotus.domino.corba.IEmbeddedObject.getObjectHdl
public int getObjectHdl() throws NotesException {
long _p[] = new long[1];
Object _a[] = null;
Object _e = _invoke(__ops[6], _p, _a);
if (_e != null) {
  if (_e instanceof NotesExceptionHolder)
    throw ((NotesExceptionHolder)_e).value;
  else
    throw new org.omg.CORBA.BAD_PARAM();
}
return (int)_p[0];
}

// Stub for method lotus.domino.corba.IEmbeddedObject.getVerbs
public String[] getVerbs() throws NotesException {
long p[] = null;
Object _a[] = new Object[1];
// The holder's value becomes the returned array.
_a[0] = new ArrayOfWStringHolder();
Object _e = _invoke(__ops[7], p, _a);
if (_e != null) {
  if (_e instanceof NotesExceptionHolder)
    throw ((NotesExceptionHolder)_e).value;
  else
    throw new org.omg.CORBA.BAD_PARAM();
}
return ((ArrayOfWStringHolder) _a[0]).value;
}

// Stub for method lotus.domino.corba.IEmbeddedObject.remove
public void remove() throws NotesException {
Object _a[] = null;
// null is passed for the long array, matching descriptor 8, which has no int entries.
Object _e = _invoke(__ops[8], null, _a);
if (_e != null) {
  if (_e instanceof NotesExceptionHolder)
    throw ((NotesExceptionHolder)_e).value;
  else
    throw new org.omg.CORBA.BAD_PARAM();
}
}

// Stub for method lotus.domino.corba.IBase.adjustRefCount
public void adjustRefCount(int var_i) {
long _p[] = new long[1];
Object _a[] = null;
// Masking stores the int as an unsigned 32-bit value, so -1 becomes 4294967295.
_p[0] = var_i & 0xFFFFFFFFL;
// With no declared exceptions, any non-null result becomes BAD_PARAM.
Object _e = _invoke(__ops[9], _p, _a);
if (_e != null)
    throw new org.omg.CORBA.BAD_PARAM();
}

// Stub for method lotus.domino.corba.IBase.bulkDecRefCount
public void bulkDecRefCount(NameAndObject[] objects) throws NotesException {
long p[] = null;
Object _a[] = new Object[1];
// The caller's array is wrapped as input and not read back.
_a[0] = new ArrayOfNameAndObjectHolder(objects);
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
 * Repository IDs for IEmbeddedObject and its IBase parent, whose operations fill __ops indexes 9
 * to 11.
 */
private static String _ids[] = {
"IDL:lotus/domino/corba/IEmbeddedObject:1.0",
"IDL:lotus/domino/corba/IBase:1.0"
};

/**
 * Returns the shared static array, not a copy.
 */
public String[] _ids() { return _ids; }

}
