package oracle.sysman.vxx.vxxIcache;

import java.util.Date;

/**
 * A policy run on a schedule: from a start time (in a time zone), every interval of seconds. The
 * interval is shown in minutes, hours, days or weeks (VxxIcache messages 1209 to 1212).
 */
public abstract class VxxSyncPolicyScheduled extends VxxSyncPolicy
{
  private static final String[] UNIT_KEYS = {"1212", "1211", "1210", "1209"};
  private static final long[] UNIT_SECONDS = {7 * 24 * 3600L, 24 * 3600L, 3600L, 60L};

  private Date m_start;
  private long m_interval;
  private String m_timeZone;

  protected VxxSyncPolicyScheduled()
  {
  }

  protected VxxSyncPolicyScheduled(Date start, long intervalSeconds, String timeZone)
  {
    setAttributes(start, intervalSeconds, timeZone);
  }

  public boolean isInterval()
  {
    return true;
  }

  public void setAttributes(Date start, long intervalSeconds, String timeZone)
  {
    m_start = start;
    m_interval = intervalSeconds;
    m_timeZone = timeZone;
  }

  /** A null interval leaves it 0. */
  public void setAttributes(Date start, Long intervalSeconds, String timeZone)
  {
    setAttributes(start, intervalSeconds == null ? 0 : intervalSeconds.longValue(), timeZone);
  }

  public Date getStart()
  {
    return m_start;
  }

  /** The interval in seconds. */
  public long getInterval()
  {
    return m_interval;
  }

  public String getTimeZone()
  {
    return m_timeZone;
  }

  public boolean equals(Object o)
  {
    if (!super.equals(o))
      return false;
    VxxSyncPolicyScheduled p = (VxxSyncPolicyScheduled)o;
    return m_interval == p.m_interval && String.valueOf(m_start).equals(String.valueOf(p.m_start))
        && String.valueOf(m_timeZone).equals(String.valueOf(p.m_timeZone));
  }

  public int hashCode()
  {
    return super.hashCode() + (int)m_interval;
  }

  private static long unitSeconds(String unit)
  {
    for (int i = 0; i < UNIT_KEYS.length; i++)
      if (VxxMessage.getMessage(UNIT_KEYS[i]).equals(unit))
        return UNIT_SECONDS[i];
    return 1;
  }

  /** The interval given in the unit, in seconds. */
  public static Long intervalToSeconds(long interval, String unit)
  {
    return new Long(interval * unitSeconds(unit));
  }

  public static Long intervalToSeconds(Long interval, String unit)
  {
    return intervalToSeconds(interval == null ? 0 : interval.longValue(), unit);
  }

  /** The largest unit that the seconds are a whole number of (minutes at least). */
  public static String getUnit(long seconds)
  {
    for (int i = 0; i < UNIT_SECONDS.length - 1; i++)
      if (seconds != 0 && seconds % UNIT_SECONDS[i] == 0)
        return VxxMessage.getMessage(UNIT_KEYS[i]);
    return VxxMessage.getMessage(UNIT_KEYS[UNIT_KEYS.length - 1]);
  }

  /** The seconds in the unit (rounded down). */
  public static long convertToUnit(long seconds, String unit)
  {
    return seconds / unitSeconds(unit);
  }
}
