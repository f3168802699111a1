package oracle.sysman.emSDK.client.appContainer;

/**
 * LaunchPropertyException.
 */
public class LaunchPropertyException extends Exception
{
  public LaunchPropertyException()
  {
    super();
  }

  public LaunchPropertyException(String message)
  {
    super(message);
  }
}
