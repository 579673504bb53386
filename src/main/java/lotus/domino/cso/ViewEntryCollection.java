/*
 * Client-side proxy for a remote IViewEntryCollection that keeps a local window of up to
 * VECOLL_CACHE_SIZE entry summaries, so stepping through entries mostly runs without a round trip.
 * Entries added without atOnce are only queued as note IDs in addVector; the next call that
 * supports it sends them along with its own request, via the AndUpdate remote variants or
 * doUpdate. The flags cacheWrong, haveFirst and countWrong record which local state no longer
 * matches the server: mutating calls set cacheWrong and countWrong and clear haveFirst, while
 * assignCache and getCount bring them back in line. Every entry handed out is a ViewEntry whose
 * parent is this collection.
 */
package lotus.domino.cso;

import java.util.Vector;

import lotus.domino.NotesException;
import lotus.domino.corba.IViewEntry;
import lotus.domino.corba.IViewEntryCollection;
import lotus.domino.corba.ItemValue;
import lotus.domino.corba.VCData;
import lotus.domino.corba.ViewCache;

import org.omg.CORBA.SystemException;

public class ViewEntryCollection extends Base implements lotus.domino.ViewEntryCollection {
    /**
     * Latest collection info from the server, the source of getCount and getQuery; replaced
     * wholesale by full-text search and removeAll.
     */
    private transient VCData vc;
    private transient ViewCache vcache;
    /**
     * Index of the current entry within the window; valid slots are 0 through cacheTop - 1, and
     * cacheTop is 0 for an empty window.
     */
    private transient int cacheIdx;
    private transient int cacheTop;
    private transient boolean cacheWrong = false;
    private transient boolean haveAdds = false;
    private transient Vector addVector;

    protected transient View parent;

    protected transient IViewEntryCollection rVC;
    private transient boolean haveFirst = false;
    private transient boolean countWrong = false;

    /**
     * Window size asked for on every remote fetch.
     */
    private static final short VECOLL_CACHE_SIZE = 10;

    protected ViewEntryCollection(View parent, IViewEntryCollection rVC) 
	throws SystemException, NotesException {
	super(rVC, parent);
	// The first window is fetched eagerly, so it starts at the first entry and haveFirst can be
	// set.
	vc = rVC.getInfo(ViewEntryCollection.VECOLL_CACHE_SIZE);
	vcache = vc.cache;
	this.rVC = rVC;
	this.parent = parent;
	cacheIdx = 0;
	cacheTop = vcache.numReturned;
	haveFirst = true;
    }

    /**
     * Adopts collection info the caller already fetched, so no remote call happens here.
     */
    protected ViewEntryCollection(View parent, VCData vc) {
	super(vc.vcObject, parent);
	this.vc = vc;
	rVC = vc.vcObject;
	vcache = this.vc.cache;
	this.parent = parent;
	cacheIdx = 0;
	cacheTop = vcache.numReturned;
	haveFirst = true;
    }

    protected void finalize() {
        super.finalize();
    }

    private ViewEntry makeViewEntry() {
	// Callers must have moved cacheIdx to a valid slot first.
	return new ViewEntry(this, vcache.cache[cacheIdx]);
    }

    protected void doUpdate() 
	throws SystemException, NotesException {
	// Sends the queued IDs, then marks window, first-entry state and count stale so the next read
	// goes to the server.
	rVC.updateCollection(Utils.intVectorToArray(addVector));
	vectorCleanup();
	cacheWrong = true;
	haveFirst = false;
	countWrong = true;
    }

    /**
     * Also clears haveFirst because a new window is not known to begin at the first entry; callers
     * set cacheIdx themselves.
     */
    protected void assignCache(ViewCache vcache) {
	this.vcache = vcache;
	cacheTop = this.vcache.numReturned;
	cacheWrong = false;
	haveFirst = false;
    }

