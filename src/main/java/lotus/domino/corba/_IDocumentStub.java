/*
 * Client-side CORBA stub for a remote document object. Each public method packs its arguments into
 * a long[] for primitive values and an Object[] for object references and holders. It then calls
 * the inherited _invoke with that operation's descriptor. The descriptors live in the static __ops
 * array, which the static blocks fill once at class load, and each method reads a fixed index, so
 * indexes and descriptor contents must stay in step with the methods. After the call a null return
 * counts as success and results are read back from holders or lc slots; a NotesExceptionHolder
 * return is unwrapped and thrown, and any other non-null return becomes BAD_PARAM.
 */
package lotus.domino.corba;

import com.ibm.CORBA.portable.ObjectImpl;

import lotus.domino.NotesExceptionHolder;

import org.omg.CORBA.portable.Delegate;

/**
 * Implements IDocument purely by forwarding, so it keeps no per-instance state beyond what
 * ObjectImpl holds; every value the caller sees comes back through the params or lc arrays of a
 * single _invoke call.
 */
public class _IDocumentStub extends ObjectImpl implements IDocument
{

	    /**
	     * Leaves the delegate unset; the caller must attach one with _set_delegate before invoking
	     * any operation through this instance.
	     */
	    public _IDocumentStub ()
	    {
	      super ();
	    }

		/**
		 * Calls super() first so the base object exists, then hands the given Delegate to
		 * _set_delegate, which makes the stub usable for calls straight after construction.
		 */
		public _IDocumentStub(Delegate delegate)
		{
			super();
			_set_delegate (delegate);
		}

