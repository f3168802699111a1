package oracle.sysman.emSDK.client.omsClient;

/**
 * DiscoveryRefreshException - the targets of a discovered node could not be refreshed.
 */
public class DiscoveryRefreshException extends OmsClientException
{
  public DiscoveryRefreshException()
  {
    super();
  }

  public DiscoveryRefreshException(String message)
  {
    super(message);
  }

  private String m_canonicalHostName;

  public DiscoveryRefreshException(String message, String canonicalHostName)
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
