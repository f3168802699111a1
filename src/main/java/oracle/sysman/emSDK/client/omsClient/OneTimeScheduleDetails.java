/*
 * A schedule with exactly one run, at its start time.
 */
package oracle.sysman.emSDK.client.omsClient;

import java.util.Calendar;

/**
 * OneTimeScheduleDetails - runs once, at its start time.
 */
public class OneTimeScheduleDetails extends ScheduleDetails
{
  public OneTimeScheduleDetails(Calendar startTime, int timeZone)
  {
    super(startTime, 1, timeZone);
  }

  protected Calendar nextRun(Calendar after)
  {
    // The run comes back as a copy. A start equal to after still runs, because before is strict; a
    // start earlier than after gives null.
    return getStartTime().before(after) ? null : (Calendar)getStartTime().clone();
  }

  String getKind()
  {
    return "ONCE";
  }

  String getParameters()
  {
    return "";
  }
}