	    /**
	     * Shared table of 39 operation descriptors, one per remote operation, indexed 0 to 38;
	     * each stub method passes its own fixed index to _invoke, so reordering or resizing this
	     * array without updating those indexes sends calls to the wrong operation.
	     */
	    public static final com.ibm.CORBA.portable.OperationDescriptor[] __ops = new com.ibm.CORBA.portable.OperationDescriptor[39];
		// Parameter modes, holder classes and declared exceptions for each remote operation
		static
		{
			// Each static block builds one descriptor from the same four parts: the mode ints for
			// the result and arguments in signature order, a holder class for entries that travel
			// in a holder (null otherwise), and the declared exception as a parallel pair of IDL
			// id and holder class. Calling getClass on a fresh holder instance yields the same
			// Class object as the class literal would.
			int[] __pModes = new int[] {15, 1073741851, 1073741840};
			Class[] __pTypes = new Class[]{new ItemDataHolder().getClass(),null,new ItemValueHolder().getClass()};
			String[] __excptsIdl = new String[]{"IDL:lotus/domino/NotesException:1.0"};
			Class[] __excptsClazz = new Class[]{new NotesExceptionHolder().getClass()};
			// Index 0 is the slot appendItemValue reads; the three modes line up with its ItemData
			// result holder, the name string and the ItemValue holder.
			__ops[0] = new com.ibm.CORBA.portable.OperationDescriptor("appendItemValue",__pModes,__pTypes,__excptsIdl,__excptsClazz,false);
		}
		static
		{
			// Three entries for computeWithForm: the DocData result holder, the raiseError flag
			// carried in lc, and the isDocDeleted holder supplied by the caller.
			int[] __pModes = new int[] {15, 1073741832, -2147483640};
			Class[] __pTypes = new Class[]{new DocDataHolder().getClass(),null,null};
			String[] __excptsIdl = new String[]{"IDL:lotus/domino/NotesException:1.0"};
			Class[] __excptsClazz = new Class[]{new NotesExceptionHolder().getClass()};
			__ops[1] = new com.ibm.CORBA.portable.OperationDescriptor("computeWithForm",__pModes,__pTypes,__excptsIdl,__excptsClazz,false);
		}
		static
		{
			// copyAllItems lists two entries although its params array has one slot: the document
			// reference travels in params[0] and the replace flag in lc[0].
			int[] __pModes = new int[] {1073741838, 1073741832};
			Class[] __pTypes = new Class[]{null,null};
			String[] __excptsIdl = new String[]{"IDL:lotus/domino/NotesException:1.0"};
			Class[] __excptsClazz = new Class[]{new NotesExceptionHolder().getClass()};
			__ops[2] = new com.ibm.CORBA.portable.OperationDescriptor("copyAllItems",__pModes,__pTypes,__excptsIdl,__excptsClazz,false);
		}
		static
		{
			// Result entry first with an IDocumentHolder class, then the destination database;
			// copyToDatabase mirrors this by leaving params[0] for the result and putting destdb
			// in params[1].
			int[] __pModes = new int[] {14, 1073741838};
			Class[] __pTypes = new Class[]{new IDocumentHolder().getClass(),null};
			String[] __excptsIdl = new String[]{"IDL:lotus/domino/NotesException:1.0"};
			Class[] __excptsClazz = new Class[]{new NotesExceptionHolder().getClass()};
			__ops[3] = new com.ibm.CORBA.portable.OperationDescriptor("copyToDatabase",__pModes,__pTypes,__excptsIdl,__excptsClazz,false);
		}
		static
		{
			int[] __pModes = new int[] {15, 1073741839, 1073741832};
			Class[] __pTypes = new Class[]{new ItemDataHolder().getClass(),new ItemDataHolder().getClass(),null};
			String[] __excptsIdl = new String[]{"IDL:lotus/domino/NotesException:1.0"};
			Class[] __excptsClazz = new Class[]{new NotesExceptionHolder().getClass()};
			__ops[4] = new com.ibm.CORBA.portable.OperationDescriptor("createItem",__pModes,__pTypes,__excptsIdl,__excptsClazz,false);
		}
		static
		{
			int[] __pModes = new int[] {14, 1073741832};
			Class[] __pTypes = new Class[]{new IDocumentHolder().getClass(),null};
			String[] __excptsIdl = new String[]{"IDL:lotus/domino/NotesException:1.0"};
			Class[] __excptsClazz = new Class[]{new NotesExceptionHolder().getClass()};
			__ops[5] = new com.ibm.CORBA.portable.OperationDescriptor("createReplyMessage",__pModes,__pTypes,__excptsIdl,__excptsClazz,false);
		}
		static
		{
			int[] __pModes = new int[] {15, 1073741851};
			Class[] __pTypes = new Class[]{new ItemDataHolder().getClass(),null};
			String[] __excptsIdl = new String[]{"IDL:lotus/domino/NotesException:1.0"};
			Class[] __excptsClazz = new Class[]{new NotesExceptionHolder().getClass()};
			__ops[6] = new com.ibm.CORBA.portable.OperationDescriptor("createRichTextItem",__pModes,__pTypes,__excptsIdl,__excptsClazz,false);
		}
		static
		{
			// Built with the three-argument constructor, so no exception list is attached;
			// doUpdates accordingly has no NotesException branch.
			int[] __pModes = new int[] {1073741843};
			Class[] __pTypes = new Class[]{new ArrayOfTransactionsHolder().getClass()};
			__ops[7] = new com.ibm.CORBA.portable.OperationDescriptor("doUpdates",__pModes,__pTypes);
		}
		static
		{
			// Null mode and type arrays mark an operation with no result and no arguments; encrypt
			// passes null for both lc and params to match.
			int[] __pModes = null;
			Class[] __pTypes = null;
			String[] __excptsIdl = new String[]{"IDL:lotus/domino/NotesException:1.0"};
			Class[] __excptsClazz = new Class[]{new NotesExceptionHolder().getClass()};
			__ops[8] = new com.ibm.CORBA.portable.OperationDescriptor("encrypt",__pModes,__pTypes,__excptsIdl,__excptsClazz,false);
		}
		static
		{
			int[] __pModes = new int[] {15, 1073741851};
			Class[] __pTypes = new Class[]{new EmbeddedDataHolder().getClass(),null};
			String[] __excptsIdl = new String[]{"IDL:lotus/domino/NotesException:1.0"};
			Class[] __excptsClazz = new Class[]{new NotesExceptionHolder().getClass()};
			__ops[9] = new com.ibm.CORBA.portable.OperationDescriptor("getAttachment",__pModes,__pTypes,__excptsIdl,__excptsClazz,false);
		}
		static
		{
			int[] __pModes = new int[] {19};
			Class[] __pTypes = new Class[]{new ArrayOfWStringHolder().getClass()};
			String[] __excptsIdl = new String[]{"IDL:lotus/domino/NotesException:1.0"};
			Class[] __excptsClazz = new Class[]{new NotesExceptionHolder().getClass()};
			__ops[10] = new com.ibm.CORBA.portable.OperationDescriptor("getAuthors",__pModes,__pTypes,__excptsIdl,__excptsClazz,false);
		}
		static
		{
			int[] __pModes = new int[] {19};
			Class[] __pTypes = new Class[]{new ArrayOfAnyHolder().getClass()};
			String[] __excptsIdl = new String[]{"IDL:lotus/domino/NotesException:1.0"};
			Class[] __excptsClazz = new Class[]{new NotesExceptionHolder().getClass()};
			__ops[11] = new com.ibm.CORBA.portable.OperationDescriptor("getColumnValues",__pModes,__pTypes,__excptsIdl,__excptsClazz,false);
		}
		static
		{
			int[] __pModes = new int[] {15};
			Class[] __pTypes = new Class[]{new DocDataHolder().getClass()};
			String[] __excptsIdl = new String[]{"IDL:lotus/domino/NotesException:1.0"};
			Class[] __excptsClazz = new Class[]{new NotesExceptionHolder().getClass()};
			__ops[12] = new com.ibm.CORBA.portable.OperationDescriptor("getData",__pModes,__pTypes,__excptsIdl,__excptsClazz,false);
		}
		static
		{
			int[] __pModes = new int[] {19};
			Class[] __pTypes = new Class[]{new ArrayOfNameAndObjectHolder().getClass()};
			String[] __excptsIdl = new String[]{"IDL:lotus/domino/NotesException:1.0"};
			Class[] __excptsClazz = new Class[]{new NotesExceptionHolder().getClass()};
			__ops[13] = new com.ibm.CORBA.portable.OperationDescriptor("getEmbeddedObjects",__pModes,__pTypes,__excptsIdl,__excptsClazz,false);
		}
		static
		{
			int[] __pModes = new int[] {19};
			Class[] __pTypes = new Class[]{new ArrayOfWStringHolder().getClass()};
			String[] __excptsIdl = new String[]{"IDL:lotus/domino/NotesException:1.0"};
			Class[] __excptsClazz = new Class[]{new NotesExceptionHolder().getClass()};
			__ops[14] = new com.ibm.CORBA.portable.OperationDescriptor("getEncryptionKeys",__pModes,__pTypes,__excptsIdl,__excptsClazz,false);
		}
		static
		{
			int[] __pModes = new int[] {1073741843};
			Class[] __pTypes = new Class[]{new ArrayOfWStringHolder().getClass()};
			String[] __excptsIdl = new String[]{"IDL:lotus/domino/NotesException:1.0"};
			Class[] __excptsClazz = new Class[]{new NotesExceptionHolder().getClass()};
			__ops[15] = new com.ibm.CORBA.portable.OperationDescriptor("setEncryptionKeys",__pModes,__pTypes,__excptsIdl,__excptsClazz,false);
		}
		static
		{
			// A single entry with no holder class: the short result comes back in lc[0] rather
			// than through params.
			int[] __pModes = new int[] {2};
			Class[] __pTypes = new Class[]{null};
			String[] __excptsIdl = new String[]{"IDL:lotus/domino/NotesException:1.0"};
			Class[] __excptsClazz = new Class[]{new NotesExceptionHolder().getClass()};
			__ops[16] = new com.ibm.CORBA.portable.OperationDescriptor("getFTSearchScore",__pModes,__pTypes,__excptsIdl,__excptsClazz,false);
		}
		static
		{
			int[] __pModes = new int[] {15};
			Class[] __pTypes = new Class[]{new DateTimeHolder().getClass()};
			String[] __excptsIdl = new String[]{"IDL:lotus/domino/NotesException:1.0"};
			Class[] __excptsClazz = new Class[]{new NotesExceptionHolder().getClass()};
			__ops[17] = new com.ibm.CORBA.portable.OperationDescriptor("getLastAccessed",__pModes,__pTypes,__excptsIdl,__excptsClazz,false);
		}
		static
		{
			int[] __pModes = new int[] {15};
			Class[] __pTypes = new Class[]{new DateTimeHolder().getClass()};
			String[] __excptsIdl = new String[]{"IDL:lotus/domino/NotesException:1.0"};
			Class[] __excptsClazz = new Class[]{new NotesExceptionHolder().getClass()};
			__ops[18] = new com.ibm.CORBA.portable.OperationDescriptor("getLastModified",__pModes,__pTypes,__excptsIdl,__excptsClazz,false);
		}
		static
		{
			int[] __pModes = new int[] {14};
			Class[] __pTypes = new Class[]{new IDatabaseHolder().getClass()};
			String[] __excptsIdl = new String[]{"IDL:lotus/domino/NotesException:1.0"};
			Class[] __excptsClazz = new Class[]{new NotesExceptionHolder().getClass()};
			__ops[19] = new com.ibm.CORBA.portable.OperationDescriptor("getParent",__pModes,__pTypes,__excptsIdl,__excptsClazz,false);
		}
		static
		{
			int[] __pModes = new int[] {14};
			Class[] __pTypes = new Class[]{new IViewHolder().getClass()};
			String[] __excptsIdl = new String[]{"IDL:lotus/domino/NotesException:1.0"};
			Class[] __excptsClazz = new Class[]{new NotesExceptionHolder().getClass()};
			__ops[20] = new com.ibm.CORBA.portable.OperationDescriptor("getParentView",__pModes,__pTypes,__excptsIdl,__excptsClazz,false);
		}
		static
		{
			int[] __pModes = new int[] {15};
			Class[] __pTypes = new Class[]{new DCDataHolder().getClass()};
			String[] __excptsIdl = new String[]{"IDL:lotus/domino/NotesException:1.0"};
			Class[] __excptsClazz = new Class[]{new NotesExceptionHolder().getClass()};
			__ops[21] = new com.ibm.CORBA.portable.OperationDescriptor("getResponses",__pModes,__pTypes,__excptsIdl,__excptsClazz,false);
		}
		static
		{
			// One entry with no holder class, although getSigner places a StringHolder in
			// params[0] before the call.
			int[] __pModes = new int[] {27};
			Class[] __pTypes = new Class[]{null};
			String[] __excptsIdl = new String[]{"IDL:lotus/domino/NotesException:1.0"};
			Class[] __excptsClazz = new Class[]{new NotesExceptionHolder().getClass()};
			__ops[22] = new com.ibm.CORBA.portable.OperationDescriptor("getSigner",__pModes,__pTypes,__excptsIdl,__excptsClazz,false);
		}
		static
		{
			int[] __pModes = new int[] {3};
			Class[] __pTypes = new Class[]{null};
			String[] __excptsIdl = new String[]{"IDL:lotus/domino/NotesException:1.0"};
			Class[] __excptsClazz = new Class[]{new NotesExceptionHolder().getClass()};
			__ops[23] = new com.ibm.CORBA.portable.OperationDescriptor("getSize",__pModes,__pTypes,__excptsIdl,__excptsClazz,false);
		}
		static
		{
			int[] __pModes = new int[] {27};
			Class[] __pTypes = new Class[]{null};
			String[] __excptsIdl = new String[]{"IDL:lotus/domino/NotesException:1.0"};
			Class[] __excptsClazz = new Class[]{new NotesExceptionHolder().getClass()};
			__ops[24] = new com.ibm.CORBA.portable.OperationDescriptor("getVerifier",__pModes,__pTypes,__excptsIdl,__excptsClazz,false);
		}
		static
		{
			// hasEmbedded's only entry is its boolean result, read back from lc[0].
			int[] __pModes = new int[] {8};
			Class[] __pTypes = new Class[]{null};
			String[] __excptsIdl = new String[]{"IDL:lotus/domino/NotesException:1.0"};
			Class[] __excptsClazz = new Class[]{new NotesExceptionHolder().getClass()};
			__ops[25] = new com.ibm.CORBA.portable.OperationDescriptor("hasEmbedded",__pModes,__pTypes,__excptsIdl,__excptsClazz,false);
		}
		static
		{
			// Result first, then the item name; hasItem puts the result in lc[0] and the name in
			// params[0].
			int[] __pModes = new int[] {8, 1073741851};
			Class[] __pTypes = new Class[]{null,null};
			String[] __excptsIdl = new String[]{"IDL:lotus/domino/NotesException:1.0"};
			Class[] __excptsClazz = new Class[]{new NotesExceptionHolder().getClass()};
			__ops[26] = new com.ibm.CORBA.portable.OperationDescriptor("hasItem",__pModes,__pTypes,__excptsIdl,__excptsClazz,false);
		}
		static
		{
			int[] __pModes = new int[] {1073741838};
			Class[] __pTypes = new Class[]{null};
			String[] __excptsIdl = new String[]{"IDL:lotus/domino/NotesException:1.0"};
			Class[] __excptsClazz = new Class[]{new NotesExceptionHolder().getClass()};
			__ops[27] = new com.ibm.CORBA.portable.OperationDescriptor("makeResponse",__pModes,__pTypes,__excptsIdl,__excptsClazz,false);
		}
		static
		{
			// Two argument entries and no result: the folder name goes in params[0], the create
			// flag in lc[0].
			int[] __pModes = new int[] {1073741851, 1073741832};
			Class[] __pTypes = new Class[]{null,null};
			String[] __excptsIdl = new String[]{"IDL:lotus/domino/NotesException:1.0"};
			Class[] __excptsClazz = new Class[]{new NotesExceptionHolder().getClass()};
			__ops[28] = new com.ibm.CORBA.portable.OperationDescriptor("putInFolder",__pModes,__pTypes,__excptsIdl,__excptsClazz,false);
		}
		static
		{
			int[] __pModes = new int[] {8, 1073741832};
			Class[] __pTypes = new Class[]{null,null};
			String[] __excptsIdl = new String[]{"IDL:lotus/domino/NotesException:1.0"};
			Class[] __excptsClazz = new Class[]{new NotesExceptionHolder().getClass()};
			__ops[29] = new com.ibm.CORBA.portable.OperationDescriptor("remove",__pModes,__pTypes,__excptsIdl,__excptsClazz,false);
		}
		static
		{
			int[] __pModes = new int[] {1073741851, 1073741832};
			Class[] __pTypes = new Class[]{null,null};
			String[] __excptsIdl = new String[]{"IDL:lotus/domino/NotesException:1.0"};
			Class[] __excptsClazz = new Class[]{new NotesExceptionHolder().getClass()};
			__ops[30] = new com.ibm.CORBA.portable.OperationDescriptor("removeFromFolder",__pModes,__pTypes,__excptsIdl,__excptsClazz,false);
		}
		static
		{
			int[] __pModes = new int[] {8, 1073741838};
			Class[] __pTypes = new Class[]{null,null};
			String[] __excptsIdl = new String[]{"IDL:lotus/domino/NotesException:1.0"};
			Class[] __excptsClazz = new Class[]{new NotesExceptionHolder().getClass()};
			__ops[31] = new com.ibm.CORBA.portable.OperationDescriptor("renderToRTItem",__pModes,__pTypes,__excptsIdl,__excptsClazz,false);
		}
		static
		{
			// Five entries for save: the boolean result, the three flags, and the DocData holder
			// the caller passes in; save lays these out as lc[0] for the result, lc[1] to lc[3]
			// for the flags and params[0] for the holder.
			int[] __pModes = new int[] {8, 1073741832, 1073741832, 1073741832, -2147483633};
			Class[] __pTypes = new Class[]{null,null,null,null,new DocDataHolder().getClass()};
			String[] __excptsIdl = new String[]{"IDL:lotus/domino/NotesException:1.0"};
			Class[] __excptsClazz = new Class[]{new NotesExceptionHolder().getClass()};
			__ops[32] = new com.ibm.CORBA.portable.OperationDescriptor("save",__pModes,__pTypes,__excptsIdl,__excptsClazz,false);
		}
		static
		{
			// send takes the attachForm flag in lc[0] and the recipients in an
			// ArrayOfWStringHolder in params[0].
			int[] __pModes = new int[] {1073741832, 1073741843};
			Class[] __pTypes = new Class[]{null,new ArrayOfWStringHolder().getClass()};
			String[] __excptsIdl = new String[]{"IDL:lotus/domino/NotesException:1.0"};
			Class[] __excptsClazz = new Class[]{new NotesExceptionHolder().getClass()};
			__ops[33] = new com.ibm.CORBA.portable.OperationDescriptor("send",__pModes,__pTypes,__excptsIdl,__excptsClazz,false);
		}
		static
		{
			int[] __pModes = new int[] {1073741851};
			Class[] __pTypes = new Class[]{null};
			String[] __excptsIdl = new String[]{"IDL:lotus/domino/NotesException:1.0"};
			Class[] __excptsClazz = new Class[]{new NotesExceptionHolder().getClass()};
			__ops[34] = new com.ibm.CORBA.portable.OperationDescriptor("setUniversalID",__pModes,__pTypes,__excptsIdl,__excptsClazz,false);
		}
		static
		{
			int[] __pModes = null;
			Class[] __pTypes = null;
			String[] __excptsIdl = new String[]{"IDL:lotus/domino/NotesException:1.0"};
			Class[] __excptsClazz = new Class[]{new NotesExceptionHolder().getClass()};
			__ops[35] = new com.ibm.CORBA.portable.OperationDescriptor("sign",__pModes,__pTypes,__excptsIdl,__excptsClazz,false);
		}
		static
		{
			// Like doUpdates, declared without exceptions, and adjustRefCount only ever raises
			// BAD_PARAM.
			int[] __pModes = new int[] {1073741827};
			Class[] __pTypes = new Class[]{null};
			__ops[36] = new com.ibm.CORBA.portable.OperationDescriptor("adjustRefCount",__pModes,__pTypes);
		}
		static
		{
			// The name/object pairs for bulkDecRefCount travel in an ArrayOfNameAndObjectHolder in
			// params[0]; unlike adjustRefCount, this operation declares the NotesException.
			int[] __pModes = new int[] {1073741843};
			Class[] __pTypes = new Class[]{new ArrayOfNameAndObjectHolder().getClass()};
			String[] __excptsIdl = new String[]{"IDL:lotus/domino/NotesException:1.0"};
			Class[] __excptsClazz = new Class[]{new NotesExceptionHolder().getClass()};
			__ops[37] = new com.ibm.CORBA.portable.OperationDescriptor("bulkDecRefCount",__pModes,__pTypes,__excptsIdl,__excptsClazz,false);
		}
		static
		{
			int[] __pModes = new int[] {27};
			Class[] __pTypes = new Class[]{null};
			String[] __excptsIdl = new String[]{"IDL:lotus/domino/NotesException:1.0"};
			Class[] __excptsClazz = new Class[]{new NotesExceptionHolder().getClass()};
			__ops[38] = new com.ibm.CORBA.portable.OperationDescriptor("getURL",__pModes,__pTypes,__excptsIdl,__excptsClazz,false);
		}

