package oracle.sysman.emSDK.client.omsClient;

/**
 * AuthorizationException - the user has no access to the object or operation.
 */
public class AuthorizationException extends OmsClientException
{
  public AuthorizationException()
  {
    super();
  }

  public AuthorizationException(String message)
  {
    super(message);
  }
}
