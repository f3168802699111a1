package oracle.sysman.vxx.vxxIcache;

/**
 * How a cached object is kept in step with its origin: incrementally or completely, on demand or
 * on a schedule. Each policy shows as its message (VxxIcache 1100 to 1103), and strToPolicy turns
 * that text back into a policy.
 */
public abstract class VxxSyncPolicy implements Cloneable
{
  private static final String[] KEYS = {"1100", "1101", "1102", "1103"};

  /** The key of the policy's text among the VxxIcache messages; null for none. */
  protected abstract String getMessageKey();

  /** Whether the policy runs on a schedule (a VxxSyncPolicyScheduled). */
  public boolean isInterval()
  {
    return false;
  }

  public String getDescription()
  {
    return toString();
  }

  public String toString()
  {
    String key = getMessageKey();
    return (key == null) ? "" : VxxMessage.getMessage(key);
  }

  /**
   * Returns a policy of the same kind and settings.
   */
  public Object clone()
  {
    try
    {
      return super.clone();
    }
    catch (CloneNotSupportedException e)
    {
      throw new InternalError(e.toString());
    }
  }

  public boolean equals(Object o)
  {
    return o != null && o.getClass() == getClass();
  }

  public int hashCode()
  {
    return getClass().hashCode();
  }

  /** The policy whose text is the string; a VxxSyncPolicyNull for any other string. */
  public static VxxSyncPolicy strToPolicy(String text)
  {
    if (text != null)
    {
      if (text.equals(VxxMessage.getMessage(KEYS[0])))
        return new VxxSyncPolicyOnDemandIncremental();
      if (text.equals(VxxMessage.getMessage(KEYS[1])))
        return new VxxSyncPolicyScheduledIncremental();
      if (text.equals(VxxMessage.getMessage(KEYS[2])))
        return new VxxSyncPolicyOnDemandComplete();
      if (text.equals(VxxMessage.getMessage(KEYS[3])))
        return new VxxSyncPolicyScheduledComplete();
    }
    return new VxxSyncPolicyNull();
  }
}