	  /**
	   * Returns the shared static array itself rather than a copy, so a caller that writes into it
	   * changes the descriptors every stub instance uses.
	   */
	  public static com.ibm.CORBA.portable.OperationDescriptor[] _get_operations ()
	  {
	    return __ops;
	  }

	  /**
	   * Sets up the call pattern most methods follow: params[0] holds an empty holder that the
	   * call fills with the result, and later slots carry the arguments in declaration order. lc
	   * stays null because no argument or result here is a primitive.
	   */
	  public ItemData appendItemValue (String name, ItemValue value) throws lotus.domino.NotesException
	  {
	    long[] lc = null;
	    Object[] params = new Object[3];
	    params[0] = new ItemDataHolder ();
	    params[1] = name;
	    // value is wrapped in an ItemValueHolder rather than passed bare, matching the holder
	    // class recorded at index 1 of this operation's descriptor types.
	    params[2] = new ItemValueHolder (value);
	    // The call may write results into params or lc; the code treats a null return as success
	    // and any non-null return as failure.
	    Object ret = this._invoke (__ops[0], lc, params);
	    if (ret != null)
	    {
	      // A NotesExceptionHolder return carries the remote NotesException, which is unwrapped
	      // and rethrown as the checked exception this method declares.
	      if (ret instanceof lotus.domino.NotesExceptionHolder)
	      {
	        throw ((lotus.domino.NotesExceptionHolder) ret).value;
	      }
	      // Any other non-null return is not an expected outcome, so it is reported as the
	      // unchecked CORBA BAD_PARAM.
	      throw new org.omg.CORBA.BAD_PARAM ();
	    }
	    // Reached only on success; the result is whatever the call stored in the holder created
	    // before the call.
	    return ((ItemDataHolder) params[0]).value;
	  }

