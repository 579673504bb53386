/*
 * Holds a value of exactly one of nine kinds, selected by an int discriminator, as a Java form of
 * a CORBA union. Each setter stores its value, sets the discriminator to that branch's label and
 * marks the object initialized. Each getter throws BAD_OPERATION unless the object is initialized
 * and the discriminator matches its label. Labels run 1 to 8 for DoubleValue through ItemObject,
 * and 0 for notUsed; ItemDataHelper gives the union TypeCode the same labels.
 */
package lotus.domino.corba;

public final class ItemValue {
  private double __DoubleValue;

  private double[] __DoubleArray;

  private String __StringValue;

  private String[] __StringArray;

  private DateTime __TimeObject;

  private DateRange __RangeObject;

  private DateTime[] __TimeArray;

  private IItem __ItemObject;

  private boolean __notUsed;

  /**
   * Label of the branch last set; meaningful only once __uninitialized is false.
   */
  private int __discriminator;

  /**
   * True until any setter or _default runs. While it is true, every getter, discriminator()
   * included, throws BAD_OPERATION.
   */
  private boolean __uninitialized = true;

  public int discriminator() {
    if ( __uninitialized )
      throw new org.omg.CORBA.BAD_OPERATION();
    return __discriminator;
  }

  public double DoubleValue() {
    if ( __uninitialized )
      throw new org.omg.CORBA.BAD_OPERATION();
    verifyDoubleValue(__discriminator);
    return __DoubleValue;
  }

  /**
   * Switching branches leaves the old branch's field in place, but that field becomes unreachable
   * because its getter now fails the label check.
   */
  public void DoubleValue(double value) {
    __discriminator = 1;
    __DoubleValue = value;
    __uninitialized = false;
  }

  /**
   * Accepts only label 1. Any other discriminator, including the Integer.MIN_VALUE set by
   * _default, throws BAD_OPERATION.
   */
  private void verifyDoubleValue(int discriminator) {
    switch (discriminator) {
      case 1:
        return;
      default:
        throw new org.omg.CORBA.BAD_OPERATION();
    }
  }

  public double[] DoubleArray() {
    if ( __uninitialized )
      throw new org.omg.CORBA.BAD_OPERATION();
    verifyDoubleArray(__discriminator);
    return __DoubleArray;
  }

  /**
   * Stores the array reference itself; null is accepted and is later returned as is by
   * DoubleArray().
   */
  public void DoubleArray(double[] value) {
    __discriminator = 2;
    __DoubleArray = value;
    __uninitialized = false;
  }

  private void verifyDoubleArray(int discriminator) {
    switch (discriminator) {
      case 2:
        return;
      default:
        throw new org.omg.CORBA.BAD_OPERATION();
    }
  }

  /**
   * Example: after StringValue("x"), discriminator() is 3 and StringValue() returns "x".
   * DoubleValue() throws, because verifyDoubleValue(3) reaches its default case.
   */
  public String StringValue() {
    if ( __uninitialized )
      throw new org.omg.CORBA.BAD_OPERATION();
    verifyStringValue(__discriminator);
    return __StringValue;
  }

  public void StringValue(String value) {
    __discriminator = 3;
    __StringValue = value;
    __uninitialized = false;
  }

  private void verifyStringValue(int discriminator) {
    switch (discriminator) {
      case 3:
        return;
      default:
        throw new org.omg.CORBA.BAD_OPERATION();
    }
  }

  public String[] StringArray() {
    if ( __uninitialized )
      throw new org.omg.CORBA.BAD_OPERATION();
    verifyStringArray(__discriminator);
    return __StringArray;
  }

  public void StringArray(String[] value) {
    __discriminator = 4;
    __StringArray = value;
    __uninitialized = false;
  }

  private void verifyStringArray(int discriminator) {
    switch (discriminator) {
      case 4:
        return;
      default:
        throw new org.omg.CORBA.BAD_OPERATION();
    }
  }

  public DateTime TimeObject() {
    if ( __uninitialized )
      throw new org.omg.CORBA.BAD_OPERATION();
    verifyTimeObject(__discriminator);
    return __TimeObject;
  }

  public void TimeObject(DateTime value) {
    __discriminator = 5;
    __TimeObject = value;
    __uninitialized = false;
  }

  private void verifyTimeObject(int discriminator) {
    switch (discriminator) {
      case 5:
        return;
      default:
        throw new org.omg.CORBA.BAD_OPERATION();
    }
  }

  public DateRange RangeObject() {
    if ( __uninitialized )
      throw new org.omg.CORBA.BAD_OPERATION();
    verifyRangeObject(__discriminator);
    return __RangeObject;
  }

  public void RangeObject(DateRange value) {
    __discriminator = 6;
    __RangeObject = value;
    __uninitialized = false;
  }

  private void verifyRangeObject(int discriminator) {
    switch (discriminator) {
      case 6:
        return;
      default:
        throw new org.omg.CORBA.BAD_OPERATION();
    }
  }

  public DateTime[] TimeArray() {
    if ( __uninitialized )
      throw new org.omg.CORBA.BAD_OPERATION();
    verifyTimeArray(__discriminator);
    return __TimeArray;
  }

  public void TimeArray(DateTime[] value) {
    __discriminator = 7;
    __TimeArray = value;
    __uninitialized = false;
  }

  private void verifyTimeArray(int discriminator) {
    switch (discriminator) {
      case 7:
        return;
      default:
        throw new org.omg.CORBA.BAD_OPERATION();
    }
  }

  public IItem ItemObject() {
    if ( __uninitialized )
      throw new org.omg.CORBA.BAD_OPERATION();
    verifyItemObject(__discriminator);
    return __ItemObject;
  }

  public void ItemObject(IItem value) {
    __discriminator = 8;
    __ItemObject = value;
    __uninitialized = false;
  }

  private void verifyItemObject(int discriminator) {
    switch (discriminator) {
      case 8:
        return;
      default:
        throw new org.omg.CORBA.BAD_OPERATION();
    }
  }

  public boolean notUsed() {
    if ( __uninitialized )
      throw new org.omg.CORBA.BAD_OPERATION();
    verifynotUsed(__discriminator);
    return __notUsed;
  }

  /**
   * notUsed uses label 0, so after this setter discriminator() returns 0 rather than throwing.
   */
  public void notUsed(boolean value) {
    __discriminator = 0;
    __notUsed = value;
    __uninitialized = false;
  }

  private void verifynotUsed(int discriminator) {
    switch (discriminator) {
      case 0:
        return;
      default:
        throw new org.omg.CORBA.BAD_OPERATION();
    }
  }

  /**
   * Marks the union as set without selecting any branch. Integer.MIN_VALUE matches no verify
   * method's case, so discriminator() returns that value and every branch getter throws
   * BAD_OPERATION.
   */
  public void _default() {
    __discriminator = Integer.MIN_VALUE;
    __uninitialized = false;
  }

}
