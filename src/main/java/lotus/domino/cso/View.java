/*
 * Wraps a remote CORBA view handle (IView) as a client-side view object. Static properties come
 * from a ViewData snapshot that is read at construction or passed in, and the isXxx methods decode
 * them from its flag bits. Navigation, key lookups, searches and changes are forwarded to the
 * remote handle, and their results are wrapped as local Document, ViewEntry and collection objects
 * whose parent is this view or its database. Most public calls first go through validate, which
 * rejects use after remove and reloads the snapshot when a call needs it and it is null. Columns,
 * readers and aliases are fetched once and then cached behind boolean flags. Navigators are built
 * by makeViewNavigator, which checks cache size, start target and level before constructing one.
 */
package lotus.domino.cso;

import java.util.Vector;

import lotus.domino.NotesException;
import lotus.domino.corba.IDocument;
import lotus.domino.corba.IDocumentCollection;
import lotus.domino.corba.IView;
import lotus.domino.corba.IViewEntryCollection;
import lotus.domino.corba.ItemValue;
import lotus.domino.corba.SummaryData;
import lotus.domino.corba.ViewColumnData;
import lotus.domino.corba.ViewData;

import org.omg.CORBA.SystemException;

public class View extends lotus.domino.cso.Base implements lotus.domino.View 
{
    // ****************************************************************************************
    // Members
    // ****************************************************************************************
    protected transient Database parent;
    /**
     * Remote handle that almost every operation is forwarded to; recycle sets it to null.
     */
    protected transient IView rView;
    /**
     * Snapshot of the view's static properties; the isXxx methods test its flag bits, and validate
     * refetches it when it is null.
     */
    protected transient ViewData vd;
    /**
     * Cached lists, meaningful only while the matching bHave flag below is true.
     */
    private transient Vector readers;
    private transient Vector aliases;
    protected transient Vector viewColumns;
    
    /**
     * Once a flag is true, the cached vector is returned without asking the server again, so
     * server-side changes made later are not picked up.
     */
    private transient boolean bHaveAliases = false;
    private transient boolean bHaveReaders = false;
    private transient boolean bHaveViewColumns = false;
    /**
     * Seeded from flag bit 0x04, then overwritten by setProtectReaders; isProtectReaders returns
     * this field rather than re-reading vd.
     */
    private transient boolean bProtectReaders;

	/**
	 * Set only by the three-argument constructor; when non-null, getName returns it without
	 * calling validate or reading vd.
	 */
	private transient String name;

    /**
     * Local mirror of the remote auto-update setting; while it is true, makeViewNavigator rejects
     * positive cache sizes, and the default-size navigator methods pass 0 instead of 20.
     */
    protected transient boolean bAutoUpdate = false;

	/**
	 * Set by remove; once it is true, validate throws 4376 for every call that goes through it.
	 */
	protected transient boolean bIsRemoved = false;
	
	/**
	 * Millisecond timestamps of the last refresh and of the last auto-update change; they are only
	 * written in this class.
	 */
	protected transient long refreshTime;
	protected transient long autoUpdateTime;
	
    
    // ****************************************************************************************
    // Methods
    // ****************************************************************************************
    protected View(lotus.domino.cso.Database parent, IView obj) 
        throws NotesException, SystemException
    {
        // Fetches the ViewData snapshot with one remote call.
        super(obj, parent);
        this.parent = parent;
        this.rView = obj;
        vd = this.rView.getViewData();
        // The same bit test is repeated in validate whenever the snapshot is reloaded.
        bProtectReaders = (vd.flags & 0x04) != 0;
    }

    protected View(lotus.domino.cso.Database parent, ViewData vd) 
        throws NotesException
    {
        // Reuses ViewData the caller already holds and takes the remote handle from its viewObject
        // field, so there is no round trip here.
        super(vd.viewObject, parent);
        this.parent = parent;
        this.rView = vd.viewObject;
        this.vd = vd;
        bProtectReaders = (this.vd.flags & 0x04) != 0;
    }

    protected View(lotus.domino.cso.Database parent, String name, IView obj) 
    throws NotesException
	{
    	super(obj, parent);
    	this.parent = parent;
    	rView = obj;
    	vd = rView.getViewData();
    	bProtectReaders = (vd.flags & 0x04) != 0;
		// This name takes precedence over vd.name in getName.
		this.name = name;
	}

    protected void finalize() 
    {
		super.finalize();
	}
    
