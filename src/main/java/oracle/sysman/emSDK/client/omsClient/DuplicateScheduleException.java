package oracle.sysman.emSDK.client.omsClient;

/**
 * DuplicateScheduleException.
 */
public class DuplicateScheduleException extends Exception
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
