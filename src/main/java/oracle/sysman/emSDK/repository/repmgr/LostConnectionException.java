package oracle.sysman.emSDK.repository.repmgr;

/**
 * LostConnectionException.
 */
public class LostConnectionException extends Exception
{
  public LostConnectionException()
  {
    super();
  }

  public LostConnectionException(String message)
  {
    super(message);
  }
}
