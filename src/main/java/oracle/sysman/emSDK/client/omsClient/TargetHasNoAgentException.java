package oracle.sysman.emSDK.client.omsClient;

/**
 * TargetHasNoAgentException.
 */
public class TargetHasNoAgentException extends Exception
{
  public TargetHasNoAgentException()
  {
    super();
  }

  public TargetHasNoAgentException(String message)
  {
    super(message);
  }
}
