/*
 * Acts as the client-side delegate for a remote object reference, holding its IOR and sending
 * operations to it over IIOP. invoke builds a request on a connection chosen from the located IOR,
 * marshals arguments by walking an OperationDescriptor, and decodes the reply back into the same
 * argument arrays. A location forward replaces the cached location and resends. A COMM_FAILURE
 * that did not complete clears the cache and retries. Hook methods let subclasses see each request
 * and reply, and is_a remembers remote answers per repository id.
 */
package com.ibm.CORBA.iiop;

import com.ibm.CORBA.portable.OperationDescriptor;

import java.util.Vector;

import org.omg.CORBA.Any;
import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.Context;
import org.omg.CORBA.ContextList;
import org.omg.CORBA.ExceptionList;
import org.omg.CORBA.INTERNAL;
import org.omg.CORBA.InterfaceDef;
import org.omg.CORBA.NO_IMPLEMENT;
import org.omg.CORBA.NVList;
import org.omg.CORBA.NamedValue;
import org.omg.CORBA.Request;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.TypeCodePackage.BadKind;
import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.UnknownUserException;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Installed on stubs through _set_delegate; is_equivalent relies on the other stub's delegate also
 * being a Generic.
 */
public
class Generic extends Representation {
  /**
   * Reference as first received, possibly without host and port; callback copies are cloned from
   * it.
   */
  private IOR headlessIOR;
  private IOR callbackIOR;
  private IOR ior;
  /**
   * Cached result of locate; null makes the next locate ask the connection again, so clearing it
   * forces a fresh lookup.
   */
  private IOR locatedIOR;
  protected int scid;
  protected ORB orb;

  /**
   * Only attempts ending in an incomplete COMM_FAILURE count toward this limit; location forwards
   * do not.
   */
  private static final int MAX_RETRY_COUNT = 5;  /* in invoke */

                /* this is used by is_a -- memoize */
  private Vector knownTrueRepIDs = new Vector(5);
  /**
   * Together with knownTrueRepIDs, caches remote _is_a answers so each repository id costs at most
   * one round trip.
   */
  private Vector knownFalseRepIDs = new Vector(5);

  public Generic() {
  }

  /**
   * A headless IOR is kept only as headlessIOR, leaving ior null until getIOR activates it.
   */
  public Generic(IOR ior) {
    headlessIOR = ior;
    if (!ior.headless)
      this.ior = ior;
  }

  public IOR getIOR() {
    // Requires orb to be set first, because the listener port and servlet URL come from it.
    if (ior==null)  /* implicit activation with the local host and the listener port of this machine */
      setIOR(Connection.getLocalHost(), orb.getListenerPort());
    return ior;
  }
  public void setIOR(IOR ior) {
    this.ior = ior;
    if (headlessIOR==null)
      headlessIOR = ior;
  }
  /**
   * Capitates headlessIOR in place, so afterwards ior and headlessIOR are the same object.
   */
  void setIOR(String host, int port) {  /* implicit activation */
    ior = headlessIOR;
    ior.capitate(host,port,orb.getServletURLString());
  }

  IOR getCallbackIOR(String host, int port) {
    // Cloning leaves headlessIOR without a host, so each call can produce a callback reference for
    // a different host and port.
    callbackIOR = (IOR) headlessIOR.clone();
    callbackIOR.capitate(host,port,orb.getServletURLString());
    return callbackIOR;
  }

  public ORB getORB() {
    return orb;
  }
  public void setORB(ORB orb) {
    this.orb = orb;
  }
  public void setSCID(int scid) {
    this.scid = scid;
  }

  protected IIOPOutputStream invokeSetup(OperationDescriptor op, boolean retry, org.omg.CORBA.Object self)
                           throws SystemException /* COMM_FAILURE */ {
    // The connection is picked by the profile of the located IOR, and the request id comes from
    // that connection; a reply is expected unless the operation is oneway.
    Profile profile = locate(self).getProfile();
    Connection connection = orb.getConnectionTable().get(profile, op.getName(), self);

                /* send the first GIOP message */
    RequestMessage request = new RequestMessage(connection.allocateRequestId(),
                                 !op.isOneWay(), locate(self).getProfile().getObjectKey(), op.getName());
    IIOPOutputStream outputstream = new IIOPOutputStream(getORB(), connection);

    request.write(outputstream);    /* send the request */
    outputstream.setMessage(request);  /* register to the IIOP output stream */
    return outputstream;
  }

