package oracle.sysman.vt.slr;

import java.io.Serializable;

/**
 * The length of a report period: a day, a week, a month or a year. Kept in serialized report
 * options, so two lengths are equal when their values are.
 */
public class PeriodLength implements Serializable
{
  public static final PeriodLength DAY = new PeriodLength(0);
  public static final PeriodLength WEEK = new PeriodLength(1);
  public static final PeriodLength MONTH = new PeriodLength(2);
  public static final PeriodLength YEAR = new PeriodLength(3);

  private static final PeriodLength[] s_types = { DAY, WEEK, MONTH, YEAR };

  private int m_index;

  private PeriodLength(int index)
  {
    m_index = index;
  }

  /**
   * The position of the length in the period choices: day, week, month, year.
   */
  public int getIndex()
  {
    return m_index;
  }

  /**
   * The length at that position of the period choices, or null.
   */
  public static PeriodLength getTypeAtIndex(int index)
  {
    return (index >= 0 && index < s_types.length) ? s_types[index] : null;
  }

  public boolean equals(Object o)
  {
    return (o instanceof PeriodLength) && ((PeriodLength)o).m_index == m_index;
  }

  public int hashCode()
  {
    return m_index;
  }
}
