package oracle.sysman.vdrRegistry;

/**
 * Raised when the registry fails inside.
 */
public class VdrInternalException extends Exception
{
  public VdrInternalException(String message)
  {
    super(message);
  }
}
