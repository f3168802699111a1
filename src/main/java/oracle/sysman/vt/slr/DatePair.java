/*
 * Holds the start and end of one excluded date range, both null after the no-argument constructor.
 */
package oracle.sysman.vt.slr;

import java.util.Date;

public class DatePair
{
    public DatePair()
  {
  }

    public DatePair(Date dateStart,Date dateEnd)
  {
    m_dateStart = new Date();
    m_dateEnd = new Date();
    // The caller's Date objects are stored, not copies, so later changes to them show here.
    m_dateStart = dateStart;
    m_dateEnd = dateEnd;
  }

    private Date m_dateStart = null;
    private Date m_dateEnd = null;

    public Date getStartDate()
  {
    return(m_dateStart);
  }

    public Date getEndDate()
  {
    return(m_dateEnd);
  }


}
