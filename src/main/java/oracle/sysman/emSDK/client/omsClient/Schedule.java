package oracle.sysman.emSDK.client.omsClient;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * Schedule - the schedule of a job or event, as its details give it.
 */
public class Schedule
{
  private ScheduleDetails m_details;

  public Schedule(ScheduleDetails details)
  {
    m_details = details;
  }

  public ScheduleDetails getDetails()
  {
    return m_details;
  }

  /**
   * Returns the next run at or after the time, in the time zone; null when the schedule has
   * no more runs.
   */
  public Calendar getNextExecutionTime(Calendar after, TimeZone zone)
  {
    Calendar next = m_details.nextRun(after);
    if (next != null)
      next.setTimeZone(zone);
    return next;
  }

  /**
   * Returns the next run after the time (the first one when it is null) that falls between
   * from and to, in the time zone; null when there is none.
   */
  public Calendar getNextExecutionTime(Calendar after, TimeZone zone, Calendar from, Calendar to)
  {
    Calendar start = (from != null) ? from : m_details.getStartTime();
    if (after != null)
    {
      start = (Calendar)after.clone();
      start.add(Calendar.MILLISECOND, 1);
      if (from != null && start.before(from))
        start = from;
    }
    Calendar next = m_details.nextRun(start);
    if (next == null || (to != null && next.after(to)))
      return null;
    next.setTimeZone(zone);
    return next;
  }

  /**
   * Writes the schedule to the standard output, as a trace.
   */
  public void dump()
  {
    System.out.println(toString());
  }

  public String toString()
  {
    return m_details.getKind() + " from " + m_details.getStartTime().getTime()
      + " runs " + m_details.getNumberOfExecutions() + " " + m_details.getParameters();
  }
}