    /* direction: 0 = first, 1 = forward, 9 = backward, 32769 = last */
    private boolean updateCache(int direction, IViewEntry veObject) 
	throws NotesException, SystemException {
	ViewCache vcTmp;
	if (haveAdds) {
	    vcTmp = rVC.getEntriesAndUpdate(direction, veObject, ViewEntryCollection.VECOLL_CACHE_SIZE, Utils.intVectorToArray(addVector));
	    vectorCleanup();
	    countWrong = true;
	} else {
	    vcTmp = rVC.getEntries(direction, veObject, ViewEntryCollection.VECOLL_CACHE_SIZE);
	}
	
	// An empty reply leaves the old window and cacheIdx untouched, and the caller returns null;
	// queued adds, if any, have still been sent.
	if (vcTmp.numReturned == 0) return false;
	
	assignCache(vcTmp);

	// For backward (9) and last (32769) moves the current slot is the window's last one; e.g. a
	// 4-entry reply sets cacheIdx to 3.
	if (!(direction == 1 || direction == 0)) {
	    cacheIdx = (cacheTop - 1);
	} else {
	    cacheIdx = 0;
	}	
	return true;
    }

    private int getIndexOf(int oid) {
	for (int i=0; i<cacheTop; i++) {
	    if (vcache.cache[i].noteID == oid) return i;
	}
	return -1;
    }

    private void vectorCleanup() {
	// The same Vector is reused for later queued adds.
	if (addVector != null) addVector.removeAllElements();
	haveAdds = false;
    }

    private void doFTSearch(String query, int maxDocs) 
	throws SystemException, NotesException {
	if (haveAdds) {
	    vc = rVC.ftSearchAndUpdate(query, (short)maxDocs, ViewEntryCollection.VECOLL_CACHE_SIZE, Utils.intVectorToArray(addVector));
	    vectorCleanup();
	} else {
	    vc = rVC.ftSearch(query, (short)maxDocs, ViewEntryCollection.VECOLL_CACHE_SIZE);
	}
	// The new window replaces the old one and reading restarts at its first slot.
	assignCache(vc.cache);
	cacheIdx = 0;
    }

    public synchronized void recycle() throws NotesException {
	parent = null;
	super.recycle();
    }

    public int getCount() throws NotesException, SystemException {
	// Flushing sets countWrong, so any pending adds force a server count; otherwise the cached
	// count is returned.
	if (haveAdds) doUpdate();
	if (countWrong) {
	    vc.count = rVC.getCount();
	    countWrong = false;
	}
	return vc.count;
    }

    public String getQuery() { 
	return vc.query;
    }

    public lotus.domino.View getParent() { 
	return parent; 
    }

    public lotus.domino.ViewEntry getFirstEntry() throws NotesException {

	// The local window is reused only when it is known to start at the first entry and nothing is
	// pending; cacheTop 0 then means an empty collection.
	if (haveFirst && !cacheWrong && !haveAdds) {
	    if (cacheTop == 0) return null;
	    cacheIdx = 0;
	} else {
	    if (!updateCache(0, null)) return null;
	}
	// Set after the fetch because assignCache clears it.
	haveFirst = true;
	return makeViewEntry();
    }
    

    public lotus.domino.ViewEntry getLastEntry() throws NotesException {

	if (updateCache(32769, null))
	    return makeViewEntry();
	return null;
    }


    public lotus.domino.ViewEntry getNextEntry(lotus.domino.ViewEntry start) 
	throws NotesException, SystemException {

	if (start == null)
	    throw new NotesException(4446, "Missing viewentry object");	
	// Moves relative to the given entry's remote object, not the current window position.
	if (updateCache(1, ((ViewEntry)start).summary.veObject)) 
	    return makeViewEntry();
	return null;
    }

    
    public lotus.domino.ViewEntry getPrevEntry(lotus.domino.ViewEntry start) 
    throws NotesException, SystemException {

	if (start == null)
	    throw new NotesException(4446, "Missing viewentry object");
	if (updateCache(9, ((ViewEntry)start).summary.veObject)) 
	    return makeViewEntry();
	return null;
    }
    