  public Object invoke(org.omg.CORBA.Object self, OperationDescriptor op, long longArgs[],
        Object args[], Context ctx) {  /* ctx is not used */

    IIOPOutputStream outputstream = null;
    IIOPInputStream inputstream;
    boolean retry = false;

    // The counter advances only when retry is false at the end of a pass. A forward sets retry so
    // its pass is free, while a caught COMM_FAILURE resets it and uses up one of the five
    // attempts.
    for (int retryCount = 0; retryCount < MAX_RETRY_COUNT; retryCount += (retry ? 0 : 1)) try {
      outputstream = invokeSetup(op, retry, self);
      retry = false;

      /*
       * marshall the request parameters
       */
      int iobjarg = 0, ibasicarg = 0;
      // Object and basic arguments use separate index counters into args and longArgs; every
      // direction must advance the same counter in both passes, or the reply pass would write into
      // the wrong slot.
      for (int i = 0; i < op.getTypeLength(); i++) {
        int kind = op.getTypeAt(i);
        switch (op.getDirectionAt(i)) {
        // Direction 0 at position 0 with a kind other than 1 is the result slot: it reserves an
        // index but writes nothing. Example: result basic, in basic, inout object gives basic
        // indexes 0 and 1 and object index 0, and the reply pass must reproduce them.
        case 0:
          if (kind != 1 && i == 0) {
            if (Utility.isObject[kind])
              iobjarg++;
            else
              ibasicarg++;
          }
          break;
        case 1:
          if (Utility.isObject[kind])
            Utility.marshalIn(outputstream, kind, iobjarg++, longArgs, args);
          else
            Utility.marshalIn(outputstream, kind, ibasicarg++, longArgs, args);
          break;
        // Out and inout entries always use the object counter, whatever isObject says for their
        // kind.
        case 2:
          iobjarg++;
          break;
        case 3:
          Utility.marshalInOut(outputstream, kind, iobjarg++, longArgs, args);
          break;
        }
      }

      // Hooks run after marshalling and before sending, so postRequest can still append to the
      // request.
      postRequest(outputstream, op);

      inputstream = outputstream.invoke(op);  /* invoke */
      // A oneway call returns at once, and none of the argument arrays are updated.
      if (op.isOneWay()) {
        return /*result*/ null;
      }

      /*
       * demarshall the reply status and the returned parameters
       */
      ReplyMessage reply = (ReplyMessage) inputstream.getMessage();
      switch (reply.getReplyStatus()) {
      case ReplyMessage.NO_EXCEPTION:  /* no exception */
        {
          preReply(inputstream, op, null);

          iobjarg = 0;
          ibasicarg = 0;
          for (int i = 0; i < op.getTypeLength(); i++) {
            int kind = op.getTypeAt(i);
            switch (op.getDirectionAt(i)) {
            case 0:
              if (kind != 1 && i == 0) {
                int index;
                if (Utility.isObject[kind])
                  index = iobjarg++;
                else
                  index = ibasicarg++;
                // For kind 22 the result slot is only reserved and nothing is read into it.
                if (kind != 22)
                  Utility.unmarshalIn(inputstream, kind, index, longArgs, args);
              }
              break;
            case 1:
              if (Utility.isObject[kind])
                iobjarg++;
              else
                ibasicarg++;
              break;
            case 2:
            case 3:
              Utility.unmarshalInOut(inputstream, kind, iobjarg++, longArgs, args);
              break;
            }
          }
          postReply(inputstream, op);
          return /*result=*/ null;
        }

      case ReplyMessage.USER_EXCEPTION:  /* user exception */
        {
          // Declared exceptions are matched first by exact repository id, in descriptor order.
          String repoId = reply.getExceptionId();
                /*
                 * see if the repository IDs matches with any of the exception
                 * declarations
                 */
          for (int eid = 0; eid < op.getExceptionLength(); eid++)
            if (repoId.equals(op.getExceptionIdAt(eid))) {
              try {
                // The marshaler class is instantiated reflectively. Any failure here becomes
                // INTERNAL, and the exception is returned to the caller rather than thrown.
                Streamable excep = (Streamable)
                      op.getExceptionMarshalerAt(eid).newInstance();
                excep._read(inputstream);  /* demarshal USER_EXCEPTION */
                preReply(inputstream, op, excep);
                return excep;  /* to pass it to programmer */
              } catch (Exception ex) {  /* IllegalAccess, InstantiationException etc */
                throw new INTERNAL(ex.toString(), 14,
                                CompletionStatus.COMPLETED_MAYBE );
              }
            }

                  // Entries of kind 22 carry a TypeCode in args. A matching id yields an
                  // UnknownUserException wrapping the raw value, and a BadKind from id() simply
                  // skips that entry.
                  for (int eid = 0; eid < op.getTypeLength(); eid++)
                    try {
                      if (op.getTypeAt(eid) == 22 &&
                          repoId.equals(((TypeCode)args[eid]).id())) {
                  /*
                   * UnknownUserException(Any) -- program can extract
                   * the exception from the Any value.
                   */
                        Any any = orb.create_any();
                        any.read_value(inputstream, (TypeCode)args[eid]);
                        UnknownUserException unknown = new UnknownUserException(any);
                        preReply(inputstream, op, unknown);
                        return unknown;  /* programmer */
                      }
                    } catch (BadKind e) {
                    }
                  // Reached when no declared exception or TypeCode matches the id.
                  throw new UNKNOWN(1,
                                    CompletionStatus.COMPLETED_MAYBE );
        }

      case ReplyMessage.SYSTEM_EXCEPTION:  /* system exception */
        {
                // A received COMM_FAILURE is caught by the handler below just like a local one, so
                // with COMPLETED_NO it is retried.
                SystemException sysex = reply.getSystemException();
                preReply(inputstream, op, sysex);
                /* to propagate it to the programmer visible layer */
                throw sysex;
        }

      case ReplyMessage.LOCATION_FORWARD:  /* location forward */
        // Updates the cached location only; the next invokeSetup connects to the forwarded target.
        setLocation(reply.getIOR(), outputstream);
        retry = true;
        break;

      default:
        throw new INTERNAL(3,
                        CompletionStatus.COMPLETED_MAYBE);
      }
    } catch (COMM_FAILURE e) {
      // Any failure that may have reached the server is rethrown, since resending could execute
      // the operation twice.
      if (e.completed != CompletionStatus.COMPLETED_NO)
        throw e;
      retry = false;
      clearLocationCache(outputstream);
    }
    // Reached after five counted attempts fail with COMPLETED_NO.
    throw new COMM_FAILURE(6, CompletionStatus.COMPLETED_NO );
  }

