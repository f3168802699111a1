package oracle.sysman.emSDK.client.omsClient;

/**
 * SecureCommException.
 */
public class SecureCommException extends Exception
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
