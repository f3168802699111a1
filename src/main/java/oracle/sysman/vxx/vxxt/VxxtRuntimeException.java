package oracle.sysman.vxx.vxxt;

/**
 * An unexpected failure, with the exception that caused it.
 */
public class VxxtRuntimeException extends RuntimeException
{
  public VxxtRuntimeException(String message)
  {
    super(message);
  }

  public VxxtRuntimeException(Exception cause)
  {
    super(cause.toString(), cause);
  }
}
