package oracle.sysman.emSDK.client.omsClient;

/**
 * OmsClientException.
 */
public class OmsClientException extends Exception
{
  public OmsClientException()
  {
    super();
  }

  public OmsClientException(String message)
  {
    super(message);
  }
}