  /**
   * Empty by default; subclasses override these to inspect the stream at each stage.
   */
  protected void postRequest(IIOPOutputStream outputstream,
                             OperationDescriptor op) {
  }
  /**
   * exception is null on a normal reply, otherwise the user or system exception about to be
   * returned or thrown.
   */
  protected void preReply(IIOPInputStream inputstream, OperationDescriptor op, Object exception) {
  }
  protected void postReply(IIOPInputStream inputstream, OperationDescriptor op) {
  }

  public void marshal(OutputStream os) {
    ior.write(os);
  }

  /**
   * The received IOR becomes both the target and the located IOR, so no lookup happens until the
   * cache is cleared.
   */
  public void unmarshal(IOR ior, org.omg.CORBA.Object self) throws SystemException {
      setLocation(ior);
      this.ior = ior;
    ((ObjectImpl) self)._set_delegate(this);
  }

  protected synchronized void clearLocationCache(IIOPOutputStream outputstream) {
    locatedIOR = null;
  }

  protected synchronized void setLocation(IOR ior) {
    this.locatedIOR = ior;
  }
  protected synchronized void setLocation(IOR ior, IIOPOutputStream outputstream) {
    setLocation(ior);
  }
  /**
   * Synchronized with the other location methods so concurrent invokes share one lookup result.
   */
  protected synchronized IOR locate(org.omg.CORBA.Object self) throws SystemException {
    if (locatedIOR != null)
      return locatedIOR;
    Profile profile = ior.getProfile();
    // Asks a connection for the object's profile where the object currently lives. A null answer
    // falls back to ior and is cached too, so no further query happens until the cache is cleared.
    locatedIOR = orb.getConnectionTable().get(profile,"",self).
                         locate(profile.getObjectKey());
    if (locatedIOR == null)
      locatedIOR = ior;  /* no additional information on the location of the object is available */
    return locatedIOR;
  }

