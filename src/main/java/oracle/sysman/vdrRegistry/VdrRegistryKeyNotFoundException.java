package oracle.sysman.vdrRegistry;

/**
 * Raised when the registry has no such key.
 */
public class VdrRegistryKeyNotFoundException extends Exception
{
  public VdrRegistryKeyNotFoundException(String message)
  {
    super(message);
  }
}
