/*
 * Walks the entries of a View through a remote view object, keeping a client-side window of
 * summary entries that are fetched in batches with getViewEntries. The constructor fills the first
 * window from a start entry, a start document or the top of the view. Most public goto methods
 * call validate first, which refetches after a view refresh and turns caching on or off after an
 * auto-update change. They then either move cacheIdx inside the window or ask updateCache for a
 * fresh batch. updateCache resets cacheIdx and the bHaveFirst/bHaveLast markers to suit the fetch
 * direction, and each get method wraps its goto twin and builds a ViewEntry from the current slot.
 */
package lotus.domino.cso;

import lotus.domino.NotesException;
import lotus.domino.corba.CollectionPos;
import lotus.domino.corba.SummaryData;
import lotus.domino.corba.ViewCache;

public class ViewNavigator extends Base implements lotus.domino.ViewNavigator
{
    // members
    protected transient View parentView;
    /**
     * Navigation mode. With 0, fetches restart at tumbler [1]; any other value restarts at
     * startPos, and the values 1, 2 and 4 set level bounds in initialFill.
     */
    protected transient short navType;

    /**
     * Position of the first entry of the initial fill. updateCache restarts here for ops 0 and
     * 32769 when navType is not 0.
     */
    private   transient CollectionPos startPos;
    /**
     * Current window from the server: cache[0..cacheTop] are valid and cacheIdx marks the current
     * one. It stays null until a fetch returns at least one entry.
     */
    private   transient ViewCache vc;
    private   transient int cacheTop;
    private   transient int cacheIdx;
    /**
     * Entries requested per fetch. It is 1 when caching is off, because then every move refetches
     * anyway.
     */
    private   transient int szCache=1;
    /**
     * User limit from setMaxLevel. updateCache sends a maximum level only when this or navMaxLevel
     * is below 30.
     */
    private   transient int maxLevel=30;
    /**
     * Lowest level the navigator may return; 0 means no lower bound and no 0x100 flag.
     */
    private   transient int navMinLevel;
    private   transient int navMaxLevel=30;

    /**
     * When set, the child, sibling and parent moves fall back to plain next and previous moves.
     */
    private   transient boolean bNavFlat;
    /**
     * Set when the window is known to start at the first reachable entry, so moving back from slot
     * 0 fails without a fetch.
     */
    private   transient boolean bHaveFirst=false;
    /**
     * Set when the window is known to end at the last reachable entry, so moving forward from
     * cacheTop fails without a fetch.
     */
    private   transient boolean bHaveLast=false;
    /**
     * When set, each move refetches from the server instead of stepping inside the window.
     */
    private   transient boolean bStopCaching=false;
    /**
     * Only initialFill clears this, and nothing sets it back, so a navigator whose first fill
     * finds nothing stays empty.
     */
    private   transient boolean isEmpty=true;

    /**
     * Starts at 0, so any positive view refresh time triggers a refetch in the first validate
     * call.
     */
    private   transient long refreshTime;
    private   transient long autoUpdateTime;
    // protected method(s)

    protected ViewNavigator(View p, int type, boolean bFlat, Object  start,
                            int cacheSize)
         throws NotesException
    {
        super(null, p);
        parentView= p; bNavFlat= bFlat;
        // Type 5 skips initialFill, which leaves isEmpty true and vc null, so the navigation
        // methods that test isEmpty return false or null.
        if (type != 5) {
            navType = (short)type;
            initialFill(start, cacheSize);
        }
    }

    protected ViewNavigator(View p, int type, boolean bFlat, Object  start,
                            int cacheSize, int maxLevel)
         throws NotesException
    {
        super(null, p);
        parentView= p; bNavFlat= bFlat;
        // navMaxLevel is set too, so updateCache sends this limit whatever the mode: for example,
        // maxLevel 2 gives pos.maxLevel 2 with the 0x200 flag.
        this.maxLevel = navMaxLevel = maxLevel;
        if (type != 5) {
            navType = (short)type;
            initialFill(start, cacheSize);
        }
    }

