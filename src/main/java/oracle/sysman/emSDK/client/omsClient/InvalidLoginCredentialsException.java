package oracle.sysman.emSDK.client.omsClient;

/**
 * InvalidLoginCredentialsException - the user name or password was refused: the client could
 * not be set up.
 */
public class InvalidLoginCredentialsException extends InitException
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
