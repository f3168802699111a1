package oracle.sysman.vdrRegistry;

/**
 * Raised when a key of the registry can't be deleted.
 */
public class VdrRegistryDeleteKeyException extends Exception
{
  public VdrRegistryDeleteKeyException(String message)
  {
    super(message);
  }
}
