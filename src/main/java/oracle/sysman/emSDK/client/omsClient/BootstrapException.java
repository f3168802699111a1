package oracle.sysman.emSDK.client.omsClient;

/**
 * BootstrapException.
 */
public class BootstrapException extends Exception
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
