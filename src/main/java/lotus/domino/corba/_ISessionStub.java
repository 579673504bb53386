/*
 * Client-side proxy for a remote session object: each method turns a Java call into one remote
 * operation and turns the reply back into a Java value or exception. Object arguments go into an
 * Object array and int or boolean arguments into a separate long array, in declaration order. For
 * methods with a result, slot 0 is reserved for it. The method then calls _invoke with its fixed
 * entry from the static __ops table. Most methods treat a non-null return as failure, rethrowing a
 * NotesException or raising BAD_PARAM; otherwise the result is read from slot 0, either as a
 * holder's value or as a narrowed object reference.
 */
package lotus.domino.corba;

import com.ibm.CORBA.portable.ObjectImpl;
import com.ibm.CORBA.portable.OperationDescriptor;

import lotus.domino.UserObjectBase;
import lotus.domino.UserObjectBaseHelper;
import lotus.domino.UserObjectBaseHolder;

/**
 * Holds no instance fields of its own; all per-call state lives in the local args and scalars
 * arrays, so the only shared state is the two static tables, __ops and __ids.
 */
public class _ISessionStub extends ObjectImpl implements lotus.domino.corba.ISession
{

  /**
   * Creates the stub without attaching a delegate, unlike the other constructor.
   */
  public _ISessionStub() {
    super();
  }

  /**
   * Attaches the given delegate immediately, so the stub can be used for calls as soon as it is
   * constructed.
   */
  public _ISessionStub(org.omg.CORBA.portable.Delegate delegate) {
    super();
    _set_delegate(delegate);
  }


