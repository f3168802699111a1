/*
 * Defines five shared singleton site kinds, numbered 0 to 4, and maps between each kind and its
 * number. Each constructor call stores its instance in a static table under its number, which
 * from_int uses to return the shared constant.
 */
package oracle.sysman.vbo.vbos;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

public class SiteType implements IDLEntity
{
  public int value ()
  {
    return __value;
  }

  /**
   * For example from_int(4) returns QUEUE, while 5 or -1 throws BAD_PARAM.
   */
  public static SiteType from_int(int value)
  {
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new BAD_PARAM ();
  }

  // 
  // Private implementation
  // 

  private int __value;
  /**
   * Declared above the constants so the table exists before their constructors fill it; Java runs
   * static initializers top to bottom.
   */
  private static int __size = 5;
  private static SiteType[] __array = new SiteType [__size];

  protected SiteType (int value)
  {
    __value = value;
    __array[__value] = this;
  }

  public static final int _DATABASE = 0;
  public static final SiteType DATABASE = new SiteType(_DATABASE);
  public static final int _DATABASE_ERRORS = 1;
  public static final SiteType DATABASE_ERRORS = new SiteType(_DATABASE_ERRORS);
  public static final int _DATABASE_LINK = 2;
  public static final SiteType DATABASE_LINK = new SiteType(_DATABASE_LINK);
  public static final int _DATABASE_LINK_ERRORS = 3;
  public static final SiteType DATABASE_LINK_ERRORS = new SiteType(_DATABASE_LINK_ERRORS);
  public static final int _QUEUE = 4;
  public static final SiteType QUEUE = new SiteType(_QUEUE);
}
