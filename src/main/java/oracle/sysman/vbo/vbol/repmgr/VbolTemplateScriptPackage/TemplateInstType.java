/*
 * Emulates an enum with two fixed instances. Each instance registers itself in a static table at
 * its integer code, so from_int can map integers read from the wire back to the shared objects.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage;

public class TemplateInstType implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 2;
  /**
   * Declared above the constants so the table exists when their constructors run, since static
   * fields initialise in textual order.
   */
  private static TemplateInstType[] __array = new TemplateInstType [__size];

  public static final int _ORACLE_SERVER = 0;
  public static final TemplateInstType ORACLE_SERVER = new TemplateInstType(_ORACLE_SERVER);
  public static final int _ORACLE_LITE = 1;
  public static final TemplateInstType ORACLE_LITE = new TemplateInstType(_ORACLE_LITE);

  public int value ()
  {
    return __value;
  }

  public static TemplateInstType from_int (int value)
  {
    // Example: from_int(1) returns ORACLE_LITE, while -1 or 2 throws BAD_PARAM.
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected TemplateInstType (int value)
  {
    __value = value;
    __array[__value] = this;
  }
} // class TemplateInstType
