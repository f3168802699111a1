package oracle.sysman.emSDK.client.omsClient;

/**
 * InvalidLoginCredentialsException - the user name or password was refused.
 */
public class InvalidLoginCredentialsException extends ClientException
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