    /**
     * Checks arguments in a fixed order: cache size against auto-update, then the start target,
     * then the target's view, then the level. navType is chosen by the callers: 0 by createViewNav
     * and createViewNavMaxLevel, 1 by FromChildren, 2 by FromDescendants, 3 by From and 4 by
     * FromCategory.
     */
    private ViewNavigator makeViewNavigator(byte navType, int cacheSize, boolean useMaxLevel, int maxLevel, Object navTarget) 
        throws lotus.domino.NotesException 
    {
        ViewNavigator vn;
        ViewEntry ve;
        Document doc;
        boolean bCacheValid = true;

        // For example, createViewNav(20) after setAutoUpdate(true) throws 4431, while a cache size
        // of 0 passes.
        if(bAutoUpdate && cacheSize > 0)
            throw new NotesException(4431, "Invalid cache size");

        // The cache is marked invalid when either bit 0x20 (tested by isHierarchical) or bit 0x10
        // (tested by isCategorized) is set; flags 0x30 or 0x10 give false, and flags 0x01 give
        // true.
        if(((vd.flags & 0x20) != 0) || ((vd.flags & 0x10) != 0))
            bCacheValid = false;

        // Type 0 ignores navTarget, so only positioned navigators need a non-null target that has
        // not been removed.
        if(navType != 0) {
	        if(navTarget == null) {
	            // a category navigator without a start entry falls back to type 5
	            if(navType == 4)
	                navType = 5;
	            else
	                throw new NotesException(4447, "Missing viewentry or document object");
	        } 
	        else if(navTarget instanceof ViewEntry) {
	            ve = (ViewEntry)navTarget;
	            if(!ve.isValid())
	                throw new NotesException(4376, "Object has been removed");	            
	        } 
	        else if(navTarget instanceof Document) {
	            doc = (Document)navTarget;
	            if(!doc.isValid())
	                throw new NotesException(4376, "Object has been removed");
	        }
        }

        // The comparison is by identity, so an entry obtained through a different View object
        // fails this check even when both objects wrap the same remote view.
        if(navType != 0 && 
           (navTarget instanceof ViewEntry))
	    {
	        ve = (ViewEntry)navTarget;
	        if(ve.getParentView() != this)
	            throw new NotesException(4450, "Cannot construct ViewNavigator from category entry from a different view");
        }

        // The range is 0 to 30 inclusive: 30 is accepted, while -1 and 31 throw 4392. Without
        // useMaxLevel, the level argument is ignored and the constructor without a level is used.
        if(useMaxLevel) {
	        if(maxLevel < 0 || maxLevel > 30)
	            throw new NotesException(4392, "Invalid maximum navigation level");
	        else
	            vn = new ViewNavigator(this, navType, bCacheValid, navTarget, cacheSize, maxLevel);
        } 
        else {
	        vn = new ViewNavigator(this, navType, bCacheValid, navTarget, cacheSize);
        }

        return vn;
    }

    private void validate(boolean bNeedViewData) 
        throws NotesException
    {
        // If the view has been marked invalid, throw an exception
        // i.e. getParent, getName, etc called on a view that has been
        // deleted
        if(bIsRemoved)
            throw new NotesException(4376, "Object has been deleted");

        // Get the updated ViewData object
        if(bNeedViewData && vd == null)    {
            // vd is tested again inside the monitor, so concurrent callers that both saw null
            // fetch the snapshot only once.
            synchronized(this)    {
                if(vd == null)    {
                    vd = rView.getViewData();
                    // Recomputing from fresh data replaces any value stored earlier by
                    // setProtectReaders.
                    bProtectReaders = (vd.flags & 0x04) != 0;
                }
            }
        }
    }

    /**
     * Converts the elements in order; the first element of an unsupported type aborts with 4348,
     * and an empty vector yields an empty array.
     */
    private ItemValue[] keysToItemValue(Vector v) 
    	throws NotesException
    {
    	int keysSize = v.size();
    	ItemValue[] values = new ItemValue[keysSize];

    	for(int i=0; i<keysSize; i++)
    		values[i] = keyToItemValue(v.elementAt(i));
    	
    	return values;
    }

    /**
     * Accepts only String, DateTime, DateRange or any Number subclass such as Integer or Double; a
     * null key fails every instanceof test and throws 4348.
     */
    private ItemValue keyToItemValue(Object o) 
    	throws NotesException
    {
    	ItemValue iv = new ItemValue();
    	if((o instanceof String)    ||
    	   (o instanceof DateTime)  ||
    	   (o instanceof DateRange) ||
    	   (o instanceof Number)) {
    	    Utils.buildItemValue(o, iv);
    	}
    	else
    		throw new NotesException(4348, "Invalid key value type");
    	
    	return iv;
    }

    // lotus.domino.cso.Base methods
    public void recycle() throws lotus.domino.NotesException 
    {
    	// Holds the view's monitor, so this does not interleave with the synchronized snapshot
    	// reload in validate.
    	synchronized(this)  {	
	        rView = null;
	        this.parent = null;
    	
	        super.recycle();
    	}
    }
    
