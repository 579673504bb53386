/*
 * Client-side proxy for the remote object server. Each remote-call method packs numeric values
 * into a long array, and references, strings and holders into an Object array. It passes both
 * arrays, with the matching descriptor from __ops, to the inherited _invoke, then reads any result
 * back out of the same arrays. The static initializer fills __ops once, and every method picks its
 * descriptor by a fixed index, so the descriptor order there and the indices in the methods must
 * stay in step. A non-null value from _invoke means failure: a NotesExceptionHolder is unwrapped
 * and its exception rethrown, and anything else becomes BAD_PARAM.
 */
package lotus.domino.corba;

import com.ibm.CORBA.portable.ObjectImpl;
import com.ibm.CORBA.portable.OperationDescriptor;

import lotus.domino.NotesException;
import lotus.domino.NotesExceptionHolder;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.portable.Delegate;

public class _IObjectServerStub
  extends ObjectImpl
  implements IObjectServer
{
  /**
   * Creates the stub with no delegate; the other constructor is the one that attaches a delegate
   * through _set_delegate.
   */
  public _IObjectServerStub()
  {
  }
  
  public _IObjectServerStub(Delegate delegate)
  {
    _set_delegate(delegate);
  }
  
  /**
   * Descriptor table indexed by position: createSession is 0, createSessionWithCookie 1,
   * adjustRefCount 2, bulkDecRefCount 3 and getURL 4, and the array length equals the number of
   * operations filled in.
   */
  public static final OperationDescriptor[] __ops = new OperationDescriptor[5];
  /**
   * Repository ids that _ids reports: this interface's id first, then the IBase id.
   */
  private static String[] __ids;
  
  // Each descriptor lists the parameter kinds, their holder classes and the declared exceptions.
  static
  {
    int[] createSessionKinds = { 15, 1073741839, 1073741839, 1073741851, 1073741851 };
    // The holder instances are created only to obtain their Class; the two null entries line up
    // with the user and password slots, which carry plain strings.
    Class[] createSessionHolders = { new SessionDataHolder().getClass(), new ProtocolVersionHolder().getClass(), new ProtocolVersionHolder().getClass(), null, null };
    String[] createSessionExceptionIds = { "IDL:lotus/domino/NotesException:1.0" };
    Class[] createSessionExceptionHolders = { new NotesExceptionHolder().getClass() };
    __ops[0] = new OperationDescriptor("createSession", createSessionKinds, createSessionHolders, createSessionExceptionIds, createSessionExceptionHolders, false);
    
    int[] cookieSessionKinds = { 15, 1073741839, 1073741839, 1073741851 };
    Class[] cookieSessionHolders = { new SessionDataHolder().getClass(), new ProtocolVersionHolder().getClass(), new ProtocolVersionHolder().getClass(), null };
    String[] cookieSessionExceptionIds = { "IDL:lotus/domino/NotesException:1.0" };
    Class[] cookieSessionExceptionHolders = { new NotesExceptionHolder().getClass() };
    __ops[1] = new OperationDescriptor("createSessionWithCookie", cookieSessionKinds, cookieSessionHolders, cookieSessionExceptionIds, cookieSessionExceptionHolders, false);
    
    int[] refCountKinds = { 1073741827 };
    Class[] refCountHolders = { null };
    // Built with the shorter constructor and no exception ids, so this operation has no declared
    // NotesException to report.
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
    
    __ids = new String[] { "IDL:lotus/domino/corba/IObjectServer:1.0", "IDL:lotus/domino/corba/IBase:1.0" };
  }
  
  public static OperationDescriptor[] _get_operations()
  {
    return __ops;
  }
  
  /**
   * Slot 0 holds an empty SessionDataHolder for the result, slots 1 and 2 wrap the two versions,
   * and slots 3 and 4 carry user and password as plain strings, giving five slots to match the
   * five kinds in __ops[0].
   */
  public SessionData createSession(ProtocolVersion version, ProtocolVersion otherVersion, String user, String password) throws NotesException
  {
    // Stays null because this operation has no numeric parameters.
    long[] longArgs = null;
    Object[] objectArgs = new Object[5];
    objectArgs[0] = new SessionDataHolder();
    objectArgs[1] = new ProtocolVersionHolder(version);
    objectArgs[2] = new ProtocolVersionHolder(otherVersion);
    objectArgs[3] = user;
    objectArgs[4] = password;
    Object failure = _invoke(__ops[0], longArgs, objectArgs);
    if (failure != null)
    {
      if ((failure instanceof NotesExceptionHolder)) {
        throw ((NotesExceptionHolder)failure).value;
      }
      throw new BAD_PARAM();
    }
    // On success the session data is taken from the holder that was placed in slot 0 before the
    // call.
    return ((SessionDataHolder)objectArgs[0]).value;
  }
  
  /**
   * Same layout as createSession, with the cookie in place of the user and password pair, so four
   * slots match the four kinds in __ops[1].
   */
  public SessionData createSessionWithCookie(ProtocolVersion version, ProtocolVersion otherVersion, String cookie) throws NotesException
  {
    long[] longArgs = null;
    Object[] objectArgs = new Object[4];
    objectArgs[0] = new SessionDataHolder();
    objectArgs[1] = new ProtocolVersionHolder(version);
    objectArgs[2] = new ProtocolVersionHolder(otherVersion);
    objectArgs[3] = cookie;
    Object failure = _invoke(__ops[1], longArgs, objectArgs);
    if (failure != null)
    {
      if ((failure instanceof NotesExceptionHolder)) {
        throw ((NotesExceptionHolder)failure).value;
      }
      throw new BAD_PARAM();
    }
    return ((SessionDataHolder)objectArgs[0]).value;
  }
  
  /**
   * For example, count -1 goes out as 4294967295 and count 7 as 7. Because __ops[2] declares no
   * exceptions, any failure from _invoke surfaces as BAD_PARAM rather than NotesException.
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
   * The whole array travels inside one ArrayOfNameAndObjectHolder in slot 0, and nothing is read
   * back after the call.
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
  
  /**
   * Takes no input; slot 0 is preset with a StringHolder before the call, and failures are mapped
   * as in the other methods.
   */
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
   * Returns the shared static array itself, so a caller that writes into it changes what every
   * stub of this class reports.
   */
  public String[] _ids()
  {
    return __ids;
  }
}
