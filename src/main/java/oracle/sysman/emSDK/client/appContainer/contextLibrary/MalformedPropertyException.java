package oracle.sysman.emSDK.client.appContainer.contextLibrary;

/**
 * MalformedPropertyException.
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
