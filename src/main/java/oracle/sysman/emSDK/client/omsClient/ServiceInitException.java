package oracle.sysman.emSDK.client.omsClient;

/**
 * ServiceInitException.
 */
public class ServiceInitException extends Exception
{
  public ServiceInitException()
  {
    super();
  }

  public ServiceInitException(String message)
  {
    super(message);
  }
}
