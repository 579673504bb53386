/*
 * Client-side proxy for a remote database object. Each public method packs its Java arguments into
 * two arrays: a long[] for ints, booleans and doubles, and an Object[] for strings, object
 * references and holders. It then calls the inherited _invoke with a fixed entry from the static
 * __ops table and reads the result back from the same arrays. The static block fills __ops once,
 * at class initialisation, with one OperationDescriptor per operation, listing the result slot
 * first and then each parameter's kind and holder class. A non-null reply from _invoke means
 * failure: a NotesExceptionHolder is unwrapped and its NotesException rethrown, and anything else
 * becomes BAD_PARAM.
 */
package lotus.domino.corba;

import com.ibm.CORBA.portable.ObjectImpl;
import com.ibm.CORBA.portable.OperationDescriptor;

/**
 * Implements IDatabase by forwarding every call through _invoke; _ids reports the IDatabase
 * repository id followed by the IBase one.
 */
public class _IDatabaseStub extends ObjectImpl implements lotus.domino.corba.IDatabase {
   /**
    * Shared by all instances and indexed by operation, not by method order. Slots 0 to 54 follow
    * the methods from compact to enableFolder, while adjustRefCount, bulkDecRefCount and getURL
    * use 55, 56 and 57. The static block fills every slot during class initialisation, before any
    * instance can exist, so adding an operation means growing this length and adding a descriptor
    * and a method that use the same index.
    */
   public static final OperationDescriptor[] __ops = new OperationDescriptor[58];
   /**
    * Builds a proxy with no delegate attached; the other constructor is the one that attaches one.
    */
   public _IDatabaseStub() {
      super();
   }
   /**
    * Attaches the given delegate through the inherited _set_delegate as the last construction
    * step; the value is passed on unchecked, including null.
    */
   public _IDatabaseStub(org.omg.CORBA.portable.Delegate delegate) {
      super();
      this._set_delegate(delegate);
   }
   /**
    * Sends one int and expects no result. Its descriptor in slot 55 is built without an exception
    * list, so unlike every other method here it never looks for a NotesExceptionHolder: any
    * non-null reply is reported as BAD_PARAM.
    */
   public void adjustRefCount(int param0) {
      long[] params = new long[1];
      // args stays null because the only argument is primitive and there is no result to receive.
      java.lang.Object[] args = null;
      // Plain widening of an int to long would sign-extend. The mask keeps only the low 32 bits,
      // so -1 is sent as 4294967295 and 7 stays 7. Every int argument in this class is packed this
      // way.
      params[0] = param0 & 4294967295L;
      java.lang.Object __retObj = _invoke(
         __ops[55], params, args);
      // The method is void, so the reply object is the only outcome to inspect; null means the
      // call finished normally.
      if(__retObj != null) {
         throw new org.omg.CORBA.BAD_PARAM();
      }
   }
   /**
    * Sends an array of NameAndObject entries with nothing primitive going in or out, which is why
    * params is null.
    */
   public void bulkDecRefCount(lotus.domino.corba.NameAndObject[] param0) throws lotus.domino.NotesException {
      long[] params = null;
      java.lang.Object[] args = new java.lang.Object[1];
      // An array argument travels inside a holder rather than as a bare array. The descriptor in
      // slot 56 names ArrayOfNameAndObjectHolder as the class for this slot and sets the in flag
      // on its kind, so the wrapper here and that entry must change together.
      args[0] = new lotus.domino.corba.ArrayOfNameAndObjectHolder(param0);
      java.lang.Object __retObj = _invoke(
         __ops[56], params, args);
      if(__retObj != null) {
         // Only the holder class recorded in the descriptor's exception list is unwrapped into the
         // checked NotesException; any other non-null reply becomes the unchecked BAD_PARAM, so
         // callers see one of these two failure types.
         if(__retObj instanceof lotus.domino.NotesExceptionHolder) {
            throw (((lotus.domino.NotesExceptionHolder)__retObj).value);
         }
         throw new org.omg.CORBA.BAD_PARAM();
      }
   }
   /**
    * Returns an int computed remotely. With no arguments, params has a single slot whose only job
    * is to receive the result, and args is null because nothing travels as an object.
    */
   public int compact() throws lotus.domino.NotesException {
      long[] params = new long[1];
      java.lang.Object[] args = null;
      java.lang.Object __retObj = _invoke(
         __ops[0], params, args);
      // The result slot is read only after this check, so a failed call never returns whatever
      // params[0] happens to hold.
      if(__retObj != null) {
         if(__retObj instanceof lotus.domino.NotesExceptionHolder) {
            throw (((lotus.domino.NotesExceptionHolder)__retObj).value);
         }
         throw new org.omg.CORBA.BAD_PARAM();
      }
      // Narrowing the long back to int keeps its low 32 bits and undoes the mask used for int
      // arguments: 4294967295 becomes -1, and 12 stays 12.
      int __return = (int)params[0];
      return __return;
   }
   /**
    * Returns the copy as an IDatabase reference. args[0] is reserved for the returned reference,
    * so the two strings take args[1] and args[2]. The int is the only primitive and therefore
    * takes params[0]. In descriptor slot 1, entry 0 is the result and entries 1 to 3 follow the
    * argument order.
    */
   public lotus.domino.corba.IDatabase createCopy(java.lang.String param0, java.lang.String param1, int param2) throws lotus.domino.NotesException {
      long[] params = new long[1];
      // The object slots number one more than the object arguments, because index 0 is kept free
      // for the reply.
      java.lang.Object[] args = new java.lang.Object[3];
      args[1] = param0;
      args[2] = param1;
      // Goes to the long array because it is primitive; its position there counts only primitive
      // arguments, so the first int is index 0 even though it is the third argument.
      params[0] = param2 & 4294967295L;
      java.lang.Object __retObj = _invoke(
         __ops[1], params, args);
      if(__retObj != null) {
         if(__retObj instanceof lotus.domino.NotesExceptionHolder) {
            throw (((lotus.domino.NotesExceptionHolder)__retObj).value);
         }
         throw new org.omg.CORBA.BAD_PARAM();
      }
      // No holder was put in args[0]. The reply reference is read from that slot as a plain CORBA
      // object and converted to IDatabase by IDatabaseHelper.narrow.
      lotus.domino.corba.IDatabase __return = lotus.domino.corba.IDatabaseHelper.narrow((org.omg.CORBA.Object)args[0]);
      return __return;
   }
   /**
    * Returns a DocData value. Struct results come back through a holder placed in args[0] before
    * the call, and the caller gets that holder's value field afterwards.
    */
   public lotus.domino.corba.DocData createDocument() throws lotus.domino.NotesException {
      long[] params = null;
      java.lang.Object[] args = new java.lang.Object[1];
      // The holder must be in place before _invoke, because the cast after the call assumes
      // args[0] is a DocDataHolder.
      args[0] = new lotus.domino.corba.DocDataHolder();
      java.lang.Object __retObj = _invoke(
         __ops[2], params, args);
      if(__retObj != null) {
         if(__retObj instanceof lotus.domino.NotesExceptionHolder) {
            throw (((lotus.domino.NotesExceptionHolder)__retObj).value);
         }
         throw new org.omg.CORBA.BAD_PARAM();
      }
      // The holder's value field is what the method returns.
      lotus.domino.corba.DocData __return = ((lotus.domino.corba.DocDataHolder)args[0]).value;
      return __return;
   }
   /**
    * Mixes two kinds of primitive. The boolean takes params[0] and the int params[1], while the
    * strings take args[1] and args[2] behind the reserved result slot. For example, (a, b, true,
    * 5) gives params {1, 5} and args {null, a, b}.
    */
   public lotus.domino.corba.IDatabase createFromTemplate(java.lang.String param0, java.lang.String param1, boolean param2, int param3) throws lotus.domino.NotesException {
      long[] params = new long[2];
      java.lang.Object[] args = new java.lang.Object[3];
      args[1] = param0;
      args[2] = param1;
      // Booleans cross as 1 or 0 in the long array; the descriptor marks this entry with a kind of
      // its own, distinct from the int entry after it.
      params[0] = param2 ? 1 : 0;
      params[1] = param3 & 4294967295L;
      java.lang.Object __retObj = _invoke(
         __ops[3], params, args);
      if(__retObj != null) {
         if(__retObj instanceof lotus.domino.NotesExceptionHolder) {
            throw (((lotus.domino.NotesExceptionHolder)__retObj).value);
         }
         throw new org.omg.CORBA.BAD_PARAM();
      }
      // The reply in args[0] is narrowed to IDatabase in the same way as for createCopy.
      lotus.domino.corba.IDatabase __return = lotus.domino.corba.IDatabaseHelper.narrow((org.omg.CORBA.Object)args[0]);
      return __return;
   }
   /**
    * Same layout as createCopy without the int. With no primitive argument and an object result,
    * params can be null.
    */
   public lotus.domino.corba.IDatabase createReplica(java.lang.String param0, java.lang.String param1) throws lotus.domino.NotesException {
      long[] params = null;
      java.lang.Object[] args = new java.lang.Object[3];
      args[1] = param0;
      args[2] = param1;
      java.lang.Object __retObj = _invoke(
         __ops[4], params, args);
      if(__retObj != null) {
         if(__retObj instanceof lotus.domino.NotesExceptionHolder) {
            throw (((lotus.domino.NotesExceptionHolder)__retObj).value);
         }
         throw new org.omg.CORBA.BAD_PARAM();
      }
      lotus.domino.corba.IDatabase __return = lotus.domino.corba.IDatabaseHelper.narrow((org.omg.CORBA.Object)args[0]);
      return __return;
   }
   /**
    * Returns DCData through a holder in args[0]. The query string takes args[1] and the three ints
    * fill params[0] to params[2] in argument order. The descriptor's five entries are the result,
    * the string and the three ints.
    */
   public lotus.domino.corba.DCData FTSearch(java.lang.String param0, int param1, int param2, int param3) throws lotus.domino.NotesException {
      long[] params = new long[3];
      java.lang.Object[] args = new java.lang.Object[2];
      args[0] = new lotus.domino.corba.DCDataHolder();
      args[1] = param0;
      // The three ints are masked one by one, so a negative value in any of them arrives as its
      // unsigned 32-bit pattern, for example -2 as 4294967294.
      params[0] = param1 & 4294967295L;
      params[1] = param2 & 4294967295L;
      params[2] = param3 & 4294967295L;
      java.lang.Object __retObj = _invoke(
         __ops[5], params, args);
      if(__retObj != null) {
         if(__retObj instanceof lotus.domino.NotesExceptionHolder) {
            throw (((lotus.domino.NotesExceptionHolder)__retObj).value);
         }
         throw new org.omg.CORBA.BAD_PARAM();
      }
      lotus.domino.corba.DCData __return = ((lotus.domino.corba.DCDataHolder)args[0]).value;
      return __return;
   }
   /**
    * No arguments; the DCData result comes back through the DCDataHolder in args[0], so params
    * stays null.
    */
   public lotus.domino.corba.DCData getAllDocuments() throws lotus.domino.NotesException {
      long[] params = null;
      java.lang.Object[] args = new java.lang.Object[1];
      args[0] = new lotus.domino.corba.DCDataHolder();
      java.lang.Object __retObj = _invoke(
         __ops[6], params, args);
      if(__retObj != null) {
         if(__retObj instanceof lotus.domino.NotesExceptionHolder) {
            throw (((lotus.domino.NotesExceptionHolder)__retObj).value);
         }
         throw new org.omg.CORBA.BAD_PARAM();
      }
      lotus.domino.corba.DCData __return = ((lotus.domino.corba.DCDataHolder)args[0]).value;
      return __return;
   }
   /**
    * Same holder pattern as getAllDocuments, here with ACLDataHolder; the descriptor in slot 7
    * names that holder class for entry 0.
    */
   public lotus.domino.corba.ACLData getACL() throws lotus.domino.NotesException {
      long[] params = null;
      java.lang.Object[] args = new java.lang.Object[1];
      args[0] = new lotus.domino.corba.ACLDataHolder();
      java.lang.Object __retObj = _invoke(
         __ops[7], params, args);
      if(__retObj != null) {
         if(__retObj instanceof lotus.domino.NotesExceptionHolder) {
            throw (((lotus.domino.NotesExceptionHolder)__retObj).value);
         }
         throw new org.omg.CORBA.BAD_PARAM();
      }
      lotus.domino.corba.ACLData __return = ((lotus.domino.corba.ACLDataHolder)args[0]).value;
      return __return;
   }
   /**
    * The AgentData result uses the holder in args[0], and the name string takes the next object
    * slot, args[1].
    */
   public lotus.domino.corba.AgentData getAgent(java.lang.String param0) throws lotus.domino.NotesException {
      long[] params = null;
      java.lang.Object[] args = new java.lang.Object[2];
      args[0] = new lotus.domino.corba.AgentDataHolder();
      args[1] = param0;
      java.lang.Object __retObj = _invoke(
         __ops[8], params, args);
      if(__retObj != null) {
         if(__retObj instanceof lotus.domino.NotesExceptionHolder) {
            throw (((lotus.domino.NotesExceptionHolder)__retObj).value);
         }
         throw new org.omg.CORBA.BAD_PARAM();
      }
      lotus.domino.corba.AgentData __return = ((lotus.domino.corba.AgentDataHolder)args[0]).value;
      return __return;
   }
   /**
    * The result is an array, returned through ArrayOfNameAndObjectHolder. Its descriptor kind, 19,
    * differs from the 15 used for the single struct results.
    */
   public lotus.domino.corba.NameAndObject[] getAgents() throws lotus.domino.NotesException {
      long[] params = null;
      java.lang.Object[] args = new java.lang.Object[1];
      args[0] = new lotus.domino.corba.ArrayOfNameAndObjectHolder();
      java.lang.Object __retObj = _invoke(
         __ops[9], params, args);
      if(__retObj != null) {
         if(__retObj instanceof lotus.domino.NotesExceptionHolder) {
            throw (((lotus.domino.NotesExceptionHolder)__retObj).value);
         }
         throw new org.omg.CORBA.BAD_PARAM();
      }
      lotus.domino.corba.NameAndObject[] __return = ((lotus.domino.corba.ArrayOfNameAndObjectHolder)args[0]).value;
      return __return;
   }
   /**
    * Int result in params[0], read back with the same truncating cast as compact.
    */
   public int getCurrentAccessLevel() throws lotus.domino.NotesException {
      long[] params = new long[1];
      java.lang.Object[] args = null;
      java.lang.Object __retObj = _invoke(
         __ops[10], params, args);
      if(__retObj != null) {
         if(__retObj instanceof lotus.domino.NotesExceptionHolder) {
            throw (((lotus.domino.NotesExceptionHolder)__retObj).value);
         }
         throw new org.omg.CORBA.BAD_PARAM();
      }
      int __return = (int)params[0];
      return __return;
   }
   /**
    * DbCache result through its holder in args[0]; nothing else is sent.
    */
   public lotus.domino.corba.DbCache getDbCache() throws lotus.domino.NotesException {
      long[] params = null;
      java.lang.Object[] args = new java.lang.Object[1];
      args[0] = new lotus.domino.corba.DbCacheHolder();
      java.lang.Object __retObj = _invoke(
         __ops[11], params, args);
      if(__retObj != null) {
         if(__retObj instanceof lotus.domino.NotesExceptionHolder) {
            throw (((lotus.domino.NotesExceptionHolder)__retObj).value);
         }
         throw new org.omg.CORBA.BAD_PARAM();
      }
      lotus.domino.corba.DbCache __return = ((lotus.domino.corba.DbCacheHolder)args[0]).value;
      return __return;
   }
   /**
    * DbDesign result through its holder in args[0]; no arguments, so params stays null.
    */
   public lotus.domino.corba.DbDesign getDbDesign() throws lotus.domino.NotesException {
      long[] params = null;
      java.lang.Object[] args = new java.lang.Object[1];
      args[0] = new lotus.domino.corba.DbDesignHolder();
      java.lang.Object __retObj = _invoke(
         __ops[12], params, args);
      if(__retObj != null) {
         if(__retObj instanceof lotus.domino.NotesExceptionHolder) {
            throw (((lotus.domino.NotesExceptionHolder)__retObj).value);
         }
         throw new org.omg.CORBA.BAD_PARAM();
      }
      lotus.domino.corba.DbDesign __return = ((lotus.domino.corba.DbDesignHolder)args[0]).value;
      return __return;
   }
   /**
    * DbInfo result through its holder in args[0]; no arguments.
    */
   public lotus.domino.corba.DbInfo getDbInfo() throws lotus.domino.NotesException {
      long[] params = null;
      java.lang.Object[] args = new java.lang.Object[1];
      args[0] = new lotus.domino.corba.DbInfoHolder();
      java.lang.Object __retObj = _invoke(
         __ops[13], params, args);
      if(__retObj != null) {
         if(__retObj instanceof lotus.domino.NotesExceptionHolder) {
            throw (((lotus.domino.NotesExceptionHolder)__retObj).value);
         }
         throw new org.omg.CORBA.BAD_PARAM();
      }
      lotus.domino.corba.DbInfo __return = ((lotus.domino.corba.DbInfoHolder)args[0]).value;
      return __return;
   }
   /**
    * The DocData result uses the holder in args[0], and the id string follows in args[1].
    */
   public lotus.domino.corba.DocData getDocumentByID(java.lang.String param0) throws lotus.domino.NotesException {
      long[] params = null;
      java.lang.Object[] args = new java.lang.Object[2];
      args[0] = new lotus.domino.corba.DocDataHolder();
      args[1] = param0;
      java.lang.Object __retObj = _invoke(
         __ops[14], params, args);
      if(__retObj != null) {
         if(__retObj instanceof lotus.domino.NotesExceptionHolder) {
            throw (((lotus.domino.NotesExceptionHolder)__retObj).value);
         }
         throw new org.omg.CORBA.BAD_PARAM();
      }
      lotus.domino.corba.DocData __return = ((lotus.domino.corba.DocDataHolder)args[0]).value;
      return __return;
   }
   /**
    * Carries three kinds of argument. The id string takes args[1] and the int takes params[0]. The
    * collection reference is placed directly in args[2] with no holder, which is why descriptor
    * slot 15 has a null class for that entry and the in-flagged kind 14, the kind used for
    * object-reference results.
    */
   public lotus.domino.corba.DocData getDCDocumentByID(java.lang.String param0, int param1, lotus.domino.corba.IDocumentCollection param2) throws lotus.domino.NotesException {
      long[] params = new long[1];
      java.lang.Object[] args = new java.lang.Object[3];
      args[0] = new lotus.domino.corba.DocDataHolder();
      args[1] = param0;
      params[0] = param1 & 4294967295L;
      // An object reference is stored as it is, unlike the DateTime struct in searchStruct, which
      // must be wrapped in a holder.
      args[2] = param2;
      java.lang.Object __retObj = _invoke(
         __ops[15], params, args);
      if(__retObj != null) {
         if(__retObj instanceof lotus.domino.NotesExceptionHolder) {
            throw (((lotus.domino.NotesExceptionHolder)__retObj).value);
         }
         throw new org.omg.CORBA.BAD_PARAM();
      }
      lotus.domino.corba.DocData __return = ((lotus.domino.corba.DocDataHolder)args[0]).value;
      return __return;
   }
   /**
    * Same layout as getDocumentByID: holder result in args[0] and the string in args[1].
    */
   public lotus.domino.corba.DocData getDocumentByUNID(java.lang.String param0) throws lotus.domino.NotesException {
      long[] params = null;
      java.lang.Object[] args = new java.lang.Object[2];
      args[0] = new lotus.domino.corba.DocDataHolder();
      args[1] = param0;
      java.lang.Object __retObj = _invoke(
         __ops[16], params, args);
      if(__retObj != null) {
         if(__retObj instanceof lotus.domino.NotesExceptionHolder) {
            throw (((lotus.domino.NotesExceptionHolder)__retObj).value);
         }
         throw new org.omg.CORBA.BAD_PARAM();
      }
      lotus.domino.corba.DocData __return = ((lotus.domino.corba.DocDataHolder)args[0]).value;
      return __return;
   }
   /**
    * Has ten arguments split by type. Strings go to args in order from index 1, and booleans go to
    * params in order from index 0. So param0 lands in args[1], param1 to param3 in params[0] to
    * params[2], param4 to param8 in args[2] to args[6], and param9 in params[3]. Descriptor slot
    * 17 lists the result and then all ten arguments in declaration order, eleven entries.
    */
   public lotus.domino.corba.DocData getDocumentByURL(java.lang.String param0, boolean param1, boolean param2, boolean param3, java.lang.String param4, java.lang.String param5, java.lang.String param6, java.lang.String param7, java.lang.String param8, boolean param9) throws lotus.domino.NotesException {
      long[] params = new long[4];
      java.lang.Object[] args = new java.lang.Object[7];
      args[0] = new lotus.domino.corba.DocDataHolder();
      args[1] = param0;
      params[0] = param1 ? 1 : 0;
      params[1] = param2 ? 1 : 0;
      params[2] = param3 ? 1 : 0;
      args[2] = param4;
      args[3] = param5;
      args[4] = param6;
      args[5] = param7;
      args[6] = param8;
      // The last boolean comes after the five strings in the argument list but takes the next free
      // long slot, 3, not a position counted across both arrays.
      params[3] = param9 ? 1 : 0;
      java.lang.Object __retObj = _invoke(
         __ops[17], params, args);
      if(__retObj != null) {
         if(__retObj instanceof lotus.domino.NotesExceptionHolder) {
            throw (((lotus.domino.NotesExceptionHolder)__retObj).value);
         }
         throw new org.omg.CORBA.BAD_PARAM();
      }
      lotus.domino.corba.DocData __return = ((lotus.domino.corba.DocDataHolder)args[0]).value;
      return __return;
   }
   /**
    * The FormData result uses the holder in args[0], and the form name takes args[1].
    */
   public lotus.domino.corba.FormData getForm(java.lang.String param0) throws lotus.domino.NotesException {
      long[] params = null;
      java.lang.Object[] args = new java.lang.Object[2];
      args[0] = new lotus.domino.corba.FormDataHolder();
      args[1] = param0;
      java.lang.Object __retObj = _invoke(
         __ops[18], params, args);
      if(__retObj != null) {
         if(__retObj instanceof lotus.domino.NotesExceptionHolder) {
            throw (((lotus.domino.NotesExceptionHolder)__retObj).value);
         }
         throw new org.omg.CORBA.BAD_PARAM();
      }
      lotus.domino.corba.FormData __return = ((lotus.domino.corba.FormDataHolder)args[0]).value;
      return __return;
   }
   /**
    * Array result through ArrayOfNameAndObjectHolder, like getAgents and getViews.
    */
   public lotus.domino.corba.NameAndObject[] getForms() throws lotus.domino.NotesException {
      long[] params = null;
      java.lang.Object[] args = new java.lang.Object[1];
      args[0] = new lotus.domino.corba.ArrayOfNameAndObjectHolder();
      java.lang.Object __retObj = _invoke(
         __ops[19], params, args);
      if(__retObj != null) {
         if(__retObj instanceof lotus.domino.NotesExceptionHolder) {
            throw (((lotus.domino.NotesExceptionHolder)__retObj).value);
         }
         throw new org.omg.CORBA.BAD_PARAM();
      }
      lotus.domino.corba.NameAndObject[] __return = ((lotus.domino.corba.ArrayOfNameAndObjectHolder)args[0]).value;
      return __return;
   }
   /**
    * The DateTime result comes back as a struct in DateTimeHolder, not as a remote object
    * reference.
    */
   public lotus.domino.corba.DateTime getLastFTIndexed() throws lotus.domino.NotesException {
      long[] params = null;
      java.lang.Object[] args = new java.lang.Object[1];
      args[0] = new lotus.domino.corba.DateTimeHolder();
      java.lang.Object __retObj = _invoke(
         __ops[20], params, args);
      if(__retObj != null) {
         if(__retObj instanceof lotus.domino.NotesExceptionHolder) {
            throw (((lotus.domino.NotesExceptionHolder)__retObj).value);
         }
         throw new org.omg.CORBA.BAD_PARAM();
      }
      lotus.domino.corba.DateTime __return = ((lotus.domino.corba.DateTimeHolder)args[0]).value;
      return __return;
   }
   /**
    * Same holder pattern as getLastFTIndexed, with its own descriptor slot, 21.
    */
   public lotus.domino.corba.DateTime getLastModified() throws lotus.domino.NotesException {
      long[] params = null;
      java.lang.Object[] args = new java.lang.Object[1];
      args[0] = new lotus.domino.corba.DateTimeHolder();
      java.lang.Object __retObj = _invoke(
         __ops[21], params, args);
      if(__retObj != null) {
         if(__retObj instanceof lotus.domino.NotesExceptionHolder) {
            throw (((lotus.domino.NotesExceptionHolder)__retObj).value);
         }
         throw new org.omg.CORBA.BAD_PARAM();
      }
      lotus.domino.corba.DateTime __return = ((lotus.domino.corba.DateTimeHolder)args[0]).value;
      return __return;
   }
   /**
    * A String array comes back through ArrayOfWStringHolder; its descriptor uses the same array
    * kind, 19, as the NameAndObject results.
    */
   public java.lang.String[] getManagers() throws lotus.domino.NotesException {
      long[] params = null;
      java.lang.Object[] args = new java.lang.Object[1];
      args[0] = new lotus.domino.corba.ArrayOfWStringHolder();
      java.lang.Object __retObj = _invoke(
         __ops[22], params, args);
      if(__retObj != null) {
         if(__retObj instanceof lotus.domino.NotesExceptionHolder) {
            throw (((lotus.domino.NotesExceptionHolder)__retObj).value);
         }
         throw new org.omg.CORBA.BAD_PARAM();
      }
      java.lang.String[] __return = ((lotus.domino.corba.ArrayOfWStringHolder)args[0]).value;
      return __return;
   }
   /**
    * Object-reference result. args has one slot but nothing is placed in it; the reply is read
    * from args[0] and narrowed with ISessionHelper.
    */
   public lotus.domino.corba.ISession getParent() throws lotus.domino.NotesException {
      long[] params = null;
      java.lang.Object[] args = new java.lang.Object[1];
      java.lang.Object __retObj = _invoke(
         __ops[23], params, args);
      if(__retObj != null) {
         if(__retObj instanceof lotus.domino.NotesExceptionHolder) {
            throw (((lotus.domino.NotesExceptionHolder)__retObj).value);
         }
         throw new org.omg.CORBA.BAD_PARAM();
      }
      // Converted to ISession by ISessionHelper.narrow, mirroring the IDatabase results above.
      lotus.domino.corba.ISession __return = lotus.domino.corba.ISessionHelper.narrow((org.omg.CORBA.Object)args[0]);
      return __return;
   }
   /**
    * Double result with no arguments; the value comes back through the long array.
    */
   public double getPercentUsed() throws lotus.domino.NotesException {
      long[] params = new long[1];
      java.lang.Object[] args = null;
      java.lang.Object __retObj = _invoke(
         __ops[24], params, args);
      if(__retObj != null) {
         if(__retObj instanceof lotus.domino.NotesExceptionHolder) {
            throw (((lotus.domino.NotesExceptionHolder)__retObj).value);
         }
         throw new org.omg.CORBA.BAD_PARAM();
      }
      // The long holds the raw IEEE 754 bit pattern, not a converted number, so longBitsToDouble
      // restores it exactly: bits 0x4059000000000000 give 100.0. A plain cast would instead return
      // the pattern as a huge integer.
      double __return = Double.longBitsToDouble(params[0]);
      return __return;
   }
   /**
    * Two strings follow the DocData holder, in args[1] and args[2] in argument order.
    */
   public lotus.domino.corba.DocData getProfileDocument(java.lang.String param0, java.lang.String param1) throws lotus.domino.NotesException {
      long[] params = null;
      java.lang.Object[] args = new java.lang.Object[3];
      args[0] = new lotus.domino.corba.DocDataHolder();
      args[1] = param0;
      args[2] = param1;
      java.lang.Object __retObj = _invoke(
         __ops[25], params, args);
      if(__retObj != null) {
         if(__retObj instanceof lotus.domino.NotesExceptionHolder) {
            throw (((lotus.domino.NotesExceptionHolder)__retObj).value);
         }
         throw new org.omg.CORBA.BAD_PARAM();
      }
      lotus.domino.corba.DocData __return = ((lotus.domino.corba.DocDataHolder)args[0]).value;
      return __return;
   }
   /**
    * Same transfer as getPercentUsed: the double's bit pattern arrives in params[0].
    */
   public double getSize() throws lotus.domino.NotesException {
      long[] params = new long[1];
      java.lang.Object[] args = null;
      java.lang.Object __retObj = _invoke(
         __ops[26], params, args);
      if(__retObj != null) {
         if(__retObj instanceof lotus.domino.NotesExceptionHolder) {
            throw (((lotus.domino.NotesExceptionHolder)__retObj).value);
         }
         throw new org.omg.CORBA.BAD_PARAM();
      }
      // Restores the double from its bits, the counterpart of the encoding used for
      // getPercentUsed.
      double __return = Double.longBitsToDouble(params[0]);
      return __return;
   }
   /**
    * Six strings fill args[1] to args[6] in argument order, and the string result is read from
    * args[0]. Descriptor slot 27 gives the result and all six inputs the same low kind, 27; only
    * the inputs carry the in flag.
    */
   public java.lang.String getURLHeaderInfo(java.lang.String param0, java.lang.String param1, java.lang.String param2, java.lang.String param3, java.lang.String param4, java.lang.String param5) throws lotus.domino.NotesException {
      long[] params = null;
      java.lang.Object[] args = new java.lang.Object[7];
      args[0] = new org.omg.CORBA.StringHolder();
      args[1] = param0;
      args[2] = param1;
      args[3] = param2;
      args[4] = param3;
      args[5] = param4;
      args[6] = param5;
      java.lang.Object __retObj = _invoke(
         __ops[27], params, args);
      if(__retObj != null) {
         if(__retObj instanceof lotus.domino.NotesExceptionHolder) {
            throw (((lotus.domino.NotesExceptionHolder)__retObj).value);
         }
         throw new org.omg.CORBA.BAD_PARAM();
      }
      java.lang.String __return = (java.lang.String)args[0];
      return __return;
   }
   /**
    * The ViewData result uses the holder in args[0], and the view name takes args[1].
    */
   public lotus.domino.corba.ViewData getView(java.lang.String param0) throws lotus.domino.NotesException {
      long[] params = null;
      java.lang.Object[] args = new java.lang.Object[2];
      args[0] = new lotus.domino.corba.ViewDataHolder();
      args[1] = param0;
      java.lang.Object __retObj = _invoke(
         __ops[28], params, args);
      if(__retObj != null) {
         if(__retObj instanceof lotus.domino.NotesExceptionHolder) {
            throw (((lotus.domino.NotesExceptionHolder)__retObj).value);
         }
         throw new org.omg.CORBA.BAD_PARAM();
      }
      lotus.domino.corba.ViewData __return = ((lotus.domino.corba.ViewDataHolder)args[0]).value;
      return __return;
   }
   /**
    * Array result through ArrayOfNameAndObjectHolder; no arguments.
    */
   public lotus.domino.corba.NameAndObject[] getViews() throws lotus.domino.NotesException {
      long[] params = null;
      java.lang.Object[] args = new java.lang.Object[1];
      args[0] = new lotus.domino.corba.ArrayOfNameAndObjectHolder();
      java.lang.Object __retObj = _invoke(
         __ops[29], params, args);
      if(__retObj != null) {
         if(__retObj instanceof lotus.domino.NotesExceptionHolder) {
            throw (((lotus.domino.NotesExceptionHolder)__retObj).value);
         }
         throw new org.omg.CORBA.BAD_PARAM();
      }
      lotus.domino.corba.NameAndObject[] __return = ((lotus.domino.corba.ArrayOfNameAndObjectHolder)args[0]).value;
      return __return;
   }
   /**
    * Void with a string and an int. With no result slot to reserve, the first object argument
    * takes args[0] and the first primitive takes params[0], and the descriptor in slot 30 starts
    * directly with in-flagged entries.
    */
   public void grantAccess(java.lang.String param0, int param1) throws lotus.domino.NotesException {
      long[] params = new long[1];
      java.lang.Object[] args = new java.lang.Object[1];
      args[0] = param0;
      params[0] = param1 & 4294967295L;
      java.lang.Object __retObj = _invoke(
         __ops[30], params, args);
      if(__retObj != null) {
         if(__retObj instanceof lotus.domino.NotesExceptionHolder) {
            throw (((lotus.domino.NotesExceptionHolder)__retObj).value);
         }
         throw new org.omg.CORBA.BAD_PARAM();
      }
   }
   /**
    * Boolean result in params[0]; the descriptor entry's kind, 8, is the same kind that marks
    * boolean arguments.
    */
   public boolean isFTIndexed() throws lotus.domino.NotesException {
      long[] params = new long[1];
      java.lang.Object[] args = null;
      java.lang.Object __retObj = _invoke(
         __ops[31], params, args);
      if(__retObj != null) {
         if(__retObj instanceof lotus.domino.NotesExceptionHolder) {
            throw (((lotus.domino.NotesExceptionHolder)__retObj).value);
         }
         throw new org.omg.CORBA.BAD_PARAM();
      }
      // Any non-zero value counts as true, not only 1, so a reply of 2 still yields true.
      boolean __return = (params[0])==0? false:true;
      return __return;
   }
   /**
    * Boolean result, decoded like isFTIndexed.
    */
   public boolean isOpen() throws lotus.domino.NotesException {
      long[] params = new long[1];
      java.lang.Object[] args = null;
      java.lang.Object __retObj = _invoke(
         __ops[32], params, args);
      if(__retObj != null) {
         if(__retObj instanceof lotus.domino.NotesExceptionHolder) {
            throw (((lotus.domino.NotesExceptionHolder)__retObj).value);
         }
         throw new org.omg.CORBA.BAD_PARAM();
      }
      boolean __return = (params[0])==0? false:true;
      return __return;
   }
   /**
    * Boolean result, decoded the same way; no arguments are sent.
    */
   public boolean open() throws lotus.domino.NotesException {
      long[] params = new long[1];
      java.lang.Object[] args = null;
      java.lang.Object __retObj = _invoke(
         __ops[33], params, args);
      if(__retObj != null) {
         if(__retObj instanceof lotus.domino.NotesExceptionHolder) {
            throw (((lotus.domino.NotesExceptionHolder)__retObj).value);
         }
         throw new org.omg.CORBA.BAD_PARAM();
      }
      boolean __return = (params[0])==0? false:true;
      return __return;
   }
   /**
    * The result is primitive and lands in params[0], so args[0] is free and holds the string
    * argument. A result reserves index 0 only in the array of its own type.
    */
   public int queryAccess(java.lang.String param0) throws lotus.domino.NotesException {
      long[] params = new long[1];
      java.lang.Object[] args = new java.lang.Object[1];
      args[0] = param0;
      java.lang.Object __retObj = _invoke(
         __ops[34], params, args);
      if(__retObj != null) {
         if(__retObj instanceof lotus.domino.NotesExceptionHolder) {
            throw (((lotus.domino.NotesExceptionHolder)__retObj).value);
         }
         throw new org.omg.CORBA.BAD_PARAM();
      }
      int __return = (int)params[0];
      return __return;
   }
   /**
    * No arguments and no result, so both arrays are null, matching the null arrays in descriptor
    * slot 35.
    */
   public void remove() throws lotus.domino.NotesException {
      long[] params = null;
      java.lang.Object[] args = null;
      java.lang.Object __retObj = _invoke(
         __ops[35], params, args);
      if(__retObj != null) {
         if(__retObj instanceof lotus.domino.NotesExceptionHolder) {
            throw (((lotus.domino.NotesExceptionHolder)__retObj).value);
         }
         throw new org.omg.CORBA.BAD_PARAM();
      }
   }
   /**
    * Boolean result in params[0]; the string takes args[0] because the result does not use the
    * object array.
    */
   public boolean replicate(java.lang.String param0) throws lotus.domino.NotesException {
      long[] params = new long[1];
      java.lang.Object[] args = new java.lang.Object[1];
      args[0] = param0;
      java.lang.Object __retObj = _invoke(
         __ops[36], params, args);
      if(__retObj != null) {
         if(__retObj instanceof lotus.domino.NotesExceptionHolder) {
            throw (((lotus.domino.NotesExceptionHolder)__retObj).value);
         }
         throw new org.omg.CORBA.BAD_PARAM();
      }
      boolean __return = (params[0])==0? false:true;
      return __return;
   }
   /**
    * Void with one string, which takes args[0]; no primitive array is needed.
    */
   public void revokeAccess(java.lang.String param0) throws lotus.domino.NotesException {
      long[] params = null;
      java.lang.Object[] args = new java.lang.Object[1];
      args[0] = param0;
      java.lang.Object __retObj = _invoke(
         __ops[37], params, args);
      if(__retObj != null) {
         if(__retObj instanceof lotus.domino.NotesExceptionHolder) {
            throw (((lotus.domino.NotesExceptionHolder)__retObj).value);
         }
         throw new org.omg.CORBA.BAD_PARAM();
      }
   }
   /**
    * Returns DCData through args[0]. The query string takes args[1], the DateTime struct goes in
    * args[2] inside a DateTimeHolder, and the int takes params[0].
    */
   public lotus.domino.corba.DCData searchStruct(java.lang.String param0, lotus.domino.corba.DateTime param1, int param2) throws lotus.domino.NotesException {
      long[] params = new long[1];
      java.lang.Object[] args = new java.lang.Object[3];
      args[0] = new lotus.domino.corba.DCDataHolder();
      args[1] = param0;
      // Struct arguments travel in holders, in the same way as struct results. Descriptor slot 38
      // names DateTimeHolder for this entry and sets the in flag over kind 15, the struct kind.
      args[2] = new lotus.domino.corba.DateTimeHolder(param1);
      params[0] = param2 & 4294967295L;
      java.lang.Object __retObj = _invoke(
         __ops[38], params, args);
      if(__retObj != null) {
         if(__retObj instanceof lotus.domino.NotesExceptionHolder) {
            throw (((lotus.domino.NotesExceptionHolder)__retObj).value);
         }
         throw new org.omg.CORBA.BAD_PARAM();
      }
      lotus.domino.corba.DCData __return = ((lotus.domino.corba.DCDataHolder)args[0]).value;
      return __return;
   }
   /**
    * Same shape as searchStruct, but the date is a remote IDateTime reference placed directly in
    * args[2]. Its descriptor entry in slot 39 has a null class and the in-flagged reference kind
    * 14.
    */
   public lotus.domino.corba.DCData search(java.lang.String param0, lotus.domino.corba.IDateTime param1, int param2) throws lotus.domino.NotesException {
      long[] params = new long[1];
      java.lang.Object[] args = new java.lang.Object[3];
      args[0] = new lotus.domino.corba.DCDataHolder();
      args[1] = param0;
      args[2] = param1;
      params[0] = param2 & 4294967295L;
      java.lang.Object __retObj = _invoke(
         __ops[39], params, args);
      if(__retObj != null) {
         if(__retObj instanceof lotus.domino.NotesExceptionHolder) {
            throw (((lotus.domino.NotesExceptionHolder)__retObj).value);
         }
         throw new org.omg.CORBA.BAD_PARAM();
      }
      lotus.domino.corba.DCData __return = ((lotus.domino.corba.DCDataHolder)args[0]).value;
      return __return;
   }
   /**
    * Void setter with one string in args[0]; params is null.
    */
   public void setCategories(java.lang.String param0) throws lotus.domino.NotesException {
      long[] params = null;
      java.lang.Object[] args = new java.lang.Object[1];
      args[0] = param0;
      java.lang.Object __retObj = _invoke(
         __ops[40], params, args);
      if(__retObj != null) {
         if(__retObj instanceof lotus.domino.NotesExceptionHolder) {
            throw (((lotus.domino.NotesExceptionHolder)__retObj).value);
         }
         throw new org.omg.CORBA.BAD_PARAM();
      }
   }
   /**
    * Void setter; the boolean is encoded as 1 or 0 in params[0], and args is null.
    */
   public void setDelayUpdates(boolean param0) throws lotus.domino.NotesException {
      long[] params = new long[1];
      java.lang.Object[] args = null;
      params[0] = param0 ? 1 : 0;
      java.lang.Object __retObj = _invoke(
         __ops[41], params, args);
      if(__retObj != null) {
         if(__retObj instanceof lotus.domino.NotesExceptionHolder) {
            throw (((lotus.domino.NotesExceptionHolder)__retObj).value);
         }
         throw new org.omg.CORBA.BAD_PARAM();
      }
   }
   /**
    * Void setter; the int is masked into params[0], so a negative quota is sent as its unsigned
    * 32-bit pattern.
    */
   public void setSizeQuota(int param0) throws lotus.domino.NotesException {
      long[] params = new long[1];
      java.lang.Object[] args = null;
      params[0] = param0 & 4294967295L;
      java.lang.Object __retObj = _invoke(
         __ops[42], params, args);
      if(__retObj != null) {
         if(__retObj instanceof lotus.domino.NotesExceptionHolder) {
            throw (((lotus.domino.NotesExceptionHolder)__retObj).value);
         }
         throw new org.omg.CORBA.BAD_PARAM();
      }
   }
   /**
    * Void setter with one string in args[0].
    */
   public void setTitle(java.lang.String param0) throws lotus.domino.NotesException {
      long[] params = null;
      java.lang.Object[] args = new java.lang.Object[1];
      args[0] = param0;
      java.lang.Object __retObj = _invoke(
         __ops[43], params, args);
      if(__retObj != null) {
         if(__retObj instanceof lotus.domino.NotesExceptionHolder) {
            throw (((lotus.domino.NotesExceptionHolder)__retObj).value);
         }
         throw new org.omg.CORBA.BAD_PARAM();
      }
   }
   /**
    * Void; the boolean flag takes params[0] as 1 or 0.
    */
   public void updateFTIndex(boolean param0) throws lotus.domino.NotesException {
      long[] params = new long[1];
      java.lang.Object[] args = null;
      params[0] = param0 ? 1 : 0;
      java.lang.Object __retObj = _invoke(
         __ops[44], params, args);
      if(__retObj != null) {
         if(__retObj instanceof lotus.domino.NotesExceptionHolder) {
            throw (((lotus.domino.NotesExceptionHolder)__retObj).value);
         }
         throw new org.omg.CORBA.BAD_PARAM();
      }
   }
   /**
    * Object-reference result with no arguments. The reply in args[0] is narrowed with
    * IReplicationHelper; nothing is placed in the array beforehand.
    */
   public lotus.domino.corba.IReplication getReplicationInfo() throws lotus.domino.NotesException {
      long[] params = null;
      java.lang.Object[] args = new java.lang.Object[1];
      java.lang.Object __retObj = _invoke(
         __ops[45], params, args);
      if(__retObj != null) {
         if(__retObj instanceof lotus.domino.NotesExceptionHolder) {
            throw (((lotus.domino.NotesExceptionHolder)__retObj).value);
         }
         throw new org.omg.CORBA.BAD_PARAM();
      }
      lotus.domino.corba.IReplication __return = lotus.domino.corba.IReplicationHelper.narrow((org.omg.CORBA.Object)args[0]);
      return __return;
   }
   /**
    * The string takes args[1] behind the reserved reply slot, and the reply is narrowed to
    * IDocumentCollection.
    */
   public lotus.domino.corba.IDocumentCollection getProfileDocCollection(java.lang.String param0) throws lotus.domino.NotesException {
      long[] params = null;
      java.lang.Object[] args = new java.lang.Object[2];
      args[1] = param0;
      java.lang.Object __retObj = _invoke(
         __ops[46], params, args);
      if(__retObj != null) {
         if(__retObj instanceof lotus.domino.NotesExceptionHolder) {
            throw (((lotus.domino.NotesExceptionHolder)__retObj).value);
         }
         throw new org.omg.CORBA.BAD_PARAM();
      }
      lotus.domino.corba.IDocumentCollection __return = lotus.domino.corba.IDocumentCollectionHelper.narrow((org.omg.CORBA.Object)args[0]);
      return __return;
   }
   /**
    * Same layout as getProfileDocCollection, but the reply is narrowed to IDocument.
    */
   public lotus.domino.corba.IDocument getFirstProfileDoc(java.lang.String param0) throws lotus.domino.NotesException {
      long[] params = null;
      java.lang.Object[] args = new java.lang.Object[2];
      args[1] = param0;
      java.lang.Object __retObj = _invoke(
         __ops[47], params, args);
      if(__retObj != null) {
         if(__retObj instanceof lotus.domino.NotesExceptionHolder) {
            throw (((lotus.domino.NotesExceptionHolder)__retObj).value);
         }
         throw new org.omg.CORBA.BAD_PARAM();
      }
      lotus.domino.corba.IDocument __return = lotus.domino.corba.IDocumentHelper.narrow((org.omg.CORBA.Object)args[0]);
      return __return;
   }
   /**
    * No arguments; the IDocument reply is read from args[0] and narrowed.
    */
   public lotus.domino.corba.IDocument getNextProfileDoc() throws lotus.domino.NotesException {
      long[] params = null;
      java.lang.Object[] args = new java.lang.Object[1];
      java.lang.Object __retObj = _invoke(
         __ops[48], params, args);
      if(__retObj != null) {
         if(__retObj instanceof lotus.domino.NotesExceptionHolder) {
            throw (((lotus.domino.NotesExceptionHolder)__retObj).value);
         }
         throw new org.omg.CORBA.BAD_PARAM();
      }
      lotus.domino.corba.IDocument __return = lotus.domino.corba.IDocumentHelper.narrow((org.omg.CORBA.Object)args[0]);
      return __return;
   }
   /**
    * Seven arguments split by type. The strings go to args[1] and args[2], and the five ints go to
    * params[0] to params[4] in argument order. For example, (q, 1, 2, 3, s, 4, 5) gives params {1,
    * 2, 3, 4, 5} and args {null, q, s}. Descriptor slot 49 lists the result and then all seven in
    * declaration order.
    */
   public lotus.domino.corba.IDocument FTDomainSearch(java.lang.String param0, int param1, int param2, int param3, java.lang.String param4, int param5, int param6) throws lotus.domino.NotesException {
      long[] params = new long[5];
      java.lang.Object[] args = new java.lang.Object[3];
      args[1] = param0;
      params[0] = param1 & 4294967295L;
      params[1] = param2 & 4294967295L;
      params[2] = param3 & 4294967295L;
      // The second string comes after three ints in the argument list but takes the next object
      // slot, 2.
      args[2] = param4;
      params[3] = param5 & 4294967295L;
      params[4] = param6 & 4294967295L;
      java.lang.Object __retObj = _invoke(
         __ops[49], params, args);
      if(__retObj != null) {
         if(__retObj instanceof lotus.domino.NotesExceptionHolder) {
            throw (((lotus.domino.NotesExceptionHolder)__retObj).value);
         }
         throw new org.omg.CORBA.BAD_PARAM();
      }
      // The reply reference is narrowed to IDocument, the same as the profile-document methods.
      lotus.domino.corba.IDocument __return = lotus.domino.corba.IDocumentHelper.narrow((org.omg.CORBA.Object)args[0]);
      return __return;
   }
   /**
    * Boolean result with no arguments, read as zero or non-zero.
    */
   public boolean getFolderReferencesEnabled() throws lotus.domino.NotesException {
      long[] params = new long[1];
      java.lang.Object[] args = null;
      java.lang.Object __retObj = _invoke(
         __ops[50], params, args);
      if(__retObj != null) {
         if(__retObj instanceof lotus.domino.NotesExceptionHolder) {
            throw (((lotus.domino.NotesExceptionHolder)__retObj).value);
         }
         throw new org.omg.CORBA.BAD_PARAM();
      }
      boolean __return = (params[0])==0? false:true;
      return __return;
   }
   /**
    * Void setter; the boolean takes params[0].
    */
   public void setFolderReferencesEnabled(boolean param0) throws lotus.domino.NotesException {
      long[] params = new long[1];
      java.lang.Object[] args = null;
      params[0] = param0 ? 1 : 0;
      java.lang.Object __retObj = _invoke(
         __ops[51], params, args);
      if(__retObj != null) {
         if(__retObj instanceof lotus.domino.NotesExceptionHolder) {
            throw (((lotus.domino.NotesExceptionHolder)__retObj).value);
         }
         throw new org.omg.CORBA.BAD_PARAM();
      }
   }
   /**
    * String in args[1]; the reply is narrowed to IOutline.
    */
   public lotus.domino.corba.IOutline getOutline(java.lang.String param0) throws lotus.domino.NotesException {
      long[] params = null;
      java.lang.Object[] args = new java.lang.Object[2];
      args[1] = param0;
      java.lang.Object __retObj = _invoke(
         __ops[52], params, args);
      if(__retObj != null) {
         if(__retObj instanceof lotus.domino.NotesExceptionHolder) {
            throw (((lotus.domino.NotesExceptionHolder)__retObj).value);
         }
         throw new org.omg.CORBA.BAD_PARAM();
      }
      lotus.domino.corba.IOutline __return = lotus.domino.corba.IOutlineHelper.narrow((org.omg.CORBA.Object)args[0]);
      return __return;
   }
   /**
    * Same layout as getOutline with its own slot, 53.
    */
   public lotus.domino.corba.IOutline createOutline(java.lang.String param0) throws lotus.domino.NotesException {
      long[] params = null;
      java.lang.Object[] args = new java.lang.Object[2];
      args[1] = param0;
      java.lang.Object __retObj = _invoke(
         __ops[53], params, args);
      if(__retObj != null) {
         if(__retObj instanceof lotus.domino.NotesExceptionHolder) {
            throw (((lotus.domino.NotesExceptionHolder)__retObj).value);
         }
         throw new org.omg.CORBA.BAD_PARAM();
      }
      lotus.domino.corba.IOutline __return = lotus.domino.corba.IOutlineHelper.narrow((org.omg.CORBA.Object)args[0]);
      return __return;
   }
   /**
    * Void with one string in args[0].
    */
   public void enableFolder(java.lang.String param0) throws lotus.domino.NotesException {
      long[] params = null;
      java.lang.Object[] args = new java.lang.Object[1];
      args[0] = param0;
      java.lang.Object __retObj = _invoke(
         __ops[54], params, args);
      if(__retObj != null) {
         if(__retObj instanceof lotus.domino.NotesExceptionHolder) {
            throw (((lotus.domino.NotesExceptionHolder)__retObj).value);
         }
         throw new org.omg.CORBA.BAD_PARAM();
      }
   }
   /**
    * String result with no arguments, read from args[0] like getURLHeaderInfo; it uses the last
    * descriptor slot, 57.
    */
   public java.lang.String getURL() throws lotus.domino.NotesException {
      long[] params = null;
      java.lang.Object[] args = new java.lang.Object[1];
      args[0] = new org.omg.CORBA.StringHolder();
      java.lang.Object __retObj = _invoke(
         __ops[57], params, args);
      if(__retObj != null) {
         if(__retObj instanceof lotus.domino.NotesExceptionHolder) {
            throw (((lotus.domino.NotesExceptionHolder)__retObj).value);
         }
         throw new org.omg.CORBA.BAD_PARAM();
      }
      java.lang.String __return = (java.lang.String)args[0];
      return __return;
   }
   // Parameter descriptors: the low bits hold the CORBA type kind of the parameter,
   // 0x40000000 (1073741824) marks it as an in parameter.
   static {
      {
         // compact: a single un-flagged entry for the int result with kind 3, the kind that every
         // int in this table carries. Its class entry is null because an int needs no holder
         // class.
         int[] params = new int[1];
         params[0] = 3;
         java.lang.Class[] args = new java.lang.Class[1];
         args[0] = null;
         String[] exceptions = new String[1];
         // The repository id of the only declared exception; every descriptor except
         // adjustRefCount's repeats it.
         exceptions[0] = "IDL:lotus/domino/NotesException:1.0";
         Class[] excpClasses = new Class[1];
         // The holder class recorded here is the one the stub methods test replies against before
         // unwrapping a NotesException.
         excpClasses[0] = new lotus.domino.NotesExceptionHolder().getClass();
         // Slot 0 is the index compact passes to _invoke, so the name, slot and method have to
         // stay in step.
         __ops[0] = new OperationDescriptor("compact", params, args, exceptions, excpClasses, false);
      }
      {
         // createCopy: the result entry has kind 14, used throughout for object-reference results.
         // It is followed by two in-flagged string entries and one in-flagged int entry, in
         // argument order.
         int[] params = new int[4];
         params[0] = 14;
         // 1073741851 is 1073741824 plus 27, the in flag over kind 27, which each String argument
         // carries. Likewise 1073741827 is the flag plus 3, the int kind.
         params[1] = 1073741851;
         params[2] = 1073741851;
         params[3] = 1073741827;
         java.lang.Class[] args = new java.lang.Class[4];
         // Object-reference results name their holder class here, even though the stub method
         // leaves args[0] empty and narrows the reply itself.
         args[0] = new lotus.domino.corba.IDatabaseHolder().getClass();
         args[1] = null;
         args[2] = null;
         args[3] = null;
         String[] exceptions = new String[1];
         exceptions[0] = "IDL:lotus/domino/NotesException:1.0";
         Class[] excpClasses = new Class[1];
         excpClasses[0] = new lotus.domino.NotesExceptionHolder().getClass();
         __ops[1] = new OperationDescriptor("createCopy", params, args, exceptions, excpClasses, false);
      }
      {
         // createDocument: one struct result entry of kind 15 with DocDataHolder as its class;
         // there are no inputs.
         int[] params = new int[1];
         params[0] = 15;
         java.lang.Class[] args = new java.lang.Class[1];
         args[0] = new lotus.domino.corba.DocDataHolder().getClass();
         String[] exceptions = new String[1];
         exceptions[0] = "IDL:lotus/domino/NotesException:1.0";
         Class[] excpClasses = new Class[1];
         excpClasses[0] = new lotus.domino.NotesExceptionHolder().getClass();
         __ops[2] = new OperationDescriptor("createDocument", params, args, exceptions, excpClasses, false);
      }
      {
         // createFromTemplate: 1073741832 is the in flag plus 8, the boolean kind, and it sits
         // between the strings and the int, following the Java argument order.
         int[] params = new int[5];
         params[0] = 14;
         params[1] = 1073741851;
         params[2] = 1073741851;
         params[3] = 1073741832;
         params[4] = 1073741827;
         java.lang.Class[] args = new java.lang.Class[5];
         args[0] = new lotus.domino.corba.IDatabaseHolder().getClass();
         args[1] = null;
         args[2] = null;
         args[3] = null;
         args[4] = null;
         String[] exceptions = new String[1];
         exceptions[0] = "IDL:lotus/domino/NotesException:1.0";
         Class[] excpClasses = new Class[1];
         excpClasses[0] = new lotus.domino.NotesExceptionHolder().getClass();
         __ops[3] = new OperationDescriptor("createFromTemplate", params, args, exceptions, excpClasses, false);
      }
      {
         // createReplica: a reference result followed by two in-flagged strings.
         int[] params = new int[3];
         params[0] = 14;
         params[1] = 1073741851;
         params[2] = 1073741851;
         java.lang.Class[] args = new java.lang.Class[3];
         args[0] = new lotus.domino.corba.IDatabaseHolder().getClass();
         args[1] = null;
         args[2] = null;
         String[] exceptions = new String[1];
         exceptions[0] = "IDL:lotus/domino/NotesException:1.0";
         Class[] excpClasses = new Class[1];
         excpClasses[0] = new lotus.domino.NotesExceptionHolder().getClass();
         __ops[4] = new OperationDescriptor("createReplica", params, args, exceptions, excpClasses, false);
      }
      {
         // FTSearch: a struct result of kind 15, one in-flagged string and three in-flagged ints.
         int[] params = new int[5];
         params[0] = 15;
         params[1] = 1073741851;
         params[2] = 1073741827;
         params[3] = 1073741827;
         params[4] = 1073741827;
         java.lang.Class[] args = new java.lang.Class[5];
         args[0] = new lotus.domino.corba.DCDataHolder().getClass();
         args[1] = null;
         args[2] = null;
         args[3] = null;
         args[4] = null;
         String[] exceptions = new String[1];
         exceptions[0] = "IDL:lotus/domino/NotesException:1.0";
         Class[] excpClasses = new Class[1];
         excpClasses[0] = new lotus.domino.NotesExceptionHolder().getClass();
         __ops[5] = new OperationDescriptor("FTSearch", params, args, exceptions, excpClasses, false);
      }
      {
         // getAllDocuments: only the struct result, held in DCDataHolder.
         int[] params = new int[1];
         params[0] = 15;
         java.lang.Class[] args = new java.lang.Class[1];
         args[0] = new lotus.domino.corba.DCDataHolder().getClass();
         String[] exceptions = new String[1];
         exceptions[0] = "IDL:lotus/domino/NotesException:1.0";
         Class[] excpClasses = new Class[1];
         excpClasses[0] = new lotus.domino.NotesExceptionHolder().getClass();
         __ops[6] = new OperationDescriptor("getAllDocuments", params, args, exceptions, excpClasses, false);
      }
      {
         // getACL: only the struct result, held in ACLDataHolder.
         int[] params = new int[1];
         params[0] = 15;
         java.lang.Class[] args = new java.lang.Class[1];
         args[0] = new lotus.domino.corba.ACLDataHolder().getClass();
         String[] exceptions = new String[1];
         exceptions[0] = "IDL:lotus/domino/NotesException:1.0";
         Class[] excpClasses = new Class[1];
         excpClasses[0] = new lotus.domino.NotesExceptionHolder().getClass();
         __ops[7] = new OperationDescriptor("getACL", params, args, exceptions, excpClasses, false);
      }
      {
         // getAgent: a struct result and one in-flagged string whose class is null.
         int[] params = new int[2];
         params[0] = 15;
         params[1] = 1073741851;
         java.lang.Class[] args = new java.lang.Class[2];
         args[0] = new lotus.domino.corba.AgentDataHolder().getClass();
         args[1] = null;
         String[] exceptions = new String[1];
         exceptions[0] = "IDL:lotus/domino/NotesException:1.0";
         Class[] excpClasses = new Class[1];
         excpClasses[0] = new lotus.domino.NotesExceptionHolder().getClass();
         __ops[8] = new OperationDescriptor("getAgent", params, args, exceptions, excpClasses, false);
      }
      {
         // getAgents: result kind 19, the kind used for every array result here.
         int[] params = new int[1];
         params[0] = 19;
         java.lang.Class[] args = new java.lang.Class[1];
         args[0] = new lotus.domino.corba.ArrayOfNameAndObjectHolder().getClass();
         String[] exceptions = new String[1];
         exceptions[0] = "IDL:lotus/domino/NotesException:1.0";
         Class[] excpClasses = new Class[1];
         excpClasses[0] = new lotus.domino.NotesExceptionHolder().getClass();
         __ops[9] = new OperationDescriptor("getAgents", params, args, exceptions, excpClasses, false);
      }
      {
         // getCurrentAccessLevel: a single un-flagged int result, like compact.
         int[] params = new int[1];
         params[0] = 3;
         java.lang.Class[] args = new java.lang.Class[1];
         args[0] = null;
         String[] exceptions = new String[1];
         exceptions[0] = "IDL:lotus/domino/NotesException:1.0";
         Class[] excpClasses = new Class[1];
         excpClasses[0] = new lotus.domino.NotesExceptionHolder().getClass();
         __ops[10] = new OperationDescriptor("getCurrentAccessLevel", params, args, exceptions, excpClasses, false);
      }
      {
         // getDbCache: only a struct result, held in DbCacheHolder.
         int[] params = new int[1];
         params[0] = 15;
         java.lang.Class[] args = new java.lang.Class[1];
         args[0] = new lotus.domino.corba.DbCacheHolder().getClass();
         String[] exceptions = new String[1];
         exceptions[0] = "IDL:lotus/domino/NotesException:1.0";
         Class[] excpClasses = new Class[1];
         excpClasses[0] = new lotus.domino.NotesExceptionHolder().getClass();
         __ops[11] = new OperationDescriptor("getDbCache", params, args, exceptions, excpClasses, false);
      }
      {
         // getDbDesign: only a struct result, held in DbDesignHolder.
         int[] params = new int[1];
         params[0] = 15;
         java.lang.Class[] args = new java.lang.Class[1];
         args[0] = new lotus.domino.corba.DbDesignHolder().getClass();
         String[] exceptions = new String[1];
         exceptions[0] = "IDL:lotus/domino/NotesException:1.0";
         Class[] excpClasses = new Class[1];
         excpClasses[0] = new lotus.domino.NotesExceptionHolder().getClass();
         __ops[12] = new OperationDescriptor("getDbDesign", params, args, exceptions, excpClasses, false);
      }
      {
         // getDbInfo: only a struct result, held in DbInfoHolder.
         int[] params = new int[1];
         params[0] = 15;
         java.lang.Class[] args = new java.lang.Class[1];
         args[0] = new lotus.domino.corba.DbInfoHolder().getClass();
         String[] exceptions = new String[1];
         exceptions[0] = "IDL:lotus/domino/NotesException:1.0";
         Class[] excpClasses = new Class[1];
         excpClasses[0] = new lotus.domino.NotesExceptionHolder().getClass();
         __ops[13] = new OperationDescriptor("getDbInfo", params, args, exceptions, excpClasses, false);
      }
      {
         // getDocumentByID: a struct result and one in-flagged string.
         int[] params = new int[2];
         params[0] = 15;
         params[1] = 1073741851;
         java.lang.Class[] args = new java.lang.Class[2];
         args[0] = new lotus.domino.corba.DocDataHolder().getClass();
         args[1] = null;
         String[] exceptions = new String[1];
         exceptions[0] = "IDL:lotus/domino/NotesException:1.0";
         Class[] excpClasses = new Class[1];
         excpClasses[0] = new lotus.domino.NotesExceptionHolder().getClass();
         __ops[14] = new OperationDescriptor("getDocumentByID", params, args, exceptions, excpClasses, false);
      }
      {
         // getDCDocumentByID: 1073741838 is the in flag plus 14, an input object reference passed
         // without a holder.
         int[] params = new int[4];
         params[0] = 15;
         params[1] = 1073741851;
         params[2] = 1073741827;
         params[3] = 1073741838;
         java.lang.Class[] args = new java.lang.Class[4];
         args[0] = new lotus.domino.corba.DocDataHolder().getClass();
         args[1] = null;
         args[2] = null;
         args[3] = null;
         String[] exceptions = new String[1];
         exceptions[0] = "IDL:lotus/domino/NotesException:1.0";
         Class[] excpClasses = new Class[1];
         excpClasses[0] = new lotus.domino.NotesExceptionHolder().getClass();
         __ops[15] = new OperationDescriptor("getDCDocumentByID", params, args, exceptions, excpClasses, false);
      }
      {
         // getDocumentByUNID: the same entries as getDocumentByID.
         int[] params = new int[2];
         params[0] = 15;
         params[1] = 1073741851;
         java.lang.Class[] args = new java.lang.Class[2];
         args[0] = new lotus.domino.corba.DocDataHolder().getClass();
         args[1] = null;
         String[] exceptions = new String[1];
         exceptions[0] = "IDL:lotus/domino/NotesException:1.0";
         Class[] excpClasses = new Class[1];
         excpClasses[0] = new lotus.domino.NotesExceptionHolder().getClass();
         __ops[16] = new OperationDescriptor("getDocumentByUNID", params, args, exceptions, excpClasses, false);
      }
      {
         // getDocumentByURL: eleven entries, the result and then the ten arguments in declaration
         // order. This order interleaves strings and booleans even though the stub method splits
         // them between two arrays.
         int[] params = new int[11];
         params[0] = 15;
         params[1] = 1073741851;
         params[2] = 1073741832;
         params[3] = 1073741832;
         params[4] = 1073741832;
         params[5] = 1073741851;
         params[6] = 1073741851;
         params[7] = 1073741851;
         params[8] = 1073741851;
         params[9] = 1073741851;
         params[10] = 1073741832;
         java.lang.Class[] args = new java.lang.Class[11];
         args[0] = new lotus.domino.corba.DocDataHolder().getClass();
         args[1] = null;
         args[2] = null;
         args[3] = null;
         args[4] = null;
         args[5] = null;
         args[6] = null;
         args[7] = null;
         args[8] = null;
         args[9] = null;
         args[10] = null;
         String[] exceptions = new String[1];
         exceptions[0] = "IDL:lotus/domino/NotesException:1.0";
         Class[] excpClasses = new Class[1];
         excpClasses[0] = new lotus.domino.NotesExceptionHolder().getClass();
         __ops[17] = new OperationDescriptor("getDocumentByURL", params, args, exceptions, excpClasses, false);
      }
      {
         // getForm: a struct result in FormDataHolder and one in-flagged string.
         int[] params = new int[2];
         params[0] = 15;
         params[1] = 1073741851;
         java.lang.Class[] args = new java.lang.Class[2];
         args[0] = new lotus.domino.corba.FormDataHolder().getClass();
         args[1] = null;
         String[] exceptions = new String[1];
         exceptions[0] = "IDL:lotus/domino/NotesException:1.0";
         Class[] excpClasses = new Class[1];
         excpClasses[0] = new lotus.domino.NotesExceptionHolder().getClass();
         __ops[18] = new OperationDescriptor("getForm", params, args, exceptions, excpClasses, false);
      }
      {
         // getForms: an array result in ArrayOfNameAndObjectHolder.
         int[] params = new int[1];
         params[0] = 19;
         java.lang.Class[] args = new java.lang.Class[1];
         args[0] = new lotus.domino.corba.ArrayOfNameAndObjectHolder().getClass();
         String[] exceptions = new String[1];
         exceptions[0] = "IDL:lotus/domino/NotesException:1.0";
         Class[] excpClasses = new Class[1];
         excpClasses[0] = new lotus.domino.NotesExceptionHolder().getClass();
         __ops[19] = new OperationDescriptor("getForms", params, args, exceptions, excpClasses, false);
      }
      {
         // getLastFTIndexed: a struct result held in DateTimeHolder.
         int[] params = new int[1];
         params[0] = 15;
         java.lang.Class[] args = new java.lang.Class[1];
         args[0] = new lotus.domino.corba.DateTimeHolder().getClass();
         String[] exceptions = new String[1];
         exceptions[0] = "IDL:lotus/domino/NotesException:1.0";
         Class[] excpClasses = new Class[1];
         excpClasses[0] = new lotus.domino.NotesExceptionHolder().getClass();
         __ops[20] = new OperationDescriptor("getLastFTIndexed", params, args, exceptions, excpClasses, false);
      }
      {
         // getLastModified: a struct result held in DateTimeHolder.
         int[] params = new int[1];
         params[0] = 15;
         java.lang.Class[] args = new java.lang.Class[1];
         args[0] = new lotus.domino.corba.DateTimeHolder().getClass();
         String[] exceptions = new String[1];
         exceptions[0] = "IDL:lotus/domino/NotesException:1.0";
         Class[] excpClasses = new Class[1];
         excpClasses[0] = new lotus.domino.NotesExceptionHolder().getClass();
         __ops[21] = new OperationDescriptor("getLastModified", params, args, exceptions, excpClasses, false);
      }
      {
         // getManagers: an array result held in ArrayOfWStringHolder.
         int[] params = new int[1];
         params[0] = 19;
         java.lang.Class[] args = new java.lang.Class[1];
         args[0] = new lotus.domino.corba.ArrayOfWStringHolder().getClass();
         String[] exceptions = new String[1];
         exceptions[0] = "IDL:lotus/domino/NotesException:1.0";
         Class[] excpClasses = new Class[1];
         excpClasses[0] = new lotus.domino.NotesExceptionHolder().getClass();
         __ops[22] = new OperationDescriptor("getManagers", params, args, exceptions, excpClasses, false);
      }
      {
         // getParent: a reference result whose class entry names ISessionHolder.
         int[] params = new int[1];
         params[0] = 14;
         java.lang.Class[] args = new java.lang.Class[1];
         args[0] = new lotus.domino.corba.ISessionHolder().getClass();
         String[] exceptions = new String[1];
         exceptions[0] = "IDL:lotus/domino/NotesException:1.0";
         Class[] excpClasses = new Class[1];
         excpClasses[0] = new lotus.domino.NotesExceptionHolder().getClass();
         __ops[23] = new OperationDescriptor("getParent", params, args, exceptions, excpClasses, false);
      }
      {
         // getPercentUsed: kind 7 marks the double result that the stub method rebuilds from its
         // bit pattern.
         int[] params = new int[1];
         params[0] = 7;
         java.lang.Class[] args = new java.lang.Class[1];
         args[0] = null;
         String[] exceptions = new String[1];
         exceptions[0] = "IDL:lotus/domino/NotesException:1.0";
         Class[] excpClasses = new Class[1];
         excpClasses[0] = new lotus.domino.NotesExceptionHolder().getClass();
         __ops[24] = new OperationDescriptor("getPercentUsed", params, args, exceptions, excpClasses, false);
      }
      {
         // getProfileDocument: a struct result and two in-flagged strings.
         int[] params = new int[3];
         params[0] = 15;
         params[1] = 1073741851;
         params[2] = 1073741851;
         java.lang.Class[] args = new java.lang.Class[3];
         args[0] = new lotus.domino.corba.DocDataHolder().getClass();
         args[1] = null;
         args[2] = null;
         String[] exceptions = new String[1];
         exceptions[0] = "IDL:lotus/domino/NotesException:1.0";
         Class[] excpClasses = new Class[1];
         excpClasses[0] = new lotus.domino.NotesExceptionHolder().getClass();
         __ops[25] = new OperationDescriptor("getProfileDocument", params, args, exceptions, excpClasses, false);
      }
      {
         // getSize: a double result of kind 7, like getPercentUsed.
         int[] params = new int[1];
         params[0] = 7;
         java.lang.Class[] args = new java.lang.Class[1];
         args[0] = null;
         String[] exceptions = new String[1];
         exceptions[0] = "IDL:lotus/domino/NotesException:1.0";
         Class[] excpClasses = new Class[1];
         excpClasses[0] = new lotus.domino.NotesExceptionHolder().getClass();
         __ops[26] = new OperationDescriptor("getSize", params, args, exceptions, excpClasses, false);
      }
      {
         // getURLHeaderInfo: the result and six inputs share kind 27, and only the inputs carry
         // the flag. No entry names a holder class.
         int[] params = new int[7];
         params[0] = 27;
         params[1] = 1073741851;
         params[2] = 1073741851;
         params[3] = 1073741851;
         params[4] = 1073741851;
         params[5] = 1073741851;
         params[6] = 1073741851;
         java.lang.Class[] args = new java.lang.Class[7];
         args[0] = null;
         args[1] = null;
         args[2] = null;
         args[3] = null;
         args[4] = null;
         args[5] = null;
         args[6] = null;
         String[] exceptions = new String[1];
         exceptions[0] = "IDL:lotus/domino/NotesException:1.0";
         Class[] excpClasses = new Class[1];
         excpClasses[0] = new lotus.domino.NotesExceptionHolder().getClass();
         __ops[27] = new OperationDescriptor("getURLHeaderInfo", params, args, exceptions, excpClasses, false);
      }
      {
         // getView: a struct result in ViewDataHolder and one in-flagged string.
         int[] params = new int[2];
         params[0] = 15;
         params[1] = 1073741851;
         java.lang.Class[] args = new java.lang.Class[2];
         args[0] = new lotus.domino.corba.ViewDataHolder().getClass();
         args[1] = null;
         String[] exceptions = new String[1];
         exceptions[0] = "IDL:lotus/domino/NotesException:1.0";
         Class[] excpClasses = new Class[1];
         excpClasses[0] = new lotus.domino.NotesExceptionHolder().getClass();
         __ops[28] = new OperationDescriptor("getView", params, args, exceptions, excpClasses, false);
      }
      {
         // getViews: an array result in ArrayOfNameAndObjectHolder.
         int[] params = new int[1];
         params[0] = 19;
         java.lang.Class[] args = new java.lang.Class[1];
         args[0] = new lotus.domino.corba.ArrayOfNameAndObjectHolder().getClass();
         String[] exceptions = new String[1];
         exceptions[0] = "IDL:lotus/domino/NotesException:1.0";
         Class[] excpClasses = new Class[1];
         excpClasses[0] = new lotus.domino.NotesExceptionHolder().getClass();
         __ops[29] = new OperationDescriptor("getViews", params, args, exceptions, excpClasses, false);
      }
      {
         // grantAccess: no result entry, because the method is void; the list starts with the
         // in-flagged string and then the in-flagged int.
         int[] params = new int[2];
         params[0] = 1073741851;
         params[1] = 1073741827;
         java.lang.Class[] args = new java.lang.Class[2];
         args[0] = null;
         args[1] = null;
         String[] exceptions = new String[1];
         exceptions[0] = "IDL:lotus/domino/NotesException:1.0";
         Class[] excpClasses = new Class[1];
         excpClasses[0] = new lotus.domino.NotesExceptionHolder().getClass();
         __ops[30] = new OperationDescriptor("grantAccess", params, args, exceptions, excpClasses, false);
      }
      {
         // isFTIndexed: a single un-flagged boolean result of kind 8.
         int[] params = new int[1];
         params[0] = 8;
         java.lang.Class[] args = new java.lang.Class[1];
         args[0] = null;
         String[] exceptions = new String[1];
         exceptions[0] = "IDL:lotus/domino/NotesException:1.0";
         Class[] excpClasses = new Class[1];
         excpClasses[0] = new lotus.domino.NotesExceptionHolder().getClass();
         __ops[31] = new OperationDescriptor("isFTIndexed", params, args, exceptions, excpClasses, false);
      }
      {
         // isOpen: a boolean result of kind 8.
         int[] params = new int[1];
         params[0] = 8;
         java.lang.Class[] args = new java.lang.Class[1];
         args[0] = null;
         String[] exceptions = new String[1];
         exceptions[0] = "IDL:lotus/domino/NotesException:1.0";
         Class[] excpClasses = new Class[1];
         excpClasses[0] = new lotus.domino.NotesExceptionHolder().getClass();
         __ops[32] = new OperationDescriptor("isOpen", params, args, exceptions, excpClasses, false);
      }
      {
         // open: a boolean result of kind 8.
         int[] params = new int[1];
         params[0] = 8;
         java.lang.Class[] args = new java.lang.Class[1];
         args[0] = null;
         String[] exceptions = new String[1];
         exceptions[0] = "IDL:lotus/domino/NotesException:1.0";
         Class[] excpClasses = new Class[1];
         excpClasses[0] = new lotus.domino.NotesExceptionHolder().getClass();
         __ops[33] = new OperationDescriptor("open", params, args, exceptions, excpClasses, false);
      }
      {
         // queryAccess: an int result followed by an in-flagged string.
         int[] params = new int[2];
         params[0] = 3;
         params[1] = 1073741851;
         java.lang.Class[] args = new java.lang.Class[2];
         args[0] = null;
         args[1] = null;
         String[] exceptions = new String[1];
         exceptions[0] = "IDL:lotus/domino/NotesException:1.0";
         Class[] excpClasses = new Class[1];
         excpClasses[0] = new lotus.domino.NotesExceptionHolder().getClass();
         __ops[34] = new OperationDescriptor("queryAccess", params, args, exceptions, excpClasses, false);
      }
      {
         // remove: null arrays describe an operation with neither inputs nor a result.
         int[] params = null;
         java.lang.Class[] args = null;
         String[] exceptions = new String[1];
         exceptions[0] = "IDL:lotus/domino/NotesException:1.0";
         Class[] excpClasses = new Class[1];
         excpClasses[0] = new lotus.domino.NotesExceptionHolder().getClass();
         __ops[35] = new OperationDescriptor("remove", params, args, exceptions, excpClasses, false);
      }
      {
         // replicate: a boolean result followed by an in-flagged string.
         int[] params = new int[2];
         params[0] = 8;
         params[1] = 1073741851;
         java.lang.Class[] args = new java.lang.Class[2];
         args[0] = null;
         args[1] = null;
         String[] exceptions = new String[1];
         exceptions[0] = "IDL:lotus/domino/NotesException:1.0";
         Class[] excpClasses = new Class[1];
         excpClasses[0] = new lotus.domino.NotesExceptionHolder().getClass();
         __ops[36] = new OperationDescriptor("replicate", params, args, exceptions, excpClasses, false);
      }
      {
         // revokeAccess: a single in-flagged string and no result entry.
         int[] params = new int[1];
         params[0] = 1073741851;
         java.lang.Class[] args = new java.lang.Class[1];
         args[0] = null;
         String[] exceptions = new String[1];
         exceptions[0] = "IDL:lotus/domino/NotesException:1.0";
         Class[] excpClasses = new Class[1];
         excpClasses[0] = new lotus.domino.NotesExceptionHolder().getClass();
         __ops[37] = new OperationDescriptor("revokeAccess", params, args, exceptions, excpClasses, false);
      }
      {
         // searchStruct: 1073741839 is the in flag plus 15, a struct input, and its class entry
         // names the holder the stub method wraps it in.
         int[] params = new int[4];
         params[0] = 15;
         params[1] = 1073741851;
         params[2] = 1073741839;
         params[3] = 1073741827;
         java.lang.Class[] args = new java.lang.Class[4];
         args[0] = new lotus.domino.corba.DCDataHolder().getClass();
         args[1] = null;
         args[2] = new lotus.domino.corba.DateTimeHolder().getClass();
         args[3] = null;
         String[] exceptions = new String[1];
         exceptions[0] = "IDL:lotus/domino/NotesException:1.0";
         Class[] excpClasses = new Class[1];
         excpClasses[0] = new lotus.domino.NotesExceptionHolder().getClass();
         __ops[38] = new OperationDescriptor("searchStruct", params, args, exceptions, excpClasses, false);
      }
      {
         // search: the date is an in-flagged reference of kind 14 with a null class, unlike the
         // struct in searchStruct.
         int[] params = new int[4];
         params[0] = 15;
         params[1] = 1073741851;
         params[2] = 1073741838;
         params[3] = 1073741827;
         java.lang.Class[] args = new java.lang.Class[4];
         args[0] = new lotus.domino.corba.DCDataHolder().getClass();
         args[1] = null;
         args[2] = null;
         args[3] = null;
         String[] exceptions = new String[1];
         exceptions[0] = "IDL:lotus/domino/NotesException:1.0";
         Class[] excpClasses = new Class[1];
         excpClasses[0] = new lotus.domino.NotesExceptionHolder().getClass();
         __ops[39] = new OperationDescriptor("search", params, args, exceptions, excpClasses, false);
      }
      {
         // setCategories: one in-flagged string.
         int[] params = new int[1];
         params[0] = 1073741851;
         java.lang.Class[] args = new java.lang.Class[1];
         args[0] = null;
         String[] exceptions = new String[1];
         exceptions[0] = "IDL:lotus/domino/NotesException:1.0";
         Class[] excpClasses = new Class[1];
         excpClasses[0] = new lotus.domino.NotesExceptionHolder().getClass();
         __ops[40] = new OperationDescriptor("setCategories", params, args, exceptions, excpClasses, false);
      }
      {
         // setDelayUpdates: one in-flagged boolean.
         int[] params = new int[1];
         params[0] = 1073741832;
         java.lang.Class[] args = new java.lang.Class[1];
         args[0] = null;
         String[] exceptions = new String[1];
         exceptions[0] = "IDL:lotus/domino/NotesException:1.0";
         Class[] excpClasses = new Class[1];
         excpClasses[0] = new lotus.domino.NotesExceptionHolder().getClass();
         __ops[41] = new OperationDescriptor("setDelayUpdates", params, args, exceptions, excpClasses, false);
      }
      {
         // setSizeQuota: one in-flagged int.
         int[] params = new int[1];
         params[0] = 1073741827;
         java.lang.Class[] args = new java.lang.Class[1];
         args[0] = null;
         String[] exceptions = new String[1];
         exceptions[0] = "IDL:lotus/domino/NotesException:1.0";
         Class[] excpClasses = new Class[1];
         excpClasses[0] = new lotus.domino.NotesExceptionHolder().getClass();
         __ops[42] = new OperationDescriptor("setSizeQuota", params, args, exceptions, excpClasses, false);
      }
      {
         // setTitle: one in-flagged string.
         int[] params = new int[1];
         params[0] = 1073741851;
         java.lang.Class[] args = new java.lang.Class[1];
         args[0] = null;
         String[] exceptions = new String[1];
         exceptions[0] = "IDL:lotus/domino/NotesException:1.0";
         Class[] excpClasses = new Class[1];
         excpClasses[0] = new lotus.domino.NotesExceptionHolder().getClass();
         __ops[43] = new OperationDescriptor("setTitle", params, args, exceptions, excpClasses, false);
      }
      {
         // updateFTIndex: one in-flagged boolean.
         int[] params = new int[1];
         params[0] = 1073741832;
         java.lang.Class[] args = new java.lang.Class[1];
         args[0] = null;
         String[] exceptions = new String[1];
         exceptions[0] = "IDL:lotus/domino/NotesException:1.0";
         Class[] excpClasses = new Class[1];
         excpClasses[0] = new lotus.domino.NotesExceptionHolder().getClass();
         __ops[44] = new OperationDescriptor("updateFTIndex", params, args, exceptions, excpClasses, false);
      }
      {
         // getReplicationInfo: a reference result whose class entry names IReplicationHolder.
         int[] params = new int[1];
         params[0] = 14;
         java.lang.Class[] args = new java.lang.Class[1];
         args[0] = new lotus.domino.corba.IReplicationHolder().getClass();
         String[] exceptions = new String[1];
         exceptions[0] = "IDL:lotus/domino/NotesException:1.0";
         Class[] excpClasses = new Class[1];
         excpClasses[0] = new lotus.domino.NotesExceptionHolder().getClass();
         __ops[45] = new OperationDescriptor("getReplicationInfo", params, args, exceptions, excpClasses, false);
      }
      {
         // getProfileDocCollection: a reference result and one in-flagged string.
         int[] params = new int[2];
         params[0] = 14;
         params[1] = 1073741851;
         java.lang.Class[] args = new java.lang.Class[2];
         args[0] = new lotus.domino.corba.IDocumentCollectionHolder().getClass();
         args[1] = null;
         String[] exceptions = new String[1];
         exceptions[0] = "IDL:lotus/domino/NotesException:1.0";
         Class[] excpClasses = new Class[1];
         excpClasses[0] = new lotus.domino.NotesExceptionHolder().getClass();
         __ops[46] = new OperationDescriptor("getProfileDocCollection", params, args, exceptions, excpClasses, false);
      }
      {
         // getFirstProfileDoc: a reference result in IDocumentHolder and one in-flagged string.
         int[] params = new int[2];
         params[0] = 14;
         params[1] = 1073741851;
         java.lang.Class[] args = new java.lang.Class[2];
         args[0] = new lotus.domino.corba.IDocumentHolder().getClass();
         args[1] = null;
         String[] exceptions = new String[1];
         exceptions[0] = "IDL:lotus/domino/NotesException:1.0";
         Class[] excpClasses = new Class[1];
         excpClasses[0] = new lotus.domino.NotesExceptionHolder().getClass();
         __ops[47] = new OperationDescriptor("getFirstProfileDoc", params, args, exceptions, excpClasses, false);
      }
      {
         // getNextProfileDoc: only a reference result.
         int[] params = new int[1];
         params[0] = 14;
         java.lang.Class[] args = new java.lang.Class[1];
         args[0] = new lotus.domino.corba.IDocumentHolder().getClass();
         String[] exceptions = new String[1];
         exceptions[0] = "IDL:lotus/domino/NotesException:1.0";
         Class[] excpClasses = new Class[1];
         excpClasses[0] = new lotus.domino.NotesExceptionHolder().getClass();
         __ops[48] = new OperationDescriptor("getNextProfileDoc", params, args, exceptions, excpClasses, false);
      }
      {
         // FTDomainSearch: eight entries, the reference result and then string, three ints, string
         // and two ints, in the Java argument order.
         int[] params = new int[8];
         params[0] = 14;
         params[1] = 1073741851;
         params[2] = 1073741827;
         params[3] = 1073741827;
         params[4] = 1073741827;
         params[5] = 1073741851;
         params[6] = 1073741827;
         params[7] = 1073741827;
         java.lang.Class[] args = new java.lang.Class[8];
         args[0] = new lotus.domino.corba.IDocumentHolder().getClass();
         args[1] = null;
         args[2] = null;
         args[3] = null;
         args[4] = null;
         args[5] = null;
         args[6] = null;
         args[7] = null;
         String[] exceptions = new String[1];
         exceptions[0] = "IDL:lotus/domino/NotesException:1.0";
         Class[] excpClasses = new Class[1];
         excpClasses[0] = new lotus.domino.NotesExceptionHolder().getClass();
         __ops[49] = new OperationDescriptor("FTDomainSearch", params, args, exceptions, excpClasses, false);
      }
      {
         // getFolderReferencesEnabled: a boolean result.
         int[] params = new int[1];
         params[0] = 8;
         java.lang.Class[] args = new java.lang.Class[1];
         args[0] = null;
         String[] exceptions = new String[1];
         exceptions[0] = "IDL:lotus/domino/NotesException:1.0";
         Class[] excpClasses = new Class[1];
         excpClasses[0] = new lotus.domino.NotesExceptionHolder().getClass();
         __ops[50] = new OperationDescriptor("getFolderReferencesEnabled", params, args, exceptions, excpClasses, false);
      }
      {
         // setFolderReferencesEnabled: one in-flagged boolean.
         int[] params = new int[1];
         params[0] = 1073741832;
         java.lang.Class[] args = new java.lang.Class[1];
         args[0] = null;
         String[] exceptions = new String[1];
         exceptions[0] = "IDL:lotus/domino/NotesException:1.0";
         Class[] excpClasses = new Class[1];
         excpClasses[0] = new lotus.domino.NotesExceptionHolder().getClass();
         __ops[51] = new OperationDescriptor("setFolderReferencesEnabled", params, args, exceptions, excpClasses, false);
      }
      {
         // getOutline: a reference result in IOutlineHolder and one in-flagged string.
         int[] params = new int[2];
         params[0] = 14;
         params[1] = 1073741851;
         java.lang.Class[] args = new java.lang.Class[2];
         args[0] = new lotus.domino.corba.IOutlineHolder().getClass();
         args[1] = null;
         String[] exceptions = new String[1];
         exceptions[0] = "IDL:lotus/domino/NotesException:1.0";
         Class[] excpClasses = new Class[1];
         excpClasses[0] = new lotus.domino.NotesExceptionHolder().getClass();
         __ops[52] = new OperationDescriptor("getOutline", params, args, exceptions, excpClasses, false);
      }
      {
         // createOutline: the same entries as getOutline.
         int[] params = new int[2];
         params[0] = 14;
         params[1] = 1073741851;
         java.lang.Class[] args = new java.lang.Class[2];
         args[0] = new lotus.domino.corba.IOutlineHolder().getClass();
         args[1] = null;
         String[] exceptions = new String[1];
         exceptions[0] = "IDL:lotus/domino/NotesException:1.0";
         Class[] excpClasses = new Class[1];
         excpClasses[0] = new lotus.domino.NotesExceptionHolder().getClass();
         __ops[53] = new OperationDescriptor("createOutline", params, args, exceptions, excpClasses, false);
      }
      {
         // enableFolder: one in-flagged string.
         int[] params = new int[1];
         params[0] = 1073741851;
         java.lang.Class[] args = new java.lang.Class[1];
         args[0] = null;
         String[] exceptions = new String[1];
         exceptions[0] = "IDL:lotus/domino/NotesException:1.0";
         Class[] excpClasses = new Class[1];
         excpClasses[0] = new lotus.domino.NotesExceptionHolder().getClass();
         __ops[54] = new OperationDescriptor("enableFolder", params, args, exceptions, excpClasses, false);
      }
      {
         // adjustRefCount: one in-flagged int and no result entry.
         int[] params = new int[1];
         params[0] = 1073741827;
         java.lang.Class[] args = new java.lang.Class[1];
         args[0] = null;
         // The three-argument constructor carries no exception list, which matches the stub method
         // turning every non-null reply into BAD_PARAM.
         __ops[55] = new OperationDescriptor("adjustRefCount", params, args);
      }
      {
         // bulkDecRefCount: 1073741843 is the in flag plus 19, an array input, with its holder
         // class named alongside.
         int[] params = new int[1];
         params[0] = 1073741843;
         java.lang.Class[] args = new java.lang.Class[1];
         args[0] = new lotus.domino.corba.ArrayOfNameAndObjectHolder().getClass();
         String[] exceptions = new String[1];
         exceptions[0] = "IDL:lotus/domino/NotesException:1.0";
         Class[] excpClasses = new Class[1];
         excpClasses[0] = new lotus.domino.NotesExceptionHolder().getClass();
         __ops[56] = new OperationDescriptor("bulkDecRefCount", params, args, exceptions, excpClasses, false);
      }
      {
         // getURL: a single un-flagged string result of kind 27.
         int[] params = new int[1];
         params[0] = 27;
         java.lang.Class[] args = new java.lang.Class[1];
         args[0] = null;
         String[] exceptions = new String[1];
         exceptions[0] = "IDL:lotus/domino/NotesException:1.0";
         Class[] excpClasses = new Class[1];
         excpClasses[0] = new lotus.domino.NotesExceptionHolder().getClass();
         __ops[57] = new OperationDescriptor("getURL", params, args, exceptions, excpClasses, false);
      }
   }
   /**
    * Returns the shared static table itself rather than a copy, so writing into the returned array
    * changes the descriptors used by every instance.
    */
   public static OperationDescriptor[] _get_operations() {
      return __ops;
   }
   /**
    * Repository ids in order: the interface this proxy implements, then IBase.
    */
   private static java.lang.String[] __ids = {"IDL:lotus/domino/corba/IDatabase:1.0","IDL:lotus/domino/corba/IBase:1.0"};
   /**
    * Hands out the shared static array, not a copy.
    */
   public java.lang.String[] _ids() { return __ids; }
}