    // lotus.domino.View methods 
    public lotus.domino.Database getParent() 
        throws lotus.domino.NotesException 
    {
        validate(false);
        return parent;
    }

    public String getName() 
        throws lotus.domino.NotesException 
    {
        // Because the cached name is checked first, this returns a value even after remove.
        if(name != null)
        	return name;

    	validate(true);
        return vd.name;
    }

    public String toString() 
    {
    	String sName;
    	// Any exception, including the 4376 thrown for a removed view, is turned into a null
    	// result, so toString never throws through getName.
    	try {
    		sName = getName();
    	}
    	catch(Exception e) {
    		sName = null;
    	}

    	return sName;    	
    }
    
    public String getUniversalID() 
        throws lotus.domino.NotesException 
    {
        validate(true);
        return vd.uid;
    }

    public lotus.domino.DateTime getLastModified() 
        throws org.omg.CORBA.SystemException, lotus.domino.NotesException
    {
        validate(false);
        // Asks the server on every call, unlike getCreated, which reads the snapshot; the parent's
        // parent must be this package's Session for the cast to succeed.
        return new lotus.domino.cso.DateTime((lotus.domino.cso.Session)parent.getParent(), rView.getLastModified());
    } 

    public lotus.domino.DateTime getCreated() 
    	throws lotus.domino.NotesException, org.omg.CORBA.SystemException
    {
        validate(true);
        return new lotus.domino.cso.DateTime((lotus.domino.cso.Session)parent.getParent(), vd.created);
    }

    public boolean isDefaultView() 
        throws lotus.domino.NotesException 
    {
        validate(true);
        // For example, flags 0x03 make both isDefaultView and isFolder return true.
        if((vd.flags & 0x01) == 0)
            return false;
        else
            return true;
    }

    public boolean isFolder() 
        throws lotus.domino.NotesException 
    {
        validate(true);
        if((vd.flags & 0x02) == 0)
            return false;
        else
            return true;
    }

    public boolean isHierarchical() 
        throws lotus.domino.NotesException 
    {
        validate(true);
        // Bit 0x20 is also one of the two bits that make makeViewNavigator mark its cache invalid.
        if((vd.flags & 0x20) == 0)
            return false;
        else
            return true;
    }

    public boolean isCalendar() 
        throws lotus.domino.NotesException 
    {
        validate(true);
        if((vd.flags & 0x08) == 0)
            return false;
        else
            return true;
    }

    public boolean isProtectReaders() 
        throws lotus.domino.NotesException 
    {
        validate(true);
        return bProtectReaders;
    }

    public void setProtectReaders(boolean bProtect) 
        throws lotus.domino.NotesException, org.omg.CORBA.SystemException
    {
        validate(false);
        // The local field is assigned first, and isProtectReaders returns it afterwards without
        // asking the server.
        bProtectReaders = bProtect;
        rView.setProtectReaders(bProtectReaders);
    }
    
    public boolean isAutoUpdate() 
        throws lotus.domino.NotesException
    {
        validate(false);
        return bAutoUpdate;
    }		

    public void setAutoUpdate(boolean autoUp) 
        throws org.omg.CORBA.SystemException, lotus.domino.NotesException
    {    
        validate(false);
        // Setting the current value again is a no-op: there is no remote call and the timestamp is
        // not changed.
        if(autoUp != bAutoUpdate) {			
            rView.setAutoUpdate(autoUp);
            bAutoUpdate = autoUp;		
            autoUpdateTime = System.currentTimeMillis();
        }
    }

	public Vector getColumns() 
	    throws org.omg.CORBA.SystemException, lotus.domino.NotesException
	{
	    ViewColumnData[] vcd;
	    
	    validate(false);
	    // The first call fetches all column data and wraps vd.columnCount entries, a count taken
	    // from the snapshot rather than from the array length; later calls return the same Vector
	    // instance.
	    if(!bHaveViewColumns) {
		    vcd = rView.getColumns();
		    viewColumns = new Vector();
		    for(int i=0; i<vd.columnCount; i++)	{
		        viewColumns.addElement(new ViewColumn(this, vcd[i]));
		    }
		    bHaveViewColumns = true;
	    }
	    return viewColumns;
	}

    public Vector getReaders() 
        throws org.omg.CORBA.SystemException, lotus.domino.NotesException 
    {
        validate(false);
        if(!bHaveReaders) {       
	        // The list is fetched only on the first call; there is no way in this class to clear
	        // this cache, except setReaders replacing it.
	        readers = Utils.strArrayToVector(rView.getReaders());
	        bHaveReaders = true;
        }
        return readers;
    }

