package oracle.sysman.emSDK.client.omsClient;

/**
 * InternalException - the management server failed to carry out a request.
 */
public class InternalException extends OmsClientException
{
  public InternalException()
  {
    super();
  }

  public InternalException(String message)
  {
    super(message);
  }
}
