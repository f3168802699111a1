package oracle.sysman.sdo.sdox;

/**
 * A spatial server object could not be created; the message is the server's reason.
 */
public class SdoxCreationFailureException extends SdoxRuntimeException
{
  public SdoxCreationFailureException(String reason)
  {
    super(reason);
  }
}
