/*
 * Integer-backed IDL enum with two singleton constants, DBA at 0 and STREAMS_ADMIN at 1, which
 * from_int looks up by value.
 */
package oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage;

public class UserType implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 2;
  /**
   * Declared before the constants so the array exists when each constructor registers itself;
   * static fields initialize in textual order.
   */
  private static UserType[] __array = new UserType [__size];

  public static final int _DBA = 0;
  public static final UserType DBA = new UserType(_DBA);
  public static final int _STREAMS_ADMIN = 1;
  public static final UserType STREAMS_ADMIN = new UserType(_STREAMS_ADMIN);

  public int value ()
  {
    return __value;
  }

  public static UserType from_int (int value)
  {
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected UserType (int value)
  {
    __value = value;
    __array[__value] = this;
  }
} // class UserType
