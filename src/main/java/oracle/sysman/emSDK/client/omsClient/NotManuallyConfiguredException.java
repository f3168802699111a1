package oracle.sysman.emSDK.client.omsClient;

/**
 * NotManuallyConfiguredException - the node was not configured by hand.
 */
public class NotManuallyConfiguredException extends OmsClientException
{
  public NotManuallyConfiguredException()
  {
    super();
  }

  public NotManuallyConfiguredException(String message)
  {
    super(message);
  }
}
