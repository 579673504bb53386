/*
 * Client-side proxy for a remote document collection that walks its entries through a small local
 * window of note IDs fetched over CORBA. Navigation methods move cacheIdx inside that window and
 * call the server only when the window edge is reached, after a change, or while IDs queued by
 * addDocument are pending. Both updateCache and mkDoc install a new window through assignCache.
 * Queued additions wait in addVector until some remote call carries them along, after which
 * vectorCleanup marks the collection as modified. For multi-database search results the window is
 * bypassed and every step is a remote call through getMDBDocument.
 */
package lotus.domino.cso;

import java.util.Vector;

import lotus.domino.NotesException;
import lotus.domino.corba.DCCache;
import lotus.domino.corba.DCData;
import lotus.domino.corba.IDatabaseHolder;
import lotus.domino.corba.IDocument;
import lotus.domino.corba.IDocumentCollection;
import lotus.domino.corba.ItemValue;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.SystemException;

public class DocumentCollection extends Base implements lotus.domino.DocumentCollection {

  // Internal Cache for this collection
  private transient DCData dc;
  /**
   * Current window of entries: idArray holds note IDs, scoreArray holds search scores that are
   * read only when the collection is sorted, and firstIdx and lastIdx give the window's positions
   * within the whole collection.
   */
  private transient DCCache cache;
  /**
   * Position of the current document inside cache.idArray; only meaningful while cacheTop > 0.
   */
  private transient int cacheIdx;
  /**
   * Number of IDs in the current window, reset from idArray.length whenever a window is installed.
   */
  private transient int cacheTop;
  /**
   * Set after any server-side change made through this object and cleared by assignCache; while it
   * is set, getCount asks the server again and relative navigation refetches instead of trusting
   * the window.
   */
  private transient boolean wasModified = false;

  // add support
  private transient boolean haveAdds = false;
  /**
   * Note IDs queued by the one-argument addDocument and not yet sent; haveAdds tells whether it
   * holds any, and duplicates are kept as queued.
   */
  private transient java.util.Vector addVector;

  // mdb variable
  private transient Document mdbCurr;

  // boolean used to help emulate the initial default position
  private transient boolean haveFirst = false;

  protected transient Database parent;
  protected transient IDocumentCollection rDC;  // reference data collection
  protected transient View parentView;

  /**
   * Number of entries requested from the server for each window fetch and for each search or
   * removal result.
   */
  private static final transient short DOCCOLL_CACHE_SIZE = 10;

  /**
   * Position flags for updateCache and mkDoc: zero places cacheIdx at the window's start, one at
   * its last slot.
   */
  private static final transient int DOCCOLL_USE_ZERO = 0;  // param before CORBA call
  private static final transient int DOCCOLL_USE_CACHETOP = 1;  // param before CORBA call

  /**
   * Step codes for getMDBDocument; DC_FIRST also equals 1, so updateCache called with 1 positions
   * at index 0.
   */
  private static final transient int DC_FIRST = 1;
  private static final transient int DC_NEXT = 2;
  private static final transient int DC_PREV = 3;
  private static final transient int DC_LAST = 4;
  private static final transient int DC_NTH = 5;


  /**
   * Asks the server for collection info with a ten-entry window and starts on the first entry;
   * haveFirst is true because this window begins the collection.
   */
  protected DocumentCollection(Database p, View pv, IDocumentCollection rp) throws org.omg.CORBA.SystemException, NotesException {
    super(rp, p);
    dc = rp.getInfo(DOCCOLL_CACHE_SIZE);
    cache = dc.cache;
    rDC = rp;
    parent = p;
    parentView = pv;
    cacheIdx = 0;
    cacheTop = cache.idArray.length;
    haveFirst = true;
  }

  /**
   * Wraps collection data already returned by another remote call instead of fetching it, with the
   * same initial positioning.
   */
  protected DocumentCollection(Database p, View pv, DCData r) {
    super(r.dcObject, p);
    dc = r;
    rDC = r.dcObject;
    cache = dc.cache;
    parent = p;
    parentView = pv;
    cacheIdx = 0;
    cacheTop = cache.idArray.length;
    haveFirst = true;
  }

  protected void finalize() {
    super.finalize();
  }

