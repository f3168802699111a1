package oracle.sysman.vxx.vxxo;

/**
 * Raised when no name service answers at the boot host and port.
 */
public class VxxoNameServiceNotFoundException extends VxxoNameServiceException
{
  public VxxoNameServiceNotFoundException()
  {
    super();
  }

  public VxxoNameServiceNotFoundException(String message)
  {
    super(message);
  }
}
