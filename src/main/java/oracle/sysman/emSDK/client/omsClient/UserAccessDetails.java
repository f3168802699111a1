package oracle.sysman.emSDK.client.omsClient;

/**
 * UserAccessDetails - what an administrator may do: everything, or jobs and events.
 */
public class UserAccessDetails
{
  public boolean isSuperUser;
  public boolean hasAccessToJobs;
  public boolean hasAccessToEvents;

  public UserAccessDetails(boolean isSuperUser, boolean hasAccessToJobs, boolean hasAccessToEvents)
  {
    this.isSuperUser = isSuperUser;
    this.hasAccessToJobs = hasAccessToJobs;
    this.hasAccessToEvents = hasAccessToEvents;
  }
}
