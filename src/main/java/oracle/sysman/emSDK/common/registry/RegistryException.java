package oracle.sysman.emSDK.common.registry;

/**
 * RegistryException.
 */
public class RegistryException extends Exception
{
  public RegistryException()
  {
    super();
  }

  public RegistryException(String message)
  {
    super(message);
  }
}
