/*
 * A checked OmsClientException with an optional message; a catch of OmsClientException also takes
 * it.
 */
package oracle.sysman.emSDK.client.omsClient;

/**
 * OperationFailedException - the operation failed.
 */
public class OperationFailedException extends OmsClientException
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
