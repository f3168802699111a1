package oracle.sysman.vxx;

/**
 * Raised when a value fails its validation.
 */
public class VxxValidationException extends Exception
{
  public VxxValidationException(String message)
  {
    super(message);
  }
}
