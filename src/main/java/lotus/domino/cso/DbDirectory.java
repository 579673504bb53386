/*
 * Gives access to a server's databases through a remote IDbDirectory, wrapping each result in a
 * local Database. Scanning is paged. getFirstDatabase restarts the scan and fetches up to MAX
 * entries into dirList. getNextDatabase hands entries out one at a time and fetches another page
 * only when the buffer is empty and done is false. done is set once a page comes back empty or
 * shorter than MAX. Most open methods return null when the returned cache has no db.
 */
package lotus.domino.cso;

import java.util.Vector;

import lotus.domino.NotesException;
import lotus.domino.corba.DbCache;
import lotus.domino.corba.IDateTime;
import lotus.domino.corba.IDbDirectory;
import lotus.domino.corba.NameAndObject;

public class DbDirectory extends Base implements lotus.domino.DbDirectory
{

protected DbDirectory( Session lSession, IDbDirectory rDir ) throws NotesException
{
    super(rDir, lSession);
    this.lSession = lSession;
    this.rDir = rDir;
}

public lotus.domino.Database createDatabase( String dbName )
throws NotesException
{
    return createDatabase( dbName, true );
}

/**
 * Wraps the returned cache without checking its db field, unlike the open methods.
 */
public lotus.domino.Database createDatabase( String dbName, boolean open )
throws NotesException
{
    DbCache dbCache = rDir.createDatabase( dbName, open );
    return new Database( lSession, dbCache );
}

public lotus.domino.Database getFirstDatabase(int fileTypes)
throws NotesException
{
    synchronized(this)
    {
        // Resets the scan state, so calling this during a scan discards any buffered entries.
        done = false;

        dirList.removeAllElements();
        NameAndObject[] nameObjArray = null;
           nameObjArray = rDir.getFirstDatabase( fileTypes, MAX );
        if( nameObjArray == null || nameObjArray.length == 0 )
        {
            done=true;
            return null;  // list was empty on the server
        }

        addToList(nameObjArray);

        // For example, with 23 databases the pages are 10, 10 and 3. The short page sets done, so
        // after the last 3 are handed out no further remote call is made. With exactly 20, a third
        // call is still made, and its empty result sets done.
        if( nameObjArray.length < MAX ) done = true;

        Database tempDb = (Database) dirList.elementAt(0);
        dirList.removeElementAt(0);
        return tempDb;
    }
}

public lotus.domino.Database getNextDatabase()
throws NotesException
{

    synchronized(this)
    {
        // A remote fetch happens only when the buffer is empty; otherwise the next buffered entry
        // is returned.
        if( dirList.size() == 0 )
        {
            if(done == true) return null;

            NameAndObject nameObjArray[] = null;
            nameObjArray = rDir.getNextDatabase( MAX );
            if( nameObjArray == null || nameObjArray.length == 0 )
            {
                done=true;
                return null;  // list was empty on the server
            }
            addToList(nameObjArray);

            if( nameObjArray.length < MAX ) done = true;
        }

        Database tempDb = (Database) dirList.elementAt(0);
        dirList.removeElementAt(0);
        return tempDb;
    }
}

/**
 * Returns the session's server name rather than a value held by the directory.
 */
public String getName()
throws NotesException
{
        return lSession.getServerName();
}

public lotus.domino.Session getParent()
{
    return lSession;
}

public lotus.domino.Database openDatabase( String dbName )
throws NotesException
{
    return openDatabase( dbName, false );
}

/**
 * Passes the failover flag to the server and returns null when no database came back.
 */
public lotus.domino.Database openDatabase( String dbName, boolean failover )
throws NotesException
{
    DbCache dbCache = rDir.openDatabase( dbName, failover );
    return dbCache.db == null ? null : new Database( lSession, dbCache );
}

/**
 * The argument must be this package's DateTime. Its remote object is sent if it has one, and its
 * local struct otherwise. A null dateTime sends a null object.
 */
public lotus.domino.Database openDatabaseIfModified( String dbName, lotus.domino.DateTime dateTime )
throws NotesException
{
    IDateTime dateTimeObj = null;
    if( dateTime != null )
        dateTimeObj = ((DateTime)dateTime).getRDateTime();
    DbCache dbCache = null;

    if( (dateTimeObj == null) && (dateTime != null) )
        dbCache = rDir.openDatabaseIfModifiedStruct( dbName, ((DateTime)dateTime).getDateTimeData() );
    else
        dbCache = rDir.openDatabaseIfModified( dbName, dateTimeObj );

    return dbCache.db == null ? null : new Database( lSession, dbCache );
}

public lotus.domino.Database openDatabaseByReplicaID( String replID )
throws NotesException
{
    DbCache dbCache = rDir.openDatabaseByReplicaID( replID );
    return dbCache.db == null ? null : new Database( lSession, dbCache );
}

/**
 * Wraps the result without checking db.
 */
public lotus.domino.Database openMailDatabase()
throws NotesException
{
    DbCache dbCache = rDir.openMailDatabase();
    return new Database( lSession, dbCache );
}

public String toString()
{
    String ret = null;
    try
    {
        ret = getName();
    } catch( Exception e )
    {
    }
    return ret;
}

protected IDbDirectory getRDbDirectory()
{
    return rDir;
}

protected void finalize()
{
    super.finalize();
}

/**
 * Clears both references before Base releases its state, so later calls on this object fail.
 */
public void recycle()
throws NotesException
{
    synchronized( this )
    {
        rDir = null;
        lSession = null;
        super.recycle();
    } // synchronized
}


/**
 * Clears the buffer before each page, so it holds only the most recent page's databases in server
 * order.
 */
private void addToList(NameAndObject nameObjArray[] )
{
    dirList.removeAllElements();
    for(int i=0; i<nameObjArray.length; i++)
    {
        Database tempDb = new Database( lSession, nameObjArray[i].name, nameObjArray[i].databaseObject );
        dirList.addElement( tempDb );
    }
}

private transient Session lSession;
private transient IDbDirectory rDir;
private transient Vector dirList = new Vector(MAX);
/**
 * True once the server has no more entries for the current scan.
 */
private transient boolean done = false;

/**
 * Page size for each remote fetch.
 */
private final static int MAX = 10;

}