    /**
     * Resolves the start into a position, applies the level bounds of navType and fetches the
     * first window. Only a fetch that returns entries records startPos and marks the navigator as
     * non-empty.
     */
    protected void initialFill(Object  start, int size) throws NotesException
    {
        CollectionPos  pos = null;
        long           readMask= 0;
        int            noteID= 0;
        boolean        canNav;

        // setCacheSize throws for an auto-updating parent view unless size is 0, so callers must
        // pass 0 for such views.
        setCacheSize(size);

        if (start == null)
            canNav = updateCache(0, null, 0);
        else {
            if (start instanceof ViewEntry) {
                ViewEntry s = (ViewEntry)start;
                // An entry from this same view already carries its position, while one from
                // another view gives only a note ID, which is looked up in this view below.
                if (s.getParentView() == parentView)
                    pos = s.summary.cPos;
                else noteID = s.summary.noteID;
            }
            else if (start instanceof Document)
                noteID = ((Document)start).getLNoteID();
            else throw new NotesException(4391, "Specified object must be a ViewEntry or Document");

            if (pos == null)
                pos = Utils.mkViewEntry(parentView, this, noteID).summary.cPos;
    
            switch (navType)
            {
                case 1:
                    // Both bounds sit one level below the start. For example, a start at level 2
                    // allows only level-3 entries.
                    navMinLevel = pos.level+1; navMaxLevel = pos.level+1;
                    canNav= updateCache(4, pos, readMask);
                    break;
    
                case 2:
                    // Only the lower bound is set here, so deeper levels stay reachable up to
                    // maxLevel.
                    navMinLevel = pos.level+1;
                    canNav= updateCache(4, pos, readMask);
                    break;
    
                // There is no break here, so case 4 sets the lower level bound just below the
                // top-level category whose key found the start, which keeps its sub-categories and
                // documents, and then shares the default fetch with op 0.
                case 4:
                    navMinLevel = 1;
    
                default:
                    canNav= updateCache(0, pos, readMask);
            }
        }
            
        if (canNav) {
            // The restart point is the first entry actually returned, which may differ from the
            // start object's own position.
            startPos= vc.cache[0].cPos;
            bHaveFirst= true;
            isEmpty= false;
        }
    }

    // private method(s)
    private void validate()
        throws NotesException
    {
        // Every validated call fails once the parent view is marked removed.
        if (parentView.bIsRemoved)
            throw new NotesException(4376, "Object has been deleted");

        // After a view refresh, the window is refetched from its first entry, and updateCache
        // resets cacheIdx to 0, so the current entry becomes that first entry.
        if (parentView.refreshTime > refreshTime) {
            CollectionPos  pos;

            if (isEmpty)
                pos = null;
            else pos = vc.cache[0].cPos;
            updateCache(0, pos, 0);
            refreshTime = System.currentTimeMillis();
        }
            
        // An auto-update change overrides any size set with setCacheSize: auto-updating views get
        // one entry per fetch with caching off, and the others get 20.
        if (parentView.autoUpdateTime > autoUpdateTime) {
            if (parentView.bAutoUpdate) {
                szCache = 1; bStopCaching = true;
            }
            else {
                szCache = 20; bStopCaching = false;
            }
            autoUpdateTime = System.currentTimeMillis();
        }
    }

    private boolean navEntry(int op, ViewEntry s)
        throws NotesException
    {
        // The null check runs before the isEmpty test, so a null entry throws even on an empty
        // navigator.
        if (s == null)
            throw new NotesException(4446, "Missing viewentry object");

        if (isEmpty) return false;

        // The entry must have been built by this navigator, not just from the same view.
        if (s.parent != this)
            throw new NotesException(4394, "Specified ViewEntry not created from this ViewNavigator");

        // The fetch starts from the given entry's position, not from the current slot.
        return updateCache(op, s.summary.cPos, 0);
    }

