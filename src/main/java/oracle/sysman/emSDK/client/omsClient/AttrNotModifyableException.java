package oracle.sysman.emSDK.client.omsClient;

/**
 * AttrNotModifyableException.
 */
public class AttrNotModifyableException extends Exception
{
  public AttrNotModifyableException()
  {
    super();
  }

  public AttrNotModifyableException(String message)
  {
    super(message);
  }
}
