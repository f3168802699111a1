package oracle.sysman.emSDK.client.omsClient;

/**
 * TargetNotExistException - the target is not known.
 */
public class TargetNotExistException extends OmsClientException
{
  public TargetNotExistException()
  {
    super();
  }

  public TargetNotExistException(String message)
  {
    super(message);
  }
}
