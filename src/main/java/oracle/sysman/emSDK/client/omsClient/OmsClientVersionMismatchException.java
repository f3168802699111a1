package oracle.sysman.emSDK.client.omsClient;

/**
 * OmsClientVersionMismatchException.
 */
public class OmsClientVersionMismatchException extends Exception
{
  public OmsClientVersionMismatchException()
  {
    super();
  }

  public OmsClientVersionMismatchException(String message)
  {
    super(message);
  }
}