	  /**
	   * The caller's BooleanHolder is passed straight through as params[1], so on return the
	   * caller reads whether the document was deleted from its own holder, alongside the returned
	   * DocData.
	   */
	  public DocData computeWithForm (boolean raiseError, org.omg.CORBA.BooleanHolder isDocDeleted) throws lotus.domino.NotesException
	  {
	    long[] lc = new long[1];
	    Object[] params = new Object[2];
	    params[0] = new DocDataHolder ();
	    // Booleans cross the call as longs, 1 for true and 0 for false; raiseError is the only
	    // primitive, so lc needs one slot.
	    lc[0] = raiseError ? 1 : 0;
	    params[1] = isDocDeleted;
	    Object ret = this._invoke (__ops[1], lc, params);
	    if (ret != null)
	    {
	      if (ret instanceof lotus.domino.NotesExceptionHolder)
	      {
	        throw ((lotus.domino.NotesExceptionHolder) ret).value;
	      }
	      throw new org.omg.CORBA.BAD_PARAM ();
	    }
	    return ((DocDataHolder) params[0]).value;
	  }

	  /**
	   * Void operation: nothing is read back after the call, so the only outcomes are a normal
	   * return, a thrown NotesException or BAD_PARAM.
	   */
	  public void copyAllItems (IDocument doctarget, boolean replace) throws lotus.domino.NotesException
	  {
	    long[] lc = new long[1];
	    Object[] params = new Object[1];
	    params[0] = doctarget;
	    lc[0] = replace ? 1 : 0;
	    Object ret = this._invoke (__ops[2], lc, params);
	    if (ret != null)
	    {
	      if (ret instanceof lotus.domino.NotesExceptionHolder)
	      {
	        throw ((lotus.domino.NotesExceptionHolder) ret).value;
	      }
	      throw new org.omg.CORBA.BAD_PARAM ();
	    }
	  }

