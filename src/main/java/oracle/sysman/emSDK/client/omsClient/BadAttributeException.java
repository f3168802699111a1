package oracle.sysman.emSDK.client.omsClient;

/**
 * BadAttributeException - an attribute of an object has a value the management server refuses.
 */
public class BadAttributeException extends OmsClientException
{
  public BadAttributeException()
  {
    super();
  }

  public BadAttributeException(String message)
  {
    super(message);
  }
}
