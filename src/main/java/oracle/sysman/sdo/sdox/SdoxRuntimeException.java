package oracle.sysman.sdo.sdox;

/**
 * An expected failure of the spatial tools, carrying the text shown to the user; unlike other
 * runtime exceptions it is shown without a stack trace.
 */
public class SdoxRuntimeException extends RuntimeException
{
  public SdoxRuntimeException(String message)
  {
    super(message);
  }
}
