package oracle.sysman.vxa;

/**
 * Raised when a service of the management server can't be started.
 */
public class VxaStartupException extends Exception
{
  public VxaStartupException(String message)
  {
    super(message);
  }
}
