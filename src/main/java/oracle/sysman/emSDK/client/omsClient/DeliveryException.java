package oracle.sysman.emSDK.client.omsClient;

/**
 * DeliveryException.
 */
public class DeliveryException extends Exception
{
  public DeliveryException()
  {
    super();
  }

  public DeliveryException(String message)
  {
    super(message);
  }
}
