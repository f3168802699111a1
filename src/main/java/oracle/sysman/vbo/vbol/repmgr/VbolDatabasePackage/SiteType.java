/*
 * A fixed set of nine site kinds, each a singleton holding an int from 0 to 8. from_int maps a
 * wire integer back to the shared instance. Each constant's constructor fills the lookup table as
 * the class initialises, so SiteType values from the wire can be compared by identity.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage;

public class SiteType implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 9;
  /**
   * This must stay declared before the constants below: static initialisers run in text order, and
   * each constant's constructor stores itself into this array.
   */
  private static SiteType[] __array = new SiteType [__size];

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
  public static final int _MASTER = 5;
  public static final SiteType MASTER = new SiteType(_MASTER);
  public static final int _SNAPSHOT = 6;
  public static final SiteType SNAPSHOT = new SiteType(_SNAPSHOT);
  public static final int _MASTER_SNAPSHOT = 7;
  public static final SiteType MASTER_SNAPSHOT = new SiteType(_MASTER_SNAPSHOT);
  public static final int _UNKNOWN = 8;
  public static final SiteType UNKNOWN = new SiteType(_UNKNOWN);

  public int value ()
  {
    return __value;
  }

  public static SiteType from_int (int value)
  {
    // Any value outside 0..8, for example 9 or -1, raises BAD_PARAM rather than an array index
    // error.
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected SiteType (int value)
  {
    __value = value;
    // The instance is registered under its own value so from_int returns this same object. A value
    // at or above __size would throw ArrayIndexOutOfBoundsException, so a new constant also needs
    // __size raised.
    __array[__value] = this;
  }
} // class SiteType