	  public IDocument copyToDatabase (IDatabase destdb) throws lotus.domino.NotesException
	  {
	    long[] lc = null;
	    // params[0] is deliberately left null as the result slot and the destination database goes
	    // in params[1]; swapping them would misalign with the descriptor order.
	    Object[] params = new Object[2];
	    params[1] = destdb;
	    Object ret = this._invoke (__ops[3], lc, params);
	    if (ret != null)
	    {
	      if (ret instanceof lotus.domino.NotesExceptionHolder)
	      {
	        throw ((lotus.domino.NotesExceptionHolder) ret).value;
	      }
	      throw new org.omg.CORBA.BAD_PARAM ();
	    }
	    // The result arrives as a plain CORBA object reference and is narrowed to IDocument
	    // through the helper before it is returned.
	    return IDocumentHelper.narrow (((org.omg.CORBA.Object) params[0]));
	  }

	  public ItemData createItem (ItemData itemdesc, boolean raiseError) throws lotus.domino.NotesException
	  {
	    // lc[0] carries raiseError, while params[1] wraps the item description in a holder and
	    // params[0] receives the created item.
	    long[] lc = new long[1];
	    Object[] params = new Object[2];
	    params[0] = new ItemDataHolder ();
	    params[1] = new ItemDataHolder (itemdesc);
	    lc[0] = raiseError ? 1 : 0;
	    Object ret = this._invoke (__ops[4], lc, params);
	    if (ret != null)
	    {
	      if (ret instanceof lotus.domino.NotesExceptionHolder)
	      {
	        throw ((lotus.domino.NotesExceptionHolder) ret).value;
	      }
	      throw new org.omg.CORBA.BAD_PARAM ();
	    }
	    return ((ItemDataHolder) params[0]).value;
	  }

	  public IDocument createReplyMessage (boolean toAll) throws lotus.domino.NotesException
	  {
	    long[] lc = new long[1];
	    Object[] params = new Object[1];
	    lc[0] = toAll ? 1 : 0;
	    // params[0] starts null and holds the new document reference once the call succeeds. lc[0]
	    // carries toAll.
	    Object ret = this._invoke (__ops[5], lc, params);
	    if (ret != null)
	    {
	      if (ret instanceof lotus.domino.NotesExceptionHolder)
	      {
	        throw ((lotus.domino.NotesExceptionHolder) ret).value;
	      }
	      throw new org.omg.CORBA.BAD_PARAM ();
	    }
	    // As in copyToDatabase, the reference the call left in params[0] is narrowed to IDocument.
	    return IDocumentHelper.narrow (((org.omg.CORBA.Object) params[0]));
	  }

	  /**
	   * Same shape as appendItemValue without the value argument: params[0] receives the new
	   * item's ItemData and params[1] carries the name.
	   */
	  public ItemData createRichTextItem (String name) throws lotus.domino.NotesException
	  {
	    long[] lc = null;
	    Object[] params = new Object[2];
	    params[0] = new ItemDataHolder ();
	    params[1] = name;
	    Object ret = this._invoke (__ops[6], lc, params);
	    if (ret != null)
	    {
	      if (ret instanceof lotus.domino.NotesExceptionHolder)
	      {
	        throw ((lotus.domino.NotesExceptionHolder) ret).value;
	      }
	      throw new org.omg.CORBA.BAD_PARAM ();
	    }
	    return ((ItemDataHolder) params[0]).value;
	  }

	  /**
	   * Declares no checked exception, so any non-null return from the call, whatever its type, is
	   * turned into BAD_PARAM.
	   */
	  public void doUpdates (Transaction[] tran)
	  {
	    long[] lc = null;
	    Object[] params = new Object[1];
	    // The transaction array is wrapped in an ArrayOfTransactionsHolder, the holder class this
	    // operation's descriptor records.
	    params[0] = new ArrayOfTransactionsHolder (tran);
	    Object ret = this._invoke (__ops[7], lc, params);
	    if (ret != null)
	    {
	      throw new org.omg.CORBA.BAD_PARAM ();
	    }
	  }

	  /**
	   * Passes null for both lc and params, matching the descriptor's null mode and type arrays.
	   */
	  public void encrypt () throws lotus.domino.NotesException
	  {
	    long[] lc = null;
	    Object[] params = null;
	    Object ret = this._invoke (__ops[8], lc, params);
	    if (ret != null)
	    {
	      if (ret instanceof lotus.domino.NotesExceptionHolder)
	      {
	        throw ((lotus.domino.NotesExceptionHolder) ret).value;
	      }
	      throw new org.omg.CORBA.BAD_PARAM ();
	    }
	  }

	  /**
	   * params[0] receives the attachment's EmbeddedData and params[1] carries the file name.
	   */
	  public EmbeddedData getAttachment (String filename) throws lotus.domino.NotesException
	  {
	    long[] lc = null;
	    Object[] params = new Object[2];
	    params[0] = new EmbeddedDataHolder ();
	    params[1] = filename;
	    Object ret = this._invoke (__ops[9], lc, params);
	    if (ret != null)
	    {
	      if (ret instanceof lotus.domino.NotesExceptionHolder)
	      {
	        throw ((lotus.domino.NotesExceptionHolder) ret).value;
	      }
	      throw new org.omg.CORBA.BAD_PARAM ();
	    }
	    return ((EmbeddedDataHolder) params[0]).value;
	  }

	  /**
	   * Uses an empty ArrayOfWStringHolder as the result slot; the returned array is that holder's
	   * value after the call.
	   */
	  public java.lang.String[] getAuthors () throws lotus.domino.NotesException
	  {
	    long[] lc = null;
	    Object[] params = new Object[1];
	    params[0] = new ArrayOfWStringHolder ();
	    Object ret = this._invoke (__ops[10], lc, params);
	    if (ret != null)
	    {
	      if (ret instanceof lotus.domino.NotesExceptionHolder)
	      {
	        throw ((lotus.domino.NotesExceptionHolder) ret).value;
	      }
	      throw new org.omg.CORBA.BAD_PARAM ();
	    }
	    return ((ArrayOfWStringHolder) params[0]).value;
	  }