    public void setReaders(Vector readers) 
        throws org.omg.CORBA.SystemException, lotus.domino.NotesException 
    {
        validate(false);
        rView.setReaders(Utils.strVectorToArray(readers));
        // The caller's own Vector becomes the cache, so getReaders then returns that same
        // instance.
        this.readers = readers; 
        bHaveReaders = true;
    }

    public Vector getAliases() 
        throws org.omg.CORBA.SystemException, lotus.domino.NotesException
    {
        validate(false);
        if(!bHaveAliases) {
	        aliases = Utils.strArrayToVector(rView.getAliases());
	        bHaveAliases = true;
        }
        return aliases;
    }

    public lotus.domino.Document getFirstDocument() 
        throws org.omg.CORBA.SystemException, lotus.domino.NotesException
    {
        lotus.domino.Document doc = null;
        IDocument rDoc;
        
        validate(false);
        // When the server returns null, null is passed back to the caller rather than an
        // exception.
        rDoc = rView.getFirstDocument();
        if(rDoc != null)
            doc = new lotus.domino.cso.Document(parent, rDoc);
        return doc;
    }

    public lotus.domino.Document getLastDocument()
        throws org.omg.CORBA.SystemException, lotus.domino.NotesException 
    {
        lotus.domino.Document doc = null;
        IDocument rDoc;

        validate(false);
        rDoc = rView.getLastDocument();
        if(rDoc != null)
            doc = new lotus.domino.cso.Document(parent, rDoc);
        return doc;        
    }

    public lotus.domino.Document getNextDocument(lotus.domino.Document refDoc)
        throws org.omg.CORBA.SystemException, lotus.domino.NotesException 
    {
        lotus.domino.Document doc = null;
        IDocument rDoc;
		
        validate(false);

        // A null reference is rejected with 4406 before any remote call. A non-null refDoc must be
        // this package's Document, because it is cast to reach its remote handle.
        if(refDoc == null)
            throw new NotesException(4406, "Missing document object");
		
        rDoc = rView.getNextDocument(((lotus.domino.cso.Document)refDoc).getRDocument());
        if(rDoc != null)
            doc = new lotus.domino.cso.Document(parent, rDoc);
        return doc;
    }

    public lotus.domino.Document getPrevDocument(lotus.domino.Document refDoc)
        throws org.omg.CORBA.SystemException, lotus.domino.NotesException 
    {
        lotus.domino.Document doc = null;
        IDocument rDoc;

        validate(false);

        if(refDoc == null)
            throw new NotesException(4406, "Missing document object");
		
        // Same null check and cast as getNextDocument; only the remote operation differs.
        rDoc = rView.getPrevDocument(((lotus.domino.cso.Document)refDoc).getRDocument());
        if(rDoc != null)
            doc = new lotus.domino.cso.Document(parent, rDoc);
        return doc;
    }

    public lotus.domino.Document getNextSibling(lotus.domino.Document refDoc)
        throws org.omg.CORBA.SystemException, lotus.domino.NotesException 
    {
        lotus.domino.Document doc = null;
        IDocument rDoc;
        
        validate(false);

        if(refDoc == null)
            throw new NotesException(4406, "Missing document object");
		
        rDoc = rView.getNextSibling(((lotus.domino.cso.Document)refDoc).getRDocument());
        if(rDoc != null)
            doc = new lotus.domino.cso.Document(parent, rDoc);
        return doc;
    }

    public lotus.domino.Document getPrevSibling(lotus.domino.Document refDoc)
        throws org.omg.CORBA.SystemException, lotus.domino.NotesException 
    {
        lotus.domino.Document doc = null;
        IDocument rDoc;

        validate(false);

        if(refDoc == null)
            throw new NotesException(4406, "Missing document object");
		
        // Same pattern as the other sibling and parent lookups: null input gives 4406, and a null
        // remote result gives null.
        rDoc = rView.getPrevSibling(((lotus.domino.cso.Document)refDoc).getRDocument());
        if(rDoc != null) {
            doc = new lotus.domino.cso.Document(parent, rDoc);
        }
        return doc;
    }

    public lotus.domino.Document getParentDocument(lotus.domino.Document refDoc)
        throws org.omg.CORBA.SystemException, lotus.domino.NotesException 
    {
        lotus.domino.Document doc = null;
        IDocument rDoc;

        validate(false);

        if(refDoc == null)
            throw new NotesException(4406, "Missing document object");
		
        rDoc = rView.getParentDocument(((lotus.domino.cso.Document)refDoc).getRDocument());
        if(rDoc != null)
            doc = new lotus.domino.cso.Document(parent, rDoc);
        return doc;
    }