  public String stringify() throws SystemException {
    return ior.stringify();
  }

  public void destringify(IOR ior, org.omg.CORBA.Object self) throws SystemException {
    setLocation(ior);
    this.ior = ior;
    ((ObjectImpl) self)._set_delegate(this);
  }

  public boolean is_equivalent(org.omg.CORBA.Object self,
                               org.omg.CORBA.Object other) {
    // Compares stored IORs, not the located ones, so a forwarded reference still matches its
    // original.
    Delegate dother = ((ObjectImpl) other)._get_delegate();
    if (dother == this)
      return true;
    if (!(dother instanceof Generic))
      return false;
    return ior.isEquivalent(((Generic) dother).ior);
  }

  protected static final int[] is_a_params = {
            8,
            1073741842
        };
  protected static final OperationDescriptor is_a_OD =
        new OperationDescriptor("_is_a", is_a_params, null, null, null, false);

  public boolean is_a(org.omg.CORBA.Object self, String repoId) {

    // Local checks against the IOR type id and the stub's _ids come first and are never cached;
    // only remote answers go into the vectors.
    String[] repoIds = ((ObjectImpl) self)._ids();
    if (repoId.equals(ior.getTypeId()))  return true;
    for (int i=0; i<repoIds.length; i++)
      if (repoId.equals(repoIds[i]))  return true;

    if (knownTrueRepIDs.contains(repoId))
      return true;
    if (knownFalseRepIDs.contains(repoId))
      return false;

        Object[] params = new Object[1];
        long[] result = new long[1];
        params[0] = repoId;

        // The reply writes the answer into result[0], and a value of 1 means true. Exceptions from
        // invoke propagate without caching anything.
        invoke(self, is_a_OD,  result, params, null);
        if (result[0] == 1) {
          knownTrueRepIDs.addElement(repoId);
          return true;
        } else {
          knownFalseRepIDs.addElement(repoId);
          return false;
        }
  }

  public boolean non_existent(org.omg.CORBA.Object self) {
    return false;
  }

  public int hash(org.omg.CORBA.Object self, int interval) {
    // Example: with interval 100, a hashCode of 250 gives 0, while 40 is returned as is.
    int hash = this.hashCode();
    if (hash > interval)
      return 0;
    else
      return hash;
  }

  public org.omg.CORBA.Object duplicate(org.omg.CORBA.Object self) {
    // References are not counted, so duplicate returns the same stub and release does nothing.
    return self;
  }

  public void release(org.omg.CORBA.Object self) {
  }

  public Request create_request(org.omg.CORBA.Object self,
                                Context ctx, String op, NVList arg_list, NamedValue result) {
    return new RequestImpl(orb,self,ctx,op,arg_list,result,null,null);
  }

  public Request request(org.omg.CORBA.Object self, String op) {
    return new RequestImpl(orb,self,null,op,null,null,null,null);

  }

  public Request create_request(org.omg.CORBA.Object self,
                                Context ctx, String op,
                         NVList arg_list, NamedValue result, ExceptionList exceptions,
                         ContextList contexts) {
    return new RequestImpl(orb,self,ctx,op,arg_list,result, exceptions,contexts);
  }

  public org.omg.CORBA.Object get_implementation(org.omg.CORBA.Object self) {
    // Both lookups are unsupported and always throw NO_IMPLEMENT.
    throw new NO_IMPLEMENT(); /* SysEx */
  }
  public InterfaceDef get_interface(org.omg.CORBA.Object self) {
    throw new NO_IMPLEMENT();
  }

}
