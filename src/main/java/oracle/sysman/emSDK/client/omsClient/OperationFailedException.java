package oracle.sysman.emSDK.client.omsClient;

/**
 * OperationFailedException.
 */
public class OperationFailedException extends Exception
{
  public OperationFailedException()
  {
    super();
  }

  public OperationFailedException(String message)
  {
    super(message);
  }
}
