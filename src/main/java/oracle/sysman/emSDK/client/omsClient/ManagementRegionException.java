package oracle.sysman.emSDK.client.omsClient;

/**
 * ManagementRegionException - a management region operation was refused.
 */
public class ManagementRegionException extends OmsClientException
{
  public ManagementRegionException()
  {
    super();
  }

  public ManagementRegionException(String message)
  {
    super(message);
  }
}
