package oracle.sysman.emSDK.client.omsClient;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import oracle.sysman.vtaGallery.VtaScheduleWidget.VtaCalendar;
import oracle.sysman.vtaGallery.VtaScheduleWidget.VtaSchedule;
import oracle.sysman.vtaGallery.VtaScheduleWidget.VtaScheduleErrorException;
import oracle.sysman.vtaGallery.VtaScheduleWidget.VtaScheduleWidget;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * SchedulePanel - the schedule widget that shows and edits a Schedule of a job or event: it
 * starts immediately or once, or repeats every hours and minutes, every days, on days of the
 * week or of the month, until an end time, in the agent's time or in GMT. An end time is kept
 * in the Schedule as the number of runs up to it.
 */
public class SchedulePanel extends VtaScheduleWidget
{
  public SchedulePanel()
  {
    super();
  }

  /**
   * @param scheduleType JOB_SCHEDULE or EVENT_SCHEDULE
   */
  public SchedulePanel(int scheduleType)
  {
    super(scheduleType);
  }

  public SchedulePanel(boolean inWizPage)
  {
    super(inWizPage);
  }

  /**
   * Returns the schedule the panel shows, or null when what is chosen is not a schedule (a
   * repeat on days of the week or month with no day chosen).
   */
  public Schedule getScheduleObj()
  {
    try
    {
      return new Schedule(toDetails(getSchedule()));
    }
    catch (BadParameterException e)
    {
      VxxtTRACE.out(e);
      return null;
    }
  }

  /**
   * Shows the schedule (nothing changes for null).
   */
  public void setScheduleObj(Schedule schedule)
  {
    if (schedule == null || schedule.getDetails() == null)
      return;
    try
    {
      setSchedule(toVtaSchedule(schedule.getDetails()));
    }
    catch (VtaScheduleErrorException e)
    {
      VxxtTRACE.out(e);
    }
  }

  /**
   * Returns the details of the widget's schedule.
   *
   * @exception BadParameterException no day is chosen for a repeat on days, or the schedule
   *            can't be read
   */
  static ScheduleDetails toDetails(VtaSchedule schedule)
    throws BadParameterException
  {
    try
    {
      int[] repeat = new int[1];
      schedule.getRepeat(repeat);
      if (repeat[0] == VtaSchedule.IMMEDIATE)
        return new ImmediateScheduleDetails();
      int zoneMode = schedule.IsGMT() ? ScheduleDetails.SERVER_TIME_ZONE : ScheduleDetails.AGENT_TIME_ZONE;
      TimeZone zone = TimeZone.getDefault();
      if (schedule.IsGMT())
      {
        int[] offset = new int[1];
        schedule.getGMTOffset(offset);
        zone = new java.util.SimpleTimeZone(offset[0] * 60000, "GMT");
      }
      VtaCalendar fields = new VtaCalendar();
      schedule.getStartDateTime(fields);
      Calendar start = inZone(fields, zone);
      if (repeat[0] == VtaSchedule.ONCE)
        return new OneTimeScheduleDetails(start, zoneMode);
      ScheduleDetails details;
      VtaCalendar freq = new VtaCalendar();
      if (repeat[0] == VtaSchedule.HOURS_MINUTES_INTERVAL)
      {
        schedule.getHHMMSSFreq(freq);
        details = new IntervalScheduleDetails(start, ScheduleDetails.INDEFINATE_EXECUTION,
                                              freq.getHours() * 60 + freq.getMinutes(), zoneMode);
      }
      else if (repeat[0] == VtaSchedule.DAYS_INTERVAL)
      {
        schedule.getDailyFreq(freq);
        details = new DailyScheduleDetails(start, ScheduleDetails.INDEFINATE_EXECUTION, freq.getMinutes(), zoneMode);
      }
      else
      {
        boolean week = (repeat[0] == VtaSchedule.DAYS_OF_WEEK);
        boolean[] on = new boolean[week ? 7 : 31];
        if (week)
          schedule.getOnWeekly(on);
        else
          schedule.getOnMonthly(on);
        int n = 0;
        for (int i = 0; i < on.length; i++)
          n += on[i] ? 1 : 0;
        if (n == 0)
          throw new BadParameterException(week ? "No day of the week is chosen" : "No day of the month is chosen");
        int[] days = new int[n];
        for (int i = 0, j = 0; i < on.length; i++)
        {
          if (on[i])
            days[j++] = i + 1;   // Sunday is Calendar.SUNDAY (1); the 1st is 1
        }
        details = week ? (ScheduleDetails)new DayOfWeekScheduleDetails(start, ScheduleDetails.INDEFINATE_EXECUTION, days, zoneMode)
                       : new DateOfMonthScheduleDetails(start, ScheduleDetails.INDEFINATE_EXECUTION, days, zoneMode);
      }
      if (schedule.IsEndDate())
      {
        VtaCalendar end = new VtaCalendar();
        schedule.getEndDateTime(end);
        details.endAt(inZone(end, zone));
      }
      return details;
    }
    catch (VtaScheduleErrorException e)
    {
      throw new BadParameterException("The schedule can't be read: " + e.getMessage());
    }
  }

