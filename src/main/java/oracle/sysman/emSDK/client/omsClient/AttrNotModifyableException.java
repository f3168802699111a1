package oracle.sysman.emSDK.client.omsClient;

/**
 * AttrNotModifyableException - an attribute of an object of the management server can't be changed.
 */
public class AttrNotModifyableException extends OmsClientException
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
