package oracle.sysman.emSDK.client.omsClient;

/**
 * NotFoundException.
 */
public class NotFoundException extends Exception
{
  public NotFoundException()
  {
    super();
  }

  public NotFoundException(String message)
  {
    super(message);
  }
}
