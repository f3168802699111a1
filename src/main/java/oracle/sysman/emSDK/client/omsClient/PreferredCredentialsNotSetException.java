package oracle.sysman.emSDK.client.omsClient;

/**
 * PreferredCredentialsNotSetException.
 */
public class PreferredCredentialsNotSetException extends Exception
{
  public PreferredCredentialsNotSetException()
  {
    super();
  }

  public PreferredCredentialsNotSetException(String message)
  {
    super(message);
  }
}
