package oracle.sysman.emSDK.client.omsClient;

/**
 * RegistryInitException.
 */
public class RegistryInitException extends Exception
{
  public RegistryInitException()
  {
    super();
  }

  public RegistryInitException(String message)
  {
    super(message);
  }
}
