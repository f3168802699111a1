package oracle.sysman.vxx;

/**
 * Raised when an argument is not one a method takes.
 */
public class VxxIllegalArgumentException extends IllegalArgumentException
{
  public VxxIllegalArgumentException(String message)
  {
    super(message);
  }
}
