package oracle.sysman.vt.slr;

import java.util.Date;

/**
 * A date in a time-ordered list of exclusion dates, flagged as the start or the end of its
 * exclusion interval.
 */
public class SequentialDates
{
  private Date m_date;
  private int m_flag;

  public SequentialDates(Date date, int flag)
  {
    m_date = date;
    m_flag = flag;
  }

  public Date getDate()
  {
    return m_date;
  }

  public int getFlag()
  {
    return m_flag;
  }
}
