// Stands in for the outside oracle.ewt toolkit: the integers from a minimum to a maximum.
package oracle.ewt.iterator;

public class Range
{
  public Range(int minimum, int maximum)
  {
    m_min = minimum;
    m_max = maximum;
  }

  public int getMinimum()
  {
    return m_min;
  }

  public int getMaximum()
  {
    return m_max;
  }

  private final int m_min;
  private final int m_max;
}
