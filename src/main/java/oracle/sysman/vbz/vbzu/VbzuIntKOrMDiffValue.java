/*
 * A size held as a number with a unit code; a value equals another only when both the number and
 * the unit match.
 */
package oracle.sysman.vbz.vbzu;

import java.util.Arrays;

/******************************************************************************
 * A size with its unit: the scale is BYTES, KILOBYTES or MEGABYTES.
 ******************************************************************************/
public class VbzuIntKOrMDiffValue extends VbzuDiffValue
{
  /**
   * Unit codes; the constructor accepts no other scale.
   */
  public static final int BYTES = 1;
  public static final int KILOBYTES = 2;
  public static final int MEGABYTES = 4;

  private final int m_value;
  private final int m_scale;

  public VbzuIntKOrMDiffValue(int value, int scale) throws VbzuAssertionException
  {
    if (scale != BYTES && scale != KILOBYTES && scale != MEGABYTES)
      throw new VbzuAssertionException("VbzuIntKOrMDiffValue: no size unit " + scale);
    m_value = value;
    m_scale = scale;
  }

  public int intValue()
  {
    return m_value;
  }

  public int getScale()
  {
    return m_scale;
  }

  protected Object key()
  {
    // 1 MEGABYTES gives [1, 4] and 1024 KILOBYTES gives [1024, 2], so the two count as different
    // values even though they are the same size.
    return Arrays.asList(new Integer[] { Integer.valueOf(m_value), Integer.valueOf(m_scale) });
  }
}
