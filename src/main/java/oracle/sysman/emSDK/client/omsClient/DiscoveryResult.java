/*
 * Holds two values for a discovered node, its canonical host name and a refreshed flag; the
 * constructor alone sets them, and the getters only read them.
 */
package oracle.sysman.emSDK.client.omsClient;

/**
 * DiscoveryResult - the result of the discovery of a node.
 */
public class DiscoveryResult
{
  private String m_canonicalHostName;
  private boolean m_refreshed;

  public DiscoveryResult(String canonicalHostName, boolean refreshed)
  {
    m_canonicalHostName = canonicalHostName;
    m_refreshed = refreshed;
  }

  public String getCanonicalHostName()
  {
    return m_canonicalHostName;
  }

  public boolean isRefreshed()
  {
    return m_refreshed;
  }
}
