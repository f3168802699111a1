package oracle.sysman.emSDK.client.omsClient;

/**
 * TargetAlreadyExistException - a target of the name already exists.
 */
public class TargetAlreadyExistException extends OmsClientException
{
  public TargetAlreadyExistException()
  {
    super();
  }

  public TargetAlreadyExistException(String message)
  {
    super(message);
  }
}
