package oracle.sysman.emSDK.client.omsClient;

/**
 * BadAttributeException.
 */
public class BadAttributeException extends Exception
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
