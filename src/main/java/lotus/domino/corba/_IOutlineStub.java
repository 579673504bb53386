/*
 * Client-side proxy for a remote outline. It moves from a given entry to related entries, reports
 * levels, adds, removes and moves entries, saves, and returns the name and URL. Each remote-call
 * method builds a long array for ints and booleans and an Object array for entry references and
 * holders. It passes both, with a fixed-index descriptor from __ops, to the inherited _invoke and
 * reads results back out of the same arrays. Methods that return an entry leave slot 0 of the
 * object array empty and narrow whatever is there after the call to IOutlineEntry. A non-null
 * result from _invoke is a failure: a NotesExceptionHolder is unwrapped and rethrown, and anything
 * else becomes BAD_PARAM.
 */
package lotus.domino.corba;

import com.ibm.CORBA.portable.ObjectImpl;
import com.ibm.CORBA.portable.OperationDescriptor;

import lotus.domino.NotesException;
import lotus.domino.NotesExceptionHolder;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.portable.Delegate;

public class _IOutlineStub
  extends ObjectImpl
  implements IOutline
{
  /**
   * Builds a stub with no delegate; the other constructor attaches one through _set_delegate.
   */
  public _IOutlineStub()
  {
  }
  
  public _IOutlineStub(Delegate delegate)
  {
    _set_delegate(delegate);
  }
  
  /**
   * Seventeen descriptors, filled by position in the static block. Each method's hard-coded index
   * must match that position; for example, getLevel uses 7, save uses 12 and getURL uses the last
   * slot, 16.
   */
  public static final OperationDescriptor[] __ops = new OperationDescriptor[17];
  /**
   * Repository ids that _ids reports: this interface's id first, then the IBase id.
   */
  private static String[] __ids;
  
  // Each descriptor lists the parameter kinds, their holder classes and the declared exceptions.
  static
  {
    // The five operations at indices 0 through 4 share one shape: a result slot whose holder class
    // is IOutlineEntryHolder, followed by the entry passed in, which has no holder.
    int[] parentKinds = { 14, 1073741838 };
    Class[] parentHolders = { new IOutlineEntryHolder().getClass(), null };
    String[] parentExceptionIds = { "IDL:lotus/domino/NotesException:1.0" };
    Class[] parentExceptionHolders = { new NotesExceptionHolder().getClass() };
    __ops[0] = new OperationDescriptor("getParent", parentKinds, parentHolders, parentExceptionIds, parentExceptionHolders, false);
    
    int[] nextKinds = { 14, 1073741838 };
    Class[] nextHolders = { new IOutlineEntryHolder().getClass(), null };
    String[] nextExceptionIds = { "IDL:lotus/domino/NotesException:1.0" };
    Class[] nextExceptionHolders = { new NotesExceptionHolder().getClass() };
    __ops[1] = new OperationDescriptor("getNext", nextKinds, nextHolders, nextExceptionIds, nextExceptionHolders, false);
    
    int[] prevKinds = { 14, 1073741838 };
    Class[] prevHolders = { new IOutlineEntryHolder().getClass(), null };
    String[] prevExceptionIds = { "IDL:lotus/domino/NotesException:1.0" };
    Class[] prevExceptionHolders = { new NotesExceptionHolder().getClass() };
    __ops[2] = new OperationDescriptor("getPrev", prevKinds, prevHolders, prevExceptionIds, prevExceptionHolders, false);
    
    int[] nextSiblingKinds = { 14, 1073741838 };
    Class[] nextSiblingHolders = { new IOutlineEntryHolder().getClass(), null };
    String[] nextSiblingExceptionIds = { "IDL:lotus/domino/NotesException:1.0" };
    Class[] nextSiblingExceptionHolders = { new NotesExceptionHolder().getClass() };
    __ops[3] = new OperationDescriptor("getNextSibling", nextSiblingKinds, nextSiblingHolders, nextSiblingExceptionIds, nextSiblingExceptionHolders, false);
    
    int[] prevSiblingKinds = { 14, 1073741838 };
    Class[] prevSiblingHolders = { new IOutlineEntryHolder().getClass(), null };
    String[] prevSiblingExceptionIds = { "IDL:lotus/domino/NotesException:1.0" };
    Class[] prevSiblingExceptionHolders = { new NotesExceptionHolder().getClass() };
    __ops[4] = new OperationDescriptor("getPrevSibling", prevSiblingKinds, prevSiblingHolders, prevSiblingExceptionIds, prevSiblingExceptionHolders, false);
    
    // getFirst and getLast take no argument, so their single kind describes the result slot alone.
    int[] firstKinds = { 14 };
    Class[] firstHolders = { new IOutlineEntryHolder().getClass() };
    String[] firstExceptionIds = { "IDL:lotus/domino/NotesException:1.0" };
    Class[] firstExceptionHolders = { new NotesExceptionHolder().getClass() };
    __ops[5] = new OperationDescriptor("getFirst", firstKinds, firstHolders, firstExceptionIds, firstExceptionHolders, false);
    
    int[] lastKinds = { 14 };
    Class[] lastHolders = { new IOutlineEntryHolder().getClass() };
    String[] lastExceptionIds = { "IDL:lotus/domino/NotesException:1.0" };
    Class[] lastExceptionHolders = { new NotesExceptionHolder().getClass() };
    __ops[6] = new OperationDescriptor("getLast", lastKinds, lastHolders, lastExceptionIds, lastExceptionHolders, false);
    
    // The two slots of getLevel are split across arrays: the first is read from longArgs, and the
    // second, the entry, sits in objectArgs.
    int[] levelKinds = { 3, 1073741838 };
    Class[] levelHolders = { null, null };
    String[] levelExceptionIds = { "IDL:lotus/domino/NotesException:1.0" };
    Class[] levelExceptionHolders = { new NotesExceptionHolder().getClass() };
    __ops[7] = new OperationDescriptor("getLevel", levelKinds, levelHolders, levelExceptionIds, levelExceptionHolders, false);
    
    // addEntry, removeEntry, moveEntry and moveEntries list their entry references first and their
    // boolean flags last. The methods place the references in objectArgs and the flags in longArgs
    // in that same order.
    int[] addEntryKinds = { 1073741838, 1073741838, 1073741832 };
    Class[] addEntryHolders = { null, null, null };
    String[] addEntryExceptionIds = { "IDL:lotus/domino/NotesException:1.0" };
    Class[] addEntryExceptionHolders = { new NotesExceptionHolder().getClass() };
    __ops[8] = new OperationDescriptor("addEntry", addEntryKinds, addEntryHolders, addEntryExceptionIds, addEntryExceptionHolders, false);
    
    int[] removeEntryKinds = { 1073741838, 1073741832 };
    Class[] removeEntryHolders = { null, null };
    String[] removeEntryExceptionIds = { "IDL:lotus/domino/NotesException:1.0" };
    Class[] removeEntryExceptionHolders = { new NotesExceptionHolder().getClass() };
    __ops[9] = new OperationDescriptor("removeEntry", removeEntryKinds, removeEntryHolders, removeEntryExceptionIds, removeEntryExceptionHolders, false);
    
    int[] moveEntryKinds = { 1073741838, 1073741838, 1073741832, 1073741832 };
    Class[] moveEntryHolders = { null, null, null, null };
    String[] moveEntryExceptionIds = { "IDL:lotus/domino/NotesException:1.0" };
    Class[] moveEntryExceptionHolders = { new NotesExceptionHolder().getClass() };
    __ops[10] = new OperationDescriptor("moveEntry", moveEntryKinds, moveEntryHolders, moveEntryExceptionIds, moveEntryExceptionHolders, false);
    
    int[] moveEntriesKinds = { 1073741838, 1073741838, 1073741838, 1073741832, 1073741832 };
    Class[] moveEntriesHolders = { null, null, null, null, null };
    String[] moveEntriesExceptionIds = { "IDL:lotus/domino/NotesException:1.0" };
    Class[] moveEntriesExceptionHolders = { new NotesExceptionHolder().getClass() };
    __ops[11] = new OperationDescriptor("moveEntries", moveEntriesKinds, moveEntriesHolders, moveEntriesExceptionIds, moveEntriesExceptionHolders, false);
    
    // save has only a result slot, which save() reads from longArgs after the call.
    int[] saveKinds = { 3 };
    Class[] saveHolders = { null };
    String[] saveExceptionIds = { "IDL:lotus/domino/NotesException:1.0" };
    Class[] saveExceptionHolders = { new NotesExceptionHolder().getClass() };
    __ops[12] = new OperationDescriptor("save", saveKinds, saveHolders, saveExceptionIds, saveExceptionHolders, false);
    
    int[] nameKinds = { 27 };
    Class[] nameHolders = { null };
    String[] nameExceptionIds = { "IDL:lotus/domino/NotesException:1.0" };
    Class[] nameExceptionHolders = { new NotesExceptionHolder().getClass() };
    __ops[13] = new OperationDescriptor("getName", nameKinds, nameHolders, nameExceptionIds, nameExceptionHolders, false);
    
    int[] refCountKinds = { 1073741827 };
    Class[] refCountHolders = { null };
    // Built with the short constructor and no exception ids, unlike every other descriptor in this
    // table.
    __ops[14] = new OperationDescriptor("adjustRefCount", refCountKinds, refCountHolders);
    
    int[] bulkDecKinds = { 1073741843 };
    Class[] bulkDecHolders = { new ArrayOfNameAndObjectHolder().getClass() };
    String[] bulkDecExceptionIds = { "IDL:lotus/domino/NotesException:1.0" };
    Class[] bulkDecExceptionHolders = { new NotesExceptionHolder().getClass() };
    __ops[15] = new OperationDescriptor("bulkDecRefCount", bulkDecKinds, bulkDecHolders, bulkDecExceptionIds, bulkDecExceptionHolders, false);
    
    int[] urlKinds = { 27 };
    Class[] urlHolders = { null };
    String[] urlExceptionIds = { "IDL:lotus/domino/NotesException:1.0" };
    Class[] urlExceptionHolders = { new NotesExceptionHolder().getClass() };
    __ops[16] = new OperationDescriptor("getURL", urlKinds, urlHolders, urlExceptionIds, urlExceptionHolders, false);
    
    __ids = new String[] { "IDL:lotus/domino/corba/IOutline:1.0", "IDL:lotus/domino/corba/IBase:1.0" };
  }
  
  public static OperationDescriptor[] _get_operations()
  {
    return __ops;
  }
  
  /**
   * Slot 1 carries the entry passed in, and slot 0 stays null before the call and is read
   * afterwards. getNext, getPrev, getNextSibling and getPrevSibling use the same layout and differ
   * only in descriptor index, 1 to 4.
   */
  public IOutlineEntry getParent(IOutlineEntry entry)
    throws NotesException
  {
    long[] longArgs = null;
    Object[] objectArgs = new Object[2];
    objectArgs[1] = entry;
    Object failure = _invoke(__ops[0], longArgs, objectArgs);
    if (failure != null)
    {
      if ((failure instanceof NotesExceptionHolder)) {
        throw ((NotesExceptionHolder)failure).value;
      }
      throw new BAD_PARAM();
    }
    // The reference left in slot 0 is narrowed to IOutlineEntry through the helper before it is
    // returned.
    return IOutlineEntryHelper.narrow((org.omg.CORBA.Object)objectArgs[0]);
  }
  
  public IOutlineEntry getNext(IOutlineEntry entry)
    throws NotesException
  {
    long[] longArgs = null;
    Object[] objectArgs = new Object[2];
    objectArgs[1] = entry;
    Object failure = _invoke(__ops[1], longArgs, objectArgs);
    if (failure != null)
    {
      if ((failure instanceof NotesExceptionHolder)) {
        throw ((NotesExceptionHolder)failure).value;
      }
      throw new BAD_PARAM();
    }
    return IOutlineEntryHelper.narrow((org.omg.CORBA.Object)objectArgs[0]);
  }
  
  public IOutlineEntry getPrev(IOutlineEntry entry)
    throws NotesException
  {
    long[] longArgs = null;
    Object[] objectArgs = new Object[2];
    objectArgs[1] = entry;
    Object failure = _invoke(__ops[2], longArgs, objectArgs);
    if (failure != null)
    {
      if ((failure instanceof NotesExceptionHolder)) {
        throw ((NotesExceptionHolder)failure).value;
      }
      throw new BAD_PARAM();
    }
    return IOutlineEntryHelper.narrow((org.omg.CORBA.Object)objectArgs[0]);
  }
  
  public IOutlineEntry getNextSibling(IOutlineEntry entry)
    throws NotesException
  {
    long[] longArgs = null;
    Object[] objectArgs = new Object[2];
    objectArgs[1] = entry;
    Object failure = _invoke(__ops[3], longArgs, objectArgs);
    if (failure != null)
    {
      if ((failure instanceof NotesExceptionHolder)) {
        throw ((NotesExceptionHolder)failure).value;
      }
      throw new BAD_PARAM();
    }
    return IOutlineEntryHelper.narrow((org.omg.CORBA.Object)objectArgs[0]);
  }
  
  public IOutlineEntry getPrevSibling(IOutlineEntry entry)
    throws NotesException
  {
    long[] longArgs = null;
    Object[] objectArgs = new Object[2];
    objectArgs[1] = entry;
    Object failure = _invoke(__ops[4], longArgs, objectArgs);
    if (failure != null)
    {
      if ((failure instanceof NotesExceptionHolder)) {
        throw ((NotesExceptionHolder)failure).value;
      }
      throw new BAD_PARAM();
    }
    return IOutlineEntryHelper.narrow((org.omg.CORBA.Object)objectArgs[0]);
  }
  
  /**
   * No input, so the object array has just the result slot 0, which is read back and narrowed.
   */
  public IOutlineEntry getFirst()
    throws NotesException
  {
    long[] longArgs = null;
    Object[] objectArgs = new Object[1];
    Object failure = _invoke(__ops[5], longArgs, objectArgs);
    if (failure != null)
    {
      if ((failure instanceof NotesExceptionHolder)) {
        throw ((NotesExceptionHolder)failure).value;
      }
      throw new BAD_PARAM();
    }
    return IOutlineEntryHelper.narrow((org.omg.CORBA.Object)objectArgs[0]);
  }
  
  /**
   * Same as getFirst, but under descriptor 6.
   */
  public IOutlineEntry getLast()
    throws NotesException
  {
    long[] longArgs = null;
    Object[] objectArgs = new Object[1];
    Object failure = _invoke(__ops[6], longArgs, objectArgs);
    if (failure != null)
    {
      if ((failure instanceof NotesExceptionHolder)) {
        throw ((NotesExceptionHolder)failure).value;
      }
      throw new BAD_PARAM();
    }
    return IOutlineEntryHelper.narrow((org.omg.CORBA.Object)objectArgs[0]);
  }
  
  /**
   * The entry goes in objectArgs[0], and the level comes back in longArgs[0]. The cast to int
   * keeps the low 32 bits, so 3 stays 3 while 4294967295 would read as -1.
   */
  public int getLevel(IOutlineEntry entry)
    throws NotesException
  {
    long[] longArgs = new long[1];
    Object[] objectArgs = new Object[1];
    objectArgs[0] = entry;
    Object failure = _invoke(__ops[7], longArgs, objectArgs);
    if (failure != null)
    {
      if ((failure instanceof NotesExceptionHolder)) {
        throw ((NotesExceptionHolder)failure).value;
      }
      throw new BAD_PARAM();
    }
    return (int)longArgs[0];
  }
  
  /**
   * option is sent as 1 for true and 0 for false in longArgs[0]. entry and referenceEntry occupy
   * object slots 0 and 1 in that order, matching the kinds in __ops[8].
   */
  public void addEntry(IOutlineEntry entry, IOutlineEntry referenceEntry, boolean option)
    throws NotesException
  {
    long[] longArgs = new long[1];
    Object[] objectArgs = new Object[2];
    objectArgs[0] = entry;
    objectArgs[1] = referenceEntry;
    longArgs[0] = (option ? 1L : 0L);
    Object failure = _invoke(__ops[8], longArgs, objectArgs);
    if (failure != null)
    {
      if ((failure instanceof NotesExceptionHolder)) {
        throw ((NotesExceptionHolder)failure).value;
      }
      throw new BAD_PARAM();
    }
  }
  
  /**
   * Same flag encoding as addEntry, with only one entry reference in objectArgs[0].
   */
  public void removeEntry(IOutlineEntry entry, boolean option)
    throws NotesException
  {
    long[] longArgs = new long[1];
    Object[] objectArgs = new Object[1];
    objectArgs[0] = entry;
    longArgs[0] = (option ? 1L : 0L);
    Object failure = _invoke(__ops[9], longArgs, objectArgs);
    if (failure != null)
    {
      if ((failure instanceof NotesExceptionHolder)) {
        throw ((NotesExceptionHolder)failure).value;
      }
      throw new BAD_PARAM();
    }
  }
  
  /**
   * firstOption lands in longArgs[0] and secondOption in longArgs[1]; swapping those assignments
   * would send each flag in the other's position.
   */
  public void moveEntry(IOutlineEntry entry, IOutlineEntry targetEntry, boolean firstOption, boolean secondOption)
    throws NotesException
  {
    long[] longArgs = new long[2];
    Object[] objectArgs = new Object[2];
    objectArgs[0] = entry;
    objectArgs[1] = targetEntry;
    longArgs[0] = (firstOption ? 1L : 0L);
    longArgs[1] = (secondOption ? 1L : 0L);
    Object failure = _invoke(__ops[10], longArgs, objectArgs);
    if (failure != null)
    {
      if ((failure instanceof NotesExceptionHolder)) {
        throw ((NotesExceptionHolder)failure).value;
      }
      throw new BAD_PARAM();
    }
  }
  
  /**
   * Three references go in objectArgs slots 0 to 2 and two flags in longArgs slots 0 and 1. For
   * example, (a, b, t, true, false) sends objects {a, b, t} and longs {1, 0}.
   */
  public void moveEntries(IOutlineEntry firstEntry, IOutlineEntry lastEntry, IOutlineEntry targetEntry, boolean firstOption, boolean secondOption)
    throws NotesException
  {
    long[] longArgs = new long[2];
    Object[] objectArgs = new Object[3];
    objectArgs[0] = firstEntry;
    objectArgs[1] = lastEntry;
    objectArgs[2] = targetEntry;
    longArgs[0] = (firstOption ? 1L : 0L);
    longArgs[1] = (secondOption ? 1L : 0L);
    Object failure = _invoke(__ops[11], longArgs, objectArgs);
    if (failure != null)
    {
      if ((failure instanceof NotesExceptionHolder)) {
        throw ((NotesExceptionHolder)failure).value;
      }
      throw new BAD_PARAM();
    }
  }
  
  /**
   * There are no object arguments, so null is passed for objectArgs; the int result is read from
   * longArgs[0] after the call.
   */
  public int save()
    throws NotesException
  {
    long[] longArgs = new long[1];
    Object failure = _invoke(__ops[12], longArgs, null);
    if (failure != null)
    {
      if ((failure instanceof NotesExceptionHolder)) {
        throw ((NotesExceptionHolder)failure).value;
      }
      throw new BAD_PARAM();
    }
    return (int)longArgs[0];
  }
  
  /**
   * Preloads a StringHolder in slot 0 and uses descriptor 13; failure handling matches the other
   * methods.
   */
  public String getName()
    throws NotesException
  {
    long[] longArgs = null;
    Object[] objectArgs = new Object[1];
    objectArgs[0] = new StringHolder();
    Object failure = _invoke(__ops[13], longArgs, objectArgs);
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
   * For example, count Integer.MIN_VALUE is sent as 2147483648. Failures always become BAD_PARAM
   * because __ops[14] declares no exceptions.
   */
  public void adjustRefCount(int count)
  {
    long[] longArgs = new long[1];
    Object[] objectArgs = null;
    // passed on as an unsigned 32-bit value
    longArgs[0] = (count & 0xFFFFFFFFL);
    if (_invoke(__ops[14], longArgs, objectArgs) != null) {
      throw new BAD_PARAM();
    }
  }
  
  /**
   * The entries travel together in one ArrayOfNameAndObjectHolder under descriptor 15.
   */
  public void bulkDecRefCount(NameAndObject[] objects)
    throws NotesException
  {
    long[] longArgs = null;
    Object[] objectArgs = new Object[1];
    objectArgs[0] = new ArrayOfNameAndObjectHolder(objects);
    Object failure = _invoke(__ops[15], longArgs, objectArgs);
    if (failure != null)
    {
      if ((failure instanceof NotesExceptionHolder)) {
        throw ((NotesExceptionHolder)failure).value;
      }
      throw new BAD_PARAM();
    }
  }
  
  /**
   * Takes no input and presets a StringHolder in slot 0 before the call.
   */
  public String getURL()
    throws NotesException
  {
    long[] longArgs = null;
    Object[] objectArgs = new Object[1];
    objectArgs[0] = new StringHolder();
    Object failure = _invoke(__ops[16], longArgs, objectArgs);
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
   * Returns the shared static array, not a copy, so writes into it affect every stub of this
   * class.
   */
  public String[] _ids()
  {
    return __ids;
  }
}
