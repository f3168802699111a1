/*
 * A one-time schedule starting when constructed: one execution in the agent's time zone, and its
 * next run is whatever time is asked about.
 */
package oracle.sysman.emSDK.client.omsClient;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * ImmediateScheduleDetails - runs once, at once.
 */
public class ImmediateScheduleDetails extends ScheduleDetails
{
  public ImmediateScheduleDetails()
  {
    super(new GregorianCalendar(), 1, AGENT_TIME_ZONE);
  }

  protected Calendar nextRun(Calendar after)
  {
    // The clone means a caller that changes the returned calendar leaves the one it passed in
    // untouched.
    return (Calendar)after.clone();
  }

  String getKind()
  {
    return "IMMEDIATE";
  }

  String getParameters()
  {
    return "";
  }
}