    public lotus.domino.ViewEntry getNthEntry(int index) 
	throws NotesException, SystemException {

	ViewCache vcTmp;

	// Index is 1-based. Out-of-range values return null without fetching entries.
	if (index < 1 || index > getCount()) return null;
	// Usually already flushed by getCount above.
	if (haveAdds) doUpdate();
	vcTmp = rVC.getNthEntry(index, ViewEntryCollection.VECOLL_CACHE_SIZE);
	if (vcTmp.numReturned == 0) {
	    return null;
	}
	assignCache(vcTmp);
	cacheIdx = 0;
	return new ViewEntry(this, vcache.cache[cacheIdx]);
    }
    


    public lotus.domino.ViewEntry getNextEntry() throws SystemException, NotesException {

	if (cacheTop == 0)
	    return null;

	// Stays inside the window when possible; at the last slot, or when the window is stale,
	// fetches forward from the current slot's entry, e.g. cacheTop 10 and cacheIdx 9 trigger a
	// fetch.
	if (cacheIdx != cacheTop-1 && !haveAdds && !cacheWrong) {
	    cacheIdx++;
	} else {
	    if (!updateCache(1, vcache.cache[cacheIdx].veObject)) return null;
	}
	return new ViewEntry(this, vcache.cache[cacheIdx]);
    }
    
    public lotus.domino.ViewEntry getPrevEntry() throws SystemException, NotesException {
	
	if (cacheTop == 0)
	    return null;

	// Mirror of getNextEntry: at slot 0 or when stale, fetches backward from the current slot.
	if (cacheIdx != 0 && !haveAdds && !cacheWrong) {
	    cacheIdx--;
	} else {
	    if (!updateCache(9, vcache.cache[cacheIdx].veObject)) return null;
	}
	return new ViewEntry(this, vcache.cache[cacheIdx]);
    }
    
    public lotus.domino.ViewEntry getEntry(Object entry) 
	throws NotesException, SystemException {
	ViewEntry ve;
	
	if (entry == null)
	    throw new NotesException(4447, "Missing viewentry or document object");
	ViewCache vcTmp;

	if (haveAdds) doUpdate();

	if (entry instanceof ViewEntry) {
	    ve = (ViewEntry)entry;
	    // Entries from a navigator get their remote object rebuilt from the note ID, which
	    // modifies the caller's entry; categories cannot be rebuilt and yield null.
	    if (ve.parent instanceof ViewNavigator) {
		/* Parent exists, and it's a viewnavigator */
		if (ve.isCategory())
		    return null;
		else
		    /* redefine veObject */
		    ve.summary.veObject = ((ViewNavigator)ve.parent).parentView.rView.
			mkViewEntry((Integer.parseInt(ve.getNoteID(), 16))); /* NoteID is an Integer in Hex format */
	    }

	    vcTmp = rVC.getEntry(ve.summary.veObject, ViewEntryCollection.VECOLL_CACHE_SIZE);
	} else if (entry instanceof Document) {
	    vcTmp = rVC.getDocument(((Document)entry).getRDocument(), ViewEntryCollection.VECOLL_CACHE_SIZE);
	} else {
	    throw new NotesException(4391, "Specified object must be a ViewEntry or Document");	
	}

	if (vcTmp.numReturned == 0) { return null; }
	
	assignCache(vcTmp);
	cacheIdx = 0;
	return new ViewEntry(this, vcache.cache[cacheIdx]);
    }

    public void addEntry(Object entry) throws NotesException {

	// Only queues the note ID; nothing reaches the server until a later call flushes addVector,
	// and the same ID can be queued more than once.
	if (entry == null) throw new NotesException(4447, "Missing viewentry or document object");
	int noteID;
	if (addVector == null) addVector = new Vector();
	if (entry instanceof ViewEntry) {
	    noteID = ((ViewEntry)entry).summary.noteID;
	} else if (entry instanceof Document) {
	    noteID = ((Document)entry).getLNoteID();
	} else {
	    throw new NotesException(4391, "Specified object must be a ViewEntry or Document");
	}
	addVector.addElement(new Integer(noteID));
	haveAdds = true;
	
    }

