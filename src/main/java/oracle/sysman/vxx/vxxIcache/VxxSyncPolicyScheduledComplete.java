/*
 * Scheduled complete synchronization, shown as VxxIcache message 1103, which strToPolicy turns
 * back into this class.
 */
package oracle.sysman.vxx.vxxIcache;

import java.util.Date;

/**
 * Complete synchronization on a schedule.
 */
public class VxxSyncPolicyScheduledComplete extends VxxSyncPolicyScheduled
{
  /**
   * Leaves the schedule unset; strToPolicy builds the policy this way.
   */
  public VxxSyncPolicyScheduledComplete()
  {
  }

  public VxxSyncPolicyScheduledComplete(Date start, long intervalSeconds, String timeZone)
  {
    super(start, intervalSeconds, timeZone);
  }

  protected String getMessageKey()
  {
    return "1103";
  }
}