    public lotus.domino.Document getChild(lotus.domino.Document refDoc)
        throws org.omg.CORBA.SystemException, lotus.domino.NotesException 
    {
        lotus.domino.Document doc = null;
        IDocument rDoc;

        validate(false);

        if(refDoc == null)
            throw new NotesException(4406, "Missing document object");
		
        rDoc = rView.getChild(((lotus.domino.cso.Document)refDoc).getRDocument());
        if(rDoc != null)
            doc = new lotus.domino.cso.Document(parent, rDoc);
        return doc;
    }

    public lotus.domino.Document getNthDocument(int nthDoc)
        throws org.omg.CORBA.SystemException, lotus.domino.NotesException 
    {
        lotus.domino.Document doc = null;
        IDocument rDoc;

        validate(false);

        // The position is passed to the server unchanged, with no range check here.
        rDoc = rView.getNthDocument(nthDoc);
        if(rDoc != null)
            doc = new lotus.domino.cso.Document(parent, rDoc);
        return doc;		
    }

    public lotus.domino.Document getDocumentByKey(Vector key)
        throws org.omg.CORBA.SystemException, lotus.domino.NotesException 
    {
        lotus.domino.Document doc = null;
        IDocument rDoc;
       
        validate(false);
        // The one-argument form passes exactMatch as false.
        rDoc = rView.getDocumentByKey(keysToItemValue(key), false);
        if(rDoc != null)
            doc = new lotus.domino.cso.Document(parent, rDoc);
        return doc;
    }

    public lotus.domino.Document getDocumentByKey(Vector key, boolean exactMatch)
        throws org.omg.CORBA.SystemException, lotus.domino.NotesException
    {
        lotus.domino.Document doc = null;
        IDocument rDoc;

        validate(false);
        rDoc = rView.getDocumentByKey(keysToItemValue(key), exactMatch);
        if(rDoc != null)
            doc = new lotus.domino.cso.Document(parent, rDoc);
        return doc;
    }

	public lotus.domino.Document getDocumentByKey(Object key)
	    throws org.omg.CORBA.SystemException, lotus.domino.NotesException
	{
		lotus.domino.Document doc = null;
		IDocument rDoc;
		ItemValue[] values = new ItemValue[1];
		// The key is converted before validate, so a bad key type throws 4348 even on a removed
		// view.
		values[0] = keyToItemValue(key);
		
		validate(false);
		rDoc = rView.getDocumentByKey(values, false);
		if(rDoc != null)
			doc = new lotus.domino.cso.Document(parent, rDoc);
		return doc;
	}

	public lotus.domino.Document getDocumentByKey(Object key, boolean exactMatch)
		throws org.omg.CORBA.SystemException, lotus.domino.NotesException
	{
		lotus.domino.Document doc = null;
		IDocument rDoc;
		ItemValue[] values = new ItemValue[1];
		values[0] = keyToItemValue(key);
		
		validate(false);
		rDoc = rView.getDocumentByKey(values, exactMatch);
		if(rDoc != null)
			doc = new lotus.domino.cso.Document(parent, rDoc);
		return doc;
	}

    public lotus.domino.ViewEntry getEntryByKey(Vector key)
        throws org.omg.CORBA.SystemException, lotus.domino.NotesException 
    {
        lotus.domino.ViewEntry entry = null;
        SummaryData sd;

        validate(false);
        sd = rView.getEntryByKey(keysToItemValue(key), false);
        // The entry's parent is this object, which lets it pass the same-view identity check in
        // makeViewNavigator.
        if(sd != null)
            entry = new ViewEntry(this, sd);
        return entry;
    }

    public lotus.domino.ViewEntry getEntryByKey(Vector key, boolean exactMatch)
        throws org.omg.CORBA.SystemException, lotus.domino.NotesException
    {
        lotus.domino.ViewEntry entry = null;
        SummaryData sd;

        validate(false);
        sd = rView.getEntryByKey(keysToItemValue(key), exactMatch);
        if(sd != null)
            entry = new ViewEntry(this, sd);
        return entry;
    }

	public lotus.domino.ViewEntry getEntryByKey(Object key)
		throws org.omg.CORBA.SystemException, lotus.domino.NotesException
	{
		lotus.domino.ViewEntry entry = null;
		SummaryData sd;
		ItemValue[] values =  new ItemValue[1];
		// As in getDocumentByKey(Object), the key conversion happens before validate.
		values[0] = keyToItemValue(key);

		validate(false);
		sd = rView.getEntryByKey(values, false);
		if(sd != null)
			entry = new ViewEntry(this, sd);
		return entry;
	}

