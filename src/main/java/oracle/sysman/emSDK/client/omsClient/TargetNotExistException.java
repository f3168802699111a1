package oracle.sysman.emSDK.client.omsClient;

/**
 * TargetNotExistException.
 */
public class TargetNotExistException extends Exception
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
