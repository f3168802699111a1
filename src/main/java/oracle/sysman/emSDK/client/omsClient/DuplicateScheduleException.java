package oracle.sysman.emSDK.client.omsClient;

/**
 * DuplicateScheduleException - a schedule of the name already exists.
 */
public class DuplicateScheduleException extends OmsClientException
{
  public DuplicateScheduleException()
  {
    super();
  }

  public DuplicateScheduleException(String message)
  {
    super(message);
  }
}
