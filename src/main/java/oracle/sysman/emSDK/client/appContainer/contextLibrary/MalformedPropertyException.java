package oracle.sysman.emSDK.client.appContainer.contextLibrary;

/**
 * MalformedPropertyException - a launch property holds a value that can't be read as one of
 * its kind.
 */
public class MalformedPropertyException extends Exception
{
  public MalformedPropertyException()
  {
    super();
  }

  public MalformedPropertyException(String message)
  {
    super(message);
  }
}
