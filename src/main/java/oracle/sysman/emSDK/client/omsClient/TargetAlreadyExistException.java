package oracle.sysman.emSDK.client.omsClient;

/**
 * TargetAlreadyExistException.
 */
public class TargetAlreadyExistException extends Exception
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
