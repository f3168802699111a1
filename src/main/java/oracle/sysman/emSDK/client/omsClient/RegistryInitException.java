package oracle.sysman.emSDK.client.omsClient;

/**
 * RegistryInitException - the client registry could not be read.
 */
public class RegistryInitException extends InitException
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
