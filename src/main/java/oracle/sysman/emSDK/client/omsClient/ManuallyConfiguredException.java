package oracle.sysman.emSDK.client.omsClient;

/**
 * ManuallyConfiguredException - the node was configured by hand and is not discovered.
 */
public class ManuallyConfiguredException extends OmsClientException
{
  public ManuallyConfiguredException()
  {
    super();
  }

  public ManuallyConfiguredException(String message)
  {
    super(message);
  }

  private String m_canonicalHostName;

  public ManuallyConfiguredException(String message, String canonicalHostName)
  {
    super(message);
    m_canonicalHostName = canonicalHostName;
  }

  /**
   * Returns the full name of the host of the node.
   */
  public String getCanonicalHostName()
  {
    return m_canonicalHostName;
  }
}
