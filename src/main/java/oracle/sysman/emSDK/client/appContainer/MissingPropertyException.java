package oracle.sysman.emSDK.client.appContainer;

/**
 * MissingPropertyException.
 */
public class MissingPropertyException extends Exception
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
