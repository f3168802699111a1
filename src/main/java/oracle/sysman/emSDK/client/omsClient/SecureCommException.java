package oracle.sysman.emSDK.client.omsClient;

/**
 * SecureCommException - the secure connection to the management server failed.
 */
public class SecureCommException extends ClientException
{
  public SecureCommException()
  {
    super();
  }

  public SecureCommException(String message)
  {
    super(message);
  }
}