  // Descriptors of the remote operations, indexed as used by the methods below
  public static final OperationDescriptor __ops[] = new OperationDescriptor[26];


/**
 * Fills __ops once at class initialisation. Each method below hard-codes its index into this
 * table, so reordering or inserting entries would send calls to the wrong operation. Each entry
 * gives the operation name, a code per parameter position, a holder class for each position whose
 * value travels in a holder (null otherwise), and the repository IDs of the exceptions it can
 * raise, paired with their holder classes. new X().getClass() builds a throwaway holder only to
 * obtain its Class.
 */
static
{
  // close takes no parameters and returns nothing, so both per-position arrays are null rather
  // than empty.
  __ops[0] = new OperationDescriptor(
    "close",
    null,
    null,
    new String[]{"IDL:lotus/domino/NotesException:1.0", },
    new Class[]{new lotus.domino.NotesExceptionHolder().getClass(), },
    false);
  // Two positions: the returned reference and the name. Position 0 has no holder class because
  // resolve receives an object reference there and narrows it, rather than reading a holder's
  // value.
  __ops[1] = new OperationDescriptor(
    "resolve",
    new int[] { 14, 1073741851, },
    new Class[] { new lotus.domino.corba.IBaseHolder().getClass(), null, },
    new String[] { "IDL:lotus/domino/NotesException:1.0", },
    new Class[] { new lotus.domino.NotesExceptionHolder().getClass(), },
    false);
  // Here position 0 has a holder class, matching createDateTime, which pre-fills slot 0 with a
  // DateTimeHolder and reads its value afterwards.
  __ops[2] = new OperationDescriptor(
    "createDateTime",
    new int[] { 15, 1073741851, },
    new Class[] { new lotus.domino.corba.DateTimeHolder().getClass(), null, },
    new String[] { "IDL:lotus/domino/NotesException:1.0", },
    new Class[] { new lotus.domino.NotesExceptionHolder().getClass(), },
    false);
  // Both positions carry holders: the output object reference and the input DateTime, which the
  // method wraps in a holder at slot 1.
  __ops[3] = new OperationDescriptor(
    "createDateTimeObject",
    new int[] { 14, 1073741839, },
    new Class[] { new lotus.domino.corba.IDateTimeHolder().getClass(), new lotus.domino.corba.DateTimeHolder().getClass(), },
    new String[] { "IDL:lotus/domino/NotesException:1.0", },
    new Class[] { new lotus.domino.NotesExceptionHolder().getClass(), },
    false);
  __ops[4] = new OperationDescriptor(
    "createLog",
    new int[] { 14, 1073741851, },
    new Class[] { new lotus.domino.corba.ILogHolder().getClass(), null, },
    new String[] { "IDL:lotus/domino/NotesException:1.0", },
    new Class[] { new lotus.domino.NotesExceptionHolder().getClass(), },
    false);
  __ops[5] = new OperationDescriptor(
    "createName",
    new int[] { 15, 1073741851, 1073741851, },
    new Class[] { new lotus.domino.corba.NameDataHolder().getClass(), null, null, },
    new String[] { "IDL:lotus/domino/NotesException:1.0", },
    new Class[] { new lotus.domino.NotesExceptionHolder().getClass(), },
    false);
  __ops[6] = new OperationDescriptor(
    "createNewsletter",
    new int[] { 14, 1073741838, },
    new Class[] { new lotus.domino.corba.INewsletterHolder().getClass(), null, },
    new String[] { "IDL:lotus/domino/NotesException:1.0", },
    new Class[] { new lotus.domino.NotesExceptionHolder().getClass(), },
    false);
  // A single position: the result holder. The operation takes no inputs.
  __ops[7] = new OperationDescriptor(
    "createRichTextStyle",
    new int[] { 15, },
    new Class[] { new lotus.domino.corba.RichTextStyleDataHolder().getClass(), },
    new String[] { "IDL:lotus/domino/NotesException:1.0", },
    new Class[] { new lotus.domino.NotesExceptionHolder().getClass(), },
    false);
  __ops[8] = new OperationDescriptor(
    "createRichTextParagraphStyle",
    new int[] { 15, },
    new Class[] { new lotus.domino.corba.RichTextParagraphStyleDataHolder().getClass(), },
    new String[] { "IDL:lotus/domino/NotesException:1.0", },
    new Class[] { new lotus.domino.NotesExceptionHolder().getClass(), },
    false);
  __ops[9] = new OperationDescriptor(
    "evaluate",
    new int[] { 16, 1073741851, 1073741838, },
    new Class[] { new lotus.domino.corba.ItemValueHolder().getClass(), null, null, },
    new String[] { "IDL:lotus/domino/NotesException:1.0", },
    new Class[] { new lotus.domino.NotesExceptionHolder().getClass(), },
    false);
  // Five positions in parameter order: result, window, duration, names, firstFit. Holder classes
  // sit at positions 0, 1 and 3. Positions 2 and 4 are null because those values travel in the
  // scalars array, not in args.
  __ops[10] = new OperationDescriptor(
    "freeTimeSearch",
    new int[] { 19, 1073741839, 1073741827, 1073741843, 1073741832, },
    new Class[] { new lotus.domino.corba.ArrayOfDateRangeHolder().getClass(), new lotus.domino.corba.DateRangeHolder().getClass(), null, new lotus.domino.corba.ArrayOfWStringHolder().getClass(), null, },
    new String[] { "IDL:lotus/domino/NotesException:1.0", },
    new Class[] { new lotus.domino.NotesExceptionHolder().getClass(), },
    false);
  __ops[11] = new OperationDescriptor(
    "getAddressBooks",
    new int[] { 19, },
    new Class[] { new lotus.domino.corba.ArrayOfDatabaseHolder().getClass(), },
    new String[] { "IDL:lotus/domino/NotesException:1.0", },
    new Class[] { new lotus.domino.NotesExceptionHolder().getClass(), },
    false);
  __ops[12] = new OperationDescriptor(
    "getData",
    new int[] { 15, },
    new Class[] { new lotus.domino.corba.SessionDataHolder().getClass(), },
    new String[] { "IDL:lotus/domino/NotesException:1.0", },
    new Class[] { new lotus.domino.NotesExceptionHolder().getClass(), },
    false);
  __ops[13] = new OperationDescriptor(
    "getDatabase",
    new int[] { 15, 1073741851, 1073741851, 1073741832, },
    new Class[] { new lotus.domino.corba.DbCacheHolder().getClass(), null, null, null, },
    new String[] { "IDL:lotus/domino/NotesException:1.0", },
    new Class[] { new lotus.domino.NotesExceptionHolder().getClass(), },
    false);
  __ops[14] = new OperationDescriptor(
    "getDbDirectory",
    new int[] { 14, 1073741851, },
    new Class[] { new lotus.domino.corba.IDbDirectoryHolder().getClass(), null, },
    new String[] { "IDL:lotus/domino/NotesException:1.0", },
    new Class[] { new lotus.domino.NotesExceptionHolder().getClass(), },
    false);
  // All three classes are null. Position 0 is the string result, position 1 the variable name, and
  // position 2 the boolean flag sent as a scalar.
  __ops[15] = new OperationDescriptor(
    "getEnvironmentString",
    new int[] { 27, 1073741851, 1073741832, },
    new Class[] { null, null, null, },
    new String[] { "IDL:lotus/domino/NotesException:1.0", },
    new Class[] { new lotus.domino.NotesExceptionHolder().getClass(), },
    false);
  __ops[16] = new OperationDescriptor(
    "getEnvironmentValue",
    new int[] { 16, 1073741851, 1073741832, },
    new Class[] { new lotus.domino.corba.ItemValueHolder().getClass(), null, null, },
    new String[] { "IDL:lotus/domino/NotesException:1.0", },
    new Class[] { new lotus.domino.NotesExceptionHolder().getClass(), },
    false);
  __ops[17] = new OperationDescriptor(
    "getURLDatabase",
    new int[] { 15, },
    new Class[] { new lotus.domino.corba.DbCacheHolder().getClass(), },
    new String[] { "IDL:lotus/domino/NotesException:1.0", },
    new Class[] { new lotus.domino.NotesExceptionHolder().getClass(), },
    false);
  __ops[18] = new OperationDescriptor(
    "getUserNameList",
    new int[] { 19, },
    new Class[] { new lotus.domino.corba.ArrayOfNameDataHolder().getClass(), },
    new String[] { "IDL:lotus/domino/NotesException:1.0", },
    new Class[] { new lotus.domino.NotesExceptionHolder().getClass(), },
    false);
  // No result position here. Position 0 is the variable name, position 1 the value holder and
  // position 2 the flag, matching setEnvironmentVar, which starts filling args at slot 0.
  __ops[19] = new OperationDescriptor(
    "setEnvironmentVar",
    new int[] { 1073741851, 1073741840, 1073741832, },
    new Class[] { null, new lotus.domino.corba.ItemValueHolder().getClass(), null, },
    new String[] { "IDL:lotus/domino/NotesException:1.0", },
    new Class[] { new lotus.domino.NotesExceptionHolder().getClass(), },
    false);
  __ops[20] = new OperationDescriptor(
    "getRangeText",
    new int[] { 27, 1073741839, },
    new Class[] { null, new lotus.domino.corba.DateRangeHolder().getClass(), },
    new String[] { "IDL:lotus/domino/NotesException:1.0", },
    new Class[] { new lotus.domino.NotesExceptionHolder().getClass(), },
    false);
  // The holder class at position 1 matches the DateRangeHolder that setRangeText passes straight
  // from its caller.
  __ops[21] = new OperationDescriptor(
    "setRangeText",
    new int[] { 1073741851, -1073741809, },
    new Class[] { null, new lotus.domino.corba.DateRangeHolder().getClass(), },
    new String[] { "IDL:lotus/domino/NotesException:1.0", },
    new Class[] { new lotus.domino.NotesExceptionHolder().getClass(), },
    false);
  __ops[22] = new OperationDescriptor(
    "loadUserObject",
    new int[] { 14, 1073741851, },
    new Class[] { new UserObjectBaseHolder().getClass(), null, },
    new String[] { "IDL:lotus/domino/NotesException:1.0", },
    new Class[] { new lotus.domino.NotesExceptionHolder().getClass(), },
    false);
  // Built with the three-argument constructor, so it declares no exception IDs or holder classes.
  // This matches adjustRefCount, which has no throws clause and no NotesException branch.
  __ops[23] = new OperationDescriptor(
    "adjustRefCount",
    new int[] { 1073741827, },
    new Class[] { null, });
  // One position, an array holder. No result slot precedes it.
  __ops[24] = new OperationDescriptor(
    "bulkDecRefCount",
    new int[] { 1073741843, },
    new Class[] { new lotus.domino.corba.ArrayOfNameAndObjectHolder().getClass(), },
    new String[] { "IDL:lotus/domino/NotesException:1.0", },
    new Class[] { new lotus.domino.NotesExceptionHolder().getClass(), },
    false);
  __ops[25] = new OperationDescriptor(
    "getURL",
    new int[] { 27, },
    new Class[] { null, },
    new String[] { "IDL:lotus/domino/NotesException:1.0", },
    new Class[] { new lotus.domino.NotesExceptionHolder().getClass(), },
    false);
}

