package oracle.sysman.emSDK.client.omsClient;

/**
 * PreferredCredentialsNotSetException - the user set no preferred credentials for the target.
 */
public class PreferredCredentialsNotSetException extends OmsClientException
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
