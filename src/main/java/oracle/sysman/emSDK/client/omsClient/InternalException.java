package oracle.sysman.emSDK.client.omsClient;

/**
 * InternalException.
 */
public class InternalException extends Exception
{
  public InternalException()
  {
    super();
  }

  public InternalException(String message)
  {
    super(message);
  }
}
