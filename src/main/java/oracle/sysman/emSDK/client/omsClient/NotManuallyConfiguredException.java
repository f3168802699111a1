package oracle.sysman.emSDK.client.omsClient;

/**
 * NotManuallyConfiguredException.
 */
public class NotManuallyConfiguredException extends Exception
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
