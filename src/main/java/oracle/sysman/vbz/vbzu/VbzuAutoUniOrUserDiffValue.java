package oracle.sysman.vbz.vbzu;

/******************************************************************************
 * How a locally managed tablespace allocates its extents: AUTO (1), UNIFORM
 * (2) or USER (3).
 ******************************************************************************/
public class VbzuAutoUniOrUserDiffValue extends VbzuDiffValue
{
  public static final VbzuAutoUniOrUserDiffValue AUTO = new VbzuAutoUniOrUserDiffValue(1);
  public static final VbzuAutoUniOrUserDiffValue UNIFORM = new VbzuAutoUniOrUserDiffValue(2);
  public static final VbzuAutoUniOrUserDiffValue USER = new VbzuAutoUniOrUserDiffValue(3);

  private final int m_value;

  private VbzuAutoUniOrUserDiffValue(int value)
  {
    m_value = value;
  }

  /**
   * The value of the given code, or null for no such code.
   */
  public static VbzuAutoUniOrUserDiffValue getDiffValue(int code)
  {
    switch (code)
    {
      case 1:
        return AUTO;
      case 2:
        return UNIFORM;
      case 3:
        return USER;
      default:
        return null;
    }
  }

  public int intValue()
  {
    return m_value;
  }

  protected Object key()
  {
    return Integer.valueOf(m_value);
  }
}
