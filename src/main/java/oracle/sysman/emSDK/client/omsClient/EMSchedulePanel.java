package oracle.sysman.emSDK.client.omsClient;

import oracle.sysman.vtaGallery.VtaScheduleWidget.VtaSchedule;
import oracle.sysman.vtaGallery.VtaScheduleWidget.VtaScheduleErrorException;

/**
 * EMSchedulePanel - the schedule panel of the console's job and event pages: it shows and
 * gives the schedule as the token the job and event objects of the management server keep (the
 * form of EMSchedule).
 */
public class EMSchedulePanel extends SchedulePanel
{
  /** Every 5 minutes from the widget's default start, with no end: the default of events. */
  private static final int DEFAULT_EVENT_INTERVAL = 5;

  public EMSchedulePanel()
  {
    super();
  }

  /**
   * @param scheduleType JOB_SCHEDULE or EVENT_SCHEDULE
   */
  public EMSchedulePanel(int scheduleType)
  {
    super(scheduleType);
  }

  /**
   * Returns the token of the schedule the panel shows.
   *
   * @exception BadParameterException what is chosen is not a schedule (a repeat on days with no
   *            day chosen)
   */
  public String getScheduleToken()
    throws BadParameterException
  {
    return token(toDetails(getSchedule()));
  }

  /**
   * Shows the schedule of the token; an empty one (a new job's, which has none yet) shows the
   * immediate schedule.
   *
   * @exception BadParameterException the string is not a schedule token
   */
  public void setScheduleToken(String token)
    throws BadParameterException
  {
    try
    {
      setSchedule(toVtaSchedule(ScheduleTokens.parse("".equals(token) ? getImmediateToken() : token)));
    }
    catch (InternalException e)
    {
      throw new BadParameterException(e.getMessage());
    }
    catch (VtaScheduleErrorException e)
    {
      throw new BadParameterException(e.getMessage());
    }
  }

  /**
   * Returns how the schedule repeats: VtaSchedule.IMMEDIATE, ONCE, HOURS_MINUTES_INTERVAL,
   * DAYS_INTERVAL, DAYS_OF_WEEK or DAYS_OF_MONTH.
   */
  public int getRepeatMode()
  {
    int[] repeat = new int[1];
    try
    {
      getSchedule().getRepeat(repeat);
    }
    catch (VtaScheduleErrorException e)
    {
      repeat[0] = VtaSchedule.IMMEDIATE;
    }
    return repeat[0];
  }

  /**
   * Returns the token of a schedule that runs at once.
   */
  public static String getImmediateToken()
  {
    return token(new ImmediateScheduleDetails());
  }

  /**
   * Returns the token of the default schedule of events: every 5 minutes from the widget's
   * default start, with no end, in the agent's time.
   */
  public static String getIntervalToken()
  {
    return token(new IntervalScheduleDetails(VtaSchedule.getDefaultStartDate(), ScheduleDetails.INDEFINATE_EXECUTION,
                                             DEFAULT_EVENT_INTERVAL, ScheduleDetails.AGENT_TIME_ZONE));
  }

  private static String token(ScheduleDetails details)
  {
    try
    {
      return ScheduleTokens.format(details);
    }
    catch (InternalException e)
    {
      throw new IllegalArgumentException(e.getMessage());
    }
  }
}
