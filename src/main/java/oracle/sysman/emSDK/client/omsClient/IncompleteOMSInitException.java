package oracle.sysman.emSDK.client.omsClient;

/**
 * IncompleteOMSInitException.
 */
public class IncompleteOMSInitException extends Exception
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
