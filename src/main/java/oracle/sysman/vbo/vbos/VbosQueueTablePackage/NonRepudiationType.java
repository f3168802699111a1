/*
 * Models a three-valued CORBA enumeration as a class that keeps one shared instance per value. The
 * constructor registers each instance in a static array under its integer code, 0 to 2, so
 * from_int can turn a code read off the wire back into that same instance.
 */
package oracle.sysman.vbo.vbos.VbosQueueTablePackage;

public class NonRepudiationType implements org.omg.CORBA.portable.IDLEntity
{

  private int __value;
  private static int __size = 3;
  /**
   * The constructor writes into this array, so it and __size must stay declared before the
   * constant instances below, which are built during static initialization.
   */
  private static NonRepudiationType[] __array = new NonRepudiationType [__size];

  public static final int _NONE = 0;
  public static final NonRepudiationType NONE = new NonRepudiationType(_NONE);
  public static final int _NON_REPUDIATE_SENDER = 1;
  public static final NonRepudiationType NON_REPUDIATE_SENDER = new NonRepudiationType(_NON_REPUDIATE_SENDER);
  public static final int _NON_REPUDIATE_SNDRCV = 2;
  public static final NonRepudiationType NON_REPUDIATE_SNDRCV = new NonRepudiationType(_NON_REPUDIATE_SNDRCV);

  public int value ()
  {
    return __value;
  }

  public static oracle.sysman.vbo.vbos.VbosQueueTablePackage.NonRepudiationType from_int (int value)
  {
    // Returns the registered instance for codes 0 to 2: from_int(1) yields NON_REPUDIATE_SENDER.
    // Any other code, such as -1 or 3, raises BAD_PARAM.
    if ((value >= 0) && (value < __size))
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected NonRepudiationType (int value)
  {
    // Because each code is registered once, from_int hands back the very same objects, so values
    // can be compared with ==.
    __value = value;
    __array[__value] = this;
  }

}
