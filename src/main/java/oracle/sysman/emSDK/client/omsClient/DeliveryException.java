package oracle.sysman.emSDK.client.omsClient;

/**
 * DeliveryException - a notification could not be delivered.
 */
public class DeliveryException extends OmsClientException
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