    private boolean gotoSpecialPrev(int op)
        throws NotesException
    {
        int             noteID;
        boolean         bFound=false;

        validate();
        if (isEmpty) return false;

        while (!bFound) {
            // Scans the window backward for a category (op 42) or a document (op 44).
            if (!bStopCaching && cacheIdx != 0) {
                cacheIdx--;
                noteID = vc.cache[cacheIdx].noteID;
                // category entries have the high bit set in their note id
                if ((noteID&0x80000000) == 0x80000000) {
                    if (op == 42) bFound = true;
                }
                else if (op == 44) bFound= true;
            }
            else {
                // At slot 0, or with caching off, the server does the op-specific fetch, and the
                // first entry of the new window becomes current without its high bit being
                // checked.
                bFound = updateCache(op, null, 0);
                if (!bFound) return false;
            }
        }
        return true;
    }

    private boolean gotoSpecialNext(int op)
        throws NotesException
    {
        int             noteID;
        boolean         bFound=false;

        validate();
        if (isEmpty) return false;

        while (!bFound) {
            // Same scan as gotoSpecialPrev but forward, with op 41 for categories and op 43 for
            // documents.
            if (!bStopCaching && cacheIdx < cacheTop) {
                cacheIdx++;
                noteID = vc.cache[cacheIdx].noteID;
                if ((noteID&0x80000000) == 0x80000000) {
                    if (op == 41) bFound = true;
                }
                else if (op == 43) bFound= true;
            }
            else {
                bFound = updateCache(op, null, 0);
                if (!bFound) return false;
            }
        }
        return true;
    }

    private boolean updateCache(int op, CollectionPos  fromPos, long readMask)
        throws NotesException
    {
        CollectionPos  pos = null;

        // Only op 32769 passes -1 and op 0 passes 0. The backward ops 9 and 30 still pass 1 and
        // rely on op2 being 9 in getEntries.
        long dir = 1;
        if (op == 32769) dir = -1;
        else if (op == 0) dir = 0;

        // Start position: the explicit one, else the restart point for ops 0 and 32769, else the
        // current entry's position.
        if (fromPos != null)
            pos= fromPos;
        else if (op == 0 || op == 32769) {
            if (navType != 0)
                pos= startPos;
            else {
                pos = new CollectionPos();
                pos.level = 0;
                pos.tumbler = new int[1];
                pos.tumbler[0] = 1;
            }
        }
        else pos = vc.cache[cacheIdx].cPos;

        // pos may be startPos or a cached entry's cPos, so these bounds are written into those
        // shared objects.
        pos.minLevel = 0; pos.maxLevel = 30;
        if (navMinLevel>0) {
            pos.minLevel = (short)navMinLevel;
            // The 0x100 and 0x200 flags tell the server to honour minLevel and maxLevel; without
            // them the bounds set on pos are not applied.
            op |= 0x100;
        }
        if (maxLevel<30 || navMaxLevel<30) {
            // The smaller limit wins. For example, maxLevel 30 with navMaxLevel 3 sends 3.
            pos.maxLevel = (short)((maxLevel<navMaxLevel)? maxLevel:navMaxLevel);
            op |= 0x200;
        }

        // The mask 0x807f clears the 0x100 and 0x200 flags but keeps bit 15: 0x104 becomes 4,
        // while 32769 (0x8001) stays 32769.
        switch (op & 0x807f) {
            case 1:
            case 4:
            case 5:
            case 29:
            case 41:
            case 43:
                // Forward ops fail without a fetch when the window already ends at the last entry
                // and the current slot is its last.
                if (bHaveLast && cacheIdx == cacheTop) return false;
                break;
                
            case 3:
            case 6:
            case 9:
            case 30:
            case 42:
            case 44:
                // Backward ops fail without a fetch when the window already starts at the first
                // entry and the current slot is 0.
                if (bHaveFirst && cacheIdx == 0) return false;
                break;
        }

        // An op missing from this switch fetches nothing and returns true.
        switch (op & 0x807f)
        {
            case 0:
            case 1:
            case 3:
            case 4:
            case 5:
            case 6:
            case 29:
            case 31:
            case 41:
            case 42:
            case 43:
            case 44:
                if (!getEntries(op, 1, readMask, dir, szCache, pos, 0))
                    return false;
                // A short batch means the end was reached. For example, szCache 20 with 7 returned
                // sets bHaveLast. bHaveFirst is always cleared here, and gotoFirst sets it again
                // afterwards.
                if (vc.numReturned < szCache) bHaveLast = true;
                else bHaveLast = false;
                bHaveFirst = false; cacheIdx = 0;
                break;

            case 9:
            case 30:
                if (!getEntries(op, 9, 0, dir, szCache, pos, 0))
                    return false;
                bHaveLast = false;
                // Backward fetches leave the current entry in the last slot. For example, 5
                // returned out of 20 gives cacheIdx 4 and sets bHaveFirst.
                if (vc.numReturned < szCache) bHaveFirst = true;
                else bHaveFirst = false;
                cacheIdx = vc.numReturned-1;
                break;

            case 32769:
            case 32797:
                if (!getEntries(op, 9, 0, dir, szCache, pos, 0))
                    return false;
                // These ops mark the window as ending at the last entry whatever the batch size.
                bHaveLast = true; bHaveFirst = false;
                cacheIdx = vc.numReturned-1;
                break;
        }

        return true;
    }