	  /**
	   * The column values come back through an ArrayOfAnyHolder whose value is returned as
	   * ItemValue[].
	   */
	  public ItemValue[] getColumnValues () throws lotus.domino.NotesException
	  {
	    long[] lc = null;
	    Object[] params = new Object[1];
	    params[0] = new ArrayOfAnyHolder ();
	    Object ret = this._invoke (__ops[11], lc, params);
	    if (ret != null)
	    {
	      if (ret instanceof lotus.domino.NotesExceptionHolder)
	      {
	        throw ((lotus.domino.NotesExceptionHolder) ret).value;
	      }
	      throw new org.omg.CORBA.BAD_PARAM ();
	    }
	    return ((ArrayOfAnyHolder) params[0]).value;
	  }

	  /**
	   * Fetches the document's data in one call through a DocDataHolder result slot.
	   */
	  public DocData getData () throws lotus.domino.NotesException
	  {
	    long[] lc = null;
	    Object[] params = new Object[1];
	    params[0] = new DocDataHolder ();
	    Object ret = this._invoke (__ops[12], lc, params);
	    if (ret != null)
	    {
	      if (ret instanceof lotus.domino.NotesExceptionHolder)
	      {
	        throw ((lotus.domino.NotesExceptionHolder) ret).value;
	      }
	      throw new org.omg.CORBA.BAD_PARAM ();
	    }
	    return ((DocDataHolder) params[0]).value;
	  }

	  /**
	   * Result-only operation using the array-of-name-and-object holder; getEncryptionKeys below
	   * follows the same pattern with a string array.
	   */
	  public NameAndObject[] getEmbeddedObjects () throws lotus.domino.NotesException
	  {
	    long[] lc = null;
	    Object[] params = new Object[1];
	    params[0] = new ArrayOfNameAndObjectHolder ();
	    Object ret = this._invoke (__ops[13], lc, params);
	    if (ret != null)
	    {
	      if (ret instanceof lotus.domino.NotesExceptionHolder)
	      {
	        throw ((lotus.domino.NotesExceptionHolder) ret).value;
	      }
	      throw new org.omg.CORBA.BAD_PARAM ();
	    }
	    return ((ArrayOfNameAndObjectHolder) params[0]).value;
	  }

	  public java.lang.String[] getEncryptionKeys () throws lotus.domino.NotesException
	  {
	    long[] lc = null;
	    Object[] params = new Object[1];
	    params[0] = new ArrayOfWStringHolder ();
	    Object ret = this._invoke (__ops[14], lc, params);
	    if (ret != null)
	    {
	      if (ret instanceof lotus.domino.NotesExceptionHolder)
	      {
	        throw ((lotus.domino.NotesExceptionHolder) ret).value;
	      }
	      throw new org.omg.CORBA.BAD_PARAM ();
	    }
	    return ((ArrayOfWStringHolder) params[0]).value;
	  }

	  /**
	   * The keys are sent inside an ArrayOfWStringHolder in params[0]; nothing is read back.
	   */
	  public void setEncryptionKeys (String[] keys) throws lotus.domino.NotesException
	  {
	    long[] lc = null;
	    Object[] params = new Object[1];
	    params[0] = new ArrayOfWStringHolder (keys);
	    Object ret = this._invoke (__ops[15], lc, params);
	    if (ret != null)
	    {
	      if (ret instanceof lotus.domino.NotesExceptionHolder)
	      {
	        throw ((lotus.domino.NotesExceptionHolder) ret).value;
	      }
	      throw new org.omg.CORBA.BAD_PARAM ();
	    }
	  }

	  /**
	   * No params array at all: the score is the only value, and it comes back in lc[0].
	   */
	  public short getFTSearchScore () throws lotus.domino.NotesException
	  {
	    long[] lc = new long[1];
	    Object ret = this._invoke (__ops[16], lc, null);
	    if (ret != null)
	    {
	      if (ret instanceof lotus.domino.NotesExceptionHolder)
	      {
	        throw ((lotus.domino.NotesExceptionHolder) ret).value;
	      }
	      throw new org.omg.CORBA.BAD_PARAM ();
	    }
	    // The long slot is narrowed to short, keeping only the low 16 bits; a slot holding 70000
	    // would come back as 4464.
	    return (short) lc[0];
	  }

	  /**
	   * Result-only call; the DateTime arrives in the DateTimeHolder placed in params[0], and
	   * getLastModified uses the identical layout.
	   */
	  public DateTime getLastAccessed () throws lotus.domino.NotesException
	  {
	    long[] lc = null;
	    Object[] params = new Object[1];
	    params[0] = new DateTimeHolder ();
	    Object ret = this._invoke (__ops[17], lc, params);
	    if (ret != null)
	    {
	      if (ret instanceof lotus.domino.NotesExceptionHolder)
	      {
	        throw ((lotus.domino.NotesExceptionHolder) ret).value;
	      }
	      throw new org.omg.CORBA.BAD_PARAM ();
	    }
	    return ((DateTimeHolder) params[0]).value;
	  }

	  public DateTime getLastModified () throws lotus.domino.NotesException
	  {
	    long[] lc = null;
	    Object[] params = new Object[1];
	    params[0] = new DateTimeHolder ();
	    Object ret = this._invoke (__ops[18], lc, params);
	    if (ret != null)
	    {
	      if (ret instanceof lotus.domino.NotesExceptionHolder)
	      {
	        throw ((lotus.domino.NotesExceptionHolder) ret).value;
	      }
	      throw new org.omg.CORBA.BAD_PARAM ();
	    }
	    return ((DateTimeHolder) params[0]).value;
	  }

	  /**
	   * params[0] starts null and receives the parent database reference, which is narrowed
	   * through IDatabaseHelper.
	   */
	  public IDatabase getParent () throws lotus.domino.NotesException
	  {
	    long[] lc = null;
	    Object[] params = new Object[1];
	    Object ret = this._invoke (__ops[19], lc, params);
	    if (ret != null)
	    {
	      if (ret instanceof lotus.domino.NotesExceptionHolder)
	      {
	        throw ((lotus.domino.NotesExceptionHolder) ret).value;
	      }
	      throw new org.omg.CORBA.BAD_PARAM ();
	    }
	    return IDatabaseHelper.narrow (((org.omg.CORBA.Object) params[0]));
	  }

