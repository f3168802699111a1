package oracle.sysman.emSDK.client.omsClient;

/**
 * OmsClientVersionMismatchException - the client and management server versions differ.
 */
public class OmsClientVersionMismatchException extends ClientException
{
  public OmsClientVersionMismatchException()
  {
    super();
  }

  public OmsClientVersionMismatchException(String message)
  {
    super(message);
  }
}
