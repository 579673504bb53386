/*
 * Serves incoming IIOP requests for objects whose keys this server built, and builds and reads
 * those keys. dispatch turns a request into an invocation and checks the key's server id. It
 * resolves the implementation definition and its skeleton, then finds the operation in the
 * skeleton's dispatch table. It unmarshals arguments into a primitive array and an object array,
 * calls the skeleton, and marshals the return, out and inout values into the reply. constructKey
 * writes a 20-byte header of five ints before the user key, and getKey, getImplId, getServant and
 * locate read those fields back. serverId comes from the ORB, so an ORB must be set before keys
 * are built or checked.
 */
package com.ibm.CORBA.iiop;

import com.ibm.CORBA.java.Exception.KnownException;
import com.ibm.CORBA.portable.OperationDescriptor;
import com.ibm.CORBA.portable.Skeleton;

import java.rmi.RemoteException;
import java.util.Hashtable;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.DynamicImplementation;
import org.omg.CORBA.INTERNAL;
import org.omg.CORBA.NO_IMPLEMENT;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.OBJ_ADAPTER;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.Streamable;

public class GenericServerSC implements Server {

    /**
     * Byte offsets into keys laid out by constructKey: bytes 0-3 hold a fixed prefix and 4-7 the
     * scid, so the user key begins after five 4-byte ints, at 20.
     */
    public static final int SERVERID_OFFSET = 8;
    public static final int IMPLID_OFFSET = 12;
    public static final int USERKEYLEN_OFFSET = 16;
    public static final int USERKEY_OFFSET = 20;

    protected ORB orb;
    /**
     * Written into key bytes 4-7 by constructKey; unlike serverId it is never compared on incoming
     * requests.
     */
    protected int scid;
    /**
     * Transient id taken from the ORB; dispatch, locate and getServant reject keys whose bytes
     * 8-11 differ from it.
     */
    protected int serverId;
    private boolean debug = false;

    /**
     * Registering _non_existent here means dispatch answers that operation with NON_EXISTENT
     * instead of asking the implementation skeleton.
     */
    public GenericServerSC() {
        registerSpecialMethod("_non_existent", NON_EXISTENT);
    }

    /** Answers _non_existent for an object that dispatch has found: it exists. */
    private static final Skeleton NON_EXISTENT = new Skeleton() {
        // One group holding one descriptor, so dispatch resolves _non_existent to group 0,
        // operation 0.
        private final OperationDescriptor[][] table = { { RepImpl.non_existent_OD } };

        // No ids are needed: dispatch answers _is_a from the implementation skeleton before
        // special skeletons are looked up.
        public String[] _ids() {
            return new String[0];
        }

        public OperationDescriptor[][] _get_dispatch_table() {
            return table;
        }

        // Sets params[0], the first primitive slot, which the reply loop marshals when the
        // descriptor's return type is non-void and primitive; returning null means no user
        // exception.
        public Object _dispatch(int group, int op, long[] l, Object[] o, org.omg.CORBA.Context ctx) {
            l[0] = 0;
            return null;
        }
    };

    /**
     * Operation name to Skeleton; consulted only for names starting with "_" that are not _get_ or
     * _set_, and a later registration under the same name replaces the earlier one.
     */
    protected Hashtable specialMethodRegistry = new Hashtable();

    public GenericServerSC(ORB orb) {
        // this() must run first so the special-method registry is filled.
        this();

        this.orb = orb;
        this.serverId = orb.getTransientServerId();
    }