	  /**
	   * Same pattern as getParent, narrowing the returned reference to IView.
	   */
	  public IView getParentView () throws lotus.domino.NotesException
	  {
	    long[] lc = null;
	    Object[] params = new Object[1];
	    Object ret = this._invoke (__ops[20], lc, params);
	    if (ret != null)
	    {
	      if (ret instanceof lotus.domino.NotesExceptionHolder)
	      {
	        throw ((lotus.domino.NotesExceptionHolder) ret).value;
	      }
	      throw new org.omg.CORBA.BAD_PARAM ();
	    }
	    return IViewHelper.narrow (((org.omg.CORBA.Object) params[0]));
	  }

	  /**
	   * The response collection comes back through a DCDataHolder result slot.
	   */
	  public DCData getResponses () throws lotus.domino.NotesException
	  {
	    long[] lc = null;
	    Object[] params = new Object[1];
	    params[0] = new DCDataHolder ();
	    Object ret = this._invoke (__ops[21], lc, params);
	    if (ret != null)
	    {
	      if (ret instanceof lotus.domino.NotesExceptionHolder)
	      {
	        throw ((lotus.domino.NotesExceptionHolder) ret).value;
	      }
	      throw new org.omg.CORBA.BAD_PARAM ();
	    }
	    return ((DCDataHolder) params[0]).value;
	  }

	  /**
	   * A StringHolder is placed in params[0] before the call, and the result is taken from that
	   * slot afterwards as a String.
	   */
	  public java.lang.String getSigner () throws lotus.domino.NotesException
	  {
	    long[] lc = null;
	    Object[] params = new Object[1];
	    params[0] = new org.omg.CORBA.StringHolder ();
	    Object ret = this._invoke (__ops[22], lc, params);
	    if (ret != null)
	    {
	      if (ret instanceof lotus.domino.NotesExceptionHolder)
	      {
	        throw ((lotus.domino.NotesExceptionHolder) ret).value;
	      }
	      throw new org.omg.CORBA.BAD_PARAM ();
	    }
	    return (java.lang.String) params[0];
	  }

	  /**
	   * The size arrives in lc[0] and is narrowed to int, keeping the low 32 bits of the long
	   * slot.
	   */
	  public int getSize () throws lotus.domino.NotesException
	  {
	    long[] lc = new long[1];
	    Object ret = this._invoke (__ops[23], lc, null);
	    if (ret != null)
	    {
	      if (ret instanceof lotus.domino.NotesExceptionHolder)
	      {
	        throw ((lotus.domino.NotesExceptionHolder) ret).value;
	      }
	      throw new org.omg.CORBA.BAD_PARAM ();
	    }
	    return (int) lc[0];
	  }

	  public java.lang.String getVerifier () throws lotus.domino.NotesException
	  {
	    long[] lc = null;
	    Object[] params = new Object[1];
	    params[0] = new org.omg.CORBA.StringHolder ();
	    Object ret = this._invoke (__ops[24], lc, params);
	    if (ret != null)
	    {
	      if (ret instanceof lotus.domino.NotesExceptionHolder)
	      {
	        throw ((lotus.domino.NotesExceptionHolder) ret).value;
	      }
	      throw new org.omg.CORBA.BAD_PARAM ();
	    }
	    return (java.lang.String) params[0];
	  }

	  /**
	   * The boolean result comes back in lc[0]; no params are sent.
	   */
	  public boolean hasEmbedded () throws lotus.domino.NotesException
	  {
	    long[] lc = new long[1];
	    Object ret = this._invoke (__ops[25], lc, null);
	    if (ret != null)
	    {
	      if (ret instanceof lotus.domino.NotesExceptionHolder)
	      {
	        throw ((lotus.domino.NotesExceptionHolder) ret).value;
	      }
	      throw new org.omg.CORBA.BAD_PARAM ();
	    }
	    // Only zero maps to false; any other value, for example 2, is returned as true.
	    if (lc[0] == 0) return false;
	    else return true;
	  }

	  /**
	   * lc[0] receives the result and params[0] carries the item name, so this call uses both
	   * arrays.
	   */
	  public boolean hasItem (String name) throws lotus.domino.NotesException
	  {
	    long[] lc = new long[1];
	    Object[] params = new Object[1];
	    params[0] = name;
	    Object ret = this._invoke (__ops[26], lc, params);
	    if (ret != null)
	    {
	      if (ret instanceof lotus.domino.NotesExceptionHolder)
	      {
	        throw ((lotus.domino.NotesExceptionHolder) ret).value;
	      }
	      throw new org.omg.CORBA.BAD_PARAM ();
	    }
	    if (lc[0] == 0) return false;
	    else return true;
	  }

	  /**
	   * Sends the other document reference as the only argument and reads nothing back.
	   */
	  public void makeResponse (IDocument original) throws lotus.domino.NotesException
	  {
	    long[] lc = null;
	    Object[] params = new Object[1];
	    params[0] = original;
	    Object ret = this._invoke (__ops[27], lc, params);
	    if (ret != null)
	    {
	      if (ret instanceof lotus.domino.NotesExceptionHolder)
	      {
	        throw ((lotus.domino.NotesExceptionHolder) ret).value;
	      }
	      throw new org.omg.CORBA.BAD_PARAM ();
	    }
	  }

	  /**
	   * The folder name goes in params[0] and create is encoded as 1 or 0 in lc[0].
	   */
	  public void putInFolder (String name, boolean create) throws lotus.domino.NotesException
	  {
	    long[] lc = new long[1];
	    Object[] params = new Object[1];
	    params[0] = name;
	    lc[0] = create ? 1 : 0;
	    Object ret = this._invoke (__ops[28], lc, params);
	    if (ret != null)
	    {
	      if (ret instanceof lotus.domino.NotesExceptionHolder)
	      {
	        throw ((lotus.domino.NotesExceptionHolder) ret).value;
	      }
	      throw new org.omg.CORBA.BAD_PARAM ();
	    }
	  }

	  public boolean remove (boolean force) throws lotus.domino.NotesException
	  {
	    // slot 0 receives the result, slot 1 carries the argument
	    long[] lc = new long[2];
	    Object[] params = null;
	    // force goes in lc[1] because lc[0] is reserved for the result the call writes back.
	    lc[1] = force ? 1 : 0;
	    Object ret = this._invoke (__ops[29], lc, params);
	    if (ret != null)
	    {
	      if (ret instanceof lotus.domino.NotesExceptionHolder)
	      {
	        throw ((lotus.domino.NotesExceptionHolder) ret).value;
	      }
	      throw new org.omg.CORBA.BAD_PARAM ();
	    }
	    if (lc[0] == 0) return false;
	    else return true;
	  }