  protected IDocumentCollection getRCollection() {
    return rDC;
  }

  /**
   * Sends all queued note IDs in one call, then empties the queue and marks the collection
   * modified.
   */
  protected void doUpdate() throws org.omg.CORBA.SystemException, NotesException {
    rDC.updateCollection(Utils.intVectorToArray(addVector));
    vectorCleanup();
  }

  /**
   * Installs a new window and clears wasModified and haveFirst; callers set cacheIdx afterwards.
   */
  protected void assignCache(DCCache rc) {
    cache = rc;
    cacheTop = cache.idArray.length;
    wasModified = false;
    haveFirst = false;
  }

  /**
   * Fetches a window around id and carries queued additions along when there are any. On a null or
   * empty answer it returns false and keeps the old window, even though the queued additions were
   * already flushed. Example: navigate 1 equals DC_FIRST, so cacheIdx becomes 0; navigate 32769 or
   * 9 leaves it at cacheTop-1.
   */
  private boolean updateCache(int navigate, int id, int bound) throws NotesException, org.omg.CORBA.SystemException {
    DCCache rcache;

    if (haveAdds) {
      rcache = rDC.getEntriesAndUpdate(navigate, id, bound, DOCCOLL_CACHE_SIZE, Utils.intVectorToArray(addVector));
      vectorCleanup();
    } 
    else rcache = rDC.getEntries(navigate, id, bound, DOCCOLL_CACHE_SIZE);

    if (rcache.idArray == null) return false;
    if (rcache.idArray.length == 0) return false;

    assignCache(rcache);
    if ((navigate == DC_FIRST) || (navigate == DOCCOLL_USE_ZERO))
      cacheIdx = 0;
    else cacheIdx = cacheTop-1;
    return true;
  }

  /**
   * Linear scan of the current window only; returns -1 when the ID is not in it.
   */
  private int  getIndexOf(int id) {
    for (int i=0; i<cacheTop; i++)
      if (cache.idArray[i] == id) return i;
    return -1;
  }
  
  /**
   * Runs after every call that sent addVector: empties the queue and forces later reads to
   * refetch.
   */
  private void vectorCleanup() {
    if (addVector != null) addVector.removeAllElements();
    haveAdds = false;
    haveFirst = false;
    wasModified = true;
  }

  /**
   * Replaces dc with the search result. max is narrowed to short, so 40000, for example, becomes
   * -25536. Only single-database results are adopted as the window.
   */
  private void doFTSearch(String q, int max) throws org.omg.CORBA.SystemException, NotesException {
    if (haveAdds) {
      dc = rDC.ftSearchAndUpdate(q, (short) max, DOCCOLL_CACHE_SIZE, Utils.intVectorToArray(addVector));
      vectorCleanup();
    } else dc = rDC.ftSearch(q, (short) max, DOCCOLL_CACHE_SIZE);

    // if it is a local search use the cache
    if (!dc.isMultiDb) {
      assignCache(dc.cache);
      cacheIdx = 0;
    } 
  }
  
  /**
   * Turns a single-step server answer into a Document: installs rcache, then takes its last slot
   * for DOCCOLL_USE_CACHETOP and its first slot otherwise. Returns null when the answer holds no
   * IDs.
   */
  private lotus.domino.Document mkDoc(DCCache rcache, int direction) throws NotesException {
    int score = 0;

    if (rcache.idArray == null) return null;
    if (rcache.idArray.length == 0) return null;

    assignCache(rcache);
    if (direction == DOCCOLL_USE_CACHETOP)
      cacheIdx = cacheTop-1;
    else cacheIdx = 0;
    if (dc.isSorted) score = cache.scoreArray[cacheIdx];
    return mkNewDoc(score);  
  }
  
  /**
   * The position passed on is absolute: with cache.firstIdx 20 and cacheIdx 3 the document gets
   * 23.
   */
  private lotus.domino.Document mkNewDoc(int score) throws NotesException {
    return new Document(cache.idArray[cacheIdx], parent, score, cache.firstIdx + cacheIdx, this);  
  }
  
