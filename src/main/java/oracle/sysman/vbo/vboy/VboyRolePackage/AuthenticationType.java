/*
 * An enumeration of four authentication kinds, NONE 0, PASSWORD 1, OS 2 and GLOBAL 3. Each kind is
 * one shared instance, and from_int finds it by its int value.
 */
package oracle.sysman.vbo.vboy.VboyRolePackage;

public class AuthenticationType implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 4;
  /**
   * Declared before the constants so the array already exists when their constructors register
   * themselves in it; with it declared below them, those constructors would fail.
   */
  private static AuthenticationType[] __array = new AuthenticationType [__size];

  public static final int _NONE = 0;
  public static final AuthenticationType NONE = new AuthenticationType(_NONE);
  public static final int _PASSWORD = 1;
  public static final AuthenticationType PASSWORD = new AuthenticationType(_PASSWORD);
  public static final int _OS = 2;
  public static final AuthenticationType OS = new AuthenticationType(_OS);
  public static final int _GLOBAL = 3;
  public static final AuthenticationType GLOBAL = new AuthenticationType(_GLOBAL);

  public int value ()
  {
    return __value;
  }

  public static AuthenticationType from_int (int value)
  {
    // Only 0..3 are valid: from_int(2) returns OS, while from_int(4) or from_int(-1) throws
    // BAD_PARAM.
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected AuthenticationType (int value)
  {
    __value = value;
    // Stores the instance at its value's slot, so a subclass built with a value outside 0..3 fails
    // here with an array index error.
    __array[__value] = this;
  }
} // class AuthenticationType
