package oracle.sysman.emSDK.client.omsClient;

/**
 * ClientException - the client could not log in to or talk with the management server.
 */
public class ClientException extends OmsClientException
{
  public ClientException()
  {
    super();
  }

  public ClientException(String message)
  {
    super(message);
  }
}
