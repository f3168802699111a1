/*
 * Defines six fixed ChangeType instances, each tied to an int code from 0 to 5, and maps codes
 * back to those instances through a static table that the constructor fills.
 */
package oracle.sysman.vbo.outline.OutlinesVboPackage;

public class ChangeType implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 6;
  /**
   * This must stay declared before the constants, because static initializers run top to bottom
   * and each constant's constructor stores itself in this array.
   */
  private static ChangeType[] __array = new ChangeType [__size];

  public static final int _NO_CHANGE = 0;
  public static final ChangeType NO_CHANGE = new ChangeType(_NO_CHANGE);
  public static final int _CHANGE_CATEGORY = 1;
  public static final ChangeType CHANGE_CATEGORY = new ChangeType(_CHANGE_CATEGORY);
  public static final int _CLEAR_USED = 2;
  public static final ChangeType CLEAR_USED = new ChangeType(_CLEAR_USED);
  public static final int _DELETE = 3;
  public static final ChangeType DELETE = new ChangeType(_DELETE);
  public static final int _EXPORT = 4;
  public static final ChangeType EXPORT = new ChangeType(_EXPORT);
  public static final int _IMPORT = 5;
  public static final ChangeType IMPORT = new ChangeType(_IMPORT);

  public int value ()
  {
    return __value;
  }

  public static ChangeType from_int (int value)
  {
    // For example, 3 returns DELETE, while 6 or -1 throws BAD_PARAM.
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected ChangeType (int value)
  {
    __value = value;
    __array[__value] = this;
  }
} // class ChangeType
