package oracle.sysman.vxx.vxxo;

/**
 * Raised when the name service can't be used.
 */
public class VxxoNameServiceException extends Exception
{
  public VxxoNameServiceException()
  {
    super();
  }

  public VxxoNameServiceException(String message)
  {
    super(message);
  }
}