  /**
   * Takes one remote step through multi-database results; target supplies the anchor only for
   * DC_NEXT and DC_PREV. The returned document is wrapped with a new Database built from the
   * holder's value under the session and given the returned score. It is kept in mdbCurr so the
   * no-argument getNextDocument and getPrevDocument can continue from it. Returns null when the
   * server returns no document, leaving mdbCurr unchanged.
   */
  private lotus.domino.Document getMDBDocument(lotus.domino.Document target, int idx, int direction) throws NotesException, org.omg.CORBA.SystemException {
    IDocument rpd = null;

    if (target != null) rpd = ((Document) target).getRDocument();
    IDatabaseHolder dbhp = new IDatabaseHolder();
    IntHolder scorep = new IntHolder();

    switch (direction) {
      case DC_FIRST : rpd = rDC.getFirstDocMDB(dbhp, scorep);
        break;
      case DC_NEXT  : rpd = rDC.getNextDocMDB(rpd, dbhp, scorep);
        break;
      case DC_PREV  : rpd = rDC.getPrevDocMDB(rpd, dbhp, scorep);
        break;
      case DC_LAST  : rpd = rDC.getLastDocMDB(dbhp, scorep);
        break;
      case DC_NTH   : rpd = rDC.getNthDocMDB(idx, dbhp, scorep);
        break;
    }

    if (rpd == null) return null;
    Database mdbp = new Database((Session) parent.getParent(), dbhp.value);
    mdbCurr = new Document(mdbp, rpd);
    mdbCurr.setFTSearchScore(scorep.value);
    return mdbCurr;
  }

  /**
   * Drops this object's references under its lock before handing on to Base.recycle.
   */
  public void recycle() throws NotesException {
    synchronized (this) {
      rDC = null;
      parent = null;
      parentView = null;
      super.recycle();
    }
  }

  /**
   * Pending additions are flushed first, and the count is re-read from the server only after a
   * change; wasModified itself stays set.
   */
  public int getCount() throws NotesException, org.omg.CORBA.SystemException {
    if (haveAdds) doUpdate();
    if (wasModified) dc.count = rDC.getCount();
    return dc.count;
  }

  public boolean isSorted() {
    return dc.isSorted;
  }

  public String getQuery() {
    return dc.query;
  }

  public lotus.domino.Database getParent() {
    return parent;
  }

  /**
   * Reuses the window without a remote call only while it is known to start at the first entry and
   * nothing has changed; an empty collection then yields null. Otherwise it fetches from position
   * zero. It sets haveFirst so a later call can reuse this window.
   */
  public lotus.domino.Document getFirstDocument() throws NotesException {
    int score = 0;

    if (dc.isMultiDb) return getMDBDocument(null, 0, DC_FIRST);
    if (haveFirst && !wasModified && !haveAdds) {
      if (!(cacheTop > 0)) return null;
      cacheIdx = 0;
    } 
    else if (!updateCache(DOCCOLL_USE_ZERO, 0, 0))
      return null;
    
    if (dc.isSorted) score = cache.scoreArray[cacheIdx];
    haveFirst = true;
    return mkNewDoc(score); 
  }

  /**
   * For single-database results this always fetches, even when the window already holds the end;
   * updateCache leaves cacheIdx on the window's last slot.
   */
  public lotus.domino.Document getLastDocument() throws NotesException {
    int score = 0;

    if (dc.isMultiDb) return getMDBDocument(null, 0, DC_LAST);
    // fetch the cache holding the end of the collection
    if (updateCache(32769, 0, 0)) {
      if (dc.isSorted) score = cache.scoreArray[cacheIdx];
      return mkNewDoc(score);  
    }
    else return null;
  }

  /**
   * Works relative to the given document, not the internal position; mkDoc installs the returned
   * window and takes its first slot, so the no-argument forms continue from there.
   */
  public lotus.domino.Document getNextDocument(lotus.domino.Document target) throws NotesException, org.omg.CORBA.SystemException {
    if (target == null) throw new NotesException(4406, "Missing document object");
    if (haveAdds) doUpdate();

    if (dc.isMultiDb) return getMDBDocument(target, 0, DC_NEXT);
    else return mkDoc(rDC.getNextDocument(((Document) target).getRDocument(), DOCCOLL_CACHE_SIZE), DOCCOLL_USE_ZERO);
  }

