/*
 * Represents a fixed set of thirteen object kinds as CORBA enum values, each a single shared
 * instance holding an int code from 0 to 12. Each constant's constructor stores the instance in a
 * static lookup array at its code, so from_int can map a wire integer back to the same instance,
 * and value returns the code used for writing.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage;

public class RepObjType implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 13;
  /**
   * Must be declared and initialized before the constants below, because each constructor stores
   * itself here; placing these lines after the constants would leave the array null while they are
   * built.
   */
  private static RepObjType[] __array = new RepObjType [__size];

  public static final int _UNKNOWN = 0;
  public static final RepObjType UNKNOWN = new RepObjType(_UNKNOWN);
  public static final int _TABLE = 1;
  public static final RepObjType TABLE = new RepObjType(_TABLE);
  public static final int _INDEX = 2;
  public static final RepObjType INDEX = new RepObjType(_INDEX);
  public static final int _SYNONYM = 3;
  public static final RepObjType SYNONYM = new RepObjType(_SYNONYM);
  public static final int _TRIGGER = 4;
  public static final RepObjType TRIGGER = new RepObjType(_TRIGGER);
  public static final int _VIEW = 5;
  public static final RepObjType VIEW = new RepObjType(_VIEW);
  public static final int _PROCEDURE = 6;
  public static final RepObjType PROCEDURE = new RepObjType(_PROCEDURE);
  public static final int _FUNCTION = 7;
  public static final RepObjType FUNCTION = new RepObjType(_FUNCTION);
  public static final int _PACKAGE = 8;
  public static final RepObjType PACKAGE = new RepObjType(_PACKAGE);
  public static final int _PACKAGE_BODY = 9;
  public static final RepObjType PACKAGE_BODY = new RepObjType(_PACKAGE_BODY);
  public static final int _SNAPSHOT = 10;
  public static final RepObjType SNAPSHOT = new RepObjType(_SNAPSHOT);
  public static final int _SEQUENCE = 11;
  public static final RepObjType SEQUENCE = new RepObjType(_SEQUENCE);
  public static final int _MATERIALIZED_VIEW = 12;
  public static final RepObjType MATERIALIZED_VIEW = new RepObjType(_MATERIALIZED_VIEW);

  public int value ()
  {
    return __value;
  }

  public static RepObjType from_int (int value)
  {
    // Codes outside 0..12 raise BAD_PARAM; for example from_int(5) returns VIEW and from_int(13)
    // throws.
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected RepObjType (int value)
  {
    __value = value;
    __array[__value] = this;
  }
}