  /**
   * Returns the widget's schedule of the details.
   */
  static VtaSchedule toVtaSchedule(ScheduleDetails details)
  {
    VtaSchedule schedule = new VtaSchedule();
    if (details instanceof ImmediateScheduleDetails)
    {
      schedule.InitImmediate();
      return schedule;
    }
    GregorianCalendar start = details.getStartTime();
    boolean gmt = (details.getTimeZone() == ScheduleDetails.SERVER_TIME_ZONE);
    int offset = gmt ? start.getTimeZone().getRawOffset() / 60000 : 0;
    VtaCalendar from = fields(start);
    VtaCalendar end = null;
    if (details.getNumberOfExecutions() != ScheduleDetails.INDEFINATE_EXECUTION
        && !(details instanceof OneTimeScheduleDetails))
    {
      Calendar last = start;
      Calendar run = details.nextRun(start);
      for (int i = 0; run != null && i < details.getNumberOfExecutions(); i++)
      {
        last = run;
        run = details.nextRun(ScheduleDetails.after(run));
      }
      end = fields(last);
    }
    if (details instanceof OneTimeScheduleDetails)
      schedule.InitOnce(from, gmt, offset);
    else if (details instanceof IntervalScheduleDetails)
    {
      int interval = ((IntervalScheduleDetails)details).getInterval();
      schedule.InitOnHoursMinutesInterval(from, end, end != null, interval / 60, interval % 60, gmt, offset);
    }
    else if (details instanceof DailyScheduleDetails)
      schedule.InitOnDaysInterval(from, end, end != null, ((DailyScheduleDetails)details).getDays(), gmt, offset);
    else
    {
      boolean week = (details instanceof DayOfWeekScheduleDetails);
      int[] days = week ? ((DayOfWeekScheduleDetails)details).getDaysOfWeek()
                        : ((DateOfMonthScheduleDetails)details).getDates();
      boolean[] on = new boolean[week ? 7 : 31];
      for (int i = 0; i < days.length; i++)
      {
        if (days[i] >= 1 && days[i] <= on.length)
          on[days[i] - 1] = true;
      }
      if (week)
        schedule.InitOnDaysOfWeek(from, end, end != null, on, gmt, offset);
      else
        schedule.InitOnDaysOfMonth(from, end, end != null, on, gmt, offset);
    }
    return schedule;
  }

  /**
   * The time of the fields of the widget's calendar in the zone.
   */
  private static Calendar inZone(VtaCalendar fields, TimeZone zone)
  {
    GregorianCalendar c = new GregorianCalendar(zone);
    c.clear();
    c.set(fields.get(Calendar.YEAR), fields.get(Calendar.MONTH), fields.get(Calendar.DAY_OF_MONTH),
          fields.get(Calendar.HOUR_OF_DAY), fields.get(Calendar.MINUTE), fields.get(Calendar.SECOND));
    return c;
  }

  /**
   * The widget's calendar of the fields of the time in its zone.
   */
  private static VtaCalendar fields(Calendar time)
  {
    return new VtaCalendar(time.get(Calendar.YEAR), time.get(Calendar.MONTH), time.get(Calendar.DAY_OF_MONTH),
                           time.get(Calendar.HOUR_OF_DAY), time.get(Calendar.MINUTE), time.get(Calendar.SECOND));
  }
}
