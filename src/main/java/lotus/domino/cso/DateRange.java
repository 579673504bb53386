/*
 * Holds a start and end date for a session. The raw CORBA structs live in drData, and optional
 * DateTime wrappers in sDateObj and eDateObj override them once they exist. The getters wrap the
 * structs lazily. getText pushes wrapper values into drData before the remote session formats
 * them. setText sends a snapshot to the remote session, copies the parsed start and end back, and
 * drops the wrappers so later getters rebuild them. The getters, getText and setText touch the
 * wrappers under the object's own lock.
 */
package lotus.domino.cso;

import lotus.domino.NotesException;

public class DateRange extends Base implements lotus.domino.DateRange
{

/**
 * Creates an empty range with both wrappers made at once; each DateTime(parent) starts with its
 * date and time fields at -1.
 */
protected DateRange( Session parent )
{
    this.parent = parent;
    drData = new lotus.domino.corba.DateRange();
    drData.start = new lotus.domino.corba.DateTime();
    drData.end   = new lotus.domino.corba.DateTime();
    sDateObj     = new DateTime( parent );
    eDateObj     = new DateTime( parent );
    resultHolder = new lotus.domino.corba.DateRangeHolder();
}

/**
 * Uses the given structs directly without copying them. No wrappers are made here, so the getters
 * build them on first use from these structs.
 */
protected DateRange( Session parent, lotus.domino.corba.DateTime start, lotus.domino.corba.DateTime end )
{
    this.parent = parent;
    drData = new lotus.domino.corba.DateRange();
    drData.start = start;
    drData.end   = end;
    resultHolder = new lotus.domino.corba.DateRangeHolder();
}

/**
 * Returns a new struct pair. Where a wrapper exists its data is taken instead of drData, because
 * setters or adjust calls on the wrapper change only the wrapper.
 */
protected lotus.domino.corba.DateRange getDateRangeData()
{
    lotus.domino.corba.DateRange tempRange = new lotus.domino.corba.DateRange();

    tempRange.start = new lotus.domino.corba.DateTime();
    tempRange.end   = new lotus.domino.corba.DateTime();

    synchronized( this )
    {
        if( sDateObj == null )
            Utils.copyDateTime( drData.start, tempRange.start );
        else
            tempRange.start = sDateObj.getDateTimeData();

        if( eDateObj == null )
            Utils.copyDateTime( drData.end, tempRange.end );
        else
            tempRange.end = eDateObj.getDateTimeData();

    } /*synchronized*/

    return tempRange;

} // getDateRangeData


protected void finalize()
{
    super.finalize();
}

/**
 * Drops the session and wrapper references before Base releases its own state.
 */
public void recycle()
throws NotesException
{
    synchronized( this )
    {
        parent = null;
        eDateObj = null;
        sDateObj = null;
        super.recycle();
    } // synchronized
}


public lotus.domino.Session getParent()
{
    return parent;
}

/**
 * Builds the wrapper once from drData.start and then keeps returning the same object, so edits
 * made through it reach getText and setText.
 */
public lotus.domino.DateTime getStartDateTime()
throws NotesException, org.omg.CORBA.SystemException
{
    synchronized( this )
    {
        if( sDateObj == null )
            sDateObj = new DateTime( parent, drData.start );

        return sDateObj;
    }
}

/**
 * The argument must be this package's DateTime, because of the cast. Null is rejected with code
 * 4449.
 */
public void setStartDateTime( lotus.domino.DateTime dateArg )
throws NotesException
{
    if( dateArg == null )
        throw new NotesException( 4449, "Missing datetime object" );
    sDateObj = (DateTime) dateArg;
}

public lotus.domino.DateTime getEndDateTime()
throws NotesException, org.omg.CORBA.SystemException
{
    synchronized( this )
    {
        if( eDateObj == null )
            eDateObj = new DateTime( parent, drData.end );

        return eDateObj;
    }
}

public void setEndDateTime( lotus.domino.DateTime dateArg )
throws NotesException
{
    if( dateArg == null )
        throw new NotesException( 4449, "Missing datetime object" );
    eDateObj = (DateTime) dateArg;
}

/**
 * Copies wrapper data into drData first so the remote session formats the current values and not
 * stale struct fields.
 */
public String getText()
throws NotesException, org.omg.CORBA.SystemException
{
    synchronized( this )
    {
        if( sDateObj != null )
            drData.start = sDateObj.getDateTimeData();
        if( eDateObj != null )
            drData.end   = eDateObj.getDateTimeData();
        return parent.getRSession().getRangeText( drData );
    }
}

public String toString()
{
    String ret = null;
    try
    {
        ret = getText();
    } catch( Exception e )
    {
    }
    return ret;
}

/**
 * The holder is preloaded with the current range, and setRangeText fills it with the parsed
 * result. Start and end are copied into drData's existing structs. Clearing both wrappers makes
 * the getters rebuild them from the parsed data, so wrappers handed out earlier no longer take
 * part.
 */
public void setText( String text )
throws NotesException, org.omg.CORBA.SystemException
{
    synchronized( this )
    {
        resultHolder.value = getDateRangeData();
        parent.getRSession().setRangeText( text, resultHolder );
        Utils.copyDateTime( resultHolder.value.start, drData.start );
        Utils.copyDateTime( resultHolder.value.end, drData.end );
        sDateObj = null;
        eDateObj = null;
    } /*synchronized*/
}


private transient Session parent;
private transient lotus.domino.corba.DateRange drData;
private transient DateTime sDateObj;
private transient DateTime eDateObj;
private transient lotus.domino.corba.DateRangeHolder resultHolder;


}
