package oracle.sysman.emSDK.client.omsClient;

/**
 * InvalidLoginCredentialsException.
 */
public class InvalidLoginCredentialsException extends Exception
{
  public InvalidLoginCredentialsException()
  {
    super();
  }

  public InvalidLoginCredentialsException(String message)
  {
    super(message);
  }
}
