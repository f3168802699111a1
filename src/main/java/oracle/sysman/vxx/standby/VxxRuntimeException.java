package oracle.sysman.vxx.standby;

/**
 * An unexpected failure, with the exception that caused it.
 */
public class VxxRuntimeException extends RuntimeException
{
  public VxxRuntimeException(String message)
  {
    super(message);
  }

  public VxxRuntimeException(Exception cause)
  {
    super(cause.toString(), cause);
  }
}