  /**
   * Returns the same static array, not a copy, so a change to an element is seen by every stub.
   */
  public static OperationDescriptor[] _get_operations()
  {
    return __ops;
  }

  /**
   * No arguments are packed at all. Success is still signalled only by a null return from _invoke.
   */
  public void close() 
    throws lotus.domino.NotesException
  {
    // Null for both arrays matches descriptor 0, which declares no parameter positions.
    Object $result = _invoke(__ops[0],null,null);
    // A non-null return means failure. A NotesExceptionHolder carries the server's exception,
    // which is rethrown unchanged; any other object raises BAD_PARAM. Every method in this class
    // repeats this check.
    if($result != null) {
        if($result instanceof lotus.domino.NotesExceptionHolder) {
            throw ((lotus.domino.NotesExceptionHolder)$result).value;
        } else {
            throw new org.omg.CORBA.BAD_PARAM();
        }
    }
    {
      return;
    }
  }


  /**
   * Returns a reference narrowed to IBase. The name goes in slot 1; slot 0 is left null for the
   * result.
   */
  public lotus.domino.corba.IBase resolve( java.lang.String name ) 
    throws lotus.domino.NotesException
  {
    // The size covers the result slot plus one input. With scalars null, no int or boolean
    // arguments are sent.
    Object[] args = new Object[2];
    long[] scalars = null;
    args[1] = name;
    Object $result = _invoke(__ops[1],scalars,args);
    if($result != null) {
        if($result instanceof lotus.domino.NotesExceptionHolder) {
            throw ((lotus.domino.NotesExceptionHolder)$result).value;
        } else {
            throw new org.omg.CORBA.BAD_PARAM();
        }
    }
    {
      // Reads slot 0 as a CORBA object reference and narrows it, so the call relies on the
      // invocation storing the reference there. If slot 0 were still null, narrow would receive
      // null.
      return lotus.domino.corba.IBaseHelper.narrow((org.omg.CORBA.Object)args[0]);
    }
  }


