package oracle.sysman.vxn;

/**
 * Raised when the name service can't be started, for example because its
 * port is in use.
 */
public class VxnBootstrapException extends Exception
{
  public VxnBootstrapException(String message)
  {
    super(message);
  }
}
