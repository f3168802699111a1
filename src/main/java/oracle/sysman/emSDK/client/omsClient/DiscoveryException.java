package oracle.sysman.emSDK.client.omsClient;

/**
 * DiscoveryException.
 */
public class DiscoveryException extends Exception
{
  public DiscoveryException()
  {
    super();
  }

  public DiscoveryException(String message)
  {
    super(message);
  }
}
