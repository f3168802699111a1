package oracle.sysman.emSDK.client.omsClient;

/**
 * ClientException.
 */
public class ClientException extends Exception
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
