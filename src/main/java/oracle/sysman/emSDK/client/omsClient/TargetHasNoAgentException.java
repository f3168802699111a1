package oracle.sysman.emSDK.client.omsClient;

/**
 * TargetHasNoAgentException - no agent serves the target.
 */
public class TargetHasNoAgentException extends OmsClientException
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
