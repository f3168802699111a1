package oracle.sysman.vxx.vxxo;

/**
 * Raised when a required parameter is null.
 */
public class VxxoNullParameterException extends Exception
{
  public VxxoNullParameterException()
  {
    super();
  }

  public VxxoNullParameterException(String message)
  {
    super(message);
  }
}