	public lotus.domino.ViewEntry getEntryByKey(Object key, boolean exactMatch)
		throws org.omg.CORBA.SystemException, lotus.domino.NotesException
	{
		lotus.domino.ViewEntry entry = null;
		SummaryData sd;
		ItemValue[] values =  new ItemValue[1];
		values[0] = keyToItemValue(key);

		validate(false);
		sd = rView.getEntryByKey(values, exactMatch);
		if(sd != null)
			entry = new ViewEntry(this, sd);
		return entry;
	}

    public lotus.domino.DocumentCollection getAllDocumentsByKey(Vector key)
        throws org.omg.CORBA.SystemException, lotus.domino.NotesException 
    {
        lotus.domino.DocumentCollection docs;
        IDocumentCollection rDocs;
        ItemValue[] values;

        validate(false);
        
        // Here validate runs before the keys are converted, so a removed view reports 4376 before
        // any key type error.
        values = keysToItemValue(key);
        rDocs = rView.getAllDocumentsByKey(values, false);

        docs = new DocumentCollection(parent, this, rDocs);    // this method use views as parent
        return docs;
    }

    public lotus.domino.DocumentCollection getAllDocumentsByKey(Vector key, boolean exactMatch)
        throws org.omg.CORBA.SystemException, lotus.domino.NotesException 
    {
        lotus.domino.DocumentCollection docs;
        IDocumentCollection rDocs;
        ItemValue[] values;

        validate(false);
        
        values = keysToItemValue(key);
        rDocs = rView.getAllDocumentsByKey(values, exactMatch);
        docs = new DocumentCollection(parent, this, rDocs);    // this method use views as parent
        return docs;
    }

	public lotus.domino.DocumentCollection getAllDocumentsByKey(Object key)
	    throws org.omg.CORBA.SystemException, lotus.domino.NotesException
	{
		lotus.domino.DocumentCollection docs;
		IDocumentCollection rDocs;
		ItemValue[] values = new ItemValue[1];
    
		validate(false);
    
		// Unlike the Object overloads of getDocumentByKey and getEntryByKey, this converts the key
		// after validate.
		values[0] = keyToItemValue(key);
		rDocs = rView.getAllDocumentsByKey(values, false);

		docs = new DocumentCollection(parent, this, rDocs);    // this method use views as parent
		return docs;
	}
	
	public lotus.domino.DocumentCollection getAllDocumentsByKey(Object key, boolean exactMatch)
		throws org.omg.CORBA.SystemException, lotus.domino.NotesException
	{
		lotus.domino.DocumentCollection docs;
		IDocumentCollection rDocs;
		ItemValue[] values = new ItemValue[1];

		validate(false);

		values[0] = keyToItemValue(key);
		rDocs = rView.getAllDocumentsByKey(values, exactMatch);
		docs = new DocumentCollection(parent, this, rDocs);
		return docs;
	}
		
	public lotus.domino.ViewEntryCollection getAllEntriesByKey(Vector key)
        throws org.omg.CORBA.SystemException, lotus.domino.NotesException
	{
		lotus.domino.ViewEntryCollection objs;
		IViewEntryCollection rObjs;
        ItemValue[] values;

		validate(false);

        values = keysToItemValue(key);
		rObjs = rView.getAllEntriesByKey(values, false);			
		// The entry collection receives only the view, while document collections also receive the
		// database.
		objs = new ViewEntryCollection(this, rObjs); // this method use views as parent
		return objs;
	}

	public lotus.domino.ViewEntryCollection getAllEntriesByKey(Vector key, boolean exactMatch)
        throws org.omg.CORBA.SystemException, lotus.domino.NotesException
	{
		lotus.domino.ViewEntryCollection objs;
		IViewEntryCollection rObjs;
		ItemValue[] values;

		validate(false);

        values = keysToItemValue(key);
		rObjs = rView.getAllEntriesByKey(values, exactMatch);			
		objs = new ViewEntryCollection(this, rObjs); // this method use views as parent
		return objs;
	}

	public lotus.domino.ViewEntryCollection getAllEntriesByKey(Object key)
	    throws org.omg.CORBA.SystemException, lotus.domino.NotesException
	{
		lotus.domino.ViewEntryCollection objs;
		IViewEntryCollection rObjs;
		ItemValue[] values;

		validate(false);

		values = new ItemValue[1];
		// Key conversion follows validate here, as in the other collection lookups.
		values[0] = keyToItemValue(key);
		rObjs = rView.getAllEntriesByKey(values, false);			
		objs = new ViewEntryCollection(this, rObjs); // this method use views as parent
		return objs;
	}

