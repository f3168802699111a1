package oracle.sysman.vdrRegistry;

/**
 * Raised when the registry has no such type.
 */
public class VdrNoSuchTypeException extends Exception
{
  public VdrNoSuchTypeException(String message)
  {
    super(message);
  }
}
