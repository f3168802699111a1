/*
 * Defines four operation kinds as fixed singleton objects, each holding an int code from 0 to 3
 * that also indexes a shared table, so from_int can hand back the matching singleton.
 */
package oracle.sysman.vbo.vboe.VboeDomainPackage;

/**
 * Enumeration class: OperationType
 */
public class OperationType implements org.omg.CORBA.portable.IDLEntity {
  private        int __value;
  private static int __size = 4;
  /**
   * Must be declared before the constants, because static fields initialize in textual order and
   * each constructor call writes itself into this array.
   */
  private static     OperationType __array[] = new OperationType[__size];

  public static final int _CREATE_DOMAIN = 0;
  public static final OperationType CREATE_DOMAIN = new OperationType(_CREATE_DOMAIN);
  public static final int _POPULATE_DOMAIN = 1;
  public static final OperationType POPULATE_DOMAIN = new OperationType(_POPULATE_DOMAIN);
  public static final int _DROP_DOMAIN = 2;
  public static final OperationType DROP_DOMAIN = new OperationType(_DROP_DOMAIN);
  public static final int _EDIT_OMS_CONFIG = 3;
  public static final OperationType EDIT_OMS_CONFIG = new OperationType(_EDIT_OMS_CONFIG);

  public int value() {
    return __value;
  }

  public static OperationType from_int(int value) {
    if(value >= 0 && value < __size) {
      return __array[value];
    } else {
      throw new org.omg.CORBA.BAD_PARAM();
    }
  }

  protected OperationType(int value) {
    __value = value;
    __array[__value] = this;
  }
}
