/*
 * Plain record of a ViewCache, a query string, a count defaulting to 0, an IViewEntryCollection
 * reference and an int array; the full constructor stores the array reference itself, so the
 * caller and the record share one array.
 */
package lotus.domino.corba;

public final class VCData
{
  public lotus.domino.corba.ViewCache cache;
  public String query;
  public int count = 0;
  public lotus.domino.corba.IViewEntryCollection vcObject;
  public int remoteID[];

  public VCData ()
  {
  }

  public VCData (lotus.domino.corba.ViewCache _cache, String _query, int _count, lotus.domino.corba.IViewEntryCollection _vcObject, int[] _remoteID)
  {
    this.cache = _cache;
    this.query = _query;
    this.count = _count;
    this.vcObject = _vcObject;
    this.remoteID = _remoteID;
  }

}
