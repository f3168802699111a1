/*
 * A plain int value; it compares equal to another by number alone.
 */
package oracle.sysman.vbz.vbzu;

/******************************************************************************
 * A whole number.
 ******************************************************************************/
public class VbzuIntegerDiffValue extends VbzuDiffValue
{
  private final int m_value;

  public VbzuIntegerDiffValue(int value)
  {
    m_value = value;
  }

  public int intValue()
  {
    return m_value;
  }

  protected Object key()
  {
    // Boxed so that the inherited equals and hashCode can compare it.
    return Integer.valueOf(m_value);
  }
}