	public lotus.domino.ViewEntryCollection getAllEntriesByKey(Object key, boolean exactMatch)
		throws org.omg.CORBA.SystemException, lotus.domino.NotesException
	{
		lotus.domino.ViewEntryCollection objs;
		IViewEntryCollection rObjs;
		ItemValue[] values;

		validate(false);

		values = new ItemValue[1];
		values[0] = keyToItemValue(key);
		rObjs = rView.getAllEntriesByKey(values, exactMatch);			
		objs = new ViewEntryCollection(this, rObjs); // this method use views as parent
		return objs;
	}

	public lotus.domino.ViewEntryCollection getAllEntries()
		throws org.omg.CORBA.SystemException, lotus.domino.NotesException	
	{
		lotus.domino.ViewEntryCollection objs;
		IViewEntryCollection rObjs;

		validate(false);

		// No key conversion is involved; the whole remote entry collection is wrapped.
		rObjs = rView.getAllEntries();			
		objs = new ViewEntryCollection(this, rObjs);  // this method use views as parent
		return objs;
	}
	
	public int FTSearch(String query)
		throws org.omg.CORBA.SystemException, lotus.domino.NotesException
	{
		int iResults;
	
		validate(false);
		// The one-argument form passes 0 as maxDocs, and the server's result count is returned
		// unchanged.
		iResults = rView.ftSearch(query, 0);
		return iResults;
	}
	
	public int FTSearch(String query, int maxDocs)
		throws org.omg.CORBA.SystemException, lotus.domino.NotesException
	{
		int iResults;
	
		validate(false);
		iResults = rView.ftSearch(query, maxDocs);
		return iResults;
	}
	
	public void refresh()
		throws org.omg.CORBA.SystemException, lotus.domino.NotesException
	{
		validate(false);
		rView.refresh();
		// The timestamp is recorded only after the remote refresh returns without an exception.
		refreshTime = System.currentTimeMillis();
	}

	public void remove()
		throws org.omg.CORBA.SystemException, lotus.domino.NotesException
	{
		validate(false);
		rView.remove();
		// The view is marked removed only after the remote remove succeeds; after that, every call
		// through validate throws 4376.
		bIsRemoved = true;		
	}

	public void clear()	
		throws org.omg.CORBA.SystemException, lotus.domino.NotesException
	{
		validate(false);
		rView.clear();
	}
	
	public boolean isModified()
		throws lotus.domino.NotesException, org.omg.CORBA.SystemException
	{
		validate(false);
		// This is a live remote value on every call, not taken from the snapshot.
		return rView.getIsModified();
	}
	
	public int getColumnCount()
		throws lotus.domino.NotesException
	{
		validate(true);
		return vd.columnCount;
	}
		
	public Vector getColumnNames()
		throws lotus.domino.NotesException 	
	{
		validate(true);
		Vector vNames = new Vector(vd.columnCount);
	
		// Fills the column cache if needed, then reads each column's title in column order; for
		// example, 3 columns give a 3-element vector whose capacity is already sized to 3.
		if(!bHaveViewColumns)
			getColumns();	
		for(int i=0; i<vd.columnCount; i++) 	{
			vNames.addElement(((ViewColumn)viewColumns.elementAt(i)).vc.title);
		}
		return vNames;
	}
	
	public int getBackgroundColor()
		throws lotus.domino.NotesException
	{
		validate(true);
		return vd.backgroundColor;
	}
	
	public boolean isCategorized()
		throws lotus.domino.NotesException
	{
		validate(true);
		// Bit 0x10 is the other bit that makes makeViewNavigator mark its cache invalid.
		if((vd.flags & 0x10) == 0)
			return false;
		else
			return true;
	}

	public boolean isPrivate()
	 	throws lotus.domino.NotesException
	{
		validate(true);
		if((vd.flags & 0x80) == 0)
			return false;
		else
			return true;
	}

	public boolean isConflict()
		throws lotus.domino.NotesException
	 {
		validate(true);
		if((vd.flags & 0x40) == 0)
			return false;
		else
			return true;
	}
	
	public lotus.domino.ViewColumn getColumn(int col)
		throws lotus.domino.NotesException
	{	
		ViewColumn vc;
		
		validate(true);
		// Column numbers are 1-based and checked against the snapshot count before the cache is
		// filled: col 1 maps to element 0, while 0 or columnCount+1 throws 4396.
		if(col < 1 || col > vd.columnCount)
			throw new NotesException(4396, "Invalid view column number");
			
		if(!bHaveViewColumns)
			getColumns();
			
		vc = (ViewColumn)viewColumns.elementAt(col - 1);
		return vc;
	}
	
	public int getRowLines()
		throws lotus.domino.NotesException
	{
		validate(true);
		return vd.rowLines;
	}
	
