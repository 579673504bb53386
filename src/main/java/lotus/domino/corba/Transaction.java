/*
 * Plain data record of a name, an IItem reference, an int type defaulting to 0 and an UpdateDoc
 * union, with a constructor that stores all four as given.
 */
package lotus.domino.corba;

public final class Transaction
{
  public String name;
  public lotus.domino.corba.IItem item;
  public int type = 0;
  public lotus.domino.corba.UpdateDoc upd;

  public Transaction ()
  {
  }

  public Transaction (String _name, lotus.domino.corba.IItem _item, int _type, lotus.domino.corba.UpdateDoc _upd)
  {
    this.name = _name;
    this.item = _item;
    this.type = _type;
    this.upd = _upd;
  }

}
