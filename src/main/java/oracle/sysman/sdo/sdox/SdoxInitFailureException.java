package oracle.sysman.sdo.sdox;

/**
 * A spatial server object could not be initialized; the message is the server's reason.
 */
public class SdoxInitFailureException extends SdoxRuntimeException
{
  public SdoxInitFailureException(String reason)
  {
    super(reason);
  }
}