    private boolean getEntries(int op, int op2, long readMask, long dir,
                               long maxEntries, CollectionPos  pos, long returnIndex)
        throws NotesException
    {
        ViewCache  vc2;
        int    i;

        // These bits are always ORed into whatever was passed as readMask, so callers only add bits
        // and never clear them.
        readMask |= 0x64bb;
        vc2= parentView.rView.getViewEntries(
                pos, (int)returnIndex, (short)op, (int)dir,
                (short)op2, (int)maxEntries, (int)readMask);
        
        // An empty reply leaves vc and cacheTop untouched, so the old window and cacheIdx stay
        // usable after a failed move.
        if (vc2.numReturned == 0) return false;
        vc = vc2;

        // keep fetching while the server reports more entries to follow
        while ((vc2.returnFlags&0x20) != 0) {
            // maxEntries shrinks by each batch so the total stays within the original request.
            // Each follow-up starts from the last stored position, with dir 0 and op2 used as the
            // op.
            maxEntries -= vc2.numReturned;
            vc2 = parentView.rView.getViewEntries(
                    vc.cache[vc.numReturned-1].cPos, 0,
                    (short)op2, 0, (short)op2, (int)maxEntries, (int)readMask);
            for(i=0; i<vc2.numReturned; i++) {
                vc.cache[vc.numReturned] = vc2.cache[i];
                vc.numReturned++;
            }
        }
        cacheTop = vc.numReturned-1;
        return true;
    }
    
    /**
     * Moves by comparing levels within the window, and refetches at the window edge or when
     * caching is off. Op 4 scans forward, op 5 forward, and ops 3 and 6 backward.
     */
    private boolean navigate(int op)
        throws NotesException
    {
        boolean canNav=false;
        boolean bFound=false, forward=false;
        SummaryData e=null;
        int i;
        short l;

        if (isEmpty) return false;
        
        if (bStopCaching) {
            canNav= updateCache(op, null, 0);
            return canNav;
        }

        i = cacheIdx;
        if (op == 4 || op == 5) forward = true;
        // l is the level of the entry the move starts from.
        e = vc.cache[i]; l= e.cPos.level;

        while (!bFound) {
            if (forward && i < cacheTop)
                i++;
            else if (!forward && i > 0)
                i--;
            else {
                // updateCache uses cacheIdx, not i, so the server move starts from the current
                // entry rather than from the window edge.
                canNav= updateCache(op, null, 0);
                return canNav;
            }

            e = vc.cache[i];
            switch (op)
            {
                case 3:
                    // The parent is the nearest earlier entry with a lower level. For example,
                    // from level 2, scanning back past levels 3 and 2 stops at level 1.
                    if (e.cPos.level < l) bFound= true;
                    break;
                    
                case 4:
                    // A child can only be the very next entry, and only if it is deeper; otherwise
                    // there is no child and no fetch is made.
                    if (e.cPos.level > l) bFound= true;
                    else return false;
                    break;
                    
                case 5:
                case 6:
                    // Deeper entries (descendants) are skipped, and reaching a shallower entry
                    // means the parent was left, so there is no sibling.
                    if (e.cPos.level == l) bFound= true;
                    else if (e.cPos.level < l) return false;
                    break;
            }
        }

        cacheIdx = i;
        return true;
    }

