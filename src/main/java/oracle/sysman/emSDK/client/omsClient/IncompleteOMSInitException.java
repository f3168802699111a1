package oracle.sysman.emSDK.client.omsClient;

/**
 * IncompleteOMSInitException - the management server has not finished starting.
 */
public class IncompleteOMSInitException extends ClientException
{
  public IncompleteOMSInitException()
  {
    super();
  }

  public IncompleteOMSInitException(String message)
  {
    super(message);
  }
}
