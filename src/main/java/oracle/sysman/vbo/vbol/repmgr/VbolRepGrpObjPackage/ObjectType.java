/*
 * Models thirteen object kinds as fixed singleton instances, each holding an int code, so values
 * can be compared by reference. Each constructor call stores its instance in a static table
 * indexed by its code, and from_int looks codes up there. ObjectTypeHelper sends value() on the
 * wire and rebuilds instances with from_int.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObjPackage;

public class ObjectType implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 13;
  /**
   * Must stay declared above the constants: static initializers run in text order, and each
   * constant's constructor writes into this array. __size must match the number of codes, 0
   * through 12.
   */
  private static ObjectType[] __array = new ObjectType [__size];

  public static final int _DATABASE = 0;
  public static final ObjectType DATABASE = new ObjectType(_DATABASE);
  public static final int _SCHEMA = 1;
  public static final ObjectType SCHEMA = new ObjectType(_SCHEMA);
  public static final int _TABLE = 2;
  public static final ObjectType TABLE = new ObjectType(_TABLE);
  public static final int _VIEW = 3;
  public static final ObjectType VIEW = new ObjectType(_VIEW);
  public static final int _INDEX = 4;
  public static final ObjectType INDEX = new ObjectType(_INDEX);
  public static final int _SYNONYM = 5;
  public static final ObjectType SYNONYM = new ObjectType(_SYNONYM);
  public static final int _SNAPSHOT = 6;
  public static final ObjectType SNAPSHOT = new ObjectType(_SNAPSHOT);
  public static final int _PROCEDURE = 7;
  public static final ObjectType PROCEDURE = new ObjectType(_PROCEDURE);
  public static final int _FUNCTION = 8;
  public static final ObjectType FUNCTION = new ObjectType(_FUNCTION);
  public static final int _PACKAGE = 9;
  public static final ObjectType PACKAGE = new ObjectType(_PACKAGE);
  public static final int _PACKAGE_BODY = 10;
  public static final ObjectType PACKAGE_BODY = new ObjectType(_PACKAGE_BODY);
  public static final int _TRIGGER = 11;
  public static final ObjectType TRIGGER = new ObjectType(_TRIGGER);
  public static final int _UNKNOWN = 12;
  public static final ObjectType UNKNOWN = new ObjectType(_UNKNOWN);

  public int value ()
  {
    return __value;
  }

  public static ObjectType from_int (int value)
  {
    // Valid codes are 0 to 12. For example, from_int(6) returns SNAPSHOT, while 13 or -1 throws
    // BAD_PARAM.
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected ObjectType (int value)
  {
    __value = value;
    // The table is keyed by value, so a later instance built with the same code, for example by a
    // subclass, would replace the entry that from_int returns.
    __array[__value] = this;
  }
} // class ObjectType
