package oracle.sysman.vxx.vxxIcache;

/**
 * Complete synchronization when the user asks for it.
 */
public class VxxSyncPolicyOnDemandComplete extends VxxSyncPolicy
{
  protected String getMessageKey()
  {
    return "1102";
  }
}
