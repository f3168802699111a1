package oracle.sysman.vt.slr;

import java.io.Serializable;

/**
 * How a report period is given: the current period, the previous one, a span from a start date,
 * or a span from a start to an end date. Kept in serialized report options, so two types are
 * equal when their values are.
 */
public class PeriodType implements Serializable
{
  public static final PeriodType CURR_PERIOD = new PeriodType(0);
  public static final PeriodType PREV_PERIOD = new PeriodType(1);
  public static final PeriodType SPAN_STARTING = new PeriodType(2);
  public static final PeriodType SPAN_START_AND_END = new PeriodType(3);

  private int m_value;

  private PeriodType(int value)
  {
    m_value = value;
  }

  public boolean equals(Object o)
  {
    return (o instanceof PeriodType) && ((PeriodType)o).m_value == m_value;
  }

  public int hashCode()
  {
    return m_value;
  }
}
