package oracle.sysman.emSDK.client.omsClient;

/**
 * NotFoundException - the object is not known.
 */
public class NotFoundException extends OmsClientException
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