  /**
   * Returns a DateTime value, not a remote object, by unwrapping a holder the method allocates
   * itself.
   */
  public lotus.domino.corba.DateTime createDateTime( java.lang.String value ) 
    throws lotus.domino.NotesException
  {
    Object[] args = new Object[2];
    long[] scalars = null;
    // The empty holder must be in slot 0 before the call, because the result is read from its
    // value field afterwards.
    args[0] = new lotus.domino.corba.DateTimeHolder();
    args[1] = value;
    Object $result = _invoke(__ops[2],scalars,args);
    if($result != null) {
        if($result instanceof lotus.domino.NotesExceptionHolder) {
            throw ((lotus.domino.NotesExceptionHolder)$result).value;
        } else {
            throw new org.omg.CORBA.BAD_PARAM();
        }
    }
    {
      return ((lotus.domino.corba.DateTimeHolder)args[0]).value;
    }
  }


  /**
   * Wraps the caller's DateTime value into a remote IDateTime object and returns a narrowed
   * reference to it.
   */
  public lotus.domino.corba.IDateTime createDateTimeObject( lotus.domino.corba.DateTime value ) 
    throws lotus.domino.NotesException
  {
    Object[] args = new Object[2];
    long[] scalars = null;
    // Value-type inputs travel wrapped in a holder, unlike string or object-reference inputs,
    // which go into args directly.
    args[1] = new lotus.domino.corba.DateTimeHolder(value);
    Object $result = _invoke(__ops[3],scalars,args);
    if($result != null) {
        if($result instanceof lotus.domino.NotesExceptionHolder) {
            throw ((lotus.domino.NotesExceptionHolder)$result).value;
        } else {
            throw new org.omg.CORBA.BAD_PARAM();
        }
    }
    {
      return lotus.domino.corba.IDateTimeHelper.narrow((org.omg.CORBA.Object)args[0]);
    }
  }


  public lotus.domino.corba.ILog createLog( java.lang.String programName ) 
    throws lotus.domino.NotesException
  {
    Object[] args = new Object[2];
    long[] scalars = null;
    args[1] = programName;
    Object $result = _invoke(__ops[4],scalars,args);
    if($result != null) {
        if($result instanceof lotus.domino.NotesExceptionHolder) {
            throw ((lotus.domino.NotesExceptionHolder)$result).value;
        } else {
            throw new org.omg.CORBA.BAD_PARAM();
        }
    }
    {
      return lotus.domino.corba.ILogHelper.narrow((org.omg.CORBA.Object)args[0]);
    }
  }