  /**
   * Same as the next-document form, but the returned window is entered at its last slot.
   */
  public lotus.domino.Document getPrevDocument(lotus.domino.Document target) throws NotesException, org.omg.CORBA.SystemException {
    if (target == null) throw new NotesException(4406, "Missing document object");
    if (haveAdds) doUpdate();

    if (dc.isMultiDb) return getMDBDocument(target, 0, DC_PREV);
    else return mkDoc(rDC.getPrevDocument(((Document) target).getRDocument(), DOCCOLL_CACHE_SIZE), DOCCOLL_USE_CACHETOP);
  }
  
  /**
   * n is one-based and is checked against the locally known count before queued additions are
   * flushed; the server receives n-1. Example: n 1 asks for index 0, and n 0 returns null.
   */
  public lotus.domino.Document getNthDocument(int n) throws NotesException, org.omg.CORBA.SystemException {
    if ((n < 1) || (n > dc.count)) return null;
    if (haveAdds) doUpdate();

    if (dc.isMultiDb) return getMDBDocument(null, n-1, DC_NTH);
    else return mkDoc(rDC.getNthDocument(n-1, DOCCOLL_CACHE_SIZE), DOCCOLL_USE_ZERO);
  }

  public void FTSearch(String query) throws org.omg.CORBA.SystemException, NotesException {
    doFTSearch(query, 0);
  }

  public void FTSearch(String query, int maxDocs) throws org.omg.CORBA.SystemException, NotesException {
    doFTSearch(query, maxDocs);
  }

  /**
   * For single-database results updateCache runs first; it sends any queued additions, so the
   * folder operation covers them, and it moves the position to the start.
   */
  public void putAllInFolder(String folderName) throws org.omg.CORBA.SystemException, NotesException {
    if (!dc.isMultiDb) updateCache(DOCCOLL_USE_ZERO, 0, 0);
    rDC.putAllInFolder(folderName);
  }

  public void removeAllFromFolder(String folderName) throws org.omg.CORBA.SystemException, NotesException {
    if (!dc.isMultiDb) updateCache(DOCCOLL_USE_ZERO, 0, 0);
    rDC.removeAllFromFolder(folderName);
  }

  public void stampAll(String itemName, Object item) throws org.omg.CORBA.SystemException, NotesException {
    if (!dc.isMultiDb) updateCache(DOCCOLL_USE_ZERO, 0, 0);
    ItemValue ivp = new ItemValue();
    Utils.buildItemValue(item, ivp);
    rDC.stampAll(itemName, ivp);
  }

  /**
   * Replaces dc with the server's result after removal and flushes queued additions in the same
   * call; the window is adopted only for single-database results.
   */
  public void removeAll(boolean force) throws org.omg.CORBA.SystemException, NotesException {
    if (haveAdds) {
      dc = rDC.removeAllAndUpdate(force, DOCCOLL_CACHE_SIZE, Utils.intVectorToArray(addVector));
      vectorCleanup();
    } else dc = rDC.removeAll(force, DOCCOLL_CACHE_SIZE);

    if (!dc.isMultiDb) {
      assignCache(dc.cache);
      cacheIdx = 0;
    } 
  }


  /**
   * At the window's last slot, or after additions or a change, this fetches the next window from
   * the current ID bounded by cache.lastIdx; otherwise it just advances. Example: with cacheTop
   * 10, cacheIdx 4 moves to 5 locally, while cacheIdx 9 triggers a fetch.
   */
  public lotus.domino.Document getNextDocument() throws org.omg.CORBA.SystemException, NotesException {
    int score, nextid, curid;

    // Continues from mdbCurr, so nothing is returned until a first, last, nth or relative call has
    // set it.
    if (dc.isMultiDb) {
      if (mdbCurr == null) return null;
      return getMDBDocument(mdbCurr, 0, DC_NEXT);
    }
    score = 0;
    nextid = cacheIdx;

    // An empty window returns null before idArray is read.
    if (!(cacheTop > 0)) return null;
    curid = cache.idArray[cacheIdx];
    if ((nextid == cacheTop-1) || haveAdds || wasModified) { // fetch the next cache
      if (!updateCache(1, curid, cache.lastIdx)) return null;
    }
    else cacheIdx = nextid + 1;

    if (dc.isSorted) score = cache.scoreArray[cacheIdx];

    return mkNewDoc(score);  
  }

