package oracle.sysman.vxx.vxxIcache;

/**
 * No policy given yet.
 */
public class VxxSyncPolicyNull extends VxxSyncPolicy
{
  protected String getMessageKey()
  {
    return null;
  }
}
