package oracle.sysman.emSDK.client.omsClient;

/**
 * BootstrapException - the client could not find the management server.
 */
public class BootstrapException extends ClientException
{
  public BootstrapException()
  {
    super();
  }

  public BootstrapException(String message)
  {
    super(message);
  }
}
