package oracle.sysman.emSDK.client.omsClient;

/**
 * EMSchedule - a schedule that travels as its token: a string the server objects keep and the
 * job system reads back.
 */
public class EMSchedule extends Schedule
{
  public EMSchedule(ScheduleDetails details)
  {
    super(details);
  }

  /**
   * The schedule of the token.
   *
   * @throws InternalException when the string is not a schedule token
   */
  public EMSchedule(String token) throws InternalException
  {
    super(ScheduleTokens.parse(token));
  }

  /**
   * Returns the token of the schedule.
   */
  public String getScheduleToken() throws InternalException
  {
    return ScheduleTokens.format(getDetails());
  }
}