    private ViewEntry makeViewEntry()
    {
        // It reads vc directly, so it is only called after a successful goto has filled the
        // window.
        return new ViewEntry(this, vc.cache[cacheIdx]);
    }

    /**
     * Turns a separated string into a tumbler. For example, "2.1.3" with '.' gives [2,1,3] at
     * level 2.
     */
    private CollectionPos  buildPos(String p, char sep)
        throws NotesException
    {
        short l=0;
        CollectionPos  pos;

        if (p.length() == 0)
            throw new NotesException(4393, "Invalid position string");

        pos = new CollectionPos();
        pos.tumbler = new int[32];
        while (l < 32) {
            int i = p.indexOf(sep);
            if (i < 0) break;
            // A leading separator, or two separators in a row, gives an empty part and is
            // rejected. A non-numeric or empty last part makes Integer.parseInt throw
            // NumberFormatException instead.
            if (i == 0)
                throw new NotesException(4393, "Invalid position string");
            String s = p.substring(0, i);
            pos.tumbler[l++] = Integer.parseInt(s);
            if (p.length() <= i)
                throw new NotesException(4393, "Invalid position string");
            else p = p.substring(i + 1);
        }
        // 32 separators would need a 33rd slot, so at most 32 parts are accepted.
        if (l == 32)
            throw new NotesException(4393, "Invalid position string");
        pos.tumbler[l] = Integer.parseInt(p);
        pos.level = l;

        return pos;
    }

    // public methods
    protected void finalize()
    {
        super.finalize();
    }

    public void recycle() throws NotesException
    {
        // The view reference is dropped before Base releases its own state, under this object's
        // lock.
        synchronized(this){
            parentView= null;
            super.recycle();
        }
    }

    public boolean gotoFirst()
        throws NotesException
    {
        boolean canNav=true;

        validate();
        if (isEmpty) return false;
        // If the window already holds the first entry, moving there is just an index reset;
        // otherwise it refetches from the restart point.
        if (bHaveFirst && !bStopCaching)
            cacheIdx = 0;
        else {
            canNav= updateCache(0, null, 0);
            bHaveFirst= true;
        }

        return canNav;
    }

    public lotus.domino.ViewEntry getFirst()
        throws NotesException
    {
        if (gotoFirst())
            return makeViewEntry();
        return null;
    }

    public boolean gotoFirstDocument()
        throws NotesException
    {
        boolean canNav=false;
        boolean bFound=false;
        int noteID;

        if (!gotoFirst()) return false;

        // The high bit of the note ID marks a category, so a first entry with the bit clear is
        // already a document.
        if ((vc.cache[cacheIdx].noteID&0x80000000) != 0x80000000) {
            canNav = true; bFound=true;
        }

        while (!bFound) {
            if (!bStopCaching && cacheIdx < cacheTop) {
                cacheIdx++;
                noteID = vc.cache[cacheIdx].noteID;
                if ((noteID&0x80000000) != 0x80000000) {
                    canNav= true; bFound= true;
                }
            }
            else {
              // At the window edge, the op-43 fetch result is accepted as the document without
              // checking its high bit.
              canNav= updateCache(43, null, 0);
              bFound= true;
            }
        }

        return canNav;
    }

    public lotus.domino.ViewEntry getFirstDocument()
        throws NotesException
    {
        if (gotoFirstDocument())
            return makeViewEntry();
        return null;
    }

