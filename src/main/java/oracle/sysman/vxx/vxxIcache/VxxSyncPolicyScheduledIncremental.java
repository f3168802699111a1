/*
 * Scheduled incremental synchronization, shown as VxxIcache message 1101, which strToPolicy turns
 * back into this class.
 */
package oracle.sysman.vxx.vxxIcache;

import java.util.Date;

/**
 * Incremental synchronization on a schedule.
 */
public class VxxSyncPolicyScheduledIncremental extends VxxSyncPolicyScheduled
{
  /**
   * Leaves start, interval and time zone unset until setAttributes; strToPolicy builds the policy
   * this way.
   */
  public VxxSyncPolicyScheduledIncremental()
  {
  }

  public VxxSyncPolicyScheduledIncremental(Date start, long intervalSeconds, String timeZone)
  {
    super(start, intervalSeconds, timeZone);
  }

  protected String getMessageKey()
  {
    return "1101";
  }
}
