package oracle.sysman.emSDK.client.omsClient;

/**
 * AuthorizationException.
 */
public class AuthorizationException extends Exception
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
