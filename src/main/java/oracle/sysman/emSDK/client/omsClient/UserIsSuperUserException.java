package oracle.sysman.emSDK.client.omsClient;

/**
 * UserIsSuperUserException - the operation does not apply to a super user.
 */
public class UserIsSuperUserException extends OmsClientException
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