  /**
   * Takes two strings and returns a NameData value via a pre-allocated holder in slot 0. Slots 1
   * and 2 follow parameter order.
   */
  public lotus.domino.corba.NameData createName( java.lang.String canonicalName, java.lang.String defaultOrgName ) 
    throws lotus.domino.NotesException
  {
    Object[] args = new Object[3];
    long[] scalars = null;
    args[0] = new lotus.domino.corba.NameDataHolder();
    args[1] = canonicalName;
    args[2] = defaultOrgName;
    Object $result = _invoke(__ops[5],scalars,args);
    if($result != null) {
        if($result instanceof lotus.domino.NotesExceptionHolder) {
            throw ((lotus.domino.NotesExceptionHolder)$result).value;
        } else {
            throw new org.omg.CORBA.BAD_PARAM();
        }
    }
    {
      return ((lotus.domino.corba.NameDataHolder)args[0]).value;
    }
  }


  /**
   * The document collection is an object reference, so it goes into slot 1 as is, with no holder.
   */
  public lotus.domino.corba.INewsletter createNewsletter( lotus.domino.corba.IDocumentCollection srcColl ) 
    throws lotus.domino.NotesException
  {
    Object[] args = new Object[2];
    long[] scalars = null;
    args[1] = srcColl;
    Object $result = _invoke(__ops[6],scalars,args);
    if($result != null) {
        if($result instanceof lotus.domino.NotesExceptionHolder) {
            throw ((lotus.domino.NotesExceptionHolder)$result).value;
        } else {
            throw new org.omg.CORBA.BAD_PARAM();
        }
    }
    {
      return lotus.domino.corba.INewsletterHelper.narrow((org.omg.CORBA.Object)args[0]);
    }
  }


  /**
   * Takes no inputs. The args array has exactly one slot, used for the result holder.
   */
  public lotus.domino.corba.RichTextStyleData createRichTextStyle() 
    throws lotus.domino.NotesException
  {
    Object[] args = new Object[1];
    long[] scalars = null;
    args[0] = new lotus.domino.corba.RichTextStyleDataHolder();
    Object $result = _invoke(__ops[7],scalars,args);
    if($result != null) {
        if($result instanceof lotus.domino.NotesExceptionHolder) {
            throw ((lotus.domino.NotesExceptionHolder)$result).value;
        } else {
            throw new org.omg.CORBA.BAD_PARAM();
        }
    }
    {
      return ((lotus.domino.corba.RichTextStyleDataHolder)args[0]).value;
    }
  }


  public lotus.domino.corba.RichTextParagraphStyleData createRichTextParagraphStyle() 
    throws lotus.domino.NotesException
  {
    Object[] args = new Object[1];
    long[] scalars = null;
    args[0] = new lotus.domino.corba.RichTextParagraphStyleDataHolder();
    Object $result = _invoke(__ops[8],scalars,args);
    if($result != null) {
        if($result instanceof lotus.domino.NotesExceptionHolder) {
            throw ((lotus.domino.NotesExceptionHolder)$result).value;
        } else {
            throw new org.omg.CORBA.BAD_PARAM();
        }
    }
    {
      return ((lotus.domino.corba.RichTextParagraphStyleDataHolder)args[0]).value;
    }
  }


  /**
   * The result holder goes in slot 0, then formula and doc in parameter order. doc is passed as
   * the reference given, with no holder and no null check here.
   */
  public lotus.domino.corba.ItemValue evaluate( java.lang.String formula, lotus.domino.corba.IDocument doc ) 
    throws lotus.domino.NotesException
  {
    Object[] args = new Object[3];
    long[] scalars = null;
    args[0] = new lotus.domino.corba.ItemValueHolder();
    args[1] = formula;
    args[2] = doc;
    Object $result = _invoke(__ops[9],scalars,args);
    if($result != null) {
        if($result instanceof lotus.domino.NotesExceptionHolder) {
            throw ((lotus.domino.NotesExceptionHolder)$result).value;
        } else {
            throw new org.omg.CORBA.BAD_PARAM();
        }
    }
    {
      return ((lotus.domino.corba.ItemValueHolder)args[0]).value;
    }
  }


