/*
 * Holds one boolean flag and returns it from key() as a Boolean, so any two instances with the
 * same flag give equal keys.
 */
package oracle.sysman.vbz.vbzu;

/******************************************************************************
 * A yes or no value; TRUE and FALSE are shared instances.
 ******************************************************************************/
public class VbzuBoolDiffValue extends VbzuDiffValue
{
  public static final VbzuBoolDiffValue TRUE = new VbzuBoolDiffValue(true);
  public static final VbzuBoolDiffValue FALSE = new VbzuBoolDiffValue(false);

  private final boolean m_value;

  /**
   * Public, so instances other than TRUE and FALSE can exist, and an equal flag does not make an
   * instance identical to either constant.
   */
  public VbzuBoolDiffValue(boolean value)
  {
    m_value = value;
  }

  public boolean booleanValue()
  {
    return m_value;
  }

  protected Object key()
  {
    return Boolean.valueOf(m_value);
  }
}
