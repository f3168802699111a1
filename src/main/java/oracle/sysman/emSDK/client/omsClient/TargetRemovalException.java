package oracle.sysman.emSDK.client.omsClient;

/**
 * TargetRemovalException.
 */
public class TargetRemovalException extends Exception
{
  public TargetRemovalException()
  {
    super();
  }

  public TargetRemovalException(String message)
  {
    super(message);
  }
}
