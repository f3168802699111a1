package oracle.sysman.emSDK.client.omsClient;

/**
 * InitException - the client or one of its managers could not be set up.
 */
public class InitException extends OmsClientException
{
  public InitException()
  {
    super();
  }

  public InitException(String message)
  {
    super(message);
  }
}