    public void addEntry(Object entry, boolean atOnce) 
	throws NotesException, SystemException {
	if (entry == null) throw new NotesException(4447, "Missing viewentry or document object");
	if (atOnce == false) {
	    addEntry(entry);
	    return;
	}
	// Pending queued adds are sent first so they reach the server before this one.
	if (haveAdds) doUpdate();
	if (entry instanceof ViewEntry) {
	    rVC.addOneEntry(((ViewEntry)entry).summary.veObject, ViewEntryCollection.VECOLL_CACHE_SIZE);
	} else if (entry instanceof Document) {
	    rVC.addOneDocument(((Document)entry).getRDocument(), ViewEntryCollection.VECOLL_CACHE_SIZE);
	} else {
	    throw new NotesException(4391, "Specified object must be a ViewEntry or Document");	  
	}
	// After an add, as after a delete, the window, first-entry state and count are all stale.
	cacheWrong = true;
	haveFirst = false;
	countWrong = true;
    }


    public void deleteEntry(lotus.domino.ViewEntry entry) 
	throws SystemException, NotesException {

	// The entry is cast to this package's ViewEntry without a type check; pending adds travel in
	// the same remote call.
	if (entry == null) throw new NotesException(4446, "Missing viewentry object");
	if (haveAdds) {
	    rVC.deleteOneAndUpdate(((ViewEntry)entry).summary.veObject, 
				   ViewEntryCollection.VECOLL_CACHE_SIZE, 
				   Utils.intVectorToArray(addVector));
	    vectorCleanup();
	} else {
	    rVC.deleteOne(((ViewEntry)entry).summary.veObject,
			  ViewEntryCollection.VECOLL_CACHE_SIZE);	    
	}
	cacheWrong = true;
	haveFirst = false;
	countWrong = true;
    }


    public void FTSearch(String query) throws SystemException, NotesException {
	doFTSearch(query, 0);
    }

    public void FTSearch(String query, int maxDocs) 
	throws SystemException, NotesException {
	doFTSearch(query, maxDocs);
    }


    public void putAllInFolder(String folderName) 
	throws SystemException, NotesException {
	// Flushes pending adds and resets the window to the first entry before the server acts on the
	// whole collection; the two methods below do the same.
	updateCache(0, null);
	rVC.putAllInFolder(folderName);
    }
    

    public void removeAllFromFolder(String folderName) 
	throws SystemException, NotesException {
	updateCache(0, null);
	rVC.removeAllFromFolder(folderName);	
    }


    public void stampAll(String itemName, Object itemValue) 
	throws SystemException, NotesException {
	updateCache(0, null);
	ItemValue rItemValue = new ItemValue();
	Utils.buildItemValue(itemValue, rItemValue);
	rVC.stampAll(itemName, rItemValue);
    }

    
    /**
     * Pending adds are folded into the removal call, and the reply's info replaces vc and the
     * window, with reading restarting at slot 0.
     */
    public void removeAll(boolean forceUntaken) 
	throws SystemException, NotesException {

	if (haveAdds) {
	    vc = rVC.removeAllAndUpdate(forceUntaken, 
					ViewEntryCollection.VECOLL_CACHE_SIZE, 
					Utils.intVectorToArray(addVector));
	    vectorCleanup();
	} else {
	    vc = rVC.removeAll(forceUntaken, 
			       ViewEntryCollection.VECOLL_CACHE_SIZE);
	}
	haveFirst = false;
	assignCache(vc.cache);
	cacheIdx = 0;
    }


    public void updateAll() throws NotesException {
	throw new NotesException(4395, "Not implemented");
    }
    
}
