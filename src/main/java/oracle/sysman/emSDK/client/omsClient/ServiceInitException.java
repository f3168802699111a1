package oracle.sysman.emSDK.client.omsClient;

/**
 * ServiceInitException - a service of the management server could not be reached.
 */
public class ServiceInitException extends InitException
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
