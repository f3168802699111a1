package oracle.sysman.emSDK.client.omsClient;

import java.util.Calendar;
import java.util.GregorianCalendar;

import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vdn.BlackoutScheduleStruct;

/**
 * BlackoutSchedule - a named schedule of the blackout of a target: when its runs start, how
 * long each lasts, and whether it is in force. The target service keeps it as the length and
 * unit of the duration and the token of the schedule ("length;unit;token").
 */
public class BlackoutSchedule
{
  /** The units of the duration (Duration.getUnits()). */
  private static final int HOURS = 0;
  private static final int MINUTES = 1;
  private static final int DAYS = 2;
  private static final int WEEKS = 3;

  private BlackoutPeriod m_period;
  private String m_name;
  private EMSchedule m_schedule;
  private int m_length = 1;
  private int m_units = HOURS;
  private boolean m_active = true;

  /**
   * A new schedule of the blackout: one hour from now.
   */
  BlackoutSchedule(BlackoutPeriod period, String name)
  {
    m_period = period;
    m_name = name;
    m_schedule = new EMSchedule(new OneTimeScheduleDetails(new GregorianCalendar(),
                                                           ScheduleDetails.SERVER_TIME_ZONE));
  }

  /**
   * The schedule the target service keeps (one it can't read is a one-hour blackout from now).
   */
  BlackoutSchedule(BlackoutPeriod period, BlackoutScheduleStruct schedule)
  {
    this(period, schedule.name);
    m_active = schedule.active;
    String[] f = (schedule.schedule == null) ? new String[0] : schedule.schedule.split(";", 3);
    if (f.length == 3)
    {
      try
      {
        m_schedule = new EMSchedule(f[2]);
        m_length = Integer.parseInt(f[0]);
        m_units = Integer.parseInt(f[1]);
      }
      catch (InternalException e)
      {
      }
      catch (NumberFormatException e)
      {
      }
    }
  }

  public String getName()
  {
    return m_name;
  }

  public Target getTarget()
  {
    return m_period.getTarget();
  }

  /**
   * Tells whether the schedule comes from another blackout than the target's own (never: each
   * target keeps its own schedules).
   */
  public boolean isInherited()
  {
    return false;
  }

  public boolean isActive()
  {
    return m_active;
  }

  public void setActive(boolean active)
  {
    m_active = active;
  }

  /**
   * Returns the schedule of the runs of the blackout.
   */
  public EMSchedule getSchedule()
  {
    return m_schedule;
  }

  public Schedule getBlackoutSchedule()
  {
    return m_schedule;
  }

  /**
   * Returns how long each run lasts; its start and end are those of the first run.
   */
  public Duration getDurationObject()
  {
    Calendar start = m_schedule.getDetails().getStartTime();
    Calendar end = (Calendar)start.clone();
    end.add(Calendar.MINUTE, m_length * minutes(m_units));
    return new Duration(start, end, m_length, m_units);
  }

  private static int minutes(int units)
  {
    switch (units)
    {
      case MINUTES:
        return 1;
      case DAYS:
        return 1440;
      case WEEKS:
        return 10080;
      default:
        return 60;
    }
  }

  /**
   * Puts the schedule in its blackout (in the place of the one of its name); the blackout's
   * commit keeps it on the server.
   */
  public void commit()
  {
    m_period.putSchedule(this);
  }

  BlackoutScheduleStruct toStruct()
    throws BadParameterException
  {
    try
    {
      return new BlackoutScheduleStruct(m_name, m_length + ";" + m_units + ";"
                                        + m_schedule.getScheduleToken(), m_active);
    }
    catch (InternalException e)
    {
      throw new BadParameterException(e.getMessage());
    }
  }
}
