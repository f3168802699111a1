package oracle.sysman.vxx.vxxo;

/**
 * Raised when no object is registered under a name.
 */
public class VxxoNameNotFoundException extends Exception
{
  public VxxoNameNotFoundException()
  {
    super();
  }

  public VxxoNameNotFoundException(String message)
  {
    super(message);
  }
}
