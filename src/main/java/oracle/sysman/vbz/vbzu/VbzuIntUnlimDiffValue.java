package oracle.sysman.vbz.vbzu;

/******************************************************************************
 * A number that may be unlimited instead; made without a number it is.
 ******************************************************************************/
public class VbzuIntUnlimDiffValue extends VbzuDiffValue
{
  private final boolean m_unlimited;
  private final int m_value;

  public VbzuIntUnlimDiffValue()
  {
    m_unlimited = true;
    m_value = 0;
  }

  public VbzuIntUnlimDiffValue(int value)
  {
    m_unlimited = false;
    m_value = value;
  }

  public boolean isUnlimited()
  {
    return m_unlimited;
  }

  /** The number; 0 when the value is unlimited. */
  public Integer getInteger()
  {
    return Integer.valueOf(m_value);
  }

  protected Object key()
  {
    return m_unlimited ? (Object) "UNLIMITED" : (Object) Integer.valueOf(m_value);
  }
}
