package oracle.sysman.emSDK.client.omsClient;

/**
 * BadParameterException - a parameter of a request is not valid.
 */
public class BadParameterException extends OmsClientException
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