  /**
   * Packs three object slots and two scalars. ints and booleans never enter args; they are
   * appended to scalars in the order they appear in the parameter list.
   */
  public lotus.domino.corba.DateRange[] freeTimeSearch( lotus.domino.corba.DateRange window, int duration, java.lang.String[] names, boolean firstFit ) 
    throws lotus.domino.NotesException
  {
    // Three object slots: the result holder, the window holder and the names holder. The two
    // primitive parameters are not counted here.
    Object[] args = new Object[3];
    long[] scalars = new long[2];
    args[0] = new lotus.domino.corba.ArrayOfDateRangeHolder();
    args[1] = new lotus.domino.corba.DateRangeHolder(window);
    // Masks the int into the low 32 bits of a long, so a negative duration is sent as its unsigned
    // value. For example, -1 becomes 4294967295 and 30 stays 30.
    scalars[0] = duration & 0xFFFFFFFFL;
    args[2] = new lotus.domino.corba.ArrayOfWStringHolder(names);
    // Booleans are sent as 1 for true and 0 for false in the scalars array.
    scalars[1] = firstFit ? 1 : 0;
    Object $result = _invoke(__ops[10],scalars,args);
    if($result != null) {
        if($result instanceof lotus.domino.NotesExceptionHolder) {
            throw ((lotus.domino.NotesExceptionHolder)$result).value;
        } else {
            throw new org.omg.CORBA.BAD_PARAM();
        }
    }
    {
      return ((lotus.domino.corba.ArrayOfDateRangeHolder)args[0]).value;
    }
  }


  /**
   * Returns an array of database references, unwrapped from the holder placed in slot 0.
   */
  public lotus.domino.corba.IDatabase[] getAddressBooks() 
    throws lotus.domino.NotesException
  {
    Object[] args = new Object[1];
    long[] scalars = null;
    args[0] = new lotus.domino.corba.ArrayOfDatabaseHolder();
    Object $result = _invoke(__ops[11],scalars,args);
    if($result != null) {
        if($result instanceof lotus.domino.NotesExceptionHolder) {
            throw ((lotus.domino.NotesExceptionHolder)$result).value;
        } else {
            throw new org.omg.CORBA.BAD_PARAM();
        }
    }
    {
      return ((lotus.domino.corba.ArrayOfDatabaseHolder)args[0]).value;
    }
  }


  /**
   * Takes no inputs. The single slot holds the SessionData result holder.
   */
  public lotus.domino.corba.SessionData getData() 
    throws lotus.domino.NotesException
  {
    Object[] args = new Object[1];
    long[] scalars = null;
    args[0] = new lotus.domino.corba.SessionDataHolder();
    Object $result = _invoke(__ops[12],scalars,args);
    if($result != null) {
        if($result instanceof lotus.domino.NotesExceptionHolder) {
            throw ((lotus.domino.NotesExceptionHolder)$result).value;
        } else {
            throw new org.omg.CORBA.BAD_PARAM();
        }
    }
    {
      return ((lotus.domino.corba.SessionDataHolder)args[0]).value;
    }
  }


  /**
   * Two strings go into args and one boolean into scalars. The result holder takes slot 0, so
   * dbFile lands in slot 2.
   */
  public lotus.domino.corba.DbCache getDatabase( java.lang.String serverName, java.lang.String dbFile, boolean createOnFail ) 
    throws lotus.domino.NotesException
  {
    Object[] args = new Object[3];
    long[] scalars = new long[1];
    args[0] = new lotus.domino.corba.DbCacheHolder();
    args[1] = serverName;
    args[2] = dbFile;
    // createOnFail becomes scalars[0], 1 or 0. It is the only scalar for this operation.
    scalars[0] = createOnFail ? 1 : 0;
    Object $result = _invoke(__ops[13],scalars,args);
    if($result != null) {
        if($result instanceof lotus.domino.NotesExceptionHolder) {
            throw ((lotus.domino.NotesExceptionHolder)$result).value;
        } else {
            throw new org.omg.CORBA.BAD_PARAM();
        }
    }
    {
      return ((lotus.domino.corba.DbCacheHolder)args[0]).value;
    }
  }


  /**
   * Same pattern as resolve: slot 0 stays null and is narrowed to IDbDirectory after the call.
   */
  public lotus.domino.corba.IDbDirectory getDbDirectory( java.lang.String serverName ) 
    throws lotus.domino.NotesException
  {
    Object[] args = new Object[2];
    long[] scalars = null;
    args[1] = serverName;
    Object $result = _invoke(__ops[14],scalars,args);
    if($result != null) {
        if($result instanceof lotus.domino.NotesExceptionHolder) {
            throw ((lotus.domino.NotesExceptionHolder)$result).value;
        } else {
            throw new org.omg.CORBA.BAD_PARAM();
        }
    }
    {
      return lotus.domino.corba.IDbDirectoryHelper.narrow((org.omg.CORBA.Object)args[0]);
    }
  }


