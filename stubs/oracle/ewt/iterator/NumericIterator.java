// Stands in for the outside oracle.ewt toolkit: steps through the integers of a range.
package oracle.ewt.iterator;

public class NumericIterator
{
  public NumericIterator(Range range)
  {
    m_range = range;
    m_value = range.getMinimum();
  }

  public Range getRange()
  {
    return m_range;
  }

  public int getValue()
  {
    return m_value;
  }

  /** Sets the value, kept within the range. */
  public void setValue(int value)
  {
    m_value = Math.max(m_range.getMinimum(), Math.min(m_range.getMaximum(), value));
  }

  /** Steps by the amount; with wrapping, past one end to the other. */
  public void step(int by, boolean wrap)
  {
    int v = m_value + by, min = m_range.getMinimum(), max = m_range.getMaximum();
    if (wrap && v > max)
      v = min;
    else if (wrap && v < min)
      v = max;
    setValue(v);
  }

  private final Range m_range;
  private int m_value;
}