    public boolean gotoNext()
        throws NotesException
    {
        boolean canNav=true;

        validate();
        if (isEmpty) return false;
        // The & is not short-circuit, but both operands are plain booleans, so the result matches
        // &&.
        if (!bStopCaching && cacheIdx < cacheTop)
            cacheIdx++;
        else if (bHaveLast & !bStopCaching)
            return false;
        else {
            canNav= updateCache(1, null, 0);
        }

        return canNav;
    }

    public lotus.domino.ViewEntry getNext()
        throws NotesException
    {
        if (gotoNext())
            return makeViewEntry();
        return null;
    }

    public boolean gotoNextCategory()
        throws NotesException
    {
        return gotoSpecialNext(41);
    }

    public boolean gotoNextDocument()
        throws NotesException
    {
        return gotoSpecialNext(43);
    }

    public lotus.domino.ViewEntry getNextCategory()
        throws NotesException
    {
        if (gotoSpecialNext(41))
            return makeViewEntry();
        return null;
    }

    public lotus.domino.ViewEntry getNextDocument()
        throws NotesException
    {
        if (gotoSpecialNext(43))
            return makeViewEntry();
        return null;
    }

    public boolean gotoPrev()
        throws NotesException
    {
        boolean canNav=true;

        validate();
        if (isEmpty) return false;
        // Unlike gotoNext, the first-entry check is left to updateCache, whose case for op 9 fails
        // at slot 0 when bHaveFirst is set.
        if (!bStopCaching && cacheIdx != 0)
            cacheIdx--;
        else {
            canNav= updateCache(9, null, 0);
        }

        return canNav;
    }

    public lotus.domino.ViewEntry getPrev()
        throws NotesException
    {
        if (gotoPrev())
            return makeViewEntry();
        return null;
    }

    public boolean gotoPrevCategory()
        throws NotesException
    {
        return gotoSpecialPrev(42);
    }

    public boolean gotoPrevDocument()
        throws NotesException
    {
        return gotoSpecialPrev(44);
    }

    public lotus.domino.ViewEntry getPrevCategory()
        throws NotesException
    {
        if (gotoSpecialPrev(42))
            return makeViewEntry();
        return null;
    }

    public lotus.domino.ViewEntry getPrevDocument()
        throws NotesException
    {
        if (gotoSpecialPrev(44))
            return makeViewEntry();
        return null;
    }

    public lotus.domino.ViewEntry getCurrent()
        throws NotesException
    {
        validate();

        if (isEmpty)
            return null;

        // With caching off, the one-entry window is re-read from its position so the returned
        // entry reflects the server, and cacheIdx returns to 0.
        if (bStopCaching && !updateCache(0, vc.cache[0].cPos, 0))
            return null;
        return makeViewEntry();
    }

    public boolean gotoLast()
        throws NotesException
    {
        boolean canNav=true;

        validate();
        if (isEmpty) return false;
        if (bHaveLast && !bStopCaching)
            cacheIdx = cacheTop;
        else {
            // Op 32769 is the only fetch with dir -1, and it marks the window as ending at the
            // last entry.
            canNav= updateCache(32769, null, 0);
            bHaveLast= true;
        }

        return canNav;
    }

    public lotus.domino.ViewEntry getLast()
        throws NotesException
    {
        if (gotoLast())
            return makeViewEntry();
        return null;
    }

    public boolean gotoLastDocument()
        throws NotesException
    {
        boolean bFound=false;
        int noteID;

        if (!gotoLast()) return false;

        // Scans backward from the last entry past any categories until a document is found.
        if ((vc.cache[cacheIdx].noteID&0x80000000) != 0x80000000)
          bFound=true;

        while (!bFound) {
            if (!bStopCaching && cacheIdx != 0) {
                cacheIdx--;
                noteID = vc.cache[cacheIdx].noteID;
                if ((noteID&0x80000000) != 0x80000000)
                  bFound= true;
            }
            else {
              if(!updateCache(44, null, 0))
                  return false;
              bFound= true;
            }
        }

        return true;
    }