    /**
     * Also refreshes serverId, so keys built under the previous ORB no longer pass the server-id
     * check.
     */
    public void setORB(ORB orb) {
        this.orb = orb;
        this.serverId = orb.getTransientServerId();
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public final void setSCID(int scid) {
        this.scid = scid;
    }

    /**
     * Default handling of a key made by another server: always throws OBJECT_NOT_EXIST minor 2;
     * the method is overridable and its throws clause lets an override forward instead.
     */
    protected void checkBadServerId(NEOServerInvocation inv)
            throws ForwardException {
        throw new OBJECT_NOT_EXIST(2, CompletionStatus.COMPLETED_NO);
    }

    protected void registerSpecialMethod(String name, Skeleton special) {
        specialMethodRegistry.put(name, special);
    }

    protected Skeleton lookupSpecialSkeleton(String methodName) {
        return (Skeleton) specialMethodRegistry.get(methodName);
    }


    public void dispatch(IIOPInputStream in, IIOPOutputStream out)
            throws SystemException, ForwardException {
        Skeleton skeleton = null;
        Object impl = null;
        Object servant = null;
        OperationDescriptor opDesc = null;
        // Its request id is reused for every reply and exception reply sent below, including those
        // from the catch blocks.
        Message originalMessage = (RequestMessage) in.getMessage();
        Object rawSkeleton = null;

        try {
	    NEOServerInvocation inv = new NEOServerInvocation(orb, in, out);
            // A mismatch goes to checkBadServerId, which by default throws, so nothing below runs.
            if (inv.getServerId() != this.serverId) {
                checkBadServerId(inv);
            }

            String operation = inv.getMethodName();

            // see if the implementation exists ...
            ImplDef implDef = inv.getImplDef();
            if (implDef == null) {
                throw new OBJECT_NOT_EXIST(3, CompletionStatus.COMPLETED_NO);
            }

            // The skeleton is chosen per user key; it may be a Skeleton or a
            // DynamicImplementation, the latter handled by the ClassCastException catch.
            rawSkeleton = implDef.getSkeleton(inv.getUserKey());
            if (rawSkeleton == null) {
                throw new OBJECT_NOT_EXIST(3, CompletionStatus.COMPLETED_NO);
            }

            if (operation.equals("_is_a")) {
                Object exceptionMarshaler = null;

                String[] skel_ids = null;
                try {
                    // A raw object that is not a Skeleton gives NO_IMPLEMENT minor 1; any other
                    // failure gives OBJECT_NOT_EXIST minor 4, both returned as system-exception
                    // replies by the outer catch.
                    skel_ids = ((Skeleton)rawSkeleton).
                            _ids();
                } catch (ClassCastException e) {
                    throw new NO_IMPLEMENT (1, CompletionStatus.COMPLETED_NO);
                } catch (Exception e) {
                    throw new OBJECT_NOT_EXIST(4,
                            CompletionStatus.COMPLETED_NO);
                }

                boolean typeOK = is_a(in.read_string(), skel_ids);

                // The reply header goes out before the hooks and the boolean body, matching the
                // order used for normal replies.
                ReplyMessage reply = new ReplyMessage(null,
                        originalMessage.getRequestId(), ReplyMessage.NO_EXCEPTION);
                reply.write(out);
                out.setMessage(reply);

                preReply(inv);
                out.write_boolean(typeOK);
                postReply(inv);

                return;
            }
            // if it's an internal message, try to handle it by checking the special methods

            // _get_ and _set_ attributes are not looked up as special methods
            if (operation.startsWith("_") &&
            		!operation.startsWith("_get_") &&
            		!operation.startsWith("_set_")) {
                skeleton = lookupSpecialSkeleton(operation);
            }

            // if it wasn't an internal operation or the above failed, use the impl skeleton.
            if (skeleton == null) {
                // This cast throws ClassCastException for a non-Skeleton, which the outer catch
                // turns into a dynamic invocation.
                skeleton = (Skeleton) rawSkeleton;
            }

            // use the skeleton to find the method in the dispatch table.
            // a match in a later group replaces one found in an earlier group.
            int opGroupNum = 0;
            int opNum = 0;
            OperationDescriptor[][] dispatchTable = skeleton._get_dispatch_table();
            for (int i = 0; i < dispatchTable.length; i++ ) {
                for (int j = 0; j < dispatchTable[i].length; j++) {
                    // Within a group the first match wins because break leaves only the inner
                    // loop; a name at group 0 op 2 and group 1 op 0 dispatches as group 1, op 0.
                    if (dispatchTable[i][j].getName().equals(operation)) {
                        opDesc = dispatchTable[i][j];
                        opGroupNum = i;
                        opNum = j;
                        break;
                    }
                }
            }

            // Caught below as a SystemException and sent back as a system-exception reply.
            if (opDesc == null) throw new BAD_OPERATION();

            // Both arrays have one slot per descriptor entry; primitives and objects are packed
            // from index 0 independently, so neither is fully used.
            long[] params = new long[opDesc.getTypeLength()];
            Object[] objs = new Object[opDesc.getTypeLength()];

            preRequest(inv);

            // walk through the all the args and unmarshal any "in" or "inout" arguments.
            int primitiveCt = 0;
            // Example: for a primitive return, one object in argument and one out argument, the
            // return takes params[0], the in argument objs[0] and the out argument objs[1].
            int objCt = 0;
            for (int arg = 0; arg < opDesc.getTypeLength(); arg++) {
                int argType = opDesc.getTypeAt(arg);
                switch (opDesc.getDirectionAt(arg)) {
                    case 0:    // this is the return type. it's treated as a special arg; type 1 is void.
                      // Only entry 0 counts as the return; it reserves a slot so the reply loop's
                      // counters land on the same positions, while a void return (type 1) reserves
                      // none.
                      if (argType != 1 && arg == 0) {
                          if (Utility.isObject[argType])
                              objCt++;
                          else
                              primitiveCt++;
                      }
                      break;
                    case 1:    // in
                      {
                          int pos;
                          if (Utility.isObject[argType])
                              pos = objCt++;
                          else
                              pos = primitiveCt++;

                          if (Utility.isObject[argType]) {
                              Class clazz = opDesc.getMarshalerAt(arg);
                              if (clazz == null) {
                                  clazz = Utility.getPrimitiveMarshaler(argType);
                              }
                              // Object-typed in arguments need a fresh marshaler instance for
                              // unmarshalIn to fill; the primitive marshaler is the fallback when
                              // the descriptor names none.
                              objs[pos] = clazz.newInstance();
                          }
                          Utility.unmarshalIn(in, argType, pos, params, objs);
                          break;
                      }
                    case 2:    // out
                        // Out arguments always take an object slot holding a marshaler instance;
                        // nothing is read from the request for them.
                        Class clazz = opDesc.getMarshalerAt(arg);
                        if (clazz == null) {
                            clazz = Utility.getPrimitiveMarshaler(argType);
                        }
                        objs[objCt++] = clazz.newInstance();
                        break;
                    case 3:    // inout
                      {
                          Class clazz1 = opDesc.getMarshalerAt(arg);
                          if (clazz1 == null) {
                              clazz1 = Utility.getPrimitiveMarshaler(argType);
                          }
                          // Inout arguments always use an object slot, even for primitive types,
                          // and read their initial value from the request.
                          int pos = objCt++;
                          objs[pos] = clazz1.newInstance();
                          Utility.unmarshalInOut(in, argType, pos, params, objs);
                          break;
                      }
                }
            }

            // Called once every argument has been read and before the skeleton runs.
            postRequest(inv);

            // A non-null result is a user exception, sent as a Streamable instead of a normal
            // reply; no context is passed.
            Object ex = skeleton._dispatch(opGroupNum, opNum, params, objs, null);
            if (ex != null) {
                out.sendUserException((Streamable)ex, originalMessage.getRequestId());
                return;
            } else {


                ReplyMessage reply = new ReplyMessage(null,
                        originalMessage.getRequestId(), ReplyMessage.NO_EXCEPTION);
                reply.write(out);
                out.setMessage(reply);
                // Counters restart so this second walk over the same descriptor recomputes the
                // slot positions used during unmarshalling.
                primitiveCt = 0;
                objCt = 0;
                preReply (inv);
                for (int arg = 0; arg < opDesc.getTypeLength(); arg++) {
                    int argType = opDesc.getTypeAt(arg);
                    switch (opDesc.getDirectionAt(arg)) {
                        case 0:
                          if (argType != 1 && arg == 0) {
                              int pos = Utility.isObject[argType]?objCt++:primitiveCt++;
                              Utility.marshalIn(out, argType, pos, params, objs);
                          }
                          break;
                        case 1:
                          if (Utility.isObject[argType])
                              objCt++;
                          else
                              primitiveCt++;
                          break;

                        // Out and inout values are both written from their object slot, in
                        // descriptor order.
                        case 3:
                        case 2:
                            Utility.marshalInOut(out, argType, objCt++, params, objs);
                            break;
                    }
                }
                postReply (inv);
            }
        } catch (ClassCastException e) {
            // Before the skeleton is known, the ClassCastException came from somewhere else and
            // propagates; once it is known, any ClassCastException raised later ends up on the
            // dynamic path below.
            if (rawSkeleton == null) {
                throw e;
            }
            // The cast checks that this really is a DynamicImplementation;
            // if not, the ClassCastException propagates.
            DynamicImplementation dynImpl = (DynamicImplementation) rawSkeleton;
            // A fresh invocation over the same streams is wrapped as a ServerRequest so the
            // dynamic implementation reads arguments and writes its own reply.
            ServerRequestImpl request = new ServerRequestImpl(new NEOServerInvocation(orb, in, out));
            dynImpl.invoke(request);
            request.reply();
        } catch (RemoteException e) {
            // The RemoteException is carried inside a KnownException marshaler looked up by class
            // name and sent as a user exception.
            KnownException exceptionMarshaler = createExceptionMarshalerFor(e);
            exceptionMarshaler.setInstance(e);
            out.sendUserException(exceptionMarshaler,
                                            originalMessage.getRequestId());
            return;
        } catch (ForwardException f) {
            // Rethrown unchanged so the generic Exception handler below cannot turn forwarding
            // into UNKNOWN.
            throw f;
        } catch (SystemException se) {
            // Covers the OBJECT_NOT_EXIST, NO_IMPLEMENT and BAD_OPERATION thrown above as well as
            // any from skeletons.
            out.sendSystemException(se, originalMessage.getRequestId());
            return;
        } catch (RuntimeException rte) {
            // Other runtime failures become UNKNOWN minor 3 whose message names the exception
            // class.
            out.sendSystemException(new UNKNOWN(
                    Utility.getMessage("SystemException.runtime", rte.getClass().getName()),
                    3, CompletionStatus.COMPLETED_NO), originalMessage.getRequestId());
            return;
        } catch (Exception e) {
            // Checked exceptions, such as those from newInstance, are reported as UNKNOWN; a
            // failure while sending that is swallowed.
            if (debug) e.printStackTrace();
            try {
                // report any other exception as UNKNOWN
                out.sendSystemException(new UNKNOWN(), originalMessage.getRequestId());
            } catch (Exception e2) {
                // do nothing.
            }
        }
    }

    /**
     * No-op hooks for subclasses: preRequest before arguments are read, postRequest before the
     * call, preReply after the reply header, postReply after the body.
     */
    public void preRequest(NEOServerInvocation inv) {
    }

    public void postRequest(NEOServerInvocation inv) {
    }

    public void preReply(NEOServerInvocation inv) {
    }

    public void postReply(NEOServerInvocation inv) {
    }
    
    KnownException createExceptionMarshalerFor (Exception ex)  {
        KnownException exMarshaler;
        try {
            // The name appends the full class name and "Value" to the package, so
            // java.rmi.RemoteException maps to
            // com.ibm.CORBA.java.Exception.java.rmi.RemoteExceptionValue; any lookup or
            // instantiation failure becomes INTERNAL.
            exMarshaler = (KnownException) Class.forName("com.ibm.CORBA.java.Exception." +
                                 ex.getClass().getName() + "Value").newInstance();
        } catch (Exception e) {
            // If we can't find a marshaler for the exception, then something
            // is horribly wrong.
            throw new INTERNAL();
        }
        return exMarshaler;
    }

    /**
     * Only the server id is checked; any other key returns normally.
     */
    public void locate(byte[] objkey) throws ForwardException {
        NEOServerInvocation inv = new NEOServerInvocation(objkey);

        // check that the key belongs to this server
        if (inv.getServerId() != this.serverId) {
            checkBadServerId(inv);
        }
    }

    public org.omg.CORBA.Object createObjectRef(ImplDef implDef, byte[] userKey)
            throws SystemException {
        // The key is built first; the repository id below comes from the first id of the skeleton,
        // which must be an ObjectImpl, otherwise NO_IMPLEMENT minor 1.
        byte[] objkey = constructKey(implDef, userKey);

        // get the type information for the repository ID.
        String[] ids;
        {
            Object impl = null;
            try {
                impl = implDef.getSkeleton(userKey);
            } catch (RemoteException e) {
                throw new OBJ_ADAPTER();
            }
            try {
                ids = ((ObjectImpl)impl)._ids();
            } catch (ClassCastException e) {
                throw new NO_IMPLEMENT (1, CompletionStatus.COMPLETED_NO);
            }
        }

        IOR ior = new IOR(objkey, ids[0]);

        // construct the CORBA representation
        Representation repr = new Generic(ior);
        // The representation gets this server's scid and ORB before it is attached as a delegate.
        repr.setSCID(scid);
        repr.setORB(orb);

        // If we can get a servant, let it use the generic delegate.
        Object servant = implDef.getServant(userKey);
        // A servant that is a CORBA object becomes the reference itself by taking the delegate;
        // otherwise a new CORBAObjectImpl carries it.
        if (servant == null || !(servant instanceof org.omg.CORBA.Object)) {
            ObjectImpl obj = new CORBAObjectImpl();
            obj._set_delegate(repr);
            return obj;
        } else {
            ((ObjectImpl)servant)._set_delegate(repr);
            return (ObjectImpl)servant;
        }
    }

    /**
     * Returns whether typeId is one of the skeleton's repository ids.
     */

    public final boolean is_a(String typeId, String[] skel_ids) throws SystemException {
        // Linear scan with exact string comparison; an empty id array yields false.
        for (int i = 0; i < skel_ids.length; i++) {
            if (skel_ids[i].compareTo(typeId) == 0  ) {
                return true;
            }
        }

        return false;
    }

    /**
     * Builds a new object key for the object for this server.
     */
    protected final byte[] constructKey(ImplDef implDef, byte[] userKey)
            throws SystemException {
        // Example: a 3-byte user key gives a 23-byte key with 3 stored at bytes 16-19 and the user
        // bytes at 20-22.
        byte[] key = new byte[USERKEY_OFFSET + userKey.length];

        // key prefix
        Utility.intToBytes(1246577225, key, 0);
        // first serverID value -- SCID. Note this is NOT same as ServerId
        Utility.intToBytes(scid, key, 4);

        // Second serverID field.
        Utility.intToBytes(serverId, key, SERVERID_OFFSET);
        // ImplDef ID.
        Utility.intToBytes(implDef.getImplId(), key, IMPLID_OFFSET);

        // length of user key. We need it for unmarshalling
        Utility.intToBytes(userKey.length, key, USERKEYLEN_OFFSET);

        // append user key to the server key
        for (int i = 0; i < userKey.length; i++) {
            key[USERKEY_OFFSET + i] = userKey[i];
        }

        return key;
    }

    /**
     * Extract the user definable part of the object key from a standard object reference.
     */
    public byte[] getKey(org.omg.CORBA.Object obj)
            throws SystemException {

        // retrieve ior from underlying delegate
        Representation repr = (Representation)((ObjectImpl)obj)._get_delegate();
        // The reference's delegate must be a Representation; the key comes from its IOR profile.
        byte[] objkey = repr.getIOR().getProfile().getObjectKey();

        int userKeyLen = userKeyLength(objkey);
        // A missing, short or inconsistent key gives BAD_PARAM instead of an out-of-range copy.
        if (userKeyLen < 0) {
            throw new BAD_PARAM();
        }
        byte[] userKey = new byte[userKeyLen];

        for (int i = 0; i < userKey.length; i++) {
            userKey[i] = objkey[i + USERKEY_OFFSET];
        }
        return userKey;
    }

    /**
     * Returns the length of the user part of an object key, or -1 if the
     * key is too short to hold the length it declares.
     */
    private static int userKeyLength(byte[] objkey) {
        // Example: a 25-byte key declaring 8 user bytes fails because only 5 follow offset 20, so
        // -1; declaring 5 returns 5.
        if (objkey == null || objkey.length < USERKEY_OFFSET) {
            return -1;
        }
        int len = Utility.bytesToInt(objkey, USERKEYLEN_OFFSET);
        if (len < 0 || len > objkey.length - USERKEY_OFFSET) {
            return -1;
        }
        return len;
    }

    /**
     * Extract the implDef's ID number from a standard object reference.
     */
    public final int getImplId(org.omg.CORBA.Object obj)
            throws SystemException {

        // retrieve ior from underlying delegate
        Representation repr = (Representation)((ObjectImpl)obj)._get_delegate();
        byte[] objkey = repr.getIOR().getProfile().getObjectKey();

        // Reads bytes 12-15 directly, without checking the length field or server id.
        return Utility.bytesToInt(objkey, IMPLID_OFFSET);
    }

    public final org.omg.CORBA.Object getServant(byte[] objkey) {
        int userKeyLen = userKeyLength(objkey);
        if (userKeyLen < 0) {
            return null;
        }
        // Keys from another server yield null rather than going through checkBadServerId.
        if (Utility.bytesToInt(objkey, SERVERID_OFFSET) != serverId) {
            return null;
        }
        int implId = Utility.bytesToInt(objkey, IMPLID_OFFSET);

        ImplDef implDef = orb.lookupImplDef(implId);

        // the user part of the object key, used to find the servant
        byte[] userKey = new byte[userKeyLen];

        for (int i = 0; i < userKey.length; i++) {
            userKey[i] = objkey[i + USERKEY_OFFSET];
        }

        // Any failure, including a NullPointerException when the ORB knows no such impl id or a
        // servant that is not a CORBA object, yields null.
        try {
            return (org.omg.CORBA.Object)implDef.getServant(userKey);
        } catch (Exception e) {
            return null;
        }
    }
}
