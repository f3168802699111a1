package oracle.sysman.emSDK.client.omsClient;

/**
 * DiscoveryRefreshException.
 */
public class DiscoveryRefreshException extends Exception
{
  public DiscoveryRefreshException()
  {
    super();
  }

  public DiscoveryRefreshException(String message)
  {
    super(message);
  }
}
