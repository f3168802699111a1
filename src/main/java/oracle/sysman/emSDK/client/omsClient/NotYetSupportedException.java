package oracle.sysman.emSDK.client.omsClient;

/**
 * NotYetSupportedException.
 */
public class NotYetSupportedException extends Exception
{
  public NotYetSupportedException()
  {
    super();
  }

  public NotYetSupportedException(String message)
  {
    super(message);
  }
}
