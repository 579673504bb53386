/*
 * Client-side proxy for a remote outline entry that carries OutlineEntryData across the call in an
 * OutlineEntryDataHolder held in slot 0 of the object array. reset sends an empty holder and
 * returns the value found in it afterwards; save sends the caller's data and reads nothing back.
 * Every method selects its descriptor from __ops by a fixed index, so the order of the static
 * block is part of how calls are matched. A non-null return from the inherited _invoke means
 * failure: a NotesExceptionHolder is unwrapped and rethrown, and anything else becomes BAD_PARAM.
 */
package lotus.domino.corba;

import com.ibm.CORBA.portable.ObjectImpl;
import com.ibm.CORBA.portable.OperationDescriptor;

import lotus.domino.NotesException;
import lotus.domino.NotesExceptionHolder;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.portable.Delegate;

public class _IOutlineEntryStub extends ObjectImpl implements IOutlineEntry
{
  public _IOutlineEntryStub()
  {
  }
  
  public _IOutlineEntryStub(Delegate delegate)
  {
    _set_delegate(delegate);
  }
  
  /**
   * Five descriptors, one per remote call: reset is slot 0, save 1, adjustRefCount 2,
   * bulkDecRefCount 3 and getURL 4.
   */
  public static final OperationDescriptor[] __ops = new OperationDescriptor[5];
  private static String[] __ids;
  
  // Each descriptor lists the parameter kinds, their holder classes and the declared exceptions.
  static
  {
    int[] resetKinds = { 15 };
    Class[] resetHolders = { new OutlineEntryDataHolder().getClass() };
    String[] resetExceptionIds = { "IDL:lotus/domino/NotesException:1.0" };
    Class[] resetExceptionHolders = { new NotesExceptionHolder().getClass() };
    __ops[0] = new OperationDescriptor("reset", resetKinds, resetHolders, resetExceptionIds, resetExceptionHolders, false);
    
    // reset and save share the holder class but carry different kind codes, and only reset reads
    // the holder's value after the call.
    int[] saveKinds = { 1073741839 };
    Class[] saveHolders = { new OutlineEntryDataHolder().getClass() };
    String[] saveExceptionIds = { "IDL:lotus/domino/NotesException:1.0" };
    Class[] saveExceptionHolders = { new NotesExceptionHolder().getClass() };
    __ops[1] = new OperationDescriptor("save", saveKinds, saveHolders, saveExceptionIds, saveExceptionHolders, false);
    
    int[] refCountKinds = { 1073741827 };
    Class[] refCountHolders = { null };
    // No exception ids are given here, which is why adjustRefCount turns every failure into
    // BAD_PARAM.
    __ops[2] = new OperationDescriptor("adjustRefCount", refCountKinds, refCountHolders);
    
    int[] bulkDecKinds = { 1073741843 };
    Class[] bulkDecHolders = { new ArrayOfNameAndObjectHolder().getClass() };
    String[] bulkDecExceptionIds = { "IDL:lotus/domino/NotesException:1.0" };
    Class[] bulkDecExceptionHolders = { new NotesExceptionHolder().getClass() };
    __ops[3] = new OperationDescriptor("bulkDecRefCount", bulkDecKinds, bulkDecHolders, bulkDecExceptionIds, bulkDecExceptionHolders, false);
    
    int[] urlKinds = { 27 };
    Class[] urlHolders = { null };
    String[] urlExceptionIds = { "IDL:lotus/domino/NotesException:1.0" };
    Class[] urlExceptionHolders = { new NotesExceptionHolder().getClass() };
    __ops[4] = new OperationDescriptor("getURL", urlKinds, urlHolders, urlExceptionIds, urlExceptionHolders, false);
    
    __ids = new String[] { "IDL:lotus/domino/corba/IOutlineEntry:1.0", "IDL:lotus/domino/corba/IBase:1.0" };
  }
  
  public static OperationDescriptor[] _get_operations()
  {
    return __ops;
  }
  
  /**
   * An empty holder goes out in slot 0, and its value field is returned once _invoke reports
   * success with null.
   */
  public OutlineEntryData reset()
    throws NotesException
  {
    long[] longArgs = null;
    Object[] objectArgs = new Object[1];
    objectArgs[0] = new OutlineEntryDataHolder();
    Object failure = _invoke(__ops[0], longArgs, objectArgs);
    if (failure != null)
    {
      if ((failure instanceof NotesExceptionHolder)) {
        throw ((NotesExceptionHolder)failure).value;
      }
      throw new BAD_PARAM();
    }
    return ((OutlineEntryDataHolder)objectArgs[0]).value;
  }
  
  /**
   * The holder wraps the caller's data. Nothing is read back, so success shows only as the absence
   * of an exception.
   */
  public void save(OutlineEntryData data)
    throws NotesException
  {
    long[] longArgs = null;
    Object[] objectArgs = new Object[1];
    objectArgs[0] = new OutlineEntryDataHolder(data);
    Object failure = _invoke(__ops[1], longArgs, objectArgs);
    if (failure != null)
    {
      if ((failure instanceof NotesExceptionHolder)) {
        throw ((NotesExceptionHolder)failure).value;
      }
      throw new BAD_PARAM();
    }
  }
  
  /**
   * For example, count -2 becomes 4294967294 in longArgs[0], while non-negative counts pass
   * through unchanged.
   */
  public void adjustRefCount(int count)
  {
    long[] longArgs = new long[1];
    Object[] objectArgs = null;
    // passed on as an unsigned 32-bit value
    longArgs[0] = (count & 0xFFFFFFFFL);
    if (_invoke(__ops[2], longArgs, objectArgs) != null) {
      throw new BAD_PARAM();
    }
  }
  
  /**
   * Sends the array as a single holder in slot 0 under descriptor 3.
   */
  public void bulkDecRefCount(NameAndObject[] objects)
    throws NotesException
  {
    long[] longArgs = null;
    Object[] objectArgs = new Object[1];
    objectArgs[0] = new ArrayOfNameAndObjectHolder(objects);
    Object failure = _invoke(__ops[3], longArgs, objectArgs);
    if (failure != null)
    {
      if ((failure instanceof NotesExceptionHolder)) {
        throw ((NotesExceptionHolder)failure).value;
      }
      throw new BAD_PARAM();
    }
  }
  
  public String getURL()
    throws NotesException
  {
    long[] longArgs = null;
    Object[] objectArgs = new Object[1];
    objectArgs[0] = new StringHolder();
    Object failure = _invoke(__ops[4], longArgs, objectArgs);
    if (failure != null)
    {
      if ((failure instanceof NotesExceptionHolder)) {
        throw ((NotesExceptionHolder)failure).value;
      }
      throw new BAD_PARAM();
    }
    return (String)objectArgs[0];
  }
  
  /**
   * Returns the static array directly rather than a copy.
   */
  public String[] _ids()
  {
    return __ids;
  }
}
