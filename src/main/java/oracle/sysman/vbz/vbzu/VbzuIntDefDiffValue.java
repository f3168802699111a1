package oracle.sysman.vbz.vbzu;

/******************************************************************************
 * A number that may be left to its default instead; made without a number it
 * is.
 ******************************************************************************/
public class VbzuIntDefDiffValue extends VbzuDiffValue
{
  private final boolean m_default;
  private final int m_value;

  public VbzuIntDefDiffValue()
  {
    m_default = true;
    m_value = 0;
  }

  public VbzuIntDefDiffValue(int value)
  {
    m_default = false;
    m_value = value;
  }

  public boolean isDefault()
  {
    return m_default;
  }

  /** The number; 0 when the value is default. */
  public Integer getInteger()
  {
    return Integer.valueOf(m_value);
  }

  protected Object key()
  {
    return m_default ? (Object) "DEFAULT" : (Object) Integer.valueOf(m_value);
  }
}
