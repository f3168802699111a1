/*
 * Defines four shared singleton values, NONE, CREATE, MODIFY and DELETE, numbered 0 to 3, and maps
 * between each value and its number. Each constructor call files its instance in a static table
 * under its number, so from_int returns the same object the named constant holds.
 */
package oracle.sysman.vbo.vbos;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

    /******************************************************************************
      Enumerated type for Repository Operations
    ******************************************************************************/

public class OperationType implements IDLEntity
{
  public int value ()
  {
    return __value;
  }

  /**
   * Looks the number up in the table, so from_int(2) returns MODIFY, while -1 or 4 fails the range
   * check and throws BAD_PARAM.
   */
  public static OperationType from_int(int value)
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
   * These two statics must stay declared above the constants, because Java runs static
   * initializers in order and each constant's constructor writes into __array.
   */
  private static int __size = 4;
  private static OperationType[] __array = new OperationType [__size];

  protected OperationType (int value)
  {
    __value = value;
    __array[__value] = this;
  }

  public static final int _NONE = 0;
  public static final OperationType NONE = new OperationType(_NONE);
  public static final int _CREATE = 1;
  public static final OperationType CREATE = new OperationType(_CREATE);
  public static final int _MODIFY = 2;
  public static final OperationType MODIFY = new OperationType(_MODIFY);
  public static final int _DELETE = 3;
  public static final OperationType DELETE = new OperationType(_DELETE);
}
