package oracle.sysman.emSDK.client.omsClient;

/**
 * UserIsSuperUserException.
 */
public class UserIsSuperUserException extends Exception
{
  public UserIsSuperUserException()
  {
    super();
  }

  public UserIsSuperUserException(String message)
  {
    super(message);
  }
}
