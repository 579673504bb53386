/*
 * Plain data carrier for the ViewCache struct: a row count, flag bits and an array of SummaryData
 * rows.
 */
package lotus.domino.corba;

public final class ViewCache
{
  public int numReturned = 0;

  public short returnFlags = (short) 0;

  public SummaryData[] cache;

  public ViewCache()
  {
  }

  public ViewCache(int numReturned, short returnFlags, SummaryData[] cache)
  {
    this.numReturned = numReturned;
    this.returnFlags = returnFlags;
    this.cache = cache;
  }
}
