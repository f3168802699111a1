package oracle.sysman.emSDK.client.omsClient;

/**
 * DiscoveryException - a node could not be discovered.
 */
public class DiscoveryException extends OmsClientException
{
  public DiscoveryException()
  {
    super();
  }

  public DiscoveryException(String message)
  {
    super(message);
  }

  private String m_canonicalHostName;

  public DiscoveryException(String message, String canonicalHostName)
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