	public int getHeaderLines()
		throws lotus.domino.NotesException
	{
		validate(true);
		return vd.headerLines;
	}
	
	public int getSpacing()
		throws lotus.domino.NotesException
	{
		validate(true);
		return vd.spacing;
	}
	
	public int getTopLevelEntryCount()
		throws org.omg.CORBA.SystemException, lotus.domino.NotesException
	{
		validate(false);
		// This is a live remote call, not a snapshot field.
		return rView.getStats();
	}
	
	public lotus.domino.ViewNavigator createViewNav()
		throws lotus.domino.NotesException
	{
		validate(true);
		// The default cache size is 20, or 0 when auto-update is on, so the default never triggers
		// the 4431 check.
		return makeViewNavigator((byte) 0, bAutoUpdate ? 0:20, false, 0, null);
	}
	
	public lotus.domino.ViewNavigator createViewNav(int cacheSize)
		throws lotus.domino.NotesException
	{
		validate(true);
		// The caller's size is not adjusted, so a positive size while auto-update is on throws
		// 4431.
		return makeViewNavigator((byte) 0, cacheSize, false, 0, null);
	} 		

	public lotus.domino.ViewNavigator createViewNavMaxLevel(int maxLevel)
		throws lotus.domino.NotesException
	{
		validate(true);
		// useMaxLevel is true, so maxLevel must lie between 0 and 30.
		return makeViewNavigator((byte) 0, bAutoUpdate ? 0:20, true, maxLevel, null);	
	}
	
	public lotus.domino.ViewNavigator createViewNavMaxLevel(int maxLevel, int cacheSize)
		throws lotus.domino.NotesException
	{
		validate(true);
		return makeViewNavigator((byte) 0, cacheSize, true, maxLevel, null);		
	}
	
	public lotus.domino.ViewNavigator createViewNavFrom(Object startPos)
		throws lotus.domino.NotesException
	{
		validate(true);
		// startPos must be a non-null ViewEntry or Document that has not been removed, and an
		// entry must come from this view.
		return makeViewNavigator((byte) 3, bAutoUpdate ? 0:20, false, 0, startPos);
	}

	public lotus.domino.ViewNavigator createViewNavFrom(Object startPos, int cacheSize)
		throws lotus.domino.NotesException
	{
		validate(true);
	    return makeViewNavigator((byte) 3, cacheSize, false, 0, startPos);			
	}			

	public lotus.domino.ViewNavigator createViewNavFromChildren(Object startPos)
		throws lotus.domino.NotesException
	{
		validate(true);
		// Same target rules as createViewNavFrom, with type 1.
		return makeViewNavigator((byte) 1, bAutoUpdate ? 0:20, false, 0, startPos);			
	}

	public lotus.domino.ViewNavigator createViewNavFromChildren(Object startPos, int cacheSize)
		throws lotus.domino.NotesException
	{
		validate(true);
		return makeViewNavigator((byte) 1, cacheSize, false, 0, startPos);			
	}
		
	public lotus.domino.ViewNavigator createViewNavFromDescendants(Object startPos)
		throws lotus.domino.NotesException
	{
		validate(true);
		// Same target rules as createViewNavFrom, with type 2.
		return makeViewNavigator((byte) 2, bAutoUpdate ? 0:20, false, 0, startPos);
	}

	public lotus.domino.ViewNavigator createViewNavFromDescendants(Object startPos, int cacheSize)
		throws lotus.domino.NotesException
	{
		validate(true);
		return makeViewNavigator((byte) 2, cacheSize, false, 0, startPos);
	}
		
	public lotus.domino.ViewNavigator createViewNavFromCategory(String category)
		throws lotus.domino.NotesException
	{
		validate(true);
		lotus.domino.Document doc;

		Vector vTmp = new Vector(1);
		vTmp.addElement(category);
		// Looks up the first document whose first key exactly matches the category. When none
		// matches, doc is null and makeViewNavigator switches type 4 to 5 instead of throwing. A
		// null category fails key conversion with 4348.
		doc = getDocumentByKey(vTmp, true);

		return makeViewNavigator((byte) 4, bAutoUpdate ? 0:20, false, 0, doc);
	}
		
	public lotus.domino.ViewNavigator createViewNavFromCategory(String category, int cacheSize)
		throws lotus.domino.NotesException
	{
		validate(true);
		lotus.domino.Document doc;

		Vector vTmp = new Vector(1);
		vTmp.addElement(category);
		// Same lookup as the default-size overload; only the caller's cache size differs.
		doc = getDocumentByKey(vTmp, true);

		return makeViewNavigator((byte) 4, cacheSize, false, 0, doc);
	}
	
}
