package oracle.sysman.emSDK.client.omsClient;

/**
 * ManagementRegionException.
 */
public class ManagementRegionException extends Exception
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
