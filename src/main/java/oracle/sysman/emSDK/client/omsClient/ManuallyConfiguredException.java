package oracle.sysman.emSDK.client.omsClient;

/**
 * ManuallyConfiguredException.
 */
public class ManuallyConfiguredException extends Exception
{
  public ManuallyConfiguredException()
  {
    super();
  }

  public ManuallyConfiguredException(String message)
  {
    super(message);
  }
}
