/*
 * Wraps one date and time value. It is kept locally in dtData, a struct whose date and time fields
 * use -1 for unset. On demand it also has a remote IDateTime, created through the session from
 * that struct. Field reads use the local struct. Formatting, setting, adjusting and zone
 * conversion first call makeRDate, let the remote object do the work, and copy the struct returned
 * in resultHolder back into dtData so both sides agree. Conversion to and from java.util.Date is
 * done locally in GMT with Calendar. Locks are taken on both dtData and the object itself.
 */
package lotus.domino.cso;

import lotus.domino.NotesException;

public class DateTime extends Base implements lotus.domino.DateTime
{

/**
 * Creates an unset value: year through second are -1, hundredth, zone and dst are 0, and no remote
 * object is made yet.
 */
protected DateTime( Session parent )
{
    super( null, parent );
    this.parent = parent;
    dtData = new lotus.domino.corba.DateTime();
    dtData.year     = -1;
    dtData.month    = -1;
    dtData.day      = -1;
    dtData.hour     = -1;
    dtData.minute   = -1;
    dtData.second   = -1;
    dtData.hundredth = 0;
    dtData.zone     = 0;
    dtData.dst      = 0;
    resultHolder    = new lotus.domino.corba.DateTimeHolder();
}

/**
 * A null struct gives a wildcard date and time; setAnyDate creates the remote object during
 * construction. Otherwise the given struct is copied, so the caller's struct is not shared.
 */
protected DateTime( Session parent, lotus.domino.corba.DateTime dateData )
throws NotesException, org.omg.CORBA.SystemException
{
    super( null, parent );
    this.parent     = parent;
    dtData          = new lotus.domino.corba.DateTime();
    resultHolder    = new lotus.domino.corba.DateTimeHolder();

    // set to any date/time if no date data is given
    if( dateData == null )
    {
        setAnyDate();
        setAnyTime();
    }
    else
        Utils.copyDateTime( dateData, dtData );
}

/**
 * setLocalTime(Date) also creates the remote object, so this constructor needs a working session.
 */
protected DateTime( Session parent, java.util.Date d )
throws NotesException, org.omg.CORBA.SystemException
{
    super( null, parent );
    this.parent     = parent;
    dtData          = new lotus.domino.corba.DateTime();
    resultHolder    = new lotus.domino.corba.DateTimeHolder();

    setLocalTime( d );
}

protected void finalize()
{
    super.finalize();
}

/**
 * Copies under dtData's lock so callers get a consistent snapshot that later changes do not
 * affect.
 */
protected lotus.domino.corba.DateTime getDateTimeData()
{
    lotus.domino.corba.DateTime tempDate = new lotus.domino.corba.DateTime();
    synchronized( dtData )
    {
        Utils.copyDateTime(dtData, tempDate);
    }
    return tempDate;
}

/**
 * Reads the instant in GMT. Calendar months are zero-based, so Calendar month 2 is stored as 3.
 * Milliseconds are dropped, and zone and dst are set to 0.
 */
private void setJavaDate( java.util.Date d )
{
    java.util.Calendar cal = java.util.Calendar.getInstance();
    cal.setTimeZone( java.util.TimeZone.getTimeZone( "GMT" ) );
    cal.setTime(d);
    synchronized( dtData )
    {
        dtData.year     = cal.get( java.util.Calendar.YEAR );
        dtData.month    = cal.get( java.util.Calendar.MONTH ) + 1;
        dtData.day      = cal.get( java.util.Calendar.DATE );
        dtData.hour     = cal.get( java.util.Calendar.HOUR_OF_DAY );
        dtData.minute   = cal.get( java.util.Calendar.MINUTE );
        dtData.second   = cal.get( java.util.Calendar.SECOND );
        dtData.hundredth = 0;
        dtData.zone     = 0;
        dtData.dst      = 0;
    }
}

/**
 * Creates the remote object only once, from the struct as it stands at that moment. The null check
 * is under dtData's lock so two threads cannot create two objects. setRBase registers it with
 * Base.
 */
private void makeRDate()
throws NotesException, org.omg.CORBA.SystemException
{
    synchronized ( dtData )
    {
        if( rDate == null )
        {
            rDate = parent.getRSession().createDateTimeObject( dtData );
            super.setRBase( rDate );
        }
    }
}

/**
 * The type codes passed by the public adjust methods are 0 year, 1 month, 2 day, 3 hour, 4 minute
 * and 5 second. The remote object applies the change and returns the new struct.
 */
private void doAdjust(int type, int value, boolean DST)
throws NotesException, org.omg.CORBA.SystemException
{
    makeRDate();
    synchronized( this )
    {
        rDate.adjust( type, value, DST, resultHolder );
        Utils.copyDateTime( resultHolder.value, dtData );
    }
}

protected lotus.domino.corba.IDateTime getRDateTime()
{
    return rDate;
}

/**
 * Drops the session and remote references before Base releases its state. Later remote calls would
 * fail because parent is null.
 */
public void recycle()
throws NotesException
{
    synchronized( this )
    {
        parent = null;
        rDate = null;
        super.recycle();
    } // synchronized
}

/**
 * Interprets the fields as GMT; month 3 becomes Calendar month 2. A wildcard year or hour throws
 * 4045. Hundredths are not set: the milliseconds are 0.
 */
public java.util.Date toJavaDate()
throws NotesException
{
    java.util.Calendar cal = java.util.Calendar.getInstance();
    cal.setTimeZone( java.util.TimeZone.getTimeZone( "GMT" ) );
    synchronized( dtData )
    {
        if ( dtData.year == -1 )
            throw new NotesException( 4045, "Invalid date" );
        if ( dtData.hour == -1 )
            throw new NotesException( 4045, "Invalid date" );
        cal.set( java.util.Calendar.YEAR, dtData.year );
        cal.set( java.util.Calendar.MONTH, dtData.month-1 );
        cal.set( java.util.Calendar.DATE, dtData.day );
        cal.set( java.util.Calendar.HOUR_OF_DAY, dtData.hour );
        cal.set( java.util.Calendar.MINUTE, dtData.minute );
        cal.set( java.util.Calendar.SECOND, dtData.second );
        cal.set( java.util.Calendar.MILLISECOND, 0 );
    }
    cal.setTime( cal.getTime() );
    return cal.getTime();
}

public lotus.domino.Session getParent()
{
    return parent;
}

/**
 * Each format method ensures the remote object exists and passes its own selector to getDateTime:
 * 2 here, 3 for time only, 1 for GMT and 0 for local.
 */
public String getDateOnly()
throws NotesException, org.omg.CORBA.SystemException
{
    makeRDate();
    return rDate.getDateTime( 2 );
}

public String getTimeOnly()
throws NotesException, org.omg.CORBA.SystemException
{
    makeRDate();
    return rDate.getDateTime( 3 );
}

public String getGMTTime()
throws NotesException, org.omg.CORBA.SystemException
{
    makeRDate();
    return rDate.getDateTime( 1 );
}

/**
 * Reads only the local struct, and a dst value of exactly 1 counts as true. A negative year only
 * triggers creation of the remote object; dtData itself is not refreshed here.
 */
public boolean isDST()
throws NotesException, org.omg.CORBA.SystemException
{
    if( dtData.year < 0 )
        makeRDate();
    if( dtData.dst != 1 )
        return false;
    else return true;
}

/**
 * Returns the local zone field. It is 0 after a Java Date was set and newZone after convertToZone.
 */
public int getTimeZone()
throws NotesException, org.omg.CORBA.SystemException
{
    if( dtData.year < 0 )
        makeRDate();
    return dtData.zone;
}

public String getLocalTime()
throws NotesException, org.omg.CORBA.SystemException
{
    makeRDate();
    return rDate.getDateTime( 0 );
}

public String toString()
{
    String ret = null;
    try
    {
        ret = getLocalTime();
    } catch( Exception e )
    {
    }
    return ret;
}

/**
 * The remote object parses the string, and the struct it returns replaces dtData.
 */
public void setLocalTime( String localTime )
throws NotesException, org.omg.CORBA.SystemException
{
    makeRDate();
    synchronized( this )
    {
        rDate.setLocalTimeString( localTime, resultHolder );
        Utils.copyDateTime( resultHolder.value, dtData );
    }
}

/**
 * The GMT fields are written locally first, so a remote object created on first use starts from
 * them. The struct is then sent through setDateTimeFromJava, and the struct returned replaces
 * dtData.
 */
public void setLocalTime( java.util.Date d )
throws NotesException, org.omg.CORBA.SystemException
{
    setJavaDate( d );
    makeRDate();
    // Gives copyDateTime a target struct, since the holder's value may still be null before any
    // remote call.
    resultHolder.value = new lotus.domino.corba.DateTime();
    synchronized( this )
    {
        Utils.copyDateTime( dtData, resultHolder.value );
        rDate.setDateTimeFromJava( resultHolder );
        Utils.copyDateTime( resultHolder.value, dtData );
    }
}

/**
 * Same as the four-argument form with DST false.
 */
public void setLocalDate( int year, int month, int day )
throws NotesException, org.omg.CORBA.SystemException
{
    makeRDate();
    synchronized( this )
    {
        rDate.setLocalDate( year, month, day, false, resultHolder );
        Utils.copyDateTime( resultHolder.value, dtData );
    }
}

public void setLocalDate( int year, int month, int day, boolean DST )
throws NotesException, org.omg.CORBA.SystemException
{
    makeRDate();
    synchronized( this )
    {
        rDate.setLocalDate( year, month, day, DST, resultHolder );
        Utils.copyDateTime( resultHolder.value, dtData );
    }
}

public void setLocalTime( int hour, int minute, int second, int hundredth )
throws NotesException, org.omg.CORBA.SystemException
{
    makeRDate();
    synchronized( this )
    {
        rDate.setLocalTime( hour, minute, second, hundredth, resultHolder );
        Utils.copyDateTime( resultHolder.value, dtData );
    }
}

public void setAnyDate()
throws NotesException, org.omg.CORBA.SystemException
{
    makeRDate();
    synchronized( this )
    {
        rDate.setAnyDate( resultHolder );
        Utils.copyDateTime( resultHolder.value, dtData );
    }
}

public void setAnyTime()
throws NotesException, org.omg.CORBA.SystemException
{
    makeRDate();
    synchronized( this )
    {
        rDate.setAnyTime( resultHolder );
        Utils.copyDateTime(resultHolder.value, dtData);
    }
}

/**
 * Takes the current instant from Calendar. Setting GMT changes only how fields are read, not the
 * instant passed on.
 */
public void setNow()
throws NotesException, org.omg.CORBA.SystemException
{
    java.util.Calendar cal = java.util.Calendar.getInstance();
    cal.setTimeZone( java.util.TimeZone.getTimeZone( "GMT" ) );
    cal.setTime( cal.getTime() );
    setLocalTime( cal.getTime() );
}

public String getZoneTime()
throws NotesException, org.omg.CORBA.SystemException
{
    makeRDate();
    return rDate.getZoneTime();
}

/**
 * Each single-argument adjust method passes DST false to doAdjust; the two-argument form passes
 * the caller's flag.
 */
public void adjustDay( int days )
throws NotesException, org.omg.CORBA.SystemException
{
    doAdjust( 2, days, false );
}

public void adjustDay( int days, boolean DST )
throws NotesException, org.omg.CORBA.SystemException
{
    doAdjust( 2, days, DST );
}

public void adjustMonth( int months )
throws NotesException, org.omg.CORBA.SystemException
{
    doAdjust( 1, months, false );
}

public void adjustMonth( int months, boolean DST )
throws NotesException, org.omg.CORBA.SystemException
{
    doAdjust( 1, months, DST );
}

public void adjustYear( int years )
throws NotesException, org.omg.CORBA.SystemException
{
    doAdjust( 0, years, false );
}

public void adjustYear( int years, boolean DST )
throws NotesException, org.omg.CORBA.SystemException
{
    doAdjust( 0, years, DST );
}

public void adjustHour( int hours )
throws NotesException, org.omg.CORBA.SystemException
{
    doAdjust( 3, hours, false );
}

public void adjustHour( int hours, boolean DST )
throws NotesException, org.omg.CORBA.SystemException
{
    doAdjust( 3, hours, DST );
}

public void adjustMinute( int minutes )
throws NotesException, org.omg.CORBA.SystemException
{
    doAdjust( 4, minutes, false );
}

public void adjustMinute( int minutes, boolean DST )
throws NotesException, org.omg.CORBA.SystemException
{
    doAdjust( 4, minutes, DST );
}

public void adjustSecond( int seconds )
throws NotesException, org.omg.CORBA.SystemException
{
    doAdjust( 5, seconds, false );
}

public void adjustSecond( int seconds, boolean DST )
throws NotesException, org.omg.CORBA.SystemException
{
    doAdjust( 5, seconds, DST );
}

/**
 * The remote object converts the value, but only the zone and dst fields of the local struct are
 * updated to match. The date and time fields are not reloaded.
 */
public void convertToZone( int newZone, boolean isDST )
throws NotesException, org.omg.CORBA.SystemException
{
    makeRDate();
    synchronized( dtData )
    {
        rDate.convertToZone( newZone, isDST );
        dtData.zone = newZone;
        if( isDST )
            dtData.dst = 1;
        else
            dtData.dst = 0;
    }
}

/**
 * The argument must be this package's DateTime. If it has no remote object yet, its struct is sent
 * directly so none is created for it. Otherwise the two remote objects are compared.
 */
public int timeDifference( lotus.domino.DateTime dateArg )
throws NotesException, org.omg.CORBA.SystemException
{
    makeRDate();
    if( ((DateTime)dateArg).rDate == null )
        return rDate.timeDifferenceStruct(((DateTime)dateArg).dtData);
    else
        return rDate.timeDifference(((DateTime)dateArg).rDate);
}

/**
 * Uses the same choice between struct and remote object as timeDifference, but returns a double.
 */
public double timeDifferenceDouble( lotus.domino.DateTime dateArg )
throws NotesException, org.omg.CORBA.SystemException
{
    makeRDate();
    if( ((DateTime)dateArg).rDate == null )
        return rDate.timeDifferenceStructDbl(((DateTime)dateArg).dtData);
    else
        return rDate.timeDifferenceDbl(((DateTime)dateArg).rDate);
}


private transient Session parent;
/**
 * Null until makeRDate runs, and set to null by recycle.
 */
private transient lotus.domino.corba.IDateTime rDate;  // remote date object
private transient lotus.domino.corba.DateTime dtData;  // local date data structure
private transient lotus.domino.corba.DateTimeHolder resultHolder;

}