  /**
   * Mirror of getNextDocument: it fetches at slot 0 or after a change, bounded by cache.firstIdx,
   * and the new window is entered at its last slot.
   */
  public lotus.domino.Document getPrevDocument() throws org.omg.CORBA.SystemException, NotesException {
    int score, previd, curid;

    if (dc.isMultiDb) {
      if (mdbCurr == null) return null;
      return getMDBDocument(mdbCurr, 0, DC_PREV);
    }

    score = 0;
    previd = cacheIdx;

    if (!(cacheTop > 0)) return null;
    curid = cache.idArray[cacheIdx];

    if ((previd == 0) || haveAdds || wasModified) { // fetch the prev cache
      if (!updateCache(9, curid, cache.firstIdx)) return null;
    } 
    else cacheIdx = previd-1;

    if (dc.isSorted) score = cache.scoreArray[cacheIdx];

    return mkNewDoc(score);  
  }

  /**
   * Positions the collection on doc with one remote call after flushing queued additions; it is
   * refused for multi-database results.
   */
  public lotus.domino.Document getDocument(lotus.domino.Document doc) throws NotesException, org.omg.CORBA.SystemException {
    if (dc.isMultiDb) throw new NotesException(4333, "This operation cannot be performed on multi-database search results");
    if (doc == null) throw new NotesException(4406, "Missing document object");

    if (haveAdds) {
      rDC.updateCollection(Utils.intVectorToArray(addVector));
      vectorCleanup();
    }

    return mkDoc(rDC.getDocument(((Document) doc).getRDocument(), DOCCOLL_CACHE_SIZE), DOCCOLL_USE_ZERO);
  }

  /**
   * Only queues the note ID; the server learns of it on the next call that carries addVector. The
   * database check compares object references.
   */
  public void addDocument(lotus.domino.Document doc) throws NotesException {
    if (dc.isMultiDb) throw new NotesException(4333, "This operation cannot be performed on multi-database search results");
    if (doc == null) throw new NotesException(4406, "Missing document object");
    if (doc.getParentDatabase() != parent) throw new NotesException(4427, "Document is from a different database");

    if (addVector == null) addVector = new java.util.Vector();
    addVector.addElement(new Integer(((Document) doc).getLNoteID()));
    haveAdds = true;
  }

  /**
   * With force false this takes the queued path. With force true the document is added remotely at
   * once together with any queued IDs, and its search score is set to 0 when the collection is
   * sorted.
   */
  public void addDocument(lotus.domino.Document doc, boolean force) throws NotesException, org.omg.CORBA.SystemException {
    if (dc.isMultiDb) throw new NotesException(4333, "This operation cannot be performed on multi-database search results");
    if (doc == null) throw new NotesException(4406, "Missing document object");

    if (!force) {
      addDocument(doc);
      return;
    }

    if (doc.getParentDatabase() != parent) throw new NotesException(4427, "Document is from a different database");

    if (haveAdds) {
      rDC.addOneAndUpdate(((Document) doc).getRDocument(), Utils.intVectorToArray(addVector));
      vectorCleanup();
    } else rDC.addOne(((Document) doc).getRDocument());

    if (dc.isSorted) ((Document) doc).setFTSearchScore(0);
    wasModified = true;
  }

  /**
   * Removes one document remotely, sends queued additions in the same call, and zeroes the
   * document's score for sorted collections.
   */
  public void deleteDocument(lotus.domino.Document doc) throws org.omg.CORBA.SystemException, NotesException {
    if (dc.isMultiDb) throw new NotesException(4333, "This operation cannot be performed on multi-database search results");
    if (doc == null) throw new NotesException(4406, "Missing document object");

    if (haveAdds) {
      rDC.deleteOneAndUpdate(((Document) doc).getRDocument(), Utils.intVectorToArray(addVector));
      vectorCleanup();
    } else rDC.deleteOne(((Document) doc).getRDocument());

    if (dc.isSorted) ((Document) doc).setFTSearchScore(0);
    wasModified = true;
  }

  public void updateAll() throws NotesException {
    throw new NotesException(4395, "Not implemented");
  }


}