    public lotus.domino.ViewEntry getLastDocument()
        throws NotesException
    {
        if (gotoLastDocument())
            return makeViewEntry();
        return null;
    }
    
    public boolean gotoPos(String p, char sep)
        throws NotesException
    {
        validate();
        if (isEmpty) return false;
        // A malformed string throws before any fetch, and a failed fetch leaves the window
        // unchanged.
        return updateCache(0, buildPos(p,sep), 0);
    }

    public lotus.domino.ViewEntry getPos(String p, char sep)
        throws NotesException
    {
        if (gotoPos(p, sep))
            return makeViewEntry();
        return null;
    }

    public lotus.domino.ViewEntry getNth(int n)
        throws NotesException
    {
        // Builds a level-0 position whose tumbler starts with n. For example, n = 3 gives
        // [3,0,...]. validate is not called here.
        if (isEmpty) return null;
        CollectionPos  pos;
        pos = new CollectionPos();
        pos.level = 0;
        pos.tumbler = new int[32];
        pos.tumbler[0] = n;
        if (updateCache(0, pos, 0))
            return makeViewEntry();
        return null;
    }

    public boolean gotoChild()
        throws NotesException
    {
        validate();

        // Flat navigators treat the child as the next entry, and sibling and parent moves below
        // use next and previous the same way.
        if (bNavFlat)
            return gotoNext();

        return navigate(4);
    }

    public lotus.domino.ViewEntry getChild()
        throws NotesException
    {
        if (gotoChild())
            return makeViewEntry();
        return null;
    }

    public boolean gotoNextSibling()
        throws NotesException
    {
        validate();

        if (bNavFlat) return gotoNext();

        return navigate(5);
    }

    public lotus.domino.ViewEntry getNextSibling()
        throws NotesException
    {
        if (gotoNextSibling())
            return makeViewEntry();
        return null;
    }

    public boolean gotoPrevSibling()
        throws NotesException
    {
        validate();

        if (bNavFlat) return gotoPrev();

        return navigate(6);
    }

    public lotus.domino.ViewEntry getPrevSibling()
        throws NotesException
    {
        if (gotoPrevSibling())
            return makeViewEntry();
        return null;
    }

    public boolean gotoParent()
        throws NotesException
    {
        validate();

        if (bNavFlat) return gotoPrev();

        return navigate(3);
    }

    public lotus.domino.ViewEntry getParent()
        throws NotesException
    {
        if (gotoParent())
            return makeViewEntry();
        return null;
    }

    public boolean gotoEntry(Object s)
        throws NotesException
    {
        ViewEntry    e;

        if (s == null)
            throw new NotesException(4447, "Missing viewentry or document object");

        if (s instanceof ViewEntry) {
            e = (ViewEntry)s;
            if (!e.isValid())
                throw new NotesException(4376, "Object has been removed");
            // An entry from another view is looked up again by note ID in this view; category
            // entries cannot be carried across this way.
            if (e.getParentView() != parentView){
                if (e.isCategory())
                    throw new NotesException(4451, "Cannot navigate to category entry from a different view");
                e = Utils.mkViewEntry(parentView, this, e.summary.noteID);
            }
        }
        else if (s instanceof Document) {
            Document d = (Document)s;
            if (!d.isValid())
                throw new NotesException(4376, "Object has been removed");
            e= Utils.mkViewEntry(parentView, this, d.getLNoteID());
        }
        else throw new NotesException(4391, "Specified object must be a ViewEntry or Document");

        // navEntry still requires the entry's parent to be this navigator, so an entry from this
        // view built by another navigator throws 4394.
        return navEntry(0, e);
    }

    public boolean gotoNext(lotus.domino.ViewEntry s)
        throws NotesException
    {
        validate();

        // The cast means only this package's ViewEntry is accepted; any other implementation
        // causes a ClassCastException.
        return navEntry(1, (ViewEntry)s);
    }

    public lotus.domino.ViewEntry getNext(lotus.domino.ViewEntry s)
        throws NotesException
    {
        if (gotoNext(s))
            return makeViewEntry();
        return null;
    }

