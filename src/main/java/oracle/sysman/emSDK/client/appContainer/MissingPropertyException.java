package oracle.sysman.emSDK.client.appContainer;

/**
 * MissingPropertyException - a mandatory launch property was not given.
 */
public class MissingPropertyException extends LaunchPropertyException
{
  public MissingPropertyException()
  {
    super();
  }

  public MissingPropertyException(String message)
  {
    super(message);
  }
}
