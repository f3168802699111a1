package oracle.sysman.emSDK.client.omsClient;

/**
 * NotYetSupportedException - the operation is not supported by the management server.
 */
public class NotYetSupportedException extends OmsClientException
{
  public NotYetSupportedException()
  {
    super();
  }

  public NotYetSupportedException(String message)
  {
    super(message);
  }
}