  /**
   * The parameter named System hides java.lang.System inside this method body.
   */
  public java.lang.String getEnvironmentString( java.lang.String varname, boolean System ) 
    throws lotus.domino.NotesException
  {
    Object[] args = new Object[2];
    long[] scalars = new long[1];
    args[0] = new org.omg.CORBA.StringHolder();
    args[1] = varname;
    // The boolean flag becomes the only scalar: 1 when set, 0 otherwise.
    scalars[0] = System ? 1 : 0;
    Object $result = _invoke(__ops[15],scalars,args);
    if($result != null) {
        if($result instanceof lotus.domino.NotesExceptionHolder) {
            throw ((lotus.domino.NotesExceptionHolder)$result).value;
        } else {
            throw new org.omg.CORBA.BAD_PARAM();
        }
    }
    {
      return (java.lang.String)args[0];
    }
  }


  /**
   * Same packing as getEnvironmentString, but the result is an ItemValue unwrapped from a holder.
   */
  public lotus.domino.corba.ItemValue getEnvironmentValue( java.lang.String varname, boolean system ) 
    throws lotus.domino.NotesException
  {
    Object[] args = new Object[2];
    long[] scalars = new long[1];
    args[0] = new lotus.domino.corba.ItemValueHolder();
    args[1] = varname;
    scalars[0] = system ? 1 : 0;
    Object $result = _invoke(__ops[16],scalars,args);
    if($result != null) {
        if($result instanceof lotus.domino.NotesExceptionHolder) {
            throw ((lotus.domino.NotesExceptionHolder)$result).value;
        } else {
            throw new org.omg.CORBA.BAD_PARAM();
        }
    }
    {
      return ((lotus.domino.corba.ItemValueHolder)args[0]).value;
    }
  }


  /**
   * Takes no inputs. The result is a DbCache value taken from the holder in slot 0.
   */
  public lotus.domino.corba.DbCache getURLDatabase() 
    throws lotus.domino.NotesException
  {
    Object[] args = new Object[1];
    long[] scalars = null;
    args[0] = new lotus.domino.corba.DbCacheHolder();
    Object $result = _invoke(__ops[17],scalars,args);
    if($result != null) {
        if($result instanceof lotus.domino.NotesExceptionHolder) {
            throw ((lotus.domino.NotesExceptionHolder)$result).value;
        } else {
            throw new org.omg.CORBA.BAD_PARAM();
        }
    }
    {
      return ((lotus.domino.corba.DbCacheHolder)args[0]).value;
    }
  }


  /**
   * Returns the NameData array stored in the holder placed in slot 0.
   */
  public lotus.domino.corba.NameData[] getUserNameList() 
    throws lotus.domino.NotesException
  {
    Object[] args = new Object[1];
    long[] scalars = null;
    args[0] = new lotus.domino.corba.ArrayOfNameDataHolder();
    Object $result = _invoke(__ops[18],scalars,args);
    if($result != null) {
        if($result instanceof lotus.domino.NotesExceptionHolder) {
            throw ((lotus.domino.NotesExceptionHolder)$result).value;
        } else {
            throw new org.omg.CORBA.BAD_PARAM();
        }
    }
    {
      return ((lotus.domino.corba.ArrayOfNameDataHolder)args[0]).value;
    }
  }


  /**
   * Has no result slot, so the variable name occupies slot 0 and the wrapped value slot 1. The
   * flag goes to scalars.
   */
  public void setEnvironmentVar( java.lang.String varname, lotus.domino.corba.ItemValue value, boolean system ) 
    throws lotus.domino.NotesException
  {
    Object[] args = new Object[2];
    long[] scalars = new long[1];
    // Slot 0 is an input here, not a result. Code that assumes slot 0 is always the result does
    // not apply to this method.
    args[0] = varname;
    args[1] = new lotus.domino.corba.ItemValueHolder(value);
    scalars[0] = system ? 1 : 0;
    Object $result = _invoke(__ops[19],scalars,args);
    if($result != null) {
        if($result instanceof lotus.domino.NotesExceptionHolder) {
            throw ((lotus.domino.NotesExceptionHolder)$result).value;
        } else {
            throw new org.omg.CORBA.BAD_PARAM();
        }
    }
    {
      return;
    }
  }


