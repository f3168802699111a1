package oracle.sysman.emSDK.repository.repmgr;

/**
 * SQLException.
 */
public class SQLException extends Exception
{
  public SQLException()
  {
    super();
  }

  public SQLException(String message)
  {
    super(message);
  }
}