    public boolean gotoPrev(lotus.domino.ViewEntry s)
        throws NotesException
    {
        validate();

        return navEntry(9, (ViewEntry)s);
    }

    public lotus.domino.ViewEntry getPrev(lotus.domino.ViewEntry s)
        throws NotesException
    {
        if (gotoPrev(s))
            return makeViewEntry();
        return null;
    }

    public boolean gotoChild(lotus.domino.ViewEntry s)
        throws NotesException
    {
        validate();

        // The flat and hierarchical forms differ only in the op sent to the server from the given
        // entry.
        if (bNavFlat) return navEntry(1, (ViewEntry)s);

        return navEntry(4, (ViewEntry)s);
    }

    public lotus.domino.ViewEntry getChild(lotus.domino.ViewEntry s)
        throws NotesException
    {
        if (gotoChild(s))
            return makeViewEntry();
        return null;
    }
    
    public boolean gotoNextSibling(lotus.domino.ViewEntry s)
        throws NotesException
    {
        validate();

        if (bNavFlat) return navEntry(1, (ViewEntry)s);

        return navEntry(5, (ViewEntry)s);
    }

    public lotus.domino.ViewEntry getNextSibling(lotus.domino.ViewEntry s)
        throws NotesException
    {
        if (gotoNextSibling(s))
            return makeViewEntry();
        return null;
    }

    public boolean gotoPrevSibling(lotus.domino.ViewEntry s)
        throws NotesException
    {
        validate();

        if (bNavFlat) return navEntry(9, (ViewEntry)s);

        return navEntry(6, (ViewEntry)s);
    }

    public lotus.domino.ViewEntry getPrevSibling(lotus.domino.ViewEntry s)
        throws NotesException
    {
        if (gotoPrevSibling(s))
            return makeViewEntry();
        return null;
    }

    public boolean gotoParent(lotus.domino.ViewEntry s)
        throws NotesException
    {
        validate();

        if (bNavFlat) return navEntry(9, (ViewEntry)s);

        return navEntry(3, (ViewEntry)s);
    }

    public lotus.domino.ViewEntry getParent(lotus.domino.ViewEntry s)
        throws NotesException
    {
        if (gotoParent(s))
            return makeViewEntry();
        return null;
    }

    public int getCacheSize()
    {
        // Reports 0 when caching is off, though szCache is 1, matching what setCacheSize(0) was
        // given.
        if (bStopCaching) return 0;
        else return szCache;
    }

    public void setCacheSize(int cacheSize)
        throws NotesException
    {
        // Accepts 0 through 128, and an auto-updating view accepts only 0.
        if (cacheSize < 0 || cacheSize > 128)
            throw new NotesException(4431, "Invalid cache size");

        if (parentView.bAutoUpdate && cacheSize > 0)
            throw new NotesException(4431, "Invalid cache size");

        if (cacheSize == 0) {
            szCache = 1; bStopCaching = true;
        }
        else {
            szCache = cacheSize; bStopCaching = false;
        }

        // Shrinking the size trims the window so that later moves refetch. For example, going from
        // 10 to 5 with cacheTop 9 leaves cacheTop 4 and clears bHaveLast.
        if (cacheTop>=szCache) {
            cacheTop = szCache-1; bHaveLast = false;
        }
    }

    public int getMaxLevel()
    {
    return maxLevel;
    }

    public void setMaxLevel(int maxLevel)
        throws NotesException
    {
        // The limit must lie between navMinLevel and 30.
        if (maxLevel < 0 || maxLevel > 30 || maxLevel < navMinLevel)
            throw new NotesException(4392, "Invalid maximum navigation level");
	this.maxLevel= maxLevel;
        CollectionPos pos;
        if (isEmpty) pos= null;
        else pos= vc.cache[0].cPos;
        // Refetches from the window's first entry so the new limit applies at once. The result is
        // not checked, and cacheIdx goes back to 0.
        updateCache(0, pos, 0);
    }

    public lotus.domino.View getParentView() { return parentView; }
}