  /**
   * Sends one DateRange wrapped in a holder and expects the string result in slot 0.
   */
  public java.lang.String getRangeText( lotus.domino.corba.DateRange range ) 
    throws lotus.domino.NotesException
  {
    Object[] args = new Object[2];
    long[] scalars = null;
    args[0] = new org.omg.CORBA.StringHolder();
    args[1] = new lotus.domino.corba.DateRangeHolder(range);
    Object $result = _invoke(__ops[20],scalars,args);
    if($result != null) {
        if($result instanceof lotus.domino.NotesExceptionHolder) {
            throw ((lotus.domino.NotesExceptionHolder)$result).value;
        } else {
            throw new org.omg.CORBA.BAD_PARAM();
        }
    }
    {
      return (java.lang.String)args[0];
    }
  }


  /**
   * Passes the caller's own holder rather than wrapping a new one, so whatever is stored into it
   * during the call is visible to the caller through the same reference.
   */
  public void setRangeText( java.lang.String text, lotus.domino.corba.DateRangeHolder dr ) 
    throws lotus.domino.NotesException
  {
    Object[] args = new Object[2];
    long[] scalars = null;
    args[0] = text;
    args[1] = dr;
    Object $result = _invoke(__ops[21],scalars,args);
    if($result != null) {
        if($result instanceof lotus.domino.NotesExceptionHolder) {
            throw ((lotus.domino.NotesExceptionHolder)$result).value;
        } else {
            throw new org.omg.CORBA.BAD_PARAM();
        }
    }
    {
      return;
    }
  }


  /**
   * Returns a UserObjectBase found by name, narrowed from the reference left in slot 0, the same
   * pattern as resolve.
   */
  public UserObjectBase loadUserObject( java.lang.String name ) 
    throws lotus.domino.NotesException
  {
    Object[] args = new Object[2];
    long[] scalars = null;
    args[1] = name;
    Object $result = _invoke(__ops[22],scalars,args);
    if($result != null) {
        if($result instanceof lotus.domino.NotesExceptionHolder) {
            throw ((lotus.domino.NotesExceptionHolder)$result).value;
        } else {
            throw new org.omg.CORBA.BAD_PARAM();
        }
    }
    {
      return UserObjectBaseHelper.narrow((org.omg.CORBA.Object)args[0]);
    }
  }


  /**
   * Sends one int and nothing else. args is null because there are no object parameters or result.
   */
  public void adjustRefCount( int dir ) 
  {
    Object[] args = null;
    long[] scalars = new long[1];
    // The int is masked to an unsigned 32-bit long. A dir of -1 becomes 4294967295, and 1 stays 1.
    scalars[0] = dir & 0xFFFFFFFFL;
    Object $result = _invoke(__ops[23],scalars,args);
    if($result != null) {
        // This operation declares no exceptions, so any non-null return, including a
        // NotesExceptionHolder, is reported as BAD_PARAM.
        throw new org.omg.CORBA.BAD_PARAM();
    }
    {
      return;
    }
  }


  /**
   * Sends the whole array in one holder at slot 0. There is no result slot, and nothing is
   * returned on success.
   */
  public void bulkDecRefCount( lotus.domino.corba.NameAndObject[] cntInfo ) 
    throws lotus.domino.NotesException
  {
    Object[] args = new Object[1];
    long[] scalars = null;
    args[0] = new lotus.domino.corba.ArrayOfNameAndObjectHolder(cntInfo);
    Object $result = _invoke(__ops[24],scalars,args);
    if($result != null) {
        if($result instanceof lotus.domino.NotesExceptionHolder) {
            throw ((lotus.domino.NotesExceptionHolder)$result).value;
        } else {
            throw new org.omg.CORBA.BAD_PARAM();
        }
    }
    {
      return;
    }
  }


  /**
   * Takes no inputs. The string result is expected in slot 0.
   */
  public String getURL() 
    throws lotus.domino.NotesException
  {
    Object[] args = new Object[1];
    long[] scalars = null;
    args[0] = new org.omg.CORBA.StringHolder();
    Object $result = _invoke(__ops[25],scalars,args);
    if($result != null) {
        if($result instanceof lotus.domino.NotesExceptionHolder) {
            throw ((lotus.domino.NotesExceptionHolder)$result).value;
        } else {
            throw new org.omg.CORBA.BAD_PARAM();
        }
    }
    {
      return (String)args[0];
    }
  }


  /**
   * Repository IDs this stub reports, the session interface first and then its base interface.
   */
  static private String[] __ids = {
    "IDL:lotus/domino/corba/ISession:1.0",
"IDL:lotus/domino/corba/IBase:1.0"};
  /**
   * Returns the static array itself, not a copy, like _get_operations.
   */
  public String[] _ids()
  {
    return __ids;
  }

}
