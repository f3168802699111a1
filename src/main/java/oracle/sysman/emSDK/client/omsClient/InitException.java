package oracle.sysman.emSDK.client.omsClient;

/**
 * InitException.
 */
public class InitException extends Exception
{
  public InitException()
  {
    super();
  }

  public InitException(String message)
  {
    super(message);
  }
}