	  /**
	   * Layout matches putInFolder: folder name in params[0], throwOnError as 1 or 0 in lc[0].
	   */
	  public void removeFromFolder (String folderName, boolean throwOnError) throws lotus.domino.NotesException
	  {
	    long[] lc = new long[1];
	    Object[] params = new Object[1];
	    params[0] = folderName;
	    lc[0] = throwOnError ? 1 : 0;
	    Object ret = this._invoke (__ops[30], lc, params);
	    if (ret != null)
	    {
	      if (ret instanceof lotus.domino.NotesExceptionHolder)
	      {
	        throw ((lotus.domino.NotesExceptionHolder) ret).value;
	      }
	      throw new org.omg.CORBA.BAD_PARAM ();
	    }
	  }

	  /**
	   * The target rich-text item travels in params[0] and the boolean outcome is read from lc[0].
	   */
	  public boolean renderToRTItem (IRichTextItem target) throws lotus.domino.NotesException
	  {
	    long[] lc = new long[1];
	    Object[] params = new Object[1];
	    params[0] = target;
	    Object ret = this._invoke (__ops[31], lc, params);
	    if (ret != null)
	    {
	      if (ret instanceof lotus.domino.NotesExceptionHolder)
	      {
	        throw ((lotus.domino.NotesExceptionHolder) ret).value;
	      }
	      throw new org.omg.CORBA.BAD_PARAM ();
	    }
	    if (lc[0] == 0) return false;
	    else return true;
	  }

	  /**
	   * The caller's DocDataHolder is passed as is, so data the call stores there is visible to
	   * the caller after save returns. For force=true, makeResponse=false, markRead=true, lc
	   * becomes [0, 1, 0, 1] before the call.
	   */
	  public boolean save (boolean force, boolean makeResponse, boolean markRead, DocDataHolder docData) throws lotus.domino.NotesException
	  {
	    // Four slots: index 0 for the result and indexes 1 to 3 for the three flags, in parameter
	    // order.
	    long[] lc = new long[4];
	    Object[] params = new Object[1];
	    lc[1] = force ? 1 : 0;
	    lc[2] = makeResponse ? 1 : 0;
	    lc[3] = markRead ? 1 : 0;
	    params[0] = docData;
	    Object ret = this._invoke (__ops[32], lc, params);
	    if (ret != null)
	    {
	      if (ret instanceof lotus.domino.NotesExceptionHolder)
	      {
	        throw ((lotus.domino.NotesExceptionHolder) ret).value;
	      }
	      throw new org.omg.CORBA.BAD_PARAM ();
	    }
	    if (lc[0] == 0) return false;
	    else return true;
	  }

	  /**
	   * attachForm takes lc[0] and the recipient names travel in an ArrayOfWStringHolder in
	   * params[0]; a null recipients array is wrapped as is.
	   */
	  public void send (boolean attachForm, String[] recipients) throws lotus.domino.NotesException
	  {
	    long[] lc = new long[1];
	    Object[] params = new Object[1];
	    lc[0] = attachForm ? 1 : 0;
	    params[0] = new ArrayOfWStringHolder (recipients);
	    Object ret = this._invoke (__ops[33], lc, params);
	    if (ret != null)
	    {
	      if (ret instanceof lotus.domino.NotesExceptionHolder)
	      {
	        throw ((lotus.domino.NotesExceptionHolder) ret).value;
	      }
	      throw new org.omg.CORBA.BAD_PARAM ();
	    }
	  }

	  /**
	   * Sends the id string as the only argument; there is no result slot.
	   */
	  public void setUniversalID (String uid) throws lotus.domino.NotesException
	  {
	    long[] lc = null;
	    Object[] params = new Object[1];
	    params[0] = uid;
	    Object ret = this._invoke (__ops[34], lc, params);
	    if (ret != null)
	    {
	      if (ret instanceof lotus.domino.NotesExceptionHolder)
	      {
	        throw ((lotus.domino.NotesExceptionHolder) ret).value;
	      }
	      throw new org.omg.CORBA.BAD_PARAM ();
	    }
	  }

	  /**
	   * No arguments and no result, the same shape as encrypt.
	   */
	  public void sign () throws lotus.domino.NotesException
	  {
	    long[] lc = null;
	    Object[] params = null;
	    Object ret = this._invoke (__ops[35], lc, params);
	    if (ret != null)
	    {
	      if (ret instanceof lotus.domino.NotesExceptionHolder)
	      {
	        throw ((lotus.domino.NotesExceptionHolder) ret).value;
	      }
	      throw new org.omg.CORBA.BAD_PARAM ();
	    }
	  }

	  /**
	   * Declares no checked exception, so any non-null return from the call becomes BAD_PARAM.
	   */
	  public void adjustRefCount (int val)
	  {
	    long[] lc = new long[1];
	    Object[] params = null;
	    // passed as an unsigned 32-bit value
	    lc[0] = val & 0xFFFFFFFFL;
	    Object ret = this._invoke (__ops[36], lc, params);
	    if (ret != null)
	    {
	      throw new org.omg.CORBA.BAD_PARAM ();
	    }
	  }

	  /**
	   * The pairs are wrapped in an ArrayOfNameAndObjectHolder and sent in a single call; nothing
	   * is read back.
	   */
	  public void bulkDecRefCount (NameAndObject[] nao) throws lotus.domino.NotesException
	  {
	    long[] lc = null;
	    Object[] params = new Object[1];
	    params[0] = new ArrayOfNameAndObjectHolder (nao);
	    Object ret = this._invoke (__ops[37], lc, params);
	    if (ret != null)
	    {
	      if (ret instanceof lotus.domino.NotesExceptionHolder)
	      {
	        throw ((lotus.domino.NotesExceptionHolder) ret).value;
	      }
	      throw new org.omg.CORBA.BAD_PARAM ();
	    }
	  }

	  /**
	   * Same layout as getSigner: a StringHolder is placed in params[0] and the String is taken
	   * from that slot after the call.
	   */
	  public java.lang.String getURL () throws lotus.domino.NotesException
	  {
	    long[] lc = null;
	    Object[] params = new Object[1];
	    params[0] = new org.omg.CORBA.StringHolder ();
	    Object ret = this._invoke (__ops[38], lc, params);
	    if (ret != null)
	    {
	      if (ret instanceof lotus.domino.NotesExceptionHolder)
	      {
	        throw ((lotus.domino.NotesExceptionHolder) ret).value;
	      }
	      throw new org.omg.CORBA.BAD_PARAM ();
	    }
	    return (java.lang.String) params[0];
	  }

		/**
		 * Repository ids this stub reports, with this interface's own id first, followed by one
		 * further interface id.
		 */
		private static String[] __ids = {"IDL:lotus/domino/corba/IDocument:1.0","IDL:lotus/domino/corba/IBase:1.0"};
		/**
		 * Returns the shared static array directly, not a copy.
		 */
		public String[] _ids () { return __ids; }

}
