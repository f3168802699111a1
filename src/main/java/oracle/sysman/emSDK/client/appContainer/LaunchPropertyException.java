package oracle.sysman.emSDK.client.appContainer;

/**
 * LaunchPropertyException - a property that an application is launched with can't be read.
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
