/*
 * Holds one of six alternatives, selected by an int discriminator, in the shape of a CORBA union:
 * docFlags, three ItemValue branches (repVal, newVal and itemVal), itemFlags, or a boolean default
 * branch. Each setter writes its own field, sets the discriminator to that branch's number and
 * clears the uninitialized flag. Each getter first rejects an unset union, then checks the
 * discriminator and throws BAD_OPERATION on a mismatch. Fields of earlier branches are not cleared
 * when another branch is set, but the getters keep them unreachable.
 */
package lotus.domino.corba;

public final class UpdateDoc
{
  private lotus.domino.corba.DocFlags __docFlags;
  private lotus.domino.corba.ItemValue __repVal;
  private lotus.domino.corba.ItemValue __newVal;
  private lotus.domino.corba.ItemFlags __itemFlags;
  private lotus.domino.corba.ItemValue __itemVal;
  private boolean __notUsed;
  private int __discriminator;
  /**
   * Starts true, so discriminator() and every getter throw BAD_OPERATION until some setter has
   * run; no method sets it back to true.
   */
  private boolean __uninitialized = true;
  public int discriminator ()
  {
    if (__uninitialized)
      throw new org.omg.CORBA.BAD_OPERATION();
    return __discriminator;
  }

  public lotus.domino.corba.DocFlags docFlags ()
  {
    if (__uninitialized)
      throw new org.omg.CORBA.BAD_OPERATION();
    verifydocFlags(__discriminator);
    return __docFlags;
  }

  public void docFlags (lotus.domino.corba.DocFlags value)
  {
    // Each setter has a fixed branch number: 1 for docFlags, 2 for repVal, 3 for newVal, 4 for
    // itemFlags and 5 for itemVal. For example, after repVal(v), a call to docFlags() throws
    // because 2 is not 1.
    __discriminator = 1;
    __docFlags = value;
    __uninitialized = false;
  }

  private void verifydocFlags (int discriminator)
  {
    if (discriminator != 1)
      throw new org.omg.CORBA.BAD_OPERATION ();
  }

  public lotus.domino.corba.ItemValue repVal ()
  {
    if (__uninitialized)
      throw new org.omg.CORBA.BAD_OPERATION();
    verifyrepVal(__discriminator);
    return __repVal;
  }

  public void repVal (lotus.domino.corba.ItemValue value)
  {
    __discriminator = 2;
    __repVal = value;
    __uninitialized = false;
  }

  private void verifyrepVal (int discriminator)
  {
    if (discriminator != 2)
      throw new org.omg.CORBA.BAD_OPERATION ();
  }

  public lotus.domino.corba.ItemValue newVal ()
  {
    if (__uninitialized)
      throw new org.omg.CORBA.BAD_OPERATION();
    verifynewVal(__discriminator);
    return __newVal;
  }

  public void newVal (lotus.domino.corba.ItemValue value)
  {
    __discriminator = 3;
    __newVal = value;
    __uninitialized = false;
  }

  private void verifynewVal (int discriminator)
  {
    if (discriminator != 3)
      throw new org.omg.CORBA.BAD_OPERATION ();
  }

  public lotus.domino.corba.ItemFlags itemFlags ()
  {
    if (__uninitialized)
      throw new org.omg.CORBA.BAD_OPERATION();
    verifyitemFlags(__discriminator);
    return __itemFlags;
  }

  public void itemFlags (lotus.domino.corba.ItemFlags value)
  {
    __discriminator = 4;
    __itemFlags = value;
    __uninitialized = false;
  }

  private void verifyitemFlags (int discriminator)
  {
    if (discriminator != 4)
      throw new org.omg.CORBA.BAD_OPERATION ();
  }

  public lotus.domino.corba.ItemValue itemVal ()
  {
    if (__uninitialized)
      throw new org.omg.CORBA.BAD_OPERATION();
    verifyitemVal(__discriminator);
    return __itemVal;
  }

  public void itemVal (lotus.domino.corba.ItemValue value)
  {
    __discriminator = 5;
    __itemVal = value;
    __uninitialized = false;
  }

  private void verifyitemVal (int discriminator)
  {
    if (discriminator != 5)
      throw new org.omg.CORBA.BAD_OPERATION ();
  }

  public boolean notUsed ()
  {
    if (__uninitialized)
      throw new org.omg.CORBA.BAD_OPERATION();
    verifynotUsed(__discriminator);
    return __notUsed;
  }

  public void notUsed (boolean value)
  {
    // Integer.MIN_VALUE marks the default branch; it lies outside 1 to 5, so verifynotUsed accepts
    // it.
    __discriminator = Integer.MIN_VALUE;
    __notUsed = value;
    __uninitialized = false;
  }

  private void verifynotUsed (int discriminator)
  {
  // The default branch is valid for any discriminator other than the five named ones, so notUsed()
  // fails only while one of those branches is selected.
  if (discriminator != 1 && discriminator != 2 && discriminator != 3 && discriminator != 4 && discriminator != 5)
      return;
    throw new org.omg.CORBA.BAD_OPERATION ();
  }

}
