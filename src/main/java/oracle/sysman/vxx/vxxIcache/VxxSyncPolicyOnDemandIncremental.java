package oracle.sysman.vxx.vxxIcache;

/**
 * Incremental synchronization when the user asks for it.
 */
public class VxxSyncPolicyOnDemandIncremental extends VxxSyncPolicy
{
  protected String getMessageKey()
  {
    return "1100";
  }
}
