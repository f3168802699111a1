package oracle.sysman.emSDK.client.omsClient;

/**
 * BadParameterException.
 */
public class BadParameterException extends Exception
{
  public BadParameterException()
  {
    super();
  }

  public BadParameterException(String message)
  {
    super(message);
  }
}
