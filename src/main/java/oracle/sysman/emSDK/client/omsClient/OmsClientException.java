package oracle.sysman.emSDK.client.omsClient;

/**
 * OmsClientException - a request to the management server failed.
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
