/*
 * Models nine operation kinds as fixed singleton instances, each with an int code, so values can
 * be compared by reference. The constructor registers each instance in a static table indexed by
 * its code, and from_int uses that table to turn codes back into instances. OperationTypeHelper
 * sends value() as a long and rebuilds instances with from_int.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage;

public class OperationType implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 9;
  /**
   * Must be declared before the constants, because static initialization runs top to bottom and
   * each constructor writes into this array. __size must equal the code count, 0 through 8.
   */
  private static OperationType[] __array = new OperationType [__size];

  public static final int _NONE = 0;
  public static final OperationType NONE = new OperationType(_NONE);
  public static final int _CREATE = 1;
  public static final OperationType CREATE = new OperationType(_CREATE);
  public static final int _MODIFY = 2;
  public static final OperationType MODIFY = new OperationType(_MODIFY);
  public static final int _DELETE = 3;
  public static final OperationType DELETE = new OperationType(_DELETE);
  public static final int _SETUP_MASTERS = 4;
  public static final OperationType SETUP_MASTERS = new OperationType(_SETUP_MASTERS);
  public static final int _SETUP_SNAPSHOTS = 5;
  public static final OperationType SETUP_SNAPSHOTS = new OperationType(_SETUP_SNAPSHOTS);
  public static final int _CREATE_DOMAIN = 6;
  public static final OperationType CREATE_DOMAIN = new OperationType(_CREATE_DOMAIN);
  public static final int _DROP_DOMAIN = 7;
  public static final OperationType DROP_DOMAIN = new OperationType(_DROP_DOMAIN);
  public static final int _POPULATE_DOMAIN = 8;
  public static final OperationType POPULATE_DOMAIN = new OperationType(_POPULATE_DOMAIN);

  public int value ()
  {
    return __value;
  }

  public static OperationType from_int (int value)
  {
    // Accepts 0 to 8. For example, from_int(4) returns SETUP_MASTERS, while 9 or a negative code
    // throws BAD_PARAM.
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected OperationType (int value)
  {
    __value = value;
    // Keyed by value, so a second instance with the same code, for example from a subclass,
    // overwrites the entry that from_int hands out.
    __array[__value] = this;
  }
} // class OperationType
